/*
 * Shows the signed-in user's own questions and the questions they answered, in two switchable
 * lists that load page by page from the server through CombinApi. Radio taps, the search icon, the
 * filter dialog, pull-to-refresh and load-more each build a request map and call getMyQuestion or
 * getMyAnsweredQuestion. Every map holds the stored token, holds catIds when a category is chosen,
 * and often holds the search text. Responses come back in onNext, which picks a branch by method
 * name, turns each server record into a row map for the matching adapter and, after a list loads,
 * fetches the categories for the filter dialog. The fields type, typeId, skip1 and skip2 are
 * shared by all callbacks: type picks which list an action applies to, and the page counters
 * decide whether a response replaces a list or extends it. Likes, comments, deletions and returns
 * from the detail or input screens reload the current tab.
 */
package com.zalbera.jjrb.caifu.ui.view.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.app.Constants;
import com.zalbera.jjrb.caifu.data.entity.Item;
import com.zalbera.jjrb.caifu.net.CombinApi;
import com.zalbera.jjrb.caifu.ui.UIHelper;
import com.zalbera.jjrb.caifu.ui.adapter.FindAnswerAdapter;
import com.zalbera.jjrb.caifu.ui.adapter.FindQuestionsAdapter;
import com.zalbera.jjrb.caifu.ui.base.BaseShareActivity;
import com.zalbera.jjrb.caifu.ui.dialog.CommentDialog;
import com.zalbera.jjrb.caifu.ui.dialog.FilterDialog;
import com.zalbera.jjrb.caifu.ui.interfa.EditAndDelEvent;
import com.zalbera.jjrb.caifu.ui.interfa.MyEvent;
import com.zalbera.jjrb.caifu.ui.view.common.InputActivity;
import com.zalbera.jjrb.caifu.ui.view.common.OnItemClickListener;
import com.zalbera.jjrb.caifu.ui.view.login.LoginActivity;
import com.zalbera.jjrb.caifu.ui.view.question.QuestionDetailActivity;
import com.zalbera.jjrb.caifu.utils.LogTool;
import com.zalbera.jjrb.caifu.utils.SPUtils;
import com.zalbera.jjrb.caifu.utils.ToastUtils;
import com.zalbera.jjrb.caifu.utils.Utils;
import com.xudq.rxbella.api.BaseApi;
import com.xudq.rxbella.exception.ApiException;
import com.xudq.rxbella.listener.HttpOnNextListener;
import com.xudq.sideslip.view.MyRecycleview;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The activity is its own network listener, click handler, row-event handler and comment-dialog
 * listener, so every callback reads and writes the same fields below.
 */
