// Stand-in for AppCompat's ViewPropertyAnimator listener of the action-mode fade (mode 2).
package app.compat;

import android.view.View;
import android.view.ViewGroup;

import viewcompat.InsetsApi;

public class ListenerDispatcher {
    public final int mode;
    public final Object target;

    public ListenerDispatcher(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    public void onAnimationStart(View view) {
    }

    /** Mode 2: the faded action-mode bar is hidden and the delegate drops its animator. */
    public void onAnimationEnd(View view) {
        CompatDelegate owner = ((ActionModeCallbackWrapper) target).owner;
        owner.actionModeView.setVisibility(View.GONE);
        if (owner.actionModePopup != null) {
            owner.actionModePopup.dismiss();
        } else if (owner.actionModeView.getParent() instanceof View) {
            InsetsApi.requestApplyInsets((View) owner.actionModeView.getParent());
        }
        // AppCompat also calls killMode() on the action-mode view at this point; this stub skips
        // that.
        owner.fadeAnimator.setListener(null);
        owner.fadeAnimator = null;
        ViewGroup subDecor = owner.subDecor;
        InsetsApi.requestApplyInsets(subDecor);
    }

    public void onAnimationCancel(View view) {
    }
}
