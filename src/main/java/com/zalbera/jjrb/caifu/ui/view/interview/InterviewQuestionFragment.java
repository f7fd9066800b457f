/*
 * Shows the audience questions for one interview. The list supports pull-to-refresh paging,
 * reloads from the start every 5 seconds, and also reloads when InputActivity reports a successful
 * send. GetInterviewQuestionListReq pages of 10 fill mInterviewQuestionList, which the inner
 * ListAdapter reads; endID is the cursor, with 0 meaning start over. A reply to a request sent
 * with cursor 0 replaces the rows, and any other reply appends. After a send, newComment makes the
 * next non-empty reload raise the comment count on the hosting InterviewDetailActivity. The timer
 * and the send listener are set up when the view is created and released in onDestroy.
 */
package com.zalbera.jjrb.caifu.ui.view.interview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.data.entity.Interview;
import com.zalbera.jjrb.caifu.data.entity.InterviewQuestion;
import com.zalbera.jjrb.caifu.data.io.Request;
import com.zalbera.jjrb.caifu.data.io.interview.GetInterviewQuestionListReq;
import com.zalbera.jjrb.caifu.ui.UIHelper;
import com.zalbera.jjrb.caifu.ui.base.BaseFragment;
import com.zalbera.jjrb.caifu.ui.view.common.InputActivity;
import com.zalbera.jjrb.caifu.ui.viewholder.ListItem1ViewHolder;
import com.zalbera.jjrb.caifu.utils.EmojiUtil;
import com.zalbera.jjrb.caifu.utils.FormatUtils;
import com.zalbera.jjrb.caifu.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import org.xutils.common.Callback;
import org.xutils.image.ImageOptions;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@ContentView(R.layout.fragment_interview_record)
public class InterviewQuestionFragment extends BaseFragment implements AdapterView.OnItemClickListener,PullToRefreshBase.OnRefreshListener2, InputActivity.OnSendListener{

    
    @ViewInject(R.id.listInterviewRecordListView)
    PullToRefreshListView listInterviewRecordListView;
    
    @ViewInject(R.id.layoutInterviewRecordListNoInfoView)
    View layoutInterviewRecordListNoInfoView;
    
    @ViewInject(R.id.tvNoInfoLabel)
    TextView tvNoInfoLabel;
    
    
    ArrayList<InterviewQuestion> mInterviewQuestionList;
    /**
     * Inner adapter that reads mInterviewQuestionList directly, so list changes need only
     * notifyDataSetChanged.
     */
    ListAdapter mListAdapter;
    /**
     * After each non-empty reply, holds the interviewQuestionId of the last row. Pull-down, each
     * timer tick and a successful send reset it to 0.
     */
    int endID;

    int mInterviewId; // 用来记录当前访谈的ID
    /**
     * 是否有新的评论内容产生
     */
    boolean newComment;
    
    
    /**
     * Created after the first load and cancelled in onDestroy. Its task runs on the timer's own
     * background thread.
     */
    Timer mTimer;
    
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        
        if(getArguments() != null)
            mInterviewId = getArguments().getInt("interviewid");
        
