/*
 * Shows a feedback conversation and lets the user start a new feedback or reply to an existing
 * one. onCreate reads feedId from the intent, attaches the shared list to the adapter and, when
 * feedId is non-empty, requests a page of replies. The send button calls one of two add requests,
 * and every server response comes back through onNext, which branches on the method name; onError
 * only stops the list's refresh and load-more indicators. The fields list, skip and feedId are
 * shared by these callbacks: a successful new feedback stores its feedId, so later sends become
 * replies.
 */
package com.zalbera.jjrb.caifu.ui.view.mine.feedback;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.app.Constants;
import com.zalbera.jjrb.caifu.net.CombinApi;
import com.zalbera.jjrb.caifu.ui.adapter.InputFeedbackAdapter;
import com.zalbera.jjrb.caifu.ui.base.BaseActivity;
import com.zalbera.jjrb.caifu.utils.LogTool;
import com.zalbera.jjrb.caifu.utils.SPUtils;
import com.zalbera.jjrb.caifu.utils.ToastUtils;
import com.zalbera.jjrb.caifu.utils.Utils;
import com.xudq.rxbella.exception.ApiException;
import com.xudq.rxbella.listener.HttpOnNextListener;
import com.xudq.sideslip.view.MyRecycleview;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的反馈输入界面
 */

public class InputFeedbackActivity extends BaseActivity implements HttpOnNextListener {

