/*
 * Builds a photo-picking screen in code: a banner area, a top bar with back button and title, a
 * list and a grid that share one rectangle and swap visibility, and a bottom panel with a
 * scrolling strip, a selection count, a clear button and a next button. onCreate lays out every
 * view from fractions of the screen size, onStart creates two GalleryHandler/MediaObserver pairs
 * on the external images URI, and onStop stops the loader threads, removes the observers and
 * empties both handlers. The static lists outlive any one instance, so selectedItems is cleared on
 * each create. Back first swaps from grid to list before leaving, and a successful request 2000 is
 * handed back to the caller.
 */
package com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers.MainFunction_Wallpaper;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.e_2;
import com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers.R;

import java.io.File;
import java.util.ArrayList;

import textstyle.ViewStyleHelper;

import ads.AdLoadListener;
import ads.AdRequestBuilder;
import ads.AdSizeHelper;
import ads.BannerAdView;

import app.gallery.GalleryHandler;
import app.gallery.ItemClickListener;
import app.gallery.MediaObserver;
import app.gallery.SelectionClickListener;
import app.gallery.TouchHandler;

import adapters.ImageGridAdapter;

import base.BaseWallpaperActivity;

import app.effects.EffectStorage;

public class Wallpaper_GalleryActivityFace extends BaseWallpaperActivity {
    /**
     * Static, so one list is shared by every instance for the life of the process; within this
     * class selectedItems is cleared in onCreate and its size is read in onActivityResult.
     */
    public static final ArrayList albumList = new ArrayList<>();
    public static final ArrayList imageList = new ArrayList<>();
    /**
     * Set from the default display in onCreate; most layout sizes below read
     * Wallpaper_ListDesignSlideshow.screenWidth and screenHeight instead, so those must already
     * hold real values before this screen is created.
     */
    public static int screenHeight;
    public static int screenWidth;
    public static final ArrayList selectedItems = new ArrayList<>();
    public BannerAdView adView;
    public ImageGridAdapter adapter;
    public ListView albumListView;
    public LinearLayout bottomBar;
    /**
     * MediaStore projections: bucket id, bucket display name and file path for buckets; row id,
     * display name and file path for images.
     */
    public final String[] bucketColumns = {"bucket_id", "bucket_display_name", "_data"};
    public ArrayList cachedItems;
    public FrameLayout gridContainer;
    public GridView imageGrid;
    public final String[] imageColumns = {"_id", "_display_name", "_data"};
    /**
     * Reset to false at the start of every onStart.
     */
    public boolean initialized = false;
    public FrameLayout listContainer;
    public Thread loaderThread;
    public ArrayList loadedItems;
    public GalleryHandler messageHandler;
    public MediaObserver mediaObserver;
    public FrameLayout rootLayout;
    public ImageGridAdapter secondaryAdapter;
    public GalleryHandler secondaryHandler;
    public MediaObserver secondaryObserver;
    public Thread secondaryLoaderThread;
    public String selectedName;
    public TextView selectedNumberText;
    /**
     * Read from the "limit_number" extra and 0 when that extra is absent.
     */
    public int selectionLimit = 0;
    public ProgressBar spinner;
    /**
     * Banner height plus 0.6% of screen height; it sizes the banner container and is the bottom
     * margin of the bottom panel, and is subtracted from the list and grid height.
     */
    public int topBarHeight;
    public TextView txtTitle;

    /**
     * Gives outside callers the plain Activity back behaviour, skipping this class's grid-to-list
     * swap in onBackPressed.
     */
    public static void callSuperBackPressed(Wallpaper_GalleryActivityFace face) {
        face.superOnBackPressed();
    }

