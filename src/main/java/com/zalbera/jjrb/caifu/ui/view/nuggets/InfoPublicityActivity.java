/*
 * Shows a paged, pull-to-refresh list of announcement records fetched through CombinApi, filtered
 * by an id or, when no id is passed, an organization name, together with a type. onCreate reads
 * the intent extras, sends the request for page 1 and sets up the list view. The refresh and
 * load-more callbacks send later requests after a delay, with page reset to 1 or incremented.
 * onNext flattens each returned record into a map whose keys depend on its inType and fills
 * listInfo; onError steps page back. The page counter is shared state between all of these
 * callbacks.
 */
package com.zalbera.jjrb.caifu.ui.view.nuggets;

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
import com.zalbera.jjrb.caifu.net.CombinApi;
import com.zalbera.jjrb.caifu.ui.adapter.NuggetsBankInfoAdapter;
import com.zalbera.jjrb.caifu.ui.base.BaseActivity;
import com.zalbera.jjrb.caifu.utils.LogTool;
import com.zalbera.jjrb.caifu.utils.Utils;
import com.xudq.rxbella.exception.ApiException;
import com.xudq.rxbella.listener.HttpOnNextListener;
import com.xudq.sideslip.view.MyRecycleview;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InfoPublicityActivity extends BaseActivity implements HttpOnNextListener {


    @BindView(R.id.txtRight)
    TextView txtRight;
    @BindView(R.id.imgLeft)
    ImageView imgLeft;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.recyclerViewInfo)
    MyRecycleview recyclerViewInfo;
    @BindView(R.id.txtRiskWarning)
    TextView txtRiskWarning;

    /**
     * Built over listInfo, which onNext edits in place before calling notifyDataSetChanged on this
     * adapter.
     */
    NuggetsBankInfoAdapter adapterInfo;

    CombinApi combinApi;
    /**
     * Each request carries either id or orgName, never both; the id takes priority whenever it is
     * non-null and non-empty.
     */
    String id;
    /**
     * orgName also serves as the displayed title for records of inType 1, 2 and 3.
     */
    String type,orgName="";
    /**
     * page is 1-based. onNext compares it with 1 to choose between replacing and appending rows,
     * so it must be set before each request is sent.
     */
    int page=1,pageSize=10;
    List<Map<String,Object>> listInfo=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_publicity);
        ButterKnife.bind(this);
        txtTitle.setText(R.string.xinxigongshi);
        //加载风险提示
        String riskWarning=getIntent().getStringExtra("riskWarning");
        // The warning line is shown only for a non-null, non-empty extra; otherwise it is removed
        // from layout entirely rather than left as a blank line.
        if (riskWarning!=null&&!"".equals(riskWarning)){
            txtRiskWarning.setVisibility(View.VISIBLE);
            txtRiskWarning.setText(riskWarning);
        }else{
            txtRiskWarning.setVisibility(View.GONE);
        }
        //初始化请求
        combinApi=new CombinApi(this,this);
        //获取传过来的信息
        id=getIntent().getStringExtra("id");
        type=getIntent().getStringExtra("type");
        Map<String,Object> map1=new HashMap<>();
        if (id!=null&&!"".equals(id)){
            map1.put("id",id);
        }else {
            // orgName is read only in this branch, so with a valid id it keeps its empty default
            // and the item titles come out empty.
            orgName=getIntent().getStringExtra("orgName");
            map1.put("orgName",orgName);
        }
        map1.put("type",type);
        map1.put("page",page);
        map1.put("pageSize",pageSize);
        combinApi.getAnnouncementList(map1);
        //初始化公示信息列表
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        recyclerViewInfo.setLayoutManager(layoutManager);
        recyclerViewInfo.setHasFixedSize(true);
        recyclerViewInfo.setNestedScrollingEnabled(false);
        adapterInfo=new NuggetsBankInfoAdapter(this,listInfo);
        recyclerViewInfo.setAdapter(adapterInfo);
        recyclerViewInfo.setRefreshAndLoadMoreListener(new MyRecycleview.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
                LogTool.INSTANCE.i("onRefresh");
                // Waits one second before reloading page 1 on the main thread.
                new Handler().postDelayed(new Runnable(){
                    public void run() {
                        // Resetting to 1 makes onNext clear the old rows before adding the fresh
                        // first page.
                        page=1;
                        Map<String, Object> map1 = new HashMap<>();
                        if (id != null && !"".equals(id)) {
                            map1.put("id", id);
                        } else {
                            map1.put("orgName", orgName);
                        }
                        map1.put("type", type);
                        map1.put("page", page);
                        map1.put("pageSize", pageSize);
                        combinApi.getAnnouncementList(map1);
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore() {
                new Handler().postDelayed(new Runnable(){
                    public void run() {
                        // Advanced before the request is sent. For example, going from page 1 to 2
                        // with pageSize 10 asks for the next ten records; if that request fails,
                        // onError returns page to 1.
                        page++;
                        Map<String,Object> map1=new HashMap<>();
                        if (id!=null&&!"".equals(id)){
                            map1.put("id",id);
                        }else {
                            map1.put("orgName",orgName);
                        }
                        map1.put("type",type);
                        map1.put("page",page);
                        map1.put("pageSize",pageSize);
                        combinApi.getAnnouncementList(map1);
                    }
                }, 1000);
            }
        });
    }

    @OnClick(R.id.txtRight)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onNext(String resulte, String method) {
        // The response is expected to be a JSON object holding its records as a list under "data".
        Map<String, Object> m = Utils.json2Map(resulte);
        List<Map<String,Object>> listData= (List<Map<String, Object>>) m.get("data");
        // Page 1 replaces the list contents; any later page is appended after the existing rows.
        if (page==1){//刷新
            if (listInfo!=null){
                listInfo.clear();
            }
        }
        // A missing or empty "data" adds nothing, but on page 1 the list has already been cleared,
        // so the view ends up empty.
        if (listData!=null) {
            if (listData.size() >= 1) {
                for (int i = 0; i < listData.size(); i++) {
                    Map<String, Object> m1 = new HashMap<>();
                    // Only inType 0 takes its title from the record; the other types use orgName.
                    String title = orgName;
                    int inType = Utils.To_Int(listData.get(i).get("inType"));
                    m1.put("inType", inType);
                    // Each inType fills its own set of keys for the adapter. An inType outside 0–3
                    // still adds a row, holding only the inType key.
                    switch (inType) {
                        case 0:
                            m1.put("title", Utils.To_String(listData.get(i).get("title")));
                            m1.put("date", Utils.To_String(listData.get(i).get("date")));
                            m1.put("documentsId", Utils.To_String(listData.get(i).get("documentsId")));
                            m1.put("type", Utils.To_String(listData.get(i).get("type")));
                            m1.put("caseCause", Utils.To_String(listData.get(i).get("caseCause")));
                            m1.put("caseNo", Utils.To_String(listData.get(i).get("caseNo")));
                            break;
                        case 1://行政处罚
                            m1.put("title", title);
                            m1.put("number", Utils.To_String(listData.get(i).get("number")));
                            m1.put("department", Utils.To_String(listData.get(i).get("department")));
                            m1.put("content", Utils.To_String(listData.get(i).get("content")));
                            m1.put("date", Utils.To_String(listData.get(i).get("date")));
                            break;
                        case 2://失信
                            m1.put("title", title);
                            m1.put("discreditId", Utils.To_String(listData.get(i).get("discreditId")));
                            m1.put("caseNumber", Utils.To_String(listData.get(i).get("caseNumber")));
                            m1.put("court", Utils.To_String(listData.get(i).get("court")));
                            m1.put("date", Utils.To_String(listData.get(i).get("date")));
                            break;
                        case 3:
                            m1.put("title", title);
                            m1.put("regNo", Utils.To_String(listData.get(i).get("regNo")));
                            m1.put("inDate", Utils.To_String(listData.get(i).get("inDate")));
                            m1.put("department", Utils.To_String(listData.get(i).get("department")));
                            m1.put("inReason", Utils.To_String(listData.get(i).get("inReason")));
                            break;
                    }
                    listInfo.add(m1);
                }
            }
        }
        // Both indicators are stopped on every response, since the same handler serves refresh,
        // load more and the first load.
        recyclerViewInfo.setloadMoreComplete();
        recyclerViewInfo.setReFreshComplete();
        adapterInfo.notifyDataSetChanged();

    }

    @Override
    public void onError(ApiException e, String method) {
        // Undoes the load-more increment so that the same page is requested again next time. For
        // example, a failed request for page 3 leaves page at 2, and the next load more asks for 3
        // again. A failure on page 1 leaves page at 1.
        if (page>1){
            page--;
        }
        // Stops the loading indicators after a failed request, just as onNext does after a
        // successful one.
        recyclerViewInfo.setloadMoreComplete();
        recyclerViewInfo.setReFreshComplete();
    }
}
