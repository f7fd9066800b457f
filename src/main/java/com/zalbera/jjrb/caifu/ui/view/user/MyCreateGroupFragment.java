/*
 * Shows the groups the signed-in user created in a pull-to-refresh grid, ten per request, and
 * opens a group when it is tapped. loadData sends the user's token and the endID cursor. Its
 * callback appends to or replaces mGroupList, moves endID to the last group's groupId, refreshes
 * the adapter and switches between the grid and the no-info view. A pull-down resets endID to 0
 * before loading, a pull-up keeps it, and onResume starts a first load only while the list is
 * empty. GridViewAdapter reads mGroupList directly, so each change to the list in the callback is
 * followed by notifyDataSetChanged.
 */
package com.zalbera.jjrb.caifu.ui.view.user;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.data.entity.Group;
import com.zalbera.jjrb.caifu.data.io.Request;
import com.zalbera.jjrb.caifu.data.io.group.GetGroupsUserCreatedReq;
import com.zalbera.jjrb.caifu.ui.UIHelper;
import com.zalbera.jjrb.caifu.ui.base.BaseFragment;
import com.zalbera.jjrb.caifu.utils.ToastUtils;
import com.zalbera.jjrb.caifu.utils.UserManager;

import java.util.ArrayList;

import org.xutils.common.Callback;
import org.xutils.image.ImageOptions;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * Reuses the fragment_my_join_group layout, so the injected view ids keep their join-group names
 * while this fragment fills them with created groups.
 */
@ContentView(R.layout.fragment_my_join_group)
public class MyCreateGroupFragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener2, AdapterView.OnItemClickListener {
    @ViewInject(R.id.gridMyJoinGroupView)
    PullToRefreshGridView gridMyJoinGroupView;
    @ViewInject(R.id.layoutMyJoinGroupNoInfoView)
    View layoutMyJoinGroupNoInfoView;
    @ViewInject(R.id.tvNoInfoLabel)
    TextView tvNoInfoLabel;

    /**
     * Backing data for GridViewAdapter. It is created in onViewCreated, so onResume, the callbacks
     * and the adapter depend on that having run first.
     */
    ArrayList<Group> mGroupList;
    GridViewAdapter mAdapter;

    /**
     * Paging cursor: 0 asks for the first page, otherwise it holds the groupId of the last loaded
     * group. Example: after a page ending with groupId 41, a pull-up sends endID 41 with page size
     * 10.
     */
    int endID;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mGroupList = new ArrayList<Group>();

        mAdapter = new GridViewAdapter();
        gridMyJoinGroupView.setAdapter(mAdapter);

        // BOTH turns on pull-down, which reaches onPullDownToRefresh, and pull-up, which reaches
        // onPullUpToRefresh, on the same grid.
        gridMyJoinGroupView.setMode(PullToRefreshBase.Mode.BOTH);
        gridMyJoinGroupView.setOnRefreshListener(this);
        gridMyJoinGroupView.setOnItemClickListener(this);

