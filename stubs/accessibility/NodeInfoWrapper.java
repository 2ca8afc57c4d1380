// Stand-in for AndroidX's AccessibilityNodeInfoCompat over the platform's node info.
package accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

import nodeinfo.NodeAction;

public class NodeInfoWrapper {
    /**
     * Exposed as a public field; AndroidX keeps the node private and hands it out through
     * unwrap().
     */
    public final AccessibilityNodeInfo nodeInfo;

    public NodeInfoWrapper(AccessibilityNodeInfo nodeInfo) {
        this.nodeInfo = nodeInfo;
    }

    public void addAction(NodeAction action) {
        nodeInfo.addAction(action.action);
    }
}
