/*
 * Holds the four TextViews of an item_group_post_list row, filled through @ViewInject by
 * x.view().inject and kept in the row's tag by PostListAdapter.
 */
package com.zalbera.jjrb.caifu.ui.adapter;

import android.widget.TextView;

import com.zalbera.jjrb.caifu.R;

import org.xutils.view.annotation.ViewInject;

class PostViewHolder {
    @ViewInject(R.id.tvGroupPostListItemTitle)
    TextView tvGroupPostListItemTitle;

    @ViewInject(R.id.tvGroupPostListItemCommentCount)
    TextView tvGroupPostListItemCommentCount;

    @ViewInject(R.id.tvGroupPostListItemAuthor)
    TextView tvGroupPostListItemAuthor;

    @ViewInject(R.id.tvGroupPostListItemDate)
    TextView tvGroupPostListItemDate;
}
