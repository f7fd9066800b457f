// Stands in for com.xudq.sideslip.view.MyRecycleview (not served): a RecyclerView that asks its
// listener to refresh when pulled down at the top and to load more when pushed up at the end, and
// asks again only after the matching completion call.
package com.xudq.sideslip.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class MyRecycleview extends RecyclerView {
    public interface OnRefreshAndLoadMoreListener {
        void onRefresh();

        void onLoadMore();
    }

    private OnRefreshAndLoadMoreListener listener;
    private boolean refreshing, loading;
    private float downY;

    public MyRecycleview(Context context) {
        super(context);
    }

    public MyRecycleview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            downY = e.getY();
        } else if (e.getAction() == MotionEvent.ACTION_UP && listener != null && !refreshing && !loading) {
            float pull = (e.getY() - downY) / getResources().getDisplayMetrics().density;
            if (pull > 60 && !canScrollVertically(-1)) {
                refreshing = true;
                listener.onRefresh();
            } else if (pull < -60 && !canScrollVertically(1)) {
                loading = true;
                listener.onLoadMore();
            }
        }
        return super.dispatchTouchEvent(e);
    }

    public void setRefreshAndLoadMoreListener(OnRefreshAndLoadMoreListener listener) {
        this.listener = listener;
    }

    public void setReFreshComplete() {
        refreshing = false;
    }

    public void setloadMoreComplete() {
        loading = false;
    }
}
