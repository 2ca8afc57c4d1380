package app.compat;

import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;

/**
 * A simple {@link android.widget.AdapterView.OnItemClickListener} that forwards the click to
 * the configured {@link DialogInterface.OnClickListener} and dismisses the dialog
 * unless the owner's keepDialogOpen flag is set.
 */
public final class ItemClickListener implements android.widget.AdapterView.OnItemClickListener {

    public final AlertParams owner;
    public final DialogController host;

    public ItemClickListener(final AlertParams owner, final DialogController host) {
        this.owner = owner;
        this.host = host;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        // The listener sees the dialog and the clicked position before any dismissal. With
        // keepDialogOpen set, the dialog stays open.
        owner.clickListener.onClick(host.dialog, position);
        if (!owner.keepDialogOpen) {
            host.dialog.closeDialog();
        }
    }
}
