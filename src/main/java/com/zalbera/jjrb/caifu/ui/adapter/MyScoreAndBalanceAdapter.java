/*
 * Shows the entries of a points or balance history, taken from a list of string-keyed maps, in
 * RecyclerView rows inflated from item_my_score_and_balance. Each bind reads the "title", "date"
 * and "content" entries through Utils.To_String and writes them into three text views. Rows have a
 * single view type and no click handling.
 */
package com.zalbera.jjrb.caifu.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.utils.Utils;

import java.util.List;
import java.util.Map;

/**
 * Points or balance detail rows: "title" and "date" on the left, the amount "content" on the right.
 */
public class MyScoreAndBalanceAdapter extends RecyclerView.Adapter<MyScoreAndBalanceAdapter.MyViewHolder> {
    Context context;
    /**
     * The constructor stores the caller's list; getItemCount reads its current size, so a caller
     * that changes it must notify the adapter.
     */
    List<Map<String, Object>> list;

    public MyScoreAndBalanceAdapter(Context context, List<Map<String, Object>> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the constructor's context rather than the parent's; the parent only
        // supplies layout params, and attaching stays false as RecyclerView requires.
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_my_score_and_balance, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.txtTitle.setText(Utils.To_String(list.get(position).get("title")));
        holder.txtDate.setText(Utils.To_String(list.get(position).get("date")));
        holder.txtContent.setText(Utils.To_String(list.get(position).get("content")));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView txtTitle, txtDate, txtContent;

        MyViewHolder(View v) {
            super(v);
            txtTitle = (TextView) v.findViewById(R.id.txtTitle);
            txtDate = (TextView) v.findViewById(R.id.txtDate);
            txtContent = (TextView) v.findViewById(R.id.txtContent);
        }
    }
}
