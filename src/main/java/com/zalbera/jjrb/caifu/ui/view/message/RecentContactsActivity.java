/*
 * Lists recent contacts in pages of pageSize, opens a chat with a tapped contact, and links to the
 * contact chooser. Loads go through GetRecentContactsListReq with the token, the cursor endID and
 * pageSize. Each reply adds its users to mUserList, or replaces the list when the pull mode is
 * PULL_FROM_START, and endID moves to the last user's id. The list is rebuilt from scratch in
 * every onResume and on every NewMessage event from EventBus, so returning to the screen or
 * getting a message shows a fresh list. The EventBus subscription lasts from onCreate until
 * onDestroy.
 */
package com.zalbera.jjrb.caifu.ui.view.message;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.data.entity.User;
import com.zalbera.jjrb.caifu.data.entity.logic.NewMessage;
import com.zalbera.jjrb.caifu.data.io.Request;
import com.zalbera.jjrb.caifu.data.io.message.GetRecentContactsListReq;
import com.zalbera.jjrb.caifu.ui.UIHelper;
import com.zalbera.jjrb.caifu.ui.adapter.ContactsListAdapter;
import com.zalbera.jjrb.caifu.ui.base.BaseActivity;
import com.zalbera.jjrb.caifu.utils.UserManager;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.common.Callback;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 最近联系人页面
 */
@ContentView(R.layout.activity_recent_contacts)
public class RecentContactsActivity extends BaseActivity
        implements PullToRefreshBase.OnRefreshListener2, AdapterView.OnItemClickListener {

    @ViewInject(R.id.listRecentContactsView)
    PullToRefreshListView listRecentContactsView;

    ArrayList<User> mUserList;
    ContactsListAdapter mListAdapter;

    /**
     * Paging cursor: 0 starts from the beginning, and any other value is the userId of the last
     * user shown.
     */
    int endID = 0;
    int pageSize = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        loadData();

        // Registration follows initView, so an incoming event always finds the list and the
        // adapter already created.
        EventBus.getDefault().register(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the screen discards the old rows and the cursor before loading again.
        endID = 0;
        mUserList.clear();
        mListAdapter.notifyDataSetChanged();
        loadData();
    }

    @Override
    protected void onStart() {
        super.onStart();

    }


    @Override
    protected void onStop() {
        super.onStop();

    }

    @Override
    protected void onDestroy() {
        // Unregistering before super stops events from reaching an activity that is being
        // destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();

    }

    /**
     * MAIN delivery is required, because the handler changes the adapter's data and notifies the
     * list view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NewMessage event) {
        this.endID = 0;
        this.mUserList.clear();
        this.mListAdapter.notifyDataSetChanged();
        this.loadData();
    }

    private void initView() {
        mUserList = new ArrayList<>();
        mListAdapter = new ContactsListAdapter(this, mUserList, ContactsListAdapter.TYPE_RECENT);
        listRecentContactsView.setAdapter(mListAdapter);
        listRecentContactsView.setMode(PullToRefreshBase.Mode.BOTH);
        listRecentContactsView.setOnItemClickListener(this);
        listRecentContactsView.setOnRefreshListener(this);
    }


    private void loadData() {
        // Unlike the chooser, this request has no keyword; each call uses whatever endID currently
        // holds as its cursor.
        new GetRecentContactsListReq(this, UserManager.user.token,
                endID, pageSize).execute(false, new Request.RequestCallback<ArrayList<User>>() {
            @Override
            public void onSuccess(ArrayList<User> users) {

                if (null != users && users.size() > 0) {
                    //若刷新则清空
                    if (listRecentContactsView.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_START) {
                        mUserList.clear();
                    }

                    mUserList.addAll(users);
                    // The cursor moves to the last user's id, so the next pull-up continues after
                    // it.
                    endID = mUserList.get(mUserList.size() - 1).userId;

                    mListAdapter.notifyDataSetChanged();

                } else if (listRecentContactsView.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_END) {
                    Toast.makeText(RecentContactsActivity.this, R.string.no_more, Toast.LENGTH_SHORT).show();
                }
            }

            // Nothing changed before the request, so nothing is rolled back here; endID keeps its
            // value and the next pull tries again from it.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                // Runs whether the request succeeded, failed or was cancelled, so the pull
                // indicator always stops.
                listRecentContactsView.onRefreshComplete();
            }
        });

    }

    @Event(R.id.tvTitleBack)
    private void back(View v) {
        this.finish();
    }

    @Event(R.id.btnAddContacts)
    private void chooseContacts(View v) {
        UIHelper.toChooseContacts(this);
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // mUserList is indexed by the item id, not the position, so this depends on the adapter
        // returning the list index as the id.
        UIHelper.toChat(this, mUserList.get((int) id));
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // Only the cursor is reset here; the old rows are cleared when the reply arrives, because
        // the mode is then PULL_FROM_START.
        endID = 0;
        loadData();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // A pull-up reuses the current endID, so the reply continues from the last user loaded.
        loadData();
    }

}
