/*
 * Runs one of two jobs picked by kind. Kind 0 takes an ImageLoadListener as target and a Bitmap as
 * task. It binds the bitmap, sets the premium badge and sizes the grid cell, and ImageLoadListener
 * posts it to the UI thread for this. Any other kind treats target as a queue and task as its
 * first Runnable, and drains the queue.
 */
package app.gallery;

import android.graphics.Bitmap;
import android.widget.FrameLayout;

import com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers.MainFunction_Wallpaper.Wallpaper_ListDesignSlideshow;

public final class PreviewRunnable implements Runnable {
    public final int kind;
    public final Object target;
    /**
     * Overwritten with each fetched Runnable, so when this object is handed to the dispatcher it
     * resumes with the pending task rather than repeating the finished one.
     */
    public Object task;

    public PreviewRunnable(Object target, Object task, int kind) {
        this.kind = kind;
        this.target = target;
        this.task = task;
    }

    @Override
    public final void run() {
        int processedCount;
        v9.g_2 queue;
        switch (kind) {
            case 0:
                ImageLoadListener listener = (ImageLoadListener) target;
                try {
                    listener.holder.thumbnail.setImageBitmap((Bitmap) task);
                    // A position outside 0..size-1, such as -1, sends the thumbnail view to the
                    // Glide calls below and hides the badge.
                    if (listener.position < 0 || listener.position > listener.host.items.size() - 1) {
                        com.bumptech.glide.n_2 requestManager = com.bumptech.glide.b_2.g(listener.host.slideshow);
                        requestManager.g(new com.bumptech.glide.m_2(listener.holder.thumbnail));
                        listener.holder.premiumBadge.setVisibility(4);
                    }
                    // The badge is shown only for an item whose link equals "2"; otherwise it is
                    // INVISIBLE. Exceptions here, including a null list reaching size() above, are
                    // swallowed so the sizing still runs.
                    if (listener.host.items != null && listener.position < listener.host.items.size()) {
                        String adCode = ((AdConfig) listener.host.items.get(listener.position)).link;
                        if (adCode == null || !adCode.equals("2")) {
                            listener.holder.premiumBadge.setVisibility(4);
                        } else {
                            listener.holder.premiumBadge.setVisibility(0);
                        }
                    }
                } catch (Exception ex) {
                }

                // Each view gets width screenWidth/3 and a height of that width times 1.77777778,
                // truncated, with the integer division done first: width 1080 gives 360 by 640.
                listener.holder.wrapper.getLayoutParams().width = Wallpaper_ListDesignSlideshow.screenWidth / 3;
                listener.holder.wrapper.getLayoutParams().height = (int)((float)(Wallpaper_ListDesignSlideshow.screenWidth / 3) * 1.77777778f);
                listener.holder.card.getLayoutParams().width = Wallpaper_ListDesignSlideshow.screenWidth / 3;
                listener.holder.card.getLayoutParams().height = (int)((float)(Wallpaper_ListDesignSlideshow.screenWidth / 3) * 1.77777778f);
                // The card's edited params are then replaced by fresh ones of the same size with
                // gravity 17; the -1 below makes the overlay MATCH_PARENT both ways.
                FrameLayout.LayoutParams cardParams = new FrameLayout.LayoutParams(Wallpaper_ListDesignSlideshow.screenWidth / 3,
                        (int)((float)(Wallpaper_ListDesignSlideshow.screenWidth / 3) * 1.77777778f));
                cardParams.gravity = 17;
                listener.holder.card.setLayoutParams(cardParams);
                FrameLayout.LayoutParams overlayParams = new FrameLayout.LayoutParams(-1, -1);
                overlayParams.gravity = 17;
                listener.holder.overlay.setLayoutParams(overlayParams);
                listener.holder.thumbnail.getLayoutParams().width = Wallpaper_ListDesignSlideshow.screenWidth / 3;
                listener.holder.thumbnail.getLayoutParams().height = (int)((float)(Wallpaper_ListDesignSlideshow.screenWidth / 3) * 1.77777778f);
                listener.holder.extraIcon.setVisibility(4);
                break;
            default:
                processedCount = 0;
                queue = (v9.g_2) target;
                // Run queued tasks; after 16 of them, hand over to the dispatcher if it asks for it
                while (true) {
                    try {
                        ((Runnable) task).run();
                    } catch (Throwable t) {
                        v7.b_2.C(f9.k_2.v, t);
                    }
                    Runnable next = queue.i();
                    if (next == null) {
                        return;
                    }
                    task = next;
                    processedCount++;
                    // processedCount is not reset, so past 16 tasks the dispatcher is asked after
                    // every task; if it declines, draining continues.
                    if (processedCount >= 16) {
                        t9.q_2 dispatcher = queue.x;
                        if (dispatcher.h()) {
                            dispatcher.g(queue, this);
                            return;
                        }
                    }
                }
        }
    }
}
