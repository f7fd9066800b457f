/*
 * Shows the logged-in user's own content items in a pull-to-refresh list backed by mContentList
 * and a ContentListAdapter. loadData requests a page only when a user is logged in, and otherwise
 * just ends the refresh animation. A pull-down resets the id cursor to 0, while a pull-up passes
 * the contentId of the last loaded item. On success the list is replaced on a pull from the start
 * and extended otherwise. A title button opens the input screen to publish new content.
 */
package com.zalbera.jjrb.caifu.ui.view.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.data.entity.Content;
import com.zalbera.jjrb.caifu.data.io.Request;
import com.zalbera.jjrb.caifu.data.io.user.GetUserContentListReq;
import com.zalbera.jjrb.caifu.ui.UIHelper;
import com.zalbera.jjrb.caifu.ui.adapter.ContentListAdapter;
import com.zalbera.jjrb.caifu.ui.base.BaseFragment;
import com.zalbera.jjrb.caifu.ui.view.common.InputActivity;
import com.zalbera.jjrb.caifu.utils.UserManager;

import java.util.ArrayList;

import org.xutils.common.Callback;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.fragment_content)
public class MyContentFragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener2, AdapterView.OnItemClickListener {

    @ViewInject(R.id.listview)
    PullToRefreshListView listview;

    ContentListAdapter mAdapter;
    ArrayList<Content> mContentList;

    /**
     * Page size sent with every request. curPage starts at 1, and nothing in this class changes
     * it.
     */
    int pageSize = 10;
    /**
     * Paging cursor: the contentId of the last loaded item, with 0 meaning the first page. The id
     * parameter of onItemClick shadows this field.
     */
    int id = 0;
    int curPage = 1;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mContentList = new ArrayList<>();
        mAdapter = new ContentListAdapter(getActivity(), mContentList);

        listview.setAdapter(mAdapter);
        listview.setMode(PullToRefreshBase.Mode.BOTH);
        listview.setOnRefreshListener(this);
        listview.setOnItemClickListener(this);
        id = 0;
        loadData();
    }

    private void loadData() {
        if (UserManager.isUserLogin()) {
            // The second request argument is always 0 here.
            new GetUserContentListReq(getActivity(), UserManager.user.token, 0, id, pageSize, curPage).execute(new Request.RequestCallback<ArrayList<Content>>() {
                @Override
                public void onSuccess(ArrayList<Content> result) {
                    if (result != null && result.size() > 0) {
                        if (listview.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_START) {
                            mContentList.clear();
                        }
                        mContentList.addAll(result);
                        // Moves the cursor to the last item so the next pull-up continues after
                        // it.
                        id = mContentList.get(mContentList.size() - 1).contentId;
                        mAdapter.notifyDataSetChanged();
                    } else {
                        // An empty result keeps the current rows. The toast appears only when the
                        // fragment is visible and the user pulled up.
                        if (getUserVisibleHint() && listview.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_END) {
                            Toast.makeText(getActivity(), R.string.no_more, Toast.LENGTH_SHORT).show();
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
                    listview.onRefreshComplete();
                }
            });
        } else {
            // Without a logged-in user no request is sent, but the refresh still has to be
            // completed so the pull indicator does not stay shown.
            listview.onRefreshComplete();
        }

    }

    @Event(value = R.id.listview, type = AdapterView.OnItemClickListener.class)
    private void onListItem(AdapterView<?> parent, View view, int position, long id) {

    }

    @Event(R.id.btnMainDynamicTitleRithtView)
    private void addDynamic(View v) {
        // Opens the input screen in publish mode for content, passing 0 as the id.
        UIHelper.toInput(getActivity(), InputActivity.ACTION_CONTENT, InputActivity.ACTION2_PUBLISH, 0);
    }


    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // Restarting from cursor 0 reloads the first page. The rows are replaced only if that page
        // is non-empty.
        id = 0;
        loadData();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        loadData();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

}
