package com.zalbera.jjrb.caifu.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ruler: eleven grey ticks across the width standing on the bottom edge, the first, middle and
 * last full height, the others half.
 */
public class ScaleView extends View {
    private final Paint paint = new Paint();

    public ScaleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFFCCCCCC);
        paint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = paint.getStrokeWidth() / 2, step = (getWidth() - 2 * half) / 10, h = getHeight();
        for (int i = 0; i <= 10; i++) {
            float x = half + i * step;
            canvas.drawLine(x, i % 5 == 0 ? 0 : h / 2, x, h, paint);
        }
    }
}
