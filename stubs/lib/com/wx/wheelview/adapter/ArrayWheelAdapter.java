// Stands in for com.wx.wheelview.adapter.ArrayWheelAdapter (not served): holds the list a WheelView
// shows; notifyDataSetChanged shows the list's current items again.
package com.wx.wheelview.adapter;

import android.content.Context;

import com.wx.wheelview.widget.WheelView;

import java.util.Collections;
import java.util.List;

public class ArrayWheelAdapter {
    public List<?> data = Collections.emptyList();
    public WheelView wheel;

    public ArrayWheelAdapter(Context context) {
    }

    public void notifyDataSetChanged() {
        if (wheel != null) wheel.setWheelData(data);
    }
}
