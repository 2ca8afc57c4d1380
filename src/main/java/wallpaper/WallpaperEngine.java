/*
 * Live wallpaper engine that draws through a GL surface view with an OpenGL ES 2 context. onCreate
 * builds the view and a renderer and then marks GL as ready. Visibility changes resume or pause
 * the view and reset the renderer's scale while it is hidden. They also either reapply preferences
 * or unregister the sensor listener. onDestroy detaches the view from its window.
 */
package wallpaper;

import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers.Wallpaper_Wallpaper.live.MyWallpaperService;

public final class WallpaperEngine extends WallpaperService.Engine {

    public final LiveWallpaperService serviceHost;
    public WallpaperRenderer renderer;
    public WallpaperSurfaceView glView;
    /**
     * Set only after onCreate has installed the renderer; until then, setGLVisible skips resuming
     * and pausing the view.
     */
    public boolean glReady;
    public final MyWallpaperService myService;

    public WallpaperEngine(MyWallpaperService wallpaperService) {
        // Engine is an inner class of WallpaperService, so the service is its enclosing instance
        wallpaperService.super();
        // Both fields hold the same service; assigning it to serviceHost requires
        // MyWallpaperService to be a LiveWallpaperService.
        this.serviceHost = this.myService = wallpaperService;
    }

    public final void createGLView(SurfaceHolder surfaceHolder) {
        super.onCreate(surfaceHolder);
        this.glView = new WallpaperSurfaceView(this, this.serviceHost);
    }

    public final void destroyGLView() {
        super.onDestroy();
        WallpaperSurfaceView wallpaperSurfaceView = this.glView;
        if (wallpaperSurfaceView != null) {
            wallpaperSurfaceView.detachFromWindow();
        }
    }

    public final void setGLVisible(boolean visible) {
        super.onVisibilityChanged(visible);
        if (this.glReady) {
            if (visible) {
                this.glView.onResume();
            } else {
                this.glView.onPause();
            }
        }
    }

    @Override
    public final void onCreate(SurfaceHolder surfaceHolder) {
        createGLView(surfaceHolder);
        this.glView.setEGLContextClientVersion(2);
        this.glView.setPreserveEGLContextOnPause(true);
        this.renderer = new WallpaperRenderer(this.myService.getApplicationContext());
        WallpaperSurfaceView wallpaperSurfaceView = this.glView;
        if (wallpaperSurfaceView != null) {
            wallpaperSurfaceView.setRenderer(this.renderer);
        }
        this.glReady = true;
    }

    @Override
    public final void onDestroy() {
        destroyGLView();
    }

    @Override
    public final void onOffsetsChanged(float xOffset, float yOffset, float xOffsetStep, float yOffsetStep, int xPixelOffset, int yPixelOffset) {
        super.onOffsetsChanged(xOffset, yOffset, xOffsetStep, yOffsetStep, xPixelOffset, yPixelOffset);
        this.renderer.getClass();
    }

    @Override
    public final void onVisibilityChanged(boolean visible) {
        if (!visible) {
            // Reset the renderer state while the wallpaper is hidden
            this.renderer.paused = true;
            // These are written before setGLVisible pauses the view, so the renderer holds paused,
            // a scale of 1.1 and a step of 0.0001 while hidden.
            this.renderer.scale = 1.1f;
            this.renderer.scaleStep = 1.0E-4f;
        }
        setGLVisible(visible);
        if (visible) {
            // When shown, the renderer reruns applyPreferences; when hidden, the sensor listener
            // is unregistered only if the renderer has sensors enabled.
            this.renderer.applyPreferences();
        } else {
            if (this.renderer.sensorEnabled) {
                final SensorTracker sensorTracker = this.renderer.sensorHandler;
                sensorTracker.sensorManager.unregisterListener(sensorTracker);
            }
        }
    }
}
