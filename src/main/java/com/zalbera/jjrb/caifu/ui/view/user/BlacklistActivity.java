/*
 * Shows the signed-in user's blacklist in a pull-to-refresh list, opens a profile when a row,
 * avatar or name is tapped, and removes an entry through DeleteBlackListReq. loadData is the
 * single fetch path. Pulling down resets the cursor endId to 0 and replaces the rows, while
 * pulling up keeps the cursor and appends. endId is shared between the fetch callback and the pull
 * handlers, and is set from the userId of the last loaded user. The inner adapter reads mUserList
 * directly, so each change to the list is followed by notifyDataSetChanged.
 */
package com.zalbera.jjrb.caifu.ui.view.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.data.entity.User;
import com.zalbera.jjrb.caifu.data.io.Request;
import com.zalbera.jjrb.caifu.data.io.user.DeleteBlackListReq;
import com.zalbera.jjrb.caifu.data.io.user.GetUserBlackListReq;
import com.zalbera.jjrb.caifu.ui.UIHelper;
import com.zalbera.jjrb.caifu.ui.base.BaseActivity;
import com.zalbera.jjrb.caifu.ui.viewholder.ListItem1ViewHolder;
import com.zalbera.jjrb.caifu.utils.ToastUtils;
import com.zalbera.jjrb.caifu.utils.UserManager;

import java.util.ArrayList;

import org.xutils.common.Callback;
import org.xutils.image.ImageOptions;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@ContentView(R.layout.activity_blacklist)
public class BlacklistActivity extends BaseActivity implements AdapterView.OnItemClickListener , PullToRefreshBase.OnRefreshListener2 {

    @ViewInject(R.id.listBlacklistView)
    PullToRefreshListView listBlacklistView;

    BlacklistAdapter mBlacklistAdapter;

    /**
     * 用户列表
     */
    ArrayList<User> mUserList;

    /**
     * Paging cursor passed to GetUserBlackListReq. It is 0 on the first load and after a
     * pull-down; otherwise it is the userId of the last user in mUserList. For example, if the
     * last loaded user has id 57, the next pull-up asks with endId 57.
     */
    int endId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // initView must run before loadData, because the fetch callback writes into mUserList and
        // the adapter that initView creates.
        initView();

