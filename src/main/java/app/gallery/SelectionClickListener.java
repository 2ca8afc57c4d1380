package app.gallery;

import android.view.View;

import com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers.MainFunction_Wallpaper.Wallpaper_GalleryActivityFace;

public final class SelectionClickListener implements View.OnClickListener {
    public final int mode;
    public final Wallpaper_GalleryActivityFace gallery;

    public SelectionClickListener(Wallpaper_GalleryActivityFace gallery, int mode) {
        this.mode = mode;
        this.gallery = gallery;
    }

    @Override
    public final void onClick(View view) {
        Wallpaper_GalleryActivityFace gallery = this.gallery;
        switch (this.mode) {
            case 0:
                // Back: return from an album's photos to the album list, otherwise leave the screen
                View albumPanel = gallery.listContainer;
                // INVISIBLE on the album panel means an album's photos are open. A
                // missing panel is treated as the album list, so back leaves the screen.
                if (albumPanel == null || albumPanel.getVisibility() != View.INVISIBLE) {
                    Wallpaper_GalleryActivityFace.callSuperBackPressed(gallery);
                    return;
                } else {
                    gallery.listContainer.setVisibility(View.VISIBLE);
                    gallery.gridContainer.setVisibility(View.INVISIBLE);
                    gallery.txtTitle.setText("Select Photo");
                    return;
                }
            default:
                // selectedItems is static, so this empties the selection for every holder of the
                // list. The counter then reads "0 Selected".
                Wallpaper_GalleryActivityFace.selectedItems.clear();
                gallery.selectedNumberText.setText(Wallpaper_GalleryActivityFace.selectedItems.size() + " Selected");
                // Removes every picked thumbnail added by ItemClickListener.
                gallery.bottomBar.removeAllViews();
                return;
        }
    }
}
