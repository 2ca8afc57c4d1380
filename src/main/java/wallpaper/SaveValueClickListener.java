/*
 * Dialog button listener that saves the seek dialog's current integer value into shared
 * preferences under a fixed key when the button is pressed.
 */
package wallpaper;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import dialog.ValueSeekDialog;

public final class SaveValueClickListener implements DialogInterface.OnClickListener {
    public final SharedPreferences prefs;
    public final String key;
    public final ValueSeekDialog dialog;

    public SaveValueClickListener(SharedPreferences sharedPreferences, String str, ValueSeekDialog valueSeekDialog) {
        this.prefs = sharedPreferences;
        this.key = str;
        this.dialog = valueSeekDialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        SharedPreferences.Editor edit = this.prefs.edit();
        // The value is stored as a string because the settings screen reads it back with getString
        // and Integer.parseInt; apply writes asynchronously.
        edit.putString(this.key, String.valueOf(this.dialog.value)).apply();
    }
}
