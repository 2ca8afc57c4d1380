/*
 * Answers each engine request with a VideoWallpaperEngine that receives this service; playback
 * lives entirely in that engine.
 */
package com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers.Wallpaper_Wallpaper.video2;

import android.service.wallpaper.WallpaperService;

import wallpaper.video.VideoWallpaperEngine;

/**
 * Wallpaper that loops the video copied to files/file.mp4.
 */
public class VideoLiveWallpaper extends WallpaperService {

    @Override
    public Engine onCreateEngine() {
        return new VideoWallpaperEngine(this);
    }
}
