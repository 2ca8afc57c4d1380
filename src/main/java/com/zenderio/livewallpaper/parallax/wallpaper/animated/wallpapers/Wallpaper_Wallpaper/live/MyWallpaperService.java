/*
 * Gives the system a new WallpaperEngine for each engine request and passes it this service; all
 * drawing is left to the engine.
 */
package com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers.Wallpaper_Wallpaper.live;

import wallpaper.LiveWallpaperService;
import wallpaper.WallpaperEngine;

/**
 * The parallax live wallpaper the system picker binds; each engine draws the folder named by the
 * background preference.
 */
public class MyWallpaperService extends LiveWallpaperService {
    @Override
    public Engine onCreateEngine() {
        return new WallpaperEngine(this);
    }
}
