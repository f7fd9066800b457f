/*
 * Shows the transcript records of one interview as a pull-to-refresh list. Each row shows a host
 * or guest tag, an optional speaker name, the text and a time. GetInterviewRecordListReq pages of
 * 10 fill mInterviewRecordList, which the inner ListAdapter renders through ViewHolder. endID is
 * the cursor: 0 means the first page, and after a load it holds the last loaded interviewRecordId.
 * The first page loads when the view is created, pull-down reloads from the start and replaces the
 * rows, and pull-up appends the next page. A placeholder view is shown instead whenever no records
 * are held.
 */
package com.zalbera.jjrb.caifu.ui.view.interview;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.data.entity.InterviewRecord;
import com.zalbera.jjrb.caifu.data.io.Request;
import com.zalbera.jjrb.caifu.data.io.interview.GetInterviewRecordListReq;
import com.zalbera.jjrb.caifu.ui.base.BaseFragment;
import com.zalbera.jjrb.caifu.utils.FormatUtils;
import com.zalbera.jjrb.caifu.utils.ToastUtils;

import java.util.ArrayList;

import org.xutils.common.Callback;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@ContentView(R.layout.fragment_interview_record)
public class InterviewRecordFragment extends BaseFragment implements
        AdapterView.OnItemClickListener, PullToRefreshBase.OnRefreshListener2 {

    @ViewInject(R.id.listInterviewRecordListView)
    PullToRefreshListView listInterviewRecordListView;

    @ViewInject(R.id.layoutInterviewRecordListNoInfoView)
    View layoutInterviewRecordListNoInfoView;

    @ViewInject(R.id.tvNoInfoLabel)
    TextView tvNoInfoLabel;

    ArrayList<InterviewRecord> mInterviewRecordList;
    /**
     * Inner adapter that reads mInterviewRecordList directly, so list changes need only
     * notifyDataSetChanged.
     */
    ListAdapter mListAdapter;

    /**
     * 0 for the first page. After each non-empty reply it holds the interviewRecordId of the last
     * row in the list.
     */
    int endID;
    int mInterviewId; // 用来记录当前访谈的ID

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Without arguments mInterviewId stays 0, and that 0 is the id the request sends.
        if (getArguments() != null)
            mInterviewId = getArguments().getInt("interviewid");

        initView();
        // Runs once per created view; after that, loads come only from pull gestures.
        loadData();
    }

    private void initView() {
        mInterviewRecordList = new ArrayList<InterviewRecord>();
        mListAdapter = new ListAdapter();
        listInterviewRecordListView.setAdapter(mListAdapter);
        listInterviewRecordListView.setMode(PullToRefreshBase.Mode.BOTH);
        listInterviewRecordListView.setOnItemClickListener(this);
        listInterviewRecordListView.setOnRefreshListener(this);
        // Builds the placeholder text by inserting the record label into the shared "no info"
        // format string.
        tvNoInfoLabel.setText(String.format(
                getString(R.string.app_no__info),
                getString(R.string.app_interview_record)));
    }

    private void loadData() {
        // endID is read here, when the request is built. onPullDownToRefresh relies on this when
        // it sets the cursor to 0 and restores it around this call.
        new GetInterviewRecordListReq(getActivity(), mInterviewId, endID, 10)
                .execute(new Request.RequestCallback<ArrayList<InterviewRecord>>() {

                    @Override
                    public void onSuccess(ArrayList<InterviewRecord> data) {
                        if (data != null && data.size() > 0) {
                            // Rows are replaced only when the list reports a pull from the top;
                            // otherwise the page is appended after the current rows.
                            if (listInterviewRecordListView.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_START)
                                mInterviewRecordList.clear();

                            mInterviewRecordList.addAll(data);
                            // Example: a page whose last record has id 88 makes the next pull-up
                            // send 88 as its cursor.
                            endID = mInterviewRecordList.get(mInterviewRecordList.size() - 1).interviewRecordId;
                            mListAdapter.notifyDataSetChanged();
                        } else {
                            if (getUserVisibleHint()
                                    && listInterviewRecordListView
                                            .getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_END)
                                ToastUtils.showToast(getActivity(),
                                        R.string.no_more);
                        }
                    }

                    @Override
                    public void onFinished() {
                        // Called whatever the outcome, so the refresh indicator stops and the
                        // placeholder matches the list size even after a failure.
                        listInterviewRecordListView.onRefreshComplete();
                        if (mInterviewRecordList.size() == 0)
                            layoutInterviewRecordListNoInfoView
                                    .setVisibility(View.VISIBLE);
                        else
                            layoutInterviewRecordListNoInfoView
                                    .setVisibility(View.GONE);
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
        // Saves the cursor so that only the request built inside loadData sees 0.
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

    class ListAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mInterviewRecordList.size();
        }

        @Override
        public Object getItem(int position) {
            return mInterviewRecordList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row position serves as its id.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // Inflates a row and injects a new holder only when no recycled view is offered.
            // Otherwise it reuses the holder stored in the view's tag.
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.item_interview_record, null);
                viewHolder = new ViewHolder();
                x.view().inject(viewHolder, convertView);
                convertView.setTag(viewHolder);

            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            // TYPE_HOST shows the host label, and any other value shows the guest label.
            viewHolder.tvInterviewRecordTag
                    .setText(mInterviewRecordList.get(position).type == InterviewRecord.TYPE_HOST
                            ? R.string.app_host
                            : R.string.app_honored_guest);

            // A null or empty name hides the name view. The VISIBLE branch is needed because a
            // recycled row may have been hidden for an earlier record.
            if (TextUtils.isEmpty(mInterviewRecordList.get(position).guestName)) {
                viewHolder.tvInterviewRecordName.setVisibility(View.GONE);
            } else {
                viewHolder.tvInterviewRecordName.setVisibility(View.VISIBLE);
                // The name is followed by a colon, so a guest named X shows as "X:".
                viewHolder.tvInterviewRecordName
                        .setText(mInterviewRecordList.get(position).guestName
                                + ":");
            }

            viewHolder.tvInterviewRecordContent
                    .setText(mInterviewRecordList.get(position).content);
            // publishTime is formatted with the FormatUtils.SDF_TIME pattern, which is used for
            // every row.
            viewHolder.tvInterviewRecordData
                    .setText(FormatUtils.timestamp2String(
                            mInterviewRecordList.get(position).publishTime,
                            FormatUtils.SDF_TIME));
            return convertView;
        }

    }

    /**
     * Holds the four text views that xUtils fills from item_interview_record when getView calls
     * inject. One holder is kept in each row's tag.
     */
    class ViewHolder {
        @ViewInject(R.id.tvInterviewRecordTag)
        TextView tvInterviewRecordTag;

        @ViewInject(R.id.tvInterviewRecordData)
        TextView tvInterviewRecordData;

        @ViewInject(R.id.tvInterviewRecordName)
        TextView tvInterviewRecordName;

        @ViewInject(R.id.tvInterviewRecordContent)
        TextView tvInterviewRecordContent;
    }

}
