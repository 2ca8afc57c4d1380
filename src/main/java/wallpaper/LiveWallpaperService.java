package wallpaper;

import android.service.wallpaper.WallpaperService;

/** Live wallpaper service. */
public abstract class LiveWallpaperService extends WallpaperService {
}
