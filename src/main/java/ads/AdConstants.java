/*
 * Process-wide static settings and plain, unsynchronized counters; the abstract class only holds
 * fields and cannot be instantiated directly.
 */
package ads;

import java.util.ArrayList;

public abstract class AdConstants {
    public static final String encodedKey = "VIcFHSyYbteZm4FHkkMuRhWb6pyXtz1R73AmmAy0Nbg34JaxdeT06YyG7WwB0mPK";
    public static String appName = "Tiktok";
    public static final String packageName = "com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers";
    public static final ArrayList pendingAds = new ArrayList();
    /**
     * clickCount and showCount both start at 1 rather than 0.
     */
    public static int clickCount = 1;
    public static int showCount = 1;
}
