/*
 * Handles a tap on a tag in one of two screens; the constructor used fixes the mode. Mode 0, from
 * the gallery face screen, clears the tapped tag's images and removes its container from the
 * bottom bar. It also drops the tag's string from the shared selectedItems list and updates the
 * count text. Mode 1, from the slideshow screen, highlights the tapped tag, resets the slideshow's
 * lists and reloads wallpapers for that tag. Both branches change static state that is shared with
 * the activities.
 */
package app.gallery;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import ads.AdConstants;

import com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers.MainFunction_Wallpaper.Wallpaper_GalleryActivityFace;
import com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers.MainFunction_Wallpaper.Wallpaper_ListDesignSlideshow;
import com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers.R;
import com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers.Wallpaper_MyApplication;

import java.util.ArrayList;

public final class TagClickListener implements View.OnClickListener {
    /**
     * Either 0 or 1, set by the constructor. It selects the onClick branch and decides which
     * activity type activity is cast to.
     */
    public final int mode;
    public final Activity activity;
    public final View tagView;
    public final View labelView;
    /**
     * Read only by mode 0, as the view removed from the bottom bar.
     */
    public final FrameLayout container;
    /**
     * Tag text. Mode 0 matches it against selectedItems; mode 1 compares it with "New" and "Hot"
     * or uses it as the JSON file name.
     */
    public final String tag;

    /**
     * Gallery face constructor, mode 0.
     */
    public TagClickListener(Wallpaper_GalleryActivityFace wallpaper_GalleryActivityFace, ImageView imageView, ImageView imageView2, FrameLayout frameLayout, String str) {
        this.mode = 0;
        this.activity = wallpaper_GalleryActivityFace;
        this.tagView = imageView;
        this.labelView = imageView2;
        this.container = frameLayout;
        this.tag = str;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int mode = this.mode;
        View labelView = this.labelView;
        String tag = this.tag;
        View tagView = this.tagView;
        Activity activity = this.activity;
        switch (mode) {
            case 0:
                ImageView tagImage = (ImageView) tagView;
                tagImage.setBackground(null);
                tagImage.setImageBitmap(null);
                ((ImageView) labelView).setBackgroundResource(0);
                Wallpaper_GalleryActivityFace face = (Wallpaper_GalleryActivityFace) activity;
                face.bottomBar.removeView(container);
                ArrayList list = Wallpaper_GalleryActivityFace.selectedItems;
                // Only the first equal entry is removed. Breaking right after remove is required,
                // because continuing a for-each over an ArrayList after changing it throws
                // ConcurrentModificationException.
                for (String item : (ArrayList<String>) list) {
                    if (item.equals(tag)) {
                        list.remove(item);
                        break;
                    }
                }
                // For example, two remaining entries show "2 Images".
                face.selectedNumberText.setText(Wallpaper_GalleryActivityFace.selectedItems.size() + " Images");
                return;
            default:
                // Mode 1: activity is the slideshow screen.
                Wallpaper_ListDesignSlideshow slideshow = (Wallpaper_ListDesignSlideshow) activity;
                slideshow.tagScroll.post(new androidx.activity.UiRunnable(25, this));
                // runOnUiThread runs its action at once when called on the UI thread, as it is
                // from onClick. These runnables therefore finish before the tapped tag gets
                // wallpaper_color_tag below, while the post to tagScroll runs later.
                for (int index = 0; index < slideshow.tagLayouts.size(); index++) {
                    // One runnable per entry in tagLayouts, queued on the UI thread.
                    slideshow.runOnUiThread(new f2.DeselectTagRunnable(this, index, 7));
                }
                ((FrameLayout) tagView).setBackgroundResource(R.drawable.wallpaper_color_tag);
                // "New" and "Hot" set showCount to 1 and 2 and reload through loadAllAds. Any
                // other tag becomes appName and is fetched from its own JSON file.
                if (tag.equals("New")) {
                    ((TextView) labelView).setTextColor(Color.parseColor("#4d565b"));
                    // The list is cleared and the view refreshed before the mode value changes and
                    // the reload starts.
                    slideshow.pendingList.clear();
                    slideshow.refreshList();
                    slideshow.slideshowAdapter.d();
                    AdConstants.showCount = 1;
                    slideshow.loadAllAds();
                    return;
                } else if (tag.equals("Hot")) {
                    ((TextView) labelView).setTextColor(Color.parseColor("#4d565b"));
                    slideshow.pendingList.clear();
                    slideshow.refreshList();
                    slideshow.slideshowAdapter.d();
                    AdConstants.showCount = 2;
                    slideshow.loadAllAds();
                    return;
                } else {
                    // appName must be set here because the jsonUrl built at the end of this branch
                    // reads it back.
                    AdConstants.appName = tag;
                    ((TextView) labelView).setTextColor(Color.parseColor("#4d565b"));
                    slideshow.pendingList.clear();
                    slideshow.refreshList();
                    slideshow.slideshowAdapter.d();
                    AdConstants.clickCount = 1;
                    ArrayList arrayList = slideshow.pendingList;
                    if (arrayList != null) {
                        arrayList.clear();
                    }
                    // The static gridItems is cleared too, so the reload starts from empty lists.
                    Wallpaper_ListDesignSlideshow.gridItems.clear();
                    slideshow.refreshList();
                    FrameLayout frameLayout = slideshow.errorLayout;
                    // The loader receives the slideshow's own pendingList object, not a copy, and
                    // errorLayout as its loading view.
                    WallpaperPageLoader wallpaperPageLoadertask = new WallpaperPageLoader();
                    wallpaperPageLoadertask.wallpaperArray = null;
                    wallpaperPageLoadertask.toggle = 0;
                    wallpaperPageLoadertask.slideshow = slideshow;
                    wallpaperPageLoadertask.loadingView = frameLayout;
                    wallpaperPageLoadertask.wallpapers = arrayList;
                    // jsonUrl is a static field on WallpaperPageLoader, so it is set before
                    // execute starts this loader. For example, the tag "Nature" fetches
                    // Nature.json under LIVE_WALLPAER.
                    WallpaperPageLoader.jsonUrl = Wallpaper_MyApplication.decrypt(AdConstants.encodedKey) + "/public_html/android_ads/LIVE_WALLPAER/" + AdConstants.appName + ".json";
                    wallpaperPageLoadertask.execute(new String[0]);
                    slideshow.refreshList();
                    return;
                }
        }
    }

    /**
     * Slideshow constructor, mode 1. frameLayout2 becomes tagView and frameLayout becomes
     * container.
     */
    public TagClickListener(Wallpaper_ListDesignSlideshow wallpaper_ListDesignSlideshow, FrameLayout frameLayout, FrameLayout frameLayout2, String str, TextView textView) {
        this.mode = 1;
        this.activity = wallpaper_ListDesignSlideshow;
        this.container = frameLayout;
        this.tagView = frameLayout2;
        this.tag = str;
        this.labelView = textView;
    }
}
