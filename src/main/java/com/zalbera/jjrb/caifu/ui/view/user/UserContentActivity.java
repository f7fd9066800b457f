/*
 * Lists one user's content items in a pull-to-refresh list that pages in both directions. Each
 * request asks for 10 items after the cursor endID. Pulling down resets endID to 0 and replaces
 * the list, while pulling up appends and moves endID to the last item's contentId. The activity
 * registers with InputActivity so that a successful send starts a refresh, and it unregisters in
 * onDestroy.
 */
package com.zalbera.jjrb.caifu.ui.view.user;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;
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
import com.zalbera.jjrb.caifu.ui.base.BaseActivity;
import com.zalbera.jjrb.caifu.ui.view.common.InputActivity;
import com.zalbera.jjrb.caifu.utils.UserManager;

import java.io.IOException;
import java.util.ArrayList;

import org.xutils.common.Callback;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_my_content)
public class UserContentActivity extends BaseActivity implements AdapterView.OnItemClickListener, PullToRefreshBase.OnRefreshListener2, InputActivity.OnSendListener{

    @ViewInject(R.id.listMyContentView)
    PullToRefreshListView listMyContentView;
    @ViewInject(R.id.tvMyContentAppbarTitle)
    TextView tvMyContentAppbarTitle;

    ArrayList<Content> mContentList;
    ContentListAdapter mAdapter;
    int userId;
    /**
     * Paging cursor: 0 asks from the start, otherwise it holds the contentId of the last loaded
     * item.
     */
    int endID = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userId = getIntent().getIntExtra("userid", 0);
        initView();
        loadData();
    }

    @Override
    protected void onDestroy() {
        InputActivity.removeOnSendListener(this);
        super.onDestroy();
    }

    private void initView() {
        // The title reads as the user's own content only when the id matches the logged-in user.
        if (userId == UserManager.user.userId)
            tvMyContentAppbarTitle.setText(R.string.app_my_content);
        else
            tvMyContentAppbarTitle.setText(R.string.app_ta_content);
        mContentList = new ArrayList<>();
        mAdapter = new ContentListAdapter(this, mContentList);
        listMyContentView.setAdapter(mAdapter);
        // BOTH enables pull-down refresh and pull-up load-more. The callback uses getCurrentMode
        // to tell which gesture started the request.
        listMyContentView.setMode(PullToRefreshBase.Mode.BOTH);
        listMyContentView.setOnRefreshListener(this);
        listMyContentView.setOnItemClickListener(this);

        InputActivity.setOnSendListener(this);
    }

    private void loadData() {
        // Page size is 10. The last argument is a fixed 0.
        new GetUserContentListReq(this, UserManager.user.token, userId, endID, 10, 0).execute(new Request.RequestCallback<ArrayList<Content>>() {
            @Override
            public void onSuccess(ArrayList<Content> result) {
                if (result != null && result.size() > 0) {
                    // Only a pull-down clears the old items first. Other modes append.
                    if (listMyContentView.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_START)
                        mContentList.clear();
                    mContentList.addAll(result);
                    endID = mContentList.get(mContentList.size() - 1).contentId;
                    mAdapter.notifyDataSetChanged();
                }else{
                    // An empty page gives the "no more" toast only for a pull-up. A pull-down that
                    // returns nothing keeps the old list.
                    if (listMyContentView.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_END)
                        Toast.makeText(UserContentActivity.this, R.string.no_more, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Request shows the server's own errors (ex is null for some); a failed connection is shown here.
                if (ex instanceof IOException)
                    Toast.makeText(UserContentActivity.this, R.string.app_error_net, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                // Recomputes endID after errors too, so the cursor stays on the last item shown.
                if (!mContentList.isEmpty()) endID = mContentList.get(mContentList.size() - 1).contentId;
                // Stops the list's refresh indicator once the request has ended.
                listMyContentView.onRefreshComplete();
            }
        });

    }

    @Event(R.id.imgMyContentBack)
    private void back(View view){
        finish();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Looks up the item by the row id rather than the position, and opens it as a content
        // item.
        UIHelper.toItem(this, new Item(mContentList.get((int) id).contentId, Item.TYPE_CONTENT));
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // Resets the cursor so that the request fetches the first page again.
        endID = 0;
        loadData();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        loadData();
    }

    @Override
    public void onSuccess() {
        // Called by InputActivity after a send. It starts a refresh only if the list view exists.
        if (listMyContentView != null){
            listMyContentView.setRefreshing();
        }

    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onError() {

    }
}
