/*
 * A GLSurfaceView that keeps the context it was built with and holds a renderer reference in a
 * public field.
 */
package wallpaper;

import android.content.Context;
import android.opengl.GLSurfaceView;

public final class WallpaperGlView extends GLSurfaceView {
    public WallpaperRenderer renderer;
    public final Context context;

    public WallpaperGlView(Context context) {
        super(context);
        this.context = context;
    }
}
