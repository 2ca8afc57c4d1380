// Stand-in for ExoPlayer's Util: a = SDK_INT, e = device debug info, J = msToUs.
package m5;

import android.os.Build;

public final class h0_2 {
    public static final int a = Build.VERSION.SDK_INT;
    public static final String e = Build.DEVICE + ", " + Build.MODEL + ", " + Build.MANUFACTURER + ", " + a;

    public static long J(long timeMs) {
        return timeMs == -9223372036854775807L || timeMs == Long.MIN_VALUE ? timeMs : timeMs * 1000;
    }
}
