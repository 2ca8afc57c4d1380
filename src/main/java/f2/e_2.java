package f2;

import android.graphics.Color;

import app.gallery.TagClickListener;

import com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers.MainFunction_Wallpaper.Wallpaper_ListDesignSlideshow;

/**
 * The app's merged Runnables (R8 put them in this class); mode picks the job.
 * 7: a tag was tapped (TagClickListener): tag number index is drawn unselected.
 */
public final class e_2 implements Runnable {
    public final Object target;
    public final int index;
    public final int mode;

    public e_2(Object target, int index, int mode) {
        this.target = target;
        this.index = index;
        this.mode = mode;
    }

    @Override
    public void run() {
        if (mode == 7) {
            Wallpaper_ListDesignSlideshow slideshow = (Wallpaper_ListDesignSlideshow) ((TagClickListener) target).activity;
            slideshow.tagLayouts.get(index).setBackgroundResource(0);
            slideshow.labelViews.get(index).setTextColor(Color.parseColor("#7b8e9d"));
        }
    }
}
