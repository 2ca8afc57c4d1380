/*
 * Holds the drawing settings for CardDrawable as a Drawable.ConstantState, so every drawable built
 * from it by newDrawable reads the same field values. One constructor starts from a shape with
 * fixed defaults. The other copies each field from another state, giving padding its own Rect so
 * the two states don't share it.
 */
package app.effects;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * This shared state backs CardDrawable drawables. Drawables built from one state see the same field values.
 */
public class CardDrawableState extends Drawable.ConstantState {
    public ShapeAppearanceModel shape;

    public s7.a_2 shapeAppearance;

    public float strokeWidth;

    public ColorStateList fillTint = null;
    public ColorStateList strokeColor = null;
    public ColorStateList rippleTint = null;
    public ColorStateList textTint = null;

    public PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;

    public Rect padding = null;

    public float scaleX;
    public float interpolation;
    public int alpha;
    public float offsetX;
    public float offsetY;
    public float elevation;
    public int paddingLeft;
    public int paddingTop;
    public int paddingRight;
    public int paddingBottom;

    public boolean clipEnabled;

    public Paint.Style drawStyle;

    /**
     * Sets the defaults: alpha 255, scale and interpolation 1, zero offsets, elevation and
     * paddings, clipping off and FILL_AND_STROKE style. The tints and padding stay null,
     * strokeWidth stays 0 and shapeAppearance is null.
     */
    public CardDrawableState(ShapeAppearanceModel shape) {
        scaleX = 1.0F;
        interpolation = 1.0F;
        alpha = 255;
        offsetX = 0.0F;
        offsetY = 0.0F;
        elevation = 0.0F;
        paddingLeft = 0;
        paddingTop = 0;
        paddingRight = 0;
        paddingBottom = 0;
        clipEnabled = false;
        drawStyle = Paint.Style.FILL_AND_STROKE;
        this.shape = shape;
        shapeAppearance = null;
    }

    @Override
    public final int getChangingConfigurations() {
        // Returning 0 reports that no configuration change affects this state.
        return 0;
    }

    @Override
    public Drawable newDrawable() {
        CardDrawable drawable = new CardDrawable(this);
        // The needsUpdate flag is set only on drawables created through this state.
        drawable.needsUpdate = true;
        return drawable;
    }

    /**
     * Defaults are assigned first and then overwritten by the copy, so each field ends up as in
     * other. The shape, shapeAppearance and ColorStateList references are shared, not duplicated.
     */
    public CardDrawableState(CardDrawableState other) {
        scaleX = 1.0F;
        interpolation = 1.0F;
        alpha = 255;
        offsetX = 0.0F;
        offsetY = 0.0F;
        elevation = 0.0F;
        paddingLeft = 0;
        paddingTop = 0;
        paddingRight = 0;
        paddingBottom = 0;
        clipEnabled = false;
        drawStyle = Paint.Style.FILL_AND_STROKE;
        shape = other.shape;
        shapeAppearance = other.shapeAppearance;
        strokeWidth = other.strokeWidth;
        fillTint = other.fillTint;
        strokeColor = other.strokeColor;
        tintMode = other.tintMode;
        textTint = other.textTint;
        alpha = other.alpha;
        scaleX = other.scaleX;
        paddingRight = other.paddingRight;
        paddingLeft = other.paddingLeft;
        clipEnabled = other.clipEnabled;
        interpolation = other.interpolation;
        offsetX = other.offsetX;
        offsetY = other.offsetY;
        elevation = other.elevation;
        paddingTop = other.paddingTop;
        paddingBottom = other.paddingBottom;
        rippleTint = other.rippleTint;
        drawStyle = other.drawStyle;
        // Only padding is duplicated into a new Rect, so changing it on one state leaves the other
        // unchanged; a null padding stays null.
        if (other.padding != null) {
            padding = new Rect(other.padding);
        }
    }
}
