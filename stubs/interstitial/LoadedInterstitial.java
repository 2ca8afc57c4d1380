// Stand-in for the Mobile Ads SDK's InterstitialAd: there is never an ad to load, so every load
// answers "no ad" to its callback, later on the main thread as the SDK does.
package interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import util.proxy.CompatUtils;

public class LoadedInterstitial {
    public CompatUtils callback;

    public static void load(Context context, String adUnitId, adrequest.AdLoadListener request, loading.LoadCallbacks callbacks) {
        // The context, ad unit id and request are ignored, so every load fails the same way.
        new Handler(Looper.getMainLooper()).post(() -> callbacks.onLoadFailed(adrequest.AdFailure.noFill()));
    }

    public void setCallback(CompatUtils callback) {
        this.callback = callback;
    }

    /** Nothing can be shown: reports a failure to show. */
    public void show(Activity activity) {
        if (callback != null) {
            callback.onReset();
        }
    }
}
