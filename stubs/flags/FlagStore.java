// Stand-in for the ads SDK's flag store; every flag is off.
package flags;

import java.util.HashMap;
import java.util.Map;

import com.google.android.gms.internal.ads.AdFlags;

public class FlagStore {
    public static final FlagStore instance = new FlagStore();
    public final Map<Object, Object> values = new HashMap<>();

    public FlagStore() {
        values.put(AdFlags.overlayTokenFlag, Boolean.FALSE);
    }
}
