/*
 * Lists votes for the signed-in user in a pull-to-refresh list paged ten at a time. Type 0 uses
 * GetVotesUserInvolvedReq, and any other type uses GetVotesUserCreatedReq. initView wires the
 * adapter and listeners before the first load. The endID cursor is reset to 0 on creation and on
 * pull-down, and moves to the last voteId after each page. The shared callback replaces or appends
 * votes and toggles the no-data view. Tapping a row opens the questionnaire's web page once the
 * user is logged in.
 */
package com.zalbera.jjrb.caifu.ui.view.user;

import android.annotation.SuppressLint;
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
import com.zalbera.jjrb.caifu.data.entity.Vote;
import com.zalbera.jjrb.caifu.data.io.Request;
import com.zalbera.jjrb.caifu.data.io.user.GetVotesUserCreatedReq;
import com.zalbera.jjrb.caifu.data.io.user.GetVotesUserInvolvedReq;
import com.zalbera.jjrb.caifu.ui.UIHelper;
import com.zalbera.jjrb.caifu.ui.base.BaseFragment;
import com.zalbera.jjrb.caifu.ui.viewholder.ListItem1ViewHolder;
import com.zalbera.jjrb.caifu.utils.FormatUtils;
import com.zalbera.jjrb.caifu.utils.ToastUtils;
import com.zalbera.jjrb.caifu.utils.UserManager;

import java.util.ArrayList;

import org.xutils.common.Callback;
import org.xutils.image.ImageOptions;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * 问卷-我的问卷
 * MyQuestionnaireFragment
 */
@ContentView(R.layout.fragment_my_questionnaire)
public class MyQuestionnaireFragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener2, AdapterView.OnItemClickListener {
    @ViewInject(R.id.listMyQuestionnaireView)
    PullToRefreshListView listMyQuestionnaireView;
    @ViewInject(R.id.layoutMyQuestionnaireNoInfoView)
    View layoutMyQuestionnaireNoInfoView;
    @ViewInject(R.id.tvNoInfoLabel)
    TextView tvNoInfoLabel;
    QuestionnaireListAdapter mAdapter;
    ArrayList<Vote> mVoteList;
    /**
     * Any non-zero value selects the created-votes request in loadData.
     */
    int type;
    /**
     * Paging cursor: 0 for the first page, otherwise the voteId of the last row; for example, a
     * page ending at voteId 120 makes the next pull-up send 120.
     */
    int endID;

    public MyQuestionnaireFragment() {

    }

    @SuppressLint({"NewApi", "ValidFragment"})
    public MyQuestionnaireFragment(int _type) {
        type = _type;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The views and the list must exist before loadData, because the callback writes to
        // mVoteList and to the list view.
        initView();
        endID = 0;
        loadData();
    }

    private void initView() {
        mVoteList = new ArrayList<>();
        mAdapter = new QuestionnaireListAdapter();
        listMyQuestionnaireView.setAdapter(mAdapter);
        listMyQuestionnaireView.setMode(PullToRefreshBase.Mode.BOTH);
        listMyQuestionnaireView.setOnItemClickListener(this);
        listMyQuestionnaireView.setOnRefreshListener(this);
        tvNoInfoLabel.setText(String.format(getString(R.string.app_no__info), getString(R.string.app_questionnaire)));
    }

    private void loadData() {
        // Both requests take the token, the cursor and a page size of 10, and both report to the
        // same callback.
        if (type == 0) {
            new GetVotesUserInvolvedReq(getActivity(), UserManager.user.token, endID, 10).execute(callback);
        } else {
            new GetVotesUserCreatedReq(getActivity(), UserManager.user.token, endID, 10).execute(callback);
        }
    }

    Request.RequestCallback<ArrayList<Vote>> callback = new Request.RequestCallback<ArrayList<Vote>>() {
        @Override
        public void onSuccess(ArrayList<Vote> votes) {
            if (votes != null && votes.size() > 0) {
                // A pull-down replaces the rows; otherwise the page is appended.
                if (listMyQuestionnaireView.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_START) {
                    mVoteList.clear();
                }
                mVoteList.addAll(votes);
                endID = mVoteList.get(mVoteList.size() - 1).voteId;
                mAdapter.notifyDataSetChanged();
            } else {
                // On an empty page, the no-more toast appears only for a pull-up in the fragment
                // the user is looking at.
                if (getUserVisibleHint() && listMyQuestionnaireView.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_END) {
                    ToastUtils.showToast(getActivity(), R.string.no_more);
                }
            }
        }

        @Override
        public void onError(Throwable throwable, boolean b) {

        }

        @Override
        public void onCancelled(Callback.CancelledException e) {

        }

        @Override
        public void onFinished() {
            // Keeps the cursor on the last shown vote even when onSuccess did not change it, then
            // stops the refresh indicator and shows the no-data view only for an empty list.
            if (!mVoteList.isEmpty()) endID = mVoteList.get(mVoteList.size() - 1).voteId;
            listMyQuestionnaireView.onRefreshComplete();
            if (mVoteList.size() == 0) {
                layoutMyQuestionnaireNoInfoView.setVisibility(View.VISIBLE);
            } else {
                layoutMyQuestionnaireNoInfoView.setVisibility(View.GONE);
            }
        }
    };

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Logged-out users are sent to the login screen instead of the questionnaire page.
        if (!UserManager.isUserLogin()) {
            UIHelper.toLogin(getActivity());
        } else {
            // Builds the page URL from the server root plus the vote id; for example, voteId 42
            // gives Request.SERVER + /m/vote/queryVoteInfo?voteId=42. The row is found by its id,
            // which getItemId sets to the adapter position.
            UIHelper.toWebView(getActivity(), getString(R.string.app_questionnaire_info), mVoteList.get((int) l).voteTitle, Request.SERVER + "/m/vote/queryVoteInfo?voteId=" + mVoteList.get((int) l).voteId);
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // Goes back to the first page, and onSuccess clears the old rows for this mode.
        endID = 0;
        loadData();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        loadData();
    }

    class QuestionnaireListAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mVoteList.size();
        }

        @Override
        public Object getItem(int i) {
            return mVoteList.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // Recycles rows through the ListItem1ViewHolder kept in the view tag, inflating and
            // injecting only for new rows.
            ListItem1ViewHolder mHolder;
            if (view == null) {
                mHolder = new ListItem1ViewHolder();
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_list_item_1, null);
                x.view().inject(mHolder, view);
                view.setTag(mHolder);
            } else {
                mHolder = (ListItem1ViewHolder) view.getTag();
            }
            // Loads the avatar as a circle, with the same placeholder shown while loading and on
            // failure.
            x.image().bind(mHolder.imgListItemUserHead, mVoteList.get(i).thumbHead, new ImageOptions.Builder()
                    .setFailureDrawableId(R.drawable.default_image_circular)
                    .setLoadingDrawableId(R.drawable.default_image_circular)
                    .setCircular(true).build());
            mHolder.tvListItemUsername.setText(mVoteList.get(i).userNickName);
            mHolder.tvListItemDate.setText(FormatUtils.timestamp2InfoString(getActivity(), mVoteList.get(i).voteTime, FormatUtils.SDF_DATE));
            // Visibility is set on every bind rather than left to the layout or to a recycled row.
            mHolder.tvListItemDate.setVisibility(View.VISIBLE);
            mHolder.tvListItemContent.setText(mVoteList.get(i).voteTitle);
            return view;
        }
    }
}
