/*
 * Re-reads the mute flag when a broadcast arrives. In mode 13, if the engine has a player, both
 * channels are set to 1 when files/unmute exists and to 0 otherwise. Every other mode does
 * nothing.
 */
package app.compat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;

import java.io.File;

import wallpaper.video.VideoWallpaperEngine;

/**
 * Broadcast receiver of the wallpapers; mode 13 sets the video2 wallpaper's volume from whether
 * files/unmute exists.
 */
public final class WallpaperReceiver extends BroadcastReceiver {
    public final int mode;
    public final Object target;

    public WallpaperReceiver(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (mode == 13) {
            MediaPlayer player = ((VideoWallpaperEngine) target).player;
            // While the engine has no player the broadcast is ignored, and the flag is read again
            // on the next broadcast.
            if (player != null) {
                // Only the file's existence matters; its contents are never read.
                float volume = new File(context.getFilesDir(), "unmute").exists() ? 1.0f : 0.0f;
                player.setVolume(volume, volume);
            }
        }
    }
}
