// Stand-in for Glide's BaseRequestOptions as the renderer names it (the same class as b3.a_2).
// The stand-in loader keeps no caches and decodes software ARGB_8888 bitmaps, so these settings
// hold already.
package request;

import keys.Keys;

public class BaseRequestOptions extends b3.a_2 {
    /** disallowHardwareConfig */
    public BaseRequestOptions e() {
        return this;
    }

    /** skipMemoryCache(true) */
    public BaseRequestOptions p() {
        return this;
    }

    /** diskCacheStrategy */
    public BaseRequestOptions d(Keys strategy) {
        return this;
    }
}
