/*
 * Click handler that closes the shared DownloadViews.dialog if it is showing and always leaves the
 * static reference null.
 */
package ads;

import android.app.Dialog;
import android.view.View;

import ui.DownloadViews;

public final class DismissDialogListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        try {
            Dialog dialog = DownloadViews.dialog;
            if (dialog != null && dialog.isShowing()) {
                DownloadViews.dialog.dismiss();
                DownloadViews.dialog = null;
            }
        } catch (IllegalArgumentException unused) {
        } catch (Exception e) {
            DownloadViews.dialog = null;
        } finally {
            // finally nulls the field even when dismiss throws or the dialog was not showing, so
            // no stale dialog reference remains.
            DownloadViews.dialog = null;
        }
    }
}
