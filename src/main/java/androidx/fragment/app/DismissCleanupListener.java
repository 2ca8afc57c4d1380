/*
 * Runs cleanup when a dialog is dismissed, using the same mode-and-target scheme: target is cast
 * to the type each mode expects. Any other mode does nothing.
 */
package androidx.fragment.app;

import android.content.DialogInterface;
import android.os.AsyncTask;
import android.widget.Toast;

import app.effects.EffectStorage;
import app.gallery.ZipDownloadTask;

import com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers.MainFunction_Wallpaper.Wallpaper_ListDesignSlideshow;

import java.io.File;

/**
 * What is left to do when one of the app's dialogs is dismissed; mode picks the dialog.
 * 1: the list screen's download dialog: a download still running is cancelled and its files removed.
 * 2: the video preview's confirmation dialog: the closed dialog is dropped.
 */
public final class DismissCleanupListener implements DialogInterface.OnDismissListener {
    public final int mode;
    public final Object target;

    public DismissCleanupListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        switch (mode) {
            case 1: {
                Wallpaper_ListDesignSlideshow slideshow = (Wallpaper_ListDesignSlideshow) target;
                ZipDownloadTask task = slideshow.zipTask;
                // Only a task that is pending or running is cancelled. A finished task is left
                // alone along with its files. cancel(true) also interrupts the worker thread.
                if (task != null && task.getStatus() != AsyncTask.Status.FINISHED) {
                    task.cancel(true);
                    Toast.makeText(slideshow, "Download is canceled", Toast.LENGTH_SHORT).show();
                    // Both the unpacked folder and the zip named after task.name are removed. For
                    // example, the name rain removes getSourceEffectPath("rain") and
                    // getSourceEffectPath("") + "/rain.zip". deleteRecursively only calls delete,
                    // so a file that is missing is simply skipped.
                    com.bumptech.glide.e_2.deleteRecursively(new File(EffectStorage.getSourceEffectPath(task.name)));
                    com.bumptech.glide.e_2.deleteRecursively(new File(EffectStorage.getSourceEffectPath("") + "/" + task.name + ".zip"));
                }
                return;
            }
            // Clears the activity's field that points to the closed dialog.
            case 2:
                ((com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers.Wallpaper_Wallpaper.Wallpaper_PreviewVideoWallPapertActivity) target).rateDialog = null;
                return;
            default:
        }
    }
}
