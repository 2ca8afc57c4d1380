/*
 * Covers three small screens. The music browser test builds its activity without running the
 * lifecycle and sets the fields onCreate would set. It then drives listing, entering a folder,
 * going up and picking a file through FileScanTask, FileListAdapter, ProductItemClickListener and
 * TouchHandler. The change-text test round-trips a string through the overlay's result. The
 * permission tests check that a granted media-images permission moves on to the policy screen,
 * while a refusal shows a dialog whose buttons either dismiss it or open the app's settings page.
 */
package com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers.EditText_Wallpaper.Wallpaper_ChangeTextActivity;

import java.io.File;
import java.io.FileOutputStream;

import ads.FileListAdapter;
import ads.FileScanTask;
import app.gallery.TouchHandler;
import listeners.ProductItemClickListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** The music folder browser, the change-text overlay and the permission screen. */
@RunWith(RobolectricTestRunner.class)
public class SmallScreensTest {

    private static void idle() {
        // Runs every task currently queued on the paused main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String names(Wallpaper_ScanMusicActivity scan) {
        // Joins the names of the browser's current files with spaces in list order, for example
        // "Music notes.txt", with the trailing space trimmed.
        StringBuilder sb = new StringBuilder();
        for (Object f : scan.files) {
            sb.append(((File) f).getName()).append(' ');
        }
        return sb.toString().trim();
    }

