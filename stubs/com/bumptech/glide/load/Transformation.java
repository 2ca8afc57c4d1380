// Stand-in for Glide's Transformation of a decoded bitmap to the size it is shown at.
package com.bumptech.glide.load;

import android.graphics.Bitmap;

public interface Transformation {
    /** outWidth/outHeight are the target's size, or not positive when it is unknown. */
    Bitmap transform(Bitmap source, int outWidth, int outHeight);
}
