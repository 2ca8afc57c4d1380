/*
 * Every click cancels the dialog whatever the mode, which also notifies any cancel listener set on
 * that dialog.
 */
package handlers;

import android.content.DialogInterface;

/** Negative-button handler; modes 3 (the settings value dialog) and 4 (the video2 path dialog) close the dialog unsaved. */
public final class CancelClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final Object target;

    public CancelClickListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
