/*
 * Splash countdown that decides, when it expires, how to leave the splash screen. A first launch,
 * an Application of another class, or no ready app-open ad each go straight to the interstitial
 * flow with a kind-1 navigation. A ready ad is shown first, and SplashAdCallback continues the
 * flow after it closes. The first-launch flag lives in the preferences file named after the
 * package.
 */
package ads;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.CountDownTimer;

import com.google.android.gms.internal.ads.tc;
import com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers.AppOpenManager;
import com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers.SplashActivity;
import com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers.Wallpaper_MyApplication;

import adflow.InterstitialFlow;

import app.gallery.NavigationAction;

import holders.ObjectHolder;

public final class SplashCountDownTimer extends CountDownTimer {
    public final SplashActivity activity;

    public SplashCountDownTimer(SplashActivity activity, long millisInFuture) {
        // Ticks every 1000 ms, but onTick is empty, so only the total duration matters.
        super(millisInFuture, 1000L);
        this.activity = activity;
    }

    public void onFinish() {
        SplashActivity splashActivity = activity;
        SharedPreferences sharedPreferences = splashActivity.getSharedPreferences(splashActivity.getPackageName(), 0);
        // The very first run sets "first" and skips the app-open ad, so later runs reach the
        // checks below.
        if (!sharedPreferences.getBoolean("first", false)) {
            sharedPreferences.edit().putBoolean("first", true).apply();
            InterstitialFlow.pendingAction = new NavigationAction(1, splashActivity);
            InterstitialFlow.show(splashActivity);
            return;
        }
        Application application = splashActivity.getApplication();
        if (!(application instanceof Wallpaper_MyApplication)) {
            InterstitialFlow.pendingAction = new NavigationAction(1, splashActivity);
            InterstitialFlow.show(splashActivity);
            return;
        }
        // The holder wraps this timer so that SplashAdCallback can reach the activity through it.
        ObjectHolder timerHolder = new ObjectHolder(this);
        AppOpenManager appOpenManager = Wallpaper_MyApplication.appOpenManager;
        // If an app-open ad is already showing, onFinish does nothing at all.
        if (!AppOpenManager.isShowingAd) {
            if (!appOpenManager.isAdAvailable()) {
                SplashActivity splashActivity2 = ((SplashCountDownTimer) timerHolder.value).activity;
                splashActivity2.getClass();
                InterstitialFlow.pendingAction = new NavigationAction(1, splashActivity2);
                InterstitialFlow.show(splashActivity2);
                // A new app-open ad is requested after navigation is queued, so a later launch can
                // find one available.
                appOpenManager.loadAd();
                return;
            }
            tc appOpenAd = appOpenManager.appOpenAd;
            SplashAdCallback adCallback = new SplashAdCallback(appOpenManager, timerHolder);
            // The callback is stored and the flag raised before appOpenAd.b is called, so its
            // dismissal or failure reaches SplashAdCallback.
            appOpenAd.b.v = adCallback;
            AppOpenManager.isShowingAd = true;
            appOpenAd.b(splashActivity);
        }
    }

    public void onTick(long millisUntilFinished) {
    }
}
