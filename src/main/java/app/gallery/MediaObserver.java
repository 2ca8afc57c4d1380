/*
 * Content observer whose mode picks the reaction to a change: mode 0 restarts the photo load, mode
 * 1 restarts the album load, and mode 2 calls c() on an androidx.emoji2.text.y_2 target. Each
 * reload stops the loader thread of its kind before storing and starting a new one. target must be
 * the type its mode casts to.
 */
package app.gallery;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

import com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers.MainFunction_Wallpaper.Wallpaper_GalleryActivityFace;

public final class MediaObserver extends ContentObserver {
    public final int mode;
    public final Object target;

    public MediaObserver(Object target, Handler handler, int mode) {
        super(handler);
        this.mode = mode;
        this.target = target;
    }

    /**
     * Only mode 0 acts in this form. ContentObserver's default two-argument onChange forwards to
     * onChange(boolean), so a mode 0 change reported with a Uri also ends up here.
     */
    @Override
    public final void onChange(boolean z) {
        switch (this.mode) {
            case 0:
                Wallpaper_GalleryActivityFace gallery = (Wallpaper_GalleryActivityFace) this.target;
                ImageLoadTask task = new ImageLoadTask(gallery, 1, 0);
                gallery.stopSecondThread();
                (gallery.secondaryLoaderThread = new Thread(task)).start();
                return;
            default:
                super.onChange(z);
                return;
        }
    }

    @Override
    public final void onChange(boolean z, Uri uri) {
        Object obj = this.target;
        switch (this.mode) {
            case 1:
                Wallpaper_GalleryActivityFace gallery = (Wallpaper_GalleryActivityFace) obj;
                ImageLoadTask task = new ImageLoadTask(gallery, 0, 0);
                gallery.stopFirstThread();
                (gallery.loaderThread = new Thread(task)).start();
                return;
            case 2:
                ((androidx.emoji2.text.y_2) obj).c();
                return;
            default:
                super.onChange(z, uri);
                return;
        }
    }
}
