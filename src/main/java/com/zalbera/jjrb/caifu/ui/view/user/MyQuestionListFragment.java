/*
 * Shows one of three lists of the signed-in user's questions, chosen by type, in a pull-to-refresh
 * list that loads ten items per request. onViewCreated builds the adapter over mQuestionList and
 * starts the first load. A pull-down resets the endID cursor to 0 and reloads, and a pull-up
 * reuses the cursor to fetch the next page. The shared callback appends or replaces results and
 * moves endID to the last questionId. In onFinished it stops the refresh indicator and shows the
 * no-data view when the list is empty; tapping a row opens that question.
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
import com.zalbera.jjrb.caifu.data.entity.Item;
import com.zalbera.jjrb.caifu.data.entity.Question;
import com.zalbera.jjrb.caifu.data.io.Request;
import com.zalbera.jjrb.caifu.data.io.question.GetQuestionUserAttentionedReq;
import com.zalbera.jjrb.caifu.data.io.question.GetQuestionUserPublishedReq;
import com.zalbera.jjrb.caifu.data.io.question.GetQuestionUserRepliedReq;
import com.zalbera.jjrb.caifu.ui.UIHelper;
import com.zalbera.jjrb.caifu.ui.base.BaseFragment;
import com.zalbera.jjrb.caifu.utils.FormatUtils;
import com.zalbera.jjrb.caifu.utils.ToastUtils;
import com.zalbera.jjrb.caifu.utils.UserManager;

import java.util.ArrayList;

import org.xutils.common.Callback;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * 问答-用户问答列表
 */
@ContentView(R.layout.fragment_my_question_list)
public class MyQuestionListFragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener2, AdapterView.OnItemClickListener {
    @ViewInject(R.id.listview)
    PullToRefreshListView listview;
    @ViewInject(R.id.tvNoInfoLabel)
    TextView tvNoInfoLabel;
    @ViewInject(R.id.layoutMyQuestionListNoInfoView)
    View layoutMyQuestionListNoInfoView;
    QuestionListAdapter mAdapter;
    /**
     * Backing data for mAdapter, created in onViewCreated, so the callback and the adapter methods
     * depend on the view having been created first.
     */
    ArrayList<Question> mQuestionList;
    /**
     * Selects the request in loadData: 0, 1 or 2 each send a request, and any other value sends
     * nothing, leaving the list empty.
     */
    int type;
    /**
     * Paging cursor sent with each request: 0 asks for the first page, otherwise it is the
     * questionId of the last loaded row; for example, after a page ending at questionId 57, a
     * pull-up sends 57.
     */
    int endID;

    /**
     * The framework needs this no-argument constructor to recreate the fragment, and in that case
     * type keeps its default of 0.
     */
    public MyQuestionListFragment() {

    }

    /**
     * Lint is silenced here because fragments are expected to be built only through a no-argument
     * constructor.
     */
    @SuppressLint({"NewApi", "ValidFragment"})
    public MyQuestionListFragment(int _type) {
        type = _type;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mQuestionList = new ArrayList<>();
        mAdapter = new QuestionListAdapter();
        listview.setAdapter(mAdapter);
        listview.setMode(PullToRefreshBase.Mode.BOTH);
        listview.setOnRefreshListener(this);
        listview.setOnItemClickListener(this);
        // Fills the shared empty-state text template with the question label for the no-data view.
        tvNoInfoLabel.setText(String.format(getString(R.string.app_no__info), getString(R.string.action_question)));
        endID = 0;
        loadData();
    }

    /**
     * Each branch passes the user's token, the endID cursor and a page size of 10 to its request,
     * and all of them report to the same callback. The published-questions request takes an extra
     * 0 before the cursor. UserManager.user is read without a null check, so a user must be set.
     */
    private void loadData() {
        switch (type) {
            case 0: {
                GetQuestionUserPublishedReq req = new GetQuestionUserPublishedReq(getActivity(), UserManager.user.token, 0, endID, 10);
                req.execute(callback);
            }
            break;
            case 1: {
                GetQuestionUserRepliedReq req = new GetQuestionUserRepliedReq(getActivity(), UserManager.user.token, endID, 10);
                req.execute(callback);
            }
            break;
            case 2: {
                GetQuestionUserAttentionedReq req = new GetQuestionUserAttentionedReq(getActivity(), UserManager.user.token, endID, 10);
                req.execute(callback);
            }
            break;
        }
    }

