/*
 * Shows a pull-to-refresh list of projects fetched page by page, with endID as the cursor sent
 * with each request. Pulling down resets endID to 0 and, on success, replaces the rows. Pulling up
 * keeps endID and appends the next page. After every outcome, onFinished closes the pull indicator
 * and resets endID from the last row, and tapping a row opens that project's item screen.
 */
package com.zalbera.jjrb.caifu.ui.view.project;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.data.entity.Item;
import com.zalbera.jjrb.caifu.data.entity.Project;
import com.zalbera.jjrb.caifu.data.io.Request;
import com.zalbera.jjrb.caifu.data.io.project.SearchProjectReq;
import com.zalbera.jjrb.caifu.ui.UIHelper;
import com.zalbera.jjrb.caifu.ui.adapter.ProjectListAdapter;
import com.zalbera.jjrb.caifu.ui.base.BaseFragment;
import com.zalbera.jjrb.caifu.utils.ToastUtils;

import java.util.ArrayList;

import org.xutils.common.Callback;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.fragment_project_list)
public class ProjectListFragment extends BaseFragment implements AdapterView.OnItemClickListener, PullToRefreshBase.OnRefreshListener2 {

    @ViewInject(R.id.listProjectListView)
    PullToRefreshListView listProjectListView;

    ProjectListAdapter mProjectListAdapter;
    ArrayList<Project> mProjectList;
    /**
     * Paging cursor: 0 asks for the first page, otherwise it is the projectId of the last row
     * held; e.g. if the last row has id 31, the next pull-up sends 31.
     */
    int endID;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must run first, since the request callback writes into mProjectList and the
        // adapter that it creates.
        initView();
        endID = 0;
        loadData();
    }

    @Override
    public void reload() {
        super.reload();
        // After the base reload, jumps the inner ListView back to its first row.
        listProjectListView.getRefreshableView().setSelection(0);
    }

    private void initView() {
        mProjectList = new ArrayList<>();
        this.mProjectListAdapter = new ProjectListAdapter(mProjectList, false);
        listProjectListView.setAdapter(mProjectListAdapter);
        // BOTH enables both gestures; the callback reads getCurrentMode to tell a pull-down from a
        // pull-up.
        listProjectListView.setMode(PullToRefreshBase.Mode.BOTH);
        listProjectListView.setOnItemClickListener(this);
        listProjectListView.setOnRefreshListener(this);
    }
    private void loadData() {
        new SearchProjectReq(getActivity(), "", 0, endID, 10, 0).execute(new Request.RequestCallback<ArrayList<Project>>() {
            @Override
            public void onSuccess(ArrayList<Project> result) {
                if(result != null && result.size() > 0) {
                    // Only a pull-down drops the old rows; a pull-up or the first load appends to
                    // them.
                    if(listProjectListView.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_START) {
                        mProjectList.clear();
                    }
                    mProjectList.addAll(result);
                    endID = mProjectList.get(mProjectList.size()-1).projectId;
                    mProjectListAdapter.notifyDataSetChanged();
                }else{
                    if(getUserVisibleHint()) {
                        if (listProjectListView.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_END) {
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
                listProjectListView.onRefreshComplete();
                // Keep the cursor on the last row shown, even when a reload did not replace the list.
                if(!mProjectList.isEmpty()) {
                    endID = mProjectList.get(mProjectList.size()-1).projectId;
                }
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Indexes mProjectList with the row id l rather than position i, so it relies on the
        // adapter reporting each row's list index as its id.
        UIHelper.toItem(getActivity(), new Item(mProjectList.get((int)l).projectId, Item.TYPE_PROJECT));
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // Resetting the cursor before loading makes the request start from the first page.
        this.endID = 0;
        loadData();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        loadData();
    }
}
