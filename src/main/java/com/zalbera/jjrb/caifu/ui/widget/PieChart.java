/*
 * Draws the entries as a pie, or as a ring when hollow is set, with a legend beside it.
 * setDataList stores the list and redraws. onDraw recomputes the total and the layout on every
 * frame. startAnimation drives phase from 0 to 1, and phase scales every slice's sweep, so
 * mid-animation only part of the circle is covered.
 */
package com.zalbera.jjrb.caifu.ui.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.zalbera.jjrb.caifu.data.entity.PieDataEntity;

import java.util.List;
import java.util.Locale;

/**
 * A pie of the entries' values in their colours, clockwise from the top, in the left square of
 * the view; to its right a legend row per entry: colour, name and share in per cent.
 */
public class PieChart extends View {
    /**
     * One paint is shared by the arcs, legend squares and text, so each entry must set its colour
     * and style again. Its text size also sets the legend row height.
     */
    final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * When true, slices are stroked arcs of width r/2, which leaves a hole of radius r/2. It has
     * no setter and does not trigger a redraw.
     */
    boolean hollow;
    private List<PieDataEntity> dataList;
    /**
     * Fraction of each sweep that is drawn; it stays 1, a full pie, unless an animation runs.
     */
    private float phase = 1;

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 12sp converted to pixels.
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setDataList(List<PieDataEntity> dataList) {
        this.dataList = dataList;
        invalidate();
    }

    /**
     * Sweeps the pie open from nothing to full over duration ms.
     */
    public void startAnimation(int duration) {
        ValueAnimator animator = ValueAnimator.ofFloat(0, 1).setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Each animation frame stores the new fraction and redraws.
                phase = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A null or empty list draws nothing.
        if (dataList == null || dataList.isEmpty()) return;
        float sum = 0;
        for (PieDataEntity e : dataList) sum += e.getValue();
        // The pie square is the smaller of half the width and the full height, with r at 40% of
        // it. Example: a 600x200 view gives side 200, r 80, centre 100, and the legend starts at x
        // 200.
        float side = Math.min(getWidth() / 2f, getHeight()), r = side * 0.4f, c = side / 2;
        // y centres the legend block, at 1.6 text sizes per row. Example: t 36, 3 rows, height 200
        // gives (200 - 172.8) / 2 = 13.6.
        float ring = hollow ? r / 2 : 0, t = paint.getTextSize(), y = (getHeight() - dataList.size() * t * 1.6f) / 2;
        // The oval is inset by half the stroke so the ring's outer edge stays at radius r.
        RectF oval = new RectF(c - r + ring / 2, c - r + ring / 2, c + r - ring / 2, c + r - ring / 2);
        // -90 degrees is twelve o'clock; positive sweeps run clockwise on the canvas.
        float start = -90;
        for (PieDataEntity e : dataList) {
            // A zero total makes every share 0: no arcs are drawn and the legend reads 0.0%.
            float share = sum > 0 ? e.getValue() / sum : 0;
            paint.setColor(e.getColor());
            paint.setStyle(hollow ? Paint.Style.STROKE : Paint.Style.FILL);
            paint.setStrokeWidth(ring);
            canvas.drawArc(oval, start, 360 * share * phase, !hollow, paint);
            // The start advances by the same scaled sweep, so slices stay joined while animating.
            start += 360 * share * phase;
            paint.setStyle(Paint.Style.FILL);
            canvas.drawRect(side, y, side + t, y + t, paint);
            paint.setColor(0xFF666666);
            // One decimal in US format, e.g. 0.25 gives " 25.0%". The baseline at 0.9t lines the
            // text up with the square.
            canvas.drawText(e.getName() + String.format(Locale.US, " %.1f%%", share * 100), side + t * 1.5f, y + t * 0.9f, paint);
            y += t * 1.6f;
        }
    }
}
