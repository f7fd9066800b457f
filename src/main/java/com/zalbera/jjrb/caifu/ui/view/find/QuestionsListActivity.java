/*
 * Shows a paged list of questions that can be filtered by category, and lets the user search,
 * like, share, comment on or open them. Every reload goes through
 * combinApi.getQuestionsByCategorys, and every server reply comes back to onNext or onError, which
 * dispatch on the method name. Rows build up in list across load-more pages; after each question
 * reply, listAll is cleared and refilled from list. The adapter reads listAll directly, so listAll
 * must be changed in place. Refresh, search, a filter choice, a non-null activity result and a
 * successful like, unlike or comment all clear list and start again from the first page, keeping
 * the category in ids and the search text.
 */
package com.zalbera.jjrb.caifu.ui.view.find;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.app.Constants;
import com.zalbera.jjrb.caifu.data.entity.Item;
import com.zalbera.jjrb.caifu.net.CombinApi;
import com.zalbera.jjrb.caifu.ui.UIHelper;
import com.zalbera.jjrb.caifu.ui.adapter.FindAnswerAdapter;
import com.zalbera.jjrb.caifu.ui.base.BaseShareActivity;
import com.zalbera.jjrb.caifu.ui.dialog.CommentDialog;
import com.zalbera.jjrb.caifu.ui.dialog.FilterDialog;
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

