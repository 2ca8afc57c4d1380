/*
 * A deferred task that refreshes a dialog controller's scroll indicators. Mode 0 targets the
 * controller's scroll view and every other mode its list view; the view is read when run executes,
 * and the two stored views are passed along unchanged.
 */
package app.compat;

import android.view.View;

/**
 * Runnable that updates the scroll indicators of the dialog's scroll view or list view.
 */
public final class ViewRunnable implements Runnable {

    public final int mode;
    public final DialogController owner;
    public final View anchorView;
    public final View targetView;

    public ViewRunnable(DialogController owner, View anchorView, View targetView, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.anchorView = anchorView;
        this.targetView = targetView;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                DialogController.manageScrollIndicators(owner.scrollView, anchorView, targetView);
                break;
            default:
                DialogController.manageScrollIndicators(owner.listView, anchorView, targetView);
                break;
        }
    }
}
