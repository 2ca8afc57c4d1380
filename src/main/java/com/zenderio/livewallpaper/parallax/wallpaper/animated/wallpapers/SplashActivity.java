package com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers;

import adsutil.Logger;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Window;

import ads.SplashCountDownTimer;

import java.util.ArrayList;

import ads.AdRequestSettings;
import ads.RequestOptions;

import adsclient.AdsSettingsManager;
import adsclient.AdsSettingsRemote;
import adsclient.ConfigurationParcel;

public class SplashActivity extends Activity {
    public static final int INITIAL_VALUE = 0;

    public void onCreate(Bundle extras) {
        super.onCreate(extras);
        try {
            Window window = getWindow();
            window.addFlags(Integer.MIN_VALUE);
            window.setStatusBarColor(Color.parseColor(""));
            window.setNavigationBarColor(Color.parseColor(""));
        } catch (Exception throwable) {
            throwable.printStackTrace();
        }
        // Apply the default ad request configuration
        ArrayList arrayList = new ArrayList();
        AdRequestSettings requestConfiguration = new AdRequestSettings(-1, -1, (String) null, arrayList,
                RequestOptions.DEFAULT);
        AdsSettingsManager settingsManager = AdsSettingsManager.getInstance();
        synchronized (settingsManager.settingsLock) {
            AdRequestSettings requestConfiguration2 = settingsManager.requestConfiguration;
            settingsManager.requestConfiguration = requestConfiguration;
            AdsSettingsRemote remoteManager = settingsManager.remoteManager;
            if (remoteManager != null) {
                if (requestConfiguration2.childDirectedTag != -1 || requestConfiguration2.underAgeTag != -1) {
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
        if (Build.VERSION.SDK_INT != 26) {
            setRequestedOrientation(1);
        }
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getRealMetrics(displayMetrics);

        new SplashCountDownTimer(SplashActivity.this, 4000).start();
    }
}