public class MyQuestionsActivity extends BaseShareActivity implements HttpOnNextListener, MyEvent, OnItemClickListener,
        View.OnClickListener, CommentDialog.OnSendListener, EditAndDelEvent {
    @BindView(R.id.imgLeft) ImageView imgLeft;
    @BindView(R.id.txtTitle) TextView txtTitle;
    @BindView(R.id.imgRight) ImageView imgRight;
    /**
     * Set to this in onCreate and used for toasts, preference reads, adapters and intents.
     */
    Context context;
    @BindView(R.id.recyclerView1) MyRecycleview recyclerView1;
    @BindView(R.id.recyclerView2) MyRecycleview recyclerView2;
    @BindView(R.id.radioQuestions) RadioButton radioQuestions;
    @BindView(R.id.radioAnswer) RadioButton radioAnswer;
    /**
     * Built with this as the response listener, so every result or failure comes back to onNext or
     * onError along with the method name that produced it.
     */
    CombinApi combinApi;
    @BindView(R.id.txtToAnswer) TextView txtToAnswer;
    String title;
    @BindView(R.id.editSearchQuestion) EditText editSearchQuestion;
    @BindView(R.id.imgSearch) ImageView imgSearch;
    //默认当前第一页
    int skip1 = 1;
    /**
     * Page counter for the answered list, with the same rule as skip1: at 1 the next response
     * replaces the list, and above 1 it is appended.
     */
    int skip2 = 1;
    /**
     * Sent as pageSize only on load-more and on a question search. Every other request leaves out
     * page and pageSize.
     */
    int top = 20;
    /**
     * Holds the view id of the last tapped radio button. It is 0 until the performClick in
     * onCreate sets it, and any value other than R.id.radioQuestions is treated as the answer tab.
     */
    int type = 0;
    /**
     * Kept in a field so methon2 can dismiss the dialog after a category is picked.
     */
    FilterDialog dlg;
    /**
     * Rows of {id, content} for the filter dialog. They are filled by the
     * queryQueCategoryByModelId response, which adds a final row with id -1.
     */
    List<Map<String, Object>> listFilter;
    /**
     * -1 means no category filter, and catIds is then left out of every request.
     */
    int typeId = -1;
    FindQuestionsAdapter findQuestionsAdapter;
    /**
     * Passed to findQuestionsAdapter. onNext changes it in place and then calls
     * notifyDataSetChanged.
     */
    List<Map<String, Object>> listQuestions;
    List<Map<String, Object>> listAnswers;
    FindAnswerAdapter findAnswerAdapter;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_my_questions);
        // Views are null until binding, so it must come before any listener or text is set.
        ButterKnife.bind(this);
        imgLeft.setOnClickListener(this);
        radioQuestions.setOnClickListener(this);
        radioAnswer.setOnClickListener(this);
        txtToAnswer.setOnClickListener(this);
        imgRight.setOnClickListener(this);
        imgSearch.setOnClickListener(this);
        context = this;
        txtTitle.setText(R.string.wodewenda);
        // Turns the right header icon into the filter button handled in onClick.
        imgRight.setImageDrawable(getResources().getDrawable(R.mipmap.img_filter));

        LinearLayoutManager lm = new LinearLayoutManager(context);
        lm.setOrientation(LinearLayoutManager.VERTICAL);
        lm.setSmoothScrollbarEnabled(true);
        lm.setAutoMeasureEnabled(true);
        recyclerView1.setLayoutManager(lm);
        recyclerView1.setHasFixedSize(true);
        recyclerView1.setNestedScrollingEnabled(false);

        LinearLayoutManager lm2 = new LinearLayoutManager(context);
        lm2.setOrientation(LinearLayoutManager.VERTICAL);
        lm2.setSmoothScrollbarEnabled(true);
        lm2.setAutoMeasureEnabled(true);
        recyclerView2.setLayoutManager(lm2);
        recyclerView2.setHasFixedSize(true);
        recyclerView2.setNestedScrollingEnabled(false);

        // The lists must exist before the adapters are built and before performClick fires the
        // first request.
        listFilter = new ArrayList<>();
        listQuestions = new ArrayList<>();
        listAnswers = new ArrayList<>();

        findAnswerAdapter = new FindAnswerAdapter(context, listAnswers, Constants.FIND_QUESTIONS_LIST, this);
        recyclerView2.setAdapter(findAnswerAdapter);
        findAnswerAdapter.setOnItemClickListener(this);

        findQuestionsAdapter = new FindQuestionsAdapter(context, listQuestions, Constants.FIND_QUESTIONS_LIST, this, this);
        recyclerView1.setAdapter(findQuestionsAdapter);
        findQuestionsAdapter.setOnItemClickListener(this);

        // Must be created before performClick, because the radioQuestions click handler calls
        // combinApi.
        combinApi = new CombinApi(this, this);

        Utils.requestPermission(this);
        // Runs onClick for radioQuestions at once. It sets type, shows recyclerView1 and, because
        // listQuestions is still empty, requests the first page of questions.
        radioQuestions.performClick();
        recyclerView1.setRefreshAndLoadMoreListener(new MyRecycleview.OnRefreshAndLoadMoreListener() {
            @Override public void onRefresh() {
                // The Handler is created on the main thread, so the request is sent there after
                // 1000 ms, using typeId and the search text as they are at that moment.
                new Handler().postDelayed(new Runnable() {
                    @Override public void run() {
                        // Resetting to 1 makes onNext clear the list before adding rows. This
                        // refresh sends the title but no page or pageSize.
                        skip1 = 1;
                        Map<String, String> input = new HashMap<>();
                        input.put("token", SPUtils.getUserInfo(context, Constants.TOKEN));
                        if (typeId != -1) {
                            input.put("catIds", String.valueOf(typeId));
                        }
                        input.put("title", Utils.To_String(editSearchQuestion.getText()));
                        combinApi.getMyQuestion(input);
                    }
                }, 1000);
            }

            @Override public void onLoadMore() {
                new Handler().postDelayed(new Runnable() {
                    @Override public void run() {
                        // The counter moves before the request is sent. If it fails, onError steps
                        // it back; for example, from 2, page 3 is requested, fails, and skip1
                        // returns to 2.
                        skip1 += 1;
                        Map<String, String> input = new HashMap<>();
                        input.put("token", SPUtils.getUserInfo(context, Constants.TOKEN));
                        if (typeId != -1) {
                            input.put("catIds", String.valueOf(typeId));
                        }
                        input.put("title", Utils.To_String(editSearchQuestion.getText()));
                        input.put("page", String.valueOf(skip1));
                        input.put("pageSize", String.valueOf(top));
                        combinApi.getMyQuestion(input);
                    }
                }, 1000);
            }
        });

        recyclerView2.setRefreshAndLoadMoreListener(new MyRecycleview.OnRefreshAndLoadMoreListener() {
            @Override public void onRefresh() {
                new Handler().postDelayed(new Runnable() {
                    @Override public void run() {
                        // Answered-list refresh: same steps as the question refresh, but with
                        // skip2 and getMyAnsweredQuestion.
                        skip2 = 1;
                        Map<String, String> input = new HashMap<>();
                        input.put("token", SPUtils.getUserInfo(context, Constants.TOKEN));
                        if (typeId != -1) {
                            input.put("catIds", String.valueOf(typeId));
                        }
                        input.put("title", Utils.To_String(editSearchQuestion.getText()));
                        combinApi.getMyAnsweredQuestion(input);
                    }
                }, 1000);
            }

            @Override public void onLoadMore() {
                new Handler().postDelayed(new Runnable() {
                    @Override public void run() {
                        // Same pre-increment as skip1, undone by onError when
                        // getMyAnsweredQuestion fails.
                        skip2 += 1;
                        Map<String, String> input = new HashMap<>();
                        input.put("token", SPUtils.getUserInfo(context, Constants.TOKEN));
                        if (typeId != -1) {
                            input.put("catIds", String.valueOf(typeId));
                        }
                        input.put("title", Utils.To_String(editSearchQuestion.getText()));
                        input.put("page", String.valueOf(skip2));
                        input.put("pageSize", String.valueOf(top));
                        combinApi.getMyAnsweredQuestion(input);
                    }
                }, 1000);
            }
        });
    }

    @Override public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgLeft:
                this.finish();
                break;
            case R.id.imgRight:
                // listFilter is only filled after some list response triggers the category query,
                // so a tap before that shows a toast and opens nothing.
                if (listFilter == null || listFilter.isEmpty()) {
                    //暂无筛选数据
                    ToastUtils.showToast(context, R.string.meiyoushaixuanshuju);
                    return;
                }
                // A new dialog is built on each tap, with this as its callback target.
                dlg = new FilterDialog(context, listFilter, this);
                if (!dlg.isShowing()) {
                    dlg.show();
                }
                break;
            case R.id.imgSearch:
                // The search follows the visible tab and restarts at page 1. The question branch
                // sends page and pageSize; the answer branch sends neither.
                if (type == R.id.radioQuestions) {
                    skip1 = 1;
                    Map<String, String> input = new HashMap<>();
                    input.put("token", SPUtils.getUserInfo(context, Constants.TOKEN));
                    if (typeId != -1) {
                        input.put("catIds", String.valueOf(typeId));
                    }
                    input.put("title", Utils.To_String(editSearchQuestion.getText()));
                    input.put("page", String.valueOf(skip1));
                    input.put("pageSize", String.valueOf(top));
                    combinApi.getMyQuestion(input);
                } else {
                    skip2 = 1;
                    Map<String, String> input = new HashMap<>();
                    input.put("token", SPUtils.getUserInfo(context, Constants.TOKEN));
                    if (typeId != -1) {
                        input.put("catIds", String.valueOf(typeId));
                    }
                    input.put("title", Utils.To_String(editSearchQuestion.getText()));
                    combinApi.getMyAnsweredQuestion(input);
                }
                break;
            case R.id.radioAnswer:
                recyclerView1.setVisibility(View.GONE);
                recyclerView2.setVisibility(View.VISIBLE);
                // Record which tab is active so later likes, shares, reloads and row taps use
                // listAnswers.
                type = view.getId();
                txtToAnswer.setText(R.string.quhuida);
                // The text is set, but the view is hidden on this tab.
                txtToAnswer.setVisibility(View.GONE);
                radioQuestions.setSelected(false);
                radioAnswer.setSelected(true);
                // Data is fetched only while the list is empty, so switching back keeps the loaded
                // rows and page counter. This request carries no title, so the search text is not
                // applied here.
                if (this.listAnswers == null || listAnswers.isEmpty()) {
                    Map<String, String> input = new HashMap<>();
                    input.put("token", SPUtils.getUserInfo(context, Constants.TOKEN));
                    if (typeId != -1) {
                        input.put("catIds", String.valueOf(typeId));
                    }
                    combinApi.getMyAnsweredQuestion(input);
                }
                break;
            case R.id.radioQuestions:
                recyclerView1.setVisibility(View.VISIBLE);
                recyclerView2.setVisibility(View.GONE);
                type = view.getId();
                txtToAnswer.setText(R.string.qutiwen);
                // txtToAnswer is shown only on the questions tab.
                txtToAnswer.setVisibility(View.VISIBLE);
                radioQuestions.setSelected(true);
                radioAnswer.setSelected(false);
                // Like the answer tab, this only fetches when nothing is loaded yet, without the
                // search text.
                if (this.listQuestions == null || listQuestions.isEmpty()) {
                    Map<String, String> input = new HashMap<>();
                    input.put("token", SPUtils.getUserInfo(context, Constants.TOKEN));
                    if (typeId != -1) {
                        input.put("catIds", String.valueOf(typeId));
                    }
                    combinApi.getMyQuestion(input);
                }
                break;
            case R.id.txtToAnswer:
                // Opens the input screen through UIHelper.
                UIHelper.toInput(this, InputActivity.ACTION_QUESTION, InputActivity.ACTION2_QUESTION, 0);
                break;
        }
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returned intent reloads the current tab from page 1, whatever the request or result
        // code, so returns from request codes 9001, 9002 and 6 all reach this reload.
        if (data != null) {
            if (type == R.id.radioQuestions) {
                skip1 = 1;
                Map<String, String> input = new HashMap<>();
                input.put("token", SPUtils.getUserInfo(context, Constants.TOKEN));
                if (typeId != -1) {
                    input.put("catIds", String.valueOf(typeId));
                }
                input.put("title", Utils.To_String(editSearchQuestion.getText()));
                combinApi.getMyQuestion(input);
            } else {
                skip2 = 1;
                Map<String, String> input = new HashMap<>();
                input.put("token", SPUtils.getUserInfo(context, Constants.TOKEN));
                if (typeId != -1) {
                    input.put("catIds", String.valueOf(typeId));
                }
                input.put("title", Utils.To_String(editSearchQuestion.getText()));
                combinApi.getMyAnsweredQuestion(input);
            }
        }
    }

    //获取数据的回显
    @Override public void onNext(String resulte, String method) {
        // Branches are tested in order against method by substring, and only the first match runs.
        LogTool.INSTANCE.i("onNext " + method);
        Map<String, Object> returnMap = Utils.json2Map(resulte);
        int result = Utils.To_Int(returnMap.get("result"));
        // A token-invalid result ends handling for any method: the server message is shown, the
        // user is logged out and the screen closes.
        if (Constants.INVALID_TOKEN == result) {
            ToastUtils.showToast(context, Utils.To_String(returnMap.get("msg")));
            Utils.Logout(context);
            this.finish();
        } else if (method.contains("recordShare")) {
            LogTool.INSTANCE.i("recordShare");
        } else if (method.contains("getMyQuestion")) {
            List<Map<String, Object>> dataList = (List<Map<String, Object>>) returnMap.get("data");
            // skip1 at 1 means the first page is coming (from a refresh, search, tab load or
            // reload), so old rows are cleared. For example, after two load-mores skip1 is 3 and
            // the rows are added after the 40 already shown.
            if (1 == skip1 && this.listQuestions != null) {
                this.listQuestions.clear();
            }
            // When data is missing, the list is left untouched, but refresh and load-more are
            // still marked complete for this list.
            if (dataList != null) {
                for (int i = 0; i < dataList.size(); i++) {
                    Map<String, Object> mp = new HashMap<>();
                    mp.put("title", Utils.To_String(dataList.get(i).get("title")));
                    mp.put("content", Utils.To_String(dataList.get(i).get("content")));
                    mp.put("intentContent", Utils.To_String(dataList.get(i).get("intentContent")));
                    // publishTime is read as a long and formatted by Utils.long2Date. Several
                    // server keys are renamed in the row: likeTimes to LIKES, answerTimes to MSG,
                    // shareTimes to SHARE.
                    mp.put("TIME", Utils.long2Date(Utils.To_Long(dataList.get(i).get("publishTime"))));
                    mp.put("isLike", Utils.To_Int(dataList.get(i).get("isLike")));
                    mp.put("LIKES", Utils.To_Int(dataList.get(i).get("likeTimes")));
                    mp.put("MSG", Utils.To_Int(dataList.get(i).get("answerTimes")));
                    mp.put("SHARE", Utils.To_Int(dataList.get(i).get("shareTimes")));
                    mp.put("questionId", Utils.To_Int(dataList.get(i).get("questionId")));
                    // categoryId is kept so edit can pass the question's category to the input
                    // screen.
                    mp.put("categoryId", Utils.To_Int(dataList.get(i).get("categoryId")));
                    this.listQuestions.add(mp);
                }
                recyclerView1.setloadMoreComplete();
                recyclerView1.setReFreshComplete();
                this.findQuestionsAdapter.notifyDataSetChanged();
                // Categories are requested only while the filter list is still empty.
                if (listFilter == null || listFilter.isEmpty()) {
                    combinApi.queryQueCategoryByModelId(1);
                }
            } else {
                recyclerView1.setloadMoreComplete();
                recyclerView1.setReFreshComplete();
            }
        } else if (method.contains("getMyAnsweredQuestion")) {
            // Unlike the questions branch, this clears before reading data, so a first-page
            // response without data leaves the list empty.
            if (1 == skip2 && this.listAnswers != null) {
                this.listAnswers.clear();
            }
            List<Map<String, Object>> dataList = (List<Map<String, Object>>) returnMap.get("data");
            if (dataList != null) {
                for (int i = 0; i < dataList.size(); i++) {
                    Map<String, Object> mp = new HashMap<>();
                    mp.put("title", Utils.To_String(dataList.get(i).get("title")));
                    mp.put("content", Utils.To_String(dataList.get(i).get("content")));
                    mp.put("TIME", Utils.long2Date(Utils.To_Long(dataList.get(i).get("publishTime"))));
                    mp.put("isLike", Utils.To_Int(dataList.get(i).get("isLike")));
                    mp.put("LIKES", Utils.To_Int(dataList.get(i).get("likeTimes")));
                    mp.put("MSG", Utils.To_Int(dataList.get(i).get("answerTimes")));
                    mp.put("SHARE", Utils.To_Int(dataList.get(i).get("shareTimes")));
                    mp.put("questionId", Utils.To_Int(dataList.get(i).get("questionId")));
                    // Answer rows carry no intentContent or categoryId, unlike question rows.
                    this.listAnswers.add(mp);
                }
            }
            // Unlike the questions branch, the adapter is updated even when data is missing.
            this.findAnswerAdapter.notifyDataSetChanged();
            recyclerView2.setloadMoreComplete();
            recyclerView2.setReFreshComplete();
            if (listFilter == null || listFilter.isEmpty()) {
                combinApi.queryQueCategoryByModelId(1);
            }
        } else if (method.contains("queryQueCategoryByModelId")) {
            List<Map<String, Object>> dataList = (List<Map<String, Object>>) returnMap.get("data");
            if (dataList != null) {
                for (int i = 0; i < dataList.size(); i++) {
                    Map<String, Object> mp = new HashMap<>();
                    // The server's categoryId becomes id, the value methon2 later stores in typeId
                    // and sends as catIds.
                    mp.put("id", Utils.To_Int(dataList.get(i).get("categoryId")));
                    mp.put("content", Utils.To_String(dataList.get(i).get("categoryName")));
                    this.listFilter.add(mp);
                }
                // The final row uses id -1, the same value typeId uses for no filter. It is added
                // only when category data arrived.
                Map<String, Object> mp = new HashMap<>();
                mp.put("id", -1);
                mp.put("content", getString(R.string.quanbu));
                this.listFilter.add(mp);
            }
        } else if (method.contains("unLikeRecord") || method.contains("likeRecord") || method.contains("addComment")) {
            ToastUtils.showToast(context, Utils.To_String(returnMap.get("msg")));
            // The current tab is reloaded from page 1 only when result is ISUCCESS. The message is
            // shown either way.
            if (Constants.ISUCCESS == Utils.To_Int(returnMap.get("result"))) {
                // Reloads without title, page or pageSize, so a search term in the box is not
                // applied to this reload.
                if (type == R.id.radioQuestions) {
                    skip1 = 1;
                    Map<String, String> input = new HashMap<>();
                    input.put("token", SPUtils.getUserInfo(context, Constants.TOKEN));
                    if (typeId != -1) {
                        input.put("catIds", String.valueOf(typeId));
                    }
                    combinApi.getMyQuestion(input);
                } else {
                    skip2 = 1;
                    Map<String, String> input = new HashMap<>();
                    input.put("token", SPUtils.getUserInfo(context, Constants.TOKEN));
                    if (typeId != -1) {
                        input.put("catIds", String.valueOf(typeId));
                    }
                    combinApi.getMyAnsweredQuestion(input);
                }
            }
        } else if (method.contains("deleteQuestion")) {
            // After any delete response, the questions list reloads from page 1, whatever the
            // result and whichever tab is shown.
            ToastUtils.showToast(context, Utils.To_String(returnMap.get("msg")));
            skip1 = 1;
            Map<String, String> input = new HashMap<>();
            input.put("token", SPUtils.getUserInfo(context, Constants.TOKEN));
            if (typeId != -1) {
                input.put("catIds", String.valueOf(typeId));
            }
            combinApi.getMyQuestion(input);
        }
    }

    /**
     * The refresh and load-more indicators are reset, and a failed list request steps its page
     * counter back.
     */
    @Override public void onError(ApiException e, String method) {
        LogTool.INSTANCE.i("onError ");
        LogTool.INSTANCE.i("ApiException " + e + " , method " + method);
        recyclerView1.setloadMoreComplete();
        recyclerView2.setloadMoreComplete();
        recyclerView1.setReFreshComplete();
        recyclerView2.setReFreshComplete();
        // The counters are only stepped back above 1, so a failed first-page request leaves them
        // at 1. The match is by substring, like in onNext.
        if (method.contains("getMyQuestion") && skip1 > 1) {
            skip1 -= 1;
        }
        if (method.contains("getMyAnsweredQuestion") && skip2 > 1) {
            skip2 -= 1;
        }
    }

    @Override public void methon1(int pos) {

    }

    //筛选
    @Override public void methon2(int pos, boolean isFollow, String userId) {
        // The value passed in is stored as the category id and sent as catIds, with -1 meaning no
        // filter. The reload restarts at page 1 and leaves out the search text.
        typeId = pos;
        if (type == R.id.radioQuestions) {
            skip1 = 1;
            Map<String, String> input = new HashMap<>();
            input.put("token", SPUtils.getUserInfo(context, Constants.TOKEN));
            if (typeId != -1) {
                input.put("catIds", String.valueOf(typeId));
            }
            combinApi.getMyQuestion(input);
        } else {
            skip2 = 1;
            Map<String, String> input = new HashMap<>();
            input.put("token", SPUtils.getUserInfo(context, Constants.TOKEN));
            if (typeId != -1) {
                input.put("catIds", String.valueOf(typeId));
            }
            combinApi.getMyAnsweredQuestion(input);
        }
        // Null until the filter button has opened a dialog at least once.
        if (dlg != null)
            dlg.dismiss();
    }

    @Override public void update() {

    }

    /**
     * id is a row position in the current tab's list. The "type" extra is set again below,
     * Item.TYPE_QUESTION for questions and Item.TYPE_ANSWER for answers, and that later value
     * wins. Request code 9001 brings a reload through onActivityResult when data comes back.
     */
    @Override public void reply(String id, String content) {//回复问答
        int pos = Utils.To_Int(id);
        LogTool.INSTANCE.i("reply id " + id + " content " + content);
        // Chosen by tab, so pos must index the list that is currently visible.
        List<Map<String, Object>> list = type == R.id.radioQuestions ? listQuestions : listAnswers;
        Intent intent = new Intent();
        intent.setClass(context, QuestionDetailActivity.class);
        intent.putExtra("type", Item.TYPE_QUESTION);
        intent.putExtra("itemid", Utils.To_Int(list.get(pos).get("questionId")));
        if (type == R.id.radioQuestions) {
            intent.putExtra("type", Item.TYPE_QUESTION);
        } else {
            intent.putExtra("type", Item.TYPE_ANSWER);
        }
        this.startActivityForResult(intent, 9001);
    }

    @Override public void select(String id, String pos, String content, String strType) {
        // strType picks one of three actions. Other values do nothing.
        if (Constants.LIKE.equals(strType)) {
            String deviceId = Utils.getDeviceId(context);
            Map<String, String> input = new HashMap<>();
            input.put("token", SPUtils.getUserInfo(context, Constants.TOKEN));
            int iLike;
            if (type == R.id.radioQuestions) {
                //1获取当前item对象,判断是否已经点赞
                input.put("id", Utils.To_String(listQuestions.get(Utils.To_Int(id)).get("questionId")));
                // Read from the row, so the like state is the one from the last load, not from any
                // later tap.
                iLike = Utils.To_Int(listQuestions.get(Utils.To_Int(id)).get("isLike"));
            } else {
                input.put("id", Utils.To_String(listAnswers.get(Utils.To_Int(id)).get("questionId")));
                iLike = Utils.To_Int(listAnswers.get(Utils.To_Int(id)).get("isLike"));
            }
            // "6" is the same content type that sendComment sends for comments.
            input.put("contentType", "6");
            input.put("deviceId", deviceId);

            // 0 sends likeRecord, and any other value sends unLikeRecord. Either response shows
            // the message and, on success, reloads the tab, which refreshes isLike.
            if (iLike == 0) {//为0的时候未点赞
                combinApi.likeRecord(input);
            } else {
                combinApi.unLikeRecord(input);
            }
        } else if (Constants.SHARE.equals(strType)) {
            if (type == R.id.radioQuestions) {
                // The link is BaseApi.baseUrl plus the detail path plus the question id; for
                // example, id 42 gives baseUrl + "/m/v3/question/detail/42". It is passed, with
                // the title, id, share kind and token, to the inherited wechatShare.
                String url = BaseApi.baseUrl + "/m/v3/question/detail/" + Utils.To_Int(listQuestions.get(Utils.To_Int(id)).get("questionId"));
                wechatShare(url, Utils.To_String(listQuestions.get(Utils.To_Int(id)).get("title")), Utils.To_String(listQuestions.get(Utils.To_Int(id)).get("questionId")), Constants.SHARE_QUESTION, SPUtils.getUserInfo(context, Constants.TOKEN));
            } else {
                String url = BaseApi.baseUrl + "/m/v3/question/detail/" + Utils.To_Int(listAnswers.get(Utils.To_Int(id)).get("questionId"));
                wechatShare(url, Utils.To_String(listAnswers.get(Utils.To_Int(id)).get("title")), Utils.To_String(listAnswers.get(Utils.To_Int(id)).get("questionId")), Constants.SHARE_QUESTION, SPUtils.getUserInfo(context, Constants.TOKEN));
            }
        } else if (Constants.COMMENT.equals(strType)) {
            if (type == R.id.radioQuestions) {
                // The dialog is given the row's questionId, and this is its send listener, so the
                // typed text reaches sendComment.
                CommentDialog cDlg = new CommentDialog(context, this, Utils.To_String(listQuestions.get(Utils.To_Int(id)).get("questionId")));
                cDlg.setOnSendListener(this);
                if (!cDlg.isShowing()) {
                    cDlg.show();
                }
            } else {
                CommentDialog cDlg = new CommentDialog(context, this, Utils.To_String(listAnswers.get(Utils.To_Int(id)).get("questionId")));
                cDlg.setOnSendListener(this);
                if (!cDlg.isShowing()) {
                    cDlg.show();
                }
            }
        }
    }

    @Override public void onItemClick(View view, int position) {
        LogTool.INSTANCE.i("onItemClick  ......   " + position);
        // Same navigation as reply, but the position comes straight from the adapter's click.
        List<Map<String, Object>> list = type == R.id.radioQuestions ? listQuestions : listAnswers;
        Intent intent = new Intent();
        intent.setClass(context, QuestionDetailActivity.class);
        intent.putExtra("type", Item.TYPE_QUESTION);
        intent.putExtra("itemid", Utils.To_Int(list.get(position).get("questionId")));
        if (type == R.id.radioQuestions) {
            intent.putExtra("type", Item.TYPE_QUESTION);
        } else {
            intent.putExtra("type", Item.TYPE_ANSWER);
        }
        // Request code 9001 reloads the current tab through onActivityResult when the detail
        // screen returns data.
        this.startActivityForResult(intent, 9001);
    }

    //评论
    @Override public void sendComment(String id, String content, String userName) {
        // With an empty stored token, the comment is dropped and the login screen opens with
        // request code 6.
        if ("".equals(SPUtils.getUserInfo(context, Constants.TOKEN))) {
            Intent intent = new Intent(context, LoginActivity.class);
            startActivityForResult(intent, 6);
        } else {
            LogTool.INSTANCE.i("sendComment  " + content);
            Map<String, String> inputC = new HashMap<>();
            inputC.put("token", SPUtils.getUserInfo(context, Constants.TOKEN));
            // id is the questionId that the comment dialog was built with.
            inputC.put("contentId", id);//问答ID
            inputC.put("type", "6");//问答固定传6
            inputC.put("content", content);
            // The response is handled in onNext, which shows the message and reloads the tab on
            // success.
            combinApi.addComment(inputC);
        }
    }

    //删除问答
    @Override public void del(int pos, String content) {
        LogTool.INSTANCE.i("del     " + pos);
        // pos always indexes listQuestions, whichever tab is shown. The delete is sent with the
        // token and that row's questionId.
        combinApi.deleteQuestion(SPUtils.getUserInfo(context, Constants.TOKEN), Utils.To_String(listQuestions.get(pos).get("questionId")));
    }

    //修改问答
    @Override public void edit(int pos, String content) {
        LogTool.INSTANCE.i("del     " + pos + " ,categoryId " + Utils.To_Int(listQuestions.get(pos).get("categoryId")));
        Intent intent = new Intent();
        intent.setClass(context, InputActivity.class);
        // Opens InputActivity in question mode, with the row's title, content, questionId and
        // categoryId placed in a nested bundle under the key bundle.
        intent.putExtra("action", InputActivity.ACTION_QUESTION);
        intent.putExtra("action2", InputActivity.ACTION2_QUESTION);
        intent.putExtra("id", 0);
        intent.putExtra("repeatcontent", "");
        intent.putExtra("origin", false);
        Bundle b = new Bundle();
        intent.putExtra("bundle", b);
        b.putString("title", Utils.To_String(listQuestions.get(pos).get("title")));
        b.putString("content", Utils.To_String(listQuestions.get(pos).get("content")));
        b.putInt("questionId", Utils.To_Int(listQuestions.get(pos).get("questionId")));
        b.putInt("categoryid", Utils.To_Int(listQuestions.get(pos).get("categoryId")));
        // Request code 9002: when the input screen returns data, onActivityResult reloads the
        // current tab from page 1.
        this.startActivityForResult(intent, 9002);
    }
}
