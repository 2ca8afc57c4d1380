// Stand-in for Glide's FitCenter: scales the bitmap to fit inside the target size, keeping its aspect ratio.
package v2;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;

public class v_2 implements Transformation {
    @Override
    public Bitmap transform(Bitmap source, int outWidth, int outHeight) {
        // Non-positive sizes return the source here; Glide's BitmapTransformation throws
        // IllegalArgumentException unless the size is Target.SIZE_ORIGINAL.
        if (outWidth <= 0 || outHeight <= 0) {
            return source;
        }
        float scale = Math.min(outWidth / (float) source.getWidth(), outHeight / (float) source.getHeight());
        int width = Math.max(1, Math.round(source.getWidth() * scale));
        int height = Math.max(1, Math.round(source.getHeight() * scale));
        if (width == source.getWidth() && height == source.getHeight()) {
            return source;
        }
        return Bitmap.createScaledBitmap(source, width, height, true);
    }
}
