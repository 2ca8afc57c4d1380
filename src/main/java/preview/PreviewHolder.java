/*
 * Acts as the click listener for the live preview's views, chosen by mode, and provides
 * chooseWallpaper, which ViewClickListener also uses for the video wallpaper. The choice of
 * wallpaper reaches the service only through the default shared preferences, so chooseWallpaper
 * writes the preference before it opens the chooser.
 */
package preview;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;

import com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers.Wallpaper_Wallpaper.Wallpaper_PreviewLiveWallPapertActivity;
import com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers.Wallpaper_Wallpaper.live.MyWallpaperService;

import app.gallery.NavigationAction;

/**
 * Clicks of the live preview: 0 settings icon, 1 set-wallpaper icon, 2 guide OK, 3 confirmation OK.
 */
public final class PreviewHolder implements View.OnClickListener {
    public final Wallpaper_PreviewLiveWallPapertActivity activity;
    public final int mode;

    public PreviewHolder(Wallpaper_PreviewLiveWallPapertActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    /**
     * Stores folder as the "background" preference, which the wallpaper service draws, and opens the
     * system's live-wallpaper chooser on that service.
     */
    public static void chooseWallpaper(Activity activity, String folder, Class<?> service, int requestCode) {
        // apply writes to disk later but updates the in-memory preferences at once, before the
        // chooser starts.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("background", folder).apply();
        Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
        intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(activity, service));
        // The chooser's result comes back to the calling activity under requestCode.
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                new NavigationAction(2, this).execute();
                break;
            case 1:
                chooseWallpaper(activity, activity.sourceLink, MyWallpaperService.class, activity.REQUEST_CODE);
                break;
            case 2:
                // Records that the guide was seen in the package-named preferences file, which is
                // separate from the default preferences that chooseWallpaper writes.
                activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE).edit().putBoolean("huongdan_daxem", true).apply();
                activity.guideDialog.dismiss();
                break;
            default:
                // Any mode above 2 dismisses the rating dialog, which must exist by then.
                activity.rateDialog.dismiss();
                break;
        }
    }
}
