/*
 * RecyclerView adapter for group rows. Each row shows an icon loaded with Glide, a name, an
 * introduction, member and post counts, and a join or leave label chosen from isCurUserJoined.
 * Taps on the label and on the row go to MyEvent as the position string plus "add_group" or
 * "group_detail". The holder's views are filled by ButterKnife.
 */
package com.zalbera.jjrb.caifu.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.ui.interfa.MyEvent;
import com.zalbera.jjrb.caifu.ui.view.common.OnItemClickListener;
import com.zalbera.jjrb.caifu.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FindGroupAdapter extends RecyclerView.Adapter<FindGroupAdapter.MyViewHolder> {
    /**
     * The constructor replaces this with the caller's list reference. Fields are package-private.
     */
    List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
    Context context;
    /**
     * Both click handlers call this without a null check, so the constructor must receive a
     * non-null MyEvent.
     */
    MyEvent me;
    OnItemClickListener mOnItemClickListener = null;

    public FindGroupAdapter(Context context, List<Map<String, Object>> list, MyEvent me) {
        this.context = context;
        this.list = list;
        this.me = me;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_find_group, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    // The unboxing cast throws if the tag is null or is not an Integer.
                    mOnItemClickListener.onItemClick(view, (int) view.getTag());
                }
            }
        });
        return holder;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.layoutItemView.setTag(position);
        // A null or empty icon path shows the default image.
        String picUrl = Utils.To_String(list.get(position).get("iconPath"));
        if (null != picUrl && !"".equals(picUrl)) {
            // The same default image is used as the placeholder while loading and as the error
            // image when the load fails.
            Glide.with(context).load(picUrl).placeholder(R.mipmap.bg_default_img)
                    .error(R.mipmap.bg_default_img)
                    .into(holder.imgHead);
        } else {
            // Loading the default resource explicitly replaces whatever image a recycled holder
            // was still showing from an earlier row.
            Glide.with(context).load(R.mipmap.bg_default_img).into(holder.imgHead);
        }

        holder.groupName.setText(list.get(position).get("groupName").toString());                //圈子名称
        holder.groupIntroduce.setText(list.get(position).get("groupIntroduce").toString()); //圈子介绍
        holder.userCount.setText(list.get(position).get("userCount").toString());    //该圈子成员数
        holder.articleCount.setText(list.get(position).get("articleCount").toString());                //该圈子帖子数
        // A value of 0 shows the jiaru string; any other value, for example 1, shows tuichu.
        if (Utils.To_Int(list.get(position).get("isCurUserJoined")) == 0) {
            holder.txtAddGroup.setText(context.getString(R.string.jiaru));
        } else {
            holder.txtAddGroup.setText(context.getString(R.string.tuichu));
        }

        holder.txtAddGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The label is not changed here; it changes only when the list data is updated and
                // the row is rebound.
                me.reply(position + "", "add_group");
            }
        });

        holder.layoutItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                me.reply(position + "", "group_detail");
            }
        });
    }


    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * Fields are package-private because the binding class in the same package assigns them
     * directly.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgHead)
        ImageView imgHead;
        @BindView(R.id.groupName)
        TextView groupName;
        @BindView(R.id.groupIntroduce)
        TextView groupIntroduce;
        @BindView(R.id.txtAddGroup)
        TextView txtAddGroup;
        @BindView(R.id.userCount)
        TextView userCount;
        @BindView(R.id.articleCount)
        TextView articleCount;
        @BindView(R.id.layoutItemView)
        LinearLayout layoutItemView;

        /**
         * ButterKnife.bind fills the annotated fields. They stay null until this call returns.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            //获得控件
            ButterKnife.bind(this, itemView);
        }
    }


}
