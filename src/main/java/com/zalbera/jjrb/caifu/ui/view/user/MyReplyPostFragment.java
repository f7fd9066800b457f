/*
 * Shows posts from GetGroupPostUserRepliedReq for the signed-in user in a pull-to-refresh list
 * backed by PostList2Adapter, ten per page. onViewCreated only wires up the list. The first load
 * happens in onResume, and only while the list is empty, so returning to the fragment keeps the
 * rows already shown. A pull-down restarts from cursor 0 and a pull-up continues from endID. Each
 * load gets its own callback, which merges the page, updates the cursor and toggles the no-data
 * view.
 */
package com.zalbera.jjrb.caifu.ui.view.user;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.data.entity.Item;
import com.zalbera.jjrb.caifu.data.entity.Post;
import com.zalbera.jjrb.caifu.data.io.Request;
import com.zalbera.jjrb.caifu.data.io.group.GetGroupPostUserRepliedReq;
import com.zalbera.jjrb.caifu.ui.UIHelper;
import com.zalbera.jjrb.caifu.ui.adapter.PostList2Adapter;
import com.zalbera.jjrb.caifu.ui.base.BaseFragment;
import com.zalbera.jjrb.caifu.utils.ToastUtils;
import com.zalbera.jjrb.caifu.utils.UserManager;

import java.util.ArrayList;

import org.xutils.common.Callback;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

/**
 * 我的回复帖子
 * MyReplyPostFragment
 */
@ContentView(R.layout.fragment_my_publish_post)
public class MyReplyPostFragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener2, AdapterView.OnItemClickListener {
    @ViewInject(R.id.listview)
    PullToRefreshListView listview;
    @ViewInject(R.id.layoutMyPublishPostNoInfoView)
    View layoutMyPublishPostNoInfoView;
    @ViewInject(R.id.tvNoInfoLabel)
    TextView tvNoInfoLabel;
    PostList2Adapter mAdapter;
    ArrayList<Post> mPostList;
    int endID;//list的最后一个ID

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mPostList = new ArrayList<>();
        // The adapter is built with mPostList; the callback changes this list and then calls
        // notifyDataSetChanged.
        mAdapter = new PostList2Adapter(getActivity(), mPostList);
        listview.setAdapter(mAdapter);
        listview.setMode(PullToRefreshBase.Mode.BOTH);
        listview.setOnRefreshListener(this);
        listview.setOnItemClickListener(this);
        tvNoInfoLabel.setText(String.format(getString(R.string.app_no__info), getString(R.string.tab_reply_post)));
    }

    @Override
    public void onResume() {
        super.onResume();
        //检测回复帖子
        if (mPostList.size() == 0) {
            endID = 0;
            loadData();
        }
    }

    private void loadData() {
        // Sends the token, the cursor and a page size of 10, and a new anonymous callback is
        // created for each call.
        new GetGroupPostUserRepliedReq(getActivity(), UserManager.user.token, endID, 10).execute(new Request.RequestCallback<ArrayList<Post>>() {
            @Override
            public void onSuccess(ArrayList<Post> result) {
                if (result != null && result.size() > 0) {
                    // A pull-down replaces the rows, while other loads append them.
                    if (listview.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_START) {
                        mPostList.clear();
                    }
                    mPostList.addAll(result);
                    // Moves the cursor to the last postId; for example, a page ending at postId
                    // 300 makes the next pull-up send 300.
                    endID = mPostList.get(mPostList.size() - 1).postId;
                    mAdapter.notifyDataSetChanged();
                } else {
                    // The no-more toast appears only on a pull-up while this fragment is visible
                    // to the user.
                    if (getUserVisibleHint() && listview.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_END) {
                        ToastUtils.showToast(getActivity(), R.string.no_more);
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                // Resyncs the cursor with the list, stops the refresh indicator, and shows the
                // no-data view only for an empty list.
                if (!mPostList.isEmpty()) endID = mPostList.get(mPostList.size() - 1).postId;
                listview.onRefreshComplete();
                if (mPostList.size() == 0) {
                    layoutMyPublishPostNoInfoView.setVisibility(View.VISIBLE);
                } else {
                    layoutMyPublishPostNoInfoView.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Looks the post up by the row id passed to the listener and opens it as a post item.
        UIHelper.toItem(getActivity(), new Item(mPostList.get((int) l).postId, Item.TYPE_POST));
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // Goes back to the first page, and onSuccess then replaces the rows because the mode is
        // PULL_FROM_START.
        endID = 0;
        loadData();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        loadData();
    }
}
