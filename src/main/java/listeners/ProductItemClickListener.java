/*
 * Mode 1 looks up the shared static AdsLoadTask.items by row position, so the grid's adapter must
 * show that list in the same order. Any other mode casts the activity to
 * Wallpaper_ScanMusicActivity and indexes its files list the same way.
 */
package listeners;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers.Wallpaper_ScanMusicActivity;

import java.io.File;
import java.util.HashMap;

import ads.FileScanTask;
import app.ads.AdsLoadTask;

/**
 * Row taps of two lists. Mode 1: a promoted app of the products grid opens its store page.
 * Mode 2: a row of the music folder browser enters the folder, or returns the picked file.
 */
public final class ProductItemClickListener implements AdapterView.OnItemClickListener {
    public final Activity activity;
    public final int mode;

    public ProductItemClickListener(Activity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (mode == 1) {
            // Each item is a map whose link entry is appended to the store URL below as the id
            // parameter.
            String link = (String) ((HashMap) AdsLoadTask.items.get(position)).get("link");
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + link));
            activity.startActivity(intent);
            return;
        }
        Wallpaper_ScanMusicActivity scan = (Wallpaper_ScanMusicActivity) activity;
        File file = (File) scan.files.get(position);
        if (file.isDirectory()) {
            // The same steps as going up a level, into the tapped folder.
            scan.files.clear();
            scan.fileAdapter.notifyDataSetChanged();
            new FileScanTask(scan, file).execute(new File[0]);
            // currentDirectory is static, so every instance of the browser screen shares it.
            Wallpaper_ScanMusicActivity.currentDirectory = file;
            scan.pathText.setText(file.getPath());
        } else {
            // A file row closes the browser and returns the file's Uri as the result.
            scan.setResult(Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
            scan.finish();
        }
    }
}
