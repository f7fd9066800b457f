/*
 * Draws a half ring whose size derives from the view's width and height. The three setters store
 * their value and redraw. onDraw turns currentCount over maxCount into a share of the arc and a
 * rounded per cent.
 */
package com.zalbera.jjrb.caifu.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A half ring filled in red for currentCount out of maxCount, with the share in per cent inside
 * it and the text below.
 */
public class HalfCircleNumberProgress extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float maxCount = 100, currentCount;
    private String text = "";

    public HalfCircleNumberProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setMaxCount(float maxCount) {
        this.maxCount = maxCount;
        invalidate();
    }

    public void setCurrentCount(float currentCount) {
        this.currentCount = currentCount;
        invalidate();
    }

    public void setText(String text) {
        this.text = text;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The size is limited by half the width and by three quarters of the height, leaving room
        // below the centre for the text. Example: 200 by 100 gives size 75, stroke about 9.4, r
        // about 65.6 and cy 75, with the ring's top edge at half a stroke from the top.
        float cx = getWidth() / 2f, size = Math.min(cx, getHeight() * 0.75f);
        float stroke = size / 8, r = size - stroke, cy = stroke + r;
        // The share is clamped to 0..1, and a maxCount of zero or less gives 0 instead of
        // dividing. Example: 30 of 120 gives 0.25, a 45° arc and the label "25%".
        float share = maxCount > 0 ? Math.max(0, Math.min(1, currentCount / maxCount)) : 0;
        RectF oval = new RectF(cx - r, cy - r, cx + r, cy + r);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(0xFFE5E5E5);
        // Starts at 180° (the left) and sweeps clockwise over the top to the right.
        canvas.drawArc(oval, 180, 180, false, paint);
        paint.setColor(0xFFDF3031);
        canvas.drawArc(oval, 180, 180 * share, false, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(r / 2.5f);
        canvas.drawText(Math.round(share * 100) + "%", cx, cy - r / 8, paint);
        paint.setColor(0xFF666666);
        paint.setTextSize(r / 3.5f);
        canvas.drawText(text, cx, cy + r / 3, paint);
    }
}
