/*
 * Wraps BitmapFactory's path-based decode so callers can pass a File rather than a path string.
 */
package util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;

public final class BitmapFiles {
    /** Decodes an image file; null when it is missing or not an image. */
    public static Bitmap decodeFile(Context context, File file) {
        return BitmapFactory.decodeFile(file.getPath());
    }
}
