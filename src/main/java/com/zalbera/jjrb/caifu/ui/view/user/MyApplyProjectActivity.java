/*
 * Lists the projects the signed-in user has published, ten per request, with pull-down to reload
 * and pull-up to load more. loadData sends the endID cursor. The reply replaces the list after a
 * pull from the start and is appended otherwise. onFinished stops the pull animation and shows the
 * empty view when no project is loaded. Tapping a row opens that project marked as the user's own.
 */
package com.zalbera.jjrb.caifu.ui.view.user;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.data.entity.Item;
import com.zalbera.jjrb.caifu.data.entity.Project;
import com.zalbera.jjrb.caifu.data.io.Request;
import com.zalbera.jjrb.caifu.data.io.project.GetApplyProjectListReq;
import com.zalbera.jjrb.caifu.ui.UIHelper;
import com.zalbera.jjrb.caifu.ui.adapter.ProjectListAdapter;
import com.zalbera.jjrb.caifu.ui.base.BaseActivity;
import com.zalbera.jjrb.caifu.utils.ToastUtils;
import com.zalbera.jjrb.caifu.utils.UserManager;

import java.util.ArrayList;

import org.xutils.common.Callback;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_my_apply_project)
public class MyApplyProjectActivity extends BaseActivity implements AdapterView.OnItemClickListener, PullToRefreshBase.OnRefreshListener2{

    ArrayList<Project> mProjectList;
    ProjectListAdapter mProjectListAdapter;

    /**
     * Paging cursor: 0 asks for the first page, otherwise it holds the projectId of the last
     * loaded project, so after a page ending with id 57 a pull-up sends 57.
     */
    int endID;

    @ViewInject(R.id.listProjectListView)
    PullToRefreshListView listProjectListView;

    @ViewInject(R.id.layoutMyApplyProjectNoInfoView)
    View layoutMyApplyProjectNoInfoView;

    @ViewInject(R.id.tvNoInfoLabel)
    TextView tvNoInfoLabel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        loadData();
    }

    private void initView(){
        mProjectList = new ArrayList<>();
        mProjectListAdapter = new ProjectListAdapter(mProjectList, true);
        listProjectListView.setAdapter(mProjectListAdapter);
        listProjectListView.setMode(PullToRefreshBase.Mode.BOTH);
        listProjectListView.setOnItemClickListener(this);
        listProjectListView.setOnRefreshListener(this);
        tvNoInfoLabel.setText(String.format(getString(R.string.app_no__info), getString(R.string.app_publish_project)));
    }

    private void loadData(){
        // Reads UserManager.user.token without checking login, so this screen expects a signed-in
        // user.
        new GetApplyProjectListReq(this, UserManager.user.token, endID, 10).execute(new Request.RequestCallback<ArrayList<Project>>() {
            @Override
            public void onSuccess(ArrayList<Project> projects) {

                if(projects !=null && projects.size()>0){
                    // The current mode tells which gesture started the load; only a pull from the
                    // start clears the old rows before the new ones are added.
                    if(listProjectListView.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_START){
                        mProjectList.clear();
                    }
                    mProjectList.addAll(projects);
                    endID = mProjectList.get(mProjectList.size()-1).projectId;
                    mProjectListAdapter.notifyDataSetChanged();
                }else{
                    // An empty reply keeps the existing rows, and only a pull-up reports that
                    // there is no more.
                    if(listProjectListView.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_END){
                        ToastUtils.showToast(getApplicationContext(), R.string.no_more);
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
                // Stops the pull animation after the request and shows the empty view only when
                // the list holds no project.
                if (!mProjectList.isEmpty()) endID = mProjectList.get(mProjectList.size() - 1).projectId;
                listProjectListView.onRefreshComplete();
                if(mProjectList.size() == 0){
                    layoutMyApplyProjectNoInfoView.setVisibility(View.VISIBLE);
                }else{
                    layoutMyApplyProjectNoInfoView.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The row id, not the position, indexes mProjectList; the Item carries the project id as
        // TYPE_PROJECT with isMyProject set.
        Item item = new Item(mProjectList.get((int) id).projectId, Item.TYPE_PROJECT);
        item.isMyProject = true;
        UIHelper.toItem(this, item);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // Resetting endID to 0 makes the request start from the first page again.
        endID = 0;
        loadData();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        loadData();
    }

    @Event(R.id.imgMyApplyProjectBack)
    private void back(View v){
        finish();
    }
}
