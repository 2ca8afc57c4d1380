/*
 * Drag callbacks for a swipe-to-dismiss behavior. A view can be grabbed by one pointer at a time,
 * moves only horizontally within one width of where it was grabbed, and fades as it travels. On
 * release it either settles back or is sent a full width to the side. startX, recorded at capture,
 * anchors every clamp, fade and settle computation, and activePointerId is -1 while no pointer
 * owns the drag.
 */
package ui.swipe;

import android.view.View;
import android.view.ViewParent;

import androidx.lifecycle.n0_2;

import com.google.android.material.behavior.SwipeDismissBehavior;

import util.proxy.CompatUtils;

public final class SwipeDragCallback extends CompatUtils {
    public final SwipeDismissBehavior behavior;
    public int activePointerId;
    public int startX;

    public SwipeDragCallback(SwipeDismissBehavior swipeDismissBehavior) {
        this.behavior = swipeDismissBehavior;
        this.activePointerId = -1;
    }

    @Override
    public int clampHorizontal(View child, int left) {
        int min;
        int max;
        boolean isRtl = child.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        // Direction 0 allows travel only to the right in LTR (left in RTL), 1 allows the reverse,
        // and any other value allows both. For example, startX 0, width 300, direction 0 in LTR
        // clamps left to 0..300.
        int direction = this.behavior.d;
        if (direction != 0) {
            if (direction != 1) {
                min = this.startX - child.getWidth();
                max = this.startX + child.getWidth();
            } else if (isRtl) {
                min = this.startX;
                max = child.getWidth() + min;
            } else {
                min = this.startX - child.getWidth();
                max = this.startX;
            }
        } else if (isRtl) {
            min = this.startX - child.getWidth();
            max = this.startX;
        } else {
            min = this.startX;
            max = child.getWidth() + min;
        }
        return Math.min(Math.max(min, left), max);
    }

    @Override
    public int clampVertical(View child, int top) {
        // Returning the current top pins the view vertically.
        return child.getTop();
    }

    @Override
    public void onViewCaptured(int pointerId, View view) {
        this.activePointerId = pointerId;
        this.startX = view.getLeft();
        ViewParent parent = view.getParent();
        if (parent != null) {
            SwipeDismissBehavior swipeDismissBehavior = this.behavior;
            // behavior.c is set true only for the duration of the
            // requestDisallowInterceptTouchEvent call and reset right after.
            swipeDismissBehavior.c = true;
            parent.requestDisallowInterceptTouchEvent(true);
            swipeDismissBehavior.c = false;
        }
    }

    @Override
    public void onViewDragStateChanged(int state) {
    }

    @Override
    public int getViewHorizontalDragRange(View child) {
        return child.getWidth();
    }

    @Override
    public void onPositionChanged(View child, int left, int top) {
        // Within behavior.f times the width the view stays opaque, and at or beyond behavior.g
        // times the width it is transparent. For example, width 400, f 0.1 and g 0.6 give 40 and
        // 240, so a 140 px drag yields alpha 1 - 100/200 = 0.5.
        float width = child.getWidth() * this.behavior.f;
        float width2 = child.getWidth() * this.behavior.g;
        float f = left - this.startX;
        float abs = Math.abs(f);
        if (abs <= width) {
            child.setAlpha(1.0f);
        } else if (abs >= width2) {
            child.setAlpha(0.0f);
        } else {
            // fade out linearly between the two swipe distances
            child.setAlpha(Math.min(Math.max(0.0f, 1.0f - (abs - width) / (width2 - width)), 1.0f));
        }
    }

    @Override
    public void onReleased(View view, float xvel, float yvel) {
        int left;
        boolean dismiss = true;
        // Cleared so tryCaptureView accepts any pointer again.
        this.activePointerId = -1;
        int width = view.getWidth();
        SwipeDismissBehavior swipeDismissBehavior = this.behavior;
        if (xvel != 0.0f) {
            boolean isRtl = view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
            int direction = swipeDismissBehavior.d;
            // a fling dismisses only in the allowed swipe direction
            boolean flung = direction == 2
                    || (direction == 0 && (isRtl ? xvel < 0.0f : xvel > 0.0f))
                    || (direction == 1 && (isRtl ? xvel > 0.0f : xvel < 0.0f));
            if (!flung) {
                dismiss = false;
            }
        } else {
            // Without a fling the drag must cover at least behavior.e times the width in either
            // direction: width 400 with e 0.5 needs 200 px.
            int distance = view.getLeft() - this.startX;
            int threshold = Math.round(view.getWidth() * swipeDismissBehavior.e);
            if (Math.abs(distance) < threshold) {
                dismiss = false;
            }
        }
        // A kept view returns to startX. A dismissed view goes a full width left if flung left or
        // already left of startX, and a full width right otherwise.
        if (!dismiss) {
            left = this.startX;
        } else if (xvel < 0.0f || view.getLeft() < this.startX) {
            left = this.startX - width;
        } else {
            left = this.startX + width;
        }
        // The settle runnable is posted only when behavior.a.o returns true for the target
        // position; otherwise nothing is posted.
        if (swipeDismissBehavior.a.o(left, view.getTop())) {
            n0_2 settleRunnable = new n0_2(swipeDismissBehavior, view, dismiss);
            view.postOnAnimation(settleRunnable);
        }
    }

    @Override
    public boolean tryCaptureView(int pointerId, View activeView) {
        int i = this.activePointerId;
        // A pointer is accepted only when none is active or it is the one already dragging, and
        // behavior.r must also return true for the view.
        return (i == -1 || i == pointerId) && this.behavior.r(activeView);
    }
}
