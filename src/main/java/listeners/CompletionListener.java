/*
 * Only records state 2 on the activity; nothing is restarted here, and releasing the player is
 * left to code that later reads playState, which PreparedListener sets to 1.
 */
package listeners;

import android.media.MediaPlayer;

import com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers.Wallpaper_Wallpaper.Wallpaper_PreviewVideoWallPapertActivity;

/**
 * Marks the preview's video as finished (state 2), so leaving the screen releases the player.
 */
public final class CompletionListener implements MediaPlayer.OnCompletionListener {
    public final Wallpaper_PreviewVideoWallPapertActivity activity;

    public CompletionListener(Wallpaper_PreviewVideoWallPapertActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        activity.playState = 2;
    }
}
