/*
 * One class handles three views of the video preview, chosen by mode; any mode other than 0 and 1
 * dismisses the rating dialog.
 */
package listeners;

import android.content.Intent;
import android.view.View;

import com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers.Wallpaper_Wallpaper.Wallpaper_PreviewVideoWallPapertActivity;
import com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers.Wallpaper_Wallpaper.video.GLWallpaperService;
import com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers.Wallpaper_Wallpaper.video.SettingsActivity;

import preview.PreviewHolder;

/**
 * Clicks of the video preview: 0 settings icon, 1 set-wallpaper icon, 2 confirmation OK.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final Wallpaper_PreviewVideoWallPapertActivity activity;
    public final int mode;

    public ViewClickListener(Wallpaper_PreviewVideoWallPapertActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                activity.startActivity(new Intent(activity, SettingsActivity.class));
                break;
            case 1:
                // Stores the preview's sourceLink as the background preference and opens the
                // chooser on GLWallpaperService; the result comes back to the activity under
                // request code 18.
                PreviewHolder.chooseWallpaper(activity, activity.sourceLink, GLWallpaperService.class, 18);
                break;
            default:
                // rateDialog must already be created before the view with this mode can be
                // clicked.
                activity.rateDialog.dismiss();
                break;
        }
    }
}
