/*
 * One callback class serves several ad screens: kind picks the behavior and payload carries the
 * object it acts on, cast to a different type for each kind. Going by the log texts, onDragEnd
 * reacts to a dismissed ad, onReset to a failed show and onIdle to a shown ad. Kind 0 drives
 * AppOpenManager's flag and reload, and kinds 1 and 2 drive the slideshow screen. Kinds 3 and 4
 * are the handlers InterstitialAdListener attaches; they close InterstitialFlow.loadingDialog and
 * run its pending navigation once.
 */
package ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers.AppOpenManager;
import com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers.MainFunction_Wallpaper.Wallpaper_ListDesignSlideshow;
import com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers.R;
import com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers.Wallpaper_Wallpaper.Wallpaper_PreviewLiveWallPapertActivity;
import com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers.Wallpaper_Wallpaper.Wallpaper_PreviewVideoWallPapertActivity;

import adflow.InterstitialFlow;

import adrequest.AdLoadListener;
import adrequest.AdRequestBuilder;

import app.gallery.NavigationAction;

import interstitial.LoadedInterstitial;

import listeners.ApplyTextClickListener;

import util.proxy.CompatUtils;

public final class AdEventHandler extends CompatUtils {
    public final int kind;
    /**
     * payload must match kind: AppOpenManager for 0, ApplyTextClickListener for 1,
     * Wallpaper_ListDesignSlideshow for 2, and InterstitialAdListener for 3 in onReset. A
     * mismatched pair throws ClassCastException at the cast.
     */
    public final Object payload;

    public AdEventHandler(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public void onDragEnd() {
        switch (this.kind) {
            case 0:
                AppOpenManager appOpenManager = (AppOpenManager) this.payload;
                // The ad and the static isShowingAd flag are cleared before loadAd, so the manager
                // no longer holds the dismissed ad and the flag raised in onIdle case 0 is
                // lowered.
                appOpenManager.appOpenAd = null;
                AppOpenManager.isShowingAd = false;
                appOpenManager.loadAd();
                return;
            case 1:
                ApplyTextClickListener listener = (ApplyTextClickListener) this.payload;
                // The flag goes into the preferences file named after the package, keyed by the
                // link itself, so each link is marked once it has been used; marking the same link
                // again just rewrites true.
                SharedPreferences.Editor edit = ((Wallpaper_ListDesignSlideshow) listener.target).getSharedPreferences(((Wallpaper_ListDesignSlideshow) listener.target).getPackageName(), 0).edit();
                String str = (String) listener.link;
                edit.putBoolean(str, true).apply();
                // The link is copied to the static previewSourceLink, which case 2 reads later
                // when it opens a preview activity.
                Wallpaper_ListDesignSlideshow.previewSourceLink = str;
                ((Wallpaper_ListDesignSlideshow) listener.target).showDownloadDialog(str);
                return;
            case 2:
                // previewType "1" opens the live preview, "2" opens the video preview, and any
                // other value shows the update dialog; previewType must be non-null here, or
                // equals throws NullPointerException.
                if (Wallpaper_ListDesignSlideshow.previewType.equals("1")) {
                    Intent intent = new Intent((Wallpaper_ListDesignSlideshow) this.payload, Wallpaper_PreviewLiveWallPapertActivity.class);
                    intent.putExtra("source_link", Wallpaper_ListDesignSlideshow.previewSourceLink);
                    ((Wallpaper_ListDesignSlideshow) this.payload).startActivity(intent);
                    return;
                } else if (Wallpaper_ListDesignSlideshow.previewType.equals("2")) {
                    Intent intent2 = new Intent((Wallpaper_ListDesignSlideshow) this.payload, Wallpaper_PreviewVideoWallPapertActivity.class);
                    intent2.putExtra("source_link", Wallpaper_ListDesignSlideshow.previewSourceLink);
                    ((Wallpaper_ListDesignSlideshow) this.payload).startActivity(intent2);
                    return;
                } else {
                    ((Wallpaper_ListDesignSlideshow) this.payload).showUpdateDialog();
                    return;
                }
            case 3:
                Log.d("interstitialAd==>", "The ad was dismissed.");
                Dialog dialog = InterstitialFlow.loadingDialog;
                if (dialog != null && dialog.isShowing()) {
                    InterstitialFlow.loadingDialog.dismiss();
                }
                // The pending action runs and is then nulled, so a later event does not repeat the
                // navigation; if no action is pending, nothing further happens.
                NavigationAction navigationAction = InterstitialFlow.pendingAction;
                if (navigationAction != null) {
                    navigationAction.execute();
                    InterstitialFlow.pendingAction = null;
                    return;
                }
                return;
            // For kind 4, and any kind other than 0 to 3, a dismissal is handled like case 3.
            default:
                Log.d("interstitialAd==>", "The ad was dismissed.");
                Dialog dialog2 = InterstitialFlow.loadingDialog;
                if (dialog2 != null && dialog2.isShowing()) {
                    InterstitialFlow.loadingDialog.dismiss();
                }
                NavigationAction navigationAction2 = InterstitialFlow.pendingAction;
                if (navigationAction2 != null) {
                    navigationAction2.execute();
                    InterstitialFlow.pendingAction = null;
                    return;
                }
                return;
        }
    }

    @Override
    public void onReset() {
        // Kinds 0 to 2 ignore a failed show.
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
                return;
            case 3:
                Log.d("interstitialAd==>", "The ad failed to show.");
                // Kind 3 retries with a fresh load that uses a kind-1 InterstitialAdListener. If
                // that load fails, the listener only releases the pending action, so at most one
                // retry follows.
                Activity activity = ((InterstitialAdListener) this.payload).activity;
                AdRequestBuilder requestBuilder = new AdRequestBuilder(4);
                AdLoadListener request = new AdLoadListener(requestBuilder);
                LoadedInterstitial.load(activity, activity.getString(R.string.id_full_admob), request, new InterstitialAdListener(activity, 1));
                return;
            // Other kinds give up on a failed show: the waiting user is released by closing the
            // dialog and running the pending navigation.
            default:
                Log.d("interstitialAd==>", "The ad failed to show.");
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
    public void onIdle() {
        switch (this.kind) {
            case 0:
                // isShowingAd stays true from here until onDragEnd case 0 clears it;
                // SplashCountDownTimer checks this flag before it shows an app-open ad.
                AppOpenManager.isShowingAd = true;
                return;
            case 1:
                Wallpaper_ListDesignSlideshow slideshow = (Wallpaper_ListDesignSlideshow) ((ApplyTextClickListener) this.payload).target;
                // Once the ad is shown its reference is dropped and loadInterstitial is called, so
                // the screen does not keep the ad it has used.
                slideshow.interstitialAd = null;
                slideshow.loadInterstitial(slideshow);
                return;
            case 2:
                ((Wallpaper_ListDesignSlideshow) this.payload).interstitialAd = null;
                return;
            case 3:
                Log.d("interstitialAd==>", "The ad was shown.");
                return;
            default:
                Log.d("interstitialAd==>", "The ad was shown.");
                return;
        }
    }
}
