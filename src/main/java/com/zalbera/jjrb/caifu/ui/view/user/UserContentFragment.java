/*
 * Shows one user's published content in a pull-to-refresh list that pages by a cursor, the
 * contentId of the last loaded item. A load runs when the view is created and again on each pull.
 * A pull-down sets the cursor to 0 and replaces the list, and a pull-up appends the next page. The
 * request runs only while someone is logged in, and its callbacks share mContentList and endID
 * with the refresh handlers. Tapping a row opens that content item.
 */
package com.zalbera.jjrb.caifu.ui.view.user;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.data.entity.Content;
import com.zalbera.jjrb.caifu.data.entity.Item;
import com.zalbera.jjrb.caifu.data.io.Request;
import com.zalbera.jjrb.caifu.data.io.user.GetUserContentListReq;
import com.zalbera.jjrb.caifu.ui.UIHelper;
import com.zalbera.jjrb.caifu.ui.adapter.ContentListAdapter;
import com.zalbera.jjrb.caifu.ui.base.BaseFragment;
import com.zalbera.jjrb.caifu.utils.UserManager;

import java.util.ArrayList;

import org.xutils.common.Callback;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.fragment_content)
public class UserContentFragment extends BaseFragment
        implements PullToRefreshBase.OnRefreshListener2, AdapterView.OnItemClickListener {
    @ViewInject(R.id.listContentView)
    PullToRefreshListView listContentView;
    ContentListAdapter mAdapter;

    ArrayList<Content> mContentList;
    /**
     * Paging cursor holding the contentId of the last item in mContentList; 0 asks for the first
     * page.
     */
    int endID;

    /**
     * Profile whose content is listed; when the system recreates the fragment it uses the
     * no-argument constructor, and this stays 0.
     */
    int userId;

    public UserContentFragment() {
    }

    @SuppressLint({"NewApi", "ValidFragment"})
    public UserContentFragment(int userId) {
        this.userId = userId;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Hides the layout's plain listview so that only listContentView is visible here.
        view.findViewById(R.id.listview).setVisibility(View.GONE);
        initView();
        // The first load uses the same cursor as a pull-down, so it fetches the first page.
        endID = 0;
        loadData();
    }

    private void initView(){
        mContentList = new ArrayList<>();

        mAdapter = new ContentListAdapter(getActivity(), mContentList);
        listContentView.setAdapter(mAdapter);

        listContentView.setMode(PullToRefreshBase.Mode.BOTH);
        listContentView.setOnRefreshListener(this);

        listContentView.setOnItemClickListener(this);
    }

    private void loadData(){
        if (UserManager.isUserLogin()) {
            // Sends the current endID so the result continues from the last item already shown.
            new GetUserContentListReq(getActivity(), UserManager.user.token, userId, endID, 10, 0).execute(new Request.RequestCallback<ArrayList<Content>>() {
                @Override
                public void onSuccess(ArrayList<Content> contents) {
                    if (contents != null && contents.size() > 0) {
                        // Only a pull-down replaces the list; any other mode keeps the old items
                        // and appends the new page after them.
                        if (listContentView.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_START) {
                            mContentList.clear();
                        }
                        mContentList.addAll(contents);
                        // If the page ends with contentId 57, the next pull-up sends 57.
                        endID = mContentList.get(mContentList.size() - 1).contentId;
                        mAdapter.notifyDataSetChanged();
                    } else {
                        // An empty page shows the toast only for a pull-up on a fragment the user
                        // can see; an empty pull-down leaves the old list in place.
                        if(getUserVisibleHint() && listContentView.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_END){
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
                    // After a pull-down sets endID to 0 and the request fails, this puts the
                    // cursor back to the last shown item, for example 57, so a later pull-up does
                    // not restart at 0.
                    if (!mContentList.isEmpty()) endID = mContentList.get(mContentList.size() - 1).contentId;
                    listContentView.onRefreshComplete();
                }
            });
        } else {
            // With no login no request is sent, so the indicator is stopped here, or it would keep
            // spinning.
            listContentView.onRefreshComplete();
        }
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

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The row id indexes mContentList directly, so this depends on ContentListAdapter's item
        // ids being list positions.
        UIHelper.toItem(getActivity(), new Item(mContentList.get((int) id).contentId, Item.TYPE_CONTENT));
    }
}