    /**
     * Primary items get a quarter of the width, e.g. 1080 px gives 270. Secondary items use the
     * other class's width: (int)(1080 - 1080/3.2) = (int)742.5 = 742, then 742 / 3 = 247. Both
     * switch branches assign the same value, and the grid is always set to 3 columns.
     */
    public final void adjustGridColumns() {
        DisplayMetrics displaymetrics = new DisplayMetrics();
        ((WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(displaymetrics);
        ImageGridAdapter imageGridAdapter = this.adapter;
        if (imageGridAdapter != null) {
            int itemSize = displaymetrics.widthPixels / 4;
            switch (imageGridAdapter.variant) {
                case 0:
                    imageGridAdapter.itemSize = itemSize;
                    break;
                default:
                    imageGridAdapter.itemSize = itemSize;
                    break;
            }
        }
        ImageGridAdapter imageGridAdapter2 = this.secondaryAdapter;
        if (imageGridAdapter2 != null) {
            double width = Wallpaper_ListDesignSlideshow.screenWidth;
            int itemSize = (int) (width - (width / 3.2d)) / 3;
            switch (imageGridAdapter2.variant) {
                case 0:
                    imageGridAdapter2.itemSize = itemSize;
                    break;
                default:
                    imageGridAdapter2.itemSize = itemSize;
                    break;
            }
        }
        GridView gridView = this.imageGrid;
        if (gridView != null) {
            gridView.setNumColumns(3);
        }
    }

    /**
     * Sends a message with the given what and arg1 0 to messageHandler; after onStop has nulled
     * the handler the request is dropped without error.
     */
    public final void postMessage(int what) {
        GalleryHandler fromHandler = this.messageHandler;
        if (fromHandler != null) {
            Message message = fromHandler.obtainMessage();
            message.what = what;
            message.arg1 = 0;
            message.sendToTarget();
        }
    }

    /**
     * Interrupts the loader and then blocks the caller, the main thread when run from onStop,
     * until it ends; a loader that ignores the interrupt keeps join waiting. If the join itself is
     * interrupted the trace is printed and the method returns.
     */
    public final void stopFirstThread() {
        Thread thread = this.loaderThread;
        if (thread != null && thread.isAlive()) {
            this.loaderThread.interrupt();
            try {
                this.loaderThread.join();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same stop-and-join as stopFirstThread, for secondaryLoaderThread.
     */
    public final void stopSecondThread() {
        Thread thread = this.secondaryLoaderThread;
        if (thread != null && thread.isAlive()) {
            this.secondaryLoaderThread.interrupt();
            try {
                this.secondaryLoaderThread.join();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onActivityResult(int reqCode, int resultCode, Intent data) {
        super.onActivityResult(reqCode, resultCode, data);
        // A null result intent skips all handling, even for request 2000 with RESULT_OK, so this
        // screen then stays open.
        if (data != null) {
            if (reqCode == 1) {
                if (resultCode == RESULT_OK && data.getIntExtra("index_name", 0) != -2 && selectedItems.size() == 0) {
                }
            } else if (reqCode == 2000 && resultCode == RESULT_OK) {
                // Request 2000 with RESULT_OK passes the same intent back to this screen's
                // caller and closes it.
                setResult(RESULT_OK, data);
                finish();
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // While the grid is up, the list is INVISIBLE. Back then returns to the album list
        // instead of leaving.
        if (this.listContainer == null) {
            super.onBackPressed();
        } else if (this.listContainer.getVisibility() == View.INVISIBLE) {
            this.listContainer.setVisibility(View.VISIBLE);
            this.gridContainer.setVisibility(View.INVISIBLE);
            this.txtTitle.setText("Select Photo");
        } else {
            // The list is already showing, so back leaves the screen.
            super.onBackPressed();
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
        }
        // Runs on every configuration change the activity receives, whatever the orientation, so
        // item sizes follow the new display width.
        adjustGridColumns();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        try {
            Window window = getWindow();
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is what setStatusBarColor
            // needs to take effect. SYSTEM_UI_FLAG_LIGHT_STATUS_BAR gives dark icons on
            // the white bar. Failures here only skip the styling.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.setStatusBarColor(Color.parseColor("#ffffff"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The root FrameLayout of this layout is the parent that every view below is added to.
        setContentView(R.layout.wallpaper_xml_album_select);
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            // Portrait is locked on every release except API 26.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        Display display = getWindowManager().getDefaultDisplay();
        // Display.getWidth/getHeight give the app window size in pixels, which can be smaller than
        // the physical screen.
        screenWidth = display.getWidth();
        screenHeight = display.getHeight();
        Intent intent = getIntent();
        if (intent == null) {
            finish();
        }
        this.selectionLimit = getIntent().getIntExtra("limit_number", 0);
        this.rootLayout = (FrameLayout) findViewById(R.id.wallpaper_layout_album_select);
        intent.getIntExtra("limit", 10);
        this.spinner = (ProgressBar) findViewById(R.id.wallpaper_progress_bar_album_select);
        setView((FrameLayout) findViewById(R.id.wallpaper_layout_album_select));
        Display defaultDisplay = getWindowManager().getDefaultDisplay();
        DisplayMetrics displaymetrics = new DisplayMetrics();
        defaultDisplay.getMetrics(displaymetrics);
        // The banner size is picked from the width in dp, e.g. 1080 px at density 2.75 gives 392.
        AdSizeHelper adSize = AdSizeHelper.forScreenWidth(this, (int) (displaymetrics.widthPixels / displaymetrics.density));
        int adHeight = adSize.getHeightInPixels(this);
        double d = (double) screenHeight;
        // Example: a 150 px banner on a 2340 px screen gives 150 + (int)14.04 = 164.
        this.topBarHeight = adHeight + ((int) (0.006d * d));
        FrameLayout adContainer = e_2.i(this, (int) (d * 0.0d), screenWidth, this.topBarHeight);
        this.rootLayout.addView(adContainer);
        TextView adLabel = e_2.s(this, 0, (int) (screenHeight * 0.02d), FrameLayout.LayoutParams.WRAP_CONTENT);
        // The Context-taking setTextAppearance is used below API 23 and the helper on newer
        // releases.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            adLabel.setTextAppearance(this, android.R.style.TextAppearance_Small);
        } else {
            ViewStyleHelper.setSmallTextAppearance(adLabel);
        }
        adLabel.setTextColor(Color.WHITE);
        // Placeholder text in the grey container, seen until the banner draws over it.
        adLabel.setText("Space for Ad");
        adContainer.addView(adLabel);
        this.adView = new BannerAdView(this);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // Bottom gravity pins the banner to the bottom edge of its container.
        layoutParams.gravity = Gravity.BOTTOM;
        this.adView.setLayoutParams(layoutParams);
        this.adView.setAdUnitId(getResources().getString(R.string.id_baner_admob1));
        this.adView.setAdSize(adSize);
        adContainer.addView(this.adView);
        adContainer.setBackgroundColor(Color.parseColor("#D1D1D1"));
        this.adView.loadAd(new AdLoadListener(new AdRequestBuilder(4)));
        Display defaultDisplay2 = getWindowManager().getDefaultDisplay();
        DisplayMetrics displaymetrics2 = new DisplayMetrics();
        defaultDisplay2.getMetrics(displaymetrics2);
        AdSizeHelper.forScreenWidth(this, (int) (displaymetrics2.widthPixels / displaymetrics2.density));

        // Top bar with back button and title
        FrameLayout topBar = new FrameLayout(getApplicationContext());
        // Top bar height is 6% of screen height, e.g. 2340 gives (int)140.4 = 140.
        FrameLayout.LayoutParams topBarParams = new FrameLayout.LayoutParams(Wallpaper_ListDesignSlideshow.screenWidth,
                (int) (Wallpaper_ListDesignSlideshow.screenHeight * 0.06d));
        topBarParams.gravity = Gravity.TOP;
        topBar.setLayoutParams(topBarParams);
        this.rootLayout.addView(topBar);
        // The back icon is inset 3% of the width, and its square side is 3% of the height.
        int backLeftMargin = (int) (Wallpaper_ListDesignSlideshow.screenWidth * 0.03d);
        int backSize = (int) (Wallpaper_ListDesignSlideshow.screenHeight * 0.03d);
        ImageView backButton = new ImageView(getApplicationContext());
        FrameLayout.LayoutParams backParams = new FrameLayout.LayoutParams(backSize, backSize);
        backParams.leftMargin = backLeftMargin;
        backParams.topMargin = 0;
        backParams.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
        backButton.setLayoutParams(backParams);
        com.bumptech.glide.b_2.c(this).b(this).m(Uri.parse("file:///android_asset/icon/wallpaper_back_dark.png"))
                .A(backButton);
        topBar.addView(backButton);
        // The same listener class serves back (0) and clear (1); the second argument selects which
        // action it runs.
        backButton.setOnClickListener(new SelectionClickListener(this, 0));
        this.txtTitle = new TextView(this);
        FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // The title is offset by 7% of the height so it clears the back icon.
        layoutParams2.leftMargin = (int) (Wallpaper_ListDesignSlideshow.screenHeight * 0.07d);
        layoutParams2.topMargin = 0;
        layoutParams2.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
        this.txtTitle.setLayoutParams(layoutParams2);
        this.txtTitle.setTextColor(Color.parseColor("#444444"));
        this.txtTitle.setText("Select photos");
        topBar.addView(this.txtTitle);

        // Album list
        this.listContainer = new FrameLayout(this);
        // Height = H - 7%H - topBarHeight - 20%H; with H 2340 and topBarHeight 164 that is 2340 -
        // 163 - 164 - 468 = 1545. The 163 px top margin puts its bottom at 1708, exactly where the
        // 20% bottom panel lifted by 164 begins, if both screenHeight values match.
        int contentHeight = Wallpaper_ListDesignSlideshow.screenHeight;
        FrameLayout.LayoutParams layoutParams3 = new FrameLayout.LayoutParams(Wallpaper_ListDesignSlideshow.screenWidth,
                contentHeight - (int) (contentHeight * 0.07d) - this.topBarHeight - (int) (screenHeight * 0.2d));
        layoutParams3.gravity = Gravity.TOP | Gravity.LEFT;
        layoutParams3.topMargin = (int) (Wallpaper_ListDesignSlideshow.screenHeight * 0.07d);
        this.listContainer.setLayoutParams(layoutParams3);
        this.rootLayout.addView(this.listContainer);
        this.albumListView = new ListView(getApplicationContext());
        // Item clicks in the list use variant 0 of ItemClickListener and grid clicks use variant
        // 1.
        this.albumListView.setOnItemClickListener(new ItemClickListener(this, 0));
        this.albumListView.setVerticalScrollBarEnabled(false);
        ListView listView = this.albumListView;
        listView.setDividerHeight(0);
        FrameLayout.LayoutParams layoutParams4 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams4.gravity = Gravity.TOP | Gravity.LEFT;
        listView.setLayoutParams(layoutParams4);
        this.listContainer.addView(listView);

        // Image grid, hidden until an album is picked
        this.gridContainer = new FrameLayout(getApplicationContext());
        // The grid reuses the list's LayoutParams object, so both fill the same rectangle and only
        // visibility decides which one shows; a change to those params moves both.
        this.gridContainer.setLayoutParams(layoutParams3);
        this.rootLayout.addView(this.gridContainer);
        this.imageGrid = new GridView(this);
        this.imageGrid.setLayoutParams(layoutParams4);
        this.gridContainer.addView(this.imageGrid);
        // INVISIBLE keeps the grid laid out, and onBackPressed reads the list's INVISIBLE state to
        // know the grid is up.
        this.gridContainer.setVisibility(View.INVISIBLE);

        // Bottom panel with the selected images strip, next and clear buttons
        FrameLayout frameLayout2 = new FrameLayout(getApplicationContext());
        frameLayout2.setBackgroundColor(Color.parseColor("#f4f2f4"));
        // Bottom panel is 20% of the height, raised from the bottom by topBarHeight.
        FrameLayout.LayoutParams layoutParams5 = new FrameLayout.LayoutParams(Wallpaper_ListDesignSlideshow.screenWidth,
                (int) (Wallpaper_ListDesignSlideshow.screenHeight * 0.2d));
        layoutParams5.gravity = Gravity.BOTTOM;
        layoutParams5.bottomMargin = this.topBarHeight;
        frameLayout2.setLayoutParams(layoutParams5);
        this.rootLayout.addView(frameLayout2);
        int stripBottomMargin = (int) (Wallpaper_ListDesignSlideshow.screenHeight * 0.0d);
        FrameLayout stripContainer = new FrameLayout(getApplicationContext());
        // The strip takes 13% of the height at the panel's bottom, leaving the top part for the
        // buttons and count.
        FrameLayout.LayoutParams stripParams = new FrameLayout.LayoutParams(Wallpaper_ListDesignSlideshow.screenWidth,
                (int) (Wallpaper_ListDesignSlideshow.screenHeight * 0.13d));
        stripParams.leftMargin = 0;
        stripParams.bottomMargin = stripBottomMargin;
        stripParams.gravity = Gravity.BOTTOM;
        stripContainer.setLayoutParams(stripParams);
        frameLayout2.addView(stripContainer);
        HorizontalScrollView horizontalScrollView = new HorizontalScrollView(this);
        stripContainer.addView(horizontalScrollView);
        LinearLayout stripLayout = new LinearLayout(this);
        FrameLayout.LayoutParams layoutParams6 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.MATCH_PARENT);
        layoutParams6.leftMargin = 0;
        layoutParams6.bottomMargin = 0;
        layoutParams6.gravity = Gravity.BOTTOM | Gravity.LEFT;
        stripLayout.setLayoutParams(layoutParams6);
        // bottomBar is the row inside the horizontal scroller, so views added to it scroll
        // sideways once they exceed the width.
        this.bottomBar = stripLayout;
        horizontalScrollView.addView(stripLayout);
        double d2 = (double) Wallpaper_ListDesignSlideshow.screenWidth;
        double d3 = Wallpaper_ListDesignSlideshow.screenHeight * 0.06d;
        View nextButton = new ImageView(getApplicationContext());
        // Width is twice the height: d3 = 0.06 × 2340 = 140.4, giving a 280 × 140 button.
        FrameLayout.LayoutParams layoutParams7 = new FrameLayout.LayoutParams((int) (6.0d * d3 / 3.0d), (int) d3);
        layoutParams7.rightMargin = (int) (d2 * 0.03d);
        layoutParams7.topMargin = (int) (d2 * 0.01d);
        layoutParams7.gravity = Gravity.TOP | Gravity.RIGHT;
        nextButton.setLayoutParams(layoutParams7);
        nextButton.setBackgroundResource(R.drawable.wallpaper_next_select);
        frameLayout2.addView(nextButton);
        int binLeftMargin = (int) (Wallpaper_ListDesignSlideshow.screenWidth * 0.03d);
        double panelHeight = Wallpaper_ListDesignSlideshow.screenHeight;
        // The clear button's square side is 6% of the height, in the panel's top-left corner.
        int binSize = (int) (panelHeight * 0.06d);
        View clearButton = new ImageView(getApplicationContext());
        FrameLayout.LayoutParams layoutParams8 = new FrameLayout.LayoutParams(binSize, binSize);
        layoutParams8.leftMargin = binLeftMargin;
        layoutParams8.topMargin = (int) (0.0d * panelHeight);
        layoutParams8.gravity = Gravity.TOP;
        clearButton.setLayoutParams(layoutParams8);
        clearButton.setBackgroundResource(R.drawable.wallpaper_recyle_bin);
        frameLayout2.addView(clearButton);
        clearButton.setOnClickListener(new SelectionClickListener(this, 1));
        FrameLayout.LayoutParams layoutParams9 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams9.leftMargin = (int) (Wallpaper_ListDesignSlideshow.screenWidth * 0.19d);
        layoutParams9.topMargin = (int) (Wallpaper_ListDesignSlideshow.screenHeight * 0.02d);
        layoutParams9.gravity = Gravity.LEFT;
        this.selectedNumberText = new TextView(getApplicationContext());
        this.selectedNumberText.setLayoutParams(layoutParams9);
        // The count label starts at "0 Selected", matching selectedItems being cleared further
        // down.
        this.selectedNumberText.setText("0 Selected");
        this.selectedNumberText.setTextColor(Color.parseColor("#cf7318"));
        frameLayout2.addView(this.selectedNumberText);
        this.imageGrid.setOnItemClickListener(new ItemClickListener(this, 1));
        // Next uses a touch listener, not a click listener, passing itself and variant 0.
        nextButton.setOnTouchListener(new TouchHandler(this, nextButton, 0));
        setView(this.rootLayout);
        // selectedItems is static, so without this a new screen would show the previous instance's
        // picks.
        selectedItems.clear();
        try {
            // Any exception from the call on the image_temp path under EffectStorage.baseDir is
            // swallowed so creation still finishes.
            e_2.deleteRecursively(new File(EffectStorage.baseDir + "/image_temp"));
        } catch (Exception unused) {
        }
        this.rootLayout.setBackgroundColor(Color.WHITE);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // References are dropped so the adapters' caches and item lists can be collected after the
        // activity ends.
        this.cachedItems = null;
        ImageGridAdapter imageGridAdapter = this.adapter;
        if (imageGridAdapter != null) {
            // Both switch branches clear the same two fields, whatever the variant.
            switch (imageGridAdapter.variant) {
                case 0:
                    imageGridAdapter.imageCache = null;
                    imageGridAdapter.items = null;
                    break;
                default:
                    imageGridAdapter.imageCache = null;
                    imageGridAdapter.items = null;
                    break;
            }
        }
        // albumListView and imageGrid are used without null checks, so this relies on onCreate
        // having finished.
        this.albumListView.setOnItemClickListener(null);
        this.loadedItems = null;
        ImageGridAdapter imageGridAdapter2 = this.secondaryAdapter;
        if (imageGridAdapter2 != null) {
            switch (imageGridAdapter2.variant) {
                case 0:
                    imageGridAdapter2.imageCache = null;
                    imageGridAdapter2.items = null;
                    break;
                default:
                    imageGridAdapter2.imageCache = null;
                    imageGridAdapter2.items = null;
                    break;
            }
        }
        this.imageGrid.setOnItemClickListener(null);
    }

    /**
     * Each start registers two observers on the external images URI, without descendants. Each
     * observer has its own handler (variant 0 and 1), and onStop removes exactly these.
     * initialized is cleared and the album load (1001) is started.
     */
    @Override
    public final void onStart() {
        super.onStart();
        this.initialized = false;
        // New handlers and observers are made on every start because onStop nulls the previous
        // ones.
        this.secondaryHandler = new GalleryHandler(this, 1);
        this.secondaryObserver = new MediaObserver(this, this.secondaryHandler, 1);
        ContentResolver contentResolver = getContentResolver();
        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        contentResolver.registerContentObserver(uri, false, this.secondaryObserver);
        this.messageHandler = new GalleryHandler(this, 0);
        this.mediaObserver = new MediaObserver(this, this.messageHandler, 0);
        getContentResolver().registerContentObserver(uri, false, this.mediaObserver);
        this.initialized = false;
        this.secondaryHandler.sendEmptyMessage(1001);
    }

    @Override
    public final void onStop() {
        super.onStop();
        // The threads are joined first so any message they post before ending is still wiped by
        // removeCallbacksAndMessages below.
        stopFirstThread();
        stopSecondThread();
        getContentResolver().unregisterContentObserver(this.secondaryObserver);
        this.secondaryObserver = null;
        getContentResolver().unregisterContentObserver(this.mediaObserver);
        this.mediaObserver = null;
        GalleryHandler fromHandler = this.secondaryHandler;
        if (fromHandler != null) {
            // A null token removes every pending message and callback on the handler.
            fromHandler.removeCallbacksAndMessages(null);
            this.secondaryHandler = null;
        }
        GalleryHandler fromHandler2 = this.messageHandler;
        if (fromHandler2 != null) {
            fromHandler2.removeCallbacksAndMessages(null);
            this.messageHandler = null;
        }
    }

    /**
     * Private bridge that lets the static callSuperBackPressed reach Activity.onBackPressed on a
     * given instance.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
