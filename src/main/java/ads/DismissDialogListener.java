package ads;

import android.app.Dialog;
import android.view.View;

import parser.JsonParser;

public final class DismissDialogListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        // The finally block always nulls the reference, even when dismiss throws, such as
        // IllegalArgumentException from a detached window.
        try {
            Dialog dialog = JsonParser.dialog;
            if (dialog != null && dialog.isShowing()) {
                JsonParser.dialog.dismiss();
                JsonParser.dialog = null;
            }
        } catch (IllegalArgumentException unused) {
        } catch (Exception e) {
            JsonParser.dialog = null;
        } finally {
            JsonParser.dialog = null;
        }
    }
}
