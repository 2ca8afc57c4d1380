/*
 * setProgress stores the value and invalidates the view. Each onDraw then sizes the ring from the
 * current width and height, draws the track and draws the arc over it.
 */
package widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

/**
 * A ring progress bar: the full circle in backgroundPaint and, from startAngle, an arc of
 * 360 * progress / max degrees in foregroundPaint. The caller sets the fields and paints.
 */
public class CircleProgressView extends View {
    public float strokeWidth;
    public float progress;
    public int max;
    public int startAngle;
    public RectF rect;
    public Paint backgroundPaint;
    public Paint foregroundPaint;

    public CircleProgressView(Context context) {
        super(context);
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The ring sits inside the view, half a stroke in from each edge.
        float inset = strokeWidth / 2;
        rect.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawOval(rect, backgroundPaint);
        // progress is a float, so the sweep is float math: progress 25 with max 100 gives 90
        // degrees. useCenter false draws an open arc, not a pie slice.
        canvas.drawArc(rect, startAngle, 360 * progress / max, false, foregroundPaint);
    }
}
