/*
 * Supplies the drag rules for a sheet view: horizontal movement is pinned, vertical movement is
 * bounded by behavior.x() and the drag range, position changes go to behavior.u, and on release a
 * target state is picked from velocity and position and passed to behavior.E. States 1, 3, 4, 5
 * and 6 are BottomSheetBehavior's dragging, expanded, collapsed, hidden and half-expanded values.
 */
package app.sheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.lang.ref.Reference;

import util.proxy.CompatUtils;

// Drag callback of the sheet; it reads and drives BottomSheetBehavior's fields directly.

public final class SheetDragCallback extends CompatUtils {

    public final BottomSheetBehavior behavior;

    public SheetDragCallback(BottomSheetBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public final int clampHorizontal(View child, int left) {
        // Returning the current left keeps the sheet from moving sideways.
        return child.getLeft();
    }

    @Override
    public final int clampVertical(View child, int dy) {
        int minAllowed = behavior.x();
        int maxAllowed = this.getViewVerticalDragRange();
        return com.bumptech.glide.c_2.d(dy, minAllowed, maxAllowed);
    }

    @Override
    public final int getViewVerticalDragRange() {
        BottomSheetBehavior bhv = this.behavior;
        if (bhv.I) {
            return bhv.T;
        }
        return bhv.G;
    }

    @Override
    public final void onViewDragStateChanged(int state) {
        if(state == 1) {
            BottomSheetBehavior bhv= this.behavior;
            if(bhv.K) {
                bhv.C(1);
            }
        }
    }

    @Override
    public final void onPositionChanged(View child, int left, int top) {
        this.behavior.u(top);
    }

    // picks the state the sheet settles to from the release velocity and position
    @Override
    public final void onReleased(View child, float xvel, float yvel) {

        int targetState;
        BottomSheetBehavior behavior = this.behavior;

        // An upward fling opens the sheet: always to 3 when b is set, otherwise to 3 only if the
        // top is at or above E. With E = 600, a release at top 400 gives 3 and at 800 gives 6.
        if(yvel < 0f) {
            if(behavior.b) {
                targetState = 3;
            } else {
                int curTop = child.getTop();
                if(curTop <= behavior.E) {
                    targetState = 3;
                } else {
                    targetState = 6;
                }
            }
        } else if (behavior.I && behavior.D(child, yvel)) {
            // A mostly vertical fling faster than d hides the sheet; otherwise the top is compared
            // with the midpoint of x() and T, so x() = 100 and T = 2000 give 1050, a top at or
            // above it settles to 3 or 6, and anything lower hides.
            boolean mostlyVertical = Math.abs(xvel) < Math.abs(yvel);
            boolean isDown = yvel > behavior.d;
            if (mostlyVertical && isDown) {
                targetState = 5;
            } else {
                int first = child.getTop();
                int hiddenTop = behavior.T;
                int second = behavior.x();
                if (first <= (second + hiddenTop)/ 2) {
                    if (behavior.b) {
                        targetState = 3;
                    } else {
                        first = Math.abs(child.getTop() - behavior.x());
                        second = Math.abs(child.getTop() - behavior.E);
                        if (first < second) {
                            targetState = 3;
                        } else {
                            targetState = 6;
                        }
                    }
                } else {
                    targetState = 5;
                }
            }
        } else if (yvel != 0.0F && !(Math.abs(xvel) > Math.abs(yvel))) {
            // A downward, mostly vertical release: 4 when b is set, otherwise whichever of E or G
            // the top is nearer, ties going to 4.
            int currentTop = child.getTop();
            if (behavior.b) {
                targetState = 4;
            } else if (Math.abs(currentTop - behavior.E) < Math.abs(currentTop - behavior.G)) {
                targetState = 6;
            } else {
                targetState = 4;
            }
        } else {
            // No usable vertical velocity, so the nearest resting position wins. With b unset, E =
            // 600 and G = 1200, a top of 700 gives 6 and a top of 1000 gives 4.
            int currentTop = child.getTop();
            if (!behavior.b) {
                int halfOffset = behavior.E;
                if (currentTop < halfOffset) {
                    if (currentTop < Math.abs(currentTop - behavior.G)) {
                        targetState = 3;
                    } else {
                        targetState = 6;
                    }
                } else if (Math.abs(currentTop - halfOffset) < Math.abs(currentTop - behavior.G)) {
                    targetState = 6;
                } else {
                    targetState = 4;
                }
            } else if (Math.abs(currentTop - behavior.D) < Math.abs(currentTop - behavior.G)) {
                targetState = 3;
            } else {
                targetState = 4;
            }
        }

        behavior.E(child, targetState, true);
    }

    @Override
    public final boolean tryCaptureView(int pointerId, View child) {
        BottomSheetBehavior behavior = this.behavior;
        // Capture is refused while already dragging (state 1) or while a0_3 is set.
        int state = behavior.L;
        if (state == 1) {
            return false;
        } else if (behavior.a0_3) {
            return false;
        } else if (state == 3 && behavior.Y == pointerId) {
            View scrollingChild = null;
            Reference scrollingChildRef = behavior.V;
            if (scrollingChildRef != null) {
                scrollingChild = (View)scrollingChildRef.get();
            }

            if (scrollingChild != null && scrollingChild.canScrollVertically(-1)) {
                return false;
            }
        }

        Reference viewRef = behavior.U;
        // Otherwise only the view referenced by U can be captured; a cleared reference captures
        // nothing.
        return viewRef != null && viewRef.get() == child;
    }

}
