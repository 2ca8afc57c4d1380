// Stand-in for Material's TextInputLayout: its hint helper.
package com.google.android.material.textfield;

import android.content.Context;
import android.widget.LinearLayout;

import com.google.android.material.internal.CollapsingTextHelper;

public class TextInputLayout extends LinearLayout {
    public final CollapsingTextHelper Q0 = new CollapsingTextHelper(this);

    /**
     * Does none of Material's view or attribute setup.
     */
    public TextInputLayout(Context context) {
        super(context);
    }
}
