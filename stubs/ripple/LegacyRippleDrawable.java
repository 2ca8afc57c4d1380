// Stand-in for Material's RippleDrawableCompat: draws its tinted shape while pressed.
package ripple;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class LegacyRippleDrawable extends Drawable {
    public final RippleState state;

    public LegacyRippleDrawable(RippleState state) {
        this.state = state;
    }

    @Override
    public void setTintList(ColorStateList tint) {
        state.drawable.setTintList(tint);
    }

    @Override
    public boolean isStateful() {
        return true;
    }

    @Override
    protected boolean onStateChange(int[] stateSet) {
        // Only the pressed state counts here, while Material's version also needs the enabled
        // state and also draws when focused or hovered.
        boolean pressed = false;
        for (int s : stateSet) {
            pressed |= s == android.R.attr.state_pressed;
        }
        boolean changed = state.drawable.setState(stateSet) | pressed != state.active;
        state.active = pressed;
        return changed;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        state.drawable.setBounds(bounds);
    }

    @Override
    public void draw(Canvas canvas) {
        if (state.active) {
            state.drawable.draw(canvas);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        state.drawable.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        state.drawable.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
