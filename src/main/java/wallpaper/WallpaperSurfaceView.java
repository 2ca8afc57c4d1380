package wallpaper;

import android.opengl.GLSurfaceView;
import android.view.SurfaceHolder;

public final class WallpaperSurfaceView extends GLSurfaceView {
    public final WallpaperEngine engine;

    public WallpaperSurfaceView(WallpaperEngine wallpaperEngine, LiveWallpaperService liveWallpaperService) {
        super(liveWallpaperService);
        this.engine = wallpaperEngine;
        // The super constructor ran before engine was set and registered on the view's own holder.
        wallpaperEngine.getSurfaceHolder().addCallback(this);
    }

    /**
     * Exposes the protected detach hook so the owner can stop the GL thread.
     */
    public final void detachFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * GLSurfaceView builds its EGL surface on this holder, so rendering goes to the wallpaper
     * engine's surface.
     */
    @Override
    public final SurfaceHolder getHolder() {
        return this.engine == null ? super.getHolder() : this.engine.getSurfaceHolder();
    }
}
