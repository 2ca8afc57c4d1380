package app.gallery;

import android.database.Cursor;
import android.os.Message;
import android.provider.MediaStore;

import com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers.MainFunction_Wallpaper.Wallpaper_GalleryActivityFace;

import adapters.ImageGridAdapter;
import models.AlbumItem;
import models.ImageItem;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;

/**
 * Queries the media store on a background thread: mode 0 collects the albums,
 * mode 1 collects the photos of the currently chosen album.
 */
public final class ImageLoadTask implements Runnable {
    public int mode;
    public final Wallpaper_GalleryActivityFace gallery;

    public ImageLoadTask(Wallpaper_GalleryActivityFace gallery, int mode) {
        this.mode = mode;
        this.gallery = gallery;
    }

    /**
     * extra is not used; any mode other than 1 becomes 0.
     */
    public ImageLoadTask(Wallpaper_GalleryActivityFace gallery, int mode, int extra) {
        this(gallery, mode == 1 ? 1 : 0);
    }

    @Override
    public final void run() {
        Wallpaper_GalleryActivityFace gallery = this.gallery;
        switch (this.mode) {
            case 0:
                android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
                // 2001 is sent only before the first result, so a reload does not blank a grid
                // that is already shown.
                if (gallery.adapter == null) {
                    Message message = gallery.secondaryHandler.obtainMessage();
                    message.what = 2001;
                    message.sendToTarget();
                }
                // An interrupt before the query ends the run with no message.
                if (!Thread.interrupted()) {
                    Cursor cursor = gallery.getApplicationContext().getContentResolver()
                            .query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, gallery.bucketColumns, null, null, "date_added");
                    if (cursor == null) {
                        Message message = gallery.secondaryHandler.obtainMessage();
                        message.what = 2005;
                        message.sendToTarget();
                    } else {
                        ArrayList<AlbumItem> albums = new ArrayList<>(cursor.getCount());
                        HashSet<String> seenBuckets = new HashSet<>();
                        // Newest first, one entry per album
                        if (cursor.moveToLast()) {
                            do {
                                // Stop without posting when interrupted, so a replaced run never
                                // overwrites newer results.
                                if (Thread.interrupted()) {
                                    cursor.close();
                                    return;
                                }
                                String[] projection = gallery.bucketColumns;
                                // bucketColumns holds the bucket name at index 1 and the file
                                // path at index 2.
                                String bucketName = cursor.getString(cursor.getColumnIndex(projection[1]));
                                String path = cursor.getString(cursor.getColumnIndex(projection[2]));
                                // Rows come newest first, so each album keeps the path of its
                                // newest existing photo. Rows whose file is gone are skipped.
                                if (new File(path).exists() && !seenBuckets.contains(bucketName)) {
                                    AlbumItem album = new AlbumItem();
                                    album.bucketName = bucketName;
                                    album.path = path;
                                    albums.add(album);
                                    seenBuckets.add(bucketName);
                                }
                            } while (cursor.moveToPrevious());
                        }
                        cursor.close();
                        if (gallery.cachedItems == null) {
                            gallery.cachedItems = new ArrayList<>();
                        }
                        // Refill in place rather than replace, because the album adapter holds
                        // this same list object; on the UI thread, which the adapter reads it on.
                        ArrayList cachedItems = gallery.cachedItems;
                        gallery.runOnUiThread(() -> {
                            cachedItems.clear();
                            cachedItems.addAll(albums);
                        });
                        Message message = gallery.secondaryHandler.obtainMessage();
                        message.what = 2002;
                        message.sendToTarget();
                        // Clears any interrupt that arrived after the results were posted.
                        Thread.interrupted();
                    }
                }
                return;
            default:
                android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
                ImageGridAdapter photoAdapter;
                try {
                    photoAdapter = gallery.secondaryAdapter;
                } catch (Exception e) {
                    return;
                }
                String[] projection = gallery.imageColumns;
                // Any failure in this block ends the run with 2005, as a failed query does, so the
                // grid keeps its previous state.
                try {
                    // Only the first load hides the grid with 2001.
                    if (photoAdapter == null) {
                        gallery.postMessage(2001);
                    }
                    // Keep the selection state of photos that are still on disk
                    HashSet<Long> selectedIds = new HashSet<>();
                    ArrayList previous = gallery.loadedItems;
                    if (previous != null) {
                        int size = previous.size();
                        for (int i = 0; i < size; i++) {
                            ImageItem item = (ImageItem) gallery.loadedItems.get(i);
                            // Only ids whose file still exists carry their selected flag into the
                            // new list.
                            if (new File(item.path).exists() && item.selected) {
                                selectedIds.add(item.id);
                            }
                        }
                    }
                    // Rows are limited to the album named by gallery.selectedName, which ItemClickListener
                    // sets when an album is tapped. Sorting by date_added and reading from the
                    // last row gives newest first.
                    Cursor cursor = gallery.getContentResolver()
                            .query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, gallery.imageColumns, "bucket_display_name =?",
                            new String[]{gallery.selectedName}, "date_added");
                    if (cursor == null) {
                        gallery.postMessage(2005);
                    } else {
                        ArrayList<ImageItem> images = new ArrayList<>(cursor.getCount());
                        if (cursor.moveToLast()) {
                            do {
                                if (Thread.interrupted()) {
                                    cursor.close();
                                    return;
                                }
                                // imageColumns holds the id at index 0, the name at index 1 and
                                // the path at index 2.
                                long id = cursor.getLong(cursor.getColumnIndex(projection[0]));
                                String name = cursor.getString(cursor.getColumnIndex(projection[1]));
                                String path = cursor.getString(cursor.getColumnIndex(projection[2]));
                                boolean selected = selectedIds.contains(id);
                                if (new File(path).exists()) {
                                    ImageItem item = new ImageItem();
                                    item.id = id;
                                    item.name = name;
                                    item.path = path;
                                    item.selected = selected;
                                    images.add(item);
                                }
                            } while (cursor.moveToPrevious());
                        }
                        cursor.close();
                        if (gallery.loadedItems == null) {
                            gallery.loadedItems = new ArrayList<>();
                        }
                        // Refilled in place on the UI thread, as with cachedItems, because the
                        // photo adapter keeps this list.
                        ArrayList loadedItems = gallery.loadedItems;
                        gallery.runOnUiThread(() -> {
                            loadedItems.clear();
                            loadedItems.addAll(images);
                        });
                        gallery.postMessage(2002);
                    }
                } catch (Exception e) {
                    gallery.postMessage(2005);
                }
                return;
        }
    }
}
