/*
 * Starts an interstitial ad. It opens a progress dialog and then begins loading the ad with the
 * unit id taken from resources, passing a request listener and an ad listener built for this
 * activity. loadingDialog and pendingAction are static, so the dialog can be reached and closed
 * outside this call.
 */
package adflow;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;

import com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers.R;

import adrequest.AdLoadListener;
import adrequest.AdRequestBuilder;

import ads.InterstitialAdListener;

import app.gallery.NavigationAction;

import interstitial.LoadedInterstitial;

/**
 * Shows an interstitial between two screens: a loading dialog while the ad loads, then the ad; the
 * pending navigation runs when the ad is closed or cannot be had.
 */
public final class InterstitialFlow {
    public static Dialog loadingDialog;
    public static NavigationAction pendingAction;

    public static void show(Activity activity) {
        loadingDialog = ProgressDialog.show(activity, "", "Loading Ad...", true);
        // Because the dialog cannot be cancelled, Back does not close it while the ad is loading.
        loadingDialog.setCancelable(false);
        AdLoadListener request = new AdLoadListener(new AdRequestBuilder(4));
        LoadedInterstitial.load(activity, activity.getString(R.string.id_full_admob), request, new InterstitialAdListener(activity, 0));
    }
}
