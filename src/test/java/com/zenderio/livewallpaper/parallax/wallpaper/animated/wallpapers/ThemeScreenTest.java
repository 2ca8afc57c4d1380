/*
 * Robolectric tests of the theme screen: it opens with a waiting dialog, fills a two-column grid
 * from the load task's items, loads its list from a server, and runs, cancels or fails a theme
 * download. Every AsyncTask's background work is captured in the background list instead of
 * running, so a test decides when the load or the download runs: it takes the last captured
 * Runnable and then idles the main looper, which delivers the task's result. State is checked
 * through static holders such as DialogHolder.dialog, DownloadViews.dialog and
 * SlideshowLoadTask.apiUrl.
 */
package com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.robolectric.RuntimeEnvironment;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import ads.SlideshowLoadTask;
import app.download.BitmapTarget;
import app.effects.EffectStorage;
import dialogs.DialogHolder;
import loading.LoadingView;
import ui.DownloadViews;
import widget.CircleProgressView;

@RunWith(RobolectricTestRunner.class)
public class ThemeScreenTest {
    /** Background work of the screen's AsyncTasks, held here until a test runs it. */
    private final List<Runnable> background = new ArrayList<>();

    @Before
    public void holdBackgroundWork() {
        // Each execute() hands its work to background::add, so nothing runs off the main thread
        // until a test calls run() on an entry.
        ShadowPausedAsyncTask.overrideExecutor(background::add);
    }