    @BindView(R.id.imgLeft)
    ImageView imgLeft;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.txtRight)
    TextView txtRight;
    @BindView(R.id.recyclerView)
    MyRecycleview recyclerView;
    @BindView(R.id.editFeedback)
    EditText editFeedback;
    @BindView(R.id.txtFeedback)
    TextView txtFeedback;

    Context context;
    CombinApi combinApi;
    InputFeedbackAdapter inputFeedbackAdapter;
    /**
     * The adapter is given this same list object, so rows are added or cleared here in place and
     * only shown after notifyDataSetChanged.
     */
    List<Map<String, Object>> list;//数据源

    /**
     * One-based page number; when a reply-list response arrives while skip is 1, the list is
     * cleared before the new rows are added.
     */
    int skip = 1;               //分页偏移量
    int top = 20;               //分页数量
    /**
     * An empty string means no feedback exists yet, so sending creates one instead of replying.
     */
    String feedId = "";              //反馈id

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_feedback);
        // Must follow setContentView, because the bound views are looked up in the layout just
        // set.
        ButterKnife.bind(this);

        // 标题
        txtTitle.setText(R.string.wodefankui);
        context = this;
        // Passing this activity as the listener makes every request's result arrive in onNext or
        // onError.
        combinApi = new CombinApi(this, this);

        //获取传进来的feedId
        feedId = Utils.To_String(getIntent().getStringExtra("feedId"));
        LinearLayoutManager manager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(manager);
        list = new ArrayList<Map<String, Object>>();
        inputFeedbackAdapter = new InputFeedbackAdapter(context, list);
        recyclerView.setAdapter(inputFeedbackAdapter);

        //传过来feedId不为空值时，进行获取反馈列表请求操作
        if (!"".equals(feedId)) {
            // With no feedId there is nothing to load, so the list starts empty.
            combinApi.replyFeedList(SPUtils.getUserInfo(context, Constants.TOKEN), feedId, skip, top);
        }

        //设置刷新监听
        recyclerView.setRefreshAndLoadMoreListener(new MyRecycleview.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
                // Each refresh or load-more waits 1000 ms before sending its request.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Pull-to-refresh reloads page 1, which clears the list when the response
                        // arrives.
                        skip = 1;
                        combinApi.replyFeedList(SPUtils.getUserInfo(context, Constants.TOKEN), feedId, skip, top);
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Load-more asks for the next page (for example 1 becomes 2), whose rows
                        // are appended. Both indicators are stopped right away, before that response.
                        skip++;
                        combinApi.replyFeedList(SPUtils.getUserInfo(context, Constants.TOKEN), feedId, skip, top);
                        // Load-more does not wait for its response to stop the indicators; onNext
                        // and onError stop them again when the response arrives.
                        recyclerView.setloadMoreComplete();
                        recyclerView.setReFreshComplete();
                    }
                }, 1000);
            }
        });
    }

    @OnClick({R.id.imgLeft, R.id.txtFeedback})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgLeft:
                finish();
                break;
            case R.id.txtFeedback:
                LogTool.INSTANCE.i("feedId  " + feedId);
                //输入框不为空时进行请求操作
                if (!"".equals(Utils.To_String(editFeedback.getText()))) {
                    //feedId值为空时调用添加反馈接口,否则调用添加反馈回复接口
                    if ("".equals(feedId)) {
                        combinApi.addFeedback(SPUtils.getUserInfo(context, Constants.TOKEN), Utils.To_String(editFeedback.getText()), 0);
                    } else {
                        combinApi.addFeedbackReply(SPUtils.getUserInfo(context, Constants.TOKEN), 1, Utils.To_Int(feedId), Utils.To_String(editFeedback.getText()));
                    }
                }
                break;
            default:
                break;
        }
    }

    //输入完成清空输入框和软键盘
    private void inputFinish() {
        editFeedback.setText("");
        // Clears the text and hides the keyboard for the whole window; called only after a send
        // succeeds.
        InputMethodManager imm = (InputMethodManager) getSystemService(
                Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(
                getWindow().getDecorView().getWindowToken(), 0);
    }

    // 网络请求成功回调
    @Override
    public void onNext(String resulte, String method) {
        LogTool.INSTANCE.i("onNext " + method);

        Map<String, Object> returnMap;
        int result;
        // The response body is parsed into a map, and result decides the branch taken.
        returnMap = Utils.json2Map(resulte);
        result = Utils.To_Int(returnMap.get("result"));

        // An invalid-token result logs the user out and closes the screen before any
        // method-specific handling.
        if (Constants.INVALID_TOKEN == result) {
            ToastUtils.showToast(context, Utils.To_String(returnMap.get("msg")));
            Utils.Logout(context);
            finish();
        } else {
            // This check must come before the addFeedback one, because addFeedbackReply also
            // contains the text addFeedback and would otherwise take that branch.
            if (method.contains("addFeedbackReply")) {
                ToastUtils.showToast(context, Utils.To_String(returnMap.get("msg")));
                if (Constants.ISUCCESS == Utils.To_Int(returnMap.get("result"))) {
                    // The input is cleared only after a result of ISUCCESS, so text from a failed
                    // send stays in the box.
                    inputFinish();
                    //重新获取反馈回复列表
                    skip = 1;
                    combinApi.replyFeedList(SPUtils.getUserInfo(context, Constants.TOKEN), feedId, skip, top);
                }
            } else if (method.contains("addFeedback")) {
                ToastUtils.showToast(context, Utils.To_String(returnMap.get("msg")));
                if (Constants.ISUCCESS == Utils.To_Int(returnMap.get("result"))) {
                    // Storing the new id makes the next send take the reply path and lets the
                    // reply list load this thread.
                    feedId = String.valueOf(Utils.To_Int(returnMap.get("feedId")));
                    inputFinish();
                    //重新获取反馈回复列表
                    skip = 1;
                    combinApi.replyFeedList(SPUtils.getUserInfo(context, Constants.TOKEN), feedId, skip, top);
                }
            } else if (method.contains("replyFeedList")) {
                // A missing data entry leaves dataList null; the list is then still cleared on
                // page 1 and the indicators still stop.
                List<Map<String, Object>> dataList = (List<Map<String, Object>>) returnMap.get("data");

                // On page 1 (a first load, a refresh or a reload after sending) the old rows are
                // dropped; on later pages the new rows are appended.
                if (1 == skip && list != null) {
                    list.clear();
                }

                if (dataList != null) {
                    LogTool.INSTANCE.i("size   " + dataList.size());

                    for (int i = 0; i < dataList.size(); i++) {
                        // Each row is copied into a new map with only the fields the adapter
                        // reads, converted to fixed types.
                        Map<String, Object> mp = new HashMap<String, Object>();
                        mp.put("feedbackContent", Utils.To_String(dataList.get(i).get("feedbackContent")));
                        mp.put("nickName", Utils.To_String(dataList.get(i).get("nickName")));
                        mp.put("userId", Utils.To_Int(dataList.get(i).get("userId")));
                        mp.put("createTime", Utils.To_Long(dataList.get(i).get("createTime")));

                        //当前用户发出的回复才带头像地址
                        if (Utils.To_Int(SPUtils.getUserInfo(context, Constants.USERID)) == Utils.To_Int(dataList.get(i).get("userId"))) {
                            mp.put("thumbImg", Utils.To_String(returnMap.get("thumbUrl")));
                        } else {
                            mp.put("thumbImg", "");
                        }
                        list.add(mp);
                    }

                    //按照创建时间大小将list集合内的数据进行重新排序
                    Collections.sort(list, new Comparator<Map<String, Object>>() {
                        @Override
                        public int compare(Map<String, Object> o1, Map<String, Object> o2) {
                            // createTime was stored as a number by To_Long above, so its string
                            // form parses back to a Long here.
                            Long time1 = Long.valueOf(o1.get("createTime").toString());
                            Long time2 = Long.valueOf(o2.get("createTime").toString());

                            return (time1.compareTo(time2));
                        }
                    });
                } else {
                    LogTool.INSTANCE.i("dataList  is null   ");
                }
                // The adapter is refreshed even when dataList is null, so a cleared page 1 is
                // shown as empty.
                inputFeedbackAdapter.notifyDataSetChanged();
                recyclerView.setloadMoreComplete();
                recyclerView.setReFreshComplete();
            }
        }
    }

    // 网络请求失败回调
    @Override
    public void onError(ApiException e, String method) {
        LogTool.INSTANCE.i("onError ");
        LogTool.INSTANCE.i("ApiException " + e + " , method " + method);

        // Stopping both indicators here keeps a pull or load-more from spinning after a failed
        // request.
        recyclerView.setloadMoreComplete();
        recyclerView.setReFreshComplete();
    }
}
