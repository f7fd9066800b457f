/*
 * Lists hot questions in a pull-to-refresh list. onViewCreated binds an adapter over
 * mQuestionList, attaches the click and refresh listeners and starts the first load. Every pull
 * down runs the same loadData again. A successful load replaces the list contents in place and
 * notifies the adapter. Whatever the outcome, onFinished ends the refresh animation.
 */
package com.zalbera.jjrb.caifu.ui.view.question;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.data.entity.Item;
import com.zalbera.jjrb.caifu.data.entity.Question;
import com.zalbera.jjrb.caifu.data.io.Request;
import com.zalbera.jjrb.caifu.data.io.question.GetHotQuestionReq;
import com.zalbera.jjrb.caifu.ui.UIHelper;
import com.zalbera.jjrb.caifu.ui.adapter.QuestionListAdapter;
import com.zalbera.jjrb.caifu.ui.base.BaseFragment;

import java.util.ArrayList;

import org.xutils.common.Callback;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

/**
 * The questions page of CommunicateFragment: hot questions, reloaded by a pull down; a tap opens
 * the question.
 */
@ContentView(R.layout.fragment_question)
public class QuestionFragment extends BaseFragment implements AdapterView.OnItemClickListener, PullToRefreshBase.OnRefreshListener<ListView> {

    @ViewInject(R.id.listQuestionView)
    PullToRefreshListView listQuestionView;

    /**
     * The adapter is built over this same list object, so it must be changed in place with clear
     * and addAll; assigning a new list would leave the adapter showing the old rows.
     */
    ArrayList<Question> mQuestionList = new ArrayList<>();
    QuestionListAdapter mAdapter;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mAdapter = new QuestionListAdapter(mQuestionList);
        listQuestionView.setAdapter(mAdapter);
        listQuestionView.setOnItemClickListener(this);
        listQuestionView.setOnRefreshListener(this);
        loadData();
    }

    private void loadData() {
        new GetHotQuestionReq(getActivity(), 20).execute(new Request.RequestCallback<ArrayList<Question>>() {
            @Override
            public void onSuccess(ArrayList<Question> questions) {
                // A null result keeps the questions already shown rather than emptying the list.
                if (questions != null) {
                    mQuestionList.clear();
                    mQuestionList.addAll(questions);
                    mAdapter.notifyDataSetChanged();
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
                // xUtils calls onFinished after success, error or cancellation, so the pull-down
                // spinner stops in every case.
                listQuestionView.onRefreshComplete();
            }
        });
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        // A refresh reloads the whole list from the start; nothing is appended.
        loadData();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // id indexes mQuestionList (the list view puts its header ahead of the rows).
        UIHelper.toItem(getActivity(), new Item(mQuestionList.get((int) id).questionId, Item.TYPE_QUESTION));
    }
}
