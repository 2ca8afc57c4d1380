/*
 * Drives the photo picker activity against a fake media store. MediaProvider registers under the
 * media authority and serves one in-memory images table; openPicker fills it with three Camera
 * photos and one Trips photo, then launches the picker with a limit of two. The picker loads on
 * its own threads, so settle idles the main looper, joins whichever loader thread is in play and
 * idles again to deliver the results. The helpers openAlbum, pickPhoto, panelChild and touch act
 * on the picker's views, and the tests check the album list, the album grid, the selection strip
 * and the Next button.
 */
package com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListAdapter;

import org.robolectric.RuntimeEnvironment;

import com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers.MainFunction_Wallpaper.Wallpaper_GalleryActivityFace;
import com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers.MainFunction_Wallpaper.Wallpaper_ListDesignSlideshow;

import java.io.File;
import java.io.FileOutputStream;

import models.AlbumItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/** The photo picker: albums from the media store, photos of an album, the pick strip and Next. */
@RunWith(RobolectricTestRunner.class)
public class GalleryPickerTest {

    /** The host's media store: one images table answering the picker's queries. */
    public static class MediaProvider extends ContentProvider {
        /**
         * In-memory database created in onCreate and kept for the provider's lifetime.
         */
        SQLiteDatabase db;

        @Override public boolean onCreate() {
            // create builds a database that lives only in memory, so nothing carries over between
            // runs; null selects the default cursor factory.
            db = SQLiteDatabase.create(null);
            db.execSQL("CREATE TABLE images (_id INTEGER PRIMARY KEY, _display_name TEXT, _data TEXT,"
                    + " bucket_id TEXT, bucket_display_name TEXT, date_added INTEGER)");
            return true;
        }

        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // The uri is ignored: every query goes straight to the images table with the caller's
            // projection, selection, arguments and sort order.
            return db.query("images", projection, selection, args, null, null, sort);
        }

        @Override public Uri insert(Uri uri, ContentValues values) {
            // Returns the new row id appended to the uri passed in, so the third insert yields the
            // external images uri followed by /3.
            return Uri.withAppendedPath(uri, String.valueOf(db.insert("images", null, values)));
        }

        @Override public String getType(Uri uri) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    private Wallpaper_GalleryActivityFace face;

    @Before
    public void openPicker() throws Exception {
        // AsyncTasks run inline on the calling thread, so their work completes within the call
        // that starts them.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Registering under the media authority makes the MediaStore uris used by the picker and
        // by addPhoto resolve to MediaProvider.
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        // date_added rises from 1 to 4, so Trips holds the newest photo and c3.jpg is Camera's
        // newest.
        addPhoto("Camera", "c1.jpg", 1);
        addPhoto("Camera", "c2.jpg", 2);
        addPhoto("Camera", "c3.jpg", 3);
        addPhoto("Trips", "t1.jpg", 4);
        // The list screen sets these before anything else runs.
        Wallpaper_ListDesignSlideshow.screenWidth = 1080;
        Wallpaper_ListDesignSlideshow.screenHeight = 1920;
        // limit_number 2 caps the selection at two photos, which the strip and Next tests rely on.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Wallpaper_GalleryActivityFace.class)
                .putExtra("limit_number", 2);
        face = Robolectric.buildActivity(Wallpaper_GalleryActivityFace.class, intent).setup().get();
        // Waits for the album list to load, so every test starts with it filled.
        settle(true);
    }

