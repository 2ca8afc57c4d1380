/*
 * Shows a full-screen preview of the live wallpaper named by the "source_link" intent extra, with
 * every view built in code inside rootLayout. onCreate sizes everything from the static
 * screenWidth and screenHeight, then stacks a blurred background, a card holding an OpenGL view
 * and a phone mockup, a banner ad strip and two image buttons. It may also open a first-run guide
 * dialog. onActivityResult reuses those static sizes to build a success dialog, so it depends on
 * onCreate having run first. onPause and onResume reach the renderer through
 * wallpaperView.renderer to unregister the sensor listener and to call applyPreferences.
 */
package com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers.Wallpaper_Wallpaper;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.gallery.AdLoadCallback;

import b6.a_2;

import com.bumptech.glide.b_2;
import com.bumptech.glide.e_2;
import com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers.AppOpenManager;
import com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers.R;

import app.compat.o_2;

import p5.f_2;
import p5.g_2;
import p5.h_2;

import preview.PreviewHolder;

import wallpaper.WallpaperGlView;
import wallpaper.WallpaperRenderer;
import wallpaper.SensorTracker;

import x2.i_2;

import app.effects.EffectStorage;

public class Wallpaper_PreviewLiveWallPapertActivity extends o_2
{
    /**
     * Only results carrying this code are handled in onActivityResult; other codes just go to
     * super.
     */
    public int  REQUEST_CODE = 18;
    /**
     * Static, so every instance and the dialogs built in onActivityResult share the size read by
     * the latest onCreate.
     */
    public static int screenWidth;
    public static int screenHeight;
    public LinearLayout contentLayout;
    public ScrollView scrollView;
    public Dialog rateDialog, guideDialog;
    /**
     * Static, so it outlives this screen; onCreate asks for a new interstitial only while this is
     * still null.
     */
    public static  a_2 interstitialAd;
    /**
     * Set to this in onCreate.
     */
    public Wallpaper_PreviewLiveWallPapertActivity activityRef;
    public WallpaperGlView wallpaperView;
    public CardView cardView;
    public FrameLayout cardHolder;
    public  String sourceLink;
    public FrameLayout rootLayout;
    public h_2 adView;
    public g_2 adSize;

    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other request codes get no dialog and do not touch AppOpenManager.
        if (requestCode == REQUEST_CODE)
        {
            if (resultCode == RESULT_OK)
            {
                // Any exception while building the dialog is caught and dropped, so a failure
                // part-way leaves whatever was already shown, with no report.
                try
                {
                    // An earlier success dialog is dismissed and released first, so at most one
                    // stays open.
                    if (rateDialog != null) {
                        if (rateDialog.isShowing()) {
                            rateDialog.dismiss();
                        }
                        rateDialog = null;
                    }
                    rateDialog = new Dialog(this);
                    rateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    // The content view must be set before findViewById can find
                    // wallpaper_layoutRoot in the dialog.
                    rateDialog.setContentView(R.layout.wallpaper_xml_lyt_rate);
                    rateDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    rateDialog.show();
                    rateDialog.setCancelable(true);
                    FrameLayout layoutRoot = (FrameLayout) rateDialog.findViewById(R.id.wallpaper_layoutRoot);
                    View viewOverlay = e_2.k(this, 0, MATCH_PARENT);
                    layoutRoot.addView(viewOverlay);
                    // The dialog box is 0.6 by 0.4 of the screen width, e.g. 648 by 432 px on a
                    // 1080 px wide screen.
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams((int) (screenWidth * 0.6), (int) (screenWidth * 0.4));
                    layoutParams.gravity = Gravity.CENTER;
                    layoutRoot.setLayoutParams(layoutParams);
                    GradientDrawable gradientDrawable = new GradientDrawable();
                    gradientDrawable.setColor(Color.parseColor("#1f1d1e"));
                    viewOverlay.setBackground(gradientDrawable);

                    viewOverlay.setAlpha(1f);
                    TextView t = e_2.s(getApplicationContext(), (int) (screenWidth * 0), (int) (screenHeight * 0.0), WRAP_CONTENT);
                    // The font is loaded from the app's assets every time the dialog is built.
                    Typeface Light = Typeface.createFromAsset(getAssets(), "fonts/batmfa.ttf");
                    e_2.R(t, this, android.R.style.TextAppearance_Medium);
                    t.setTextColor(Color.parseColor("#ffffff"));
                    t.setTypeface(Light, Typeface.BOLD);
                    t.setLetterSpacing(0.05f);
                    layoutRoot.addView(t);
                    FrameLayout layout_line = e_2.j(this, 0, (int) (screenHeight * 0.15), (int) (screenWidth * 0.75), (int) (screenHeight * 0.0015));
                    layout_line.setBackgroundColor(Color.parseColor("#ffffff"));

                    TextView t1 = e_2.s(getApplicationContext(), (int) (screenWidth * 0), (int) (screenHeight * 0.02), WRAP_CONTENT);
                    t1.setText("Set Wallpaper Sucessful!");
                    e_2.R(t1, this, android.R.style.TextAppearance_Small);
                    t1.setGravity(Gravity.CENTER);
                    t1.setLetterSpacing(0.05f);
                    t1.setTextColor(Color.parseColor("#ffffff"));
                    layoutRoot.addView(t1);
                    // Each side gets 3% of the screen height as padding, e.g. 70 px when
                    // screenHeight is 2340.
                    t1.setPadding((int) (screenHeight * 0.03), (int) (screenHeight * 0.03), (int) (screenHeight * 0.03), (int) (screenHeight * 0.03));
                    FrameLayout layoutRate = e_2.j(this, (int) (screenWidth * 0.0), (int) (screenWidth * 0.05), (int) (screenHeight * 0.12), (int) (screenHeight * 0.035));
                    layoutRoot.addView(layoutRate);
                    GradientDrawable gradientRate = new GradientDrawable();
                    gradientRate.setColor(Color.parseColor("#8338ec"));
                    gradientRate.setCornerRadius((int) (screenWidth * 0.01));
                    layoutRate.setBackground(gradientRate);
                    TextView tRate = e_2.r(getApplicationContext(), (int) (screenWidth * 0), (int) (screenHeight * 0.0));
                    tRate.setText("OK");
                    e_2.R(tRate, this, android.R.style.TextAppearance_Small);
                    tRate.setGravity(Gravity.CENTER);
                    tRate.setTypeface(tRate.getTypeface(), Typeface.BOLD);
                    tRate.setLetterSpacing(0.09f);
                    tRate.setTextColor(Color.parseColor("#ffffff"));
                    layoutRate.addView(tRate);
                    // PreviewHolder code 3 is the success dialog's OK button; the other click
                    // targets pass 0, 1 and 2.
                    layoutRate.setOnClickListener(new PreviewHolder(this, 3));
                }
                catch (Exception e)
                {
                }
            }
            // A cancelled result sets the shared AppOpenManager.showAdOnStart flag to false.
            if (resultCode == Activity.RESULT_CANCELED)
            {
                AppOpenManager.showAdOnStart = false;
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window setup must run before setContentView, because requestWindowFeature is not allowed
        // after content is added. If it throws, the trace is printed and the screen still loads.
        try {
            Window window = getWindow();
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(0);
            window.setStatusBarColor(Color.parseColor("#131313"));
            window.setNavigationBarColor(Color.parseColor("#131313"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.wallpaper_xml_main);

        // On API 26 alone the requested orientation is left as the manifest sets it.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
        Context context = getApplicationContext();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        Display display = getWindowManager().getDefaultDisplay();
        // These values are needed by every size computed below and by the dialog in
        // onActivityResult.
        screenWidth = display.getWidth();
        screenHeight = display.getHeight();
        rootLayout = (FrameLayout) findViewById(R.id.wallpaper_layoutRoot);
        rootLayout.setBackgroundColor(Color.parseColor("#ffffff"));
        contentLayout = new LinearLayout(this);
        FrameLayout.LayoutParams contentLayoutParams = new FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT);
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        contentLayout.setLayoutParams(contentLayoutParams);
        rootLayout.addView(contentLayout);
        FrameLayout contentFrame = new FrameLayout(this);
        // Weights give the vertical space of contentLayout a 94 to 6 split between this frame and
        // the scroll view.
        LinearLayout.LayoutParams contentFrameParams = new LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT, 0.94f);
        contentFrameParams.gravity = Gravity.TOP;
        contentFrame.setLayoutParams(contentFrameParams);
        contentLayout.addView(contentFrame);
        LinearLayout.LayoutParams scrollViewParams = new LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT, 0.06f);
        scrollView = new ScrollView(this);
        scrollView.setLayoutParams(scrollViewParams);
        contentLayout.addView(scrollView);
        scrollView.setVerticalScrollBarEnabled(false);
        // The blurred image is 1.2 times the screen in each direction. rootLayout is a
        // FrameLayout, so each view added later draws on top: this image covers contentLayout, and
        // the card, ad strip and buttons cover the image.
        ImageView bluring = e_2.n(this, (int) (screenWidth * 1.2), (int) (screenHeight * 1.2));
        rootLayout.addView(bluring);
        // The path is built from the "source_link" extra plus the file name icon_theme.jpg. The
        // same path is built again below for the card image.
        final String iconPath = EffectStorage.getLiveWallpaperPath(getIntent().getStringExtra("source_link"),"icon_theme.jpg");


        b3.a_2 imageOptions = new b3.g_2();
        imageOptions.m(i_2.b, true);
        imageOptions.h(113, 200);
        imageOptions.t(new b9.a_2(20,4), new v2.h_2());
        // Glide loads the wallpaper icon into the enlarged background with imageOptions, and with
        // the wallpaper_bgmains drawable passed to i().
        b_2.c(this)
                .d(this).n(iconPath).w(imageOptions).i(R.drawable.wallpaper_bgmains).G()
                .A(bluring);

        activityRef = this;
        Context con = getApplicationContext();
        SharedPreferences prefern = PreferenceManager.getDefaultSharedPreferences(con);

        // The holder's height is its width divided by 0.5, i.e. twice the width: 756 by 1512 px on
        // a 1080 px wide screen.
        cardHolder = e_2.l(this, (int) (screenHeight * 0.01), (int) (screenWidth * 0.7), (int) ((screenWidth * 0.7) / 0.5));
        rootLayout.addView(cardHolder);


        cardView = new CardView(this);
        FrameLayout.LayoutParams cardParams = new FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT);
        cardParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        cardView.setLayoutParams(cardParams);
        // The corner radius scales with the screen, e.g. 97 px at width 1080.
        cardView.setRadius((int) (screenWidth * 0.09));
        cardView.setElevation((int) (screenWidth * 0.01));
        cardHolder.addView(cardView);
         String iconview = EffectStorage.getLiveWallpaperPath(getIntent().getStringExtra("source_link"),"icon_theme.jpg");
        ImageView imgBg1 = e_2.n(this, MATCH_PARENT, MATCH_PARENT);
        b3.a_2 options = new b3.g_2();
        options.t(new b9.a_2(25, 1), new v2.h_2());
        b_2.c(this)
                .d(this)
                .n(iconview)
                .w(options).A(imgBg1);
        Display display1 = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics ();
        display1.getMetrics(outMetrics);
        float density  = outMetrics.density;
        // The width in dp is pixels divided by density, e.g. 1080 / 2.75 ≈ 392.7. It is truncated
        // to 392 before it goes to g_2.a.
        float dpWidth  = outMetrics.widthPixels / density;
        adSize = g_2.a(this, (int) dpWidth);

