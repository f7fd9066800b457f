package com.zalbera.jjrb.caifu.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A PieChart drawn as a ring: the slices are arcs half the radius wide around an empty centre.
 */
public class HollowPieChart extends PieChart {

    public HollowPieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        hollow = true;
    }
}