    @Test
    public void musicBrowserListsEntersGoesUpAndReturnsAFile() throws Exception {
        // AsyncTasks run inline, so each scan finishes within the execute call or the click that
        // starts it.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        File root = Environment.getExternalStorageDirectory();
        File music = new File(root, "Music");
        music.mkdirs();
        File song = new File(music, "song.mp3");
        new FileOutputStream(song).close();
        // The root gets one folder holding song.mp3 and one plain file, so folder rows and file
        // rows can be told apart.
        new FileOutputStream(new File(root, "notes.txt")).close();

        // The fields as onCreate sets them before it reaches its blanked colours.
        Wallpaper_ScanMusicActivity scan = Robolectric.buildActivity(Wallpaper_ScanMusicActivity.class).get();
        scan.storageRoot = new File(root.getPath());
        // The browser's current directory is a static field, so every instance in the run shares
        // it.
        Wallpaper_ScanMusicActivity.currentDirectory = scan.storageRoot;
        scan.pathText = new TextView(scan);
        FrameLayout pathBar = new FrameLayout(scan);
        // The path text sits inside a bar, which is later handed to the up handler.
        pathBar.addView(scan.pathText);
        ListView list = new ListView(scan);
        scan.fileAdapter = new FileListAdapter(scan, scan.files);
        list.setAdapter(scan.fileAdapter);
        // The listener is built with this browser and 2, the same way the picker at the end of the
        // test builds it.
        list.setOnItemClickListener(new ProductItemClickListener(scan, 2));
        // The task is given its directory in the constructor, so execute passes an empty array.
        new FileScanTask(scan, Wallpaper_ScanMusicActivity.currentDirectory).execute(new File[0]);
        idle();

        assertTrue(names(scan).contains("Music"));
        assertTrue(names(scan).contains("notes.txt"));
        // indexOf finds the folder because a scanned File equals music by path.
        int folderRow = scan.files.indexOf(music);
        View row = scan.fileAdapter.getView(folderRow, null, list);
        assertEquals("Music", ((TextView) row.findViewById(R.id.wallpaper_name_folder)).getText().toString());
        // Folder rows carry an icon background, while file rows have none.
        assertTrue(row.findViewById(R.id.wallpaper_icon_folder).getBackground() != null);
        View fileRow = scan.fileAdapter.getView(scan.files.indexOf(new File(root, "notes.txt")), null, list);
        assertNull(fileRow.findViewById(R.id.wallpaper_icon_folder).getBackground());

        // Tapping the folder row rescans inside it: the list becomes only song.mp3, and the path
        // text shows the folder's path.
        list.performItemClick(row, folderRow, 0);
        idle();
        assertEquals("song.mp3", names(scan));
        assertEquals(music.getPath(), scan.pathText.getText().toString());

        TouchHandler up = new TouchHandler(scan, pathBar, 1);
        long now = SystemClock.uptimeMillis();
        // An up touch on the path bar moves to the parent directory and rescans; at the storage
        // root, the same touch finishes the activity.
        up.onTouch(pathBar, MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0));
        idle();
        assertTrue(names(scan).contains("Music"));
        assertEquals(root.getPath(), scan.pathText.getText().toString());
        up.onTouch(pathBar, MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0));
        assertTrue(scan.isFinishing());

        // A fresh browser with only the song in its list checks the file case: tapping position 0
        // returns RESULT_OK with the file's uri.
        Wallpaper_ScanMusicActivity picker = Robolectric.buildActivity(Wallpaper_ScanMusicActivity.class).get();
        picker.files.add(song);
        new ProductItemClickListener(picker, 2).onItemClick(list, null, 0, 0);
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals(Uri.fromFile(song), shadowOf(picker).getResultIntent().getData());
    }

    @Test
    public void changeTextReturnsTheEditedText() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Wallpaper_ChangeTextActivity.class)
                .putExtra("text", "Hello");
        Wallpaper_ChangeTextActivity screen = Robolectric.buildActivity(Wallpaper_ChangeTextActivity.class, intent).setup().get();
        ViewGroup root = screen.findViewById(R.id.wallpaper_layout_root);
        // Child 2 of the root is the edit field and child 1 is the confirm control, by their
        // positions in the layout.
        EditText field = (EditText) root.getChildAt(2);
        assertEquals("Hello", field.getText().toString());
        field.setText("Good night");
        // Confirming finishes the screen with RESULT_OK and returns the edited text under the same
        // "text" key.
        root.getChildAt(1).performClick();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("Good night", shadowOf(screen).getResultIntent().getStringExtra("text"));
    }

    @Test
    public void permissionScreenGoesToPolicyWhenGranted() {
        // With the permission granted up front, the next button skips the request and goes
        // straight on.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        Wallpaper_Permission screen = Robolectric.buildActivity(Wallpaper_Permission.class).setup().get();
        screen.findViewById(R.id.beautycamera_txt_veiwnexts).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(Wallpaper_Policy.class.getName(), next.getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void permissionRefusedShowsTheDialogWhoseButtonsWaitOrOpenSettings() {
        Wallpaper_Permission screen = Robolectric.buildActivity(Wallpaper_Permission.class).setup().get();
        screen.findViewById(R.id.beautycamera_txt_veiwnexts).performClick();
        // Without the grant, the click requests READ_MEDIA_IMAGES instead of moving on.
        String[] asked = shadowOf(screen).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.READ_MEDIA_IMAGES, asked[0]);
        // Pops the next started intent, if any, so the later null check sees only what the
        // dialog's buttons start.
        shadowOf(screen).getNextStartedActivity();
        assertFalse(screen.isFinishing());

        // -1 is PackageManager.PERMISSION_DENIED, and each denial shows a new dialog.
        screen.onRequestPermissionsResult(101, asked, new int[]{-1});
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The later button only dismisses the dialog and starts nothing.
        dialog.findViewById(R.id.beautycamera_laterbtns).performClick();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(screen).getNextStartedActivity());

        screen.onRequestPermissionsResult(101, asked, new int[]{-1});
        dialog = ShadowDialog.getLatestDialog();
        // The okay button dismisses the dialog and opens this app's details page in system
        // settings, addressed by a package: uri.
        dialog.findViewById(R.id.beautycamera_okaybtnsd).performClick();
        idle();
        assertFalse(dialog.isShowing());
        Intent settings = shadowOf(screen).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        assertEquals("package:" + screen.getPackageName(), settings.getData().toString());
    }
}
