/*
 * Shows the groups a user has joined in a pull-to-refresh grid that pages by the groupId of the
 * last group shown. A load runs when the view is created and again on each pull. A pull-down sets
 * the cursor to 0 and replaces the groups, and a pull-up appends the next page. Requests go out
 * only while someone is logged in, and their callbacks share mGroupList and endID with the refresh
 * handlers. Tapping a cell opens that group's detail screen.
 */
package com.zalbera.jjrb.caifu.ui.view.user;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.data.entity.Group;
import com.zalbera.jjrb.caifu.data.io.Request;
import com.zalbera.jjrb.caifu.data.io.group.GetGroupsUserJoinedReq;
import com.zalbera.jjrb.caifu.ui.UIHelper;
import com.zalbera.jjrb.caifu.ui.base.BaseFragment;
import com.zalbera.jjrb.caifu.utils.UserManager;

import java.util.ArrayList;

import org.xutils.common.Callback;
import org.xutils.image.ImageOptions;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@ContentView(R.layout.fragment_user_group)
public class UserGroupFragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener2, AdapterView.OnItemClickListener {
    @ViewInject(R.id.gridUserGroupView)
    PullToRefreshGridView gridUserGroupView;

    GroupAdapter mGroupAdapter;

    ArrayList<Group> mGroupList;

    /**
     * Paging cursor holding the groupId of the last loaded group; 0 asks for the first page.
     */
    int endID;
    /**
     * Profile whose groups are shown; stays 0 when the system recreates the fragment through the
     * no-argument constructor.
     */
    int userId;
    public UserGroupFragment() {
    }

    @SuppressLint({"NewApi", "ValidFragment"})
    public UserGroupFragment(int userId) {
        this.userId = userId;
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        // The first load starts from the first page, like a pull-down.
        endID = 0;
        loadData();
    }
    private void initView(){
        mGroupList = new ArrayList<>();

        mGroupAdapter = new GroupAdapter();
        gridUserGroupView.setAdapter(mGroupAdapter);
        gridUserGroupView.setOnItemClickListener(this);
        gridUserGroupView.setOnRefreshListener(this);
        gridUserGroupView.setMode(PullToRefreshBase.Mode.BOTH);
    }
    private void loadData(){
        if (UserManager.isUserLogin()) {
            // Passes the current endID so the result continues after the last group shown.
            new GetGroupsUserJoinedReq(getActivity(), UserManager.user.token, userId, endID, 10).execute(new Request.RequestCallback<ArrayList<Group>>() {
                @Override
                public void onSuccess(ArrayList<Group> groups) {
                    if (groups != null && groups.size() > 0) {
                        // Only a pull-down clears the old groups; other modes append.
                        if (gridUserGroupView.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_START) {
                            mGroupList.clear();
                        }
                        mGroupList.addAll(groups);
                        // If the page ends with groupId 42, the next pull-up sends 42.
                        endID = mGroupList.get(mGroupList.size() - 1).groupId;
                        mGroupAdapter.notifyDataSetChanged();
                    } else {
                        // An empty page shows a toast only for a pull-up while the fragment is
                        // visible to the user.
                        if(getUserVisibleHint() && gridUserGroupView.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_END){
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
                    // The cursor follows the cells shown, so a failed pull-down does not page from 0.
                    if (!mGroupList.isEmpty()) {
                        endID = mGroupList.get(mGroupList.size() - 1).groupId;
                    }
                    gridUserGroupView.onRefreshComplete();
                }
            });
        } else {
            // With no login nothing is sent, so only the refresh indicator is stopped.
            gridUserGroupView.onRefreshComplete();
        }
    }
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // getItemId returns the position, so the id indexes mGroupList directly.
        UIHelper.toGroupDetail(getActivity(), mGroupList.get((int) id).groupId);
    }
    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // Resets the cursor so the load fetches the first page and replaces the grid.
        endID = 0;
        loadData();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        loadData();
    }

    /**
     * Holds the image and name views of one grid cell, filled by xUtils injection.
     */
    class CategoryViewHolder{
        @ViewInject(R.id.item_img)
        ImageView img;

        @ViewInject(R.id.item_name)
        TextView name;
    }

    /**
     * Reads mGroupList live; changes must be followed by notifyDataSetChanged.
     */
    class GroupAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mGroupList.size();
        }
        @Override
        public Object getItem(int position) {
            return mGroupList.get(position);
        }
        @Override
        public long getItemId(int position) {
            return position;
        }
        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            CategoryViewHolder holder;
            // A cell is inflated and injected once; recycled cells take the holder back from their
            // tag.
            if (view == null) {
                holder = new CategoryViewHolder();
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_question_category_list, null);
                x.view().inject(holder, view);
                view.setTag(holder);
            } else {
                holder = (CategoryViewHolder) view.getTag();
            }

            holder.name.setText(mGroupList.get(position).groupName);
            // Crops the icon to fill the cell with CENTER_CROP, while the default image stretches
            // with FIT_XY during loading and after a failure.
            x.image().bind(holder.img, mGroupList.get(position).iconPath, new ImageOptions.Builder().
                    setLoadingDrawableId(R.mipmap.bg_default_img).
                    setFailureDrawableId(R.mipmap.bg_default_img).
                    setImageScaleType(ImageView.ScaleType.CENTER_CROP).
                    setPlaceholderScaleType(ImageView.ScaleType.FIT_XY).
                    setCrop(true).
                    build());
            return view;
        }
    }
}
