/*
 * Shows the groups the logged-in user has joined in a pull-to-refresh grid, loading them ten at a
 * time with a cursor. onResume and pull-down start from cursor 0, while pull-up continues from
 * endID, the groupId of the last loaded group. loadData sends the request, and its callback merges
 * the results into mGroupList, which the inner adapter reads. Each load ends in onFinished, which
 * stops the refresh indicator and switches between the grid and the empty-state view. Tapping a
 * cell opens the detail screen for that group.
 */
package com.zalbera.jjrb.caifu.ui.view.user;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.app.Constants;
import com.zalbera.jjrb.caifu.data.entity.Group;
import com.zalbera.jjrb.caifu.data.io.Request;
import com.zalbera.jjrb.caifu.data.io.group.GetGroupsUserJoinedReq;
import com.zalbera.jjrb.caifu.ui.UIHelper;
import com.zalbera.jjrb.caifu.ui.base.BaseFragment;
import com.zalbera.jjrb.caifu.utils.ToastUtils;
import com.zalbera.jjrb.caifu.utils.UserManager;
import com.zalbera.jjrb.caifu.utils.Utils;

import java.util.ArrayList;

import org.xutils.common.Callback;
import org.xutils.image.ImageOptions;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@ContentView(R.layout.fragment_my_join_group)
public class MyJoinGroupFragment extends BaseFragment
        implements PullToRefreshBase.OnRefreshListener2, AdapterView.OnItemClickListener {

    @ViewInject(R.id.gridMyJoinGroupView)
    PullToRefreshGridView gridMyJoinGroupView;

    @ViewInject(R.id.layoutMyJoinGroupNoInfoView)
    View layoutMyJoinGroupNoInfoView;

    @ViewInject(R.id.tvNoInfoLabel)
    TextView tvNoInfoLabel;

    ArrayList<Group> mGroupList;
    GridViewAdapter mAdapter;
    /**
     * Paging cursor sent with each request: 0 asks for the first page, otherwise it holds the
     * groupId of the last group in mGroupList so that a pull-up asks for what follows it.
     */
    int endID;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mGroupList = new ArrayList<>();
        mAdapter = new GridViewAdapter();
        gridMyJoinGroupView.setAdapter(mAdapter);
        // BOTH enables pulling down, handled by onPullDownToRefresh, and pulling up, handled by
        // onPullUpToRefresh.
        gridMyJoinGroupView.setMode(PullToRefreshBase.Mode.BOTH);
        gridMyJoinGroupView.setOnRefreshListener(this);
        gridMyJoinGroupView.setOnItemClickListener(this);
        // The shared no-info string is a format string, and the joined-group tab title fills its
        // placeholder.
        tvNoInfoLabel.setText(String.format(getString(R.string.app_no__info),
                getString(R.string.tab_join_group)));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loads only when the list is empty, so coming back to this screen keeps the pages already
        // loaded. The cursor is reset first so that the load starts from the first page.
        if (mGroupList.size() == 0) {
            endID = 0;
            loadData();
        }
    }

    private void loadData() {
        // Asks for a page of up to 10 groups positioned by endID, using the logged-in user's
        // token.
        new GetGroupsUserJoinedReq(getActivity(), UserManager.user.token, 0,
                endID, 10).execute(new Request.RequestCallback<ArrayList<Group>>() {
            @Override
            public void onSuccess(ArrayList<Group> result) {
                if (result != null && result.size() > 0) {
                    if (gridMyJoinGroupView.getCurrentMode()
                            == PullToRefreshBase.Mode.PULL_FROM_START) {
                        // A pull-down replaces the shown groups with the fresh first page. Any
                        // other mode appends, so a pull-up adds the next page after the groups
                        // already shown.
                        mGroupList.clear();
                    }
                    mGroupList.addAll(result);
                    // Moves the cursor to the last group, e.g. if the last group appended has
                    // groupId 21, the next pull-up sends endID 21.
                    endID = mGroupList.get(mGroupList.size() - 1).groupId;
                    mAdapter.notifyDataSetChanged();
                } else {
                    // A null or empty page leaves the list untouched. The "no more" message
                    // appears only for a pull-up while the fragment is visible to the user.
                    if (getUserVisibleHint() && gridMyJoinGroupView.getCurrentMode()
                            == PullToRefreshBase.Mode.PULL_FROM_END) {
                        ToastUtils.showToast(getActivity(), R.string.no_more);
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                String msg = ex.toString();
                // An error whose text contains the INVALID_TOKEN constant, converted with
                // Utils.To_String, logs the user out. Other errors get no handling here beyond
                // onFinished.
                if (msg.contains(Utils.To_String(Constants.INVALID_TOKEN))) {
                    Utils.Logout(getActivity());
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                // onFinished runs after both success and error, so the refresh indicator is
                // stopped and the empty view appears whenever no groups are held, including after
                // a failed first load.
                gridMyJoinGroupView.onRefreshComplete();
                if (mGroupList.size() == 0) {
                    layoutMyJoinGroupNoInfoView.setVisibility(View.VISIBLE);
                } else {
                    endID = mGroupList.get(mGroupList.size() - 1).groupId;
                    layoutMyJoinGroupNoInfoView.setVisibility(View.GONE);
                }
            }
        });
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
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The adapter's getItemId returns the position, so id indexes mGroupList directly.
        UIHelper.toGroupDetail(getActivity(), mGroupList.get((int) id).groupId);
    }


    /**
     * Grid adapter that reads mGroupList directly, so every change to that list must be followed
     * by notifyDataSetChanged.
     */
    class GridViewAdapter extends BaseAdapter {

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
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A cell is inflated, and its views are injected into a ViewHolder, only when there is
            // no recycled view. The holder is then kept in the view's tag and reused.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_create_group_list, null);
                x.view().inject(holder, convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // The default image covers both loading and failure. A loaded icon is center-cropped,
            // while the placeholder is stretched to fit.
            x.image().bind(holder.img, mGroupList.get(position).iconPath, new ImageOptions.Builder()
                    .setLoadingDrawableId(R.mipmap.bg_default_img)
                    .setFailureDrawableId(R.mipmap.bg_default_img)
                    .setImageScaleType(ImageView.ScaleType.CENTER_CROP)
                    .setPlaceholderScaleType(ImageView.ScaleType.FIT_XY)
                    .build());
            holder.name.setText(mGroupList.get(position).groupName);
            return convertView;
        }
    }

    /**
     * Holds the injected image view and name view of one grid cell.
     */
    class ViewHolder {
        @ViewInject(R.id.item_img)
        ImageView img;
        @ViewInject(R.id.item_name)
        TextView name;
    }

}
