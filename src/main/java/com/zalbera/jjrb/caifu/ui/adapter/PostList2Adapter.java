/*
 * Shows a list of Post objects in a list view, one item_group_post_list_2 row each, with title,
 * group name, date and read, comment and repost counts. getView inflates a row only when no
 * convertView is given; it then injects a ViewHolder with xUtils and keeps the holder in the row's
 * tag, so later calls reuse the row. The list is kept by reference, so getCount and getView always
 * read the caller's current contents.
 */
package com.zalbera.jjrb.caifu.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.data.entity.Post;
import com.zalbera.jjrb.caifu.utils.FormatUtils;

import java.util.ArrayList;

import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

public class PostList2Adapter extends BaseAdapter {


    /**
     * Shared with the caller; size and items are read on each call.
     */
    ArrayList<Post> mPostList;
    Activity act;

    public PostList2Adapter(Activity act, ArrayList<Post> mPostList) {
        this.act = act;
        this.mPostList = mPostList;
    }


    @Override
    public int getCount() {
        return mPostList.size();
    }

    @Override
    public Object getItem(int position) {
        return mPostList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it is not stable when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        final ViewHolder holder;
        // A new row is inflated and injected only here; recycled rows take their holder from the
        // tag set below.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_group_post_list_2, null);
            x.view().inject(holder, convertView);
            // Storing the holder in the tag lets recycled rows skip the lookup.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tvGroupPostListItemTitle.setText(mPostList.get(position).title);
        holder.tvGroupPostListItemLabel.setText(mPostList.get(position).groupName);
        // Formats publishTime with the SDF_DATE pattern in the parent's context.
        holder.tvGroupPostListItemDate.setText(FormatUtils.timestamp2InfoString(parent.getContext(),mPostList.get(position).publishTime, FormatUtils.SDF_DATE));

        // Counters are written only when above zero. A zero count clears the text the view
        // already holds.
        if (mPostList.get(position).readTimes > 0) {
            // The string resource is used as a format with the count as its argument; comment and
            // repost counts follow the same rule.
            holder.tvGroupPostListItemRead.setText(String.format(parent.getContext().getString(R.string.app_read_), mPostList.get(position).readTimes));
        } else {
            holder.tvGroupPostListItemRead.setText("");
        }
        if (mPostList.get(position).commentTimes > 0) {
            holder.tvGroupPostListItemComment.setText(String.format(parent.getContext().getString(R.string.app_comment_), mPostList.get(position).commentTimes));
        } else {
            holder.tvGroupPostListItemComment.setText("");
        }
        if (mPostList.get(position).repostTimes > 0) {
            holder.tvGroupPostListItemRepeat.setText(String.format(parent.getContext().getString(R.string._repeat_), mPostList.get(position).repostTimes));
        } else {
            holder.tvGroupPostListItemRepeat.setText("");
        }

        return convertView;
    }


    /**
     * Its fields are filled by x.view().inject when a row is first inflated.
     */
    class ViewHolder {
        @ViewInject(R.id.tvGroupPostListItemTitle)
        TextView tvGroupPostListItemTitle;

        @ViewInject(R.id.tvGroupPostListItemLabel)
        TextView tvGroupPostListItemLabel;

        @ViewInject(R.id.tvGroupPostListItemDate)
        TextView tvGroupPostListItemDate;

        @ViewInject(R.id.tvGroupPostListItemRead)
        TextView tvGroupPostListItemRead;

        @ViewInject(R.id.tvGroupPostListItemComment)
        TextView tvGroupPostListItemComment;

        @ViewInject(R.id.tvGroupPostListItemRepeat)
        TextView tvGroupPostListItemRepeat;
    }
}
