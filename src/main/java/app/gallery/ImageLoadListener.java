/*
 * Takes a loaded image for one grid cell, casts it to a Bitmap and posts a kind-0 PreviewRunnable
 * to the slideshow's UI thread, which binds it into the captured holder at the captured position.
 */
package app.gallery;

import android.graphics.Bitmap;

public final class ImageLoadListener implements b3.f_2 {
    public final SlideshowAdapter host;
    public final WallpaperViewHolder holder;
    public final int position;

    public ImageLoadListener(SlideshowAdapter host, WallpaperViewHolder holder, int position) {
        this.host = host;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final boolean a(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        this.host.slideshow.runOnUiThread(new PreviewRunnable(this, bitmap, 0));
        return true;
    }

    @Override
    public final void e(o2.b0_2 exception) {
    }
}
