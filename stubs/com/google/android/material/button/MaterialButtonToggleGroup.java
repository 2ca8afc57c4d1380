// Stand-in for Material's MaterialButtonToggleGroup: a row of buttons.
package com.google.android.material.button;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

public class MaterialButtonToggleGroup extends LinearLayout {
    public MaterialButtonToggleGroup(Context context) {
        super(context);
    }

    /** Whether the child at the index is visible. */
    public boolean c(int index) {
        return getChildAt(index).getVisibility() != View.GONE;
    }
}
