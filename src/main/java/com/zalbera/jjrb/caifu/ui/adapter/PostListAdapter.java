/*
 * Shows a list of Post objects in item_group_post_list rows with title, comment count, author and
 * publish time. getView reuses convertView and keeps a PostViewHolder in its tag; xUtils injects
 * the holder once, when the row is first inflated. A click on the author opens that user's page
 * through UIHelper.toUser, using the current Activity.
 */
package com.zalbera.jjrb.caifu.ui.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.data.entity.Post;
import com.zalbera.jjrb.caifu.ui.UIHelper;
import com.zalbera.jjrb.caifu.utils.FormatUtils;

import java.util.ArrayList;

import org.xutils.x;

public class PostListAdapter extends BaseReplyAdapter {


    /**
     * Kept by reference; count and items come from the caller's current list.
     */
    ArrayList<Post> mPostList;
    Activity act;

    public PostListAdapter(Activity act, ArrayList<Post> mPostList) {
        this.mPostList = mPostList;
        this.act = act;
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
        // The position serves as the id, so ids shift when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        final PostViewHolder holder;
        // A new row is inflated and injected only when there is nothing to recycle.
        if (convertView == null) {
            holder = new PostViewHolder();
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_group_post_list, null);
            x.view().inject(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (PostViewHolder) convertView.getTag();
        }

        holder.tvGroupPostListItemTitle.setText(mPostList.get(position).title);
        // The comment count is always written, including zero, through the format string resource.
        holder.tvGroupPostListItemCommentCount.setText(String.format(parent.getContext().getString(R.string.group_post_list_item_comment), mPostList.get(position).commentTimes));
        // nickName is shown unless TextUtils.isEmpty finds it null or empty; in that case userName
        // is shown instead.
        holder.tvGroupPostListItemAuthor.setText(TextUtils.isEmpty(mPostList.get(position).nickName) ? mPostList.get(position).userName : mPostList.get(position).nickName);

        // Uses the two-argument timestamp2InfoString, without the date pattern that
        // PostList2Adapter passes.
        holder.tvGroupPostListItemDate.setText(FormatUtils.timestamp2InfoString(parent.getContext(), mPostList.get(position).publishTime));

        // Reattached on each getView so that it captures this position. Without this, a recycled
        // row would open the previous post's user.
        holder.tvGroupPostListItemAuthor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UIHelper.toUser(act, mPostList.get(position).userId);
            }
        });

        return convertView;
    }


}
