/*
 * Lists the users that the user from the intent extra userid follows, with pull-down to reload and
 * pull-up to fetch more. Each load sends endID, the userId of the last user shown, and the
 * callbacks replace or extend mUserList before the adapter redraws. On the logged-in user's own
 * list, each row gets a button that sends an unfollow request and drops that user from the rows on
 * success. Tapping a row opens the user's profile, and the app-bar back button closes the
 * activity.
 */
package com.zalbera.jjrb.caifu.ui.view.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.data.entity.User;
import com.zalbera.jjrb.caifu.data.io.Request;
import com.zalbera.jjrb.caifu.data.io.user.CancleFollowUserReq;
import com.zalbera.jjrb.caifu.data.io.user.GetFollowerListReq;
import com.zalbera.jjrb.caifu.ui.UIHelper;
import com.zalbera.jjrb.caifu.ui.base.BaseActivity;
import com.zalbera.jjrb.caifu.ui.viewholder.ListItem1ViewHolder;
import com.zalbera.jjrb.caifu.utils.UserManager;

import java.util.ArrayList;

import org.xutils.common.Callback;
import org.xutils.image.ImageOptions;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@ContentView(R.layout.activity_my_follow)
public class UserFollowActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2,
        AdapterView.OnItemClickListener {
    @ViewInject(R.id.listMyFollowView)
    PullToRefreshListView listMyFollowView;
    ListViewAdapter mAdapter;
    ArrayList<User> mUserList;

    @ViewInject(R.id.tvMyFollowAppbarTitle)
    TextView tvMyFollowAppbarTitle;

    /**
     * Owner of the follow list; 0 when the intent has no userid extra.
     */
    int userId;
    /**
     * Paging cursor, starting at the int default 0 so the first load gets the first page.
     */
    int endID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userId = getIntent().getIntExtra("userid", 0);
        initView();
        loadData();
    }

    private void initView(){
        // Reads UserManager.user, so a logged-in user must exist before this activity opens.
        if(userId == UserManager.user.userId){
            tvMyFollowAppbarTitle.setText(R.string.app_my_follow);
        } else {
            tvMyFollowAppbarTitle.setText(R.string.app_ta_follow);
        }

        mUserList = new ArrayList<>();
        mAdapter = new ListViewAdapter();
        listMyFollowView.setMode(PullToRefreshBase.Mode.BOTH);
        listMyFollowView.setAdapter(mAdapter);
        listMyFollowView.setOnRefreshListener(this);
        listMyFollowView.setOnItemClickListener(this);
    }

    private void loadData(){
        // Sends the request with no login check, using the current user's token and the cursor
        // endID.
        new GetFollowerListReq(this, UserManager.user.token, userId, endID, 10, 0).execute(new Request.RequestCallback<ArrayList<User>>() {
            @Override
            public void onSuccess(ArrayList<User> users) {
                if (users != null && users.size() > 0) {
                    // A pull-down replaces the list; any other mode appends.
                    if (listMyFollowView.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_START) {
                        mUserList.clear();
                    }
                    mUserList.addAll(users);
                    // If the page ends with userId 305, the next pull-up sends 305.
                    endID = mUserList.get(mUserList.size() - 1).userId;
                    mAdapter.notifyDataSetChanged();
                } else {
                    // An empty page shows a toast only on pull-up; an empty pull-down keeps the
                    // current rows.
                    if(listMyFollowView.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_END){
                        Toast.makeText(getApplicationContext(), R.string.no_more, Toast.LENGTH_SHORT).show();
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
                // This follows success, error and cancel alike, so the indicator always stops.
                // The cursor is kept in step with the list that is shown.
                endID = mUserList.isEmpty() ? 0 : mUserList.get(mUserList.size() - 1).userId;
                listMyFollowView.onRefreshComplete();
            }
        });
    }

    /**
     * xUtils binds this to clicks on tvAppbarLeft.
     */
    @Event(R.id.tvAppbarLeft)
    private void back(View v) {
        finish();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // getItemId returns the adapter position, so the id indexes mUserList directly.
        UIHelper.toUser(this, mUserList.get((int) id).userId);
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

    class ListViewAdapter extends BaseAdapter {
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
            // Ids are positions, which onItemClick uses as list indexes.
            return position;
        }

        @Override
        public View getView(final int position, View view, ViewGroup viewGroup) {
            ListItem1ViewHolder holder;
            // Inflates and injects a row only once; later binds reuse the holder stored as the
            // tag.
            if (view == null) {
                holder = new ListItem1ViewHolder();
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_list_item_1, null);
                x.view().inject(holder, view);
                view.setTag(holder);
            } else {
                holder = (ListItem1ViewHolder) view.getTag();
            }

            x.image().bind(holder.imgListItemUserHead, mUserList.get(position).thumbHead, new ImageOptions.Builder().
                    setFailureDrawableId(R.drawable.default_image_circular).
                    setLoadingDrawableId(R.drawable.default_image_circular).
                    setCircular(true).
                    build());

            // Falls back to userName when nickName is null or empty.
            holder.tvListItemUsername.setText(TextUtils.isEmpty(mUserList.get(position).nickName)?mUserList.get(position).userName:mUserList.get(position).nickName);
            holder.tvListItemContent.setText(mUserList.get(position).userInfo);
            // Visibility is set on each bind, so recycled rows never keep an earlier button state.
            if(userId == UserManager.user.userId){
                holder.tvListItemFollow.setVisibility(View.VISIBLE);
                holder.tvListItemFollow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The user is read when the button is clicked, at the position the row had
                        // when it was bound.
                        final User user = mUserList.get(position);
                        new CancleFollowUserReq(UserFollowActivity.this, UserManager.user.token, 0, user.userId).execute(new Request.RequestCallback<Object>() {
                            @Override
                            public void onSuccess(Object result) {
                                // Only a successful unfollow removes the user and redraws; on
                                // error or cancel the row stays.
                                mUserList.remove(user);
                                ListViewAdapter.this.notifyDataSetChanged();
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
                        });
                    }
                });
            } else {
                // Other people's lists show no unfollow button.
                holder.tvListItemFollow.setVisibility(View.GONE);
            }
            return view;
        }
    }
}
