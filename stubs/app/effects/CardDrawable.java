// Stand-in for Material's MaterialShapeDrawable: a rounded rectangle filled with its tint and outlined with its stroke.
package app.effects;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public class CardDrawable extends Drawable implements InnerShapeDrawable {
    public CardDrawableState drawableState;
    public boolean needsUpdate;
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int fillColor;

    public CardDrawable(ShapeAppearanceModel shapeAppearanceModel) {
        this(new CardDrawableState(shapeAppearanceModel));
    }

    public CardDrawable(CardDrawableState state) {
        drawableState = state;
        strokePaint.setStyle(Paint.Style.STROKE);
        onStateChange(getState());
    }

    /** No elevation overlay in this stand-in: the fill colour is used as it is. */
    public void initWithContext(Context context) {
        invalidateSelf();
    }

    @Override
    public void setShapeAppearanceModel(ShapeAppearanceModel shapeAppearanceModel) {
        drawableState.shape = shapeAppearanceModel;
        needsUpdate = true;
        invalidateSelf();
    }

    /**
     * Elevation is only stored and draw never reads it, so no shadow or elevation overlay appears
     * as with Material's drawable.
     */
    public void setElevation(float elevation) {
        if (drawableState.elevation != elevation) {
            drawableState.elevation = elevation;
            invalidateSelf();
        }
    }

    @Override
    public void setTintList(ColorStateList tint) {
        // The tint list becomes the fill colour itself, and the tint mode is stored but never
        // applied, whereas Material tints its fill colour through a filter in that mode.
        drawableState.textTint = tint;
        onStateChange(getState());
    }

    @Override
    public void setTintMode(PorterDuff.Mode mode) {
        drawableState.tintMode = mode;
        invalidateSelf();
    }

    @Override
    public boolean isStateful() {
        return true;
    }

    /** Picks the fill and stroke colours for the given state; true when either changed. */
    @Override
    public boolean onStateChange(int[] state) {
        int fill = colorFor(drawableState.textTint, state);
        int stroke = colorFor(drawableState.strokeColor, state);
        boolean changed = fill != fillColor || stroke != strokePaint.getColor();
        fillColor = fill;
        strokePaint.setColor(stroke);
        if (changed) {
            invalidateSelf();
        }
        return changed;
    }

    private static int colorFor(ColorStateList list, int[] state) {
        return list == null ? 0 : list.getColorForState(state, list.getDefaultColor());
    }

    @Override
    public void draw(Canvas canvas) {
        needsUpdate = false;
        float inset = drawableState.strokeWidth / 2f;
        rect.set(getBounds());
        rect.inset(inset, inset);
        float radius = drawableState.shape == null ? 0f : drawableState.shape.cornerRadius * drawableState.interpolation;
        fillPaint.setColor(fillColor);
        fillPaint.setAlpha(Color.alpha(fillColor) * drawableState.alpha / 255);
        canvas.drawRoundRect(rect, radius, radius, fillPaint);
        if (drawableState.strokeWidth > 0) {
            strokePaint.setStrokeWidth(drawableState.strokeWidth);
            canvas.drawRoundRect(rect, radius, radius, strokePaint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        drawableState.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        fillPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public ConstantState getConstantState() {
        return drawableState;
    }
}
