/*
 * Touch listener with two uses. In mode 0 it guards a button on the gallery screen and acts only
 * when the static selectedItems count equals selectionLimit. In that case it scales the button as
 * press feedback and starts TaskRunner mode 1 on release; otherwise it shows a prompt. In any
 * other mode it is an up-folder row on the music scan screen: it tints on press and on release
 * either finishes the activity at the storage root or rescans the parent folder.
 */
package app.gallery;

import android.app.Activity;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import app.wallpaper.tasks.TaskRunner;
import ads.FileScanTask;

import com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers.MainFunction_Wallpaper.Wallpaper_GalleryActivityFace;
import com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers.Wallpaper_ScanMusicActivity;

import java.io.File;

public final class TouchHandler implements View.OnTouchListener {
    public final int mode;
    public final Activity activity;
    public final View view;

    public TouchHandler(Activity activity, View view, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.view = view;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        Activity activity = this.activity;
        View view2 = this.view;
        switch (this.mode) {
            case 0:
                int size = Wallpaper_GalleryActivityFace.selectedItems.size();
                // In mode 0, activity must be a Wallpaper_GalleryActivityFace and view2 an
                // ImageView, or the casts throw.
                Wallpaper_GalleryActivityFace gallery = (Wallpaper_GalleryActivityFace) activity;
                // This acts only when exactly selectionLimit photos are picked; otherwise each touch
                // event shows the count prompt.
                if (size == gallery.selectionLimit) {
                    // ACTION_DOWN shrinks the button to 80% as press feedback.
                    if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                        ImageView imageView = (ImageView) view2;
                        imageView.setScaleX(0.8f);
                        imageView.setScaleY(0.8f);
                    }
                    // ACTION_UP restores the scale and then starts TaskRunner mode 1.
                    if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                        try {
                            ((ImageView) view2).setScaleX(1.0f);
                            ((ImageView) view2).setScaleY(1.0f);
                        } catch (Exception unused) {
                        }
                        new TaskRunner(gallery, 1).execute(new Void[0]);
                    }
                    // Returning true consumes every event, so the view's own touch handling and
                    // any click listener never run.
                    return true;
                }
                // With a limit of 5, the toast reads "Select 5 photos".
                Toast.makeText(gallery.getApplicationContext(), "Select " + gallery.selectionLimit + " photos", Toast.LENGTH_SHORT).show();
                return true;
            default:
                int action = motionEvent.getAction();
                // The row gets a pressed tint on ACTION_DOWN and its normal color back on
                // ACTION_UP; all other actions are consumed without change.
                if (action == MotionEvent.ACTION_DOWN) {
                    ((FrameLayout) view2).setBackgroundColor(Color.parseColor("#d6f893"));
                    return true;
                }
                if (action != MotionEvent.ACTION_UP) {
                    return true;
                }
                ((FrameLayout) view2).setBackgroundColor(Color.parseColor("#dde7eb"));
                Wallpaper_ScanMusicActivity scanActivity = (Wallpaper_ScanMusicActivity) activity;
                // At the root folder "up" closes the screen, otherwise it lists the parent folder
                if (scanActivity.storageRoot.getPath().equals(Wallpaper_ScanMusicActivity.currentDirectory.getPath())) {
                    scanActivity.finish();
                    return true;
                }
                File parentFile = Wallpaper_ScanMusicActivity.currentDirectory.getParentFile();
                // The old listing is cleared and the adapter notified at once, so the old entries
                // vanish before the scan of parentFile starts.
                scanActivity.files.clear();
                scanActivity.fileAdapter.notifyDataSetChanged();
                new FileScanTask(scanActivity, parentFile).execute(new File[0]);
                // currentDirectory and the path label move to parentFile after the scan starts, so
                // the next up-touch climbs one level further.
                Wallpaper_ScanMusicActivity.currentDirectory = parentFile;
                scanActivity.pathText.setText(parentFile.getPath());
                return true;
        }
    }
}
