/*
 * Shows feedback messages as a chat-style RecyclerView list, with one map per row.
 * onCreateViewHolder inflates item_feedback_input, and MyViewHolder binds its views through
 * ButterKnife. onBindViewHolder places rows whose "userId" equals the logged-in user id read
 * through SPUtils on the right side, and every other row on the left, hiding the unused half. The
 * constructor keeps the caller's list object, so changes to it appear once the adapter is
 * notified.
 */
package com.zalbera.jjrb.caifu.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.app.Constants;
import com.zalbera.jjrb.caifu.ui.UIHelper;
import com.zalbera.jjrb.caifu.ui.widget.CircleImageView;
import com.zalbera.jjrb.caifu.ui.widget.glide.PicassoCircleTransform;
import com.zalbera.jjrb.caifu.utils.SPUtils;
import com.zalbera.jjrb.caifu.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class InputFeedbackAdapter extends RecyclerView.Adapter<InputFeedbackAdapter.MyViewHolder> {

    Context context;

    /**
     * This empty list is replaced by the constructor argument. Every bind and getItemCount read
     * the caller's list.
     */
    List<Map<String, Object>> list = new ArrayList();

    public InputFeedbackAdapter(Context context, List<Map<String, Object>> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the parent's layout params but
        // leaves attaching it to the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_feedback_input, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Records the adapter position on the row container as its tag.
        holder.layoutItemView.setTag(position);
        // The avatar URL for whichever side is shown. Utils.To_String converts the raw map value.
        String thumbImg = Utils.To_String(list.get(position).get("thumbImg"));
        // Both ids are compared as strings. For example, a stored id "42" and a row userId of 42,
        // converted to "42", put the message on the right.
        if (SPUtils.getUserInfo(context, Constants.USERID).equals(Utils.To_String(list.get(position).get("userId")))) {  // 表示右边
            holder.layoutLeft.setVisibility(View.GONE);
            holder.layoutRight.setVisibility(View.VISIBLE);
            // "feedbackContent" has toString called on it directly, so every row map needs that
            // key. "createTime" is read as a long timestamp and formatted by long2ALLDate.
            holder.txtRightContent.setText(list.get(position).get("feedbackContent").toString());
            holder.txtRightDate.setText(Utils.long2ALLDate(Utils.To_Long(list.get(position).get("createTime"))));
            // A non-empty URL is loaded by Picasso and cropped round by PicassoCircleTransform,
            // with the default image shown while loading and on failure.
            if (!(thumbImg == null || "".equals(thumbImg))) {
                Picasso.with(context).load(thumbImg).placeholder(R.mipmap.bg_default_img).error(R.mipmap.bg_default_img).transform(new PicassoCircleTransform(context)).into(holder.imgRightHead);
            } else {
                // Holders are recycled, so a pending load started for an earlier row is cancelled.
                // Otherwise it could finish later and replace the default image.
                Picasso.with(context).cancelRequest(holder.imgRightHead);
                holder.imgRightHead.setImageResource(R.mipmap.bg_default_img);
            }
        } else { // 左边
            holder.layoutLeft.setVisibility(View.VISIBLE);
            holder.layoutRight.setVisibility(View.GONE);
            // Mirrors the right-side branch, filling the left-side views instead.
            holder.txtLeftContent.setText(list.get(position).get("feedbackContent").toString());
            holder.txtLeftDate.setText(Utils.long2ALLDate(Utils.To_Long(list.get(position).get("createTime"))));
            if (!(thumbImg == null || "".equals(thumbImg))) {
                Picasso.with(context).load(thumbImg).placeholder(R.mipmap.bg_default_img).error(R.mipmap.bg_default_img).transform(new PicassoCircleTransform(context)).into(holder.imgLeftHead);
            } else {
                Picasso.with(context).cancelRequest(holder.imgLeftHead);
                holder.imgLeftHead.setImageResource(R.mipmap.bg_default_img);
            }
        }


        // Both avatars get a listener on every bind, including the hidden one. Each opens the
        // profile of the row's userId, converted by To_Int, and uses the position captured when
        // the row was bound.
        holder.imgRightHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 自己也进入用户详情页面
                UIHelper.toUser(context, Utils.To_Int(list.get(position).get("userId")));
            }
        });

        holder.imgLeftHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 进入该用户详情页面
                UIHelper.toUser(context, Utils.To_Int(list.get(position).get("userId")));
            }
        });


    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Both halves of the chat row exist in every holder. Binding only toggles which one is
     * visible.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.imgLeftHead)
        CircleImageView imgLeftHead;
        @BindView(R.id.txtLeftDate)
        TextView txtLeftDate;
        @BindView(R.id.txtLeftContent)
        TextView txtLeftContent;
        @BindView(R.id.layoutLeft)
        LinearLayout layoutLeft;
        @BindView(R.id.txtRightDate)
        TextView txtRightDate;
        @BindView(R.id.txtRightContent)
        TextView txtRightContent;
        @BindView(R.id.imgRightHead)
        CircleImageView imgRightHead;
        @BindView(R.id.layoutRight)
        LinearLayout layoutRight;
        @BindView(R.id.layoutItemView)
        LinearLayout layoutItemView;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the matching _ViewBinding class. It throws if any
            // of those ids is missing from itemView.
            ButterKnife.bind(this, itemView);
        }
    }

}
