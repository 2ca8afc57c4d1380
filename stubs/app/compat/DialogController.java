// Stand-in for AppCompat's AlertController: the buttons, messages and views that the dialog's click and scroll listeners read.
package app.compat;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;

public class DialogController {
    public View positiveButton;
    public View negativeButton;
    public View neutralButton;
    public Message positiveMessage;
    public Message negativeMessage;
    public Message neutralMessage;
    public Handler handler;
    public AlertDialog dialog;
    public View scrollView;
    public View listView;

    /** Shows each indicator only while the content can still scroll toward it. */
    public static void manageScrollIndicators(View content, View upIndicator, View downIndicator) {
        if (upIndicator != null) {
            upIndicator.setVisibility(content.canScrollVertically(-1) ? View.VISIBLE : View.INVISIBLE);
        }
        if (downIndicator != null) {
            downIndicator.setVisibility(content.canScrollVertically(1) ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /** The dialog that owns the controller. */
    public static class AlertDialog extends Dialog {
        public AlertDialog(Context context) {
            super(context);
        }

        public void closeDialog() {
            dismiss();
        }
    }
}
