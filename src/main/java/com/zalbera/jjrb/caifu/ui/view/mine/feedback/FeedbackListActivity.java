/*
 * Lists the signed-in user's own feedback in pages of top rows, with skip as the 1-based page
 * number. onResume resets skip to 1 and reloads, so the list is fetched again each time the page
 * comes back into view. Pull-to-refresh does the same after a one-second delay, and load-more
 * requests page skip+1. Each feedList reply is flattened into row maps that are added to list, the
 * list the adapter was built on. Tapping a row opens InputFeedbackActivity with that row's ids.
 */
package com.zalbera.jjrb.caifu.ui.view.mine.feedback;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.app.Constants;
import com.zalbera.jjrb.caifu.net.CombinApi;
import com.zalbera.jjrb.caifu.ui.adapter.FeedbackListAdapter;
import com.zalbera.jjrb.caifu.ui.base.BaseActivity;
import com.zalbera.jjrb.caifu.ui.view.common.OnItemClickListener;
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

/**
 * 反馈列表
 */
public class FeedbackListActivity extends BaseActivity implements HttpOnNextListener ,OnItemClickListener {
    @BindView(R.id.imgLeft)
    ImageView imgLeft;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.txtRight)
    TextView txtRight;
    @BindView(R.id.recyclerView)
    MyRecycleview recyclerView;

    // 反馈列表页
    int skip = 1;
    /**
     * Rows per page, sent unchanged with every feedList request.
     */
    int top = 20;

    // Context
    Context context;

    // API
    CombinApi combinApi;
    /**
     * Built on the list field itself, so the view shows whatever list holds after
     * notifyDataSetChanged.
     */
    FeedbackListAdapter feedbackListAdapter;
    // 反馈列表
    List<Map<String,Object>> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback_list);
        ButterKnife.bind(this);
        context = this;
        combinApi = new CombinApi(this,this);
        txtTitle.setText(R.string.wodefankui);

        // 初始化Recycle
        LinearLayoutManager manager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(manager);
        list = new ArrayList<>();
        feedbackListAdapter = new FeedbackListAdapter(context,list);
        recyclerView.setAdapter(feedbackListAdapter);
        // The activity is the click handler; onItemClick finds the clicked row in list by its
        // position.
        feedbackListAdapter.setOnItemClickListener(this);


        recyclerView.setRefreshAndLoadMoreListener(new MyRecycleview.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Refresh resets to page 1, so onNext clears list before adding the new
                        // rows.
                        skip = 1;
                        combinApi.feedList( SPUtils.getUserInfo(context,Constants.TOKEN),skip,top);

                    }
                },1000L);
            }

            @Override
            public void onLoadMore() {

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // skip is raised before the request is sent; onError lowers it again if
                        // the request fails.
                        skip = skip+1;
                        combinApi.feedList(SPUtils.getUserInfo(context,Constants.TOKEN),skip,top);

                    }
                },1000L);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // This also runs right after onCreate, so it is the initial load as well. The token is
        // read from stored user info at the moment of each request.
        skip = 1;
        combinApi.feedList( SPUtils.getUserInfo(context,Constants.TOKEN),skip,top);
    }

    @OnClick(R.id.imgLeft)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onNext(String resulte, String method) {
        LogTool.INSTANCE.i("onNext " + method);

        Map<String,Object> returnMap = Utils.json2Map(resulte);
        int result = Utils.To_Int(returnMap.get("result"));
        if (Constants.INVALID_TOKEN == result){
            ToastUtils.showToast(context, Utils.To_String(returnMap.get("msg")) );
            Utils.Logout(context);
            finish();
        }else {
            List<Map<String, Object>> dataList = (List<Map<String, Object>>) returnMap.get("data");
            // Only feedList replies change list; the indicators below are stopped for every
            // successful reply.
            if (method.contains("feedList")) {
                // 直接清空数据
                if (1 == skip && list != null) {
                    list.clear();
                }
                if (dataList != null) {
                    for (int i = 0; i < dataList.size(); i++) {
                        // Each server row is copied into a new map under display keys.
                        // feedbackContent becomes content, createTime is converted to date text
                        // under time, and id and feedId are stored as ints.
                        Map<String, Object> mp = new HashMap<String, Object>();
                        mp.put("id", Utils.To_Int(dataList.get(i).get("id")));
                        mp.put("feedId", Utils.To_Int(dataList.get(i).get("feedId")));
                        mp.put("content", Utils.To_String(dataList.get(i).get("feedbackContent")));
                        mp.put("time", Utils.long2Date(Utils.To_Long(dataList.get(i).get("createTime"))));
                        mp.put("nickName", Utils.To_String(dataList.get(i).get("nickName")));
                        mp.put("userId", Utils.To_String(dataList.get(i).get("userId")));
                        list.add(mp);
                    }
                }
                feedbackListAdapter.notifyDataSetChanged();
            }

            // Both indicators are cleared whichever gesture started the request.
            recyclerView.setloadMoreComplete();
            recyclerView.setReFreshComplete();
        }
    }

    @Override
    public void onError(ApiException e, String method) {
        LogTool.INSTANCE.i("onError ");

        LogTool.INSTANCE.i("ApiException " + e + " , method " + method);

        // Both indicators are stopped on failure so the list can be pulled again. skip steps back
        // from a failed load-more so the same page is requested next time.
        if (method != null && method.contains("feedList") && skip > 1) {
            skip = skip - 1;
        }
        recyclerView.setloadMoreComplete();
        recyclerView.setReFreshComplete();
    }

    @Override
    public void onItemClick(View view, int position) {
        // 跳转到反馈回复页面
        Intent intent = new Intent();
        intent.setClass(context,InputFeedbackActivity.class);
        // Both ids are passed as strings, unlike the int id that HelpFeedbackActivity passes to
        // the detail page.
        intent.putExtra("feedId",Utils.To_String(list.get(position).get("feedId"))  );
        intent.putExtra("id",Utils.To_String(list.get(position).get("id"))  );
        startActivity(intent);
    }
}
