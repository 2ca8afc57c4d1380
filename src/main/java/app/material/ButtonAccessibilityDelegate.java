/*
 * Fills accessibility info for three kinds of Material views, the kind being picked by mode. Each
 * branch first lets the platform delegate fill the node, then adds checked or checkable state read
 * from target rather than from host. Only mode 1 also changes the accessibility event, copying the
 * button's checked state into it. target must be the type its mode expects, or the casts throw
 * ClassCastException.
 */
package app.material;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.internal.NavigationMenuItemView;

import accessibility.NodeInfoWrapper;
import viewsupport.AccessibilityDelegateBase;

public final class ButtonAccessibilityDelegate extends AccessibilityDelegateBase {

    // 0: toggle group, 1: checkable image button, otherwise: navigation menu item
    public final int mode;
    public final View target;

    public ButtonAccessibilityDelegate(int mode, View target) {
        super();
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onInitializeAccessibilityEvent(View v, AccessibilityEvent event) {
        switch (this.mode) {
            case 1:
                super.onInitializeAccessibilityEvent(v, event);
                event.setChecked(((CheckableImageButton) this.target).isChecked());
                break;
            default:
                super.onInitializeAccessibilityEvent(v, event);
                break;
        }
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, NodeInfoWrapper info) {
        switch (this.mode) {
            case 0:
                AccessibilityNodeInfo nodeInfo = info.nodeInfo;
                this.platformDelegate.onInitializeAccessibilityNodeInfo(host, nodeInfo);
                MaterialButtonToggleGroup toggleGroup = (MaterialButtonToggleGroup) this.target;
                // The index counts only earlier children that are MaterialButtons and pass
                // toggleGroup.c. Example: children A (passes), B (fails), host gives index 1. It
                // stays -1 when host is not a MaterialButton or is not among the children.
                int collectionItemIndex = -1;
                if (host instanceof MaterialButton) {
                    int collectionItemIndex2 = 0;
                    for (int childIndex = 0; childIndex < toggleGroup.getChildCount(); childIndex++) {
                        if (toggleGroup.getChildAt(childIndex) == host) {
                            collectionItemIndex = collectionItemIndex2;
                            break;
                        }
                        if ((toggleGroup.getChildAt(childIndex) instanceof MaterialButton)
                                && toggleGroup.c(childIndex)) {
                            collectionItemIndex2++;
                        }
                    }
                }
                // Reports the host as one cell in a single-row collection: row 0, row span 1,
                // column collectionItemIndex, column span 1, not a heading, and selected when the
                // button is checked.
                nodeInfo.setCollectionItemInfo(
                        AccessibilityNodeInfo.CollectionItemInfo.obtain(
                                0,
                                1,
                                collectionItemIndex,
                                1,
                                false,
                                ((MaterialButton) host).isChecked()));
                break;
            case 1:
                // Checkable and checked are copied from target after the platform defaults, so
                // they override whatever the platform set.
                this.platformDelegate.onInitializeAccessibilityNodeInfo(host, info.nodeInfo);
                CheckableImageButton checkableImageButton = (CheckableImageButton) this.target;
                AccessibilityNodeInfo nodeInfo1 = info.nodeInfo;
                nodeInfo1.setCheckable(checkableImageButton.w);
                nodeInfo1.setChecked(checkableImageButton.isChecked());
                break;
            default:
                this.platformDelegate.onInitializeAccessibilityNodeInfo(host, info.nodeInfo);
                info.nodeInfo.setCheckable(((NavigationMenuItemView) this.target).D);
                break;
        }
    }
}
