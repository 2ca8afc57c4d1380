// Stand-in for the Mobile Ads SDK's AdLoader: there is never an ad, so every load answers "no ad" to the ad listener, later on the main thread as the SDK does.
package adrequest;

import android.os.Handler;
import android.os.Looper;

public class NativeAdLoader {
    public final f6.b_2 nativeListener;
    private final p5.b_2 adListener;

    public NativeAdLoader(f6.b_2 nativeListener, p5.b_2 adListener) {
        this.nativeListener = nativeListener;
        this.adListener = adListener;
    }

    /**
     * The request is ignored; the SDK sends it to its ad service.
     */
    public void loadAd(AdLoadListener request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener != null) {
                adListener.b(AdFailure.noFill());
            }
        });
    }
}
