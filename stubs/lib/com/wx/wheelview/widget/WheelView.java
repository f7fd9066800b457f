// Stands in for com.wx.wheelview.widget.WheelView (not served): a wheel (a NumberPicker) showing
// its adapter's items as text; a turn of the wheel or setSelection reports the selected item.
package com.wx.wheelview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import com.wx.wheelview.adapter.ArrayWheelAdapter;

import java.util.List;

public class WheelView extends NumberPicker {
    public enum Skin { Holo }

    public interface OnWheelItemSelectedListener {
        void onItemSelected(int position, Object o);
    }

    private ArrayWheelAdapter adapter;
    private OnWheelItemSelectedListener listener;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setOnValueChangedListener((picker, oldVal, newVal) -> select(newVal));
    }

    public void setWheelAdapter(ArrayWheelAdapter adapter) {
        this.adapter = adapter;
        adapter.wheel = this;
    }

    public void setWheelData(List<?> data) {
        adapter.data = data;
        String[] items = new String[Math.max(1, data.size())];
        items[0] = "";
        for (int i = 0; i < data.size(); i++) items[i] = String.valueOf(data.get(i));
        int value = Math.min(getValue(), items.length - 1);
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(items.length - 1);
        setDisplayedValues(items);
        setValue(value);
    }

    public void setLoop(boolean loop) {
        setWrapSelectorWheel(loop);
    }

    /** Only the look; the stand-in has one. */
    public void setSkin(Skin skin) {
    }

    public void setOnWheelItemSelectedListener(OnWheelItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setSelection(int position) {
        setValue(position);
        select(getValue());
    }

    private void select(int position) {
        if (listener != null && position < adapter.data.size()) {
            listener.onItemSelected(position, adapter.data.get(position));
        }
    }
}
