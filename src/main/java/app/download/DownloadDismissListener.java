/*
 * Reacts to the download dialog closing: while the task is still running it cancels it, shows a
 * toast, and hands the downloaded file's path and the item's fileName path to
 * e_2.deleteRecursively; once the task has ended, whether by completing or by an exception, it
 * only calls notifyDataSetChanged on the adapter.
 */
package app.download;

import android.content.DialogInterface;
import android.widget.Toast;

import java.io.File;

import app.effects.EffectStorage;

public final class DownloadDismissListener implements DialogInterface.OnDismissListener {

    public final ThemePreviewClickListener clickListener;
    public final ImageDownloadTask imageDownloadTask;
    public final String path;

    public DownloadDismissListener(ThemePreviewClickListener listener, ImageDownloadTask task, String url) {
        clickListener = listener;
        imageDownloadTask = task;
        path = url;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {

        ImageDownloadTask task = this.imageDownloadTask;
        ThemePreviewClickListener ref = this.clickListener;

        // Dismissing before the task finishes cancels it. The flag also stops the read loop, and
        // both the partly downloaded file and the item's snapshot are passed to e_2.deleteRecursively.
        if (task.finished == false) {
            // The volatile flag is set before cancel(true) so the read loop stops at its next
            // check; a cancelled AsyncTask then gets onCancelled instead of onPostExecute.
            task.cancelled = true;
            task.cancel(true);

            Toast.makeText(ref.adapter.context, "Download is canceled", Toast.LENGTH_SHORT).show();

            File urlFile = new File(EffectStorage.getBorderThemePath(task.relativePath));
            com.bumptech.glide.e_2.deleteRecursively(urlFile);

            File themeFile = new File(EffectStorage.getBorderThemePath(((ThumbnailInfo) ref.adapter.items.get(ref.position)).fileName));
            com.bumptech.glide.e_2.deleteRecursively(themeFile);
        } else {
            ref.adapter.notifyDataSetChanged();
        }
    }
}
