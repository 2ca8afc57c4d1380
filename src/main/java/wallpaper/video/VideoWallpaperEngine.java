/*
 * Plays file.mp4 from the app's files directory as a looping, cropped live wallpaper. onCreate
 * registers a broadcast receiver that onDestroy unregisters. onSurfaceCreated builds and starts a
 * MediaPlayer, onVisibilityChanged pauses and resumes it, and onSurfaceDestroyed releases it and
 * sets the field to null.
 */
package wallpaper.video;

import android.content.Context;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.os.Build;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers.Wallpaper_Wallpaper.video2.VideoLiveWallpaper;

import app.compat.WallpaperReceiver;

import java.io.File;

public final class VideoWallpaperEngine extends WallpaperService.Engine {
    /**
     * Set in onSurfaceCreated and cleared in onSurfaceDestroyed; onVisibilityChanged and onDestroy
     * null-check it.
     */
    public MediaPlayer player;
    public WallpaperReceiver receiver;
    public final VideoLiveWallpaper wallpaper;

    public VideoWallpaperEngine(VideoLiveWallpaper wallpaper) {
        // Engine is an inner class of WallpaperService, so the qualified super call binds it to
        // the enclosing service.
        wallpaper.super();

        this.wallpaper = wallpaper;
    }

    @Override
    public final void onCreate(SurfaceHolder surfaceholder) {
        super.onCreate(surfaceholder);

        IntentFilter intentFilter = new IntentFilter("com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers.wallpaper");
        receiver = new WallpaperReceiver(13, this);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ReceiverCompat.registerReceiver(wallpaper, receiver, intentFilter);
        } else {
            wallpaper.registerReceiver(receiver, intentFilter);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        if (player != null) {
            player.release();
        }


        // Unregisters the receiver made in onCreate, so onCreate must have run first.
        wallpaper.unregisterReceiver(receiver);
    }

    @Override
    public final void onSurfaceCreated(SurfaceHolder surfaceHolder) {
        Context context = wallpaper;
        super.onSurfaceCreated(surfaceHolder);

        player = new MediaPlayer();
        player.setSurface(surfaceHolder.getSurface());

        try {
            player.reset();
            // A missing or unreadable file makes setDataSource or prepare throw, and the catch
            // below leaves a non-null but unstarted player.
            player.setDataSource(context.getFilesDir() + "/file.mp4");

            player.setLooping(true);
            // The video fills the surface and the overflow is cut off.
            player.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);

            // prepare blocks until the player is ready and must come before start.
            player.prepare();
            player.start();

            // Sound is only on when the "unmute" marker file exists
            if (new File(context.getFilesDir() + "/unmute").exists()) {
                player.setVolume(1.0F, 1.0F);
            } else {
                player.setVolume(0.0F, 0.0F);
            }
        } catch (IllegalStateException ignore) {
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public final void onSurfaceDestroyed(SurfaceHolder surfaceHolder) {
        super.onSurfaceDestroyed(surfaceHolder);

        if (player.isPlaying()) {
            player.stop();
        }

        player.release();

        player = null;
    }

    @Override
    public final void onVisibilityChanged(boolean visible) {
        // start or pause on a player left unprepared by a failed setup can throw
        // IllegalStateException, which is ignored here.
        try {
            if (visible) {
                if (player != null) {
                    player.start();
                }
            } else if (player != null) {
                player.pause();
            }
        } catch (Exception ignore) {
        }
    }
}