        // The ad strip spans the full screen width. Its height is adSize.b(this), the same value
        // that offsets both buttons below.
        FrameLayout adLayout = e_2.i(this, (int) (screenHeight * 0), screenWidth, adSize.b(this));
        rootLayout.addView(adLayout);
        adView = new h_2(this);
        FrameLayout.LayoutParams adParams = new FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
        adParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        adView.setLayoutParams(adParams);
        // The banner unit id comes from the string resource id_baner_admob1.
        adView.setAdUnitId(getResources().getString(R.string.id_baner_admob1));
        adView.setAdSize(adSize);
        adLayout.addView(adView);
        adLayout.setBackgroundColor(Color.parseColor("#131313"));

        p5.e_2 requestBuilder = new p5.e_2(4);
        // The ad request is started at once; the strip and the grey label behind the ad view are
        // already in place.
        adView.b(new f_2(requestBuilder));

        TextView adLab = new TextView(this);
        FrameLayout.LayoutParams labelParams = new FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
        labelParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        labelParams.topMargin = (int) (screenHeight * 0.02);
        adLab.setLayoutParams(labelParams);
        adLab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        adLab.setTypeface(adLab.getTypeface(), Typeface.NORMAL);
        adLab.setTextColor(Color.parseColor("#ffffff"));
        adLayout.addView(adLab);
        // This text sits in the same strip at half opacity, under the ad view added before it.
        adLab.setText("Space for Ad. Loading Ad...");
        adLab.setAlpha(0.5f);
        // The width keeps a 1260:170 ratio to the height of 4.5% of screenHeight. With
        // screenHeight 2340 the height is 105 px and the width is 780 px (1260 × 105.3 / 170). The
        // first argument adds 10% of the screen height to the ad strip height, so this button
        // moves with the ad strip.
        ImageView setting = e_2.o(this, adSize.b(this) + (int) (screenHeight * 0.1),(int)(1260 * (screenHeight * 0.045) / 170),(int) (screenHeight * 0.045));
        rootLayout.addView(setting);
        b_2.c(this).d(this)
                .m(Uri.parse("file:///android_asset/icon/setting_screens.png"))
                .A(setting);
        setting.setOnClickListener(new PreviewHolder(this, 0));


