/*
 * When the button is pressed, turns the text typed into the dialog's field into a file Uri and
 * hands it to the activity reached through the menu's click listener.
 */
package wallpaper.dialog;

import android.content.DialogInterface;
import android.net.Uri;
import android.widget.EditText;

import java.io.File;

import wallpaper.video.MainMenuClickListener;

/**
 * Apply button of the "add path" dialog: sets the video at the typed path as the wallpaper.
 */
public final class ApplyPathListener implements DialogInterface.OnClickListener {
    public final MainMenuClickListener listener;
    public final EditText pathEditText;

    public ApplyPathListener(MainMenuClickListener listener, EditText pathEditText) {
        this.listener = listener;
        this.pathEditText = pathEditText;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Surrounding spaces are trimmed so they do not end up in the file path.
        listener.activity.setVideo(Uri.fromFile(new File(pathEditText.getText().toString().trim())));
    }
}
