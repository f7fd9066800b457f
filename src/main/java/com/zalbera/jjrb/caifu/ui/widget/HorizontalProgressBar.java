/*
 * Draws a bar along the bottom quarter of the view, filled in proportion to the clamped progress,
 * with the separately set value as its label. Both setters redraw.
 */
package com.zalbera.jjrb.caifu.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A flat bar along the bottom, red up to progress (0-100) on grey, with the value written above
 * the end of the red part.
 */
public class HorizontalProgressBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int progress, value;

    public HorizontalProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setProgress(int progress) {
        // Only progress is clamped; value may be any int, because it is only written out.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public void setValue(int value) {
        this.value = value;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The bar is the bottom quarter of the height, and end is where the red part stops.
        // Example: width 200 at progress 40 gives end 80.
        float w = getWidth(), h = getHeight(), bar = h / 4, end = w * progress / 100;
        paint.setColor(0xFFE5E5E5);
        canvas.drawRect(0, h - bar, w, h, paint);
        paint.setColor(0xFFDF3031);
        canvas.drawRect(0, h - bar, end, h, paint);
        paint.setTextSize(h / 2);
        String label = String.valueOf(value);
        float half = paint.measureText(label) / 2;
        // The label's centre is clamped so the text stays inside the view. Example: a label 20
        // wide on width 200 is centred at 10 when end is 0 and at 190 when end is 200. The
        // baseline sits half a bar height above the bar.
        canvas.drawText(label, Math.max(half, Math.min(w - half, end)), h - bar * 1.5f, paint);
    }
}
