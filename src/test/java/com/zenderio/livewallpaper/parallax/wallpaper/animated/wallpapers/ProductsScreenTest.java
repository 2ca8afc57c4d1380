/*
 * Checks the all-products screen, which lists other apps from the static AdsLoadTask.items cache.
 * Each test sets that cache first: a filled list is shown in the grid at once, while null makes
 * the screen start an AsyncTask. holdBackgroundWork routes such tasks into the background list, so
 * a test decides when, or whether, they run. app builds one cache entry, open launches the screen,
 * and nextStoreUrl reads the view intent the screen started.
 */
package com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers.LadyLoad_Wallpaper.Wallpaper_AllProductsActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import app.ads.AdsLoadTask;

@RunWith(RobolectricTestRunner.class)
public class ProductsScreenTest {
    /**
     * AsyncTask work queued by the screen, held here unrun until a test runs it.
     */
    private final List<Runnable> background = new ArrayList<>();

    @Before
    public void holdBackgroundWork() {
        ShadowPausedAsyncTask.overrideExecutor(background::add);
    }

    private static HashMap<String, String> app(String name, String link) {
        HashMap<String, String> entry = new HashMap<>();
        // pid and link share the package-style value, and the icon url is that value plus .png.
        entry.put("pid", link);
        entry.put("name", name);
        entry.put("image", link + ".png");
        entry.put("link", link);
        return entry;
    }

    private static Wallpaper_AllProductsActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Wallpaper_AllProductsActivity.class);
        // setup brings the screen through create to resume, so it reads the cache at once.
        return Robolectric.buildActivity(Wallpaper_AllProductsActivity.class, intent).setup().get();
    }

    private static String nextStoreUrl(Wallpaper_AllProductsActivity screen) {
        // Pops the most recent started intent and requires it to be a view action before returning
        // its data url.
        Intent sent = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, sent.getAction());
        return sent.getDataString();
    }

    @Test
    public void cachedAppsShowInTheGridAndATapOpensTheirStorePage() {
        // The cache is filled before open, so the screen has apps without loading anything.
        AdsLoadTask.items = new ArrayList();
        AdsLoadTask.items.add(app("First App", "com.example.first"));
        AdsLoadTask.items.add(app("Second App", "com.example.second"));
        Wallpaper_AllProductsActivity screen = open();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.VISIBLE, screen.productGrid.getVisibility());
        assertEquals(View.INVISIBLE, screen.loadingLayout.getVisibility());
        // Two cache entries give two grid cells, in insertion order.
        assertEquals(2, screen.productGrid.getChildCount());
        View cell = screen.productGrid.getChildAt(1);
        assertNotNull(ViewTree.withText(cell, "Second App"));
        ViewGroup frame = cell.findViewById(R.id.wallpaper_wallpaper_layout_item);
        // the icon's address is out of reach, so the placeholder stays
        assertNotNull(((ImageView) frame.getChildAt(0)).getDrawable());

        screen.productGrid.performItemClick(cell, 1, 1);
        // Position 1 maps to the second entry, whose link becomes the id of the Play store details
        // page.
        assertEquals("https://play.google.com/store/apps/details?id=com.example.second", nextStoreUrl(screen));
    }

    @Test
    public void rateOpensThisAppsStorePageAndExitEndsTheTask() {
        AdsLoadTask.items = new ArrayList();
        AdsLoadTask.items.add(app("First App", "com.example.first"));
        Wallpaper_AllProductsActivity screen = open();

        ((View) ViewTree.withText(screen.rootLayout, "Rate").getParent()).performClick();
        // Rate points at the running app's own package, not at any cache entry.
        assertEquals("https://play.google.com/store/apps/details?id=" + screen.getPackageName(), nextStoreUrl(screen));

        ((View) ViewTree.withText(screen.rootLayout, "Exit").getParent()).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void withoutCachedAppsTheFailedLoadLeavesTheLoadingArea() {
        // With no cache, the screen must load, which leaves exactly one queued task.
        AdsLoadTask.items = null;
        Wallpaper_AllProductsActivity screen = open();
        assertEquals(1, background.size());
        // Running the task by hand makes its failure happen here, and the idle then delivers the
        // result to the screen.
        background.get(0).run();
        shadowOf(Looper.getMainLooper()).idle();

        // The failed load leaves an empty, non-null cache, with the loading area still shown along
        // with its heading.
        assertEquals(0, AdsLoadTask.items.size());
        assertEquals(View.INVISIBLE, screen.productGrid.getVisibility());
        assertEquals(View.VISIBLE, screen.loadingLayout.getVisibility());
        assertNotNull(ViewTree.withText(screen.rootLayout, "App Trending"));
    }
}
