/*
 * Lists the direct children of one folder on a background thread and hands them one at a time to
 * the UI thread. There each one is appended to the scan activity's files list and its adapter is
 * refreshed, so entries appear as they are found. Subfolders are not entered.
 */
package ads;

import android.os.AsyncTask;

import com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers.Wallpaper_ScanMusicActivity;

import java.io.File;

public final class FileScanTask extends AsyncTask {
    public final Wallpaper_ScanMusicActivity activity;
    public final File folder;

    public FileScanTask(Wallpaper_ScanMusicActivity activity, File folder) {
        this.activity = activity;
        this.folder = folder;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        File[] children = this.folder.listFiles();
        // listFiles returns null when the folder is not a directory or an I/O error occurs; then
        // nothing is published.
        if (!(children == null || children.length <= 0)) {
            for (File child : children) {
                publishProgress(new File[]{child});
            }
        }
        return null;
    }

    @Override
    public final void onProgressUpdate(Object[] values) {
        File[] found = (File[]) values;
        super.onProgressUpdate(found);
        Wallpaper_ScanMusicActivity scanMusicActivity = this.activity;
        scanMusicActivity.files.add(found[0]);
        scanMusicActivity.fileAdapter.notifyDataSetChanged();
    }
}
