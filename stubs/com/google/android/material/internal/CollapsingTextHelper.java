// Stand-in for Material's CollapsingTextHelper: how far a text field's hint is expanded.
package com.google.android.material.internal;

import android.view.View;

public class CollapsingTextHelper {
    public final View view;
    public float expansionFraction;

    public CollapsingTextHelper(View view) {
        this.view = view;
    }

    public void k(float fraction) {
        fraction = Math.max(0f, Math.min(1f, fraction));
        if (fraction != expansionFraction) {
            expansionFraction = fraction;
            // Only redraws; Material first recomputes text position and size.
            view.invalidate();
        }
    }
}
