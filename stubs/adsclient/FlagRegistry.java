// Stand-in for the Mobile Ads SDK's flag registry: each flag reads as its default.
package adsclient;

import com.google.android.gms.internal.ads.ag;

public class FlagRegistry {
    public interface FlagReader {
        Object get(ag flag);
    }

    public static final FlagRegistry instance = new FlagRegistry();
    public final FlagReader flagReader = flag -> flag.defaultValue;
}
