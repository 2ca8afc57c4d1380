/*
 * Points GLSurfaceView at the wallpaper engine's surface holder. Once engine is set, getHolder
 * returns the engine's holder, and the constructor registers the view as that holder's callback,
 * so the engine surface's create, change and destroy events drive the GL thread.
 */
package app.video.wallpaper;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.view.SurfaceHolder;

/**
 * GL view that renders onto the wallpaper engine's surface instead of a window of its own.
 */
public final class VideoGlView extends GLSurfaceView {
    public final VideoWallpaperEngine engine;

    public VideoGlView(VideoWallpaperEngine engine, Context context) {
        super(context);
        this.engine = engine;
        // The super constructor ran before engine was set and registered on the view's own holder.
        engine.getSurfaceHolder().addCallback(this);
    }

    @Override
    public SurfaceHolder getHolder() {
        // The super constructor calls getHolder before engine is assigned, so while engine is null
        // the view's own holder is returned.
        return engine == null ? super.getHolder() : engine.getSurfaceHolder();
    }

    /**
     * Disposes of the view: it stops listening to the engine's surface and its GL thread ends.
     */
    public void dispose() {
        engine.getSurfaceHolder().removeCallback(this);
        super.onDetachedFromWindow();
    }
}
