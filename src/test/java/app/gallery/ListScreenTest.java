/*
 * Drives the wallpaper list activity through its real loaders, grid adapter, tag strip, overlay
 * buttons and tap handling. setUp routes AsyncTask work to a paused executor, and settle()
 * alternates between draining it and idling the main looper, so results from onPostExecute land
 * before the asserts. The grid list, pending ads and appName are static, so setUp and tearDown
 * reset them. Network answers either fail by default or come from a loopback HttpServer. That
 * server's URL is written into a loader's static jsonUrl after a tap queues the load and before
 * settle runs it.
 */
package app.gallery;

import com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers.ViewTree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ads.AdConstants;
import ads.AdEntry;
import app.effects.EffectStorage;

import com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers.MainFunction_Wallpaper.Wallpaper_ListDesignSlideshow;
import com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers.R;
import com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers.Wallpaper_Minscrenvew;
import com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers.Wallpaper_Wallpaper.Wallpaper_PreviewLiveWallPapertActivity;
import com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers.Wallpaper_Wallpaper.Wallpaper_PreviewVideoWallPapertActivity;

import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileWriter;
import java.net.InetAddress;
import java.net.InetSocketAddress;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/** The wallpaper list screen (issue 3) and a tap on a wallpaper (issue 4). */
@RunWith(RobolectricTestRunner.class)
public class ListScreenTest {
    /**
     * Holds AsyncTask work instead of running it, so each test chooses when the loaders and
     * downloads run and can change their addresses first.
     */
    private final PausedExecutorService background = new PausedExecutorService();
    /**
     * Saved so tearDown can restore it, since a tag tap overwrites the static AdConstants.appName.
     */
    private final String appName = AdConstants.appName;
    private ActivityController<Wallpaper_ListDesignSlideshow> controller;
    private Wallpaper_ListDesignSlideshow screen;

    @Before
    public void setUp() {
        ShadowPausedAsyncTask.overrideExecutor(background);
        // Static state left by an earlier test would otherwise leak into this test's grid and ad
        // counts.
        Wallpaper_ListDesignSlideshow.gridItems.clear();
        Wallpaper_ListDesignSlideshow.cachedNativeAd = null;
        Wallpaper_ListDesignSlideshow.adCounter = 0;
        AdConstants.pendingAds.clear();
        // Started as the main menu's first button starts it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Wallpaper_ListDesignSlideshow.class);
        // setup() carries the activity through create, start and resume, which queues its loaders
        // on the paused executor; the settle below then runs them.
        controller = Robolectric.buildActivity(Wallpaper_ListDesignSlideshow.class, intent).setup();
        screen = controller.get();
        settle();
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
        // The screen's lists and the tag name are static; later tests start from the defaults.
        Wallpaper_ListDesignSlideshow.gridItems.clear();
        AdConstants.pendingAds.clear();
        AdConstants.appName = appName;
    }

    /** Runs the background tasks and the main thread until both are idle. */
    private void settle() {
        // This is a loop because a finished task's onPostExecute can queue another task. Tasks
        // queued while the main looper idles are run on the next pass, and the loop stops only
        // when a pass leaves the executor empty.
        do {
            background.runAll();
            shadowOf(Looper.getMainLooper()).idle();
        } while (background.hasQueuedTasks());
    }

    /** Puts a loaded list in place as the loaders do, and lets refreshList() move it into the grid. */
    private void load(AdConfig... configs) {
        // Clearing first makes the list exactly the given configs rather than adding them to
        // whatever a loader left.
        screen.pendingList.clear();
        for (AdConfig config : configs) {
            screen.pendingList.add(config);
        }
        // The settle afterwards lets posted layout and image work finish before the asserts read
        // the rows.
        screen.refreshList();
        settle();
    }

    private static AdConfig wallpaper(String link, String style, String lock, String label) {
        // The style picks the screen a tap opens: "1" opens the live preview and "2" the video
        // preview. A lock of "2" makes an undownloaded item show the premium dialog, and an empty
        // label leaves the corner badge invisible.
        return new AdConfig("thumb.jpg", link, style, lock, "Nature", label);
    }