        // Same size as the settings button, but offset by only 3% of the screen height below the
        // ad strip.
        ImageView setWall = e_2.o(this, adSize.b(this) + (int) (screenHeight * 0.03),(int)(1260 * (screenHeight * 0.045) / 170), (int) (screenHeight * 0.045));
        rootLayout.addView(setWall);

        b_2.c(this).d(this)
                .m(Uri.parse("file:///android_asset/icon/setwallpaper_screens.png"))
                .A(setWall);

        setWall.setOnClickListener(new PreviewHolder(this, 1));

        // Kept in a field and passed to the renderer as the wallpaper source.
        sourceLink = getIntent().getStringExtra("source_link");
        wallpaperView = new WallpaperGlView(this);
        // The GL view is 70% of the screen width and twice as tall (18/9), e.g. 756 by 1512 px at
        // width 1080. This matches cardHolder, so it fills the card.
        FrameLayout.LayoutParams wallpaperParams = new FrameLayout.LayoutParams((int) (screenWidth * 0.70), (int) ((screenWidth * 0.7) * 18.0 / 9.0));
        wallpaperParams.gravity = Gravity.CENTER;
        wallpaperView.setLayoutParams(wallpaperParams);
        cardView.addView(wallpaperView);
        // OpenGL ES 2.0 renderer drawing the selected live wallpaper
        wallpaperView.setEGLContextClientVersion(2);
        // The client version must be set before setRenderer, which GLSurfaceView requires. The
        // assignment inside the call stores the renderer in wallpaperView.renderer, where onPause
        // and onResume read it.
        wallpaperView.setRenderer(wallpaperView.renderer = new WallpaperRenderer(wallpaperView.context, sourceLink));

