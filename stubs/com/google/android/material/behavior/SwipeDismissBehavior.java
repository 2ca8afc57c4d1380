// Stand-in for Material's SwipeDismissBehavior: d swipe direction (0 start-to-end, 1 end-to-start, 2 any), e dismiss distance, f/g alpha start/end distances, c while requesting the parent, a its drag helper.
package com.google.android.material.behavior;

import android.view.View;

public class SwipeDismissBehavior {
    public DragHelper a = new DragHelper();
    public boolean c;
    public int d = 2;
    public float e = 0.5f;
    public float f = 0.0f;
    public float g = 0.5f;

    // canSwipeDismissView: any view may be swiped away.
    public boolean r(View view) {
        return true;
    }

    // Stand-in for ViewDragHelper: o settles the captured view at (left, top) at once, so no frames are left.
    public static class DragHelper {
        public View captured;

        public boolean o(int left, int top) {
            if (captured != null) {
                captured.offsetLeftAndRight(left - captured.getLeft());
                captured.offsetTopAndBottom(top - captured.getTop());
            }
            // Always false, so callers never post settle frames; ViewDragHelper returns true while
            // a slide is still running.
            return false;
        }
    }
}
