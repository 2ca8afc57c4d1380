/*
 * Handles a tap on one theme thumbnail: onClick styles a circular progress view, builds and shows
 * a download dialog, starts an ImageDownloadTask for the item's remote file, writes a metadata
 * file and a PNG snapshot of the thumbnail, then attaches a DownloadDismissListener to the dialog.
 * The dialog and its status TextView live in static DownloadViews fields shared with
 * ImageDownloadTask, so buildProgressDialog must run before buildDownloadTask, which copies
 * DownloadViews.dialog into the task.
 */
package app.download;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers.R;
import com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers.Wallpaper_MyApplication;
import com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers.Wallpaper_ThemeActivity;

import ads.AdConstants;
import ads.DismissDialogListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;

import adview.AdLoadListener;
import adview.AdRequestBuilder;
import adview.AdSizeHelper;
import adview.AdViewBase;
import adview.BannerAdView;

import app.effects.EffectStorage;

import ui.DownloadViews;

import widget.CircleProgressView;

// what
// -> click listener for a theme thumbnail
// -> shows a download dialog and starts the download task
// -> writes the item's size and offsets and a snapshot
//    of the thumbnail view to storage
public final class ThemePreviewClickListener implements View.OnClickListener {

    // adapter that owns the clicked item
    public final ThemeAdapter adapter;
    public final int position;
    /**
     * View whose current drawing becomes the saved snapshot, so it must be laid out when clicked.
     */
    public final ImageView thumbnail;

    public ThemePreviewClickListener(ThemeAdapter a, int pos, ImageView imageView) {
        adapter = a;
        position = pos;
        thumbnail =  imageView;
    }

