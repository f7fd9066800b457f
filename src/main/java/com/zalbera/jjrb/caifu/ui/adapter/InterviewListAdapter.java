/*
 * Fills a ListView with interviews, choosing between two row layouts according to the isUnderway
 * flag fixed at construction. getView reuses convertView through an xUtils-injected ViewHolder
 * kept in its tag, then writes the title, the formatted start time, a guest line and a picture.
 * Only in underway mode does it also style a state badge, show a join count and wire an enter
 * button to the interview detail screen. The flag is the same for every row, so each recycled view
 * already has the layout this adapter inflates.
 */
package com.zalbera.jjrb.caifu.ui.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.data.entity.Interview;
import com.zalbera.jjrb.caifu.ui.UIHelper;
import com.zalbera.jjrb.caifu.utils.FormatUtils;

import java.util.ArrayList;

import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * 访谈列表适配器
 */
public class InterviewListAdapter extends BaseAdapter {

    /**
     * The caller's list object, read directly for count, items and every bind.
     */
    ArrayList<Interview> mInterviewList;

    /**
     * Chooses the inflated layout. When it is false, the state, join-count and enter-button fields
     * of the holder are never touched.
     */
    boolean isUnderway;

    Activity mActivity;

    public InterviewListAdapter(Activity activity, ArrayList<Interview> interviewList, boolean isUnderway) {
        mInterviewList = interviewList;
        this.isUnderway = isUnderway;
        mActivity = activity;
    }

    @Override
    public int getCount() {
        return mInterviewList.size();
    }

    @Override
    public Object getItem(int position) {
        return mInterviewList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Uses the row position as its id.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;

        // Only new views are inflated and injected. A recycled view already carries its holder in
        // its tag, so the view lookups run once per view.
        if (convertView == null) {

            if (isUnderway) {
                // No root is passed to inflate; the ListView attaches the returned row itself.
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_interview_list_underway, null);
            } else {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_interview_list, null);
            }

            viewHolder = new ViewHolder();
            // xUtils fills the holder's @ViewInject fields from views found by id in convertView.
            x.view().inject(viewHolder, convertView);
            convertView.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.tvInterviewListItemTitle.setText(mInterviewList.get(position).title);
        // startTime is formatted with SDF_TIME2 and then inserted into the app_time_ format
        // string.
        viewHolder.tvInterviewListItemDate.setText(String.format(parent.getContext().getString(R.string.app_time_), FormatUtils.timestamp2String(mInterviewList.get(position).startTime, FormatUtils.SDF_TIME2)));  // 将long类型时间戳转化为字符串

        // 嘉宾名单不为空
        if (mInterviewList.get(position).guests != null && mInterviewList.get(position).guests.size() > 0) {
            // The first guest's company, duty and name, joined by spaces, fill app_honored_guest_,
            // and app_and_so_on is appended when there is more than one guest. For example, three
            // guests give the first guest's text plus the suffix, while a single guest gives no
            // suffix.
            viewHolder.tvInterviewListItemHonoredGuest.setText(new StringBuilder().append(String.format(parent.getContext().getString(R.string.app_honored_guest_),
                    mInterviewList.get(position).guests.get(0).guestCompany + " " + mInterviewList.get(position).guests.get(0).guestDuty + " " + mInterviewList.get(position).guests.get(0).guestName))
                    .append(mInterviewList.get(position).guests.size() > 1 ? parent.getContext().getString(R.string.app_and_so_on) : "").toString());
        } else {
            // With a null or empty guest list, this falls back to the interview's own guestName
            // field.
            viewHolder.tvInterviewListItemHonoredGuest.setText(String.format(parent.getContext().getString(R.string.app_honored_guest_), mInterviewList.get(position).guestName));
        }

        String picUrl = mInterviewList.get(position).picUrl;

        // A null or empty URL loads the default resource instead, which also replaces any picture
        // left on a recycled row.
        if (picUrl != null && !"".equals(picUrl)) {

            Glide.with(mActivity)
                    .load(picUrl)
                    .placeholder(R.mipmap.bg_default_img)
                    .error(R.mipmap.bg_default_img)
                    .into(viewHolder.imgInterviewListItemPic);
        } else {
            Glide.with(mActivity)
                    .load(R.mipmap.bg_default_img)
                    .into(viewHolder.imgInterviewListItemPic);
        }

        if (isUnderway) {
            // Sets the badge background, text colour and label for the three known states. Any
            // other state value leaves the badge as it was.
            switch (mInterviewList.get(position).state) {

                case Interview.STATE_NOTSTARTED: // 未开始
                    viewHolder.tvInterviewListItemState.setBackgroundResource(R.drawable.app_shape_circular_rectangle_green_frame);
                    viewHolder.tvInterviewListItemState.setTextColor(Color.rgb(73, 190, 56));
                    viewHolder.tvInterviewListItemState.setText(R.string.app_nostarted);
                    break;

                case Interview.STATE_UNDERWAY: // 进行中
                    viewHolder.tvInterviewListItemState.setBackgroundResource(R.drawable.app_shape_circular_rectangle_red_frame);
                    viewHolder.tvInterviewListItemState.setTextColor(Color.rgb(232, 62, 11));
                    viewHolder.tvInterviewListItemState.setText(R.string.app_in_progress);
                    break;

                case Interview.STATE_END: // 已结束
                    viewHolder.tvInterviewListItemState.setBackgroundResource(R.drawable.app_shape_circular_rectangle_gray);
                    viewHolder.tvInterviewListItemState.setTextColor(Color.rgb(255, 255, 255));
                    viewHolder.tvInterviewListItemState.setText(R.string.app_end);
                    break;
            }

            // readTimes fills the app_join_count format string.
            viewHolder.tvInterviewListItemJoinCount.setText(String.format(parent.getContext().getString(R.string.app_join_count), mInterviewList.get(position).readTimes));

            // A new listener is set on each bind, replacing the one from the view's previous row.
            // It opens the detail screen for the interviewId at this call's position.
            viewHolder.btnInterviewListItemEnter.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    UIHelper.toInterviewDetailActivity(mActivity, mInterviewList.get(position).interviewId);
                }
            });
        }

        return convertView;
    }

    /**
     * Plain holder whose fields are set by xUtils injection and kept in the row's tag.
     */
    class ViewHolder {
        @ViewInject(R.id.tvInterviewListItemTitle)
        TextView tvInterviewListItemTitle;

        @ViewInject(R.id.tvInterviewListItemDate)
        TextView tvInterviewListItemDate;

        @ViewInject(R.id.tvInterviewListItemHonoredGuest)
        TextView tvInterviewListItemHonoredGuest;

        @ViewInject(R.id.tvInterviewListItemState)
        TextView tvInterviewListItemState;

        @ViewInject(R.id.tvInterviewListItemJoinCount)
        TextView tvInterviewListItemJoinCount;

        @ViewInject(R.id.btnInterviewListItemEnter)
        Button btnInterviewListItemEnter;

        @ViewInject(R.id.imgInterviewListItemPic)
        ImageView imgInterviewListItemPic;
    }
}
