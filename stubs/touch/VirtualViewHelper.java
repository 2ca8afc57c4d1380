// Stand-in for AndroidX's ExploreByTouchHelper: virtual child views of one host view.
package touch;

import android.view.View;

import java.util.ArrayList;

import accessibility.NodeInfoWrapper;
import viewsupport.AccessibilityDelegateBase;

public abstract class VirtualViewHelper extends AccessibilityDelegateBase {
    public final View host;

    public VirtualViewHelper(View host) {
        // Null is accepted and the host's accessibility importance is left alone, unlike
        // ExploreByTouchHelper, which rejects null and marks an auto host as important.
        this.host = host;
    }

    public abstract void addVisibleVirtualViews(ArrayList list);

    public abstract void populateNodeForVirtualView(int virtualViewId, NodeInfoWrapper node);
}