        ImageView mockup = new ImageView(this);

        // The mockup is 71% of the width, slightly larger than the 70% GL view. The height is
        // computed in double before the cast, e.g. 766.8 × 2 gives 1533 px.
        FrameLayout.LayoutParams mockupParams = new FrameLayout.LayoutParams((int) (screenWidth * 0.71), (int) ((screenWidth * 0.71) * 18.0 / 9.0));
        mockupParams.leftMargin = (int) (0 * screenWidth);
        mockupParams.topMargin = (int) (0 * screenHeight);
        mockupParams.gravity = Gravity.CENTER;
        mockup.setLayoutParams(mockupParams);

        b_2.c(this).d(this)
                .m(Uri.parse("file:///android_asset/wallpaper/mockup6.png"))
                .A(mockup);
        // Added after the GL view, so the mockup image draws on top of the rendered wallpaper.
        cardView.addView(mockup);

        // This preference file is named after the package, separate from the default
        // SharedPreferences read earlier.
        SharedPreferences prefs1 = this.getSharedPreferences(getPackageName(), Context.MODE_PRIVATE);
        if (interstitialAd == null)
        {
            String str = getResources().getString(R.string.id_full_admob);
            p5.e_2 requestBuilder1 = new p5.e_2(4);
            // The interstitial load starts with AdLoadCallback code 1 and an id from the
            // id_full_admob string resource.
            a_2.a(this,str,new f_2(requestBuilder1), new AdLoadCallback(this,1));

        }

