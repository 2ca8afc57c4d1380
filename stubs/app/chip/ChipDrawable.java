// Stand-in for Material's ChipDrawable: a pill with the chip's text.
package app.chip;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;

import text.TextWidthDelegate;

public class ChipDrawable extends Drawable implements TextWidthDelegate {
    public boolean f0;
    public boolean Y0 = true;
    public CharSequence Z = "";
    public final Paint background = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    public float textWidth;

    /** The text's size may have changed: measure it again and redraw. */
    public void v() {
        textWidth = Z == null ? 0f : textPaint.measureText(Z, 0, Z.length());
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float radius = bounds.height() / 2f;
        // Only the pill and the text are drawn, the text starting one radius in from the left
        // edge; Material's chip also draws its icons, stroke and ripple.
        canvas.drawRoundRect(new RectF(bounds), radius, radius, background);
        if (Y0 && Z != null) {
            float y = bounds.exactCenterY() - (textPaint.descent() + textPaint.ascent()) / 2f;
            canvas.drawText(Z, 0, Z.length(), bounds.left + radius, y, textPaint);
        }
    }

    @Override
    public void getOutline(Outline outline) {
        Rect bounds = getBounds();
        outline.setRoundRect(bounds, bounds.height() / 2f);
    }

    @Override
    public void setAlpha(int alpha) {
        background.setAlpha(alpha);
        textPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        background.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
