/*
 * Handles taps on the gallery's two grids. In mode 0, a tap on an album stores its bucket name in
 * gallery.selectedName, swaps the album panel for the photo panel, sets the title and posts 1001,
 * the code GalleryHandler mode 0 answers with a photo load. In any other mode, a tap on a photo
 * appends its path to the static selectedItems list. It also adds a thumbnail with a remove icon
 * to the bottom strip, up to gallery.selectionLimit entries.
 */
package app.gallery;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers.MainFunction_Wallpaper.Wallpaper_GalleryActivityFace;
import com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers.MainFunction_Wallpaper.Wallpaper_ListDesignSlideshow;
import com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers.R;

import java.util.ArrayList;

import models.AlbumItem;
import models.ImageItem;

public final class ItemClickListener implements AdapterView.OnItemClickListener {
    public final int mode;
    public final Wallpaper_GalleryActivityFace gallery;

    public ItemClickListener(Wallpaper_GalleryActivityFace gallery, int mode) {
        this.mode = mode;
        this.gallery = gallery;
    }

    /**
     * Runs on the UI thread for each tap; position is the tapped cell's index in that grid's
     * adapter.
     */
    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        Wallpaper_GalleryActivityFace gallery = this.gallery;
        switch (this.mode) {
            case 0:
                // position indexes cachedItems, the list GalleryHandler built the album adapter
                // over.
                gallery.selectedName = ((AlbumItem) gallery.cachedItems.get(position)).bucketName;
                // initialized is set before the null check, so it becomes true even when the
                // tapped album has no name and nothing else changes.
                gallery.initialized = true;
                if (gallery.selectedName != null) {
                    gallery.listContainer.setVisibility(View.INVISIBLE);
                    gallery.gridContainer.setVisibility(View.VISIBLE);
                    gallery.txtTitle.setText(gallery.selectedName);
                    gallery.postMessage(1001);
                    gallery.initialized = true;
                    return;
                }
                return;
            default:
                // selectedItems is static, so the picked paths are shared across gallery
                // instances; while it is null, every tap is ignored.
                ArrayList arrayList = Wallpaper_GalleryActivityFace.selectedItems;
                if (arrayList != null) {
                    // Selection is capped at selectionLimit; further taps only show the toast.
                    if (arrayList.size() >= gallery.selectionLimit) {
                        // The limit check comes first, so a full selection rejects taps even at
                        // positions past the end of loadedItems.
                        Toast.makeText(gallery.getApplicationContext(), "Completed select Images", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // loadedItems is cleared and refilled by each photo load, so the tapped
                    // position can lie past its end; such taps are ignored.
                    if (position < gallery.loadedItems.size()) {
                        arrayList.add(((ImageItem) gallery.loadedItems.get(position)).path);
                        // After the third pick the counter reads "3 Selected".
                        gallery.selectedNumberText.setText(arrayList.size() + " Selected");
                        ViewGroup viewGroup = gallery.bottomBar;
                        String str = ((ImageItem) gallery.loadedItems.get(position)).path;
                        FrameLayout frameLayout = new FrameLayout(gallery.getApplicationContext());
                        // The frame side is 13% of screen height and the photo inside it 12%: a
                        // height of 1920 gives 249 px and 230 px, leaving room around the photo.
                        int frameSize = (int) (Wallpaper_ListDesignSlideshow.screenHeight * 0.13d);
                        LinearLayout.LayoutParams frameParams = new LinearLayout.LayoutParams(frameSize, frameSize);
                        // Gravity 80 is Gravity.BOTTOM, so the frame and the photo are
                        // bottom-aligned.
                        frameParams.gravity = 80;
                        frameLayout.setLayoutParams(frameParams);
                        ImageView imageView = new ImageView(gallery);
                        int imageSize = (int) (Wallpaper_ListDesignSlideshow.screenHeight * 0.12d);
                        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(imageSize, imageSize);
                        layoutParams.gravity = 80;
                        imageView.setPadding(4, 4, 4, 4);
                        imageView.setLayoutParams(layoutParams);
                        frameLayout.addView(imageView);
                        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        b3.a_2 options = new b3.g_2();
                        options.d(o2.p_2.a);
                        options.s(v2.o_2.c, new v2.h_2());
                        options.i(R.drawable.wallpaper_image_placeholder);
                        com.bumptech.glide.b_2.f(gallery.getApplicationContext()).n(str).w(options).A(imageView);
                        ImageView imageView2 = new ImageView(gallery.getApplicationContext());
                        // The remove icon is a twentieth of screen width, pinned top-left (gravity
                        // 51 is TOP | LEFT) with margins of a fiftieth and a hundredth of the
                        // width. A width of 1080 gives a 54 px icon placed 21 px down and 10 px
                        // in.
                        int removeSize = Wallpaper_ListDesignSlideshow.screenWidth / 20;
                        FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(removeSize, removeSize);
                        layoutParams2.gravity = 51;
                        int screenWidth = Wallpaper_ListDesignSlideshow.screenWidth;
                        layoutParams2.topMargin = screenWidth / 50;
                        layoutParams2.leftMargin = screenWidth / 100;
                        imageView2.setLayoutParams(layoutParams2);
                        imageView2.setBackgroundResource(R.drawable.wallpaper_remove);
                        frameLayout.addView(imageView2);
                        imageView2.setOnClickListener(new TagClickListener(gallery, imageView, imageView2, frameLayout, str));
                        // Afterwards the strip scrolls to its right end (FOCUS_RIGHT) to
                        // show the new thumbnail. The parent's parent must be the
                        // HorizontalScrollView, or the cast throws.
                        viewGroup.addView(frameLayout);
                        ((HorizontalScrollView) gallery.bottomBar.getParent()).fullScroll(View.FOCUS_RIGHT);
                    }
                }
                return;
        }
    }
}
