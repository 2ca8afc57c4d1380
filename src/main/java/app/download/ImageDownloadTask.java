package app.download;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.AsyncTask;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.UiRunnable;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;

import app.effects.EffectStorage;

import ui.DownloadViews;

import widget.CircleProgressView;

// what
// -> asyncTask Class to download
// remote image

public final class ImageDownloadTask extends AsyncTask<Void, String, Void> {

    public CircleProgressView progressBar;
    public String url;
    public int index;
    public Dialog dialog;
    public String relativePath;
    public Context context;
    public ArrayList items;
    public boolean success;
    public volatile boolean finished;
    public volatile boolean cancelled;

    public ImageDownloadTask() {
    }

    protected Void doInBackground(Void... voids) {

        int total;
        BufferedInputStream input = null;
        FileOutputStream output = null;

        try {

            // transform to url path
            url = url.replace(" ", "%20");
            // make connection;
            URL u = new URL(url);
            // This connection only supplies the content length.
            URLConnection conn = u.openConnection();
            conn.connect();

            // get content length
            total = conn.getContentLength();

            // definition of input stream
            input = new BufferedInputStream(u.openStream(), 8192);

            // get local path
            String borderPath = EffectStorage.getBorderThemePath(relativePath);
            // create output stream
            output = new FileOutputStream(borderPath);
            // create byte array for holding data chunk.
            byte[] data = new byte[1024];
            // count for calculating progress
            long count_total = 0L;
            int count;
            // loop until end of stream or cancelled
            while((count = input.read(data)) != -1
                    && cancelled == false) {
                count_total += count;
                // Progress is a whole percent sent as text; e.g. 512 of 2048 bytes gives "25".
                if (total > 0) {
                    publishProgress("" + ((int) ((count_total * 100) / total)));
                }
                output.write(data, 0, count);
            }

            if(cancelled == false) {
                finished = true;
            }

            output.flush();
            output.close();
            input.close();

            // A cancelled download hands its partial file to e_2.deleteRecursively and returns.
            if(cancelled) {
                File f = new File(borderPath);
                com.bumptech.glide.e_2.deleteRecursively(f);
                return null;
            }

        } catch (Exception e) {
            // Any failure clears success; finished is still set unless the task was cancelled.
            success = false;
            if (cancelled == false) {
                finished = true;
            }
            // The streams are closed here too when the read or write failed midway.
            try {
                if (output != null) output.close();
                if (input != null) input.close();
            } catch (Exception ignored) {
            }
        }
        return null;
    }

    protected void onPostExecute(Void result) {

        // The completion path needs both flags; a cancelled run never sets finished.
        if (success && finished) {
            ((Activity) context).runOnUiThread(new UiRunnable(24, this));

            // show completed
            TextView statusText = DownloadViews.statusText;
            if (statusText != null) statusText.setText("OK Completed");
        }

        // On failure the user is told, and the local file is passed to e_2.deleteRecursively.
        if (!success) {
            Toast.makeText(context, "Can't download", Toast.LENGTH_SHORT).show();
            com.bumptech.glide.e_2.deleteRecursively(new File(EffectStorage.getBorderThemePath(relativePath)));
        }
    }

    // call to update UI to signal progress
    protected void onProgressUpdate(String... newProgress) {
        // Progress arrives as a decimal string and is parsed back here.
        float value = Integer.parseInt(newProgress[0]);
        progressBar.setProgress(value);
    }

    protected void onPreExecute() {
        super.onPreExecute();
        dialog.show();
        // success starts true; only the catch in doInBackground clears it.
        success = true;
    }
}
