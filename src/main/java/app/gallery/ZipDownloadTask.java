/*
 * Downloads a zip archive for a named effect into the source effect folder, unpacks it there and
 * reports the result to the slideshow screen. The caller sets url, name, slideshow, progressBar
 * and statusText before execute. onPreExecute clears success, and doInBackground streams the file
 * while publishing percentages. Only the unpack step after a saved archive sets success to true.
 * onPostExecute then either starts an UpdateDownloadTask and moves the slideshow on, or deletes
 * the effect folder and finishes the screen as cancelled.
 */
package app.gallery;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import app.effects.EffectStorage;

import ads.UpdateDownloadTask;

import app.ads.JsonHttpClient;

import com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers.MainFunction_Wallpaper.Wallpaper_ListDesignSlideshow;

import dialogs.DialogHolder;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;

public final class ZipDownloadTask extends AsyncTask<Void, String, Integer> {
    public ProgressBar progressBar;
    public Wallpaper_ListDesignSlideshow slideshow;
    public String name;
    public TextView statusText;
    public String url;
    /**
     * Written on the background thread and read in onPostExecute.
     */
    public boolean success;
    public boolean isPreview;

    /**
     * Streams urlString into fileName inside the source effect folder, then in finally unpacks
     * name.zip from that folder. doInBackground passes name + ".zip" as fileName, so both refer to
     * the same archive.
     */
    public final void downloadFile(String urlString, String fileName) {
        String name = this.name;
        com.bumptech.glide.e_2.makeDirs(EffectStorage.getSourceEffectPath(""));
        String sourceEffectPath = EffectStorage.getSourceEffectPath("");
        File file = new File(sourceEffectPath);
        File directory = new File(file.getAbsolutePath());
        // The folder is created if absent, before the output file is opened inside it.
        if (!directory.exists()) {
            directory.mkdirs();
        }
        int contentLength;
        URLConnection connection = null;
        try {
            connection = new URL(urlString).openConnection();
            // If the length cannot be read, contentLength stays 0, which turns off percentage
            // updates. A server that sends no length gives -1, with the same effect.
            contentLength = connection.getContentLength();
        } catch (IOException e) {
            e.printStackTrace();
            contentLength = 0;
        }
        connection.setReadTimeout(5000);
        connection.setConnectTimeout(10000);
        BufferedInputStream inputStream = null;
        try {
            // A stream that cannot be opened is rethrown unchecked. doInBackground catches it and
            // success stays false.
            inputStream = new BufferedInputStream(connection.getInputStream(), 5120);
        } catch (IOException e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }
        File outputFile = new File(file.getAbsolutePath() + "/" + fileName);
        // Any earlier file of the same name is removed, so the download starts from an empty file.
        if (outputFile.exists()) {
            outputFile.delete();
        }
        try {
            outputFile.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        FileOutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(outputFile);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // Data is copied in 5120-byte chunks, the same size as the input buffer.
        byte[] buffer = new byte[5120];
        long downloaded = 0;
        while (true) {
            int read;
            try {
                read = inputStream.read(buffer);
            } catch (IOException e) {
                // A broken download is removed, so it is neither unpacked nor counted as success.
                e.printStackTrace();
                outputFile.delete();
                read = -1;
            }
            if (read == -1) {
                break;
            }
            try {
                outputStream.write(buffer, 0, read);
                long total = downloaded + read;
                if (contentLength > 0) {
                    // The percentage uses long arithmetic, so 100 times a large byte count cannot
                    // overflow. For example, 10240 of 20480 bytes publishes "50".
                    publishProgress("" + ((int) ((100 * total) / contentLength)));
                }
                downloaded = total;
            } catch (Exception e) {
                // A failed write is printed, and the loop keeps reading.
                e.printStackTrace();
            }
        }
        try {
            outputStream.flush();
            outputStream.close();
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Unpack the archive when it was saved, otherwise remove the leftovers
            File zipFile = new File(EffectStorage.getSourceEffectPath("") + "/" + name + ".zip");
            // The archive's existence is checked even when closing the streams failed.
            if (!zipFile.exists()) {
                com.bumptech.glide.e_2.deleteRecursively(new File(EffectStorage.getSourceEffectDir() + "/" + name + ".zip"));
                com.bumptech.glide.e_2.deleteRecursively(new File(urlString));
            } else {
                // "apply..99" is not a number, so onProgressUpdate sets the bar to 100 and shows
                // "apply..99%".
                publishProgress("apply..99");
                DialogHolder.unzip(EffectStorage.getSourceEffectPath("") + name + ".zip", EffectStorage.getSourceEffectPath("") + "/");
                com.bumptech.glide.e_2.deleteRecursively(zipFile);
                this.success = true;
            }
        }
    }

    @Override // android.os.AsyncTask
    public final Integer doInBackground(Void[] voids) {
        try {
            // Spaces are the only characters escaped, e.g. "my effect" becomes "my%20effect".
            this.url = this.url.replace(" ", "%20");
            downloadFile(this.url, this.name + ".zip");
            return null;
        } catch (Exception e) {
            // Any failure, including the unchecked one from a stream that could not be opened,
            // ends the task with success false. The Integer result is null on both paths.
            this.success = false;
            return null;
        }
    }

    @Override // android.os.AsyncTask
    public final void onPostExecute(Integer result) {
        // Every exception thrown in either branch is caught and dropped.
        try {
            // On success, starts UpdateDownloadTask with the name and notifies the slideshow.
            // Otherwise it removes the effect folder and closes the screen with RESULT_CANCELED.
            if (this.success) {
                UpdateDownloadTask updateDownloadTask = new UpdateDownloadTask();
                updateDownloadTask.apiClient = new JsonHttpClient();
                updateDownloadTask.link = this.name;
                updateDownloadTask.execute(new String[0]);
                new Intent();
                this.slideshow.showNextScreen();
            } else {
                Toast.makeText(this.slideshow, "Can't connect, Check your connect internet", Toast.LENGTH_SHORT).show();
                String sourceEffectPath = EffectStorage.getSourceEffectPath(this.name);
                com.bumptech.glide.e_2.deleteRecursively(new File(sourceEffectPath));
                // The folder is deleted on the UI thread and then again, for the same path, by a
                // FileDeleteThread.
                new FileDeleteThread(sourceEffectPath).start();
                this.slideshow.setResult(Activity.RESULT_CANCELED, new Intent());
                this.slideshow.finish();
            }
        } catch (Exception e) {
        }
    }

    @Override // android.os.AsyncTask
    public final void onPreExecute() {
        super.onPreExecute();
        // success starts false, so only the unpack step in downloadFile can make it true.
        this.success = false;
    }

    @Override // android.os.AsyncTask
    public final void onProgressUpdate(String[] values) {
        try {
            // A non-numeric message makes parseInt throw, and the bar is set to 100. The status
            // text always shows the raw message followed by a percent sign, e.g. "50%".
            if (!values[0].equals("unzip..99")) {
                this.progressBar.setProgress(Integer.parseInt(values[0]));
            }
        } catch (NumberFormatException e) {
            this.progressBar.setProgress(100);
        } catch (Exception e) {
            this.progressBar.setProgress(100);
        }
        StringBuilder sb = new StringBuilder();
        sb.append(values[0]);
        sb.append("%");
        this.statusText.setText(sb.toString());
    }
}
