/*
 * Forwards each animation frame's Float value to one of two targets chosen by mode: mode 0 treats
 * target as a BottomSheetBehavior and feeds the value into its card drawable's interpolation, and
 * any other mode casts target to TextInputLayout and passes the value to its Q0.k.
 */
package app.sheet;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import app.effects.CardDrawable;
import app.effects.CardDrawableState;

// Update listener of a ValueAnimator.

public final class SheetAnimationListener implements ValueAnimator.AnimatorUpdateListener {

    public final int mode;
    public final Object target;

    public SheetAnimationListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        switch(mode) {
            case 0:
                float value = ((Float)animator.getAnimatedValue()).floatValue();
                BottomSheetBehavior bhv = (BottomSheetBehavior) target;
                CardDrawable drawable = bhv.i;
                if (drawable != null) {
                    CardDrawableState state = drawable.drawableState;
                    // Only a changed value marks the drawable for update and invalidates it, so
                    // repeated frames cause no redraw; a null drawable skips the frame.
                    if (state.interpolation != value) {
                        state.interpolation = value;
                        drawable.needsUpdate = true;
                        drawable.invalidateSelf();
                    }
                }
                return;
            default:
                ((TextInputLayout)target).Q0.k(((float)((Float)animator.getAnimatedValue())));
                return;
        }
    }
}
