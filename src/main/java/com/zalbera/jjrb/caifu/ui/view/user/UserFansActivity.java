/*
 * Lists the fans of the user whose id arrives in the intent extra userid, with pull-down to reload
 * and pull-up to fetch more. Each load sends endID, the userId of the last fan shown, and the
 * callbacks either replace or extend mUserList before the adapter redraws. When the list belongs
 * to the logged-in user, every row gets a button that removes that fan through a delete request
 * and refreshes the rows. Tapping a row opens that user's profile, and the app-bar back button
 * closes the activity.
 */
package com.zalbera.jjrb.caifu.ui.view.user;

import android.os.Bundle;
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
import com.zalbera.jjrb.caifu.data.io.user.DeleteFansReq;
import com.zalbera.jjrb.caifu.data.io.user.GetUserFansListReq;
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
public class UserFansActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2,
        AdapterView.OnItemClickListener {
    @ViewInject(R.id.listMyFollowView)
    PullToRefreshListView listMyFollowView;
    ListViewAdapter mAdapter;
    ArrayList<User> mUserList;

    @ViewInject(R.id.tvMyFollowAppbarTitle)
    TextView tvMyFollowAppbarTitle;

    /**
     * Owner of the fan list; 0 when the intent carries no userid extra.
     */
    int userId;
    /**
     * Paging cursor; starts at the int default 0, so the first load fetches the first page.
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
        // Reads UserManager.user, so a logged-in user must be set before this activity opens.
        if(userId == UserManager.user.userId){
            tvMyFollowAppbarTitle.setText(R.string.app_my_fans);
        } else {
            tvMyFollowAppbarTitle.setText(R.string.app_ta_fans);
        }

        mUserList = new ArrayList<>();
        mAdapter = new ListViewAdapter();
        listMyFollowView.setMode(PullToRefreshBase.Mode.BOTH);
        listMyFollowView.setAdapter(mAdapter);
        listMyFollowView.setOnRefreshListener(this);
        listMyFollowView.setOnItemClickListener(this);
    }

    private void loadData(){
        // Unlike the fragments, this sends the request without a login check, using the current
        // user's token.
        new GetUserFansListReq(this, UserManager.user.token, userId, endID, 10, 0).execute(new Request.RequestCallback<ArrayList<User>>() {
            @Override
            public void onSuccess(ArrayList<User> users) {
                if (users != null && users.size() > 0) {
                    // Only a pull-down replaces the list; other modes append the new page.
                    if (listMyFollowView.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_START) {
                        mUserList.clear();
                    }
                    mUserList.addAll(users);
                    // A page ending with userId 812 makes the next pull-up send 812.
                    endID = mUserList.get(mUserList.size() - 1).userId;
                    mAdapter.notifyDataSetChanged();
                } else {
                    // An empty page gets a toast only on pull-up; an empty pull-down keeps what is
                    // shown.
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
                // This follows success, error and cancel alike, so the indicator always stops and
                // the cursor again matches the last user shown.
                endID = mUserList.isEmpty() ? 0 : mUserList.get(mUserList.size() - 1).userId;
                listMyFollowView.onRefreshComplete();
            }
        });
    }

    /**
     * xUtils binds this method to clicks on the app-bar view tvAppbarLeft.
     */
    @Event(R.id.tvAppbarLeft)
    private void back(View v) {
        finish();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The id comes from getItemId, which returns the adapter position, so it indexes mUserList
        // directly.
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

    /**
     * Reads mUserList live, so every change to the list needs notifyDataSetChanged before the rows
     * match it.
     */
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
            // Row ids are plain positions; onItemClick relies on this to find the user.
            return position;
        }

        @Override
        public View getView(final int position, View view, ViewGroup viewGroup) {
            ListItem1ViewHolder holder;
            // Rows are inflated and injected once, with the holder kept as the view's tag;
            // recycled rows take the holder back from the tag.
            if (view == null) {
                holder = new ListItem1ViewHolder();
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_list_item_1, null);
                x.view().inject(holder, view);
                view.setTag(holder);
            } else {
                holder = (ListItem1ViewHolder) view.getTag();
            }

            holder.tvListItemUsername.setText(mUserList.get(position).nickName);
            holder.tvListItemContent.setText(mUserList.get(position).userInfo);
            // Shows the head as a circle, with the default circular image while loading and when
            // loading fails.
            x.image().bind(holder.imgListItemUserHead, mUserList.get(position).thumbHead, new ImageOptions.Builder().
                    setFailureDrawableId(R.drawable.default_image_circular).
                    setLoadingDrawableId(R.drawable.default_image_circular).
                    setCircular(true).
                    build());

            // Visibility is set on every bind, so a recycled row never keeps the button state from
            // an earlier binding.
            if(userId == UserManager.user.userId){
                holder.tvListItemFollow.setVisibility(View.VISIBLE);
                holder.tvListItemFollow.setBackgroundResource(R.drawable.app_shape_rectangle_gray_dark);
                holder.tvListItemFollow.setTextColor(getResources().getColor(R.color.app_gray_dark));
                holder.tvListItemFollow.setText(R.string.app_remove_fans);
                final User rowUser = mUserList.get(position);
                holder.tvListItemFollow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The user is fixed when the row is bound. On success that same user is
                        // removed.
                        new DeleteFansReq(UserFansActivity.this, UserManager.user.token, rowUser.userId).execute(new Request.RequestCallback<Object>() {
                            @Override
                            public void onSuccess(Object result) {
                                // remove(Object) matches by equals, so the entry goes wherever it
                                // now sits; if a refresh has already dropped it, the list is
                                // unchanged.
                                mUserList.remove(rowUser);
                            }

                            @Override
                            public void onError(Throwable ex, boolean isOnCallback) {
                            }

                            @Override
                            public void onCancelled(Callback.CancelledException cex) {
                            }

                            @Override
                            public void onFinished() {
                                // Redraws after success, error and cancel alike, so the rows
                                // always reflect mUserList.
                                ListViewAdapter.this.notifyDataSetChanged();
                            }
                        });
                    }
                });
            } else {
                holder.tvListItemFollow.setVisibility(View.GONE);
            }
            return view;
        }
    }
}