    private void addPhoto(String album, String name, int date) throws Exception {
        // Each album is a directory under the app's files dir holding a real empty file, so the
        // stored _data path points at something that exists.
        File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), album);
        dir.mkdirs();
        File file = new File(dir, name);
        new FileOutputStream(file).close();
        ContentValues values = new ContentValues();
        values.put("_display_name", name);
        values.put("_data", file.getPath());
        // bucket_id is the album name's hashCode, so every photo in one album gets the same id.
        values.put("bucket_id", album.hashCode());
        values.put("bucket_display_name", album);
        values.put("date_added", date);
        RuntimeEnvironment.getApplication().getContentResolver()
                .insert(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    /** Lets the handler start the loader, waits for it, then delivers its results. */
    private void settle(boolean albums) throws InterruptedException {
        // The first idle lets posted work start the loader thread; join then waits up to five
        // seconds for that thread, and the second idle runs what it posted back.
        shadowOf(Looper.getMainLooper()).idle();
        (albums ? face.loaderThread : face.secondaryLoaderThread).join(5000);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void openAlbum(String name) throws InterruptedException {
        ListAdapter albums = face.albumListView.getAdapter();
        for (int i = 0; i < albums.getCount(); i++) {
            // Every row with a matching name is clicked, and getView supplies a real row view for
            // the click.
            if (((AlbumItem) albums.getItem(i)).bucketName.equals(name)) {
                face.albumListView.performItemClick(albums.getView(i, null, face.albumListView), i, i);
            }
        }
        // Album contents load on the secondary thread, so that is the thread waited for.
        settle(false);
    }

    private void pickPhoto(int position) {
        // No view is passed, so the picker's click handling must work from the position alone.
        face.imageGrid.performItemClick(null, position, position);
    }

    private View panelChild(int index) {
        // The panel is the parent of the count text; the tests use child 1 as Next and child 2 as
        // the clear control.
        return ((ViewGroup) face.selectedNumberText.getParent()).getChildAt(index);
    }

    private static void touch(View view, int action) {
        long now = SystemClock.uptimeMillis();
        // Sends a single event at (1, 1) with no meta state through dispatchTouchEvent, so the
        // view's touch listener sees it.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 1, 1, 0));
    }

    @Test
    public void listsOneRowPerAlbumWithItsNewestPhoto() {
        ListAdapter albums = face.albumListView.getAdapter();
        // Four photos in two buckets give two rows, newest album first: Trips (date 4) comes
        // before Camera (newest date 3), and Camera's row carries c3.jpg.
        assertEquals(2, albums.getCount());
        AlbumItem newest = (AlbumItem) albums.getItem(0);
        assertEquals("Trips", newest.bucketName);
        AlbumItem camera = (AlbumItem) albums.getItem(1);
        assertEquals("Camera", camera.bucketName);
        assertTrue(camera.path.endsWith("Camera/c3.jpg"));
        // The spinner is hidden once loading has finished.
        assertEquals(View.INVISIBLE, face.spinner.getVisibility());
    }

    @Test
    public void albumTapShowsItsPhotosAndBackReturnsToTheList() throws Exception {
        openAlbum("Camera");
        assertEquals(View.VISIBLE, face.gridContainer.getVisibility());
        assertEquals(View.INVISIBLE, face.listContainer.getVisibility());
        assertEquals("Camera", face.txtTitle.getText().toString());
        assertEquals(3, face.imageGrid.getAdapter().getCount());

        // The first back leaves the grid for the list without finishing; the second back finishes
        // the activity with a cancelled result.
        face.onBackPressed();
        assertEquals(View.VISIBLE, face.listContainer.getVisibility());
        assertFalse(face.isFinishing());
        face.onBackPressed();
        assertTrue(face.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(face).getResultCode());
    }

    @Test
    public void picksFillTheStripUpToTheLimitAndBadgeAndClearRemoveThem() throws Exception {
        openAlbum("Camera");
        pickPhoto(0);
        pickPhoto(1);
        assertEquals(2, face.bottomBar.getChildCount());
        assertEquals("2 Selected", face.selectedNumberText.getText().toString());
        // With two photos already picked, a third is refused with a toast and the shared
        // selectedItems stays at two.
        pickPhoto(2);
        assertEquals("Completed select Images", ShadowToast.getTextOfLatestToast());
        assertEquals(2, Wallpaper_GalleryActivityFace.selectedItems.size());

        ((FrameLayout) face.bottomBar.getChildAt(0)).getChildAt(1).performClick();
        assertEquals(1, face.bottomBar.getChildCount());
        assertEquals(1, Wallpaper_GalleryActivityFace.selectedItems.size());

        // The clear control empties the strip and resets the count to 0.
        panelChild(2).performClick();
        assertEquals(0, face.bottomBar.getChildCount());
        assertEquals("0 Selected", face.selectedNumberText.getText().toString());
        assertTrue(Wallpaper_GalleryActivityFace.selectedItems.isEmpty());
    }

    @Test
    public void nextFinishesWithResultOkOnlyWhenTheLimitIsPicked() throws Exception {
        // Next is fetched before the album opens, because the panel already exists at that point.
        View next = panelChild(1);
        openAlbum("Camera");
        pickPhoto(0);
        // With one of two photos picked, touching down on Next only toasts the shortfall, and the
        // activity stays open.
        touch(next, MotionEvent.ACTION_DOWN);
        assertEquals("Select 2 photos", ShadowToast.getTextOfLatestToast());
        assertFalse(face.isFinishing());

        pickPhoto(2);
        touch(next, MotionEvent.ACTION_DOWN);
        // At the limit, a full down and up gesture followed by an idle for posted work finishes
        // the activity with RESULT_OK.
        touch(next, MotionEvent.ACTION_UP);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(face.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(face).getResultCode());
    }
}
