/*
 * Lists the posts the logged-in user has published, 10 at a time, with pull down to reload and
 * pull up for more. endID holds the postId of the last post held and is sent as the cursor of the
 * next request. Results go into mPostList, which is shared with PostList2Adapter. When the list is
 * empty after a request, an empty-state view replaces it, and tapping a row opens that post.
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
import com.zalbera.jjrb.caifu.data.io.group.GetGroupPostUserPublishedReq;
import com.zalbera.jjrb.caifu.ui.UIHelper;
import com.zalbera.jjrb.caifu.ui.adapter.PostList2Adapter;
import com.zalbera.jjrb.caifu.ui.base.BaseFragment;
import com.zalbera.jjrb.caifu.utils.ToastUtils;
import com.zalbera.jjrb.caifu.utils.UserManager;

import java.util.ArrayList;

import org.xutils.common.Callback;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.fragment_my_publish_post)
public class MyPublishPostFragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener2, AdapterView.OnItemClickListener {

    @ViewInject(R.id.listview)
    PullToRefreshListView listview;

    @ViewInject(R.id.layoutMyPublishPostNoInfoView)
    View layoutMyPublishPostNoInfoView;

    @ViewInject(R.id.tvNoInfoLabel)
    TextView tvNoInfoLabel;

    PostList2Adapter mAdapter;
    ArrayList<Post> mPostList;

    /**
     * Paging cursor: 0 requests the first page, otherwise it is the postId of the last post held.
     */
    int endID;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mPostList = new ArrayList<>();
        mAdapter = new PostList2Adapter(getActivity(), mPostList);

        listview.setAdapter(mAdapter);
        listview.setMode(PullToRefreshBase.Mode.BOTH);
        listview.setOnRefreshListener(this);
        listview.setOnItemClickListener(this);

        tvNoInfoLabel.setText(String.format(getString(R.string.app_no__info), getString(R.string.tab_publish_post)));

    }

    @Override
    public void onResume() {
        super.onResume();
        // Loads only while nothing is held, so coming back to the fragment keeps the list as it
        // was. An empty result triggers a new load on every resume.
        if (mPostList.size() == 0) {
            endID = 0;
            loadData();
        }
    }

    private void loadData() {
        new GetGroupPostUserPublishedReq(getActivity(), UserManager.user.token, endID, 10).execute(new Request.RequestCallback<ArrayList<Post>>() {
            @Override
            public void onSuccess(ArrayList<Post> result) {
                if (result != null && result.size() > 0) {
                    // Clearing depends on the list's mode when the reply arrives: a pull from the
                    // top replaces the list, anything else appends. On the first load the list is
                    // already empty, so both give the same result.
                    if (listview.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_START) {
                        mPostList.clear();
                    }
                    mPostList.addAll(result);
                    endID = mPostList.get(mPostList.size() - 1).postId;
                    mAdapter.notifyDataSetChanged();
                } else {
                    // The "no more" toast appears only if the fragment is visible to the user and
                    // the user was pulling up.
                    if (getUserVisibleHint()) {
                        if (listview.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_END) {
                            ToastUtils.showToast(getActivity(), R.string.no_more);
                        }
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
                // Recomputed after any outcome. For example, if the last post held has postId 120,
                // endID becomes 120. When the list is empty, endID is left as it was.
                if (!mPostList.isEmpty()) endID = mPostList.get(mPostList.size() - 1).postId;
                listview.onRefreshComplete();
                // The empty-state view is shown whenever no posts are held, including after a
                // failed first load.
                if (mPostList.size() == 0) {
                    layoutMyPublishPostNoInfoView.setVisibility(View.VISIBLE);
                } else {
                    layoutMyPublishPostNoInfoView.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The id argument is used as the index into mPostList, not the position, which also counts
        // the list's header rows. This relies on PostList2Adapter reporting list positions as item
        // ids.
        UIHelper.toItem(getActivity(), new Item(mPostList.get((int) id).postId, Item.TYPE_POST));
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        endID = 0;
        loadData();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        loadData();
    }

}
