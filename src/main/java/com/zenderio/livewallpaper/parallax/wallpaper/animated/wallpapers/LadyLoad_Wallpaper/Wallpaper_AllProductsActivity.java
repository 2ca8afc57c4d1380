/*
 * Shows a centered white card with an "App Trending" header, a two-column grid of promoted apps,
 * and Exit and Rate buttons. Every size derives from 90% of the display, where minSide is the
 * shorter side and maxSide the longer one. If AdsLoadTask.items already holds entries, the grid is
 * filled immediately through WallpaperGridAdapter from parallel arrays of icon URLs and names.
 * Otherwise a new AdsLoadTask is wired to the grid and the loading layer and executed. Grid taps
 * go to ProductItemClickListener, and the buttons use StoreLinkClickListener with modes 0 and 1.
 */
package com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers.LadyLoad_Wallpaper;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import listeners.ProductItemClickListener;

import com.bumptech.glide.e_2;
import com.google.android.gms.internal.ads.oc1;
import com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers.R;

import ads.AdConstants;

import java.util.ArrayList;
import java.util.HashMap;

import app.ads.AdsLoadTask;
import app.ads.JsonHttpClient;
import app.ads.StoreLinkClickListener;
import app.ads.WallpaperGridAdapter;

public class Wallpaper_AllProductsActivity extends Activity {
    /**
     * Static, so these hold the values from the most recent onCreate and are readable from other
     * classes.
     */
    public static int minSide, maxSide;
    public FrameLayout rootLayout, loadingLayout;
    public GridView productGrid;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.wallpaper_xml_products);
        // Portrait is forced on every API level except 26.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        Display display = getWindowManager().getDefaultDisplay();
        // On a 1080x1920 screen minSide is 972 and maxSide 1728. In landscape (1920x1080) the
        // first pass gives 1728 and 972, and the check below swaps them back.
        minSide = (int) (display.getWidth() * 0.9);
        int scaledHeight = (int) (display.getHeight() * 0.9);
        maxSide = scaledHeight;

        // keep minSide as the shorter of the two sides
        if (minSide > scaledHeight) {
            maxSide = minSide;
            minSide = scaledHeight;
        }
        rootLayout = findViewById(R.id.wallpaper_wallpaper_frameRoot);
        rootLayout.setBackgroundColor(Color.parseColor("#747474"));
        // Only the later call takes effect, so the card ends up white.
        rootLayout.setBackgroundColor(Color.WHITE);

        // With maxSide 1728 the card is 972 x (int)1382.4 = 1382, centered.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(minSide, (int) (maxSide * 0.8));
        layoutParams.gravity = Gravity.CENTER;
        rootLayout.setLayoutParams(layoutParams);

        FrameLayout gridFrame = new FrameLayout(this);
        // Height is (int)(0.8*1728) - 1728*0.17 = 1382 - 293.76, truncated to 1088. The 0.07 top
        // margin (120) places the grid below the 103 px header.
        FrameLayout.LayoutParams gridFrameParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, (int) ((int) (0.8 * ((double) maxSide)) - (((double) maxSide) * 0.17)));
        gridFrameParams.leftMargin = 0;
        gridFrameParams.topMargin = (int) (((double) maxSide) * 0.07);
        gridFrameParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        gridFrame.setLayoutParams(gridFrameParams);
        rootLayout.addView(gridFrame);

        productGrid = new GridView(this);
        FrameLayout.LayoutParams girdlayoutParams = new FrameLayout.LayoutParams(minSide, FrameLayout.LayoutParams.MATCH_PARENT);
        girdlayoutParams.gravity = Gravity.CENTER;
        productGrid.setVerticalScrollBarEnabled(false);
        productGrid.setNumColumns(2);
        productGrid.setLayoutParams(girdlayoutParams);
        gridFrame.addView(productGrid);

        FrameLayout headLayout = new FrameLayout(this);
        // The header strip is (int)(1728*0.06) = 103 px tall, and its title is centered within it.
        FrameLayout.LayoutParams headLayoutParam = new FrameLayout.LayoutParams(minSide, (int) (maxSide * 0.06));
        headLayoutParam.gravity = Gravity.TOP;
        headLayout.setLayoutParams(headLayoutParam);
        rootLayout.addView(headLayout);

        FrameLayout.LayoutParams txtHeadLayoutParam = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        txtHeadLayoutParam.gravity = Gravity.CENTER;

        TextView txtHead = new TextView(this);
        txtHead.setTextAppearance(this, android.R.style.TextAppearance_Medium);
        txtHead.setTypeface(txtHead.getTypeface(), Typeface.BOLD);
        txtHead.setLayoutParams(txtHeadLayoutParam);
        txtHead.setText("App Trending");
        txtHead.setTextColor(Color.parseColor("#b807e4"));
        headLayout.addView(txtHead);



        productGrid.setOnItemClickListener(new ProductItemClickListener(this, 1));

        // The grid stays hidden and the loading layer covers the card until data is available; the
        // cached branch below flips both views.
        productGrid.setVisibility(View.INVISIBLE);
        loadingLayout = new FrameLayout(this);
        loadingLayout.setLayoutParams(new FrameLayout.LayoutParams(minSide, maxSide));
        rootLayout.addView(loadingLayout);
        ImageView img = new ImageView(this);
        loadingLayout.addView(img);
        // The ImageView is square at 30% of minSide, 291 px for 972.
        img.getLayoutParams().width = (int) (minSide * 0.3);
        img.getLayoutParams().height = (int) (minSide * 0.3);

        FrameLayout bottom = new FrameLayout(this);
        // The bottom strip is 10% of maxSide tall (172 px for 1728) and is pinned to the card's
        // bottom by its gravity.
        FrameLayout.LayoutParams bottomLayoutParam = new FrameLayout.LayoutParams(minSide, (int) (maxSide * 0.1));
        bottomLayoutParam.topMargin = (int) (maxSide * 0.88);
        bottomLayoutParam.leftMargin = 0;
        bottomLayoutParam.gravity = Gravity.BOTTOM;
        bottom.setLayoutParams(bottomLayoutParam);
        rootLayout.addView(bottom);

        double d = minSide;
        // For minSide 972 and maxSide 1728 the arguments work out to -194, 29, 320 and 120.
        // btnRate below gets the same values except the first one becomes +194.
        FrameLayout btnExit = e_2.j(this, -((int) (d * 0.2)), (int) (d * 0.03), (int) (d * 0.33), (int) (maxSide * 0.07));

        rootLayout.addView(btnExit);
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(Color.parseColor("#f1f1f1"));
        // The corner radius is 1% of minSide, 9 px for 972.
        gradientDrawable.setCornerRadius((int) (minSide * 0.01));
        btnExit.setBackground(gradientDrawable);

        double d2 = minSide;
        FrameLayout btnRate = e_2.j(this, (int) (0.2 * d2), (int) (d2 * 0.03), (int) (d2 * 0.33), (int) (maxSide * 0.07));

        rootLayout.addView(btnRate);
        GradientDrawable gradientDrawable2 = new GradientDrawable();
        gradientDrawable2.setColor(Color.parseColor("#8338ec"));
        gradientDrawable2.setCornerRadius((int) (minSide * 0.01));
        btnRate.setBackground(gradientDrawable2);

        TextView txtExit = new TextView(this);
        FrameLayout.LayoutParams txtParamNext = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        txtParamNext.gravity = Gravity.CENTER;
        txtExit.setText("Exit");
        txtExit.setLayoutParams(txtParamNext);
        txtExit.setTextAppearance(this, android.R.style.TextAppearance_Medium);
        txtExit.setTextColor(Color.parseColor("#494949"));
        btnExit.addView(txtExit);

        TextView txtRate = new TextView(this);
        FrameLayout.LayoutParams txtParamRate = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        txtParamRate.gravity = Gravity.CENTER;
        txtRate.setText("Rate");
        txtRate.setLayoutParams(txtParamRate);
        txtRate.setTextAppearance(this, android.R.style.TextAppearance_Medium);
        txtRate.setTextColor(Color.parseColor("#ffffff"));
        btnRate.addView(txtRate);


        // Both buttons share one listener class, and only the mode argument (0 for Exit, 1 for
        // Rate) tells them apart.
        btnExit.setOnClickListener(new StoreLinkClickListener(this, 0));

        btnRate.setOnClickListener(new StoreLinkClickListener(this, 1));

        // reuse the already loaded list if there is one
        if (AdsLoadTask.items != null && AdsLoadTask.items.size() != 0) {
            try {

                productGrid.setVisibility(View.VISIBLE);
                loadingLayout.setVisibility(View.INVISIBLE);
                img.clearAnimation();
                // Each entry is read as a HashMap with "image" and "name" keys. A missing key
                // yields null in the names array and the text "null" in the URL.
                String urls[] = new String[AdsLoadTask.items.size()];
                String[] name = new String[AdsLoadTask.items.size()];
                for (int i = 0; i < AdsLoadTask.items.size(); i++) {
                    // Each URL is encodedKey followed by the icon folder path and the entry's
                    // image file name.
                    urls[i] = AdConstants.encodedKey + "/public_html/android_ads/image/icon/" + (String) ((HashMap) AdsLoadTask.items.get(i)).get("image");
                    name[i] = (String) ((HashMap) AdsLoadTask.items.get(i)).get("name");
                }
                int width = minSide / 2;
                int height = minSide / 2;
                WallpaperGridAdapter adapter = new WallpaperGridAdapter(Wallpaper_AllProductsActivity.this, urls, name);
                productGrid.setAdapter(adapter);
            } catch (Exception e) {
                return;
            }
            // Returning here keeps the cached path from also starting a new load below.
            return;
        }
        // items is reset to a non-null empty list before loading, so a new onCreate during the
        // load still takes the load path, because the size check fails.
        AdsLoadTask.items = new ArrayList();
        AdsLoadTask loadTask = new AdsLoadTask();
        loadTask.jsonClient = new JsonHttpClient();
        loadTask.tableAds = null;
        loadTask.activity = Wallpaper_AllProductsActivity.this;
        loadTask.gridView = productGrid;
        loadTask.loadingContainer = loadingLayout;
        loadTask.visible = true;
        // apiUrl is a static field of AdsLoadTask and is set before execute() is called.
        AdsLoadTask.apiUrl = oc1.m(new StringBuilder(), AdConstants.encodedKey, "/public_html/android_ads/get_all_ads.php");
        loadTask.execute();

    }
}
