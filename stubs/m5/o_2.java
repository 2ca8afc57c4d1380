// Stand-in for ExoPlayer's Log: f = warning, e = info.
package m5;

import android.util.Log;

public final class o_2 {
    public static void f(String tag, String message) {
        Log.w(tag, message);
    }

    public static void e(String tag, String message) {
        Log.i(tag, message);
    }
}