    @Override
    public final void onClick(View view) {

        ThemeAdapter adapter = this.adapter;
        Context context = adapter.context;
        CircleProgressView progressBar = new CircleProgressView(context);

        int borderColor = Color.parseColor("#1cf2cc");

        int position = this.position;
        ImageView thumbnail = this.thumbnail;

        // set size, color
        progressBar.strokeWidth = 4;
        progressBar.progress = 0F;
        progressBar.max = 100;
        progressBar.startAngle = -90;
        progressBar.rect = new RectF();
        // Paint flag 1 is Paint.ANTI_ALIAS_FLAG, smoothing the stroked edges.
        progressBar.backgroundPaint = new Paint(1);
        // The track keeps the accent's RGB at 30% of its alpha: #1cf2cc parses fully opaque, so
        // alpha is Math.round(0.3 * 255) = Math.round(76.5) = 77.
        progressBar.backgroundPaint.setColor(Color.argb(
                Math.round(0.3F * Color.alpha(borderColor)), // a
                Color.red(borderColor), // r
                Color.green(borderColor), // g
                Color.blue(borderColor))); // b
        progressBar.backgroundPaint.setStyle(Paint.Style.STROKE);
        progressBar.backgroundPaint.setStrokeWidth((float) progressBar.strokeWidth);
        progressBar.foregroundPaint = new Paint(1);
        progressBar.foregroundPaint.setColor(borderColor);
        progressBar.foregroundPaint.setStyle(Paint.Style.STROKE);
        progressBar.foregroundPaint.setStrokeWidth((float) progressBar.strokeWidth);

        // show download dialog
        buildProgressDialog(adapter, progressBar);

        // The host prefix comes from Wallpaper_MyApplication.decrypt of a stored constant;
        // remotePath is appended as is, and the task later turns spaces into %20.
        String downloadUrl = Wallpaper_MyApplication.decrypt(AdConstants.encodedKey) +
                "/public_html/android_ads/THEME_SLIDESHOW_2018/" +
                ((ThumbnailInfo)adapter.items.get(position)).remotePath;

        // download item
        ImageDownloadTask imageDownloadTask = buildDownloadTask(adapter, position, progressBar, downloadUrl);

        // write the item's size and offsets to a _tst file
        String borderTestTheme = ((ThumbnailInfo)adapter.items.get(position)).fileName.replace(".png", "_tst");
        // String.replace swaps every ".png" in the name, so "leaf.png" gives "leaf_tst"; the same
        // path is computed again for metaPath below.
        String testThemePath = EffectStorage.getBorderThemePath(borderTestTheme);

        // remove old file
        com.bumptech.glide.e_2.deleteRecursively(new File(testThemePath));
        String metaPath = EffectStorage.getBorderThemePath(borderTestTheme);
        String metaText = "";
        // Floats print with a decimal point, so height 1920, width 1080, offsetX 0 and offsetY
        // 12.5 produce "1920.0:1080.0:0.0:12.5"; height comes before width.
        metaText+=((ThumbnailInfo)adapter.items.get(position)).height;
        metaText+=":";
        metaText+=((ThumbnailInfo)adapter.items.get(position)).width;
        metaText+=":";
        metaText+=((ThumbnailInfo)adapter.items.get(position)).offsetX;
        metaText+=":";
        metaText+=((ThumbnailInfo)adapter.items.get(position)).offsetY;
        File metaFile = new File(metaPath);

        // A write failure is only logged; the snapshot is still attempted and the download keeps
        // running.
        try (FileWriter writer = new FileWriter(metaFile)) {
            writer.write(metaText);
            writer.flush();
            writer.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        View source = thumbnail;
        // Bitmap.createBitmap rejects a zero width or height, so this needs the thumbnail to have
        // been measured; the bitmap matches the view's pixel size.
        Bitmap bitmap = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Drawable background = source.getBackground();
        if (background != null) {
            background.draw(canvas);
        } else {
            // no background: fill white
            canvas.drawColor(-1);
        }

        // draw view onto bitmap
        source.draw(canvas);

        // store picture
        String borderDir = EffectStorage.baseDir + "/border_theme";
        // The directory is created before the stream opens, since FileOutputStream fails when the
        // parent folder is missing.
        com.bumptech.glide.e_2.makeDirs(borderDir);
        // Named by fileName, the same name DownloadDismissListener builds a path from when the
        // download is cancelled.
        File outFile = new File(borderDir, ((ThumbnailInfo)adapter.items.get(position)).fileName);

        try (FileOutputStream stream = new FileOutputStream(outFile)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            stream.flush();
            stream.close();

            outFile.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // on dismiss: cancel the download or refresh the adapter
        Dialog dialog = DownloadViews.dialog;
        // onClick runs on the main thread and AsyncTask posts onPostExecute to it afterwards, so
        // this listener is in place before the task's completion callback runs.
        dialog.setOnDismissListener(new DownloadDismissListener(this
                , imageDownloadTask,
                downloadUrl));
    }

    /**
     * Replaces DownloadViews.dialog and DownloadViews.statusText with new views on every call,
     * then shows the dialog. For a screen width of 1080 the dialog is 972 by 648, since 972 * 3 /
     * 4.5 = 648.
     */
    private void buildProgressDialog(ThemeAdapter adapter, CircleProgressView progressBar) {
        FrameLayout.LayoutParams layoutParams;
        FrameLayout rootLayout;

        Context context = adapter.context;
        double dim = Wallpaper_ThemeActivity.screenWidth * .9;

        // prepare download dialog
        DownloadViews.dialog = new Dialog(context, R.style.wallpaper_NewDialog);
        // Feature 1 is Window.FEATURE_NO_TITLE; Android requires window features to be requested
        // before setContentView.
        DownloadViews.dialog.requestWindowFeature(1);
        DownloadViews.dialog.setContentView(R.layout.wallpaper_xml_custom_show_music);

        int mWidth = (int) dim;
        int mHeight = (int) (dim * 3 / 4.5);
        Window window = DownloadViews.dialog.getWindow();
        window.setLayout(mWidth, mHeight);
        // Back presses and outside touches do not close the dialog, leaving the cancel button or
        // code to dismiss it.
        DownloadViews.dialog.setCancelable(false);
        rootLayout = (FrameLayout) DownloadViews.dialog.findViewById(R.id.wallpaper_wallpaper_layout_root_dialog);
        layoutParams = new FrameLayout.LayoutParams((int) dim, (int) (dim * 3 / 4.5));

        rootLayout.setBackgroundResource(R.drawable.wallpaper_corner_background);

        // add progress bar
        dim = mWidth * 0.2;
        // A fifth of the dialog width: 972 * 0.2 = 194.4, truncated to a 194 px square.
        int progressSize = (int) dim;
        layoutParams = new FrameLayout.LayoutParams(progressSize, progressSize);
        layoutParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        layoutParams.topMargin = (int) (Wallpaper_ThemeActivity.screenWidth * .03);
        progressBar.setLayoutParams(layoutParams);
        rootLayout.addView(progressBar);

        // add text
        TextView titleView = new TextView(context);
        layoutParams = new FrameLayout.LayoutParams(-2, -2);
        layoutParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        // With a 972 px dialog the title sits 233 px down, below the 194 px progress view and its
        // 32 px top margin.
        layoutParams.topMargin = (int) (mWidth * .24);
        titleView.setLayoutParams(layoutParams);
        titleView.setTextAppearance(context, android.R.style.TextAppearance_Small);
        titleView.setTextColor(Color.parseColor("#1cf2cc"));
        titleView.setText("Download...");
        rootLayout.addView(titleView);

        // add cancel button

        FrameLayout cancelButton = new FrameLayout(context);
        layoutParams = new FrameLayout.LayoutParams((int) (mWidth * .6), (int) (mWidth * .1));
        cancelButton.setBackgroundColor(Color.parseColor("#58c556"));
        layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        layoutParams.bottomMargin = (int) (mWidth * .03);
        cancelButton.setLayoutParams(layoutParams);
        // Stored statically; ImageDownloadTask.onPostExecute later sets this label to "OK
        // Completed" after a successful download.
        DownloadViews.statusText = new TextView(context);
        layoutParams = new FrameLayout.LayoutParams(-2, -2);
        layoutParams.gravity = Gravity.CENTER;
        DownloadViews.statusText.setLayoutParams(layoutParams);
        DownloadViews.statusText.setTextAppearance(context, android.R.style.TextAppearance_Medium);
        DownloadViews.statusText.setTextColor(Color.parseColor("#ffffff"));
        DownloadViews.statusText.setText("Cancel Download");

        cancelButton.addView(DownloadViews.statusText);
        rootLayout.addView(cancelButton);
        cancelButton.setOnClickListener(new DismissDialogListener());

        // add banner ad
        DownloadViews.adView = new BannerAdView(context);
        DownloadViews.adView.setAdSize(AdSizeHelper.BANNER);
        DownloadViews.adView.setAdUnitId(context.getResources()
                .getString(R.string.id_baner_admob1));
        layoutParams = new FrameLayout.LayoutParams(-2, -2);
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.bottomMargin
                = (int) (((double) mWidth) * .14);
        DownloadViews.adView.setLayoutParams(layoutParams);
        rootLayout.addView(DownloadViews.adView);

        // load ad
        AdViewBase adView = DownloadViews.adView;
        AdRequestBuilder requestBuilder = new AdRequestBuilder(4);
        AdLoadListener request = new AdLoadListener(requestBuilder);
        adView.loadAd(request);
        DownloadViews.dialog.show();
        progressBar.setProgress(0.0F);
    }

    /**
     * Fills every field the task reads before execute, since doInBackground and onPostExecute use
     * them with no further setup. relativePath takes remotePath, so the downloaded file is named
     * by remotePath while the snapshot uses fileName.
     */
    private ImageDownloadTask buildDownloadTask(ThemeAdapter adapter, int position, CircleProgressView progressBar, String downloadUrl) {
        String remotePath = ((ThumbnailInfo) adapter.items.get(position)).remotePath;

        // make task instance
        ImageDownloadTask imageDownloadTask = new ImageDownloadTask();

        // set variable for instance
        imageDownloadTask.success = true;
        // Flags are reset explicitly; DownloadDismissListener checks finished to choose between
        // cancelling and refreshing.
        imageDownloadTask.cancelled = false;
        imageDownloadTask.finished = false;
        // Must follow buildProgressDialog, which created this dialog; onPreExecute calls show() on
        // it.
        imageDownloadTask.dialog = DownloadViews.dialog;
        imageDownloadTask.url = downloadUrl;
        imageDownloadTask.context = adapter.context;
        imageDownloadTask.relativePath = remotePath;
        imageDownloadTask.progressBar = progressBar;

        // make sure storage directories exist
        EffectStorage.createDirectories();
        imageDownloadTask.index = position;
        imageDownloadTask.items = adapter.items;
        Void[] noParams = new Void[0];

        // AsyncTask.execute uses the default serial executor, so a second tapped download waits
        // until the first finishes; onPreExecute runs synchronously here on the main thread.
        imageDownloadTask.execute(noParams);
        return imageDownloadTask;
    }
}
