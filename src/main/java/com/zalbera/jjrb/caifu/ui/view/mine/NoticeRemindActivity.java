/*
 * Lists the user's finance-change notices page by page, deletes a notice, and opens a product page
 * for a chosen notice. Every list request goes through queryFinanceChangeList with the token, a
 * 1-based page number held in skip, and a page size of 10. Refresh resets skip to 1 and load-more
 * increments it, each after a one second delay. onNext clears the list only when page 1 arrives,
 * so later pages append, and a successful delete reloads from page 1. The activity passes itself
 * to the adapter as its MyEvent handler: methon1 deletes by row position, reply opens a product,
 * and methon2, update and select do nothing.
 */
package com.zalbera.jjrb.caifu.ui.view.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.app.Constants;
import com.zalbera.jjrb.caifu.net.CombinApi;
import com.zalbera.jjrb.caifu.ui.adapter.NoticeRemindAdapter;
import com.zalbera.jjrb.caifu.ui.base.BaseActivity;
import com.zalbera.jjrb.caifu.ui.interfa.MyEvent;
import com.zalbera.jjrb.caifu.ui.view.nuggets.BankProductIntroduceActivity;
import com.zalbera.jjrb.caifu.ui.view.nuggets.TrustProductIntroduceActivity;
import com.zalbera.jjrb.caifu.utils.LogTool;
import com.zalbera.jjrb.caifu.utils.SPUtils;
import com.zalbera.jjrb.caifu.utils.ToastUtils;
import com.zalbera.jjrb.caifu.utils.Utils;
import com.xudq.rxbella.exception.ApiException;
import com.xudq.rxbella.listener.HttpOnNextListener;
import com.xudq.sideslip.view.MyRecycleview;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NoticeRemindActivity extends BaseActivity implements HttpOnNextListener,MyEvent {
    @BindView(R.id.imgLeft)
    ImageView imgLeft;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.txtRight)
    TextView txtRight;
    @BindView(R.id.recyclerView)
    MyRecycleview recyclerView;

    Context context;
    CombinApi combinApi;
    List<Map<String, Object>> list;
    /**
     * A 1-based page number rather than a row offset, sent as the "page" parameter.
     */
    int skip = 1;
    /**
     * Sent as "pageSize"; a load-more asks for the next page of this size.
     */
    int top = 10;
    NoticeRemindAdapter noticeRemindAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice_remind);
        context=this;
        list=new ArrayList<>();
        ButterKnife.bind(this);
        txtTitle.setText(R.string.tongzhitixing);

        combinApi=new CombinApi(this,this);
        // All parameters go as strings, so the numbers are converted with String.valueOf.
        Map<String, String> input = new HashMap<>();
        input.put("token", SPUtils.getUserInfo(context, Constants.TOKEN));
        input.put("page", String.valueOf(skip));
        input.put("pageSize", String.valueOf(top));
        combinApi.queryFinanceChangeList(input);

        LinearLayoutManager lm = new LinearLayoutManager(context);
        lm.setOrientation(LinearLayoutManager.VERTICAL);
        lm.setSmoothScrollbarEnabled(true);
        lm.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(lm);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        // Passing the activity lets the adapter reach the MyEvent methods below with row
        // positions.
        noticeRemindAdapter=new NoticeRemindAdapter(context, list,NoticeRemindActivity.this);
        recyclerView.setAdapter(noticeRemindAdapter);
        recyclerView.setRefreshAndLoadMoreListener(new MyRecycleview.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        // The list is not cleared here; onNext clears it when the page-1 reply
                        // arrives, so the old rows stay visible until then.
                        skip = 1;
                        Map<String, String> input = new HashMap<>();
                        input.put("token", SPUtils.getUserInfo(context, Constants.TOKEN));
                        input.put("page", String.valueOf(skip));
                        input.put("pageSize", String.valueOf(top));

                        combinApi.queryFinanceChangeList(input);
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore() {
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        // The page is advanced before the request, and onError steps it back if
                        // the request fails.
                        skip++;
                        Map<String, String> input = new HashMap<>();
                        input.put("token", SPUtils.getUserInfo(context, Constants.TOKEN));
                        input.put("page", String.valueOf(skip));
                        input.put("pageSize", String.valueOf(top));

                        combinApi.queryFinanceChangeList(input);
                    }
                }, 1000);
            }
        });
    }

    @OnClick(R.id.imgLeft)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onNext(String resulte, String method) {
        LogTool.INSTANCE.i("onNext "+method);
        Map<String, Object>returnMap= Utils.json2Map(resulte);
        int result = Utils.To_Int(returnMap.get("result"));
        // The invalid-token check runs before the method dispatch, so it applies to delete replies
        // as well as list replies.
        if (Constants.INVALID_TOKEN == result) {
            ToastUtils.showToast(context, Utils.To_String(returnMap.get("msg")));
            Utils.Logout(context);
            finish();
            return;
        } else if (method.contains("queryFinanceChangeList")) {
            // Example: after a refresh skip is 1, so the list is emptied and refilled; on a
            // load-more with skip 3 the rows are appended.
            if (1 == skip && list != null) {
                list.clear();
            }
            List<Map<String,Object>>dataList= (List<Map<String, Object>>) returnMap.get("data");
            if (dataList!=null) {
                for (int i = 0; i < dataList.size(); i++) {
                    Map<String, Object> mp = new HashMap<>();
                    // The numeric fields go through To_Int, while contentId stays a String because
                    // reply passes it on as an Intent extra.
                    mp.put("id", Utils.To_Int(dataList.get(i).get("id")));
                    mp.put("type", Utils.To_Int(dataList.get(i).get("type")));
                    mp.put("userId", Utils.To_Int(dataList.get(i).get("userId")));
                    mp.put("isRead", Utils.To_Int(dataList.get(i).get("isRead")));
                    mp.put("contentId", Utils.To_String(dataList.get(i).get("contentId")));
                    mp.put("msg", Utils.To_String(dataList.get(i).get("msg")));
                    mp.put("productName", Utils.To_String(dataList.get(i).get("productName")));
                    list.add(mp);
                }
                // The adapter is notified and the loading states are ended only when the reply
                // carries a data array.
                noticeRemindAdapter.notifyDataSetChanged();
                recyclerView.setloadMoreComplete();
                recyclerView.setReFreshComplete();
            }
        }else if (method.contains("delFinanceChangeRecord")){
            // The server message is shown whether or not the delete succeeded.
            ToastUtils.showToast(context, Utils.To_String(returnMap.get("msg")));
            if (Constants.ISUCCESS == Utils.To_Int(returnMap.get("result"))) {
                // A successful delete reloads from page 1, so the list is cleared and rebuilt
                // without the removed notice.
                skip = 1;
                Map<String, String> input = new HashMap<>();
                input.put("token", SPUtils.getUserInfo(context, Constants.TOKEN));
                input.put("page", String.valueOf(skip));
                input.put("pageSize", String.valueOf(top));
                combinApi.queryFinanceChangeList(input);
            }
        }
    }

    @Override
    public void onError(ApiException e, String method) {
        LogTool.INSTANCE.i("onError ");
        // Errors are logged; a failed list load steps the page back and ends the loading states.
        LogTool.INSTANCE.i("ApiException " + e + " , method " + method);
        if (method != null && method.contains("queryFinanceChangeList")) {
            // Example: a failed load-more of page 3 returns skip to 2, while a failed page-1 load
            // leaves it at 1. Delete errors leave skip unchanged.
            if (skip > 1) {
                skip--;
            }
            recyclerView.setloadMoreComplete();
            recyclerView.setReFreshComplete();
        }
    }

    @Override
    public void methon1(int pos) {
        // pos indexes the shared list; the row's stored id is sent as the record to delete, and
        // the reply comes back through onNext.
        combinApi.delFinanceChangeRecord(SPUtils.getUserInfo(context,Constants.TOKEN), Utils.To_Int(list.get(pos).get("id")));
    }

    @Override
    public void methon2(int pos, boolean isFollow, String userId) {

    }

    @Override
    public void update() {

    }

    @Override
    public void reply(String id, String content) {
        // The content argument carries the notice type: 0 opens the bank product page, and any
        // other value opens the trust product page.
        int type = Utils.To_Int(content);
        Intent intent = new Intent();
        // The id argument is parsed as a row position in the list, and that row's contentId is
        // passed on as the "id" extra.
        intent.putExtra("id", Utils.To_String(list.get(Utils.To_Int(id)).get("contentId")));
        if (type == 0) {
            intent.setClass(context, BankProductIntroduceActivity.class);
        }
        else {
            intent.setClass(context, TrustProductIntroduceActivity.class);
        }
        startActivity(intent);
    }

    @Override
    public void select(String id, String pos, String content, String type) {

    }
}
