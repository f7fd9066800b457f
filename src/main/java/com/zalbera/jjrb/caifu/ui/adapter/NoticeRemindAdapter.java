/*
 * Shows notice entries in a RecyclerView, each row rendering a product name followed by a coloured
 * message, and forwards taps to a MyEvent callback. onCreateViewHolder picks a row layout from the
 * view type, onBindViewHolder fills it from the map at that position, and the holder classes
 * receive their views through ButterKnife. The list passed in is stored as given, so the caller
 * changes rows by editing that list and notifying the adapter.
 */
package com.zalbera.jjrb.caifu.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daimajia.swipe.SwipeLayout;
import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.ui.interfa.MyEvent;
import com.zalbera.jjrb.caifu.utils.Utils;

import java.util.List;
import java.util.Map;

public class NoticeRemindAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;

    /**
     * Each row is a map read by the keys productName, msg and type; getItemCount reports the list
     * size.
     */
    List<Map<String, Object>> list;
    MyEvent myEvent;

    public NoticeRemindAdapter(Context context, List<Map<String, Object>> list, MyEvent myEvent) {
        this.context = context;
        this.list = list;
        this.myEvent = myEvent;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // View type 1 selects the swipe row with a delete control, and any other type gets the
        // plain content row. Because getItemViewType returns 1 for every position, the swipe
        // branch is the one taken.
        if (viewType == 1) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_notice_remind, parent, false);
            holder = new MySwipeMenuHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_notice_remind_content, parent, false);
            holder = new MyHolder(view);
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        String productName = Utils.To_String(list.get(position).get("productName"));
        // The dash prefix makes the message start right after the name, so the span below covers
        // only the dash and the message. Example: name "Fund" and msg "due" give "Fund-due", and
        // the span runs from index 4 to 8.
        String msg = "-" + Utils.To_String(list.get(position).get("msg"));
        SpannableString spannableString = new SpannableString(productName + msg);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#eb5140")), productName.length(), spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (holder instanceof MyHolder) {
            final MyHolder h = (MyHolder) holder;
            // The click listener below uses the position value captured when this row was bound.
            h.layoutItemView.setTag(position);
            h.txtProductName.setText(spannableString);
            h.layoutItemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    myEvent.reply(String.valueOf(position), Utils.To_String(list.get(position).get("type")));
                }
            });

        } else if (holder instanceof MySwipeMenuHolder) {
            final MySwipeMenuHolder h = (MySwipeMenuHolder) holder;
            h.layoutItemView.setTag(position);
            h.txtProductName.setText(spannableString);
            h.txtDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The delete label reports the row position to methon1; this adapter does not
                    // remove the row itself.
                    myEvent.methon1(position);
                }
            });
            h.layoutItemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A row tap passes the position as a string, together with the row's type
                    // value, to reply, the same way the plain holder does.
                    myEvent.reply(String.valueOf(position), Utils.To_String(list.get(position).get("type")));
                }
            });

        }

    }

    @Override
    public int getItemCount() {

        return list.size();
    }


    class MyHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtProductName)
        TextView txtProductName;
        @BindView(R.id.txtMsg)
        TextView txtMsg;
        @BindView(R.id.layoutItemView)
        LinearLayout layoutItemView;

        public MyHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
    class MySwipeMenuHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtDel)
        TextView txtDel;
        @BindView(R.id.layoutDel)
        LinearLayout layoutDel;
        @BindView(R.id.txtProductName)
        TextView txtProductName;
        @BindView(R.id.txtMsg)
        TextView txtMsg;
        @BindView(R.id.layoutItemView)
        LinearLayout layoutItemView;
        @BindView(R.id.swipeLayout)
        SwipeLayout swipeLayout;

        public MySwipeMenuHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
