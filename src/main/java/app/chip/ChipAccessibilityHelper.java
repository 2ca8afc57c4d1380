/*
 * Exposes a Chip's parts to accessibility services as virtual views: id 0 for the chip body and id
 * 1 for the close icon. addVisibleVirtualViews decides which ids exist, and
 * populateNodeForVirtualView fills in each node's description, bounds, actions and enabled state.
 */
package app.chip;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.chip.Chip;
import com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers.R;

import java.util.ArrayList;

import accessibility.NodeInfoWrapper;
import nodeinfo.NodeAction;
import touch.VirtualViewHelper;

public final class ChipAccessibilityHelper extends VirtualViewHelper {
    public final Chip chip;

    public ChipAccessibilityHelper(Chip chip, Chip host) {
        super(host);
        this.chip = chip;
    }

    @Override
    public final void addVisibleVirtualViews(ArrayList list) {
        // Id 0 is always listed; id 1 follows only when chip.c() returns true and the drawable
        // conditions below also hold.
        list.add(Integer.valueOf(0));
        Chip chip = this.chip;
        boolean hasCloseIcon = chip.c();
        if (hasCloseIcon) {
            ChipDrawable chipDrawable = chip.v;
            // The close icon is a virtual view only while it is visible and clickable
            if (chipDrawable != null && chipDrawable.f0 && chip.y != null) {
                list.add(Integer.valueOf(1));
            }
        }
    }

    @Override
    public final void populateNodeForVirtualView(int virtualViewId, NodeInfoWrapper node) {
        CharSequence empty = "";
        AccessibilityNodeInfo info = node.nodeInfo;
        if (virtualViewId == 1) {
            Chip chip = this.chip;
            CharSequence description = chip.getCloseIconContentDescription();
            if (description != null) {
                info.setContentDescription(description);
            } else {
                CharSequence text = chip.getText();
                if (TextUtils.isEmpty(text)) {
                    text = empty;
                }
                description = chip.getContext()
                        .getString(R.string.mtrl_chip_close_icon_content_description, text).trim();
                info.setContentDescription(description);
            }
            // Bounds come from Chip.a; the node also gets a click action and mirrors the chip's
            // enabled state.
            Rect bounds = Chip.a(chip);
            info.setBoundsInParent(bounds);
            node.addAction(NodeAction.CLICK);
            info.setEnabled(chip.isEnabled());
        } else {
            // Every id other than 1 gets an empty description and the bounds held in Chip.N.
            info.setContentDescription("");
            info.setBoundsInParent(Chip.N);
        }
    }
}