        initView();
        loadData();
        // The first tick fires after 5000 ms, then one follows every 5000 ms.
        mTimer = new Timer();
        // 每5秒从头重新加载提问列表
        mTimer.schedule(new TimerTask() {
            
            @Override
            public void run() {
                // Posting to the list view moves the reset and the load onto the main thread,
                // where the list and adapter may be touched.
                listInterviewRecordListView.post(new Runnable() {
                    @Override
                    public void run() {
                        // Each tick restarts from the first page, so a non-empty reply replaces
                        // any extra pages that were loaded by pulling up.
                        endID = 0;
                        loadData();
                    }
                });
            }
        }, 5000, 5000);
    }
    
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops further ticks so no new periodic reloads are scheduled once the fragment is
        // destroyed.
        mTimer.cancel();
        mTimer = null;
        // Undoes the registration made in initView.
        InputActivity.removeOnSendListener(this);
    }

    private void initView(){
        mInterviewQuestionList = new ArrayList<InterviewQuestion>();
        mListAdapter = new ListAdapter();
        listInterviewRecordListView.setAdapter(mListAdapter);
        listInterviewRecordListView.setMode(PullToRefreshBase.Mode.BOTH);
        listInterviewRecordListView.setOnItemClickListener(this);
        listInterviewRecordListView.setOnRefreshListener(this);
        tvNoInfoLabel.setText(String.format(getString(R.string.app_no__info), getString(R.string.app_user_question)));
        // Registers this fragment so that InputActivity's send outcome reaches onSuccess, onCancel
        // and onError here.
        InputActivity.setOnSendListener(this);
    }

    
    private void loadData(){
        // Captures the cursor this request is sent with. The reply chooses between replace and
        // append from this value, not from the list's pull mode, because timer and send reloads
        // happen without any pull.
        final int requestEndID = endID;
        new GetInterviewQuestionListReq(getActivity(), mInterviewId, endID, 10).execute(false, new Request.RequestCallback<ArrayList<InterviewQuestion>>() {
            
            @Override
            public void onSuccess(ArrayList<InterviewQuestion> data) {
                // A reply that arrives after the screen was left finds no activity.
                if(getActivity() == null)
                    return;
                if(data != null && data.size() > 0){
                    // Example: a timer tick sends 0, so its reply clears and refills the list; a
                    // pull-up sent with 57 appends after the row with id 57.
                    if(requestEndID == 0)
                        mInterviewQuestionList.clear();

                    mInterviewQuestionList.addAll(data);
                    endID = mInterviewQuestionList.get(mInterviewQuestionList.size() - 1).interviewQuestionId;
                    mListAdapter.notifyDataSetChanged();
                    
                    // 有新评论时 更新访谈的评论数
                    if(newComment){
                        // Requires the host activity to be InterviewDetailActivity; in any other
                        // activity this cast throws.
                        Interview interview = ((InterviewDetailActivity)getActivity()).getInterview();
                        if(interview != null){
                            // Adds one to the in-memory count and rebinds the bottom action bar,
                            // so the new number shows without refetching the interview.
                            interview.commentTimes ++;
                            ((InterviewDetailActivity)getActivity()).bindBottomAction(interview);
                        }
                        // The flag is reset only here. If the reload after a send brings no rows,
                        // it stays set until a later non-empty reply.
                        newComment = false;
                    }
                }else{
                    // The toast is limited to a visible fragment after a pull from the bottom,
                    // where an empty page means the end was reached.
                    if(getUserVisibleHint() && listInterviewRecordListView.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_END)
                        ToastUtils.showToast(getActivity(), R.string.no_more);
                }
            }
            
            @Override
            public void onFinished() {
                listInterviewRecordListView.onRefreshComplete();
                // Runs after any outcome, so the placeholder follows the list's actual size even
                // when the request fails.
                if(mInterviewQuestionList.size() == 0)
                    layoutInterviewRecordListNoInfoView.setVisibility(View.VISIBLE);
                else
                    layoutInterviewRecordListNoInfoView.setVisibility(View.GONE);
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
    public void onItemClick(AdapterView<?> parent, View view, int position,
            long id) {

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
    public void onSuccess() {
        // A successful send triggers an immediate reload from the first page. It also marks that
        // the comment count must grow once rows arrive.
        newComment = true;
        endID = 0;
        loadData();
    }

    @Override
    public void onCancel() {
        
    }

    @Override
    public void onError() {
        
    }
    
    
    
    
    class ListAdapter extends BaseAdapter{

        @Override
        public int getCount() {
            return mInterviewQuestionList.size();
        }

        @Override
        public Object getItem(int position) {
            return mInterviewQuestionList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row position serves as its id.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ListItem1ViewHolder viewHolder;
            // Inflates a row and injects a new holder only when no recycled view is offered.
            // Otherwise it reuses the holder stored in the view's tag.
            if(convertView == null){
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_list_item_1, null);
                viewHolder = new ListItem1ViewHolder();
                x.view().inject(viewHolder, convertView);
                convertView.setTag(viewHolder);
                
            }else{
                viewHolder = (ListItem1ViewHolder)convertView.getTag();
            }
            
           
            // Loads the avatar as a circle and shows the circular default image both while loading
            // and if loading fails.
            x.image().bind(viewHolder.imgListItemUserHead, mInterviewQuestionList.get(position).thumbHead, new ImageOptions.Builder().setFailureDrawableId(R.drawable.default_image_circular)
                    .setLoadingDrawableId(R.drawable.default_image_circular)
                    .setCircular(true)
                    .build());
            
            viewHolder.tvListItemUsername.setText(mInterviewQuestionList.get(position).userName);
            viewHolder.tvListItemDate.setText(FormatUtils.timestamp2InfoString(getActivity(),mInterviewQuestionList.get(position).publishTime));
            // Both views are forced visible on every bind, whatever the row layout's default is.
            viewHolder.tvListItemDate.setVisibility(View.VISIBLE);
            viewHolder.viewListItemBootomDoubleLine.setVisibility(View.VISIBLE);
            
            // The content is converted by EmojiUtil.handleEmoj before it is set, rather than shown
            // as raw text.
            viewHolder.tvListItemContent.setText(EmojiUtil.handleEmoj(parent.getContext(),mInterviewQuestionList.get(position).content));
            
            // Listeners are replaced on each bind, so a recycled row opens the profile of the user
            // now shown at this position.
            viewHolder.imgListItemUserHead.setOnClickListener(new View.OnClickListener() {
                
                @Override
                public void onClick(View v) {
                    UIHelper.toUser(getActivity(), mInterviewQuestionList.get(position).userId);
                }
            });
            viewHolder.tvListItemUsername.setOnClickListener(new View.OnClickListener() {
                
                @Override
                public void onClick(View v) {
                    UIHelper.toUser(getActivity(), mInterviewQuestionList.get(position).userId);
                }
            });
            return convertView;
        }
        
    }
    
    
}
