/*
 * Runs on a looper thread and turns loader status codes into screen changes for the gallery
 * activity. A reload request stops the running loader thread of its kind and starts a fresh
 * ImageLoadTask. Start, result and failure codes toggle the spinner and grid, and create or
 * refresh the grid adapter. Each mode works on its own thread field, adapter field, item list and
 * grid view of the gallery, and the two modes share only the spinner.
 */
package app.gallery;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.BaseAdapter;

import com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers.MainFunction_Wallpaper.Wallpaper_GalleryActivityFace;
import com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers.MainFunction_Wallpaper.Wallpaper_ListDesignSlideshow;

import adapters.ImageGridAdapter;

/**
 * Handles loader messages for the gallery screen: mode 0 drives the photo grid
 * of the selected album, any other mode drives the album grid.
 * 1001 reloads, 2001 marks loading started, 2002 delivers results, 2005 reports a failed query.
 */
public final class GalleryHandler extends Handler {
    public final int mode;
    public final Wallpaper_GalleryActivityFace gallery;

    public GalleryHandler(Wallpaper_GalleryActivityFace gallery, int mode) {
        this.mode = mode;
        this.gallery = gallery;
    }

    @Override
    public final void handleMessage(Message message) {
        Wallpaper_GalleryActivityFace gallery = this.gallery;
        switch (this.mode) {
            case 0:
                int i = message.what;
                if (i == 1001) {
                    ImageLoadTask task = new ImageLoadTask(gallery, 1, 0);
                    // stopSecondThread is called while secondaryLoaderThread still refers to the
                    // previous photo thread, before the field is overwritten with the new one.
                    gallery.stopSecondThread();
                    (gallery.secondaryLoaderThread = new Thread(task)).start();
                    return;
                }
                if (i == 2005) {
                    gallery.spinner.setVisibility(View.INVISIBLE);
                    return;
                }
                // In photo mode, 2001 falls through to the end of this case and hides the grid
                // without showing the spinner; any unknown code goes to the base Handler.
                if (i != 2001) {
                    if (i == 2002) {
                        BaseAdapter baseAdapter = gallery.secondaryAdapter;
                        if (baseAdapter == null) {
                            int screenWidth = Wallpaper_ListDesignSlideshow.screenWidth;
                            // The first 2002 builds the adapter over gallery.loadedItems, and each
                            // later 2002 only calls notifyDataSetChanged. Cell size is 30% of
                            // screen width, truncated: a width of 1080 gives 324.
                            ImageGridAdapter imageGridAdapter = new ImageGridAdapter(gallery.getApplicationContext(), gallery.loadedItems, (int) (0.3d * screenWidth), 1);
                            gallery.secondaryAdapter = imageGridAdapter;
                            gallery.imageGrid.setAdapter(imageGridAdapter);
                            gallery.spinner.setVisibility(View.INVISIBLE);
                            gallery.imageGrid.setVisibility(View.VISIBLE);
                            // adjustGridColumns runs only when the adapter is first attached,
                            // after the grid has been made visible.
                            gallery.adjustGridColumns();
                        } else {
                            baseAdapter.notifyDataSetChanged();
                        }
                        return;
                    }
                    super.handleMessage(message);
                    return;
                }
                gallery.imageGrid.setVisibility(View.INVISIBLE);
                return;
            default:
                int what = message.what;
                if (what == 1001) {
                    // Album reload uses ImageLoadTask mode 0, and stopFirstThread is called while
                    // loaderThread still holds the previous thread.
                    ImageLoadTask task = new ImageLoadTask(gallery, 0, 0);
                    gallery.stopFirstThread();
                    (gallery.loaderThread = new Thread(task)).start();
                    return;
                }
                if (what == 2005) {
                    gallery.spinner.setVisibility(View.INVISIBLE);
                    return;
                }
                if (what != 2001) {
                    if (what == 2002) {
                        BaseAdapter albumAdapter = gallery.adapter;
                        if (albumAdapter == null) {
                            // Album cells are 80 dp converted to pixels, rounded by adding 0.5
                            // before the cast: a density of 2.75 gives 220 + 0.5 = 220.5, which
                            // casts to 220. This adapter reads gallery.cachedItems.
                            ImageGridAdapter imageGridAdapter = new ImageGridAdapter(gallery.getApplicationContext(), gallery.cachedItems, (int) ((gallery.getResources().getDisplayMetrics().density * 80.0f) + 0.5f), 0);
                            gallery.adapter = imageGridAdapter;
                            gallery.albumListView.setAdapter(imageGridAdapter);
                            gallery.spinner.setVisibility(View.INVISIBLE);
                            gallery.albumListView.setVisibility(View.VISIBLE);
                            gallery.adjustGridColumns();
                        } else {
                            albumAdapter.notifyDataSetChanged();
                        }
                        return;
                    }
                    super.handleMessage(message);
                    return;
                }
                // Album mode shows the spinner while loading; a later 2002 or 2005 hides it again.
                gallery.spinner.setVisibility(View.VISIBLE);
                gallery.albumListView.setVisibility(View.INVISIBLE);
                return;
        }
    }
}
