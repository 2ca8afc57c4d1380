// Stand-in for the Mobile Ads SDK's parcel wrapping VideoOptions.
package adservice;

import adoptions.NativeOptions;

public class NativeOptionsWrapper {
    public final NativeOptions options;

    public NativeOptionsWrapper(NativeOptions options) {
        this.options = options;
    }
}
