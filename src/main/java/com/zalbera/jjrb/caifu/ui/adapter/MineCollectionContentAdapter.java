/*
 * Shows saved items in a RecyclerView, each row a map with title, source, date and thumbImg
 * values, and loads the thumbnail with Picasso as a circular image. The caller's list is kept by
 * reference, so removeData and the caller edit the same list. Row taps and delete taps are sent to
 * the MyEvent callback with the row position when one was given. The activityFlag string chosen at
 * construction decides whether the thumbnail is hidden.
 */
package com.zalbera.jjrb.caifu.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daimajia.swipe.SwipeLayout;
import com.squareup.picasso.Picasso;
import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.ui.interfa.MyEvent;
import com.zalbera.jjrb.caifu.ui.view.common.OnItemClickListener;
import com.zalbera.jjrb.caifu.ui.widget.CircleImageView;
import com.zalbera.jjrb.caifu.ui.widget.glide.PicassoCircleTransform;
import com.zalbera.jjrb.caifu.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * My collection
 */

public class MineCollectionContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Replaced by the constructor argument; the adapter and its caller share the same list object.
     */
    List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
    OnItemClickListener mOnItemClickListener = null;
    Context context;
    /**
     * Compared only against "IssuingBankActivity" in onBindViewHolder; any other value keeps the
     * thumbnail visible.
     */
    String activityFlag = "";

    /**
     * interface instantiation
     */
    MyEvent me;

    /**
     * Leaves me null, so the null checks in onBindViewHolder skip both click callbacks for
     * adapters built this way.
     */
    public MineCollectionContentAdapter(List<Map<String, Object>> list, Context context) {
        this.list = list;
        this.context = context;
    }

    public MineCollectionContentAdapter(List<Map<String, Object>> list, Context context, MyEvent me,
                                        String activityFlag) {
        this.list = list;
        this.context = context;
        this.me = me;
        this.activityFlag = activityFlag;
    }

    public int getItemViewType(int position) {
        // Every position reports type 1, so onCreateViewHolder creates a MySwipeMenuHolder for
        // each row.
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == 1) {
            View view = View.inflate(parent.getContext(), R.layout.item_mine_collection_content, null);
            holder = new MySwipeMenuHolder(view);
        } else {
            View view = View.inflate(parent.getContext(), R.layout.item_mine_collection_content_content, null);
            holder = new MyHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyHolder) {
            MyHolder myHolder = (MyHolder) holder;
            // Stores the bound position on the row view so that code holding the view can read it
            // back.
            myHolder.layoutItemView.setTag(position);

            myHolder.txtTitle.setText(list.get(position).get("title").toString());
            myHolder.txtSource.setText(list.get(position).get("source").toString());
            myHolder.txtDate.setText(list.get(position).get("date").toString());
            String thumbImg = Utils.To_String(list.get(position).get("thumbImg"));
            if (thumbImg != null && !"".equals(thumbImg)) {
                // The placeholder shows while loading, the same image replaces a failed load, and
                // PicassoCircleTransform crops the result before it goes into imgHead.
                Picasso.with(context)
                        .load(thumbImg)
                        .placeholder(R.mipmap.bg_default_img)
                        .error(R.mipmap.bg_default_img)
                        .transform(new PicassoCircleTransform(context))
                        .into(myHolder.imgHead);
            }

            // GONE lets the row's other views take the image's space; activityFlag is fixed per
            // adapter, so every row gets the same choice.
            if ("IssuingBankActivity".equals(activityFlag)) {
                myHolder.imgHead.setVisibility(View.GONE);
            }
        } else if (holder instanceof MySwipeMenuHolder) {
            final MySwipeMenuHolder myHolders = (MySwipeMenuHolder) holder;
            myHolders.layoutItemView.setTag(position);

            myHolders.txtTitle.setText(list.get(position).get("title").toString());
            myHolders.txtSource.setText(list.get(position).get("source").toString());
            myHolders.txtDate.setText(list.get(position).get("date").toString());
            String thumbImg = Utils.To_String(list.get(position).get("thumbImg"));
            if (thumbImg != null && !"".equals(thumbImg)) {
                Picasso.with(context)
                        .load(thumbImg)
                        .placeholder(R.mipmap.bg_default_img)
                        .error(R.mipmap.bg_default_img)
                        .transform(new PicassoCircleTransform(context))
                        .into(myHolders.imgHead);
            } else {
                // Cancelling stops a load started for the row this recycled holder showed before,
                // which could otherwise finish later and put that row's image here. The default
                // image then fills the slot because this row has no URL.
                Picasso.with(context).cancelRequest(myHolders.imgHead);
                myHolders.imgHead.setImageResource(R.mipmap.bg_default_img);
            }

            if ("IssuingBankActivity".equals(activityFlag)) {
                myHolders.imgHead.setVisibility(View.GONE);
            }

            myHolders.layoutItemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (me != null) {
                        me.reply(String.valueOf(position), "");
                    }
                }
            });
            myHolders.txtDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (me != null) {
                        // The position was captured at bind time; removeData's full notify rebinds
                        // the rows, so later taps report the new positions.
                        me.methon1(position);
                    }
                    // Runs whether or not a callback was set, so the menu always closes after a
                    // delete tap.
                    myHolders.swipeLayout.close();
                }
            });
        }
    }

    /**
     * Sets the item click listener.
     */
    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public void removeData(int position) {
        // Needs 0 <= position < size. The full notifyDataSetChanged rebinds every visible row, so
        // each listener captures its new position; removing index 0 from three rows shifts the
        // other two to 0 and 1.
        list.remove(position);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyHolder extends RecyclerView.ViewHolder {
        final TextView txtTitle;
        final TextView txtSource;
        final TextView txtDate;
        final ImageView imgHead;
        final RelativeLayout layoutItemView;

        public MyHolder(final View itemView) {
            super(itemView);
            this.txtTitle = (TextView) itemView.findViewById(R.id.txtTitle);
            this.txtSource = (TextView) itemView.findViewById(R.id.txtSource);
            this.txtDate = (TextView) itemView.findViewById(R.id.txtDate);
            imgHead = (ImageView) itemView.findViewById(R.id.imgHead);
            this.layoutItemView = (RelativeLayout) itemView.findViewById(R.id.layoutItemView);
        }
    }

    class MySwipeMenuHolder extends RecyclerView.ViewHolder {
        final TextView txtTitle;
        final TextView txtSource;
        final TextView txtDate;
        /**
         * Cast to CircleImageView here, while MyHolder uses a plain ImageView; the imgHead view in
         * each layout must be of the matching type or the cast throws ClassCastException.
         */
        final CircleImageView imgHead;

        final SwipeLayout swipeLayout;
        final TextView txtDel;
        final RelativeLayout layoutItemView;

        public MySwipeMenuHolder(View itemView) {
            super(itemView);
            txtTitle = (TextView) itemView.findViewById(R.id.txtTitle);
            txtSource = (TextView) itemView.findViewById(R.id.txtSource);
            txtDate = (TextView) itemView.findViewById(R.id.txtDate);
            imgHead = (CircleImageView) itemView.findViewById(R.id.imgHead);

            swipeLayout = (SwipeLayout) itemView.findViewById(R.id.swipeLayout);
            txtDel = (TextView) itemView.findViewById(R.id.txtDel);
            layoutItemView = (RelativeLayout) itemView.findViewById(R.id.layoutItemView);
        }
    }
}
