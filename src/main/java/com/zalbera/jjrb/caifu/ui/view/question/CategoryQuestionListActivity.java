/*
 * Lists the questions of one category, passed in the intent under "category", in a pull-to-refresh
 * list paged by qId, the questionId of the last row held. Pulling down resets qId to 0 and
 * replaces the rows on success, and pulling up appends the page after qId. The post button opens
 * the input screen with the category id, and a successful post puts the list back into refreshing
 * state. Tapping a row opens that question's item screen, and tapping the app bar scrolls to the
 * top.
 */
package com.zalbera.jjrb.caifu.ui.view.question;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.data.entity.Category;
import com.zalbera.jjrb.caifu.data.entity.Item;
import com.zalbera.jjrb.caifu.data.entity.Question;
import com.zalbera.jjrb.caifu.data.io.Request;
import com.zalbera.jjrb.caifu.data.io.question.GetQuestionListReq;
import com.zalbera.jjrb.caifu.ui.UIHelper;
import com.zalbera.jjrb.caifu.ui.adapter.QuestionListAdapter;
import com.zalbera.jjrb.caifu.ui.base.BaseActivity;
import com.zalbera.jjrb.caifu.ui.view.common.InputActivity;
import com.zalbera.jjrb.caifu.utils.ToastUtils;

import java.util.ArrayList;

import org.xutils.common.Callback;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_category_question_list)
public class CategoryQuestionListActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2, AdapterView.OnItemClickListener{

    @ViewInject(R.id.listCategoryQuestionListView)
    PullToRefreshListView listCategoryQuestionListView;
    @ViewInject(R.id.tvCategoryQuestionListAppbarTitle)
    TextView tvCategoryQuestionListAppbarTitle;

    QuestionListAdapter mAdapter;
    ArrayList<Question> mQuestionList;
    Category mCategory; //问答类目
    /**
     * Paging cursor, 0 for the first page; the int default of 0 means the first load from onCreate
     * also asks for page one.
     */
    int qId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mCategory = (Category)getIntent().getSerializableExtra("category");
        // Without a category, nothing is set up or loaded, so the adapter and the listeners are
        // never attached.
        if(mCategory != null) {
            initView();
            loadData();
        }
    }

    private void initView() {
        tvCategoryQuestionListAppbarTitle.setText(mCategory.categoryName);
        mQuestionList = new ArrayList<>();
        mAdapter = new QuestionListAdapter(mQuestionList);
        listCategoryQuestionListView.setAdapter(mAdapter);
        listCategoryQuestionListView.setMode(PullToRefreshBase.Mode.BOTH);
        listCategoryQuestionListView.setOnRefreshListener(this);
        listCategoryQuestionListView.setOnItemClickListener(this);
    }

    private void loadData() {
        // Sends the category id and the qId cursor; the callback tells a pull-down from a pull-up
        // by the list's current mode.
        new GetQuestionListReq(this, mCategory.categoryId, qId, 10).execute(new Request.RequestCallback<ArrayList<Question>>() {
            @Override
            public void onSuccess(ArrayList<Question> result) {
                if(result != null && result.size() > 0) {
                    // Only a pull-down replaces rows; a pull-up or the first load appends.
                    if(listCategoryQuestionListView.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_START) {
                        mQuestionList.clear();
                    }
                    mQuestionList.addAll(result);
                    qId = mQuestionList.get(mQuestionList.size()-1).questionId;
                    mAdapter.notifyDataSetChanged();
                }else{
                    // A null or empty page adds nothing, and only a pull-up reports that there is
                    // no more.
                    if(listCategoryQuestionListView.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_END) {
                        ToastUtils.showToast(CategoryQuestionListActivity.this, R.string.no_more);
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
                // Runs after success, error or cancel, so the pull indicator is always released.
                // qId again follows the last row shown, also when a refresh brought no rows.
                qId = mQuestionList.isEmpty() ? 0 : mQuestionList.get(mQuestionList.size()-1).questionId;
                listCategoryQuestionListView.onRefreshComplete();
            }
        });
    }

    @Event(R.id.layoutAppbar)
    private void onClickAppbar(View v) {
        // Scrolls the inner ListView, not the pull wrapper, back to its first row.
        listCategoryQuestionListView.getRefreshableView().setSelection(0);
    }

    @Event(R.id.imgCategoryQuestionListBack)
    private void back(View v) {
        finish();
    }

    @Event(R.id.question)
    private void question(View v) {
        // Passes this category's id under "categoryid" along with the question action codes; it
        // relies on mCategory having been set in onCreate.
        Bundle bundle = new Bundle();
        bundle.putInt("categoryid", mCategory.categoryId);
        UIHelper.toInput(this, InputActivity.ACTION_QUESTION,
                InputActivity.ACTION2_QUESTION, 0, "", false, bundle);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        qId = 0;
        loadData();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        loadData();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Uses the row id l, not position i, as the index into mQuestionList, so the adapter's
        // item id must equal the list index.
        Item item = new Item(mQuestionList.get((int)l).questionId, Item.TYPE_QUESTION);
        UIHelper.toItem(this, item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case UIHelper.CODE_INPUT://发布成功
                if(resultCode == RESULT_OK) {
                    // Only RESULT_OK for CODE_INPUT puts the list into refreshing state; other
                    // request codes and cancelled input are ignored.
                    listCategoryQuestionListView.setRefreshing();
                }
                break;
        }
    }
}
