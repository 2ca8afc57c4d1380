/*
 * Load listener that, once the image is ready, sizes its container to width by height. It then
 * places the image as a square of 80% of width, 12% of width below the top, centered horizontally.
 */
package app.ads;

import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import imageload.LoadListener;

public final class ImageSizeCallback implements LoadListener {
    public final FrameLayout container;
    public final ImageView imageView;
    public final int height;
    public final int width;

    public ImageSizeCallback(FrameLayout container, int width, int height, ImageView imageView) {
        this.container = container;
        this.width = width;
        this.height = height;
        this.imageView = imageView;
    }

    @Override
    public final void e(o2.b0_2 failure) {

    }

    @Override
    public final boolean a(Object obj) {
        Drawable drawable = (Drawable) obj;

        // The container gets LinearLayout params, so its parent must be a LinearLayout. The loaded
        // drawable only goes through the cast and is not otherwise read.
        LinearLayout.LayoutParams relLayoutParams = new LinearLayout.LayoutParams(this.width, this.height);
        this.container.setLayoutParams(relLayoutParams);

        // Example: width 200 gives a 160 by 160 image with a 24 pixel top margin; the int casts
        // drop any fraction.
        FrameLayout.LayoutParams fla = new FrameLayout.LayoutParams(
                (int) (this.width * 0.80), (int) (this.width * 0.80));
        fla.topMargin = (int) (this.width * 0.12);
        fla.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        imageView.setLayoutParams(fla);

        return false;
    }
}
