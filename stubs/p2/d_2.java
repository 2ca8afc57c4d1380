// Stand-in for Glide's BitmapPool: get, getDirty, put, clearMemory, trimMemory.
package p2;

import android.graphics.Bitmap;

public interface d_2 {
    Bitmap b(int width, int height, Bitmap.Config config);

    Bitmap h(int width, int height, Bitmap.Config config);

    void c(Bitmap bitmap);

    void a();

    void n(int level);
}
