// Stand-in for Material's Chip: a checkable pill, optionally with a close icon at its end.
package com.google.android.material.chip;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import app.chip.ChipDrawable;

public class Chip extends CheckBox {
    public static final Rect N = new Rect();
    public ChipDrawable v;
    public View.OnClickListener y;
    public CompoundButton.OnCheckedChangeListener z;
    public CharSequence closeIconContentDescription;

    public Chip(Context context) {
        super(context);
    }

    /** The close icon's bounds: a square at the chip's end. */
    public static Rect a(Chip chip) {
        // Fixed at the right edge as a chip-height square; Material asks the chip drawable, which
        // mirrors it in right-to-left layouts.
        int size = chip.getHeight();
        return new Rect(chip.getWidth() - size, 0, chip.getWidth(), size);
    }

    /** Whether the chip shows a close icon. */
    public boolean c() {
        return v != null && v.f0;
    }

    public CharSequence getCloseIconContentDescription() {
        return closeIconContentDescription;
    }
}
