/*
 * Moves a view vertically while window-insets animations run: updateTranslation walks the running
 * animations, stops at the first whose type mask has bit 8 set, and sets the view's translationY
 * to AnimationUtils.lerp of startOffset, 0 and that animation's fraction. With no matching
 * animation the view is left untouched, and startOffset is read afresh on each call.
 */
package app.sheet;

import android.view.View;
import android.view.WindowInsets;

import anim.AnimationUtils;

import insets.InsetsAnimation;
import viewcompat.WindowInsetsState;

import java.util.Iterator;
import java.util.List;

public final class SheetInsetsHelper {

    public final View view;

    public WindowInsets lastInsets;

    public int currentOffset;

    public int startOffset;

    public final int[] location = new int[2];

    public SheetInsetsHelper(View view) {
        this.view = view;
    }

    // Updates the view's y translation.

    public final void updateTranslation(WindowInsetsState insets, List list) {
        // only the first animation whose type mask has bit 8 set is used
        Iterator iterator = list.iterator();
        InsetsAnimation insetsAnimation;
        do {
            if (!iterator.hasNext()) {
                return;
            }

            insetsAnimation = (InsetsAnimation)iterator.next();
        } while((insetsAnimation.impl.getTypeMask() & 8) == 0);

        float translation = AnimationUtils.lerp((float)this.startOffset, 0, insetsAnimation.impl.getFraction());
        this.view.setTranslationY(translation);
    }
}
