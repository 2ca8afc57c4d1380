/*
 * Shows a header image above a two-column grid of theme thumbnails, with a banner ad at the
 * bottom. url_items is handed both to the ThemeAdapter and to SlideshowLoadTask as its targetList.
 * While the task runs against the theme slideshow endpoint, the grid stays invisible and a shared
 * ProgressDialog in DialogHolder is shown. The banner follows the activity's pause, resume and
 * destroy callbacks, and Back finishes with RESULT_OK.
 */
package com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.GridView;

import ads.AdConstants;
import ads.DialogModeListener;
import ads.SlideshowLoadTask;

import java.util.ArrayList;
import java.util.HashMap;

import app.ads.JsonHttpClient;
import app.download.ThemeAdapter;
import app.download.ThumbnailInfo;

import adview.AdRequestBuilder;
import adview.AdLoadListener;
import adview.AdSizeHelper;
import adview.BannerAdView;

import dialogs.DialogHolder;

public class Wallpaper_ThemeActivity extends Activity {

    /**
     * Static, so the values from the latest onCreate are visible to other classes.
     */
    public static int screenWidth;
    public static int screenHeight;
    /**
     * The adapter is also published statically, so code outside this activity can reach the grid's
     * adapter.
     */
    public static ThemeAdapter themeAdapter;
    public BannerAdView adView;
    public FrameLayout rootLayout;
    public GridView gridView;
    /**
     * The adapter and the load task both hold this same list object, so entries added to it are
     * what the grid displays.
     */
    public final ArrayList<ThumbnailInfo> url_items =new ArrayList<>();

    @Override
    public final void onBackPressed() {
        // Sets RESULT_OK with an empty intent so the caller sees a success result instead of the
        // default RESULT_CANCELED.
        Intent returnIntent = new Intent();
        setResult(Activity.RESULT_OK, returnIntent);
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.wallpaper_xml_lyt_theme_ones);

        Display display = getWindowManager().getDefaultDisplay();
        screenWidth = display.getWidth();
        screenHeight = display.getHeight();
        rootLayout = findViewById(R.id.wallpaper_wallpaper_frameRoot);

        gridView=new GridView(this);
        // the grid fills the screen below the header image
        int headerHeight=219*screenWidth/1440;
        int girdHeight=screenHeight-(headerHeight);
        FrameLayout.LayoutParams girdlayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, girdHeight);
        girdlayoutParams.gravity = Gravity.TOP;
        // The top margin uses the same formula as the header height, so the grid starts exactly
        // where the header ends.
        girdlayoutParams.topMargin= 219*screenWidth/1440;
        gridView.setLayoutParams(girdlayoutParams);
        gridView.setNumColumns(2);
        rootLayout.addView(gridView);


        FrameLayout  frameHeader =new FrameLayout(this);
        FrameLayout.LayoutParams   layoutParamsTabSelect = new FrameLayout.LayoutParams(screenWidth,219*screenWidth/1440);
        layoutParamsTabSelect.leftMargin=0;
        layoutParamsTabSelect.topMargin=0;
        layoutParamsTabSelect.gravity= Gravity.TOP;
        frameHeader.setLayoutParams(layoutParamsTabSelect);
        frameHeader.setBackgroundResource(R.drawable.wallpaper_title_library);
        // The header is added after the grid, so it is drawn above it.
        rootLayout.addView(frameHeader);

        gridView.setVisibility(View.INVISIBLE);
        ThemeAdapter adapter=new ThemeAdapter();
        adapter.context=Wallpaper_ThemeActivity.this;
        adapter.items=url_items;
        // Cells are square at half the screen width, 540x540 on a 1080 px screen.
        adapter.itemWidth=screenWidth/2;
        adapter.itemHeight=screenWidth/2;
        // The inflater is static on ThemeAdapter, so one instance is shared by all adapters.
        ThemeAdapter.inflater=(LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        themeAdapter=adapter;
        gridView.setAdapter(themeAdapter);

        try
        {
            // Any dialog left showing by another screen is dismissed, with failures ignored. The
            // finally block clears the slot either way, so a fresh dialog always replaces it.
            if(DialogHolder.dialog!=null&&DialogHolder.dialog.isShowing())
                DialogHolder.dialog.dismiss();
        }catch(Exception e){}
        finally {
            DialogHolder.dialog =null;
        }
        DialogHolder.dialog = new ProgressDialog(Wallpaper_ThemeActivity.this,R.style.wallpaper_MyTheme);
        DialogHolder.dialog.setMessage("Please Wait..");
        DialogHolder.dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        if(!DialogHolder.dialog.isShowing())
            DialogHolder.dialog.show();
        // Cancelable, so the user can dismiss the wait spinner with Back.
        DialogHolder.dialog.setCancelable(true);
        DialogHolder.dialog.show();
        SlideshowLoadTask slideshowTask=new SlideshowLoadTask();
        slideshowTask.apiClient=new JsonHttpClient();
        slideshowTask.slideshowTable=null;
        slideshowTask.activity=this;
        slideshowTask.gridView=gridView;
        slideshowTask.showGrid=true;
        slideshowTask.targetList=url_items;
        // Unlike the products screen, here the key is passed through
        // Wallpaper_MyApplication.decrypt before the script path is appended. apiUrl is static and
        // is set before execute().
        SlideshowLoadTask.apiUrl=Wallpaper_MyApplication.decrypt(AdConstants.encodedKey)+"/public_html/android_ads/get_theme_slideshow_2018.php";
        slideshowTask.execute();


        adView=new BannerAdView(this);
        adView.setAdSize(AdSizeHelper.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.id_baner_admob1));
        FrameLayout.LayoutParams layoutParamsadview=new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParamsadview.gravity=Gravity.BOTTOM;
        adView.setLayoutParams(layoutParamsadview);
        rootLayout.addView(adView);
        adView.loadAd(new AdLoadListener(new AdRequestBuilder(4)));

        // The listener is attached after loadAd has been called, and DialogModeListener is given
        // mode 2.
        adView.setAdListener(new DialogModeListener(this, 2));

    }

    @Override
    public final void onDestroy() {
        // adView is null only if onCreate did not reach the banner's creation.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        // The ad is paused before super.onPause(), while onResume resumes it only after
        // super.onResume(), so the banner runs only while the activity is in the foreground.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

}
