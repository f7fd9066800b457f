/*
 * Shows a paged, pull-to-refresh list of interviews filtered by the "state" argument, and opens an
 * interview's detail screen when a row is tapped. GetInterviewListReq pages of 10 flow into
 * mInterviewList, which the adapter reads directly. endID is the paging cursor: 0 asks for the
 * first page, and after a load it holds the id of the last loaded interview. Pulling down reloads
 * from the start, pulling up appends the next page, and onResume loads only while the list is
 * still empty.
 */
package com.zalbera.jjrb.caifu.ui.view.interview;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.data.entity.Interview;
import com.zalbera.jjrb.caifu.data.io.Request;
import com.zalbera.jjrb.caifu.data.io.interview.GetInterviewListReq;
import com.zalbera.jjrb.caifu.ui.UIHelper;
import com.zalbera.jjrb.caifu.ui.adapter.InterviewListAdapter;
import com.zalbera.jjrb.caifu.ui.base.BaseFragment;

import java.util.ArrayList;

import org.xutils.common.Callback;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.fragment_interview_list)
public class InterviewListFragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener2,AdapterView.OnItemClickListener{

    @ViewInject(R.id.listInterviewListView)
    PullToRefreshListView listInterviewListView;
    
    /**
     * Backs the adapter directly, so rows are changed in place and then announced with
     * notifyDataSetChanged.
     */
    ArrayList<Interview> mInterviewList;
    InterviewListAdapter mListAdapter;
    
    /**
     * Read from the arguments before initView. It is sent with every request and, compared with
     * STATE_UNDERWAY, becomes the adapter's boolean flag.
     */
    int state;
    int endID;
    
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        
        if(getArguments() != null)
            state = getArguments().getInt("state");
        
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is null before initView runs. A non-empty list means a page is already shown,
        // so coming back to the fragment does not reload it.
        if(mInterviewList != null && mInterviewList.size() == 0){
            endID = 0;
            loadData();
        }
    }
    
    
    private void initView(){
        mInterviewList = new ArrayList<Interview>();
        // The flag is fixed when the adapter is created, which is why onViewCreated reads state
        // before calling initView.
        mListAdapter = new InterviewListAdapter(getActivity(), mInterviewList, state == Interview.STATE_UNDERWAY);
        listInterviewListView.setAdapter(mListAdapter);
        listInterviewListView.setOnRefreshListener(this);
        listInterviewListView.setOnItemClickListener(this);
        // BOTH enables both gestures, which arrive as onPullDownToRefresh and onPullUpToRefresh.
        listInterviewListView.setMode(PullToRefreshBase.Mode.BOTH);
    }
    
    
    private void loadData(){
        // endID is read here, when the request is built, so callers may change endID right after
        // this call without affecting the request.
        new GetInterviewListReq(getActivity(), endID, 10, state).execute(false, new Request.RequestCallback<ArrayList<Interview>>() {
            
            @Override
            public void onSuccess(ArrayList<Interview> data) {
                if(data != null && data.size() > 0){
                    // Rows are cleared only when the list reports a pull from the top; otherwise
                    // the new page is appended after the current rows.
                    if(listInterviewListView.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_START)
                        mInterviewList.clear();
                    mInterviewList.addAll(data);
                    // Example: if the new page's last interview has id 31, the next pull-up sends
                    // 31 as its cursor.
                    endID = mInterviewList.get(mInterviewList.size() - 1).interviewId;
                    mListAdapter.notifyDataSetChanged();
                }else{
                    // The toast appears only when the user can see the fragment and pulled from
                    // the bottom, where an empty page means the end was reached.
                    if(getUserVisibleHint() && listInterviewListView.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_END)
                        Toast.makeText(getActivity(), R.string.no_more, Toast.LENGTH_SHORT).show();
                }
            }
            
            @Override
            public void onFinished() {
                // xUtils calls onFinished after success, error or cancel alike, so the refresh
                // indicator stops in every case.
                listInterviewListView.onRefreshComplete();
            }
            
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                
            }
            
            @Override
            public void onCancelled(Callback.CancelledException cex) {
                
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Takes the row id reported by the list and uses it as an index into mInterviewList.
        UIHelper.toInterviewDetailActivity(getActivity(), mInterviewList.get((int) id).interviewId);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        int lastID = endID;
        endID = 0;
        loadData();
        // A refresh that fails or brings no rows keeps the old rows, so the cursor stays after them.
        endID = lastID;
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        loadData();
    }
    
    
    
}