    private ViewGroup row(int index) {
        // The RecyclerView's first child holds one group per grid row, and each row holds its
        // cells; these helpers depend on that nesting.
        return (ViewGroup) ((ViewGroup) screen.recyclerView.getChildAt(0)).getChildAt(index);
    }

    /** The card of the grid cell at row r, column c. */
    private View card(int r, int c) {
        // Each cell wraps an item view whose first child is the clickable card.
        ViewGroup item = (ViewGroup) ((ViewGroup) row(r).getChildAt(c)).getChildAt(0);
        return item.getChildAt(0);
    }

    /** Clicks the labelled button: the label's parent box carries the listener. */
    private static void clickLabel(Dialog dialog, String label) {
        ((View) ViewTree.withText(dialog.getWindow().getDecorView(), label).getParent()).performClick();
    }

    private File downloaded(String link) throws Exception {
        // Writes the marker file that the screen takes as a finished download, so a tap on that
        // link opens a preview instead of starting a download.
        File folder = new File(EffectStorage.getSourceEffectPath(link));
        folder.mkdirs();
        try (FileWriter writer = new FileWriter(new File(folder, "infor.txt"))) {
            writer.write("1\n");
        }
        return folder;
    }

    /** A server on this machine; the tests point a loader's address at it. */
    private static HttpServer serve(HttpHandler handler) throws Exception {
        // Port 0 lets the system pick a free port, which url() reads back. Binding to loopback
        // keeps the server off other interfaces.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", handler);
        server.start();
        return server;
    }

