/*
 * Adapts a list of District entries for a Spinner or any other AdapterView. The count and items
 * come straight from the list, and each row inflates item_spinner once, then has its single text
 * view rewritten with the entry's name.
 */
package com.zalbera.jjrb.caifu.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.data.entity.District;

import java.util.ArrayList;

/**
 * Spinner rows showing each District's name. The item id is the position: callers index the
 * list with it.
 */
public class DistrictAdapter extends BaseAdapter {
    /**
     * The constructor stores the caller's list itself, so later changes to it are seen by getCount
     * and getView once the adapter is notified.
     */
    ArrayList<District> list;

    public DistrictAdapter(ArrayList<District> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row already has the layout, so only its text is rewritten.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_spinner, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tvSpinnerName)).setText(list.get(position).name);
        return convertView;
    }
}
