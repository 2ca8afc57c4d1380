/*
 * Defers one of three activity navigations, picked by kind when execute() runs. target is cast
 * without checks to the type that kind expects, so a mismatched pair throws ClassCastException in
 * execute(), not in the constructor.
 */
package app.gallery;

import android.content.Intent;

import com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers.MainFunction_Wallpaper.Wallpaper_ListDesignSlideshow;
import com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers.SplashActivity;
import com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers.Wallpaper_Minscrenvew;
import com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers.Wallpaper_Policy;
import com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers.Wallpaper_Wallpaper.live.SettingsActivity;

public final class NavigationAction extends base.DeferredAction {
    /**
     * 0 goes from the slideshow list to Wallpaper_Minscrenvew, 1 from the splash screen to the
     * policy screen, and any other value opens SettingsActivity.
     */
    public final int kind;
    public final Object target;

    public NavigationAction(int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    public final void execute() {
        // Copies both fields to locals before the switch reads them.
        final int kind = this.kind;
        final Object target = this.target;
        switch (kind) {
            case 0: {
                Wallpaper_ListDesignSlideshow activity = (Wallpaper_ListDesignSlideshow) target;
                activity.startActivity(new Intent(activity, Wallpaper_Minscrenvew.class));
                // Finishing after starting removes the list screen from the back stack.
                activity.finish();
                break;
            }
            case 1: {
                SplashActivity activity = (SplashActivity) target;
                Intent intent = new Intent(activity, Wallpaper_Policy.class);
                // setFlags overwrites every flag, so it has to come before addFlags or CLEAR_TOP
                // would be lost.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
                activity.finish();
                break;
            }
            // Any kind other than 0 or 1, negatives included, ends here; unlike the other cases
            // the holder's activity is not finished.
            default: {
                preview.PreviewHolder holder = (preview.PreviewHolder) target;
                holder.activity.startActivity(new Intent(holder.activity, SettingsActivity.class));
                break;
            }
        }
    }
}
