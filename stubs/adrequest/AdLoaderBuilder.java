// Stand-in for the Mobile Ads SDK's AdLoader.Builder: collects the listeners and builds a loader that never has an ad.
package adrequest;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.fi;

public class AdLoaderBuilder {
    /** The SDK's builder service, which takes the native ad options. */
    public interface Service {
        void setNativeAdOptions(fi options) throws RemoteException;
    }

    public fi nativeAdOptions;
    public final Service service = options -> nativeAdOptions = options;
    private f6.b_2 nativeListener;
    private p5.b_2 adListener;

    /**
     * Both arguments are ignored here; the SDK's builder uses the context and ad unit id to reach
     * its ad service.
     */
    public AdLoaderBuilder(Context context, String adUnitId) {
    }

    public AdLoaderBuilder forNativeAd(f6.b_2 listener) {
        nativeListener = listener;
        return this;
    }

    public AdLoaderBuilder withAdListener(p5.b_2 listener) {
        adListener = listener;
        return this;
    }

    public NativeAdLoader build() {
        return new NativeAdLoader(nativeListener, adListener);
    }
}
