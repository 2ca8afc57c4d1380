/*
 * Builds a three-button menu in code, receives a picked video in onActivityResult, and copies it
 * with setVideo before launching the system's live-wallpaper chooser. The menu actions themselves
 * live in MainMenuClickListener, which gets this activity and a button index.
 */
package com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers.Wallpaper_Wallpaper.video2;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import wallpaper.video.MainMenuClickListener;

/**
 * Picks a video (from a picker or a typed path), copies it to files/file.mp4 and opens the
 * wallpaper chooser for VideoLiveWallpaper.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        int[] labels = {R.string.video2_choose_video, R.string.wallpaper_add_path, R.string.video2_settings};
        // The index into labels is also the action number passed to the listener, so reordering
        // labels changes which action each button runs.
        for (int action = 0; action < labels.length; action++) {
            Button button = new Button(this);
            button.setText(labels[action]);
            button.setOnClickListener(new MainMenuClickListener(this, action));
            layout.addView(button);
        }
        setContentView(layout);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 counts as a picked video; a cancelled pick, a missing intent or an
        // intent without a Uri is ignored, and any earlier files/file.mp4 stays as it was.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null && data.getData() != null) {
            setVideo(data.getData());
        }
    }

    /**
     * Copies the video to files/file.mp4 and opens the wallpaper chooser; a failed copy is toasted.
     */
    public void setVideo(Uri video) {
        // Overwrites any earlier copy; both streams are closed when the block ends, including on
        // failure.
        try (InputStream in = getContentResolver().openInputStream(video);
             OutputStream out = new FileOutputStream(new File(getFilesDir(), "file.mp4"))) {
            byte[] buffer = new byte[8192];
            // Copies in 8 KB chunks until read reports the end of the stream.
            for (int read; (read = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, read);
            }
        } catch (IOException | RuntimeException e) {
            Toast.makeText(this, R.string.video2_copy_failed, Toast.LENGTH_LONG).show();
            // Returning here keeps the chooser from opening on a partial or missing file.
            return;
        }
        // The chooser opens on VideoLiveWallpaper's component and is started without waiting for a
        // result.
        Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
        intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(this, VideoLiveWallpaper.class));
        startActivity(intent);
    }
}
