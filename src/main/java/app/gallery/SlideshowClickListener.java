/*
 * Click handler for the slideshow screen, where mode picks one action. Mode 0 hides the error
 * layout and calls loadAllAds; modes 1 and 2 dismiss the premium or update dialog. Mode 3 opens
 * this app's store page and then dismisses the update dialog, and mode 4 reveals the root and grid
 * layouts while removing the overlay. Mode 5 opens the privacy policy page, and any other mode
 * opens the store page only. Launch and dismiss failures in the guarded branches are caught and
 * dropped.
 */
package app.gallery;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers.MainFunction_Wallpaper.Wallpaper_ListDesignSlideshow;
import com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers.R;

public final class SlideshowClickListener implements View.OnClickListener {
    public final int mode;
    public final Wallpaper_ListDesignSlideshow slideshow;

    public SlideshowClickListener(Wallpaper_ListDesignSlideshow slideshow, int mode) {
        this.mode = mode;
        this.slideshow = slideshow;
    }

    @Override
    public final void onClick(View view) {
        Wallpaper_ListDesignSlideshow slideshow = this.slideshow;
        switch (this.mode) {
            case 0:
                // GONE, so the error layout stops taking layout space.
                slideshow.errorLayout.setVisibility(View.GONE);
                slideshow.loadAllAds();
                return;
            case 1:
                // A null premiumDialog makes the click do nothing, and an exception from dismiss
                // is caught and dropped.
                try {
                    Dialog dialog = slideshow.premiumDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                        return;
                    }
                    return;
                } catch (Exception unused) {
                    return;
                }
            case 2:
                try {
                    Dialog dialog2 = slideshow.updateDialog;
                    if (dialog2 != null) {
                        dialog2.dismiss();
                        return;
                    }
                    return;
                } catch (Exception unused2) {
                    return;
                }
            case 3:
                try {
                    // The action string is Intent.ACTION_VIEW, and the store URL ends with this
                    // app's package name. If no activity can open it, startActivity throws and the
                    // catch drops the exception.
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + slideshow.getPackageName()));
                    slideshow.startActivity(intent);
                } catch (Exception unused3) {
                }
                // updateDialog is dismissed whether or not the store page opened.
                try {
                    Dialog dialog3 = slideshow.updateDialog;
                    if (dialog3 != null) {
                        dialog3.dismiss();
                        return;
                    }
                    return;
                } catch (Exception unused4) {
                    return;
                }
            // overlayLayout gets GONE so it stops taking layout space; this branch has no catch.
            case 4:
                slideshow.rootLayout.setVisibility(View.VISIBLE);
                slideshow.gridLayout.setVisibility(View.VISIBLE);
                slideshow.overlayLayout.setVisibility(View.GONE);
                return;
            case 5:
                try {
                    Intent intent2 = new Intent("android.intent.action.VIEW");
                    // The page URL comes from the wallpaper_privacypolicy string resource; any
                    // failure to open it ends in the catch.
                    intent2.setData(Uri.parse(slideshow.getResources().getString(R.string.wallpaper_privacypolicy)));
                    slideshow.startActivity(intent2);
                    return;
                } catch (Exception unused5) {
                    return;
                }
            // Opens the same store intent as mode 3, but leaves both dialogs untouched.
            default:
                try {
                    Intent intent3 = new Intent("android.intent.action.VIEW");
                    intent3.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + slideshow.getPackageName()));
                    slideshow.startActivity(intent3);
                    return;
                } catch (Exception unused6) {
                    return;
                }
        }
    }
}
