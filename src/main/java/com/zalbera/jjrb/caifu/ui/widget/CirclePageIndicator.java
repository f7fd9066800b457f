/*
 * Draws one dot per adapter page of the attached ViewPager. setViewPager registers this view as
 * the pager's page-change listener, and count reads the pager's adapter; for a LoopViewPager that
 * is the real adapter, so the copies add no dots. onDraw reads the current item on every draw,
 * mapping loop positions to real ones. onPageSelected redraws and then forwards the call; the
 * other callbacks only forward.
 */
package com.zalbera.jjrb.caifu.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * One dot per page of a ViewPager (the real pages of a LoopViewPager): the current page filled,
 * the others as rings, 3 radii apart and centred. Page changes are passed on to the listener set
 * with setOnPageChangeListener.
 */
public class CirclePageIndicator extends View implements ViewPager.OnPageChangeListener {
    private final float radius;
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener listener;

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // Radius is 3 dp and the ring stroke 1 dp, so both scale with screen density.
        radius = 3 * density;
        fillPaint.setColor(0xFFDF3031);
        strokePaint.setColor(0xFF999999);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(density);
    }

    public float getRadius() {
        return radius;
    }

    public float getStrokeWidth() {
        return strokePaint.getStrokeWidth();
    }

    /**
     * pager must not be null, since it is registered as a listener below. The relayout runs even
     * for the same pager, because its page count may have changed.
     */
    public void setViewPager(ViewPager pager) {
        if (viewPager != pager) {
            if (viewPager != null) viewPager.removeOnPageChangeListener(this);
            viewPager = pager;
            pager.addOnPageChangeListener(this);
        }
        requestLayout();
        invalidate();
    }

    /**
     * Holds a single listener; a later call replaces the earlier one.
     */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.listener = listener;
    }

    private int count() {
        return viewPager == null || viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // n dots of diameter 2r with gaps of r span 3n-1 radii; edge adds two stroke widths plus a
        // pixel so rings are not clipped. Example: 4 pages at density 2 give r 6, width 11*6+5 =
        // 71 and height 12+5 = 17, plus padding. Math.max keeps zero pages from giving a width of
        // minus one radius.
        float edge = 2 * getStrokeWidth() + 1;
        setMeasuredDimension(
                resolveSize((int) (getPaddingLeft() + getPaddingRight() + Math.max(0, 3 * count() - 1) * radius + edge), widthMeasureSpec),
                resolveSize((int) (getPaddingTop() + getPaddingBottom() + 2 * radius + edge), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = count();
        if (n == 0) return;
        int current = viewPager.getCurrentItem();
        // Maps a loop position to its real page, e.g. with 3 pages position 1 gives dot 0 and
        // position 4 (the copy of the first page) also gives dot 0.
        if (viewPager instanceof LoopViewPager) current = LoopViewPager.toRealPosition(current, n);
        float step = 3 * radius;
        // Starts the row so it is centred. Example: width 100 with no padding, 4 dots and step 18
        // give (100-54)/2 = 23, so the dots sit at 23, 41, 59 and 77, symmetric about 50.
        float x = (getPaddingLeft() + getWidth() - getPaddingRight() - (n - 1) * step) / 2f;
        float y = (getPaddingTop() + getHeight() - getPaddingBottom()) / 2f;
        for (int i = 0; i < n; i++, x += step) {
            canvas.drawCircle(x, y, radius, i == current ? fillPaint : strokePaint);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (listener != null) listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
        // Only a selection moves the filled dot, so this is the one callback that redraws.
        invalidate();
        if (listener != null) listener.onPageSelected(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (listener != null) listener.onPageScrollStateChanged(state);
    }
}
