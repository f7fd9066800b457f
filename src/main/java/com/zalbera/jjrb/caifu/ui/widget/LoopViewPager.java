package com.zalbera.jjrb.caifu.ui.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * A ViewPager that loops: the real pages sit at positions 1..n, with a copy of the last page at 0
 * and of the first at n+1; when a swipe settles on a copy the pager jumps to its twin. Positions
 * seen from outside (getCurrentItem, listeners) are these pager positions; toRealPosition maps
 * them to the adapter's. getAdapter returns the adapter given to setAdapter.
 */
public class LoopViewPager extends ViewPager {
    private PagerAdapter realAdapter;
    private boolean boundaryCaching;

    public LoopViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                int n = realAdapter == null ? 0 : realAdapter.getCount();
                int item = getCurrentItem();
                if (state == SCROLL_STATE_IDLE && n > 0 && (item == 0 || item == n + 1)) {
                    setCurrentItem(toRealPosition(item, n) + 1, false);
                }
            }
        });
    }

    /**
     * The adapter position shown at pager position position, for count real pages.
     */
    public static int toRealPosition(int position, int count) {
        if (count == 0) return 0;
        int real = (position - 1) % count;
        return real < 0 ? real + count : real;
    }

    /**
     * With caching on, every page stays alive, so the jump from a copy to its twin reloads nothing.
     */
    public void setBoundaryCaching(boolean flag) {
        boundaryCaching = flag;
    }

    @Override
    public void setAdapter(final PagerAdapter adapter) {
        realAdapter = adapter;
        final int n = adapter == null ? 0 : adapter.getCount();
        if (boundaryCaching && n > 0) setOffscreenPageLimit(n + 1);
        super.setAdapter(adapter == null ? null : new PagerAdapter() {
            @Override
            public int getCount() {
                int c = adapter.getCount();
                return c == 0 ? 0 : c + 2;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return adapter.isViewFromObject(view, object);
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                return adapter.instantiateItem(container, toRealPosition(position, adapter.getCount()));
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                adapter.destroyItem(container, toRealPosition(position, adapter.getCount()), object);
            }
        });
        if (adapter != null) adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                if (realAdapter != adapter) return;
                int c = adapter.getCount();
                if (boundaryCaching && c > 0) setOffscreenPageLimit(c + 1);
                LoopViewPager.super.getAdapter().notifyDataSetChanged();
                if (c > 0 && getCurrentItem() == 0) setCurrentItem(1, false);
            }
        });
        if (n > 0) setCurrentItem(1, false);
    }

    @Override
    public PagerAdapter getAdapter() {
        return realAdapter;
    }
}
