/*
 * Full-screen folder browser that starts at the external storage root, or at the last directory
 * kept in the static currentDirectory. It builds a colored top strip, a path bar and a ListView in
 * code, sized from the display. The list is backed by a FileListAdapter over the shared files
 * list, and each folder is listed by starting a FileScanTask for it. Back walks up one folder at a
 * time until the storage root, where it closes the activity.
 */
package com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.view.Display;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.e_2;

import listeners.ProductItemClickListener;

import ads.FileListAdapter;
import ads.FileScanTask;

import java.io.File;
import java.util.ArrayList;

import app.gallery.TouchHandler;

public class Wallpaper_ScanMusicActivity extends Activity{
    public static int screenHeight;
    public static int screenWidth;
    public FileListAdapter fileAdapter;
    public FrameLayout rootLayout;
    public File storageRoot;

    public TextView pathText;
    /**
     * Static, so the last browsed folder carries over into the next instance of this activity.
     */
    public static File currentDirectory;
    /**
     * The adapter wraps this same list, so clearing it and calling notifyDataSetChanged empties
     * the screen before a scan starts.
     */
    public final ArrayList files = new ArrayList();

    public void onBackPressed() {
        // Check if current path is storage root
        if (storageRoot.getPath().equals(currentDirectory.getPath())) {
            // Close activity normally
            super.onBackPressed();
        } else {
            // The root check compares path strings, so currentDirectory must keep the same path
            // form as storageRoot. The scan is given parentFolder directly, before
            // currentDirectory is updated.
            File parentFolder = currentDirectory.getParentFile();
            // if nope, get parent directory and scan files
            files.clear();
            fileAdapter.notifyDataSetChanged();
            FileScanTask fileScanTask = new FileScanTask(this, parentFolder);
            File[] fileArr = new File[0];
            fileScanTask.execute(fileArr);
            currentDirectory = parentFolder;
            // Set current directory path
            pathText.setText(parentFolder.getPath());
        }
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.wallpaper_xml_lytscan_music);
        Display display = getWindowManager().getDefaultDisplay();
        screenWidth = display.getWidth();
        screenHeight = display.getHeight();
        rootLayout = findViewById(R.id.wallpaper_layout_root);
        FrameLayout fremapartitionCHild = new FrameLayout(this);
        // The strip is screenHeight/18 tall, and CENTER gravity with topMargin -(h/2)+(h/36) puts
        // it at the top. For h = 1920, height 106 and margin -907 give a top of (1920-106)/2 - 907
        // = 0, assuming the root spans the display height.
        FrameLayout.LayoutParams fl1 = new FrameLayout.LayoutParams(screenWidth, screenHeight / 18);

        fl1.leftMargin = 0 ;
        fl1.topMargin = -(screenHeight/2) + (screenHeight/36 );
        fl1.gravity = Gravity.CENTER;
        fremapartitionCHild.setLayoutParams(fl1);
        fremapartitionCHild.setBackgroundColor(Color.parseColor(""));
        rootLayout.addView(fremapartitionCHild);

        FrameLayout textframeLayout = new FrameLayout(this);
        FrameLayout.LayoutParams txtframeParams = new FrameLayout.LayoutParams(screenWidth, screenHeight / 15);
        txtframeParams.leftMargin = 0 ;
        // The path bar uses the same approach. For h = 1920 it is 128 tall with margin -960+106+64
        // = -790, so its top is (1920-128)/2 - 790 = 106, directly under the strip.
        txtframeParams.topMargin = -(screenHeight/2) + (screenHeight / 18) + (screenHeight/30 );
        txtframeParams.gravity = Gravity.CENTER;
        textframeLayout.setLayoutParams(txtframeParams);
        textframeLayout.setBackgroundColor((Color.parseColor("")));
        rootLayout.addView(textframeLayout);


        pathText = e_2.r(this, 0, 0);
        pathText.setTextColor(Color.parseColor(""));
        pathText.setTextSize((float) 18);
        textframeLayout.addView(pathText);
        textframeLayout.setOnTouchListener(new TouchHandler(this,textframeLayout,1));

        ListView listView = new ListView(this);
        // The list takes the height the two bars leave, which is 1920-106-128 = 1686 for h = 1920.
        // The 0.06 top margin, 115 there, moves it down from its centered position.
        FrameLayout.LayoutParams iteamListImageLayout = new FrameLayout.LayoutParams(screenWidth,
                (int) (screenHeight - (screenHeight / 18) - (screenHeight / 15)));
        iteamListImageLayout.gravity = Gravity.CENTER;
        iteamListImageLayout.topMargin = (int) (screenHeight * 0.06);
        listView.setLayoutParams(iteamListImageLayout);
        rootLayout.addView(listView);

        // initialize fields
        storageRoot = new File(Environment.getExternalStorageDirectory().getPath());
        if (currentDirectory == null) {
            // show StorageRoot if no currentDirectory has been set
            currentDirectory = storageRoot;
        } else {
            if (!e_2.fileExists(currentDirectory.getPath()))
                // otherwise fall back to StorageRoot when the path check fails
                currentDirectory = storageRoot;
        }
        // set current path
        pathText.setText(currentDirectory.getPath());

        fileAdapter = new FileListAdapter(this, files);
        listView.setAdapter(fileAdapter);
        listView.setOnItemClickListener(new ProductItemClickListener(this,2));
        // scan initial directory
        new FileScanTask(this, currentDirectory).execute(new File[0]);
    }
}
