/*
 * Lets the items of a full-height grid be moved by dragging. onTouchEvent records the latest touch
 * point on every event before anything else, so the long-press handler can read where the finger
 * is when it fires. While dragPosition is set, onTouchEvent consumes every event itself. Each move
 * into a new cell reports one step to the listener. dispatchDraw paints the picked-up copy over
 * the children until the finger lifts.
 */
package com.zalbera.jjrb.caifu.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;

/**
 * A full-height GridView (it sits in a ScrollView) whose items can be moved: a long press picks an
 * item up, a half-transparent copy follows the finger, and each time the finger enters another cell
 * the listener is told to move the item there (the adapter's data is the listener's job).
 */
public class DragGridView extends GridViewForScrollView {
    private OnChanageListener onChangeListener;
    private int dragPosition = INVALID_POSITION;
    private Bitmap dragImage;
    private float touchX, touchY, offsetX, offsetY;
    private final Paint paint = new Paint();

    public interface OnChanageListener {
        void onChange(int from, int to);
    }

    public DragGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Alpha 160 out of 255 leaves the dragged copy partly see-through.
        paint.setAlpha(160);
        setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                dragPosition = position;
                // Snapshots the pressed item; Bitmap.createBitmap throws if the view's width or
                // height is zero.
                dragImage = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
                view.draw(new Canvas(dragImage));
                // Keeps the grab point under the finger. Example: an item whose left edge is at
                // 100, pressed at x 130, gives offsetX 30, so the copy is drawn at touchX minus
                // 30.
                offsetX = touchX - view.getLeft();
                offsetY = touchY - view.getTop();
                // Stops the enclosing ScrollView from taking the following moves as a scroll, so
                // they reach this view.
                getParent().requestDisallowInterceptTouchEvent(true);
                invalidate();
                return true;
            }
        });
    }

    public void setOnChangeListener(OnChanageListener onChangeListener) {
        this.onChangeListener = onChangeListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        touchX = ev.getX();
        touchY = ev.getY();
        if (dragPosition == INVALID_POSITION) return super.onTouchEvent(ev);
        if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            int to = pointToPosition((int) touchX, (int) touchY);
            // Fires once per cell entered, and dragPosition follows the finger. Dragging from 2
            // over 3 to 4 gives onChange(2, 3) and then onChange(3, 4), so the listener must move
            // its data each time for positions to stay in step. Gaps between cells return
            // INVALID_POSITION and are ignored.
            if (to != INVALID_POSITION && to != dragPosition) {
                if (onChangeListener != null) onChangeListener.onChange(dragPosition, to);
                dragPosition = to;
            }
        } else if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
            // Clearing the bitmap ends the drawing in dispatchDraw, and the reset position hands
            // later touches back to GridView.
            dragPosition = INVALID_POSITION;
            dragImage = null;
        }
        invalidate();
        return true;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Drawn after the children, so the copy lies above every item.
        if (dragImage != null) canvas.drawBitmap(dragImage, touchX - offsetX, touchY - offsetY, paint);
    }
}
