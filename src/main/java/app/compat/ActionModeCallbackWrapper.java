package app.compat;

import android.view.MenuItem;
import android.view.ViewGroup;

import viewcompat.InsetsApi;
import viewcompat.ViewAnimator;
import viewcompat.ViewCompatHelper;

/**
 * A wrapper for an action mode callback that also updates the UI of its {@link CompatDelegate}.
 */
public final class ActionModeCallbackWrapper implements actionmode.ModeCallback {

    /**
     * Reference to the hosting {@link CompatDelegate} for UI manipulation.
     */
    public final CompatDelegate owner;

    /**
     * The actual ActionMode callback implementation to delegate behavior to.
     */
    public final actionmode.ModeCallback internalCallback;

    /**
     * Constructs a wrapper around the specified internal callback.
     *
     * @param owner            The delegate whose UI is updated.
     * @param internalCallback The callback to delegate ActionMode events to.
     */
    public ActionModeCallbackWrapper(CompatDelegate owner, shared.MultiCallback internalCallback) {
        this.owner = owner;
        this.internalCallback = internalCallback;
    }

    /**
     * Delegates the end of the action mode to the internal callback and hides the action mode UI.
     *
     * @param actionMode The ActionMode being closed.
     */
    @Override
    public final void onDestroyActionMode(actionmode.CompatActionMode actionMode) {
        // The wrapped callback is told first, before any of the owner's UI is torn down.
        internalCallback.onDestroyActionMode(actionMode);

        // Removes a still-pending popup show so it cannot appear after the mode has ended.
        if (owner.actionModePopup != null) {
            owner.window.getDecorView().removeCallbacks(owner.showActionModePopup);
        }
        if (owner.actionModeView != null) {
            // Any running fade is cancelled so two animations do not both drive alpha. The new
            // animator is stored so the next call can cancel it in turn.
            ViewAnimator previousAnimation = owner.fadeAnimator;
            if (previousAnimation != null) {
                previousAnimation.cancel();
            }
            ViewAnimator fadeOut = ViewCompatHelper.animate(owner.actionModeView);
            fadeOut.alpha(0.0f);
            owner.fadeAnimator = fadeOut;
            fadeOut.setListener(new ListenerDispatcher(2, this));
        }

        CompatCallback callback = owner.compatCallback;
        if (callback != null) {
            callback.onActionModeFinished();
        }
        // The mode reference is cleared before insets are requested and the back callback is
        // refreshed.
        owner.actionMode = null;
        ViewGroup viewGroup = owner.subDecor;
        InsetsApi.requestApplyInsets(viewGroup);
        owner.refreshBackCallback();
    }

    /**
     * Requests new insets and delegates preparation to the internal callback.
     */
    @Override
    public final boolean onPrepareActionMode(actionmode.CompatActionMode actionMode, androidx.appcompat.view.menu.MenuBuilder menu) {
        ViewGroup viewGroup = owner.subDecor;
        // Insets are requested before the wrapped callback prepares the menu.
        InsetsApi.requestApplyInsets(viewGroup);
        return internalCallback.onPrepareActionMode(actionMode, menu);
    }

    /**
     * Delegates creation to the internal callback.
     */
    @Override
    public final boolean onCreateActionMode(actionmode.CompatActionMode actionMode, androidx.appcompat.view.menu.MenuBuilder menu) {
        return internalCallback.onCreateActionMode(actionMode, menu);
    }

    /**
     * Delegates action selection to the internal callback.
     */
    @Override
    public final boolean onActionItemClicked(actionmode.CompatActionMode actionMode, MenuItem item) {
        return internalCallback.onActionItemClicked(actionMode, item);
    }
}