    Request.RequestCallback<ArrayList<Question>> callback = new Request.RequestCallback<ArrayList<Question>>() {
        @Override
        public void onSuccess(ArrayList<Question> arrayList) {
            if (arrayList != null && arrayList.size() > 0) {
                // Only a pull-down refresh replaces the list; any other load appends the page to
                // the rows already shown.
                if (listview.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_START) {
                    mQuestionList.clear();
                }
                mQuestionList.addAll(arrayList);
                // Advances the cursor to the last row so the next pull-up continues from there.
                endID = mQuestionList.get(mQuestionList.size() - 1).questionId;
                mAdapter.notifyDataSetChanged();
            } else {
                // An empty page shows the no-more toast only on a pull-up while this fragment is
                // the one visible to the user, so hidden tabs stay silent.
                if (getUserVisibleHint() && listview.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_END) {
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
            // Recomputes the cursor from the list itself, so it matches the last shown row even
            // when onSuccess did not move it.
            if (!mQuestionList.isEmpty()) endID = mQuestionList.get(mQuestionList.size() - 1).questionId;
            // Stops the pull indicator that either gesture started.
            listview.onRefreshComplete();
            if (mQuestionList.size() == 0) {
                layoutMyQuestionListNoInfoView.setVisibility(View.VISIBLE);
            } else {
                layoutMyQuestionListNoInfoView.setVisibility(View.GONE);
            }
        }
    };

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // Resetting to 0 requests the first page again, and onSuccess then clears the old rows
        // because the mode is PULL_FROM_START.
        endID = 0;
        loadData();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        loadData();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Uses the row id, which getItemId sets to the adapter position, rather than i, which in a
        // ListView also counts header rows.
        UIHelper.toItem(getActivity(), new Item(mQuestionList.get((int) l).questionId, Item.TYPE_QUESTION));
    }

    class QuestionListAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mQuestionList.size();
        }

        @Override
        public Object getItem(int i) {
            return mQuestionList.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        /**
         * Reuses a recycled row's ViewHolder from its tag, or inflates a new row and lets xUtils
         * fill the holder's annotated fields.
         */
        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder mHolder;
            if (view == null) {
                mHolder = new ViewHolder();
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_question_hot_list, null);
                x.view().inject(mHolder, view);
                view.setTag(mHolder);
            } else {
                mHolder = (ViewHolder) view.getTag();
            }
            mHolder.tvQuestionHotListItemTitle.setText(mQuestionList.get(i).title);
            mHolder.tvQuestionHotListItemDate.setText(FormatUtils.timestamp2InfoString(getActivity(), mQuestionList.get(i).publishTime));
            // Each counter is shown only when it is above zero, and the else branches clear the
            // text so a recycled row does not keep another question's count.
            if (mQuestionList.get(i).readTimes > 0) {
                mHolder.tvQuestionHotListItemRead.setText(String.format(getString(R.string.app_read_), mQuestionList.get(i).readTimes));
            } else {
                mHolder.tvQuestionHotListItemRead.setText("");
            }
            if (mQuestionList.get(i).attentionTimes > 0) {
                mHolder.tvQuestionHotListItemComment.setText(String.format(getString(R.string.app_follow_), mQuestionList.get(i).attentionTimes));
            } else {
                mHolder.tvQuestionHotListItemComment.setText("");
            }
            if (mQuestionList.get(i).answerTimes > 0) {
                mHolder.tvQuestionHotListItemAnser.setText(String.format(getString(R.string.app_answer_), mQuestionList.get(i).answerTimes));
            } else {
                mHolder.tvQuestionHotListItemAnser.setText("");
            }
            return view;
        }
    }

    class ViewHolder {
        @ViewInject(R.id.tvQuestionHotListItemLabel)
        TextView tvQuestionHotListItemLabel;
        @ViewInject(R.id.tvQuestionHotListItemTitle)
        TextView tvQuestionHotListItemTitle;
        @ViewInject(R.id.tvQuestionHotListItemDate)
        TextView tvQuestionHotListItemDate;
        @ViewInject(R.id.tvQuestionHotListItemRead)
        TextView tvQuestionHotListItemRead;
        @ViewInject(R.id.tvQuestionHotListItemComment)
        TextView tvQuestionHotListItemComment;
        @ViewInject(R.id.tvQuestionHotListItemAnser)
        TextView tvQuestionHotListItemAnser;
    }
}
