/*
 * Dismissal and failed-show handler for the app-open ad that the splash timer shows. Both paths
 * clear the manager's ad and isShowingAd, queue navigation for the splash activity through
 * InterstitialFlow, and ask the manager to load the next app-open ad. The timer is reached through
 * an ObjectHolder whose value must be a SplashCountDownTimer.
 */
package ads;

import com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers.AppOpenManager;
import com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers.SplashActivity;

import adflow.InterstitialFlow;

import app.gallery.NavigationAction;

import holders.ObjectHolder;

import util.proxy.CompatUtils;

public final class SplashAdCallback extends CompatUtils {
    public final AppOpenManager manager;
    public final ObjectHolder timerHolder;

    public SplashAdCallback(AppOpenManager manager, ObjectHolder timerHolder) {
        this.manager = manager;
        this.timerHolder = timerHolder;
    }

    @Override
    public void onDragEnd() {
        this.manager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        SplashActivity splashActivity = ((SplashCountDownTimer) this.timerHolder.value).activity;
        // getClass here only forces a NullPointerException for a null activity before the activity
        // is wrapped in the NavigationAction.
        splashActivity.getClass();
        // pendingAction must be set before InterstitialFlow.show, because the interstitial
        // handlers read it when they finish.
        InterstitialFlow.pendingAction = new NavigationAction(1, splashActivity);
        InterstitialFlow.show(splashActivity);
        this.manager.loadAd();
    }

    @Override
    public void onReset() {
        this.manager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        SplashActivity splashActivity = ((SplashCountDownTimer) this.timerHolder.value).activity;
        splashActivity.getClass();
        InterstitialFlow.pendingAction = new NavigationAction(1, splashActivity);
        InterstitialFlow.show(splashActivity);
        this.manager.loadAd();
    }

    /**
     * Nothing to do when the ad is shown, because the timer already raised isShowingAd before
     * showing it.
     */
    @Override
    public void onIdle() {
    }
}
