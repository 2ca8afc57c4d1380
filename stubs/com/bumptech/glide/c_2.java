// Stand-in for merged AndroidX static helpers: ContextCompat.checkSelfPermission and MathUtils.clamp.
package com.bumptech.glide;

import android.content.Context;
import android.os.Process;

public class c_2 {
    public static int c(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    public static int d(int value, int min, int max) {
        return value < min ? min : (value > max ? max : value);
    }
}
