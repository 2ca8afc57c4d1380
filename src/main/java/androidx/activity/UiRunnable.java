/*
 * Runs one of several UI-thread jobs chosen by an integer mode. Each case casts target to the type
 * its job expects, so mode and target must be paired correctly when the runnable is created. Any
 * mode that is not matched, 27 included, falls to default and returns without doing anything.
 */
package androidx.activity;

import app.download.ImageDownloadTask;
import app.gallery.TagClickListener;

import com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers.MainFunction_Wallpaper.Wallpaper_ListDesignSlideshow;

/**
 * The app's jobs posted to the UI thread; mode picks the job and the target's type.
 * 24: a theme download finished (ImageDownloadTask): its item leaves the "not yet downloaded" list.
 * 25: a tag was tapped (TagClickListener): the tag strip scrolls to the tapped tag.
 * 26: the list screen's loaders delivered (Wallpaper_ListDesignSlideshow): the loaded list goes
 * into the grid's list and the grid is rebuilt.
 * 27: the permission dialog sent the user to the settings screen: nothing is left to do.
 */
public final class UiRunnable implements Runnable {
    public final int mode;
    public final Object target;

    public UiRunnable(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void run() {
        switch (mode) {
            case 24: {
                ImageDownloadTask task = (ImageDownloadTask) target;
                // The bounds check means an index outside the current list is skipped instead of
                // throwing IndexOutOfBoundsException. A null list is skipped as well.
                if (task.items != null && task.index >= 0 && task.index < task.items.size()) {
                    task.items.remove(task.index);
                }
                return;
            }
            case 25: {
                TagClickListener listener = (TagClickListener) target;
                Wallpaper_ListDesignSlideshow slideshow = (Wallpaper_ListDesignSlideshow) listener.activity;
                // Scrolls the strip so that the tapped tag container's left edge lands at the
                // strip's left edge. The vertical position stays 0.
                slideshow.tagScroll.smoothScrollTo(listener.container.getLeft(), 0);
                return;
            }
            case 26: {
                Wallpaper_ListDesignSlideshow slideshow = (Wallpaper_ListDesignSlideshow) target;
                // gridItems is static and shared, so it is cleared before the copy; without the
                // clear, the new list would be appended after the old entries.
                Wallpaper_ListDesignSlideshow.gridItems.clear();
                Wallpaper_ListDesignSlideshow.gridItems.addAll(slideshow.pendingList);
                if (slideshow.slideshowAdapter != null) {
                    // When the adapter does not exist yet, only the list is updated and nothing is
                    // rebuilt.
                    slideshow.slideshowAdapter.d();
                }
                return;
            }
            default:
        }
    }
}
