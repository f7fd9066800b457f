/*
 * Shows the questions published by one user in a pull-to-refresh list, fetched ten at a time and
 * only while someone is logged in. loadData sends the request with endID as the paging cursor. Its
 * callback appends the results, or replaces them on a pull from the top, then moves endID to the
 * last question's id. It ends the refresh indicator in onFinished. A pull down resets endID to 0
 * before loading, a pull up loads with the current cursor, and the inner adapter and the click
 * handler both read mQuestionList.
 */
package com.zalbera.jjrb.caifu.ui.view.user;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.data.entity.Item;
import com.zalbera.jjrb.caifu.data.entity.Question;
import com.zalbera.jjrb.caifu.data.io.Request;
import com.zalbera.jjrb.caifu.data.io.question.GetQuestionUserPublishedReq;
import com.zalbera.jjrb.caifu.ui.UIHelper;
import com.zalbera.jjrb.caifu.ui.base.BaseFragment;
import com.zalbera.jjrb.caifu.utils.FormatUtils;
import com.zalbera.jjrb.caifu.utils.UserManager;

import java.util.ArrayList;

import org.xutils.common.Callback;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * 登录后的用户提问列表
 */
@ContentView(R.layout.fragment_user_question)
public class UserQuestionFragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener2, AdapterView.OnItemClickListener {


    @ViewInject(R.id.listUserQuestionView)
    PullToRefreshListView listUserQuestionView;
    /**
     * Backing data for the adapter and the click handler; it is created in initView, so initView
     * must run before loadData or any adapter call.
     */
    ArrayList<Question> mQuestionList;
    QuestionListAdapter mAdapter;

    //用户id
    int userId;

    public UserQuestionFragment() {

    }

    /**
     * The value set here lives only on this instance, so it is not restored when the fragment is
     * rebuilt through the no-arg constructor.
     */
    @SuppressLint({"NewApi", "ValidFragment"})
    public UserQuestionFragment(int userId) {
        this.userId = userId;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        // Starting from 0 makes the first request fetch the first page.
        endID = 0;
        loadData();

    }

    private void initView() {
        mQuestionList = new ArrayList<Question>();
        mAdapter = new QuestionListAdapter();
        listUserQuestionView.setAdapter(mAdapter);
        listUserQuestionView.setMode(PullToRefreshBase.Mode.BOTH);
        listUserQuestionView.setOnRefreshListener(this);
        listUserQuestionView.setOnItemClickListener(this);
    }

    /**
     * Paging cursor: the questionId of the last question currently in the list, sent with each
     * request and reset to 0 for a fresh first page.
     */
    int endID;

    private void loadData() {
        // Without a login no request is made, but onRefreshComplete still runs so a pull gesture
        // does not stay stuck in its refreshing state.
        if (UserManager.isUserLogin())
            new GetQuestionUserPublishedReq(getActivity(), UserManager.user.token, userId, endID, 10).execute(new Request.RequestCallback<ArrayList<Question>>() {
                @Override
                public void onSuccess(ArrayList<Question> result) {
                    if (result != null && result.size() > 0) {
                        // Only a pull from the top replaces the list; any other mode appends, so a
                        // pull up with endID = 57 adds the next page after question 57.
                        if (listUserQuestionView.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_START) {
                            mQuestionList.clear();
                        }
                        mQuestionList.addAll(result);
                        // The new cursor is the id of the last item after appending; a page ending
                        // in id 40 makes the next pull up send 40.
                        endID = mQuestionList.get(mQuestionList.size() - 1).questionId;
                        mAdapter.notifyDataSetChanged();
                    } else {
                        // An empty page leaves the list as it is; the no-more hint appears only
                        // when the fragment is visible and the user pulled up.
                        if (getUserVisibleHint() && listUserQuestionView.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_END) {
                            Toast.makeText(getActivity(), R.string.no_more, Toast.LENGTH_SHORT).show();
                        }
                    }
                }

                // Errors are ignored here, so the list and endID keep their current values.
                @Override
                public void onError(Throwable ex, boolean isOnCallback) {

                }

                @Override
                public void onCancelled(Callback.CancelledException cex) {

                }

                @Override
                public void onFinished() {
                    // Recomputes the cursor from whatever the list holds and stops the refresh
                    // indicator so the next pull can start.
                    if (!mQuestionList.isEmpty()) endID = mQuestionList.get(mQuestionList.size() - 1).questionId;
                    listUserQuestionView.onRefreshComplete();
                }
            });
        else
            listUserQuestionView.onRefreshComplete();
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // Resetting the cursor fetches the newest page, which onSuccess uses to replace the list
        // because the mode is PULL_FROM_START.
        endID = 0;
        loadData();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        loadData();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Uses id rather than position: getItemId returns the adapter position, while position can
        // also count header rows that the list view adds.
        UIHelper.toItem(getActivity(), new Item(mQuestionList.get((int) id).questionId, Item.TYPE_QUESTION));
    }

