/*
 * Builds and runs a wallpaper gallery screen whose whole view tree is made in code: a short tab
 * and tag header, a three-column grid backed by SlideshowAdapter, a hidden overlay panel with
 * exit, privacy, rate and native-ad areas, and a red retry banner. onCreate must run first,
 * because it stores the display size in the static screenWidth and screenHeight fields, and every
 * layout method sizes its views as fractions of those two values. loadAllAds clears the shared
 * lists and starts background loaders for the ad links and for the wallpaper list chosen by
 * AdConstants.showCount, calling refreshList along the way. showDownloadDialog starts a
 * ZipDownloadTask for a named item behind a progress dialog. showNextScreen closes that dialog and
 * either shows an interstitial or opens the preview activity chosen by the static previewType and
 * previewSourceLink.
 */
package com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers.MainFunction_Wallpaper;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ads.AdConstants;
import ads.AdEventHandler;

import adoptions.NativeOptions;

import adrequest.AdLoadListener;
import adrequest.AdLoaderBuilder;
import adrequest.AdRequestBuilder;
import adrequest.NativeAdLoader;

import adservice.NativeOptionsWrapper;

import com.bumptech.glide.b_2;
import com.bumptech.glide.e_2;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.fi;
import com.google.android.gms.internal.ads.uo;
import com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers.R;
import com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers.Wallpaper_MyApplication;
import com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers.Wallpaper_Wallpaper.Wallpaper_PreviewLiveWallPapertActivity;
import com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers.Wallpaper_Wallpaper.Wallpaper_PreviewVideoWallPapertActivity;

import app.effects.EffectStorage;

import exit.ExitDialog;

import app.gallery.AdListLoader;
import app.gallery.AdLoadCallback;
import app.gallery.NoOpAdListener;
import app.gallery.DefaultAdListener;
import app.gallery.GridSpacingDecoration;
import app.gallery.NativeAdLoadedListener;
import app.gallery.NavigationAction;
import app.gallery.SlideshowAdapter;
import app.gallery.SlideshowClickListener;
import app.gallery.SlideshowItemTypes;
import app.gallery.TabClickListener;
import app.gallery.TabIconLoader;
import app.gallery.TagClickListener;
import app.gallery.WallpaperListLoader;
import app.gallery.ZipDownloadTask;

import interstitial.InterstitialAdManager;

import java.util.ArrayList;

import logging.Logger;

import nativeads.NativeAdInfo;

import app.wallpaper.tasks.TaskRunner;

import textstyle.ViewStyleHelper;

public class Wallpaper_ListDesignSlideshow extends Activity {

    /**
     * Written only in onCreate and read by every sizing expression in this class, so all
     * proportions scale with the screen; for example, on a 1080-pixel-wide screen the tab cards
     * come out 324 px wide.
     */
    public static int screenWidth,screenHeight;
    /**
     * loadingDialog holds the download dialog built by showDownloadDialog; showNextScreen
     * dismisses it and sets it back to null.
     */
    public Dialog premiumDialog,loadingDialog;
    public CardView topCard;
    /**
     * Starts false and is set true only when request code 289 comes back granted in
     * onRequestPermissionsResult.
     */
    public boolean permissionGranted;
    /**
     * loadInterstitial requests a new ad only while this is null, and showNextScreen shows it only
     * when it is non-null.
     */
    public InterstitialAdManager interstitialAd;
    public FrameLayout gridLayout;
    /**
     * A red banner, invisible at first, that WallpaperListLoader receives as its loadingView;
     * tapping it fires SlideshowClickListener with code 0.
     */
    public FrameLayout errorLayout;
    public LinearLayout tagContainer;
    public FrameLayout trendingContainer;
    public HorizontalScrollView tagScroll;
    public RecyclerView recyclerView;
    public SlideshowAdapter slideshowAdapter;
    /**
     * Declared with a raw type, so the compiler does not check what kinds of items are put into
     * it.
     */
    public static final ArrayList gridItems = new ArrayList<>();
    public GridSpacingDecoration gridDecoration;

    public FrameLayout gridContainer;


    /**
     * Static, so it outlives any single activity instance; loadAllAds requests a new native ad
     * only while this is still null.
     */
    public static NativeAdInfo cachedNativeAd;
    /**
     * When set, loadNativeAdInto shows this ad straight away instead of starting a new ad request.
     */
    public NativeAdInfo nativeAdInfo;
    /**
     * cardViews, labelViews and tagLayouts are filled together by addTag, so the same index in
     * each list refers to one tag: 0 for "New" and 1 for "Hot".
     */
    public final ArrayList<CardView> cardViews = new ArrayList<>();
    public final ArrayList<TextView> labelViews = new ArrayList<>();
    public final ArrayList<FrameLayout> tagLayouts = new ArrayList<>();
    public FrameLayout overlayLayout;
    public FrameLayout mainContent;

    public LinearLayout rootLayout;

    ArrayList<String> wallpaperList=new ArrayList<>();
    /**
     * Given to WallpaperListLoader as its wallpapers list and emptied at the start of every
     * loadAllAds call.
     */
    public final ArrayList pendingList = new ArrayList<>();
    /**
     * Reset to false each time the activity resumes.
     */
    public boolean previewOpen = false;
    public Dialog updateDialog;
    /**
     * Static, so the count of showNextScreen calls carries on across activity instances; it goes
     * back to 0 only when an interstitial is shown.
     */
    public static int adCounter = 0;
    /**
     * Read by showNextScreen(): "1" and "2" select the preview activity, and previewSourceLink is passed
     * to it as the "source_link" extra.
     */
    public static String previewType = "";
    public static String previewSourceLink ="";
    /**
     * Holds the most recent download task started by showDownloadDialog; each new call replaces
     * it.
     */
    public ZipDownloadTask zipTask;

