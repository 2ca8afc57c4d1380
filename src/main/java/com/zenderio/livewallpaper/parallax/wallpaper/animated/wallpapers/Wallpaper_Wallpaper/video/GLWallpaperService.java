/*
 * Prepares shared state when the service starts, then answers each engine request with a
 * VideoWallpaperEngine that receives this service as both arguments.
 */
package com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers.Wallpaper_Wallpaper.video;

import android.service.wallpaper.WallpaperService;

import app.effects.EffectStorage;
import app.video.wallpaper.VideoWallpaperEngine;
import common.SoundSetting;

/**
 * The video wallpaper: plays source_effect/&lt;background&gt;/video.mp4 through a GL engine.
 */
public class GLWallpaperService extends WallpaperService {

    @Override
    public void onCreate() {
        super.onCreate();
        // The wallpaper may run in a process where no screen has set these yet.
        new EffectStorage(this);
        // Copies the stored sound choice into the static SoundSetting before any engine exists;
        // when the key is absent, sound defaults to on.
        SoundSetting.soundEnabled = getSharedPreferences("com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers.wallpaper", MODE_PRIVATE).getBoolean("sound_key", true);
    }

    @Override
    public Engine onCreateEngine() {
        return new VideoWallpaperEngine(this, this);
    }
}