    /**
     * Renders mQuestionList directly, so every change to that list must be followed by
     * notifyDataSetChanged, as onSuccess does.
     */
    class QuestionListAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mQuestionList.size();
        }

        @Override
        public Object getItem(int position) {
            return mQuestionList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The id is the position, which onItemClick relies on to index mQuestionList.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // Views are inflated and injected only for a new row; a recycled row reuses the
            // ViewHolder stored as its tag.
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_question_list, null);
                x.view().inject(viewHolder, convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            viewHolder.tvQuestionListItemTitle.setText(mQuestionList.get(position).title);
            // With no recent answer the line is hidden; because rows are recycled, the GONE branch
            // is needed to clear an answer left over from a previous row.
            if (!TextUtils.isEmpty(mQuestionList.get(position).recentlyAnswer)) {
                SpannableString lastAnswerText = new SpannableString(parent.getContext().getString(R.string.app_last_answer_) + mQuestionList.get(position).recentlyAnswer);
                ForegroundColorSpan span = new ForegroundColorSpan(parent.getContext().getResources().getColor(R.color.app_blue));
                // Colors characters 0 through 4 in app_blue; setSpan throws if the combined prefix
                // and answer text is shorter than five characters.
                lastAnswerText.setSpan(span, 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                viewHolder.tvQuestionListItemAnswer.setText(lastAnswerText);
                viewHolder.tvQuestionListItemAnswer.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tvQuestionListItemAnswer.setVisibility(View.GONE);
            }
            viewHolder.tvQuestionListItemDate.setText(FormatUtils.timestamp2InfoString(getActivity(), mQuestionList.get(position).publishTime));
            // Each count is put into a string resource with String.format, so each of these
            // resources needs a placeholder that matches the numeric field.
            viewHolder.tvQuestionListItemRead.setText(String.format(getString(R.string.app_read_), mQuestionList.get(position).readTimes));
            viewHolder.tvQuestionListItemComment.setText(String.format(getString(R.string.app_follow_), mQuestionList.get(position).attentionTimes));
            viewHolder.tvQuestionListItemAnser.setText(String.format(getString(R.string.app_answer_), mQuestionList.get(position).answerTimes));
            return convertView;
        }
    }

    /**
     * Holds one row's text views, filled by xUtils injection from item_question_list and kept in
     * the row's tag.
     */
    class ViewHolder {
        @ViewInject(R.id.tvQuestionListItemTitle)
        TextView tvQuestionListItemTitle;
        @ViewInject(R.id.tvQuestionListItemDate)
        TextView tvQuestionListItemDate;
        @ViewInject(R.id.tvQuestionListItemRead)
        TextView tvQuestionListItemRead;
        @ViewInject(R.id.tvQuestionListItemComment)
        TextView tvQuestionListItemComment;
        @ViewInject(R.id.tvQuestionListItemAnser)
        TextView tvQuestionListItemAnser;
        @ViewInject(R.id.tvQuestionListItemAnswer)
        TextView tvQuestionListItemAnswer;
    }
}
