/*
 * Requests app-open ads and uses a fresh one whenever the observed lifecycle reaches ON_START. The
 * constructor registers for activity callbacks and passes itself to f0_2.D.A.a. The activity
 * callbacks keep currentActivity pointing at the latest started or resumed activity. onStart
 * either gives the stored appOpenAd an AdEventHandler and calls its b method with that activity,
 * or calls loadAd, which requests a new ad through tc.a with an AppOpenAdCallback.
 */
package com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.f0_2;

import com.google.android.gms.internal.ads.tc;

import ads.AdEventHandler;
import ads.AppOpenAdCallback;

import java.util.Date;

import ads.AdRequestBuilder;
import ads.AdRequestParams;

public class AppOpenManager
        implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    public static boolean isShowingAd = false;
    public final Wallpaper_MyApplication application;
    public Activity currentActivity;

    public tc appOpenAd = null;
    public AppOpenAdCallback loadCallback;
    public long loadTime = 0;
    /**
     * Static one-shot suppression: when false, the next onStart does nothing with ads, and onStart
     * then sets it back to true.
     */
    public static boolean showAdOnStart = true;

    public AppOpenManager(Wallpaper_MyApplication application) {
        this.application = application;
        this.application.registerActivityLifecycleCallbacks(this);
        f0_2.D.A.a(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        if (showAdOnStart) {
            // When an ad is already showing, control falls to loadAd, which returns at once if the
            // stored ad is still fresh, so no second request is made.
            if (!isShowingAd && isAdAvailable()) {
                appOpenAd.b.v = new AdEventHandler(0, this);
                appOpenAd.b(currentActivity);
            } else {
                loadAd();
            }
        }
        showAdOnStart = true;
    }

    public final void loadAd() {
        if (isAdAvailable()) {
            return;
        }
        loadCallback = new AppOpenAdCallback(this);
        // Needs currentActivity to be set, because the ad unit id is read from its resources.
        String adUnitId = currentActivity.getResources().getString(R.string.id_OPEN_AD);
        tc.a(
                application, adUnitId, new AdRequestParams(new AdRequestBuilder(4)), loadCallback);
    }

    public final boolean isAdAvailable() {
        // The window is 1000*60*60*4 = 14,400,000 ms, which is four hours and fits in an int. An
        // ad loaded 3 h 59 min ago counts as available, and one loaded exactly 4 h ago does not,
        // because the comparison is strict.
        return appOpenAd != null && (new Date().getTime() - loadTime) < (1000 * 60 * 60 * 4);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        this.currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // The reference is cleared whenever any activity is destroyed, not only the current one.
        currentActivity = null;
    }
}
