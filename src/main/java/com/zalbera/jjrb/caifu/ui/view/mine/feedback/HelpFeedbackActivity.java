/*
 * Help and feedback home page: a paged list of help titles plus two entry points, one to write new
 * feedback and one to the user's own feedback list. The help list is requested from onCreate and
 * pages with skip1 and top. Refresh reloads page 1 after a one-second delay, and load-more fetches
 * the next page. Both entry points check the stored token first. With no token they open
 * LoginActivity for a result, and onActivityResult continues to the chosen page based on the
 * request code. Tapping a help title opens FeedbackDetailActivity with that entry's id.
 */
package com.zalbera.jjrb.caifu.ui.view.mine.feedback;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.zalbera.jjrb.caifu.ui.view.login.LoginActivity;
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
 * 帮助与反馈
 */
public class HelpFeedbackActivity extends BaseActivity implements HttpOnNextListener ,OnItemClickListener{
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
    @BindView(R.id.txtWantFeedback)
    TextView txtWantFeedback;
    @BindView(R.id.txtMyFeedback)
    TextView txtMyFeedback;
    @BindView(R.id.recyclerView)
    MyRecycleview recyclerView;

    // API
    CombinApi combinApi;
    // Context
    Context context;
    // 帮助列表
    List<Map<String,Object>> list;
    // adapter
    FeedbackListAdapter feedbackListAdapter;
    // 帮助列表页
    int skip1 = 1;
    /**
     * skip1 starts at 1, so the request from onCreate asks for the first page. A refresh sets it
     * to 1 and each load-more adds one. top is sent as the count with every request.
     */
    int top = 20;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_feedback);
        ButterKnife.bind(this);
        context = this;
        txtTitle.setText(R.string.bangzhuhefankui);
        combinApi = new CombinApi(this,this);

        // 初始化Recycle
        LinearLayoutManager manager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(manager);
        list = new ArrayList<>();
        feedbackListAdapter = new FeedbackListAdapter(context,list);
        // The help list is loaded once here rather than in onResume, so returning to this page
        // does not reload it.
        recyclerView.setAdapter(feedbackListAdapter);
        // 获取帮助列表
        combinApi.helpList(skip1,top);

        feedbackListAdapter.setOnItemClickListener(this);



        recyclerView.setRefreshAndLoadMoreListener(new MyRecycleview.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Refresh goes back to page 1, which makes onNext clear the list before
                        // adding rows.
                        skip1 = 1;
                        combinApi.helpList(skip1,top);

                    }
                },1000L);
            }

            @Override
            public void onLoadMore() {

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The page number rises before the request; onError steps it back if the
                        // call fails, so the same page is asked for again.
                        skip1 = skip1+1;
                        combinApi.helpList(skip1,top);

                    }
                },1000L);
            }
        });

    }

    @OnClick({R.id.imgLeft, R.id.txtWantFeedback, R.id.txtMyFeedback})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgLeft:
                finish();
                break;
            case R.id.txtWantFeedback:
                // 未登录时跳转至登录页面
                if ("".equals(SPUtils.getUserInfo(context, Constants.TOKEN))) {
                    Intent intent = new Intent(context, LoginActivity.class);
                    startActivityForResult(intent, 0);
                }else {
                    Intent intent = new Intent();
                    intent.setClass(context,InputFeedbackActivity.class);
                    // The id extra is an empty string here, whereas FeedbackListActivity passes
                    // the row's id.
                    intent.putExtra("id","");
                    startActivity(intent);
                }
                break;
            case R.id.txtMyFeedback:
                if("".equals(SPUtils.getUserInfo(context,Constants.TOKEN))){
                    Intent intent = new Intent(context, LoginActivity.class);
                    // Request code 1 marks the my-feedback route for onActivityResult.
                    startActivityForResult(intent, 1);
                }else {
                    startActivity(new Intent(context, FeedbackListActivity.class));
                }
                break;
        }
    }

    @Override
    public void onNext(String resulte, String method) {
        LogTool.INSTANCE.i("onNext " + method);

        Map<String,Object> returnMap = Utils.json2Map(resulte);
        int result = Utils.To_Int(returnMap.get("result"));
        // An expired token shows the server's msg, logs out and closes the page.
        if (Constants.INVALID_TOKEN == result){
            ToastUtils.showToast(context, Utils.To_String(returnMap.get("msg")) );
            Utils.Logout(context);
            finish();
        }else if(method.contains("helpList")){
            List<Map<String, Object>> dataList = (List<Map<String, Object>>) returnMap.get("data");
            if (1 == skip1 && list != null) {
                list.clear();
            }
            if (dataList != null) {
                for (int i = 0; i < dataList.size(); i++) {
                    Map<String, Object> mp = new HashMap<>();
                    mp.put("id", Utils.To_Int(dataList.get(i).get("id")));
                    // The help title is stored under content and time is left empty. These match
                    // the row keys FeedbackListActivity builds, so the same FeedbackListAdapter
                    // serves both pages.
                    mp.put("content", Utils.To_String(dataList.get(i).get("title")));
                    mp.put("time", "");
                    list.add(mp);
                }
            }
            feedbackListAdapter.notifyDataSetChanged();
            recyclerView.setloadMoreComplete();
            recyclerView.setReFreshComplete();
        }
    }

    @Override
    public void onError(ApiException e, String method) {
        LogTool.INSTANCE.i("onError ");
        LogTool.INSTANCE.i("ApiException " + e + " , method " + method);
        // A failed load-more steps skip1 back one page, for example from 3 to 2, so the next
        // load-more asks for page 3 again; page 1 is never lowered. Both indicators then stop so
        // the list can be pulled again.
        if (method != null && method.contains("helpList") && skip1 > 1) {
            skip1 = skip1 - 1;
        }
        recyclerView.setloadMoreComplete();
        recyclerView.setReFreshComplete();
    }

    @Override
    public void onItemClick(View view, int position) {
        //跳转到反馈帮助详情
        Intent intent = new Intent(context,FeedbackDetailActivity.class);
        // The id was stored as an int in onNext and is sent as an int extra, which
        // FeedbackDetailActivity reads with getIntExtra.
        intent.putExtra("id",Utils.To_Int(list.get(position).get("id")));
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a non-null result intent continues to the chosen page; resultCode itself is not
        // checked.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case 0:
                // Request code 0 came from the write-feedback button, so the form opens with empty
                // id and feedId extras.
                Intent intent = new Intent();
                intent.setClass(context,InputFeedbackActivity.class);
                intent.putExtra("id","");
                intent.putExtra("feedId","");
                startActivity(intent);
                break;
            case 1:
                // Request code 1 came from the my-feedback button.
                startActivity(new Intent(context, FeedbackListActivity.class));
                break;
        }
    }
}