public class QuestionsListActivity extends BaseShareActivity implements OnItemClickListener, HttpOnNextListener, MyEvent, CommentDialog.OnSendListener {
    Context context;
    CombinApi combinApi;
    /**
     * Id of the last loaded question, sent as qId for the next page; methon2 resets it to 1.
     */
    int lastQuestionId = 1;
    /**
     * Page size, sent as pageSize together with qId on load-more.
     */
    int top = 20;
    /**
     * Current category filter, added as "ids" to every reload; -1 means no filter, matching the id
     * of the "all" entry added to listFilter.
     */
    int ids = -1;
    /**
     * Row of listAll whose detail screen reply() opened.
     */
    int rowIndex;
    String deviceId;
    /**
     * list gathers rows across pages, listAll is the adapter's copy of them, and listFilter holds
     * the category options for FilterDialog.
     */
    List<Map<String, Object>> list, listAll, listFilter;
    @BindView(R.id.recyclerView)
    MyRecycleview recyclerView;
    FindAnswerAdapter findQuestionsAdapter;
    FilterDialog dlg;
    @BindView(R.id.imgLeft)
    ImageView imgLeft;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.imgRight)
    ImageView imgRight;
    @BindView(R.id.imgComparison)
    ImageButton imgComparison;
    @BindView(R.id.txtComparisonNum)
    TextView txtComparisonNum;
    @BindView(R.id.layoutComparison)
    RelativeLayout layoutComparison;
    @BindView(R.id.editSearchQuestion)
    EditText editSearchQuestion;
    @BindView(R.id.imgSearch)
    ImageView imgSearch;
    @BindView(R.id.txtToAnswer)
    TextView txtToAnswer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_questions_list);
        ButterKnife.bind(this);
        context = this;
        txtTitle.setText(R.string.wenda);
        imgRight.setImageDrawable(getResources().getDrawable(R.mipmap.img_filter));
        LinearLayoutManager lm = new LinearLayoutManager(context);
        lm.setOrientation(LinearLayoutManager.VERTICAL);
        lm.setSmoothScrollbarEnabled(true);
        lm.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(lm);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        list = new ArrayList<>();
        listAll = new ArrayList<>();
        listFilter = new ArrayList<>();
        // The adapter keeps this same listAll object, so notifyDataSetChanged shows whatever
        // onNext last put into it.
        findQuestionsAdapter = new FindAnswerAdapter(context,listAll, Constants.FIND_QUESTIONS_LIST,this);
        recyclerView.setAdapter(findQuestionsAdapter);
        findQuestionsAdapter.setOnItemClickListener(this);
        Utils.requestPermission(this);
        // Read once here and sent with every request.
        deviceId = Utils.getDeviceId(context);
        // This activity is passed as the listener, so replies arrive in onNext and errors in
        // onError.
        combinApi = new CombinApi(this, this);
        Map<String, String> input = new HashMap<>();
        // The first request has no ids and no qId, so it loads the first unfiltered page matching
        // the search box text.
        input.put("title", Utils.To_String(editSearchQuestion.getText()));
        input.put("token", SPUtils.getUserInfo(context, Constants.TOKEN));
        input.put("deviceId", deviceId);
        combinApi.getQuestionsByCategorys(input);
        recyclerView.setRefreshAndLoadMoreListener(new MyRecycleview.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
                // The reload runs 1000 ms later on the main thread.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Emptying list makes the next reply replace the rows instead of appending
                        // to them.
                        if (list != null)
                            list.clear();
                        Map<String, String> input = new HashMap<>();
                        if (ids != -1) {
                            input.put("ids", String.valueOf(ids));
                        }
                        input.put("token", SPUtils.getUserInfo(context, Constants.TOKEN));
                        input.put("deviceId", deviceId);
                        input.put("title", Utils.To_String(editSearchQuestion.getText()));
                        combinApi.getQuestionsByCategorys(input);
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        list.size();
                        Map<String, String> input = new HashMap<>();
                        if (ids != -1) {
                            input.put("ids", String.valueOf(ids));
                        }
                        //获取最后一个id
                        if (!list.isEmpty()) {
                            int max = list.size();
                            // Example: with 20 rows whose last questionId is 57, the request
                            // carries qId=57 and pageSize=20; the reply's rows are appended to
                            // list, and listAll is rebuilt with 40 rows.
                            lastQuestionId = Utils.To_Int(list.get(max - 1).get("questionId"));
                            input.put("qId", String.valueOf(lastQuestionId));
                            input.put("pageSize", String.valueOf(top));
                        }
                        input.put("token", SPUtils.getUserInfo(context, Constants.TOKEN));
                        input.put("deviceId", deviceId);
                        input.put("title", Utils.To_String(editSearchQuestion.getText()));
                        combinApi.getQuestionsByCategorys(input);
                    }
                }, 1000);
            }
        });
    }


    @Override
    public void onItemClick(View view, int position) {
        // position indexes listAll, which holds exactly the rows the adapter is showing.
        UIHelper.toItem(this, new Item(Utils.To_Int(listAll.get(position).get("questionId")), Item.TYPE_QUESTION));
    }


    @Override
    public void onError(ApiException e, String method) {
        LogTool.INSTANCE.i("onError ");
        LogTool.INSTANCE.i("ApiException " + e + " , method " + method);
        // Completing both refresh and load-more stops whichever progress indicator is running.
        findQuestionsAdapter.notifyDataSetChanged();
        recyclerView.setloadMoreComplete();
        recyclerView.setReFreshComplete();
    }

    @OnClick({R.id.imgLeft, R.id.imgRight, R.id.imgSearch, R.id.txtToAnswer})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgLeft:
                finish();
                break;
            case R.id.imgRight:
                // The filter dialog needs the categories, which are loaded only after a question
                // reply.
                if (listFilter == null || listFilter.isEmpty()) {
                    ToastUtils.showToast(context, R.string.meiyoushaixuanshuju);
                    return;
                }
                // methon2 dismisses this dialog once a category is handled.
                dlg = new FilterDialog(context, listFilter, this);
                if (!dlg.isShowing()) {
                    dlg.show();
                }
                break;
            case R.id.imgSearch:
                // Search restarts from the first page with the current category and the typed
                // title.
                if (list != null)
                    list.clear();
                Map<String, String> input = new HashMap<>();
                if (ids != -1) {
                    input.put("ids", String.valueOf(ids));
                }
                if (list != null && !list.isEmpty()) {
                    int max = list.size();
                    lastQuestionId = Utils.To_Int(list.get(max - 1).get("questionId"));
                    input.put("qId", String.valueOf(lastQuestionId));
                    input.put("pageSize", String.valueOf(top));
                }
                input.put("title", Utils.To_String(editSearchQuestion.getText()));
                input.put("token", SPUtils.getUserInfo(context, Constants.TOKEN));
                input.put("deviceId", deviceId);
                combinApi.getQuestionsByCategorys(input);
                break;
            case R.id.txtToAnswer:
                UIHelper.toInput(this, InputActivity.ACTION_QUESTION, InputActivity.ACTION2_QUESTION, 0);
                break;
        }
    }

    @Override
    public void methon1(int pos) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Requests 9001 from reply() and 6 from sendComment() both land here without a check of
        // requestCode; any non-null result reloads from the first page.
        if (data == null)
            return;
        if (list != null)
            list.clear();
        Map<String, String> input = new HashMap<>();
        if (ids != -1) {
            input.put("ids", String.valueOf(ids));
        }
        input.put("token", SPUtils.getUserInfo(context, Constants.TOKEN));
        input.put("deviceId", deviceId);
        input.put("title", Utils.To_String(editSearchQuestion.getText()));
        combinApi.getQuestionsByCategorys(input);
    }

    @Override
    public void methon2(int pos, boolean isFollow, String userId) {
        if (list != null)
            list.clear();
        lastQuestionId = 1;
        // Stored so that later refreshes, load-more and searches keep this category; -1 clears the
        // filter.
        ids = pos;
        Map<String, String> input = new HashMap<>();
        if (-1 != pos) {
            input.put("ids", String.valueOf(pos));
        }
        input.put("title", Utils.To_String(editSearchQuestion.getText()));
        input.put("token", SPUtils.getUserInfo(context, Constants.TOKEN));
        input.put("deviceId", deviceId);
        combinApi.getQuestionsByCategorys(input);
        if (dlg != null) {
            dlg.dismiss();
        }

    }

    @Override
    public void onNext(String resulte, String method) {
        LogTool.INSTANCE.i("onNext " + method);
        Map<String, Object> returnMap = Utils.json2Map(resulte);
        int result = Utils.To_Int(returnMap.get("result"));
        // An invalid token is checked before the method name, so any reply can log the user out
        // and close the screen.
        if (Constants.INVALID_TOKEN == result) {
            ToastUtils.showToast(context, Utils.To_String(returnMap.get("msg")));
            Utils.Logout(context);
            finish();
        } else if (method.contains("recordShare")) {
            LogTool.INSTANCE.i("recordShare");
        } else if (method.contains("getQuestionsByCategorys")) {
            List<Map<String, Object>> dataList = (List<Map<String, Object>>) returnMap.get("data");
            // Only listAll is cleared; list still holds earlier pages unless the caller emptied
            // it, which is how load-more appends.
            if (listAll != null)
                listAll.clear();
            if (dataList != null) {
                for (int i = 0; i < dataList.size(); i++) {
                    Map<String, Object> mp = new HashMap<>();
                    mp.put("questionId", Utils.To_Int(dataList.get(i).get("questionId")));
                    mp.put("title", Utils.To_String(dataList.get(i).get("title")));
                    mp.put("content", Utils.To_String(dataList.get(i).get("content")));
                    // Converts the publishTime value to a date for display under the TIME key.
                    mp.put("TIME", Utils.long2Date(Utils.To_Long(dataList.get(i).get("publishTime"))));
                    mp.put("SHARE", Utils.To_Int(dataList.get(i).get("shareTimes")));
                    mp.put("MSG", Utils.To_Int(dataList.get(i).get("answerTimes")));
                    mp.put("LIKES", Utils.To_Int(dataList.get(i).get("likeTimes")));
                    mp.put("isLike", Utils.To_Int(dataList.get(i).get("isLike")));
                    // New rows are appended to list, and then listAll is copied from all of list
                    // below.
                    list.add(mp);
                }
                listAll.addAll(list);
            } else {
                LogTool.INSTANCE.i("datalist is null");
                // With no data, listAll is rebuilt from the rows already in list.
                listAll.addAll(list);
            }

            if (listFilter == null || listFilter.isEmpty()) {
                // Categories are requested only while none are loaded; if that reply has no data,
                // listFilter stays empty and the next question reply asks again.
                combinApi.queryQueCategoryByModelId(1);
            }

            findQuestionsAdapter.notifyDataSetChanged();
            // Both indicators are completed, whichever action started the request.
            recyclerView.setloadMoreComplete();
            recyclerView.setReFreshComplete();
        } else if (method.contains("queryQueCategoryByModelId")) {
            List<Map<String, Object>> dataList = (List<Map<String, Object>>) returnMap.get("data");
            if (dataList != null) {
                for (int i = 0; i < dataList.size(); i++) {
                    Map<String, Object> mp = new HashMap<>();
                    mp.put("id", Utils.To_Int(dataList.get(i).get("categoryId")));
                    mp.put("content", Utils.To_String(dataList.get(i).get("categoryName")));
                    listFilter.add(mp);
                }
                // The "all" entry with id -1 is added after the server's categories, and only when
                // the reply had data.
                Map<String, Object> mp = new HashMap<>();
                mp.put("id", -1);
                mp.put("content", getString(R.string.quanbu));
                listFilter.add(mp);
            }
        } else if (method.contains("unLikeRecord") || method.contains("likeRecord") || method.contains("addComment")) {
            // The message is shown whether the action succeeded or not.
            ToastUtils.showToast(context, Utils.To_String(returnMap.get("msg")));
            int result1 = Utils.To_Int(returnMap.get("result"));
            // On success (result 1) the first page is reloaded so the like counts, isLike flags
            // and answer counts come from the server.
            if (1 == result1) {
                if (list != null)
                    list.clear();
                Map<String, String> input = new HashMap<>();
                if (ids != -1) {
                    input.put("ids", String.valueOf(ids));
                }
                input.put("title", Utils.To_String(editSearchQuestion.getText()));
                input.put("token", SPUtils.getUserInfo(context, Constants.TOKEN));
                input.put("deviceId", deviceId);
                combinApi.getQuestionsByCategorys(input);
            }
        }
    }

    @Override
    public void update() {

    }

    @Override
    public void reply(String id, String content) {
        // id is a row index into listAll, not a question id.
        rowIndex = Utils.To_Int(id);
        Intent intent = new Intent();
        intent.setClass(context, QuestionDetailActivity.class);
        intent.putExtra("type", Item.TYPE_QUESTION);
        intent.putExtra("itemid", Utils.To_Int(listAll.get(rowIndex).get("questionId")));
        intent.putExtra("type", Item.TYPE_QUESTION);
        // Request code 9001; a returned result with data reloads the list in onActivityResult.
        startActivityForResult(intent, 9001);
    }

    @Override
    public void select(String id, String pos, String content, String type) {
        // The adapter reports which action was tapped in type, and id is the row in listAll.
        if (Constants.LIKE.equals(type)) {
            String deviceId = Utils.getDeviceId(context);
            Map<String, String> input = new HashMap<>();
            input.put("token", SPUtils.getUserInfo(context, Constants.TOKEN));
            // id here is also a row index into listAll.
            input.put("id", Utils.To_String(listAll.get(Utils.To_Int(id)).get("questionId")));
            // Content type "6" is also the type sent with comments in sendComment.
            input.put("contentType", "6");
            input.put("deviceId", deviceId);
            // A row with isLike 0 sends likeRecord, and any other value sends unLikeRecord, so the
            // button toggles; the reply then reloads the list.
            int iLike = Utils.To_Int(listAll.get(Utils.To_Int(id)).get("isLike"));
            if (iLike == 0) {
                combinApi.likeRecord(input);
            } else {
                combinApi.unLikeRecord(input);
            }
        } else if (Constants.SHARE.equals(type)) {
            // The share link is the server's question detail path for this row's questionId.
            String url = BaseApi.baseUrl + "/m/v3/question/detail/" + Utils.To_Int(listAll.get(Utils.To_Int(id)).get("questionId"));
            wechatShare(url, Utils.To_String(listAll.get(Utils.To_Int(id)).get("title")), Utils.To_String(listAll.get(Utils.To_Int(id)).get("questionId")), Constants.SHARE_QUESTION, SPUtils.getUserInfo(context, Constants.TOKEN));
        } else if (Constants.COMMENT.equals(type)) {
            // The dialog carries the question id and reports the typed text back through
            // sendComment.
            final CommentDialog cDlg = new CommentDialog(context, this, Utils.To_String(listAll.get(Utils.To_Int(id)).get("questionId")));
            cDlg.setOnSendListener(this);
            if (!cDlg.isShowing()) {
                cDlg.show();
            }
        }
    }

    @Override
    public void sendComment(String id, String content, String userName) {
        // With no stored token, the login screen opens with request code 6 and the comment is not
        // sent; a result with data then reloads the list.
        if ("".equals(SPUtils.getUserInfo(context, Constants.TOKEN))) {
            Intent i = new Intent(context, LoginActivity.class);
            startActivityForResult(i, 6);
        } else {
            LogTool.INSTANCE.i("sendComment  " + content);
            Map<String, String> inputC = new HashMap<>();
            inputC.put("token", SPUtils.getUserInfo(context, Constants.TOKEN));
            // contentId is the question id the CommentDialog was created with.
            inputC.put("contentId", id);
            inputC.put("type", "6");
            inputC.put("content", content);
            combinApi.addComment(inputC);
        }
    }
}