    private static HttpServer answering(String text) throws Exception {
        return serve(exchange -> {
            // The length given to sendResponseHeaders must match the bytes written, so it is taken
            // from the encoded array rather than from the string.
            byte[] body = text.getBytes();
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
    }

    private static String url(HttpServer server, String path) {
        // Uses the port the system chose; localhost resolves to the same loopback address the
        // server listens on.
        return "http://localhost:" + server.getAddress().getPort() + path;
    }

    @Test
    public void opensWithTagStripAndGridAndItsLoadersFinish() {
        // The loaders are started with a bare execute(), which hands them an Object[]; the list
        // loader finishes and its onPostExecute hides the banner view (GONE).
        assertEquals(View.GONE, screen.errorLayout.getVisibility());
        // The strip starts with two tags. The first one, New, is selected and is the only one with
        // a background.
        assertEquals(2, screen.labelViews.size());
        assertEquals("New", screen.labelViews.get(0).getText().toString().trim());
        assertEquals("Hot", screen.labelViews.get(1).getText().toString().trim());
        assertNotNull(screen.tagLayouts.get(0).getBackground());
        assertNull(screen.tagLayouts.get(1).getBackground());
        assertEquals(View.INVISIBLE, screen.overlayLayout.getVisibility());
        // The server's address is hidden: the list request fails and the grid stays empty.
        assertTrue(Wallpaper_ListDesignSlideshow.gridItems.isEmpty());
        // With an empty grid list no rows are laid out.
        assertEquals(0, ((ViewGroup) screen.recyclerView.getChildAt(0)).getChildCount());
    }

    @Test
    public void loadedListShowsAsThreeColumnGridWithFullWidthAdRows() {
        // Six entries: a, b, c, the ad slot (an empty AdConfig), d and no_ad. Rows break around
        // the ad, giving three cells, then the ad alone, then the last two, so the row sizes are
        // 3, 1 and 2.
        load(wallpaper("a", "1", "0", "1"), wallpaper("b", "1", "0", "2"), wallpaper("c", "2", "0", ""),
                new AdConfig(), wallpaper("d", "1", "2", ""), wallpaper("no_ad", "1", "0", ""));
        assertEquals(6, Wallpaper_ListDesignSlideshow.gridItems.size());
        ViewGroup rows = (ViewGroup) screen.recyclerView.getChildAt(0);
        assertEquals(3, rows.getChildCount());
        assertEquals(3, row(0).getChildCount());
        assertEquals(1, row(1).getChildCount());
        assertEquals(2, row(2).getChildCount());
        // A "no_ad" cell is built with no height, so it takes no room.
        WallpaperViewHolder hidden = (WallpaperViewHolder) RecyclerView.I(((ViewGroup) row(2).getChildAt(1)).getChildAt(0));
        assertEquals(0, hidden.wrapper.getHeight());
        // The ad slot takes all three columns of its row.
        assertEquals(3f, ((android.widget.LinearLayout.LayoutParams) row(1).getChildAt(0).getLayoutParams()).weight, 0f);
        WallpaperViewHolder first = (WallpaperViewHolder) RecyclerView.I(((ViewGroup) row(0).getChildAt(0)).getChildAt(0));
        assertEquals(0, screen.recyclerView.F(first));
        // The thumbnail cannot be fetched, so its grey placeholder shows; the "new" badge is an asset.
        assertNull(first.thumbnail.getDrawable());
        assertEquals(View.VISIBLE, first.placeholder.getVisibility());
        assertEquals(Color.parseColor("#313131"), ((android.graphics.drawable.ColorDrawable) first.placeholder.getBackground()).getColor());
        assertEquals(View.VISIBLE, first.extraIcon.getVisibility());
        assertNotNull(first.extraIcon.getDrawable());
        WallpaperViewHolder third = (WallpaperViewHolder) RecyclerView.I(((ViewGroup) row(0).getChildAt(2)).getChildAt(0));
        // c has an empty label, so its badge is hidden but still keeps its space (INVISIBLE, not
        // GONE).
        assertEquals(View.INVISIBLE, third.extraIcon.getVisibility());
    }

    @Test
    public void tagTapsRestyleTheStripAndReload() {
        load(wallpaper("a", "1", "0", ""));
        ((View) screen.tagLayouts.get(1).getParent()).performClick();
        settle();
        assertEquals(2, AdConstants.showCount);
        assertNull(screen.tagLayouts.get(0).getBackground());
        assertNotNull(screen.tagLayouts.get(1).getBackground());
        assertEquals(Color.parseColor("#7b8e9d"), screen.labelViews.get(0).getCurrentTextColor());
        assertEquals(Color.parseColor("#4d565b"), screen.labelViews.get(1).getCurrentTextColor());
        // The tap reloads for the Hot tag, whose request fails, so a's entry is gone rather than
        // kept.
        assertTrue(Wallpaper_ListDesignSlideshow.gridItems.isEmpty());

        // addTag appends a third tag at index 2. Tapping it stores its name in
        // AdConstants.appName, and the page loader's JSON address is built from that name.
        screen.addTag("Nature");
        ((View) screen.tagLayouts.get(2).getParent()).performClick();
        settle();
        assertEquals("Nature", AdConstants.appName);
        assertTrue(WallpaperPageLoader.jsonUrl.endsWith("/LIVE_WALLPAER/Nature.json"));
        assertNull(screen.tagLayouts.get(1).getBackground());
        assertNotNull(screen.tagLayouts.get(2).getBackground());
    }

    @Test
    public void listAnswerWithoutSuccessShowsLoadError() throws Exception {
        HttpServer server = answering("{\"success\":0}");
        try {
            // Reset so the assert sees only the toast from this load, not one from setUp's failed
            // loads.
            ShadowToast.reset();
            ((View) screen.tagLayouts.get(1).getParent()).performClick();
            // The tap queued the Hot list's load; its hidden address is pointed at this machine.
            WallpaperListLoader.jsonUrl = url(server, "/Hot.json");
            settle();
            assertEquals("Load Error", ShadowToast.getTextOfLatestToast());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void longListKeepsEveryEntryBesideItsAdSlots() throws Exception {
        // Builds 13 entries, w0 to w12, all free style-1 wallpapers, joined with commas into one
        // JSON array.
        StringBuilder entries = new StringBuilder();
        for (int i = 0; i < 13; i++) {
            entries.append(i == 0 ? "" : ",").append("{\"id\":\"").append(i).append("\",\"icon\":\"t.jpg\",\"link\":\"w")
                    .append(i).append("\",\"style\":\"1\",\"lock1\":\"0\",\"download_count\":\"0\",\"type_art\":\"Nature\",\"hot_or_new\":\"\"}");
        }
        HttpServer server = answering("{\"success\":1,\"table_live_wallpaper\":[" + entries + "]}");
        try {
            // The Hot tag loads through WallpaperListLoader, any other tag through WallpaperPageLoader.
            ((View) screen.tagLayouts.get(1).getParent()).performClick();
            // Set after the tap has queued the task but before settle runs it, so the task reads
            // this address.
            WallpaperListLoader.jsonUrl = url(server, "/Hot.json");
            settle();
            // 13 wallpapers with ad slots at indexes 3 and 13: the last one is still there.
            assertEquals(15, Wallpaper_ListDesignSlideshow.gridItems.size());
            assertEquals("w12", ((AdConfig) Wallpaper_ListDesignSlideshow.gridItems.get(14)).category);

            screen.addTag("Nature");
            ((View) screen.tagLayouts.get(2).getParent()).performClick();
            WallpaperPageLoader.jsonUrl = url(server, "/Nature.json");
            settle();
            // The page loader must give the same 15-slot layout as the list loader for the same
            // answer.
            assertEquals(15, Wallpaper_ListDesignSlideshow.gridItems.size());
            assertEquals("w12", ((AdConfig) Wallpaper_ListDesignSlideshow.gridItems.get(14)).category);
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void bannerReloadsAndOverlayButtonsWork() {
        load(wallpaper("a", "1", "0", ""));
        // Shown by hand. A tap on the banner hides it, clears the grid and queues a reload, which
        // the settle below runs.
        screen.errorLayout.setVisibility(View.VISIBLE);
        screen.errorLayout.performClick();
        assertEquals(View.GONE, screen.errorLayout.getVisibility());
        assertTrue(Wallpaper_ListDesignSlideshow.gridItems.isEmpty());
        settle();

        ((View) ViewTree.withText(screen.overlayLayout, "PRIVACY POLICY").getParent()).performClick();
        Intent privacy = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals(screen.getString(R.string.wallpaper_privacypolicy), privacy.getDataString());
        ((View) ViewTree.withText(screen.overlayLayout, "Rate App").getParent()).performClick();
        // Rate App opens the store page built from this app's own package name.
        assertEquals("https://play.google.com/store/apps/details?id=" + screen.getPackageName(),
                shadowOf(screen).getNextStartedActivity().getDataString());

        screen.overlayLayout.setVisibility(View.VISIBLE);
        // A tap on the overlay's first child dismisses the overlay and leaves the main layout
        // visible.
        screen.overlayLayout.getChildAt(0).performClick();
        assertEquals(View.GONE, screen.overlayLayout.getVisibility());
        assertEquals(View.VISIBLE, screen.rootLayout.getVisibility());
    }

    @Test
    public void backAsksThenReturnsToTheMainMenu() {
        // Back only asks: the screen keeps running until the dialog's positive button is pressed.
        screen.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(screen.isFinishing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The click's follow-up work is posted to the main looper, so the looper is idled before
        // checking the started activity.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Wallpaper_Minscrenvew.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void tapOnDownloadedWallpaperOpensThePreviewItsStyleNames() throws Exception {
        // All three links get the download marker, so each tap goes straight to the screen its
        // style names and no download starts.
        downloaded("live1");
        downloaded("video1");
        downloaded("other1");
        load(wallpaper("live1", "1", "2", ""), wallpaper("video1", "2", "0", ""), wallpaper("other1", "7", "0", ""));
        card(0, 0).performClick();
        Intent live = shadowOf(screen).getNextStartedActivity();
        assertEquals(Wallpaper_PreviewLiveWallPapertActivity.class.getName(), live.getComponent().getClassName());
        assertEquals("live1", live.getStringExtra("source_link"));

        // Cleared by hand between taps so that the next tap is handled as a fresh one.
        screen.previewOpen = false;
        card(0, 1).performClick();
        Intent video = shadowOf(screen).getNextStartedActivity();
        assertEquals(Wallpaper_PreviewVideoWallPapertActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("video1", video.getStringExtra("source_link"));

        screen.previewOpen = false;
        // Style 7 names no preview screen, so no activity starts and the update dialog appears
        // instead.
        card(0, 2).performClick();
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertTrue(screen.updateDialog.isShowing());
        clickLabel(screen.updateDialog, "Not now");
        assertFalse(screen.updateDialog.isShowing());
    }

    @Test
    public void tapOnFreeWallpaperShowsDownloadDialogAndEndsInTheFailurePath() {
        load(wallpaper("free1", "1", "0", ""));
        card(0, 0).performClick();
        // Before any bytes arrive, the dialog shows 0% and the static preview fields record the
        // tapped entry's style and link.
        assertTrue(screen.loadingDialog.isShowing());
        assertNotNull(ViewTree.withText(screen.loadingDialog.getWindow().getDecorView(), "0%"));
        assertEquals("1", Wallpaper_ListDesignSlideshow.previewType);
        assertEquals("free1", Wallpaper_ListDesignSlideshow.previewSourceLink);
        // Runs the queued download, whose request fails.
        settle();
        // The zip cannot be fetched from the hidden server: the task's own failure path runs.
        assertFalse(screen.zipTask.success);
        assertEquals("Can't connect, Check your connect internet", ShadowToast.getTextOfLatestToast());
        // No folder is left for the link, so the marker check that downloaded() satisfies stays
        // false for it.
        assertFalse(new File(EffectStorage.getSourceEffectPath("free1")).exists());
        // The failure path also finishes the activity.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void droppedDownloadEndsInTheFailurePath() throws Exception {
        // A response length of 0 makes HttpServer send a chunked body of unknown length. The
        // handler writes 100 bytes and then throws, so the client sees the stream cut off
        // mid-body.
        HttpServer server = serve(exchange -> {
            exchange.sendResponseHeaders(200, 0);
            exchange.getResponseBody().write(new byte[100]);
            exchange.getResponseBody().flush();
            throw new java.io.IOException("connection dropped");
        });
        try {
            load(wallpaper("drop1", "1", "0", ""));
            card(0, 0).performClick();
            // Pointed at the server after the tap has queued the task and before anything runs it.
            screen.zipTask.url = url(server, "/drop1.zip");
            // Runs on its own daemon thread with a 20-second join, so a download that never
            // returns fails the test instead of hanging the whole run.
            Thread download = new Thread(background::runAll);
            download.setDaemon(true);
            download.start();
            download.join(20000);
            assertFalse("the download never ends", download.isAlive());
            // The task's result is posted to the main looper; idling it delivers the failure
            // toast.
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(screen.zipTask.success);
            assertEquals("Can't connect, Check your connect internet", ShadowToast.getTextOfLatestToast());
            // No partial zip is left under the effects folder.
            assertFalse(new File(EffectStorage.getSourceEffectPath("") + "/drop1.zip").exists());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void premiumWallpaperStaysLockedWithoutAnAdAndCancelClosesItsDialog() {
        load(wallpaper("gold1", "1", "2", ""));
        card(0, 0).performClick();
        Dialog premium = screen.premiumDialog;
        assertTrue(premium.isShowing());
        // The dialog is driven through its labelled box, since the box carries the listener.
        clickLabel(premium, "Watch Now");
        settle();
        // No ad ever loads, so nothing unlocks it and no download starts.
        assertFalse(premium.isShowing());
        assertNull(screen.interstitialAd);
        // An unlock would be a boolean named by the link in the package-named SharedPreferences
        // file.
        assertFalse(screen.getSharedPreferences(screen.getPackageName(), 0).getBoolean("gold1", false));
        assertNull(screen.loadingDialog);

        // A second tap shows the premium dialog again, so the first attempt unlocked nothing.
        card(0, 0).performClick();
        assertTrue(screen.premiumDialog.isShowing());
        clickLabel(screen.premiumDialog, "Cancel");
        assertFalse(screen.premiumDialog.isShowing());
    }

    @Test
    public void promoCellSendsToItsStorePage() {
        // With the link my_ad and a queued AdEntry, the tap opens the store page for that entry's
        // package.
        AdConstants.pendingAds.add(new AdEntry("promo.png", "com.example.promo", "app"));
        AdConfig promo = new AdConfig("icon", "my_ad", "0", "0", "", "");
        load(promo);
        card(0, 0).performClick();
        Intent store = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.promo", store.getDataString());
    }
}
