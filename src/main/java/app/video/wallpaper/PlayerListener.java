/*
 * Logs a player error with the engine's video path under the tag VideoWallpaper. It does not stop,
 * restart or rebuild anything.
 */
package app.video.wallpaper;

import android.util.Log;

import l3.PlayerEventListener;

/**
 * Reports playback errors of the wallpaper's player; the wallpaper then stays black until the
 * next show rebuilds the player.
 */
public final class PlayerListener implements PlayerEventListener {
    public final VideoWallpaperEngine engine;

    public PlayerListener(VideoWallpaperEngine engine) {
        this.engine = engine;
    }

    @Override
    public void onPlayerError(Exception error) {
        Log.e("VideoWallpaper", "Cannot play " + engine.videoPath, error);
    }
}
