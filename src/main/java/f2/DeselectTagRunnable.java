/*
 * Carries an untyped target, an index and a mode, and acts only in mode 7. There target must be a
 * TagClickListener whose activity is a Wallpaper_ListDesignSlideshow, or the casts throw.
 */
package f2;

import android.graphics.Color;

import app.gallery.TagClickListener;

import com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers.MainFunction_Wallpaper.Wallpaper_ListDesignSlideshow;

/**
 * Posted on the UI thread for each tag when a tag is tapped (TagClickListener, mode 7): tag number
 * index is drawn unselected.
 */
public final class DeselectTagRunnable implements Runnable {
    public final Object target;
    public final int index;
    public final int mode;

    public DeselectTagRunnable(Object target, int index, int mode) {
        this.target = target;
        this.index = index;
        this.mode = mode;
    }

    @Override
    public void run() {
        if (mode == 7) {
            Wallpaper_ListDesignSlideshow slideshow = (Wallpaper_ListDesignSlideshow) ((TagClickListener) target).activity;
            // Clears the background and resets the label colour; index must be valid in both
            // tagLayouts and labelViews.
            slideshow.tagLayouts.get(index).setBackgroundResource(0);
            slideshow.labelViews.get(index).setTextColor(Color.parseColor("#7b8e9d"));
        }
    }
}
