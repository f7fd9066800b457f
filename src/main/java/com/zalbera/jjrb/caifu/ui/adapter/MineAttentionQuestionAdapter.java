/*
 * Shows a list of followed questions in a RecyclerView, one map per row holding title, content,
 * date and thumbImg values. The adapter keeps the caller's list reference, so the caller edits
 * that list and then calls addReFreshData or addRLoadMOreData to redraw, while removeData edits it
 * here. Row taps and delete taps go back through the MyEvent callback with the row position, and
 * the swipe menu is closed after a delete tap.
 */
package com.zalbera.jjrb.caifu.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.daimajia.swipe.SwipeLayout;
import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.ui.interfa.MyEvent;
import com.zalbera.jjrb.caifu.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * My question attention
 */

public class MineAttentionQuestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Replaced by the constructor argument, so the adapter and its caller share one list object
     * and edits on either side are seen by both.
     */
    List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
    Context context;
    /**
     * interface instantiation
     */
    MyEvent me;

    /**
     * update My question attention (refresh data)
     */
    public void addReFreshData() {
        // Only redraws; the new rows must already be in the shared list passed to the constructor.
        notifyDataSetChanged();
    }

    /**
     * update My question attention (load more data)
     */
    public void addRLoadMOreData() {
        // Same as addReFreshData: the caller appends the next page to the shared list before this
        // call.
        notifyDataSetChanged();
    }

    /**
     * remove My question attention item data
     *
     * @param position position selected
     */
    public void removeData(int position) {
        // Index-based removal, so position must be in 0..size-1 or List.remove throws
        // IndexOutOfBoundsException. The full notifyDataSetChanged rebinds every visible row,
        // which refreshes the positions captured by their click listeners; after removing row 2 of
        // 5, the old row 3 is rebound as position 2.
        list.remove(position);
        notifyDataSetChanged();
    }


    public int getItemViewType(int position) {
        // Returning 1 for every position makes onCreateViewHolder build a MySwipeMenuHolder for
        // each row.
        return 1;
    }

    /**
     * @param list : data of My question attention
     * @param mContext : context
     * @param me : callback for item click and delete
     */
    public MineAttentionQuestionAdapter(List<Map<String, Object>> list, Context mContext, MyEvent me) {
        this.list = list;
        this.context = mContext;
        this.me = me;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == 1) {
            View view = View.inflate(parent.getContext(), R.layout.item_mine_attention_questions, null);
            holder = new MySwipeMenuHolder(view);
        } else {
            View view = View.inflate(parent.getContext(), R.layout.item_mine_attention_questions_content, null);
            holder = new MyHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyHolder) {
            MyHolder myHolder = (MyHolder) holder;

            // Each map needs non-null title, content and date values, because toString is called
            // on them directly.
            myHolder.txtTitle.setText(list.get(position).get("title").toString());
            myHolder.txtContent.setText(list.get(position).get("content").toString());
            myHolder.txtDate.setText(list.get(position).get("date").toString());


            myHolder.layoutItemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Reports the position captured when this row was bound, which stays valid
                    // until the next rebind.
                    me.reply(String.valueOf(position), "");
                }
            });


        } else if (holder instanceof MySwipeMenuHolder) {
            final MySwipeMenuHolder myHolders = (MySwipeMenuHolder) holder;

            myHolders.txtTitle.setText(list.get(position).get("title").toString());
            myHolders.txtContent.setText(list.get(position).get("content").toString());
            myHolders.txtDate.setText(list.get(position).get("date").toString());
            Utils.To_String(list.get(position).get("thumbImg"));

            myHolders.txtTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the title from the list at click time and shows it as a short toast.
                    Toast.makeText(v.getContext(), list.get(position).get("title").toString(), Toast.LENGTH_SHORT).show();
                }
            });

            myHolders.txtDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //remove selected items
                    if (me != null) { me.methon1(position); }
                    // Closes the revealed menu after the delete callback, so the recycled row view
                    // is back in its closed state.
                    myHolders.swipeLayout.close();
                }
            });

            myHolders.layoutItemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    me.reply(String.valueOf(position), "");
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyHolder extends RecyclerView.ViewHolder {
        private final TextView txtTitle;
        private final TextView txtContent;
        private final TextView txtDate;
        private final RelativeLayout layoutItemView;

        public MyHolder(final View itemView) {
            super(itemView);
            this.txtTitle = (TextView) itemView.findViewById(R.id.txtTitle);
            this.txtContent = (TextView) itemView.findViewById(R.id.txtContent);
            this.txtDate = (TextView) itemView.findViewById(R.id.txtDate);
            this.layoutItemView = (RelativeLayout) itemView.findViewById(R.id.layoutItemView);

        }
    }

    /**
     * Holder for the swipe row layout: the three text fields plus the SwipeLayout, its delete
     * button and the tappable row body.
     */
    class MySwipeMenuHolder extends RecyclerView.ViewHolder {
        private final TextView txtTitle;
        private final TextView txtContent;
        private final TextView txtDate;

        private final SwipeLayout swipeLayout;
        private final TextView txtDel;
        private final RelativeLayout layoutItemView;


        public MySwipeMenuHolder(View itemView) {
            super(itemView);
            this.txtTitle = (TextView) itemView.findViewById(R.id.txtTitle);
            this.txtContent = (TextView) itemView.findViewById(R.id.txtContent);
            this.txtDate = (TextView) itemView.findViewById(R.id.txtDate);

            this.swipeLayout = (SwipeLayout) itemView.findViewById(R.id.swipeLayout);
            this.txtDel = (TextView) itemView.findViewById(R.id.txtDel);
            this.layoutItemView = (RelativeLayout) itemView.findViewById(R.id.layoutItemView);

        }
    }

}