        // An absent key reads as false, so the guide dialog appears until "huongdan_daxem" is
        // stored as true.
        if (prefs1.getBoolean("huongdan_daxem", false) == false) {
            try {
                if (guideDialog != null) {
                    if (guideDialog.isShowing()) {
                        guideDialog.dismiss();
                    }
                    guideDialog = null;
                }
                guideDialog = new Dialog(this);
                guideDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // The guide reuses the success dialog's layout but uses its own size, colours,
                // icon and texts.
                guideDialog.setContentView(R.layout.wallpaper_xml_lyt_rate);
                guideDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                guideDialog.show();
                guideDialog.setCancelable(true);
                FrameLayout layoutRoot = (FrameLayout) guideDialog.findViewById(R.id.wallpaper_layoutRoot);
                View viewOverlay = e_2.k(this, 0, MATCH_PARENT);
                layoutRoot.addView(viewOverlay);
                // The guide box is 0.5 by 0.7 of the screen width, e.g. 540 by 756 px at width
                // 1080.
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams((int) (screenWidth * 0.5), (int) (screenWidth * 0.7));
                layoutParams.gravity = Gravity.CENTER;
                layoutRoot.setLayoutParams(layoutParams);
                GradientDrawable gradientDrawable = new GradientDrawable();
                gradientDrawable.setColor(Color.parseColor("#6a7d8c"));
                viewOverlay.setBackground(gradientDrawable);
                viewOverlay.setAlpha(1f);
                // The square icon side is 7.5% of the screen height, e.g. 175 px when screenHeight
                // is 2340.
                int sizesetting = (int) (screenHeight * 0.075);
                ImageView setting_icon = new ImageView(this);
                FrameLayout.LayoutParams paramsIcon = new FrameLayout.LayoutParams(sizesetting, sizesetting);
                paramsIcon.leftMargin = (int) (0);
                paramsIcon.topMargin = (int) (screenHeight * 0.08);
                paramsIcon.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
                setting_icon.setLayoutParams(paramsIcon);
                layoutRoot.addView(setting_icon);
                b_2.c(this).d(this)
                        .m(Uri.parse("file:///android_asset/icon_menu/swapphotos.png"))
                        .A(setting_icon);
                TextView t = e_2.s(getApplicationContext(), (int) (screenWidth * 0), (int) (screenHeight * 0.01), WRAP_CONTENT);
                e_2.R(t, this, android.R.style.TextAppearance_Medium);
                t.setTextColor(Color.parseColor("#ffffff"));
                t.setTypeface(null, Typeface.BOLD);
                t.setLetterSpacing(0.05f);
                layoutRoot.addView(t);

                FrameLayout layout_line = e_2.j(this, 0, (int) (screenHeight * 0.15), (int) (screenWidth * 0.75), (int) (screenHeight * 0.0015));
                layout_line.setBackgroundColor(Color.parseColor("#ffffff"));
                Context applicationContext = getApplicationContext();
                TextView t1 = new TextView(applicationContext);
                FrameLayout.LayoutParams t1Params = new FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
                t1Params.leftMargin = (int) (screenWidth * 0.0);
                // The caption is pinned to the bottom centre, 6% of the screen height above the
                // box edge.
                t1Params.bottomMargin = (int) (screenHeight * 0.06);
                t1Params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                t1.setLayoutParams(t1Params);
                t1.setText("3D Preview Live Wallpaper");
                e_2.R(t1, this, android.R.style.TextAppearance_Small);
                t1.setGravity(Gravity.CENTER);
                t1.setLetterSpacing(0.05f);
                t1.setTextColor(Color.parseColor("#ffffff"));
                layoutRoot.addView(t1);
                t1.setPadding((int) (screenHeight * 0.03), (int) (screenHeight * 0.03), (int) (screenHeight * 0.03), (int) (screenHeight * 0.03));
                FrameLayout layoutRate = e_2.j(this, (int) (screenWidth * 0.0), (int) (screenWidth * 0.05), (int) (screenHeight * 0.12), (int) (screenHeight * 0.035));
                layoutRoot.addView(layoutRate);
                GradientDrawable gradientRate = new GradientDrawable();
                // The guide's OK button is green, where the success dialog's button is purple.
                gradientRate.setColor(Color.parseColor("#0ac001"));
                gradientRate.setCornerRadius((int) (screenWidth * 0.01));
                layoutRate.setBackground(gradientRate);
                TextView tRate = e_2.r(getApplicationContext(), (int) (screenWidth * 0), (int) (screenHeight * 0.0));
                tRate.setText("OK");
                e_2.R(tRate, this, android.R.style.TextAppearance_Small);
                tRate.setGravity(Gravity.CENTER);
                tRate.setTypeface(tRate.getTypeface(), Typeface.BOLD);
                tRate.setLetterSpacing(0.09f);
                tRate.setTextColor(Color.parseColor("#ffffff"));
                layoutRate.addView(tRate);
                // PreviewHolder code 2 handles the guide's OK button.
                layoutRate.setOnClickListener(new PreviewHolder(this, 2));
            } catch (Exception e) {
            }
        }
    }


    @Override
    public final void onDestroy()
    {
        // A guide still open when the screen goes, e.g. on rotation, is dismissed with it.
        if (guideDialog != null && guideDialog.isShowing())
            guideDialog.dismiss();
        // The dialog is dismissed before super.onDestroy runs.
        super.onDestroy();
    }

    @Override
    public final void onPause()
    {
        super.onPause();
        if (wallpaperView != null)
        {
            // The renderer is always set in onCreate when wallpaperView is created, so once the
            // view exists it is read here without a null check.
            WallpaperRenderer renderer = wallpaperView.renderer;
            // Stop listening for sensor updates while the preview is paused
            if (renderer.sensorEnabled)
            {
                SensorTracker tracker = renderer.sensorHandler;
                // The sensor handler itself is the listener removed from its own SensorManager.
                tracker.sensorManager.unregisterListener(tracker);
            }
        }
    }

    @Override
    public final void onResume()
    {
        super.onResume();
        // onResume also follows onCreate, so applyPreferences runs on the first start and again on
        // each return.
        if (wallpaperView != null)
            wallpaperView.renderer.applyPreferences();
    }

}
