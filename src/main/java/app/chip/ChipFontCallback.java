/*
 * Reacts to font loading in one of two modes chosen by kind. Kind 0 targets a Chip: it reapplies
 * the chip's text and requests layout and redraw. Any other kind targets a TextWidthHelper: it
 * marks the width dirty and, if the delegate is still referenced, has the ChipDrawable recompute
 * through v() and invalidate itself.
 */
package app.chip;

import android.graphics.Typeface;

import com.google.android.material.chip.Chip;

import text.TextWidthDelegate;
import text.TextWidthHelper;

import util.proxy.CompatUtils;

public final class ChipFontCallback extends CompatUtils {
    public final int kind;
    public final Object target;

    public ChipFontCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onFontRetrievalFailed(int reason) {
        int i = kind;
        if (i == 0) {
            // For kind 0, a failed retrieval is ignored and the chip keeps its current text.
            return;
        }
        TextWidthHelper mDTC = (TextWidthHelper) target;
        mDTC.widthDirty = true;
        // The delegate is read through a reference that may be empty; when get returns null, only
        // the dirty flag is set.
        TextWidthDelegate cd = (TextWidthDelegate) mDTC.delegateRef.get();
        if (cd != null) {
            ChipDrawable chipDrawable = (ChipDrawable) cd;
            chipDrawable.v();
            chipDrawable.invalidateSelf();
        }
    }

    @Override
    public final void onFontRetrieved(Typeface font, boolean fontResolvedSynchronously) {
        int i = kind;
        Object key = target;
        if (i != 0) {
            // Non-zero kinds refresh only when the font was not resolved synchronously.
            if (!fontResolvedSynchronously) {
                TextWidthHelper mDTC = (TextWidthHelper) key;
                mDTC.widthDirty = true;
                TextWidthDelegate cd = (TextWidthDelegate) mDTC.delegateRef.get();
                if (cd != null) {
                    ChipDrawable chipDrawable = (ChipDrawable) cd;
                    chipDrawable.v();
                    chipDrawable.invalidateSelf();
                }
            }
            return;
        }
        Chip chip = (Chip)key;
        ChipDrawable chipDrawable = chip.v;
        // When the drawable's Y0 flag is set, its Z text is reapplied, otherwise the chip's own
        // text; requestLayout and invalidate then make the chip measure and draw again.
        CharSequence text = chipDrawable.Y0 ? chipDrawable.Z : chip.getText();
        chip.setText(text);
        chip.requestLayout();
        chip.invalidate();
    }
}
