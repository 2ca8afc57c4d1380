/*
 * Starts playback as soon as the player reports it is ready and records state 1 on the activity,
 * which CompletionListener later changes to 2.
 */
package listeners;

import android.media.MediaPlayer;

import com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers.Wallpaper_Wallpaper.Wallpaper_PreviewVideoWallPapertActivity;

/**
 * Starts the preview's video once it is prepared.
 */
public final class PreparedListener implements MediaPlayer.OnPreparedListener {
    public final Wallpaper_PreviewVideoWallPapertActivity activity;

    public PreparedListener(Wallpaper_PreviewVideoWallPapertActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.start();
        activity.playState = 1;
    }
}