        loadData();
    }

    private void initView() {
        mUserList = new ArrayList<>();

        mBlacklistAdapter = new BlacklistAdapter();
        listBlacklistView.setAdapter(mBlacklistAdapter);
        // BOTH enables pull-down and pull-up, which reach onPullDownToRefresh and
        // onPullUpToRefresh respectively.
        listBlacklistView.setMode(PullToRefreshBase.Mode.BOTH);
        listBlacklistView.setOnItemClickListener(this);
        listBlacklistView.setOnRefreshListener(this);
    }

    private void loadData(){
        // Sends the token, the current cursor endId and 10 along with the other arguments, and
        // handles the page of users in the callback below.
        new GetUserBlackListReq(this, UserManager.user.token, 0, endId, 10, 0).execute(new Request.RequestCallback<ArrayList<User>>() {

            @Override
            public void onSuccess(ArrayList<User> users) {
                if (users != null && users.size() > 0) {
                    // Only a pull-down replaces the existing rows; any other mode appends. On the
                    // first load the list is still empty, so both branches give the same result.
                    if (listBlacklistView.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_START) {
                        mUserList.clear();
                    }

                    mUserList.addAll(users);
                    // Advances the cursor to the last user's id so the next pull-up continues
                    // after it.
                    endId = mUserList.get(mUserList.size() - 1).userId;
                    mBlacklistAdapter.notifyDataSetChanged();
                } else {
                    // A null or empty page shows "no more" only after a pull-up. An empty
                    // pull-down leaves the old rows in place.
                    if (listBlacklistView.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_END) {
                        ToastUtils.showToast(BlacklistActivity.this, R.string.no_more);
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                if (!mUserList.isEmpty()) {
                    // Restores the cursor from the last loaded row, which undoes the reset to 0
                    // made by a failed pull-down, so a later pull-up still continues after the
                    // data shown. With an empty list endId keeps its value.
                    endId = mUserList.get(mUserList.size() - 1).userId;
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                // Ends the refresh animation once the request has finished.
                listBlacklistView.onRefreshComplete();
            }
        });
    }

    @Event(R.id.imgBlacklistBack)
    private void back(View view) {
        finish();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // The row id l, which getItemId sets to the adapter position, indexes mUserList rather
        // than the raw view position i.
        UIHelper.toUser(this, mUserList.get((int) l).userId);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // Resetting the cursor makes the request start from the beginning. The pull-down mode then
        // makes onSuccess clear the old rows before adding the new ones.
        endId = 0;
        loadData();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // endId is left as is, so the request continues after the last loaded user.
        loadData();
    }

    /**
     * Adapter over mUserList. Each row shows a name, a round avatar, the userInfo text and a
     * visible cancel button that removes the user from the blacklist.
     */
    class BlacklistAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mUserList.size();
        }

        @Override
        public Object getItem(int i) {
            return mUserList.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The position doubles as the id, which onItemClick relies on to index mUserList.
            return i;
        }

        @Override
        public View getView(final int i, View view, ViewGroup viewGroup) {
            ListItem1ViewHolder holder;
            // Recycled row views are reused: the holder is injected once and kept as the view tag.
            if (view == null) {
                holder = new ListItem1ViewHolder();
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_list_item_1, null);
                x.view().inject(holder, view);
                view.setTag(holder);
            } else {
                holder = (ListItem1ViewHolder) view.getTag();
            }

            // Shows nickName, falling back to userName when the nickname is null or empty.
            holder.tvListItemUsername.setText(TextUtils.isEmpty(mUserList.get(i).nickName) ? mUserList.get(i).userName : mUserList.get(i).nickName);
            // Prefers userHead and falls back to thumbHead when it is empty. The default circular
            // drawable is shown while the image loads and when it fails.
            x.image().bind(holder.imgListItemUserHead, TextUtils.isEmpty(mUserList.get(i).userHead) ?
                            mUserList.get(i).thumbHead : mUserList.get(i).userHead,
                    new ImageOptions.Builder()
                            .setFailureDrawableId(R.drawable.default_image_circular)
                            .setLoadingDrawableId(R.drawable.default_image_circular)
                            .setCircular(true)
                            .build());
            holder.tvListItemContent.setText(mUserList.get(i).userInfo);

            // Listeners are set again on every bind, so a recycled view opens the profile of the
            // user now at position i.
            holder.imgListItemUserHead.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    UIHelper.toUser(BlacklistActivity.this, mUserList.get(i).userId);
                }
            });
            holder.tvListItemUsername.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    UIHelper.toUser(BlacklistActivity.this, mUserList.get(i).userId);
                }
            });

            holder.tvListItemCancel.setVisibility(View.VISIBLE);
            holder.tvListItemCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The User is captured at click time, so the removal targets that object even
                    // if the list has changed by the time the response arrives.
                    final User user = mUserList.get(i);
                    new DeleteBlackListReq(BlacklistActivity.this, UserManager.user.token, 0, user.userId).execute(
                            new Request.RequestCallback<Object>() {

                                @Override
                                public void onSuccess(Object e) {
                                    // remove(Object) drops the captured user and the rows are
                                    // redrawn. On error the row stays.
                                    mUserList.remove(user);
                                    notifyDataSetChanged();
                                }

                                @Override
                                public void onError(Throwable ex, boolean isOnCallback) {

                                }

                                @Override
                                public void onCancelled(Callback.CancelledException cex) {

                                }

                                @Override
                                public void onFinished() {

                                }
                            }
                    );
                }
            });

            return view;
        }
    }
}
