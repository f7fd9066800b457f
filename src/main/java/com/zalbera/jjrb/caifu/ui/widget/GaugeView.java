/*
 * Draws a dial whose sizes all derive from the smaller half-dimension of the view. Both setters
 * store their value and redraw.
 */
package com.zalbera.jjrb.caifu.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A dial: a 270° grey arc filled in red up to the value (0-100), the value in the middle and the
 * title below it.
 */
public class GaugeView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String title = "";
    private int value;

    public GaugeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setTitle(String title) {
        this.title = title;
        invalidate();
    }

    public void setRealTimeValue(int value) {
        // Clamps the value, so 130 is shown as 100 and -5 as 0.
        this.value = Math.max(0, Math.min(100, value));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f, size = Math.min(cx, cy);
        // The stroke is centred on r, so the arc reaches out to size minus half a stroke and stays
        // inside the view. Example: a 300 by 200 view gives size 100, stroke about 16.7 and r
        // about 83.3.
        float stroke = size / 6, r = size - stroke;
        RectF oval = new RectF(cx - r, cy - r, cx + r, cy + r);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(0xFFE5E5E5);
        // Android angles run clockwise from 3 o'clock, so 135° is the lower left; sweeping 270° to
        // the lower right leaves a gap at the bottom.
        canvas.drawArc(oval, 135, 270, false, paint);
        paint.setColor(0xFFDF3031);
        // 2.7° per unit makes 100 fill the whole 270° track; 50 fills 135°.
        canvas.drawArc(oval, 135, 2.7f * value, false, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(r / 2);
        canvas.drawText(String.valueOf(value), cx, cy + r / 6, paint);
        paint.setColor(0xFF666666);
        paint.setTextSize(r / 3);
        canvas.drawText(title, cx, cy + r * 0.8f, paint);
    }
}
