/*
 * Shows a searchable, pageable list of contacts and opens a chat with the one the user taps. Each
 * load sends the current keyword, the cursor endID and a page size of 10 through
 * GetAllContactListReq. The shared callback adds the returned users to mUserList, which backs the
 * adapter. endID is the userId of the last loaded user, so a pull-up asks for the batch after it.
 * A pull-down, a search, or an emptied search box resets it to 0 and starts over. Whether a reply
 * replaces or extends the list depends on the pull mode current when the reply arrives.
 */
package com.zalbera.jjrb.caifu.ui.view.message;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.data.entity.User;
import com.zalbera.jjrb.caifu.data.io.Request;
import com.zalbera.jjrb.caifu.data.io.message.GetAllContactListReq;
import com.zalbera.jjrb.caifu.ui.UIHelper;
import com.zalbera.jjrb.caifu.ui.adapter.ContactsListAdapter;
import com.zalbera.jjrb.caifu.ui.base.BaseActivity;
import com.zalbera.jjrb.caifu.utils.ToastUtils;
import com.zalbera.jjrb.caifu.utils.UserManager;

import java.util.ArrayList;

import org.xutils.common.Callback;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 选择联系人页面
 */
@ContentView(R.layout.activity_choose_contacts)
public class ChooseContactsActivity extends BaseActivity
        implements PullToRefreshBase.OnRefreshListener2, AdapterView.OnItemClickListener, TextWatcher {

    @ViewInject(R.id.listChooseContactsView)
    PullToRefreshListView listChooseContactsView;

    @ViewInject(R.id.editChooseContactsKeyWord)
    EditText editChooseContactsKeyWord;


    /**
     * Backing list passed to the adapter. It is cleared and filled in place, so the adapter always
     * reads this same instance.
     */
    ArrayList<User> mUserList;
    ContactsListAdapter mListAdapter;

    /**
     * The keyword changes only when the search button is pressed or the box is emptied; typing
     * alone leaves it as it was.
     */
    String keyword = "";
    /**
     * Paging cursor: 0 starts from the beginning, and any other value is the userId of the last
     * user shown.
     */
    int endID = 0;
    /**
     * Page counter: set to 1 on a fresh load, raised on pull-up, and lowered again when a request
     * fails or is cancelled.
     */
    int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run first, because the callback writes into mUserList and mListAdapter,
        // which it creates.
        initView();
        loadData();
    }

    private void initView() {
        mUserList = new ArrayList<>();
        mListAdapter = new ContactsListAdapter(this, mUserList, ContactsListAdapter.TYPE_CHOOSE);
        listChooseContactsView.setAdapter(mListAdapter);
        // BOTH enables the pull-down and pull-up gestures that drive onPullDownToRefresh and
        // onPullUpToRefresh.
        listChooseContactsView.setMode(PullToRefreshBase.Mode.BOTH);
        listChooseContactsView.setOnItemClickListener(this);
        listChooseContactsView.setOnRefreshListener(this);

        editChooseContactsKeyWord.addTextChangedListener(this);
    }


    private void loadData() {
        new GetAllContactListReq(this, UserManager.user.token, keyword,
                endID, 10).execute(callback);
    }


    @Event(R.id.tvTitleBack)
    private void back(View v) {
        this.finish();
    }

    @Event(R.id.btnClearWord)
    private void clear(View v) {
        // Emptying the box fires afterTextChanged, which resets the paging state and reloads the
        // unfiltered list.
        editChooseContactsKeyWord.setText("");
    }

    @Event(R.id.searchBtn)
    private void search(View v) {
        keyword = editChooseContactsKeyWord.getText().toString().trim();
        page = 1;
        endID = 0;
        // The list is cleared here because the callback clears only when the current mode is
        // PULL_FROM_START.
        mUserList.clear();
        mListAdapter.notifyDataSetChanged();
        loadData();
    }


    Request.RequestCallback callback = new Request.RequestCallback<ArrayList<User>>() {
        @Override
        public void onSuccess(ArrayList<User> users) {

            if (null != users && users.size() > 0) {
                //若刷新则清空
                if (listChooseContactsView.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_START) {
                    mUserList.clear();
                }

                mUserList.addAll(users);
                // The last user's id becomes the next cursor. For example, after users 5, 9 and 12
                // arrive, endID becomes 12 for the following pull-up.
                endID = mUserList.get(mUserList.size() - 1).userId;

                mListAdapter.notifyDataSetChanged();

            } else {

                //若加载更多无新数据则提示
                if (listChooseContactsView.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_END) {
                    // An empty reply to a pull-up means the list has reached its end.
                    ToastUtils.showToast(ChooseContactsActivity.this, R.string.no_more);
                } else {
                    // An empty reply for a keyword shows app_no_search; an empty reply with no
                    // keyword shows no toast.
                    if (!TextUtils.isEmpty(keyword)) {
                        ToastUtils.showToast(ChooseContactsActivity.this, R.string.app_no_search);
                    }

                    mListAdapter.notifyDataSetChanged();
                }

            }


        }

        @Override
        public void onError(Throwable ex, boolean isOnCallback) {
            // Undoes the increment from onPullUpToRefresh so that page matches the rows actually
            // loaded; onCancelled does the same.
            page--;
        }

        @Override
        public void onCancelled(Callback.CancelledException cex) {
            page--;
        }

        @Override
        public void onFinished() {
            // xUtils calls onFinished after success, error or cancel alike, so the refresh
            // indicator always stops.
            listChooseContactsView.onRefreshComplete();
        }
    };


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // mUserList is indexed by the item id, not the position, so this depends on the adapter
        // returning the list index as the id.
        UIHelper.toChat(this, mUserList.get((int) id));
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        endID = 0;
        page = 1;
        loadData();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        page++;
        loadData();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Every edit empties the shown list. Only when the box becomes empty is the full list
        // fetched again; otherwise the list stays empty until the search button is pressed.
        mUserList.clear();
        mListAdapter.notifyDataSetChanged();
        if (TextUtils.isEmpty(editChooseContactsKeyWord.getText().toString())) {
            keyword = "";
            endID = 0;
            page = 1;
            loadData();
        }

    }
}
