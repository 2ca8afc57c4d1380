/*
 * Click handler for the buttons of a dialog shown by Wallpaper_Permission. Mode 0 only dismisses
 * the dialog. Any other mode also opens this app's details page in system settings and then posts
 * a UiRunnable to the activity's UI thread.
 */
package ads;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers.Wallpaper_Permission;

public final class PermissionDialogListener implements View.OnClickListener {
    public final int mode;
    public final Wallpaper_Permission activity;
    public final Dialog dialog;

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0:
                this.dialog.dismiss();
                return;
            default:
                this.dialog.dismiss();
                Intent intent = new Intent();
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                // Uri.fromParts gives package:<this package name>, the form the app details
                // settings screen takes. Exceptions from posting the runnable are swallowed.
                intent.setData(Uri.fromParts("package", this.activity.getPackageName(), null));
                this.activity.startActivity(intent);
                try {
                    this.activity.runOnUiThread(new androidx.activity.UiRunnable(27, this));
                } catch (Exception e) {
                }
                return;
        }
    }

    public PermissionDialogListener(Wallpaper_Permission activity, Dialog dialog, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.dialog = dialog;
    }
}
