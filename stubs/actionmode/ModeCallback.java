// Stand-in for AppCompat's ActionMode.Callback.
package actionmode;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

public interface ModeCallback {
    /**
     * Takes AppCompat's MenuBuilder, whereas the real callback takes the Menu interface.
     */
    boolean onCreateActionMode(CompatActionMode mode, MenuBuilder menu);

    boolean onPrepareActionMode(CompatActionMode mode, MenuBuilder menu);

    boolean onActionItemClicked(CompatActionMode mode, MenuItem item);

    void onDestroyActionMode(CompatActionMode mode);
}
