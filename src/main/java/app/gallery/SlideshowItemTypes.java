/*
 * Span-size lookup for the slideshow grid: position i is checked against the static gridItems
 * list, and that entry's AdConfig category decides its width.
 */
package app.gallery;

import com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers.MainFunction_Wallpaper.Wallpaper_ListDesignSlideshow;

public final class SlideshowItemTypes extends j1.u_2 {
    public final Wallpaper_ListDesignSlideshow slideshow;

    public SlideshowItemTypes(Wallpaper_ListDesignSlideshow slideshow) {
        this.slideshow = slideshow;
    }

    // Ad entries span 3 columns, everything else 1
    @Override
    public final int c(int i) {
        // A null category or an entry that is not an AdConfig throws inside the try and falls
        // through to the fallback below.
        try {
            if (i < Wallpaper_ListDesignSlideshow.gridItems.size()) {
                return !((AdConfig) Wallpaper_ListDesignSlideshow.gridItems.get(i)).category.equals("ad") ? 1 : 3;
            }
        } catch (Exception unused) {
        }
        // Positions at or past gridItems.size() also land here, and every fallback gets span 1.
        GridSpacingDecoration gridSpacingDecoration = this.slideshow.gridDecoration;
        if (gridSpacingDecoration == null) {
            return 1;
        }
        // On that fallback the decoration's spanCount is reset to 3 each time.
        gridSpacingDecoration.spanCount = 3;
        return 1;
    }
}
