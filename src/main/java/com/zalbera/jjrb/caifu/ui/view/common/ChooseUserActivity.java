/*
 * Lets the current user pick people from their follower list and returns the picks to the caller.
 * Followers load 20 at a time, using the userId of the last loaded follower as the cursor. A
 * pull-down clears the cursor and a pull-up continues from it. Each check box adds or removes a
 * user in mChooseList and rewrites the text field as a list of @nicknames. The update button
 * returns mChooseList as the "userlist" extra with RESULT_OK.
 */
package com.zalbera.jjrb.caifu.ui.view.common;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.data.entity.User;
import com.zalbera.jjrb.caifu.data.io.Request;
import com.zalbera.jjrb.caifu.data.io.user.GetFollowerListReq;
import com.zalbera.jjrb.caifu.ui.base.BaseActivity;
import com.zalbera.jjrb.caifu.utils.ToastUtils;
import com.zalbera.jjrb.caifu.utils.UserManager;

import java.util.ArrayList;

import org.xutils.common.Callback;
import org.xutils.image.ImageOptions;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@ContentView(R.layout.activity_choose_user)
public class ChooseUserActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2 {

    @ViewInject(R.id.listChooseUserView)
    PullToRefreshListView listChooseUserView;

    @ViewInject(R.id.editChooseUserText)
    EditText editChooseUserText;

    ArrayList<User> mUserList;
    ArrayList<User> mChooseList;
    ChooseUserListAdapter mAdapter;

    /**
     * The paging cursor: the userId of the last user in mUserList, or 0 to start from the
     * beginning.
     */
    int endID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        loadData();
    }

    /**
     * 初始化UI
     */
    private void initView() {
        mUserList = new ArrayList<>();
        mChooseList = new ArrayList<>();
        mAdapter = new ChooseUserListAdapter();
        listChooseUserView.setAdapter(mAdapter);
        listChooseUserView.setMode(PullToRefreshBase.Mode.BOTH);
        listChooseUserView.setOnRefreshListener(this);
    }


    /**
     * 加载用户列表
     */
    private void loadData() {
        // Reads UserManager.user directly, so a user must be logged in before this screen opens,
        // or this line throws a NullPointerException.
        new GetFollowerListReq(this, UserManager.user.token, UserManager.user.userId, endID, 20, 0).execute(new Request.RequestCallback<ArrayList<User>>() {
            @Override
            public void onSuccess(ArrayList<User> users) {
                if (users != null && users.size() > 0) {
                    // Only a pull-down replaces the list. mChooseList is not cleared, so earlier
                    // picks are kept.
                    if (listChooseUserView.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_START) {
                        mUserList.clear();
                    }
                    mUserList.addAll(users);
                    // For example, if the last user loaded has userId 57, the next pull-up sends
                    // 57 as the cursor.
                    endID = mUserList.get(mUserList.size() - 1).userId;
                    mAdapter.notifyDataSetChanged();
                } else {
                    // An empty result leaves endID unchanged, so another pull-up sends the same
                    // request again.
                    if (listChooseUserView.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_END) {
                        ToastUtils.showToast(ChooseUserActivity.this, R.string.no_more);
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // endID is not changed on error, so pulling again retries from the same cursor.
                Toast.makeText(ChooseUserActivity.this, "加载失败，请稍后重试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                listChooseUserView.onRefreshComplete();
            }
        });
    }

    @Event(R.id.tvChooseUserCancel)
    private void cancel(View v) {
        finish();
    }

    @Event(R.id.tvChooseUserUpdate)
    private void update(View v) {
        Intent intent = new Intent();
        // The ArrayList is passed as a Serializable extra, so its User elements must be
        // serializable for the intent to carry them.
        intent.putExtra("userlist", mChooseList);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * 用户列表适配器
     */
    class ChooseUserListAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mUserList.size();
        }

        @Override
        public Object getItem(int position) {
            return mUserList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Rows are reused: a new view and holder are built only when convertView is null, and
            // the holder is stored in the view's tag.
            ChooseUserViewHolder mHolder;
            if (convertView == null) {
                mHolder = new ChooseUserViewHolder();
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choose_user_list, null);
                x.view().inject(mHolder, convertView);
                convertView.setTag(mHolder);
            } else {
                mHolder = (ChooseUserViewHolder) convertView.getTag();
            }
            mHolder.tvUserListUsername.setText(mUserList.get(position).nickName);
            x.image().bind(mHolder.imgChooseUserListHead, mUserList.get(position).thumbHead, new ImageOptions.Builder().setCircular(true).setLoadingDrawableId(R.drawable.default_image_circular).setFailureDrawableId(R.drawable.default_image_circular).build());
            // 复用的条目需按当前用户的选择状态重置勾选框
            mHolder.checkboxChooseUserListCheck.setOnCheckedChangeListener(null);
            // The check state comes from mChooseList.contains, which compares users with User's
            // equals.
            mHolder.checkboxChooseUserListCheck.setChecked(mChooseList.contains(mUserList.get(position)));
            mHolder.checkboxChooseUserListCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    // The listener captures this row's position, which is why the parameter is
                    // final. Each change rebuilds the whole text, for example "@A @B " for picks A
                    // and B, so any manual typing in the field is replaced.
                    if (isChecked) {
                        mChooseList.add(mUserList.get(position));
                    } else {
                        mChooseList.remove(mUserList.get(position));
                    }
                    StringBuffer sb = new StringBuffer();
                    for (User u : mChooseList) {
                        sb.append("@" + u.nickName + " ");
                    }
                    editChooseUserText.setText(sb.toString());
                }
            });
            return convertView;
        }
    }

    class ChooseUserViewHolder {

        @ViewInject(R.id.imgChooseUserListHead)
        ImageView imgChooseUserListHead;

        @ViewInject(R.id.tvChooseUserListUsername)
        TextView tvUserListUsername;

        @ViewInject(R.id.checkboxChooseUserListCheck)
        CheckBox checkboxChooseUserListCheck;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // Resetting the cursor to 0 makes the request start from the top. A pull-up keeps the
        // current endID.
        endID = 0;
        loadData();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        loadData();
    }
}
