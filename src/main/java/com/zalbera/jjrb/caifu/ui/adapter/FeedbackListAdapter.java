/*
 * Binds a list of string-keyed maps to RecyclerView rows inflated from item_feedback_list. Each
 * map's "content" and "time" values are written through Utils.To_String into the holder's two text
 * views. Each bind attaches a click listener that forwards to whatever OnItemClickListener is set
 * when the tap happens, so the listener may be set before or after binding.
 */
package com.zalbera.jjrb.caifu.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.ui.view.common.OnItemClickListener;
import com.zalbera.jjrb.caifu.utils.Utils;

import java.util.List;
import java.util.Map;

/**
 * Feedback rows showing "content" and "time"; a tap goes to the listener with the position.
 */
public class FeedbackListAdapter extends RecyclerView.Adapter<FeedbackListAdapter.MyViewHolder> {
    Context context;
    List<Map<String, Object>> list;
    OnItemClickListener mOnItemClickListener;

    public FeedbackListAdapter(Context context, List<Map<String, Object>> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_feedback_list, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.txtContent.setText(Utils.To_String(list.get(position).get("content")));
        holder.txtTime.setText(Utils.To_String(list.get(position).get("time")));
        // Each bind replaces the row's previous listener, so a recycled row reports the position
        // it was last bound to.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, taps do nothing.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Both text views are looked up once per created row, so binding does not search the view tree
     * again.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView txtContent, txtTime;

        MyViewHolder(View v) {
            super(v);
            txtContent = (TextView) v.findViewById(R.id.txtContent);
            txtTime = (TextView) v.findViewById(R.id.txtTime);
        }
    }
}
