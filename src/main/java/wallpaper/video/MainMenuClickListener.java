/*
 * Handles clicks for several menu buttons with one class, choosing the behaviour from the action
 * code fixed at construction. Code 0 opens the system content picker for any video, and code 1
 * shows a dialog for typing a video path. Any other code opens the Settings screen.
 */
package wallpaper.video;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers.R;
import com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers.Wallpaper_Wallpaper.video2.MainActivity;
import com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers.Wallpaper_Wallpaper.video2.Settings;

import wallpaper.dialog.ApplyPathListener;
import handlers.CancelClickListener;

public final class MainMenuClickListener implements View.OnClickListener {
    /**
     * 0 picks a video, 1 asks for a path, and anything else, negatives included, opens Settings.
     */
    public final int action;
    public final MainActivity activity;

    public MainMenuClickListener(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            // Pick a video from storage
            case 0: {
                Intent intent = new Intent();
                intent.setType("video/*");
                intent.setAction("android.intent.action.GET_CONTENT");

                // The picked video comes back to the activity's result callback under request code
                // 1, which that callback must match.
                activity.startActivityForResult(intent, 1);

                break;
            }

            // Ask for a video path
            case 1: {
                EditText pathEditText = new EditText(activity);

                AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
                alertDialog.setTitle(activity.getString(R.string.wallpaper_add_path));

                alertDialog.setView(pathEditText);

                // The apply handler receives this listener and the text field, while the cancel
                // handler gets this listener with code 4.
                alertDialog.setPositiveButton(activity.getString(R.string.wallpaper_apply), new ApplyPathListener(this, pathEditText));
                alertDialog.setNegativeButton(activity.getString(R.string.wallpaper_cancel), new CancelClickListener(4, this));

                // Together with the next setting, this lets the dialog be dismissed with Back or
                // by touching outside it.
                alertDialog.setCancelable(true);

                Dialog dialog = alertDialog.create();
                dialog.setCanceledOnTouchOutside(true);

                dialog.show();

                break;
            }

            default: {
                activity.startActivity(new Intent(
                    activity, Settings.class
                ));

                break;
            }
        }
    }
}