    /**
     * The view tree is built in a fixed order. First the window colours and the XML content are
     * set, then the display size is stored, because every later size depends on it. Next the
     * weighted root splits into the header card and the grid, then the tabs and the tag strip are
     * built, then the error banner, then the overlay and its buttons. After that the lists and ads
     * are loaded, and the overlay's native ad and an interstitial are requested.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);



        // The bar colours are wrapped in a try block so that a failure here is only printed and
        // the rest of onCreate still runs.
        try {
            Window w = getWindow();
            w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            w.setStatusBarColor(Color.parseColor("#01021b"));
            w.setNavigationBarColor(Color.parseColor("#0b0c4f"));


        } catch (Exception e) {
            e.printStackTrace();
        }


        setContentView(R.layout.wallpaper_xml_mainscreen);
        // Portrait is locked on every API level except API 26 (Build.VERSION_CODES.O), where no
        // orientation is requested.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }


        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getRealMetrics(outMetrics);
        // screenHeight is first taken from getHeight() and then overwritten with getSize().y, so
        // the getSize() value is the one that is kept.
        Wallpaper_ListDesignSlideshow.screenWidth = display.getWidth();
        Wallpaper_ListDesignSlideshow.screenHeight = display.getHeight();
        Point size = new Point();
        display.getSize(size);
        Wallpaper_ListDesignSlideshow.screenHeight = size.y;
        mainContent = findViewById(R.id.wallpaper_main_content);
        // A new instance always starts on the main list: in loadAllAds, showCount 1 selects the
        // main wallpaper JSON, whatever tag was chosen in an earlier instance.
        AdConstants.showCount = 1;
        // The constructed object is not stored anywhere, so its constructor call is the only thing
        // this line does.
        new EffectStorage(this);

        rootLayout = new LinearLayout(this);
        FrameLayout.LayoutParams rootLayoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
        );
        rootLayout.setOrientation(LinearLayout.VERTICAL);
        rootLayout.setLayoutParams(rootLayoutParams);
        // With a weight sum of 100 and child weights of 8 and 92, the header card takes 8% of the
        // height and the grid container 92%; for example, on a 2000 px screen that is 160 px and
        // 1840 px.
        rootLayout.setWeightSum(100);

        // card layout
        topCard = new CardView(this, null);
        LinearLayout.LayoutParams topCardParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                0, // Height will be determined by weight
                8
        );
        topCardParams.gravity = Gravity.TOP;
        topCard.setLayoutParams(topCardParams);
        rootLayout.addView(topCard);
        topCard.setElevation(0f);
        topCard.setBackgroundColor(android.graphics.Color.TRANSPARENT);

        overlayLayout = e_2.l(this, (int) (screenHeight * 0.0), screenWidth, screenHeight);


        // overlayLayout is added before rootLayout, so the root is drawn above it; the overlay
        // also starts out INVISIBLE.
        mainContent.addView(overlayLayout);
        mainContent.addView(rootLayout);






        gridContainer = new FrameLayout(this);



        // Set LayoutParams for gridContainer
        LinearLayout.LayoutParams gridContainerParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,0,  92);
        gridContainerParams.gravity = Gravity.TOP;
        gridContainer.setLayoutParams(gridContainerParams);


        rootLayout.addView(gridContainer);

        // Set gradient background
        View boxView = gridContainer;

        // Both gradient stops use the same colour, so the result is a flat #f1f1f1 fill.
        int[] gradientColors = {Color.parseColor("#f1f1f1"),  // Start color
                Color.parseColor("#f1f1f1")
        }; // End color
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, gradientColors);
        boxView.setBackground(gradientDrawable);



        // gridLayout comes from the XML layout and is separate from gridContainer; it is the
        // parent of the error banner added further down.
        gridLayout = findViewById(R.id.wallpaper_layoutGrid);
        overlayLayout.setVisibility(View.INVISIBLE);
        gridLayout.setVisibility(View.VISIBLE);

        recyclerView = new RecyclerView(this,null);

        // Set the layout parameters for the RecyclerView
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT);

        // The list is exactly screenWidth wide, wraps its content in height, and is pinned to the
        // top centre of gridContainer.
        FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(layoutParams);
        flp.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        recyclerView.setLayoutParams(flp);

        gridContainer.addView(recyclerView);

        slideshowAdapter = new SlideshowAdapter();
        // gridItems is a static list, so the adapter shares it with every instance of this activity.
        // loadAllAds() clears it in place rather than replacing it.
        slideshowAdapter.items = gridItems;
        // The adapter keeps a reference back to this activity, which is why onDestroy detaches it.
        slideshowAdapter.slideshow = Wallpaper_ListDesignSlideshow.this;

            GridLayoutManager layoutManager =
                    new GridLayoutManager();
            // The span-size lookup is given the activity, so it can decide how many columns each
            // item spans from the activity's state.
            layoutManager.setSpanSizeLookup(new SlideshowItemTypes(this));
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(slideshowAdapter);
            recyclerView.setClipToPadding(false);
            recyclerView.setHasFixedSize(true);
            // Keeps up to 30 off-screen item views ready for reuse before they go back to the
            // shared recycler pool.
            recyclerView.setItemViewCacheSize(30);
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setClipToPadding(false);
            // The item offset comes from a dimension resource in pixels and is used as the grid
            // spacing.
            int lPadding = getResources().getDimensionPixelSize(R.dimen.wallpaper_item_offset);

            //GridLayoutItemDecoration
            gridDecoration = new GridSpacingDecoration();
            gridDecoration.spanCount = 3;
            gridDecoration.spacing = lPadding;
            gridDecoration.includeEdge = true;
            gridDecoration.headerCount = 0;
            recyclerView.f(gridDecoration);
        // World trending
        trendingContainer = e_2.k(this,  (int) (screenHeight * 0.0), screenWidth);

// Set a background color to the trendingContainer
        trendingContainer.setBackgroundColor(android.graphics.Color.parseColor("#f1f1f1"));

        // trendingContainer is the only child of the header card, and it holds the tag scroll
        // strip.
        topCard.addView(trendingContainer);


        // Holders for the "Today" and "Trending" tabs
        FrameLayout linearLayout=new FrameLayout(this);
        FrameLayout linearLayout1=new FrameLayout(this);
        FrameLayout linearLayout2=new FrameLayout(this);

        FrameLayout.LayoutParams linearLayoutParams=new FrameLayout.LayoutParams(
                screenWidth/2, ViewGroup.LayoutParams.MATCH_PARENT);
        linearLayoutParams.gravity= Gravity.LEFT;
        linearLayout.setLayoutParams(linearLayoutParams);

        FrameLayout.LayoutParams linearLayout1Params=new FrameLayout.LayoutParams(
                screenWidth/2, ViewGroup.LayoutParams.MATCH_PARENT);
        linearLayout1Params.gravity= Gravity.RIGHT;
        linearLayout1.setLayoutParams(linearLayout1Params);

        FrameLayout.LayoutParams linearLayout2Params=new FrameLayout.LayoutParams(
                screenWidth/3, ViewGroup.LayoutParams.MATCH_PARENT);
        linearLayout2Params.gravity= Gravity.RIGHT;
        linearLayout2.setLayoutParams(linearLayout2Params);

        // Create CardView and settings
        CardView todaycardView=new CardView(this,null);
        // The tab card is 0.3 of the width wide and 0.22/2.2, that is 0.1, of the width high; on a
        // 1080 px screen that is 324 x 108 px, with 5 px margins on every side.
        int todaywidth=(int)(screenWidth*0.3);
        int todayheight=(int)(screenWidth*0.22/2.2);
        FrameLayout.LayoutParams todayparams=new FrameLayout.LayoutParams(todaywidth,todayheight);
        int todaymargins=5;
        todayparams.setMargins(todaymargins,todaymargins,todaymargins,todaymargins);
        todayparams.gravity= Gravity.CENTER;
        todaycardView.setLayoutParams(todayparams);
        linearLayout.addView(todaycardView);

        // card View Corner Radius
        int todayCornerRadius=(int)(screenWidth*0.05);
        todaycardView.setRadius(todayCornerRadius);
        // View Elevation
        float todaycardViewEvalation=10;
        todaycardView.setElevation(todaycardViewEvalation);

        //textView
        TextView todaytextView=new TextView(this);
        FrameLayout.LayoutParams ptodaylp=new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        ptodaylp.gravity = Gravity.CENTER;
        todaytextView.setLayoutParams(ptodaylp);
        float todaytextSize = 14;
        todaytextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, todaytextSize);
        todaytextView.setTextColor(Color.parseColor("#b3bcc5"));
        todaycardView.addView(todaytextView);
        todaytextView.setText("Today");

        //TrendingTab Card View
        // Create CardView and settings

        CardView trendingcardView=new CardView(this,null);
        // The same todayparams object is shared with the Today card, so changing it later would
        // resize both cards together.
        trendingcardView.setLayoutParams(todayparams);
        linearLayout1.addView(trendingcardView);

        // card View Corner Radius
        int trendingCornerRadius=(int)(screenWidth*0.05);
        trendingcardView.setRadius(trendingCornerRadius);
        // cardView color
        int customTrendingColor = Color.parseColor("#ebebeb");
        trendingcardView.setCardBackgroundColor(customTrendingColor);
        // View Elevation
        float trendingCardElevation = 10;
        trendingcardView.setElevation(trendingCardElevation);

        //textView
        TextView trendingtextView=new TextView(this);
        trendingtextView.setLayoutParams(ptodaylp);
        float trendingtextSize = 14;
        trendingtextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, trendingtextSize);
        trendingtextView.setTextColor(Color.parseColor("#282828"));
        trendingcardView.addView(trendingtextView);
        trendingtextView.setText("Trending");

        // Set onClick listeners for card views
        todaycardView.setOnClickListener(new TabClickListener(this,todaycardView,todaytextView,trendingcardView,trendingtextView,0));
        trendingcardView.setOnClickListener(new TabClickListener(this,trendingcardView,trendingtextView,todaycardView,todaytextView,1));

        // Tag panel
        int tagContiner_width = screenWidth;

        // The strip height keeps a 150:720 ratio over 95% of the width; for example, 1080 × 0.95 ×
        // 150 / 720 = 213.75, which truncates to 213 px.
        int tagContiner_animationContainerHeight = (int) (tagContiner_width * 0.95 * 150.0 / 720.0);
        // Add HorizontalScrollView
        tagScroll = new HorizontalScrollView(this);
        FrameLayout.LayoutParams app_managerParams = new FrameLayout.LayoutParams(
                tagContiner_width, tagContiner_animationContainerHeight);
        // The strip sits at the bottom centre of trendingContainer with its scroll bar hidden.
        app_managerParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        tagScroll.setHorizontalScrollBarEnabled(false);
        tagScroll.setLayoutParams(app_managerParams);
        trendingContainer.addView(tagScroll);

        // Add LinearLayout to HorizontalScrollView
        tagContainer = new LinearLayout(this);
        FrameLayout.LayoutParams ptl = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ptl.gravity = Gravity.BOTTOM | Gravity.LEFT;
        tagContainer.setLayoutParams(ptl);
        tagScroll.addView(tagContainer);

        // Both lists are instance fields created empty, so the clears matter only if this code
        // runs again on the same instance.
        labelViews.clear();
        cardViews.clear();


        // The order of these calls sets the list indexes: "New" is 0 and is styled as selected
        // inside addTag, and "Hot" is 1.
        addTag("New");
        addTag("Hot");

        new TabIconLoader(this)
                .execute();

        errorLayout = e_2.l(this, (int) (screenHeight * 0.1), screenWidth, (int) (screenHeight * 0.1));
        gridLayout.addView(errorLayout);

        View errorBg = e_2.l(this, 0, screenWidth, (int) (screenHeight * 0.1));

        // A solid red backdrop at 0.8 alpha sits behind the centred white message.
        errorBg.setBackgroundColor(Color.RED);
        errorBg.setAlpha(0.8f);
        errorLayout.addView(errorBg);

        errorLayout.setVisibility(View.INVISIBLE);
        TextView error_text = new TextView(this);
        FrameLayout.LayoutParams p = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        p.leftMargin = 0;
        p.topMargin = 0;
        p.gravity = Gravity.CENTER;
        error_text.setLayoutParams(p);
        // The one-argument setTextAppearance only exists from API 23, so older devices use the
        // form that takes a Context.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) error_text.setTextAppearance(this, android.R.style.TextAppearance_Small);
            else ViewStyleHelper.setSmallTextAppearance(error_text);
        error_text.setTextColor(Color.WHITE);
        error_text.setText("No internet! Press to load again");
        errorLayout.addView(error_text);
        // Tapping the banner passes code 0 to SlideshowClickListener; the other codes in use are 4
        // for exit, 5 for privacy, 6 for rate, and 2 and 3 for the update dialog buttons.
        errorLayout.setOnClickListener(new SlideshowClickListener(this,0));

        overlayLayout.setBackgroundColor(Color.parseColor("#01021b"));


        // The exit icon is a square 3% of the screen height on each side, for example 60 px on a
        // 2000 px screen; both its left and top insets are 7% of the width.
        ImageView exit = new ImageView(this);
        FrameLayout.LayoutParams exitparams = new FrameLayout.LayoutParams(
                (int) (screenHeight * 0.03), (int) (screenHeight * 0.03));
        exitparams.gravity = Gravity.TOP | Gravity.LEFT;
        exitparams.leftMargin = (int) (screenWidth * 0.07);
        exitparams.topMargin = (int) (screenWidth * 0.07);
        exit.setLayoutParams(exitparams);
        overlayLayout.addView(exit);

        b_2.c(this).b(this)
                .m(Uri.parse("file:///android_asset/icon/wallpaper_exit.png"))
                .A(exit);

        exit.setOnClickListener(new SlideshowClickListener(this,4));


        CardView privacyCardView = new CardView(this, null);
        int privacyCardWidth = screenWidth;
        int privacyCardHeight = (int) (screenHeight * 0.08);

        // Both overlay buttons are 60% of the width wide and 8% of the height high. The privacy
        // button starts at 20% of the height and the rate button at 30%, so they are 2% apart; on
        // a 2000 px screen that is 400–560 px and 600–760 px.
        FrameLayout.LayoutParams privacyCardParams = new FrameLayout.LayoutParams((int) (privacyCardWidth * 0.6) , privacyCardHeight);

        privacyCardParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        privacyCardParams.topMargin = (int)((screenHeight * 0.2));

        privacyCardView.setLayoutParams(privacyCardParams);
        overlayLayout.addView(privacyCardView);
        // dpToPx converts using the display density; for example, 20 dp at density 2.625 gives 53
        // px.
        int cornerRadius = (int) dpToPx(20);
        privacyCardView.setRadius(cornerRadius);
        float cardViewElevation = dpToPx(10);
        privacyCardView.setElevation(cardViewElevation);

        TextView text = new TextView(this);
        FrameLayout.LayoutParams textParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        textParams.gravity = Gravity.CENTER;
        text.setLayoutParams(textParams);
        text.setText("PRIVACY POLICY");

        privacyCardView.addView(text);


        CardView btnRateCardView = new CardView(this, null);
        int btnRateCardWidth = screenWidth;
        int btnRateCardHeight = (int) (screenHeight * 0.08);

        FrameLayout.LayoutParams btnRateCardParams = new FrameLayout.LayoutParams((int) (btnRateCardWidth * 0.6), btnRateCardHeight);

        btnRateCardParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        btnRateCardParams.topMargin = (int)(screenHeight*0.3);
        btnRateCardView.setLayoutParams(btnRateCardParams);
        overlayLayout.addView(btnRateCardView);
        int btnRateCornerRadius = (int) dpToPx(20);
        btnRateCardView.setRadius(btnRateCornerRadius);
        float btnRateCardViewElevation = dpToPx(10);
        btnRateCardView.setElevation(btnRateCardViewElevation);

        TextView btnRateTextView = new TextView(this);
        FrameLayout.LayoutParams btnRateTextParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        btnRateTextParams.gravity = Gravity.CENTER;
        btnRateTextView.setLayoutParams(btnRateTextParams);
        btnRateTextView.setText("Rate App");

        btnRateCardView.addView(btnRateTextView);

        privacyCardView.setOnClickListener(new SlideshowClickListener(this, 5));

        btnRateCardView.setOnClickListener(new SlideshowClickListener(this, 6));




        // Storage Stuff
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!permissionGranted && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                loadAllAds();
                new TaskRunner(Wallpaper_ListDesignSlideshow.this,2).execute();
            }
        } else {
            EffectStorage.createDirectories();

            loadAllAds();
            new TaskRunner(Wallpaper_ListDesignSlideshow.this,2).execute();

        }
        FrameLayout adContainer = new FrameLayout(this);

        // A square area screenWidth on each side for the overlay's native ad, starting 40% of the
        // way down the screen.
        LinearLayout.LayoutParams adContainerParams = new LinearLayout.LayoutParams(screenWidth, screenWidth);
        adContainerParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        adContainerParams.topMargin = (int) (screenHeight * 0.4);
        adContainer.setBackgroundColor(Color.parseColor("#d7dee1"));
        adContainer.setLayoutParams(adContainerParams);

        overlayLayout.addView(adContainer);

        // Add "Loading Ad.." TextView
        TextView loadingTextView = new TextView(this);
        FrameLayout.LayoutParams nlp1 = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        nlp1.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        nlp1.topMargin = (int) (screenHeight * 0.05);
        loadingTextView.setLayoutParams(nlp1);

        float textSize = 14;
        loadingTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        loadingTextView.setTypeface(loadingTextView.getTypeface(), Typeface.NORMAL);
        loadingTextView.setTextColor(Color.parseColor("#ffffff"));
        adContainer.addView(loadingTextView);
        loadingTextView.setText("Loading Ad..");
        loadingTextView.setAlpha(0.5f);

        String adUnitId = getResources().getString(R.string.id_NATIVE_admob2);
        AdLoaderBuilder builder = new AdLoaderBuilder(this, adUnitId);
        // Listener mode 1 is used for this overlay slot, while loadNativeAdInto uses mode 0 for
        // the download dialog.
        builder.forNativeAd(new NativeAdLoadedListener(this, adContainer, 1));

        NativeOptions adOptions = new NativeOptions();
        adOptions.startMuted = true;
        adOptions.customControlsRequested = false;
        adOptions.clickToExpandRequested = false;

        // setNativeAdOptions can throw RemoteException; it is only logged, and the ad loader is
        // still built and asked to load.
        try {
            // Setting the native ad options
            builder.service.setNativeAdOptions(new fi(
                    4, false, -1, false, 1,
                    new NativeOptionsWrapper(adOptions), false, 0, 0, false, 0));
        } catch (RemoteException e) {
            Logger.logError("Failed to specify native ad options", e);

        }
        builder.withAdListener(new DefaultAdListener());
        NativeAdLoader adLoader = builder.build();
        AdRequestBuilder requestBuilder = new AdRequestBuilder(4);
        adLoader.loadAd(new AdLoadListener(requestBuilder));

        // The interstitial request starts early so an ad may already be loaded by the time
        // showNextScreen's counter reaches five.
        loadInterstitial(this);

        mainContent.setBackgroundColor(Color.parseColor("#f1f1f1"));
    }


    /**
     * Adding 0.5 before the int cast rounds non-negative values to the nearest pixel; for example,
     * 20 dp at density 2.625 gives 52.5 + 0.5 = 53.0, which is 53. Negative inputs are cut toward
     * zero instead.
     */
    public final int dpToPx(float dp) {
        float density = getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }
    /**
     * Binds each asset view by id, then fills it from the ad or hides it. Views whose asset is
     * null become INVISIBLE and keep their space, while the icon view becomes GONE and frees its
     * space. The headline is set without a null check. The casts require a MediaView at ad_media,
     * a Button at ad_call_to_action, a RatingBar at ad_stars and an ImageView at ad_app_icon, or a
     * ClassCastException is thrown. setNativeAd is called last, after every view is filled.
     */
    public static void populateUnifiedAd(uo nativeAd, NativeAdView adView) {
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));

        // Set its other assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        if (nativeAd.c == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView())
                    .setImageDrawable(nativeAd.c.b);
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }

        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad.
        adView.setNativeAd(nativeAd);
    }

    /**
     * Fills a NativeAdView the same way as populateUnifiedAd, with the same view-type
     * requirements, but takes a NativeAdInfo.
     */
    public static void populateNativeAd(NativeAdInfo nativeAd, NativeAdView adView) {
        // Set up the MediaView in the ad layout to display media
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));

        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        // Populate ad components from the nativeAdInfo object
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        // This cast throws ClassCastException for any NativeAdInfo of another class;
        // loadNativeAdInto catches that exception and leaves its loading text showing.
        uo adImpl = (uo) nativeAd;
        if (adImpl.c == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(adImpl.c.b);
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }

        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Set the nativeAd object which finalizes the populating of the ad
        adView.setNativeAd(nativeAd);
    }

    /**
     * Appends one tag: a wrapping frame in the tag strip holding a rounded card with the caption,
     * plus an underline frame. The card, caption and underline are added to cardViews, labelViews
     * and tagLayouts in that order, so the list indexes stay aligned. Only a tag named exactly
     * "New" starts highlighted. The click listener gets the frame, the underline, the tag name and
     * the caption.
     */
    public final void addTag(String string) {

        LinearLayout.LayoutParams vp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        vp.gravity = Gravity.CENTER;
        // The margins are 10 px on the left and 10 px at the bottom, which spaces the tags apart
        // in the horizontal strip.
        vp.setMargins(10, 0, 0, 10);
        FrameLayout veil = new FrameLayout(this);
        veil.setLayoutParams(vp);
        tagContainer.addView(veil);

        CardView cardView = new CardView(this,null);
        // The card height is 0.32/3.7 of the width; on a 1080 px screen 345.6 / 3.7 ≈ 93.4, which
        // truncates to 93 px. The card width follows the caption.
        int cardHeight = (int) (screenWidth * 0.32 / 3.7);
        FrameLayout.LayoutParams cardlayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, cardHeight);
        int cardmargins = 5;
        cardlayoutParams.setMargins(cardmargins, cardmargins, cardmargins, cardmargins);
        cardlayoutParams.gravity = Gravity.CENTER;
        cardView.setLayoutParams(cardlayoutParams);
        veil.addView(cardView);

        // card View Corner Radius
        int cardCornerRadius = (int) (screenWidth * 0.02);
        cardView.setRadius(cardCornerRadius);