        // Fills the app_no__info format with the tab_create_group label to build the empty-state
        // text.
        tvNoInfoLabel.setText(String.format(getString(R.string.app_no__info), getString(R.string.tab_create_group)));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loads only while nothing is shown, so coming back to the fragment after a page has
        // loaded keeps the current rows instead of fetching again.
        if (mGroupList.size() == 0) {
            endID = 0;
            loadData();
        }
    }

    private void loadData() {
        // Asks for up to 10 groups with endID as the cursor and the current user's token, so
        // UserManager.user must be set when this runs.
        new GetGroupsUserCreatedReq(getActivity(), UserManager.user.token, endID, 10).execute(new Request.RequestCallback<ArrayList<Group>>() {
            @Override
            public void onSuccess(ArrayList<Group> groups) {
                if (groups != null && groups.size() > 0) {
                    // Only a pull-down replaces the rows. Any other mode appends, which also works
                    // for the first load because onResume only loads into an empty list.
                    if (gridMyJoinGroupView.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_START) {
                        mGroupList.clear();
                    }


                    mGroupList.addAll(groups);
                    // Moves the cursor to the last group now in the list. For example, rows ending
                    // with groupId 41 give endID 41 for the next pull-up.
                    endID = mGroupList.get(mGroupList.size() - 1).groupId;

                    mAdapter.notifyDataSetChanged();
                } else  if(getUserVisibleHint()){
                    if (gridMyJoinGroupView.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_END) {
                        ToastUtils.showToast(getActivity(), R.string.no_more);
                    }
                }
            }

            // Nothing is reset on failure or cancellation, so the rows and endID stay as they
            // were.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                // Recomputes the cursor from the list, so a failed pull-down, which set endID to
                // 0, does not make the next pull-up ask for the first page again. With an empty
                // list endID keeps its value.
                if (!mGroupList.isEmpty()) endID = mGroupList.get(mGroupList.size() - 1).groupId;
                // Ends the pull animation in either direction. The empty-state view is then shown
                // exactly when mGroupList has no rows.
                gridMyJoinGroupView.onRefreshComplete();
                if (mGroupList.size() == 0) {
                    layoutMyJoinGroupNoInfoView.setVisibility(View.VISIBLE);
                } else {
                    layoutMyJoinGroupNoInfoView.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // Starts again from the first page. onSuccess clears the old rows because the grid's
        // current mode is PULL_FROM_START during this refresh.
        endID = 0;
        loadData();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // Keeps endID, so the request continues from the last loaded group and its page is
        // appended.
        loadData();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // id is the adapter position, because getItemId returns it. Only STATE_PASS opens the group;
        // other states show a toast.
        if (mGroupList.get((int) id).state == Group.STATE_PASS)
            UIHelper.toGroupDetail(getActivity(), mGroupList.get((int) id).groupId);
        else
            ToastUtils.showToast(getActivity(), R.string.app_ban_state);
    }


    /**
     * Every method reads mGroupList at call time, so the grid shows list changes only after
     * notifyDataSetChanged.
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
            if (convertView == null) {
                holder = new ViewHolder();
                // A new row is inflated from item_create_group_list. Its annotated holder fields
                // are injected from that row, and the holder is stored in the row's tag so
                // recycled rows skip inflation.
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_create_group_list, null);
                x.view().inject(holder, convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // Loads iconPath into the recycled ImageView, shows bg_default_img while loading or on
            // failure, and center-crops the result.
            x.image().bind(holder.img, mGroupList.get(position).iconPath, new ImageOptions.Builder()
                            .setLoadingDrawableId(R.mipmap.bg_default_img)
                            .setFailureDrawableId(R.mipmap.bg_default_img)
                            .setImageScaleType(ImageView.ScaleType.CENTER_CROP)
                            .setPlaceholderScaleType(ImageView.ScaleType.FIT_XY)
                            .setCrop(true)
                            .build()
            );
            holder.name.setText(mGroupList.get(position).groupName);
            // The name view stores the row position and the image view stores the row view;
            // ViewHolder.update reads both back.
            holder.name.setTag(position);
            holder.img.setTag(convertView);

            // The state picks the overlay label: STATE_PASS hides it, while STATE_AUDITING and
            // STATE_REJECT show their own text.
            switch (mGroupList.get(position).state) {
                case Group.STATE_PASS:         //1允许展示
                    holder.tvQuestionCategoryListLable.setVisibility(View.GONE);
                    break;
                case Group.STATE_AUDITING:     //2待审核
                    holder.tvQuestionCategoryListLable.setText(R.string.app_auditing);
                    holder.tvQuestionCategoryListLable.setVisibility(View.VISIBLE);
                    break;
                case Group.STATE_REJECT:        //3拒绝展示
                    holder.tvQuestionCategoryListLable.setText(R.string.app_reject);
                    holder.tvQuestionCategoryListLable.setVisibility(View.VISIBLE);
                    break;

            }
            return convertView;
        }
    }


    /**
     * Fields are bound by x.view().inject in getView from the ids in item_create_group_list.
     */
    class ViewHolder {
        @ViewInject(R.id.item_img)
        ImageView img;
        @ViewInject(R.id.item_name)
        TextView name;
        @ViewInject(R.id.tvQuestionCategoryListLable)
        TextView tvQuestionCategoryListLable;

        /**
         * Adds a layout listener that, for any row after position 0, compares this row's height
         * with the grid child at position - 1 and stretches the shorter of the two to the taller
         * height.
         */
        public void update() {
            name.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    int position = (int) name.getTag();
                    if (position > 0) {
                        View v = (View) img.getTag();
                        int height = v.getHeight();
                        System.out.println("count:" + gridMyJoinGroupView.getChildCount() + " name:" + name.getText() + "--" + height);
                        View view = gridMyJoinGroupView.getChildAt(position - 1);
                        if (view != null) {
                            int lastheight = view.getHeight();
                            if (height > lastheight) {
                                view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
                            } else if (height < lastheight) {
                                v.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, lastheight));
                            }
                        }
                    }
                }
            });

        }
    }


}
