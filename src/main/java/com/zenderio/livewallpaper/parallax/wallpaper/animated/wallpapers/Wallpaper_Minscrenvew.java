/*
 * Main menu screen. When the network is usable, it shows a blocking progress dialog, builds an
 * adaptive banner sized to the screen width and loads it. It then wires four menu buttons to
 * MenuClickListener with indices 0 to 3. Pause, resume and destroy are forwarded to the banner
 * when one was created.
 */
package com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.FrameLayout;

import ads.DialogModeListener;
import ads.MenuClickListener;

import ads.AdRequestBuilder;
import ads.AdRequestParams;
import ads.AdSizeHelper;
import ads.BannerAdView;

public class Wallpaper_Minscrenvew extends Activity{
    public BannerAdView adView;
    public FrameLayout adContainer;
     /**
      * Static, so a later onCreate replaces the reference held by the class.
      */
     public static ProgressDialog progressDialog;
    public void onBackPressed() {
        finish();
    }
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wallpaper_xml_mainscreens);
try {
    if (Wallpaper_MyApplication.isNetworkAvailable(this)) {
         progressDialog = ProgressDialog.show(this, "", "Please wait...", true);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        adContainer = findViewById(R.id.ad_view_container);
        adView = new BannerAdView(this);
        adView.setAdUnitId(getString(R.string.id_baner_admob1));
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float density = outMetrics.density;
        // Views are not yet laid out during onCreate, so this width is normally 0 and the screen
        // width is used instead.
        float adWidthPixels = adContainer.getWidth();
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }
        // Pixels are turned into dp and truncated, so 1080 px at density 2.75 gives 392.
        int adWidth = (int) (adWidthPixels / density);
        AdSizeHelper adSize = AdSizeHelper.adaptiveSize(this, adWidth);
        adView.setAdSize(adSize);
        AdRequestBuilder builder = new AdRequestBuilder(4);
        AdRequestParams adRequest = new AdRequestParams(builder);
        adView.loadAd(adRequest);
        adContainer.addView(adView);
        // The listener is given this activity and mode 0, while Wallpaper_Permission passes mode 1
        // to the same class.
        adView.setAdListener(new DialogModeListener(this,0));
    } else {
        // Offline, the banner area is collapsed to zero height and adView stays null.
        findViewById(R.id.rarel_banner).getLayoutParams().height = 0;
    }
} catch (Exception e) {
    // Any failure while setting up the banner ends onCreate with a RuntimeException.
    throw new RuntimeException(e);
}
        findViewById(R.id.setwallpaper_imgview).setOnClickListener(new MenuClickListener(this,0));
        findViewById(R.id.rateapp_imgview).setOnClickListener(new MenuClickListener(this,1));
        findViewById(R.id.moreapp_imgview).setOnClickListener(new MenuClickListener(this,2));
        findViewById(R.id.shareapp_imgview).setOnClickListener(new MenuClickListener(this,3));
    }

    @Override
    protected void onDestroy() {
        try {
            if (adView != null) {
                adView.destroy();
            }
        } catch (Exception e) {

        }

        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // The banner is paused before super.onPause and resumed after super.onResume. adView is
        // null when offline, and exceptions from the banner are ignored.
        try {
            if (adView != null) {
                adView.pause();
            }
        } catch (Exception e) {

        }

        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();

        try {
            if (adView != null) {
                adView.resume();
            }
        } catch (Exception e) {

        }

    }
}
