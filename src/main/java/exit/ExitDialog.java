/*
 * Shows a Yes/No dialog with fixed English text. callback is a shared static, so whatever value it
 * holds when Yes is tapped is what runs, and nothing runs when it is null.
 */
package exit;

import android.app.Activity;
import android.app.AlertDialog;

import app.gallery.NavigationAction;

/**
 * Asks before leaving a screen; confirming runs the stored callback.
 */
public class ExitDialog {
    public static NavigationAction callback;

    public static void show(Activity activity) {
        new AlertDialog.Builder(activity)
                .setMessage("Exit?")
                .setPositiveButton("Yes", (dialog, which) -> {
                    if (callback != null) {
                        callback.execute();
                    }
                })
                .setNegativeButton("No", null)
                .show();
    }
}
