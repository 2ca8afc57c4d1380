// Stand-in for the Mobile Ads SDK's AdSize under the name the app's screens use.
package ads;

import android.content.Context;

public class AdSizeHelper extends p5.g_2 {
    public static final AdSizeHelper BANNER = new AdSizeHelper(i.a, i.b);

    public AdSizeHelper(int width, int height) {
        super(width, height);
    }

    public static AdSizeHelper adaptiveSize(Context context, int dpWidth) {
        p5.g_2 size = a(context, dpWidth);
        return new AdSizeHelper(size.a, size.b);
    }

    public static AdSizeHelper forScreenWidth(Context context, int dpWidth) {
        return adaptiveSize(context, dpWidth);
    }

    /**
     * Scales any height by density; the SDK's AdSize special-cases AUTO_HEIGHT and FLUID.
     */
    public int getHeightInPixels(Context context) {
        return (int) (b * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
