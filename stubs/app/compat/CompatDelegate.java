// Stand-in for AppCompat's AppCompatDelegateImpl: the action-mode views and back handling its callbacks use.
package app.compat;

import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.PopupWindow;
import android.window.OnBackInvokedCallback;

import actionmode.CompatActionMode;
import androidx.appcompat.view.menu.MenuBuilder;
import viewcompat.ViewAnimator;

public class CompatDelegate {
    public Window window;
    public PopupWindow actionModePopup;
    public Runnable showActionModePopup;
    public View actionModeView;
    public ViewAnimator fadeAnimator;
    public CompatCallback compatCallback;
    public CompatActionMode actionMode;
    public ViewGroup subDecor;
    public Object backDispatcher;
    public OnBackInvokedCallback backCallback;

    public void closeActionMenu(MenuBuilder menu) {
        menu.close();
    }

    /** Holds a back callback exactly while an action mode is open. */
    public void refreshBackCallback() {
        if (actionMode != null && backCallback == null && backDispatcher != null) {
            backCallback = BackDispatcherCompat.registerBackCallback(backDispatcher, this);
        } else if (actionMode == null && backCallback != null) {
            BackDispatcherCompat.unregisterBackCallback(backDispatcher, backCallback);
            backCallback = null;
        }
    }

    public void onBackPressed() {
        // Only an open action mode is finished here; AppCompat's back handling also collapses an
        // expanded action view on the action bar.
        if (actionMode != null) {
            actionMode.finish();
        }
    }
}
