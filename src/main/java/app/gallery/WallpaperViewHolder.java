/*
 * Holds the view references for one grid cell. The constructor leaves them null, and
 * PreviewRunnable reads them to set the image, badge visibility and sizes.
 */
package app.gallery;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import j1.f1_2;

public final class WallpaperViewHolder extends f1_2 {
    public FrameLayout wrapper;
    public CardView card;
    public ImageView thumbnail;
    public ImageView premiumBadge;
    public FrameLayout overlay;
    public ImageView placeholder;
    public ImageView extraIcon;

    public WallpaperViewHolder(View itemView) {
        super(itemView);
    }
}
