/*
 * Reacts to callbacks from its p5.b_2 superclass according to the mode fixed at construction. In b
 * and in e, mode 0 and mode 1 each dismiss a static progress dialog held by Wallpaper_Minscrenvew
 * or Wallpaper_Permission, if one is showing. Any other mode does nothing in b, but in e it
 * resizes the grid of the supplied activity instead. The remaining overrides do nothing.
 */
package ads;

import android.app.Activity;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers.Wallpaper_Minscrenvew;
import com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers.Wallpaper_Permission;
import com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers.Wallpaper_ThemeActivity;

public final class DialogModeListener extends p5.b_2 {
    /**
     * Chooses the branch in b and e: 0, 1 or anything else. Only e acts on other values, and there
     * activity must be a Wallpaper_ThemeActivity or the cast fails.
     */
    public final int mode;
    public final Activity activity;

    @Override
    public final void a() {
    }

    @Override
    public final void b(p5.k_2 error) {
        // The null and isShowing checks make a callback that arrives before the dialog exists, or
        // after it has closed, do nothing.
        switch (this.mode) {
            case 0:
                if (Wallpaper_Minscrenvew.progressDialog != null && Wallpaper_Minscrenvew.progressDialog.isShowing()) {
                    Wallpaper_Minscrenvew.progressDialog.dismiss();
                    return;
                }
                return;
            case 1:
                if (Wallpaper_Permission.progressDialog != null && Wallpaper_Permission.progressDialog.isShowing()) {
                    Wallpaper_Permission.progressDialog.dismiss();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void c() {
    }

    @Override
    public final void e() {
        switch (this.mode) {
            case 0:
                if (Wallpaper_Minscrenvew.progressDialog != null && Wallpaper_Minscrenvew.progressDialog.isShowing()) {
                    Wallpaper_Minscrenvew.progressDialog.dismiss();
                    return;
                }
                return;
            case 1:
                if (Wallpaper_Permission.progressDialog != null && Wallpaper_Permission.progressDialog.isShowing()) {
                    Wallpaper_Permission.progressDialog.dismiss();
                    return;
                }
                return;
            default:
                // Place the grid below the header and leave room at the bottom.
                int screenHeight = Wallpaper_ThemeActivity.screenHeight - ((Wallpaper_ThemeActivity.screenWidth * 219) / 1440);
                Wallpaper_ThemeActivity mainActivity = (Wallpaper_ThemeActivity) this.activity;
                // p5.g_2.i.b is scaled by display density and rounded to the nearest pixel by
                // adding 0.5 before the int cast, e.g. 50 at density 3.0 gives 150.5, kept as 150;
                // that height is taken off the bottom.
                int gridViewHeight = screenHeight - ((int) ((p5.g_2.i.b * mainActivity.getResources().getDisplayMetrics().density) + 0.5f));
                // Gravity.TOP, so topMargin pushes the grid below the header.
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, gridViewHeight);
                layoutParams.gravity = Gravity.TOP;
                layoutParams.topMargin = (Wallpaper_ThemeActivity.screenWidth * 219) / 1440;
                mainActivity.gridView.setLayoutParams(layoutParams);
                return;
        }
    }

    @Override
    public final void f() {
    }

    @Override
    public final void z() {
    }

    public DialogModeListener(Activity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
}
