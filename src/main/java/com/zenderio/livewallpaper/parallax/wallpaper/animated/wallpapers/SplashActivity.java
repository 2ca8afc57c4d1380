/*
 * Splash screen that replaces the shared ad request configuration in AdsSettingsManager with a
 * default one before showing its layout, and then starts a SplashCountDownTimer. The swap happens
 * under settingsLock, the same lock Wallpaper_MyApplication.onCreate holds while it creates the
 * remote manager, so the two cannot interleave.
 */
package com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers;

import adsutil.Logger;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Window;
import android.view.WindowManager;

import ads.SplashCountDownTimer;

import java.util.ArrayList;

import ads.AdRequestSettings;
import ads.RequestOptions;

import adsclient.AdsSettingsManager;
import adsclient.AdsSettingsRemote;
import adsclient.ConfigurationParcel;

public class SplashActivity extends Activity {
    public static final int INITIAL_VALUE = 0;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor(""));
            window.setNavigationBarColor(Color.parseColor(""));
        } catch (Exception throwable) {
            throwable.printStackTrace();
        }
        // Apply the default ad request configuration
        ArrayList testDeviceIds = new ArrayList();
        // Both tag values are -1 and the test device list is empty, so this configuration carries
        // no child-directed or under-age tag.
        AdRequestSettings requestConfiguration = new AdRequestSettings(-1, -1, null, testDeviceIds,
                RequestOptions.DEFAULT);
        AdsSettingsManager settingsManager = AdsSettingsManager.getInstance();
        synchronized (settingsManager.settingsLock) {
            AdRequestSettings previousConfiguration = settingsManager.requestConfiguration;
            settingsManager.requestConfiguration = requestConfiguration;
            AdsSettingsRemote remoteManager = settingsManager.remoteManager;
            if (remoteManager != null) {
                // The remote side is updated only when the replaced configuration had a tag other
                // than -1, because otherwise the new default settings change nothing. For example,
                // a previous childDirectedTag of 1 triggers the push.
                if (previousConfiguration.childDirectedTag != -1 || previousConfiguration.underAgeTag != -1) {
                    try {
                        remoteManager.setRequestConfiguration(new ConfigurationParcel(requestConfiguration));
                    } catch (RemoteException e) {
                        Logger.error("Unable to set request configuration parcel.", e);
                    }
                }
            }
        }
        setContentView(R.layout.wallpaper_xml_splashcreen);
        Display display = getWindowManager().getDefaultDisplay();
        // Portrait is locked on every API level except exactly 26 (O).
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getRealMetrics(displayMetrics);

        // The timer gets this activity and 4000, and it is started last, after the layout is set.
        new SplashCountDownTimer(SplashActivity.this, 4000).start();
    }
}
