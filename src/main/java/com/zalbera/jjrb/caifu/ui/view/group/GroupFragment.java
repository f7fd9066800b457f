/*
 * Lists the groups of the module in MainActivity.moduleID in a pull-to-refresh list, ten at a
 * time. endID holds the groupId of the last group loaded. Every resume and every pull-down reset
 * it to zero and load a first page that replaces the list, while a pull-up sends the current endID
 * and appends. Tapping a group opens its detail screen.
 */
package com.zalbera.jjrb.caifu.ui.view.group;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.data.entity.Group;
import com.zalbera.jjrb.caifu.data.io.Request;
import com.zalbera.jjrb.caifu.data.io.group.GetGroupListReq;
import com.zalbera.jjrb.caifu.ui.UIHelper;
import com.zalbera.jjrb.caifu.ui.activity.MainActivity;
import com.zalbera.jjrb.caifu.ui.adapter.GroupListAdapter;
import com.zalbera.jjrb.caifu.ui.base.BaseFragment;
import com.zalbera.jjrb.caifu.utils.ToastUtils;

import java.util.ArrayList;

import org.xutils.common.Callback;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.fragment_group)
public class GroupFragment extends BaseFragment implements AdapterView.OnItemClickListener, PullToRefreshBase.OnRefreshListener2 {
    /**
     * Backing list shared with mAdapter. It is changed in place and then notifyDataSetChanged is
     * called.
     */
    ArrayList<Group> mGroupList;

    @ViewInject(R.id.listGroupView)
    PullToRefreshListView listGroupView;

    @ViewInject(R.id.layoutGroupAppbarView)
    View layoutGroupAppbarView;

    GroupListAdapter mAdapter;
    /**
     * Paging cursor: the groupId of the last group held, or zero for a first page.
     */
    int endID;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // No data is loaded here, because onResume, which follows, performs the first load.
        initView();
    }

    private void initView() {
        mGroupList = new ArrayList<>();
        mAdapter = new GroupListAdapter(mGroupList);
        listGroupView.setAdapter(mAdapter);
        listGroupView.setMode(PullToRefreshBase.Mode.BOTH);
        listGroupView.setOnItemClickListener(this);
        listGroupView.setOnRefreshListener(this);
    }

    private void loadData() {
        // Requests ten groups after the endID cursor.
        new GetGroupListReq(getActivity(), "", MainActivity.moduleID, endID, 10).execute(new Request.RequestCallback<ArrayList<Group>>() {
            @Override
            public void onSuccess(ArrayList<Group> groups) {
                if (groups != null && groups.size() > 0) {
                    // A first page (endID 0: pull-down or resume) replaces the list.
                    if (endID == 0) {
                        mGroupList.clear();
                    }
                    mGroupList.addAll(groups);
                    endID = mGroupList.get(mGroupList.size() - 1).groupId;
                    mAdapter.notifyDataSetChanged();
                } else {
                    // An empty first page means no groups remain, so the list is emptied.
                    if (endID == 0) {
                        mGroupList.clear();
                        mAdapter.notifyDataSetChanged();
                    }
                    // The "no more" toast appears only on a pull-up and only while the fragment is
                    // visible to the user.
                    if (getUserVisibleHint()) {
                        if (listGroupView.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_END) {
                            ToastUtils.showToast(getActivity(), R.string.no_more);
                        }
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
                // Stops the refresh indicator after any outcome.
                listGroupView.onRefreshComplete();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page one on each resume, so changes made on other screens, such as joining
        // a group, show up on return.
        endID = 0;
        loadData();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Uses the item id directly as the index into mGroupList, so it depends on the adapter's
        // ids matching positions.
        UIHelper.toGroupDetail(getActivity(), mGroupList.get((int) id).groupId);
    }

    @Event(R.id.layoutGroupHeadUser)
    private void user(View view) {
        UIHelper.toUser(getActivity());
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
}
