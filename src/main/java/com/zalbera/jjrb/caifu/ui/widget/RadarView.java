/*
 * Draws a radar web sized to the view, with the data polygon on top. Every shape is built on one
 * reused Path through point(), which turns an axis index and a distance into screen coordinates.
 * Each setter stores its value or paint setting and redraws. Fewer than three titles draws
 * nothing. Data beyond the title count is ignored, and a missing value counts as 0.
 */
package com.zalbera.jjrb.caifu.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * A radar chart: one axis per title clockwise from the top, five rings of the web in the main
 * colour, the titles beyond the axis ends, and the data (0-10 each, in title order) as a shape in
 * the value colour.
 */
public class RadarView extends View {
    /**
     * Top of the value scale; each value is clamped into 0..MAX_VALUE before it is placed.
     */
    private static final double MAX_VALUE = 10;
    private final Paint mainPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Both arrays start empty so onDraw can read their lengths before any setter is called.
     */
    private String[] titles = new String[0];
    private double[] data = new double[0];

    public RadarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mainPaint.setStyle(Paint.Style.STROKE);
        mainPaint.setColor(0xFFCCCCCC);
        valuePaint.setColor(0xFFDF3031);
        textPaint.setColor(0xFF666666);
        // 24 raw pixels, not scaled by density.
        textPaint.setTextSize(24);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setTitles(String[] titles) {
        this.titles = titles;
        invalidate();
    }

    public void setData(double[] data) {
        this.data = data;
        invalidate();
    }

    public void setMainPaintColor(int color) {
        mainPaint.setColor(color);
        invalidate();
    }

    public void setValuePaintColor(int color) {
        valuePaint.setColor(color);
        invalidate();
    }

    public void setTextPaintColor(int color) {
        textPaint.setColor(color);
        invalidate();
    }

    public void setTextPaintSize(int size) {
        textPaint.setTextSize(size);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = titles.length;
        if (n < 3) return;
        float cx = getWidth() / 2f, cy = getHeight() / 2f, t = textPaint.getTextSize();
        // Leaves 2.5 text sizes at the sides and 1.5 above and below for the titles. Example:
        // 400x300 view, t 24 gives r = min(140, 114) = 114.
        float r = Math.min(cx - 2.5f * t, cy - 1.5f * t);
        Path path = new Path();
        // Five web rings drawn as polygons at 1/5 to 5/5 of r.
        for (int ring = 1; ring <= 5; ring++) {
            path.reset();
            for (int i = 0; i < n; i++) point(path, i, n, cx, cy, r * ring / 5);
            path.close();
            canvas.drawPath(path, mainPaint);
        }
        // The path is cleared so it can be reused for the data shape.
        path.reset();
        for (int i = 0; i < n; i++) {
            // Axis 0 points up (-π/2), and angles grow clockwise because screen y points down. For
            // n = 4 the axes lie at -90, 0, 90 and 180 degrees.
            double a = 2 * Math.PI * i / n - Math.PI / 2;
            canvas.drawLine(cx, cy, cx + (float) (r * Math.cos(a)), cy + (float) (r * Math.sin(a)), mainPaint);
            // Titles are centred one text size past the axis end; the extra t/3 lowers the
            // baseline so the text sits near that point vertically.
            canvas.drawText(titles[i], cx + (float) ((r + t) * Math.cos(a)), cy + (float) ((r + t) * Math.sin(a)) + t / 3, textPaint);
            // Example: 12 is drawn as 10 and -3 as 0; a missing value lands at the centre.
            double v = i < data.length ? Math.max(0, Math.min(MAX_VALUE, data[i])) : 0;
            point(path, i, n, cx, cy, (float) (r * v / MAX_VALUE));
        }
        path.close();
        valuePaint.setStyle(Paint.Style.FILL);
        // The fill is drawn translucent, then the outline opaque. Alpha is set on every draw,
        // which overrides any alpha in the colour passed to setValuePaintColor.
        valuePaint.setAlpha(96);
        canvas.drawPath(path, valuePaint);
        valuePaint.setStyle(Paint.Style.STROKE);
        valuePaint.setAlpha(255);
        canvas.drawPath(path, valuePaint);
    }

    /**
     * Adds the point at distance d on axis i of n to path (a move for the first axis, else a line).
     */
    private static void point(Path path, int i, int n, float cx, float cy, float d) {
        // Must match the angle used in onDraw so the rings, axes and data line up.
        double a = 2 * Math.PI * i / n - Math.PI / 2;
        float x = cx + (float) (d * Math.cos(a)), y = cy + (float) (d * Math.sin(a));
        // Axis 0 starts a new figure, so each pass from 0 to n-1 after a reset gives one closed
        // polygon.
        if (i == 0) path.moveTo(x, y);
        else path.lineTo(x, y);
    }
}