    private static void idle() {
        // Runs only what is already due on the main looper; the clock does not move.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Builds one row with the same keys as the server's JSON; size_w 30, size_h 40, pad_x 2 and
     * pad_y 5 come back in the saved settings file checked by
     * tapOpensDownloadDialogAndCancelRemovesWhatItLeft.
     */
    private static HashMap<String, String> theme(String icon, String link) {
        HashMap<String, String> entry = new HashMap<>();
        entry.put("id", icon);
        entry.put("icon", icon);
        entry.put("link", link);
        entry.put("size_w", "30");
        entry.put("size_h", "40");
        entry.put("pad_x", "2");
        entry.put("pad_y", "5");
        return entry;
    }

    private static Wallpaper_ThemeActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Wallpaper_ThemeActivity.class);
        return Robolectric.buildActivity(Wallpaper_ThemeActivity.class, intent).setup().get();
    }

    /** The screen, then the load task's result handed over as its doInBackground leaves it. */
    private static Wallpaper_ThemeActivity openWithTwoThemes() {
        Wallpaper_ThemeActivity screen = open();
        // Fills the task's fields by hand and calls onPostExecute directly, so no background work
        // or network is involved; showGrid makes the grid visible.
        SlideshowLoadTask task = new SlideshowLoadTask();
        task.items = new ArrayList();
        task.items.add(theme("t1.png", "t1.jpg"));
        task.items.add(theme("t2.png", "t2.jpg"));
        task.activity = screen;
        task.gridView = screen.gridView;
        task.targetList = screen.url_items;
        task.showGrid = true;
        task.onPostExecute(null);
        // Delivers what onPostExecute posted, such as the grid cells and the closing of the
        // waiting dialog.
        idle();
        return screen;
    }

    @Test
    public void opensWaitingForThemesAndBackAnswersOk() {
        Wallpaper_ThemeActivity screen = open();
        assertSame(screen.gridView, screen.rootLayout.getChildAt(0));
        assertEquals(View.INVISIBLE, screen.gridView.getVisibility());
        View header = screen.rootLayout.getChildAt(1);
        assertNotNull(header.getBackground());
        // The header is 219/1440 of the screen width with integer division: at 1080 pixels,
        // 1080*219/1440 = 164.
        assertEquals(Wallpaper_ThemeActivity.screenWidth * 219 / 1440, header.getHeight());
        assertSame(screen.adView, screen.rootLayout.getChildAt(2));
        assertTrue(DialogHolder.dialog.isShowing());
        // Exactly one background entry exists: the theme load queued while the screen opened, not
        // yet run.
        assertEquals(1, background.size());

        screen.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void loadedThemesFillTheGridOneCellEach() {
        Wallpaper_ThemeActivity screen = openWithTwoThemes();
        // After the load, the waiting dialog holder is cleared, not merely hidden.
        assertNull(DialogHolder.dialog);
        assertEquals(View.VISIBLE, screen.gridView.getVisibility());
        assertEquals("t1.jpg", screen.url_items.get(0).remotePath);
        assertEquals(2, screen.gridView.getChildCount());
        View cell = screen.gridView.getChildAt(1);
        // Two columns of square cells, each half the screen width.
        assertEquals(Wallpaper_ThemeActivity.screenWidth / 2, cell.getWidth());
        assertEquals(cell.getWidth(), cell.getHeight());

        // The server is out of reach, so the cell waits with its spinner; an arriving image
        // replaces it.
        ImageView image = ViewTree.find(cell, ImageView.class);
        LoadingView spinner = ViewTree.find(cell, LoadingView.class);
        assertEquals(View.VISIBLE, spinner.getVisibility());
        Bitmap icon = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        // Calls the target directly, as the image loader would on success, to check that the image
        // is shown and the spinner hidden.
        new BitmapTarget(image, spinner).onResourceReady(icon);
        assertSame(icon, ((BitmapDrawable) image.getDrawable()).getBitmap());
        assertEquals(View.INVISIBLE, spinner.getVisibility());
    }

    /** Opens the screen and runs its theme load, pointed at url unless that is null. */
    private Wallpaper_ThemeActivity loadFrom(String url) {
        Wallpaper_ThemeActivity screen = open();
        if (url != null) {
            SlideshowLoadTask.apiUrl = url;
        }
        // The last entry belongs to the screen just opened; entries from earlier screens stay in
        // the list and are not run again.
        background.get(background.size() - 1).run();
        idle();
        return screen;
    }

    @Test
    public void aFailedLoadShowsNoItemsRatherThanTheLastList() throws Exception {
        String list = "{\"success\":1,\"table_theme_slideshow_2018\":[{\"id\":\"1\",\"icon\":\"s1.png\","
                + "\"link\":\"s1.jpg\",\"size_w\":\"3\",\"size_h\":\"4\",\"pad_x\":\"0\",\"pad_y\":\"0\"}]}";
        // Answers are handed out in order, one per request: the list, an error page, then the list
        // again.
        List<String> answers = new ArrayList<>(List.of(list, "<html>Server error</html>", list));
        // Port 0 lets the system choose a free loopback port, read back when the URL is built.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = answers.remove(0).getBytes();
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        String url = "http://localhost:" + server.getAddress().getPort() + "/themes.php";
        try {
            assertEquals(1, loadFrom(url).url_items.size());
            // An error page, or after the list no server, or the app's own hidden address: none
            // brings back the list that an earlier load fetched.
            assertTrue(loadFrom(url).url_items.isEmpty());
            // The failed load also tells the user there are no items.
            assertEquals("No New Item!", ShadowToast.getTextOfLatestToast());
            assertEquals(1, loadFrom(url).url_items.size());
        } finally {
            server.stop(0);
        }
        // The server is stopped, so this load cannot connect and gets no items.
        assertTrue(loadFrom(url).url_items.isEmpty());
        // Null leaves apiUrl as it stands, so this load uses whatever address the task holds at
        // this point.
        assertTrue(loadFrom(null).url_items.isEmpty());
    }

    @Test
    public void tapOpensDownloadDialogAndCancelRemovesWhatItLeft() throws Exception {
        Wallpaper_ThemeActivity screen = openWithTwoThemes();
        // The path where the download of t1.jpg lands; the test writes three bytes there itself to
        // act as a half-written file.
        File partial = new File(EffectStorage.getBorderThemePath("t1.jpg"));
        screen.gridView.getChildAt(0).performClick();
        // the download has begun writing its file
        Files.write(partial.toPath(), new byte[] {1, 2, 3});

        assertTrue(DownloadViews.dialog.isShowing());
        View root = DownloadViews.dialog.findViewById(R.id.wallpaper_wallpaper_layout_root_dialog);
        CircleProgressView ring = ViewTree.find(root, CircleProgressView.class);
        assertEquals(0f, ring.progress, 0f);
        assertTrue(ring.getLayoutParams().width > 0);
        assertEquals("Cancel Download", DownloadViews.statusText.getText().toString());
        // The _tst file stores size_h:size_w:pad_x:pad_y as floats, height first: 40, 30, 2 and 5
        // give "40.0:30.0:2.0:5.0".
        assertEquals("40.0:30.0:2.0:5.0",
                new String(Files.readAllBytes(new File(EffectStorage.getBorderThemePath("t1_tst")).toPath())));
        File snapshot = new File(EffectStorage.getBorderThemePath("t1.png"));
        // The cell's icon is saved as t1.png before the download ends.
        assertTrue(snapshot.length() > 0);

        ((View) DownloadViews.statusText.getParent()).performClick();
        idle();
        assertNull(DownloadViews.dialog);
        assertEquals("Download is canceled", ShadowToast.getTextOfLatestToast());
        // Cancelling deletes both the partial download and the saved icon.
        assertFalse(partial.exists());
        assertFalse(snapshot.exists());
    }

    @Test
    public void failedDownloadSaysSoAndTheBarStillCloses() {
        Wallpaper_ThemeActivity screen = openWithTwoThemes();
        screen.gridView.getChildAt(1).performClick();
        // The tap queued the download as the newest entry; running it takes the failure path,
        // since no server answers.
        background.get(background.size() - 1).run();
        idle();
        assertEquals("Can't download", ShadowToast.getTextOfLatestToast());
        assertFalse(new File(EffectStorage.getBorderThemePath("t2.jpg")).exists());

        ((View) DownloadViews.statusText.getParent()).performClick();
        idle();
        assertNull(DownloadViews.dialog);
        // A failed download removes no theme from the grid.
        assertEquals(2, screen.gridView.getAdapter().getCount());
    }
}
