// Stand-in for AppCompat's AlertController.AlertParams: the list's click listener and whether a click keeps the dialog open.
package app.compat;

import android.content.DialogInterface;

public class AlertParams {
    public DialogInterface.OnClickListener clickListener;
    public boolean keepDialogOpen;
}