// card View Background
        cardView.setCardBackgroundColor(getResources().getColor(R.color.wallpaper_bg_itemview));
// View Elevation
        float cardViewElevation = 0;
        cardView.setElevation(cardViewElevation);
        cardViews.add(cardView);
        TextView caption = new TextView(this);
        FrameLayout.LayoutParams captionparams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        captionparams.gravity = Gravity.CENTER;
        caption.setLayoutParams(captionparams);
        float textSize=16;
        caption.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        // The font is loaded from assets on every call; createFromAsset throws a RuntimeException
        // if the asset is missing.
        Typeface customTypeface = Typeface.createFromAsset(getAssets(), "fonts/arial.ttf");
        caption.setTypeface(customTypeface, Typeface.BOLD);
        caption.setTextColor(Color.parseColor("#7b8e9d"));
        cardView.addView(caption);
        // Seven spaces on each side widen the wrap-content card around the text, acting as
        // horizontal padding.
        String desiredString = "       " + string + "       ";
        caption.setText(desiredString);

        labelViews.add(caption); // Add the TextView to the list

        FrameLayout tagUnderline = e_2.k(this, 0, (int)(screenWidth*0.1));


        // The underline is added after the card, so it is drawn above it inside the frame.
        veil.addView(tagUnderline);

        tagLayouts.add(tagUnderline);

        // "New" starts out as the selected tag
        if (string.equals("New"))  {
            tagUnderline.setBackgroundResource(R.drawable.wallpaper_color_tag);

            caption.setTextColor(Color.parseColor("#4d565b"));

        }

        veil.setOnClickListener(new TagClickListener(this,veil,tagUnderline,string,caption));
    }

    /**
     * Opens a dialog with a progress bar, a percentage label and a native ad area, then starts a
     * ZipDownloadTask for the item named s. Any exception is caught and ignored, which can leave a
     * half-built dialog on screen.
     */
    public final void showDownloadDialog(String s)
    {
        try
        {
            loadingDialog = new Dialog(this);

            loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            loadingDialog.setContentView(R.layout.wallpaper_xml_lyt_rate);
            loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            loadingDialog.show();
            loadingDialog.setCancelable(true);

            FrameLayout Dlgroot = (FrameLayout) loadingDialog.findViewById(R.id.wallpaper_layoutRoot);
            View bg = e_2.k(this, 0, ViewGroup.LayoutParams.MATCH_PARENT);
            Dlgroot.addView(bg);
            Dlgroot.setPadding(5, 5, 5, 5);

            // The dialog root is 0.85 × width by 1.0 × width; on a 1080 px screen that is 918 ×
            // 1080 px, centred.
            FrameLayout.LayoutParams ll = new FrameLayout.LayoutParams(
                    (int) (screenWidth * 0.85),
                    (int) (screenWidth * 1.0));
            ll.gravity = Gravity.CENTER;
            Dlgroot.setLayoutParams(ll);

            GradientDrawable gd = new GradientDrawable();
            gd.setColor(Color.parseColor("#1a1e2c"));
            bg.setBackground(gd);
            Dlgroot.setAlpha(1.0f);

            ProgressBar progressBar = new ProgressBar(this, null,android.R.attr.progressBarStyleHorizontal);

            int pbarwidth = (int) (screenWidth *0.6f);
            FrameLayout.LayoutParams progL = new FrameLayout.LayoutParams(pbarwidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Scaling Y by 2 makes the bar look twice as thick without changing its layout height.
            progressBar.setScaleY(2f);
            progL.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;

            int pbartopMargin = (int) (screenWidth *0.05);

            progL.topMargin = pbartopMargin;

            progressBar.setLayoutParams(progL);
            Dlgroot.addView(progressBar);
            progressBar.setProgress(0);

            // On a 1080 px screen these give a top of 183, a width of 896 and a height of 918 −
            // 129 = 789. loadNativeAdInto then replaces the container's layout params with full
            // width, the same 789 height and a top margin of 0.14 × width (151), so those are the
            // values that take effect.
            int adTopMargin = (int) (screenWidth * 0.17f);
            int adWidth = (int) (0.83 * screenWidth);
            int adHeight = (int) (0.85 * screenWidth - (int) (screenWidth * 0.12));

            FrameLayout adContainer = e_2.l(this,adTopMargin,adWidth,adHeight);
            Dlgroot.addView(adContainer);


            // Set the color of the indeterminate drawable using PorterDuff.Mode
            progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor("#ffffff"), PorterDuff.Mode.SRC_IN);


            // Set the progress color for the horizontal progress bar (increase progress)
            progressBar.getProgressDrawable().setColorFilter(Color.parseColor("#2ecf26"), PorterDuff.Mode.SRC_IN);
            loadNativeAdInto(adContainer);


            TextView percentageText = e_2.s(getApplicationContext(), (int) (screenWidth * 0.0),
                    (int) (screenWidth * 0.08), ViewGroup.LayoutParams.WRAP_CONTENT);

            float textSize=13;
            percentageText.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            percentageText.setText("0%");

            percentageText.setTextColor(Color.parseColor("#ffffff"));
            Dlgroot.addView(percentageText);

            String url;
            // The item name is used both as the folder and as the file name; for example, s =
            // "abc" gives a path ending in /LIVE_WALLPAER/abc/abc.zip.
            url= Wallpaper_MyApplication.decrypt(AdConstants.encodedKey) + "/public_html/android_ads/LIVE_WALLPAER/"+s+"/"+s+".zip";

            // Every field is set before execute() so the task has its views, URL, name and this
            // activity when it starts.
            zipTask = new ZipDownloadTask();
            zipTask.progressBar = progressBar;
            zipTask.url = url;

            zipTask.slideshow = this;
            zipTask.name = s;

            zipTask.statusText = percentageText;
            // The storage directories are created before the task runs, in case no other path has
            // created them yet.
            EffectStorage.createDirectories();
            zipTask.isPreview = false;
            zipTask.execute();

            // The dismiss listener gets mode 1 and this activity, so closing the dialog by any
            // route calls back into this activity.
            loadingDialog.setOnDismissListener(new androidx.fragment.app.DismissCleanupListener(1, this));


        }

        catch(Exception e){}
    }


    /**
     * The request is skipped once interstitialAd is set; until then, every call starts a new load
     * request. The result is delivered to AdLoadCallback with mode 0.
     */
    public final void loadInterstitial(Activity activity){
        if (interstitialAd == null) {
            String adUnitId = getResources().getString(R.string.id_full_rewardeads);
            AdRequestBuilder adRequest0 = new AdRequestBuilder(4);
            InterstitialAdManager.load(activity, adUnitId,
                    new AdLoadListener(adRequest0), new AdLoadCallback(this, 0));
        }
    }
    /**
     * Closes the download dialog, then either shows an interstitial or opens the preview chosen by
     * previewType.
     */
    public final void showNextScreen() {
        // The counter goes up before the check, so the fifth call is the first to reach 5. For
        // example, calls 1–4 open previews; on call 5, with an interstitial loaded, the counter
        // resets to 0 and the ad is shown. With no interstitial loaded, the counter keeps climbing
        // past 5, and every later call tries again.
        adCounter++;
        // If no dialog is open, the NullPointerException from dismiss() is caught here, so the
        // rest of the method still runs.
        try {
            loadingDialog.dismiss();
            loadingDialog=null;
        } catch (Exception e) {

        }

        // An interstitial is shown on every fifth opening
        if(interstitialAd!=null&&adCounter>=5)
        {
            adCounter = 0;
            interstitialAd.show(this);
            // The event handler, with mode 2, is attached after show() is called.
            interstitialAd.setEventHandler(new AdEventHandler(2, this));
        }

        else {

            if (previewType.equals("1")) {

                Intent intent = new Intent(this, Wallpaper_PreviewLiveWallPapertActivity.class);
                intent.putExtra("source_link", previewSourceLink);
                startActivity(intent);
            } else if (previewType.equals("2")) {
                Intent intent = new Intent(this, Wallpaper_PreviewVideoWallPapertActivity.class);
                intent.putExtra("source_link", previewSourceLink);
                startActivity(intent);
            } else {
                // Any previewType other than "1" or "2", including the initial empty string, shows
                // the update dialog instead of a preview.
                showUpdateDialog();

            }

        }

    }

    /**
     * Turns the container into a dark, padded ad slot with a "Loading Ad.." label. If nativeAdInfo
     * is null, it starts a native ad request whose listener gets this container with mode 0.
     * Otherwise it inflates ad_unified, fills it with populateNativeAd, replaces the label with
     * the ad view, and switches the slot to wrap-content height. Any failure in that second path
     * is ignored and the label stays.
     */
    public final void loadNativeAdInto(FrameLayout containerLayout) {
        int nativeAdMargins = (int) (screenWidth * 0.14f);
        // On a 1080 px screen the fixed height is 918 − 129 = 789 px and the top margin is 151 px.
        int nativeAdHeight = (int) (0.85 * screenWidth - (int) (screenWidth * 0.12));

        FrameLayout.LayoutParams adLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, nativeAdHeight);
        adLayoutParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        adLayoutParams.topMargin = nativeAdMargins;
        containerLayout.setLayoutParams(adLayoutParams);

        // Set background color using hex color code
        String hexColor = "#01021b";
        int backgroundColor = Color.parseColor(hexColor);
        containerLayout.setBackgroundColor(backgroundColor);
        // The padding is 0.4% of the screen height, for example 8 px on a 2000 px screen.
        int padding = (int) (screenHeight*0.004);
        containerLayout.setPadding(padding, padding,padding, padding);

        TextView loadingTextView = new TextView(this);
        FrameLayout.LayoutParams nlp1 = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        nlp1.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        nlp1.topMargin = (int) (screenHeight * 0.1);
        loadingTextView.setLayoutParams(nlp1);

        // Add the TextView to the container
        containerLayout.addView(loadingTextView);

        float textSize = 14;
        loadingTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        loadingTextView.setTypeface(loadingTextView.getTypeface(), Typeface.NORMAL);
        loadingTextView.setTextColor(Color.parseColor("#ffffff"));
        loadingTextView.setText("Loading Ad..");
        loadingTextView.setAlpha(0.5f);

        if(nativeAdInfo==null) {
            String adUnitId = getResources().getString(R.string.id_NATIVE_admob2);
            AdLoaderBuilder builder = new AdLoaderBuilder(this, adUnitId);
            builder.forNativeAd(new NativeAdLoadedListener(Wallpaper_ListDesignSlideshow.this, containerLayout, 0));

            NativeOptions adOptions = new NativeOptions();
            adOptions.startMuted = true;
            adOptions.customControlsRequested = false;
            adOptions.clickToExpandRequested = false;


            try {
                builder.service.setNativeAdOptions(new fi(
                        4, false, -1, false, 1,
                        new NativeOptionsWrapper(adOptions), false, 0, 0, false, 0));
            } catch (RemoteException e) {
                Logger.logError("Failed to specify native ad options", e);
            }

            builder.withAdListener(new DefaultAdListener());
            NativeAdLoader adLoader = builder.build();
            AdRequestBuilder requestBuilder = new AdRequestBuilder(4);
            adLoader.loadAd(new AdLoadListener(requestBuilder));
        }
        else{


                try {
                    // Inflate AdView from layout resource
                    NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_unified, null);
                    populateNativeAd(nativeAdInfo, adView);

                    // Removing all children first takes the loading label out, so the slot holds
                    // only the ad view.
                    containerLayout.removeAllViews();
                    containerLayout.addView(adView);
                    backgroundColor = Color.parseColor(hexColor);
                    containerLayout.setBackgroundColor(backgroundColor);



                    // Apply margins
                    adLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.WRAP_CONTENT);
                    adLayoutParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
                    adLayoutParams.topMargin = nativeAdMargins;

                    containerLayout.setLayoutParams(adLayoutParams);
                } catch (Exception ignored) {
                }


        }

    }

    /**
     * Only request code 289 is handled here; other codes go to the superclass.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // An empty result array means the request was interrupted, so nothing is done.
        if (grantResults.length <= 0) {
            return;
        }
        switch (requestCode) {
            case 289:
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    permissionGranted = true;

                    // The storage directories are created before any loading starts, because the
                    // permission has just been granted.
                    EffectStorage.createDirectories();

                    if (!permissionGranted && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        loadAllAds();
                        new TaskRunner(Wallpaper_ListDesignSlideshow.this,2).execute();
                    }

                    loadAllAds();
                    new TaskRunner(Wallpaper_ListDesignSlideshow.this,2).execute();

                } else {
                    // Send the user to the app settings to allow the permission
                    Uri packageUri = Uri.fromParts("package", getApplicationContext().getPackageName(), null);
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(packageUri);
                    // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from the
                    // application context, not from an activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getApplicationContext().startActivity(intent);
                    Toast.makeText(this, "Storege Permission Denied. Please Allow", Toast.LENGTH_SHORT).show();
                    finish();
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Replaces any earlier update dialog, then builds a new one: a title, a divider, a message,
     * and "Not now" and "Update" buttons. The buttons fire SlideshowClickListener with codes 2 and
     * 3. Any exception is caught and ignored.
     */
    public final void showUpdateDialog()
    {

        try
        {

            // The old dialog is dismissed before the field is reused, so repeated calls do not
            // stack dialogs.
            if (updateDialog!=null){
                if(updateDialog.isShowing()){
                    updateDialog.dismiss();
                }
                updateDialog=null;
            }
            updateDialog = new Dialog(this);
            updateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            updateDialog.setContentView(R.layout.wallpaper_xml_lyt_rate);
            updateDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            updateDialog.show();
            updateDialog.setCancelable(true);


            FrameLayout Dlgroot = (FrameLayout) updateDialog.findViewById(R.id.wallpaper_layoutRoot);
            View bg = e_2.k(this, 0, ViewGroup.LayoutParams.MATCH_PARENT);
            Dlgroot.addView(bg);

            // The dialog is 0.8 × width by 0.465 × width; on a 1080 px screen that is 864 × 502
            // px.
            FrameLayout.LayoutParams ll = new FrameLayout.LayoutParams(
                    (int) (screenWidth * 0.8),
                    (int) (screenWidth * 0.465));
            ll.gravity = Gravity.CENTER;
            Dlgroot.setLayoutParams(ll);

            GradientDrawable gd = new GradientDrawable();
            gd.setColor(Color.parseColor("#ffffff"));
            bg.setBackground(gd);
            bg.setAlpha(1);

            TextView tv1 = e_2.s(getApplicationContext(), (int) (screenWidth * 0.0),
                    (int) (screenHeight * 0.01), ViewGroup.LayoutParams.WRAP_CONTENT);

            // The font is loaded from assets and applied in bold to both the title and the
            // message.
            Typeface customTypeface = Typeface.createFromAsset(getAssets(), "fonts/batmfa.ttf");

            e_2.R(tv1, this, android.R.style.TextAppearance_Medium);
            tv1.setText("Update new version!");

            tv1.setTextColor(Color.parseColor("#8338ec"));
            tv1.setTypeface(customTypeface, Typeface.BOLD);

            tv1.setLetterSpacing(0.05f);
            Dlgroot.addView(tv1);



            View tv2=e_2.l(this,(int) (screenHeight * 0.055), (int) (screenWidth * 0.75), (int) (screenHeight * 0.0015));
            tv2.setBackgroundColor(Color.parseColor("#afafc0"));
            Dlgroot.addView(tv2);

            TextView tv3 = e_2.s(getApplicationContext(), (int) (screenWidth * 0.0),
                    (int) (screenHeight * 0.06),(int) (screenWidth * 0.69));
            tv3.setText("This feature need lasted version. Update now?");
            e_2.R(tv3, this, android.R.style.TextAppearance_Small);
            tv3.setGravity(Gravity.CENTER);

            tv3.setTypeface(customTypeface, Typeface.BOLD);
            tv3.setLetterSpacing(0.09f);
            tv3.setTextColor(Color.parseColor("#9ba8bb"));
            Dlgroot.addView(tv3);


            // Create layout for the "Not now" button
            FrameLayout btnnotNow = e_2.m(this,-(int) (screenWidth * 0.17),(int) (
                    screenWidth * 0.32),(int) (screenWidth * 0.29),(int) (screenWidth * 0.1));
            Dlgroot.addView(btnnotNow);

            GradientDrawable notNowgd = new GradientDrawable();

            notNowgd.setCornerRadius((int) (screenWidth * 0.01)) ;
            notNowgd.setColor(Color.parseColor("#afafc0"));
            btnnotNow.setBackground(notNowgd);

            TextView notNowTextView = e_2.r(getApplicationContext(),(int) (screenWidth * 0.0),(int) (screenHeight * 0.0));

            notNowTextView.setText("Not now");
            e_2.R(notNowTextView, this, android.R.style.TextAppearance_Small);

            notNowTextView.setGravity(Gravity.CENTER);

            notNowTextView.setTypeface(notNowTextView.getTypeface(), Typeface.BOLD);
            notNowTextView.setLetterSpacing(0.09f);
            notNowTextView.setTextColor(Color.parseColor("#ffffff"));


            btnnotNow.addView(notNowTextView);




            FrameLayout btnUpdate = e_2.m(this,(int) (screenWidth * 0.17),(int) (
                    screenWidth * 0.32),(int) (screenWidth * 0.29),(int) (screenWidth * 0.1));
            Dlgroot.addView(btnUpdate);


            GradientDrawable updategd = new GradientDrawable();
            updategd.setColor(Color.parseColor("#8338ec"));
            updategd.setCornerRadius((int) (screenWidth * 0.01)) ;
            btnUpdate.setBackground(updategd);


            TextView updateTextView = e_2.r(getApplicationContext(),(int) (screenWidth * 0.0),(int) (screenHeight * 0.0));

            updateTextView.setText("Update");
            e_2.R(updateTextView, this, android.R.style.TextAppearance_Small);

            updateTextView.setGravity(Gravity.CENTER);

            // It takes the "Not now" label's typeface so both button labels look the same.
            updateTextView.setTypeface(notNowTextView.getTypeface(), Typeface.BOLD);
            updateTextView.setLetterSpacing(0.09f);
            updateTextView.setTextColor(Color.parseColor("#ffffff"));
            btnUpdate.addView(updateTextView);

            btnnotNow.setOnClickListener(new SlideshowClickListener(Wallpaper_ListDesignSlideshow.this, 2));

            btnUpdate.setOnClickListener(new SlideshowClickListener(Wallpaper_ListDesignSlideshow.this, 3));



        }catch (Exception e)
        {
        }
    }
    /**
     * Empties pendingList and the shared gridItems, then starts AdListLoader and
     * WallpaperListLoader, calling refreshList after the clear and after each start. It also
     * requests a native ad into the static cache if none is cached. A new load is started on every
     * call; earlier tasks are not cancelled here.
     */
    public final void loadAllAds()
    {
        if(pendingList!=null){
            pendingList.clear();
        }
        // The list is cleared in place, so the adapter, which holds the same list object, sees it
        // empty right away.
        gridItems.clear();

        refreshList();

        AdListLoader adListLoadertask = new AdListLoader();
        adListLoadertask.adArray = null;
        adListLoadertask.activity = this;

        // adUrl is a static field; whatever value was assigned last is the one any AdListLoader
        // reads.
        AdListLoader.adUrl = "https://ads-host.example/livewallpaper/public_html/android_ads/adslink.json";
        adListLoadertask.execute();


        refreshList();

        WallpaperListLoader loadtask = new WallpaperListLoader();
        loadtask.wallpaperArray = null; loadtask.toggle = 0;
        // The loader gets the retry banner and pendingList, so the banner and list it works with
        // belong to this instance.
        loadtask.slideshow = this; loadtask.loadingView = errorLayout; loadtask.wallpapers = pendingList;

        // The list to load depends on the selected tag
        String allLinkJson= "";
        // showCount picks the list. 1 loads the main list, 2 loads Hot.json, and any other value
        // loads a file named after AdConstants.appName.
        if(AdConstants.showCount==1){
            // Only the path after the decrypted base changes between the branches; for example,
            // showCount 2 gives a path ending in /LIVE_WALLPAER/Hot.json.
            allLinkJson= Wallpaper_MyApplication.decrypt(AdConstants.encodedKey) + "/public_html/android_ads/LIVE_WALLPAER/livewallaper.json";}
        else if(AdConstants.showCount==2){
            allLinkJson= Wallpaper_MyApplication.decrypt(AdConstants.encodedKey) + "/public_html/android_ads/LIVE_WALLPAER/Hot.json";}
        else{

            allLinkJson= Wallpaper_MyApplication.decrypt(AdConstants.encodedKey) + "/public_html/android_ads/LIVE_WALLPAER/"+AdConstants.appName+".json";
        }

        // jsonUrl is a static field, shared by every WallpaperListLoader instance rather than set
        // per task.
        WallpaperListLoader.jsonUrl = allLinkJson;
        loadtask.execute();


        refreshList();


        if (cachedNativeAd == null) {
            String adUnitId = getResources().getString(R.string.id_NATIVE_admob2);
            AdLoaderBuilder builder = new AdLoaderBuilder(this, adUnitId);
            // The result goes to a new EffectStorage listener rather than to this activity, and
            // its ad events go to NoOpAdListener.
            builder.forNativeAd(new EffectStorage());

            NativeOptions adOptions = new NativeOptions();
            adOptions.startMuted = true;
            adOptions.customControlsRequested = false;
            adOptions.clickToExpandRequested = false;


            try {
                builder.service.setNativeAdOptions(new fi(
                        4, false, -1, false, 1,
                        new NativeOptionsWrapper(adOptions), false, 0, 0, false, 0));
            } catch (RemoteException e) {
                Logger.logError("Failed to specify native ad options", e);
            }

            builder.withAdListener(new NoOpAdListener());
            NativeAdLoader adLoader = builder.build();
            AdRequestBuilder requestBuilder = new AdRequestBuilder(4);
            adLoader.loadAd(new AdLoadListener(requestBuilder));
        }

    }

    /**
     * Uses runOnUiThread, so it can be called from any thread; when called on the UI thread, the
     * runnable runs at once instead of being queued.
     */
    public final void refreshList()
    {
        runOnUiThread(new androidx.activity.UiRunnable( 26,this));
    }

    /**
     * The refresh is wrapped in try so that an exception during it cannot interrupt resuming.
     */
    @Override
    public final void onResume() {
        super.onResume();
        previewOpen = false;
        try {
            refreshList();
        } catch (Exception e) {
        }
    }

    @Override
    public final void onDestroy() {
        // Detaching the adapter removes the RecyclerView's link to it, and the adapter holds a
        // reference to this activity. The static gridItems list stays alive regardless.
        recyclerView.setAdapter( null);
        recyclerView = null;
        super.onDestroy();


    }

    /**
     * super.onBackPressed() is not called, so pressing back does not close the activity directly.
     * The static ExitDialog.callback is set before show(), and it keeps a reference to this
     * activity until it is replaced.
     */
    @Override
    public final void onBackPressed()
    {

        ExitDialog.callback = new NavigationAction(0, Wallpaper_ListDesignSlideshow.this);
        ExitDialog.show(Wallpaper_ListDesignSlideshow.this);
    }

}
