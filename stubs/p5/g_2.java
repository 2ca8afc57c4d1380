// Stand-in for the Mobile Ads SDK's AdSize: a width and a height in dp.
package p5;

import android.content.Context;

public class g_2 {
    public static final g_2 i = new g_2(320, 50);
    public final int a;
    public final int b;

    public g_2(int width, int height) {
        this.a = width;
        this.b = height;
    }

    /** The anchored adaptive banner size for a width in dp: a height of about a seventh of it, 50 to 90 dp. */
    public static g_2 a(Context context, int dpWidth) {
        return new g_2(dpWidth, Math.max(50, Math.min(90, dpWidth / 7)));
    }

    /** getHeightInPixels(context) */
    public int b(Context context) {
        return Math.round(b * context.getResources().getDisplayMetrics().density);
    }
}
