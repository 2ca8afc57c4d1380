/*
 * Load callback for an interstitial ad: when the ad arrives it closes InterstitialFlow's loading
 * dialog, shows the ad and attaches an AdEventHandler for the ad's lifecycle. Kind 0 is the first
 * attempt, and on a load failure it requests one more ad with a kind-1 listener. Any other kind
 * treats a failure as final and releases the user by dismissing the dialog and running
 * InterstitialFlow.pendingAction once.
 */
package ads;

import android.app.Activity;
import android.app.Dialog;
import android.util.Log;

import com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers.R;

import adflow.InterstitialFlow;

import adrequest.AdFailure;
import adrequest.AdLoadListener;
import adrequest.AdRequestBuilder;

import app.gallery.NavigationAction;

import interstitial.LoadedInterstitial;

import loading.LoadCallbacks;

public final class InterstitialAdListener extends LoadCallbacks {
    public final Activity activity;
    /**
     * kind sets the retry behavior and which AdEventHandler kind, 3 or 4, the shown ad receives.
     */
    public final int kind;

    public InterstitialAdListener(Activity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onLoadFailed(AdFailure failure) {
        switch (this.kind) {
            case 0:
                Log.i("interstitialAd==>", (String) failure.message);
                // The retry uses AdRequestBuilder(4) and the same ad unit id from
                // R.string.id_full_admob. The new listener has kind 1, so a second failure takes
                // the default branch instead of retrying again.
                AdRequestBuilder requestBuilder = new AdRequestBuilder(4);
                AdLoadListener request = new AdLoadListener(requestBuilder);
                Activity activity = this.activity;
                LoadedInterstitial.load(this.activity, activity.getString(R.string.id_full_admob), request, new InterstitialAdListener(this.activity, 1));
                return;
            default:
                Log.i("interstitialAd==>", (String) failure.message);
                Dialog dialog = InterstitialFlow.loadingDialog;
                if (dialog != null && dialog.isShowing()) {
                    InterstitialFlow.loadingDialog.dismiss();
                }
                NavigationAction navigationAction = InterstitialFlow.pendingAction;
                if (navigationAction != null) {
                    navigationAction.execute();
                    InterstitialFlow.pendingAction = null;
                    return;
                }
                return;
        }
    }

    @Override
    public void onLoaded(Object loadedAd) {
        // Both branches do the same thing; kind matters only inside onAdLoaded.
        switch (this.kind) {
            case 0:
                onAdLoaded((LoadedInterstitial) loadedAd);
                return;
            default:
                onAdLoaded((LoadedInterstitial) loadedAd);
                return;
        }
    }

    public void onAdLoaded(LoadedInterstitial interstitial) {
        switch (this.kind) {
            case 0:
                Log.i("interstitialAd==>", "onAdLoaded");
                Dialog dialog = InterstitialFlow.loadingDialog;
                if (dialog != null && dialog.isShowing()) {
                    InterstitialFlow.loadingDialog.dismiss();
                }
                interstitial.show(this.activity);
                // Kind 0 pairs with handler kind 3, whose failed-show path retries the load. Other
                // kinds pair with kind 4, which only releases the pending action.
                interstitial.setCallback(new AdEventHandler(3, this));
                return;
            default:
                Log.i("interstitialAd==>", "onAdLoaded");
                Dialog dialog2 = InterstitialFlow.loadingDialog;
                if (dialog2 != null && dialog2.isShowing()) {
                    InterstitialFlow.loadingDialog.dismiss();
                }
                interstitial.show(this.activity);
                interstitial.setCallback(new AdEventHandler(4, this));
                return;
        }
    }
}
