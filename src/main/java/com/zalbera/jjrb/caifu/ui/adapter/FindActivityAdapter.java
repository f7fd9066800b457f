/*
 * Shows activities in a RecyclerView, one map per row: title, introduction, contractor text, a
 * thumbnail and an enrolment line that depends on whether the deadline has passed. Taps on the
 * enrol button and on layoutItemView are reported through MyEvent.reply with the position and a
 * fixed action string. Taps on the row view also go to an optional OnItemClickListener. The list
 * is the caller's own, and every bind reads it by position.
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

import com.squareup.picasso.Picasso;
import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.ui.interfa.MyEvent;
import com.zalbera.jjrb.caifu.ui.view.common.OnItemClickListener;
import com.zalbera.jjrb.caifu.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FindActivityAdapter extends RecyclerView.Adapter<FindActivityAdapter.MyViewHolder>
{
    List<Map<String,Object>> list=new ArrayList<>();
    Context context;
    MyEvent me;
    OnItemClickListener mOnItemClickListener= null;
    public FindActivityAdapter(Context context, List<Map<String,Object>> list,MyEvent me)
    {
        this.context=context;
        this.list=list;
        this.me = me;
    }
    @Override
    public FindActivityAdapter.MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        View view= LayoutInflater.from(context).inflate(R.layout.item_find_activity,viewGroup,false);
        final FindActivityAdapter.MyViewHolder holder=new FindActivityAdapter.MyViewHolder(view);
        // Set once per created view, this listener reads the position from the clicked view's
        // Integer tag, which binding stores on layoutItemView.
        view.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, (Integer) v.getTag());
                }
            }
        });
        return holder;
    }

    public void setOnItemClickListener(OnItemClickListener listener)
    {
        mOnItemClickListener = listener;
    }
    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position)
    {
        holder.layoutItemView.setTag(position);
        // title, introduce, enrolledNum and contractor must be non-null, since toString is called
        // on them.
        holder.txtTitle.setText(list.get(position).get("title").toString());
        holder.txtIntroduce.setText(list.get(position).get("introduce").toString());
        // enrollDeadline is compared with System.currentTimeMillis, so it must be in epoch
        // milliseconds.
        long enrollDeadline = Utils.To_Long(list.get(position).get("enrollDeadline"));
        long curTime = System.currentTimeMillis();
        // After the deadline only the enrolled count and rencanyu are shown; before it,
        // huodongshuoming is appended, then enrollRemainDay and tian.
        if(curTime>enrollDeadline)                            //已截止提示
            holder.enrolledNum.setText(list.get(position).get("enrolledNum").toString()+context.getString(R.string.rencanyu));
        else                                                  //未截止提示
            holder.enrolledNum.setText(list.get(position).get("enrolledNum").toString()+context.getString(R.string.huodongshuoming)+list.get(position).get("enrollRemainDay")+context.getString(R.string.tian));
        holder.contractor.setText(list.get(position).get("contractor").toString());
        String thumbImg = Utils.To_String(list.get(position).get("picUrl"));
        // A non-empty picUrl is loaded by Picasso and resized to 120 by 60 pixels.
        if(!(thumbImg == null || "".equals(thumbImg)))
            Picasso.with(context).load(list.get(position).get("picUrl").toString()).resize(120,60).into(holder.imgUrl);
        else {
            // With no URL, any pending load for this recycled ImageView is cancelled and the image
            // cleared, so an earlier row's picture cannot appear in it.
            Picasso.with(context).cancelRequest(holder.imgUrl);
            holder.imgUrl.setImageDrawable(null);
        }
        holder.txtEnroll.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
          {
              // Enrol taps send the position as a string together with "activity_enroll".
              me.reply(String.valueOf(position), "activity_enroll");
          }
      });
        // Taps on layoutItemView go to MyEvent with "activity_detail"; this listener is separate
        // from the row view listener set in onCreateViewHolder.
        holder.layoutItemView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                me.reply(String.valueOf(position), "activity_detail");
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.layoutItemView)
        LinearLayout layoutItemView;
        @BindView(R.id.txtTitle)
        TextView txtTitle;
        @BindView(R.id.txtIntroduce)
        TextView txtIntroduce;
        @BindView(R.id.imgUrl)
        ImageView imgUrl;
        @BindView(R.id.enrolledNum)
        TextView enrolledNum;
        @BindView(R.id.contractor)
        TextView contractor;
        @BindView(R.id.txtEnroll)
        TextView txtEnroll;
        public MyViewHolder(View itemView)
        {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

}
