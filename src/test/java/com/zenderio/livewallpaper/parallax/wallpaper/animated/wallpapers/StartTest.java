/*
 * Robolectric tests that walk the app's launch path: splash, then the policy screen, then the main
 * menu, and then the menu's buttons with the network on or off. Robolectric does not start the
 * activities an intent names, so each step reads the next started intent from the current
 * activity's shadow and builds that activity by hand with start. The helper online must run before
 * the menu is created, and idle must follow a start so that delayed main-thread work can run.
 */
package com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Application context shared by every helper for intents, system services and shared
     * preferences.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * idleFor moves the paused main looper's clock forward and runs every post that comes due
     * within that span, such as delayed timers.
     */
    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static <T extends Activity> T start(Class<T> cls, Intent intent) {
        // setup() drives the activity through create, start, resume and becoming visible, so its
        // views exist and their click listeners are set before a test taps them.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Splash, its timer and the interstitial flow (no ad) lead to the policy screen. */
    private Intent splashToPolicy() {
        SplashActivity splash = start(SplashActivity.class, new Intent(app, SplashActivity.class));
        // Five seconds of looper time must cover the splash timer and the ad step; if nothing has
        // been started by then, getNextStartedActivity gives null and the next line fails with a
        // NullPointerException.
        idle(5);
        // Taking the intent removes it from the shadow's queue, so a second call would return the
        // next one or null.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(Wallpaper_Policy.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(splash.isFinishing());
        return next;
    }

    /**
     * Registers capabilities on the active network either way; without VALIDATED the menu behaves
     * as offline, as wallpapersOfflineShowsToast shows.
     */
    private void online(boolean validated) {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        if (validated) {
            shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        }
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    /**
     * Connectivity is set before start so the menu's creation already sees it; one second of
     * idling lets its posted banner work finish.
     */
    private Wallpaper_Minscrenvew menu(boolean online) {
        online(online);
        Wallpaper_Minscrenvew menu = start(Wallpaper_Minscrenvew.class, new Intent(app, Wallpaper_Minscrenvew.class));
        idle(1);
        return menu;
    }

    @Test
    public void startReachesMainMenu() {
        Intent policyIntent = splashToPolicy();
        // The process came to the foreground: the app-open manager asked for an ad.
        assertNotNull(Wallpaper_MyApplication.appOpenManager.loadCallback);
        Wallpaper_Policy policy = start(Wallpaper_Policy.class, policyIntent);
        policy.findViewById(R.id.policy_continue).performClick();
        Intent next = shadowOf(policy).getNextStartedActivity();
        assertEquals(Wallpaper_Minscrenvew.class.getName(), next.getComponent().getClassName());
        Wallpaper_Minscrenvew menu = start(Wallpaper_Minscrenvew.class, next);
        for (int id : new int[]{R.id.setwallpaper_imgview, R.id.rateapp_imgview, R.id.moreapp_imgview, R.id.shareapp_imgview}) {
            assertTrue(menu.findViewById(id).isShown());
        }
    }

    @Test
    public void laterLaunchWithoutAppOpenAdStillReachesPolicy() {
        // Mode 0 is MODE_PRIVATE; commit writes at once, so the splash created next already reads
        // first as true, which the test treats as a later launch.
        app.getSharedPreferences(app.getPackageName(), 0).edit().putBoolean("first", true).commit();
        splashToPolicy();
    }

    @Test
    public void onlineMenuHidesNoBannerAndItsDialogCloses() {
        Wallpaper_Minscrenvew menu = menu(true);
        // The banner stand-in answers "no ad", which closes the "Please wait..." dialog.
        assertTrue(!Wallpaper_Minscrenvew.progressDialog.isShowing());
        assertTrue(menu.findViewById(R.id.rarel_banner).getLayoutParams().height != 0);
    }

    @Test
    public void wallpapersOfflineShowsToast() {
        Wallpaper_Minscrenvew menu = menu(false);
        // Offline, the banner container is collapsed to zero height, unlike the online case.
        assertEquals(0, menu.findViewById(R.id.rarel_banner).getLayoutParams().height);
        menu.findViewById(R.id.setwallpaper_imgview).performClick();
        assertEquals("Please connect internet first..!", ShadowToast.getTextOfLatestToast());
        assertTrue(!menu.isFinishing());
    }

    @Test
    public void rateAndMoreAppsOpenTheStore() {
        Wallpaper_Minscrenvew menu = menu(true);
        menu.findViewById(R.id.rateapp_imgview).performClick();
        Intent rate = shadowOf(menu).getNextStartedActivity();
        // Rating opens the store's web page for this package; more apps uses a market: URI
        // instead.
        assertEquals("https://play.google.com/store/apps/details?id=" + app.getPackageName(), rate.getDataString());
        menu.findViewById(R.id.moreapp_imgview).performClick();
        assertEquals("market", shadowOf(menu).getNextStartedActivity().getData().getScheme());
    }

    @Test
    public void shareSendsTheAppLink() {
        // Offline on purpose: sharing still starts ACTION_SEND without a connection.
        Wallpaper_Minscrenvew menu = menu(false);
        menu.findViewById(R.id.shareapp_imgview).performClick();
        Intent share = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.contains(app.getString(R.string.app_name)));
        assertTrue(text.contains("details?id=" + app.getPackageName()));
    }
}
