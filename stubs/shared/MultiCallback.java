// Stand-in for AppCompat's action-mode callback wrapper: hands each event to every callback it holds.
package shared;

import android.view.MenuItem;

import java.util.ArrayList;
import java.util.List;

import actionmode.CompatActionMode;
import actionmode.ModeCallback;
import androidx.appcompat.view.menu.MenuBuilder;

public class MultiCallback implements ModeCallback {
    public final List<ModeCallback> callbacks = new ArrayList<>();

    @Override
    public boolean onCreateActionMode(CompatActionMode mode, MenuBuilder menu) {
        boolean handled = false;
        for (ModeCallback callback : callbacks) {
            handled |= callback.onCreateActionMode(mode, menu);
        }
        return handled;
    }

    @Override
    public boolean onPrepareActionMode(CompatActionMode mode, MenuBuilder menu) {
        boolean handled = false;
        for (ModeCallback callback : callbacks) {
            handled |= callback.onPrepareActionMode(mode, menu);
        }
        return handled;
    }

    @Override
    public boolean onActionItemClicked(CompatActionMode mode, MenuItem item) {
        for (ModeCallback callback : callbacks) {
            if (callback.onActionItemClicked(mode, item)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onDestroyActionMode(CompatActionMode mode) {
        for (ModeCallback callback : callbacks) {
            callback.onDestroyActionMode(mode);
        }
    }
}
