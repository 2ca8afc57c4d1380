/*
 * Receives the result of an app-open ad load for one AppOpenManager. On success it stores the ad
 * and its load time in milliseconds; a failure is ignored and leaves the manager's current ad as
 * it was.
 */
package ads;

import com.google.android.gms.internal.ads.tc;
import com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers.AppOpenManager;

import java.util.Date;

import adrequest.AdFailure;

import loading.LoadCallbacks;

public final class AppOpenAdCallback extends LoadCallbacks {
    public final AppOpenManager manager;

    public AppOpenAdCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public void onLoadFailed(AdFailure failure) {
    }

    @Override
    public void onLoaded(Object loadedAd) {
        tc appOpenAd = (tc) loadedAd;
        this.manager.appOpenAd = appOpenAd;
        // loadTime is epoch milliseconds from Date.getTime.
        this.manager.loadTime = new Date().getTime();
    }
}
