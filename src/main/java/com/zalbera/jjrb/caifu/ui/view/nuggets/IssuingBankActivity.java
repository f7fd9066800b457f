/*
 * Shows the profile of a product issuer (a bank or a trust-type organisation) in three tabs: a
 * company survey with two pie charts, a paged news list and a paged list of notices. The intent's
 * flag picks the labels and which CombinApi endpoints are called. Opening the screen clicks the
 * survey tab, which requests the organisation info. Its reply supplies the names that the news and
 * notices requests need. Every reply and failure comes back through onNext and onError, routed by
 * the method name. The page counters, the two backing lists and the selected tab state are shared
 * between the click handler, the list listeners and those callbacks.
 */
package com.zalbera.jjrb.caifu.ui.view.nuggets;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.app.Constants;
import com.zalbera.jjrb.caifu.data.entity.PieDataEntity;
import com.zalbera.jjrb.caifu.net.CombinApi;
import com.zalbera.jjrb.caifu.ui.adapter.MineCollectionContentAdapter;
import com.zalbera.jjrb.caifu.ui.adapter.NuggetsBankInfoAdapter;
import com.zalbera.jjrb.caifu.ui.base.BaseActivity;
import com.zalbera.jjrb.caifu.ui.interfa.MyEvent;
import com.zalbera.jjrb.caifu.ui.widget.HollowPieChart;
import com.zalbera.jjrb.caifu.ui.widget.PieChart;
import com.zalbera.jjrb.caifu.utils.LogTool;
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
 * 关于发行机构
 */
public class IssuingBankActivity extends BaseActivity implements HttpOnNextListener,MyEvent {

    @BindView(R.id.imgLeft)
    ImageView imgLeft;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.txtRight)
    TextView txtRight;
    @BindView(R.id.pieChart)
    PieChart pieChart;
    @BindView(R.id.hollowPieChart)
    HollowPieChart hollowPieChart;
    @BindView(R.id.txtBankName)
    TextView txtBankName;
    @BindView(R.id.txtBankAddress)
    TextView txtBankAddress;
    @BindView(R.id.txtBankUrl)
    TextView txtBankUrl;
    @BindView(R.id.txtBankContent)
    TextView txtBankContent;
    @BindView(R.id.radioNews)
    RadioButton radioNews;
    @BindView(R.id.radioInfo)
    RadioButton radioInfo;
    @BindView(R.id.radioSurvey)//公司概括
            RadioButton radioSurvey;
    @BindView(R.id.recyclerViewNews)
    MyRecycleview recyclerViewNews;
    @BindView(R.id.recyclerViewInfo)
    MyRecycleview recyclerViewInfo;
    @BindView(R.id.layoutSurvey)
    NestedScrollView layoutSurvey;

    /**
     * The same list objects are passed to the adapters in onCreate and are later filled in place
     * by onNext, which then calls notifyDataSetChanged on the matching adapter.
     */
    List<Map<String, Object>> listNews;
    List<Map<String, Object>> listInfo;
    @BindView(R.id.txtListName)
    TextView txtListName;
    @BindView(R.id.layoutNewsAndInfo)
    LinearLayout layoutNewsAndInfo;
    @BindView(R.id.layoutRegisteredCapital)//注册信息
            LinearLayout layoutRegisteredCapital;
    @BindView(R.id.layoutEstablishmentDate)//成立时间
            LinearLayout layoutEstablishmentDate;
    @BindView(R.id.txtRegisteredCapital)//注册资金
            TextView txtRegisteredCapital;
    @BindView(R.id.txtEstablishmentDate)//成立日期
            TextView txtEstablishmentDate;
    @BindView(R.id.viewRegisteredCapital)//注册资金下面的线
            View viewRegisteredCapital;
    @BindView(R.id.viewEstablishmentDate)//成立日期下面的线
            View viewEstablishmentDate;
    @BindView(R.id.txtBankNameTitle)//发行机构名称
            TextView txtBankNameTitle;
    @BindView(R.id.txtBankAddressTitle)
    TextView txtBankAddressTitle;
    @BindView(R.id.layoutBank)
    LinearLayout layoutBank;

    /**
     * Built in onCreate with this activity as the listener, so every request made through it
     * answers in onNext or onError with its method name.
     */
    CombinApi combinApi;
    Context context;
    MineCollectionContentAdapter adapterNews;
    NuggetsBankInfoAdapter adapterInfo;
    /**
     * Stays null until an organisation info reply with data arrives; until then the notices tab
     * skips its request and only logs.
     */
    private String fullName;//全称,用于拿公告
    /**
     * Taken from the "orgName" intent extra; when that extra is absent the survey tab sends no
     * request.
     */
    String orgName;//名称,用于获取机构概况
    /**
     * 资讯列表起始位置
     */
    private int skip1 = 1;
    /**
     * 公告列表起始位置
     */
    private int skip2 = 1;
    /**
     * Page size shared by the news and announcement requests.
     */
    private int top = 20;
    /**
     * 从哪里跳转过来的
     */
    String activityFlag;

    /**
     * Each income-type slice takes its color by position, cycling through this array when there
     * are more than five slices.
     */
    private int[] mColors1 = {0xFFFF6259,
            0xFFFF867F,
            0xFFFFB4B0,
            0xFFFF8C00,
            0xFFFFDAB9};

    /**
     * Each currency slice takes its color by position, cycling through this array when there are
     * more than six slices.
     */
    private int[] mColors2 = {0xFF58A4FF,
            0xFFFFDE78,
            0xFFCD6FF9,
            0xFFFF9E78,
            0xFFABE643,
            0xFFCD6F78};

    /**
     * Order matters here: the layout must be set before ButterKnife binds the fields, and
     * combinApi must exist before radioSurvey.performClick(), because that click sends the first
     * request at once.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_issuing_bank);
        context = this;

        // Only the exact value "bank" gets the bank labels; any other value, including a missing
        // extra (null), takes the organisation branch.
        activityFlag = getIntent().getStringExtra(Constants.ACTIVITY_FLAG);
        ButterKnife.bind(this);
        if ("bank".equals(activityFlag)) {
            txtTitle.setText(R.string.faxingyinhang);
            txtBankNameTitle.setText(R.string.t_yinhangmingcheng);//发行机构名称-银行
            txtBankAddressTitle.setText(R.string.t_zongbudizhi);//总部地址-银行
            layoutRegisteredCapital.setVisibility(View.GONE);//注册信息-银行没有注册信息
            layoutEstablishmentDate.setVisibility(View.GONE);//成立时间-银行
        } else {
            txtTitle.setText(R.string.faxingjigou);
            txtBankNameTitle.setText(R.string.t_jigoumingcheng);//发行机构名称
            txtBankAddressTitle.setText(R.string.t_suoshudiqu);//所属地区
            layoutRegisteredCapital.setVisibility(View.VISIBLE);//注册信息
            layoutEstablishmentDate.setVisibility(View.VISIBLE);//成立时间
            // The organisation branch also hides layoutBank and shows the registered capital and
            // founding date rows with their divider lines.
            layoutBank.setVisibility(View.GONE);
            viewEstablishmentDate.setVisibility(View.VISIBLE);
            viewRegisteredCapital.setVisibility(View.VISIBLE);
        }
        orgName = getIntent().getStringExtra("orgName");
        // Each list gets its own LinearLayoutManager; a RecyclerView refuses a layout manager that
        // is already attached to another one.
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);

        if (listNews != null) {
            listNews.clear();
        }
        listNews = new ArrayList<>();

        recyclerViewNews.setLayoutManager(manager);
        recyclerViewNews.setHasFixedSize(true);
        recyclerViewNews.setNestedScrollingEnabled(false);

        // Row clicks come back through the MyEvent methods of this activity; reply reads the
        // clicked row's uuid from this same listNews.
        adapterNews = new MineCollectionContentAdapter(listNews, context, this, "IssuingBankActivity");
        recyclerViewNews.setAdapter(adapterNews);

        LinearLayoutManager ll = new LinearLayoutManager(context);
        ll.setOrientation(LinearLayoutManager.VERTICAL);
        ll.setSmoothScrollbarEnabled(true);
        ll.setAutoMeasureEnabled(true);

        if (listInfo != null) {
            listInfo.clear();
        }
        listInfo = new ArrayList<>();
        recyclerViewInfo.setLayoutManager(ll);
        recyclerViewInfo.setHasFixedSize(true);
        recyclerViewInfo.setNestedScrollingEnabled(false);

        adapterInfo = new NuggetsBankInfoAdapter(this, listInfo);
        recyclerViewInfo.setAdapter(adapterInfo);

        // The chart animation starts before any data exists; the slices are supplied later by
        // onNext.
        pieChart.startAnimation(2000);

        combinApi = new CombinApi(this, this);
        // The click goes through the ButterKnife binding into onViewClicked, so the survey tab
        // opens selected and the organisation info is requested right away.
        radioSurvey.performClick();

        recyclerViewNews.setRefreshAndLoadMoreListener(new MyRecycleview.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
                LogTool.INSTANCE.i("onRefresh");
                // Refresh waits 1000 ms on the main thread before it resets skip1 to 1; with skip1
                // at 1, onNext clears listNews before adding the first page.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        skip1 = 1;
                        // The flag picks the endpoint: "bank" uses getBankNews, "trust" uses the
                        // three-argument getTrustNews, and every other flag adds the extra
                        // argument 1.
                        if ("bank".equals(activityFlag)) {
                            combinApi.getBankNews(bankName, skip1, top);
                        } else if ("trust".equals(activityFlag)) {
                            combinApi.getTrustNews(bankName, skip1, top);
                        } else {
                            combinApi.getTrustNews(bankName, skip1, top, 1);
                        }
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore() {
                // Pages 1, 2, 3 and so on. onNext clears listNews only while skip1 is 1, so a
                // load-more appends and a refresh replaces.
                skip1++;
                if ("bank".equals(activityFlag)) {
                    combinApi.getBankNews(bankName, skip1, top);
                } else if ("trust".equals(activityFlag)) {
                    combinApi.getTrustNews(bankName, skip1, top);
                } else {
                    combinApi.getTrustNews(bankName, skip1, top, 1);

                }
            }
        });

        // The notices list pages with skip2 and requests by fullName, not bankName.
        recyclerViewInfo.setRefreshAndLoadMoreListener(new MyRecycleview.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
                LogTool.INSTANCE.i("onRefresh");
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        skip2 = 1;
                        // Only "trust_org" adds the extra argument 1; every other flag, "bank"
                        // included, uses the three-argument call.
                        if (activityFlag.equals("trust_org")) {
                            combinApi.getTrustAnnouncementList(fullName, skip2, top, 1);
                        } else {
                            combinApi.getTrustAnnouncementList(fullName, skip2, top);
                        }
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore() {
                // Unlike load-more on the news list, which requests at once, this load-more also
                // waits 1000 ms.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        // Same paging as the news list. onNext clears listInfo only while skip2
                        // is 1.
                        skip2++;
                        if (activityFlag.equals("trust_org")) {
                            combinApi.getTrustAnnouncementList(fullName, skip2, top, 1);
                        } else {
                            combinApi.getTrustAnnouncementList(fullName, skip2, top);
                        }
                    }
                }, 1000);
            }
        });
    }

    /**
     * Each tab branch marks only its own button as selected; onNext reads these flags back to
     * decide whether a list tab must be loaded again once the organisation info arrives.
     */
    @OnClick({R.id.imgLeft, R.id.radioSurvey, R.id.radioNews, R.id.radioInfo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgLeft:
                finish();
                break;
            case R.id.radioSurvey://公司概括
                radioSurvey.setSelected(true);
                radioNews.setSelected(false);
                radioInfo.setSelected(false);
                if (orgName != null) {
                    String name = orgName;
                    // The request goes out only while no survey data is stored. For example, after
                    // a reply with data, switching back to this tab shows the filled views and
                    // sends nothing; after a reply whose data was null, the next click asks again.
                    if (surveyMap == null || surveyMap.isEmpty()) {
                        if ("bank".equals(activityFlag)) {
                            combinApi.getBankOrgInfo(name);
                        } else if ("trust_org".equals(activityFlag)) {
                            combinApi.getTrustOrgInfo(name, "1");
                        } else {
                            combinApi.getTrustOrgInfo(name, "");
                        }
                    }
                } else {
                    LogTool.INSTANCE.e("orgName is null");
                }
                // The survey panel is shown even while its request is still pending, so its fields
                // stay empty until onNext fills them.
                layoutSurvey.setVisibility(View.VISIBLE);
                layoutNewsAndInfo.setVisibility(View.GONE);
                break;
            case R.id.radioNews:
                radioSurvey.setSelected(false);
                radioNews.setSelected(true);
                radioInfo.setSelected(false);
                // The list title, which onNext sets to fullName, shows only above the news list.
                txtListName.setVisibility(View.VISIBLE);
                layoutSurvey.setVisibility(View.GONE);
                layoutNewsAndInfo.setVisibility(View.VISIBLE);
                recyclerViewNews.setVisibility(View.VISIBLE);
                recyclerViewInfo.setVisibility(View.GONE);
                // bankName starts as "" and is set only by the organisation info reply; if this
                // tab is opened earlier, nothing is requested here and onNext calls this branch
                // again when that reply arrives.
                if (bankName != null && !bankName.isEmpty()) {
                    //如果list有数据就不在重新查接口
                    if (listNews == null || listNews.isEmpty()) {
                        if ("bank".equals(activityFlag)) {
                            combinApi.getBankNews(bankName, skip1, top);
                        } else if ("trust".equals(activityFlag)) {
                            combinApi.getTrustNews(bankName, skip1, top);
                        } else {
                            combinApi.getTrustNews(bankName, skip1, top, 1);
                        }
                    }
                } else {
                    LogTool.INSTANCE.e("orgName is null");
                }
                break;
            case R.id.radioInfo:
                radioSurvey.setSelected(false);
                radioNews.setSelected(false);
                radioInfo.setSelected(true);
                txtListName.setVisibility(View.GONE);
                layoutSurvey.setVisibility(View.GONE);
                layoutNewsAndInfo.setVisibility(View.VISIBLE);
                recyclerViewNews.setVisibility(View.GONE);
                recyclerViewInfo.setVisibility(View.VISIBLE);
                // A first visit requests page skip2; later visits reuse the rows already loaded
                // until a refresh resets the counter.
                if (fullName != null) {
                    //如果list有数据就不在重新查接口
                    if (listInfo == null || listInfo.isEmpty()) {
                        if (activityFlag.equals("trust_org")) {
                            combinApi.getTrustAnnouncementList(fullName, skip2, top, 1);
                        } else {
                            combinApi.getTrustAnnouncementList(fullName, skip2, top);
                        }
                    }
                } else {
                    LogTool.INSTANCE.e("orgName is null");
                }
                break;
        }
    }

    /**
     * Holds the data object of the last organisation info reply, or null when that reply carried
     * none; the survey tab uses it to avoid asking twice.
     */
    Map<String, Object> surveyMap;//公司概括
    /**
     * Starts as "" rather than null, and onViewClicked treats the empty value as meaning the org
     * info has not arrived yet.
     */
    String bankName = "";
    /**
     * Routes each reply by a substring of its method name; the token check comes first, so an
     * invalid token ends the screen whatever request it answered.
     */
    @Override
    public void onNext(String resulte, String method) {

        LogTool.INSTANCE.i("onNext " + method);
        Map<String, Object> returnMap = Utils.json2Map(resulte);
        // Utils.To_Int turns the reply's "result" field into the status code compared below.
        int result = Utils.To_Int(returnMap.get("result"));

        // After a token error the user is logged out and the activity closes; the rest of the
        // reply is ignored.
        if (Constants.INVALID_TOKEN == result) {//token错误
            ToastUtils.showToast(context, Utils.To_String(returnMap.get("msg")));
            Utils.Logout(context);
            finish();
        } else if (method.contains("getBankOrgInfo") || method.contains("getTrustOrgInfo")) {
            surveyMap = (Map<String, Object>) returnMap.get("data");
            if (surveyMap != null) {
                // These two names feed later requests: fullName drives the notices list and
                // bankName drives the news list.
                fullName = Utils.To_String(surveyMap.get("fullName"));
                bankName = Utils.To_String(surveyMap.get("name"));
                txtBankName.setText(fullName);
                txtBankAddress.setText(Utils.To_String(surveyMap.get("region")));
                txtBankUrl.setText(Utils.To_String(surveyMap.get("website")));
                txtBankContent.setText((Utils.To_String(surveyMap.get("description"))));
                txtListName.setText(fullName);
                // A news or notices tab opened before this reply loads now.
                if (radioNews.isSelected() || radioInfo.isSelected()) {
                    onViewClicked(radioNews.isSelected() ? radioNews : radioInfo);
                }
                // Trust replies fill the registration rows, with registerDate read as a long and
                // formatted by long2Date. Bank replies instead request the chart statistics, using
                // the intent's orgName extra rather than the name returned here.
                if (method.contains("getTrustOrgInfo")) {
                    txtRegisteredCapital.setText(Utils.To_String(surveyMap.get("registeredCapital")));
                    txtEstablishmentDate.setText(Utils.long2Date(Utils.To_Long(surveyMap.get("registerDate"))));
                } else {
                    combinApi.getBankPublishStatistics(getIntent().getStringExtra("orgName"));//银行饼状图
                }
            } else {
                LogTool.INSTANCE.i("getBankOrgInfo data is null");
                // With no organisation data, each chart gets one "无数据" slice with weight 1.0 in
                // the first color of its palette, so it draws a single full slice instead of
                // staying blank.
                List<PieDataEntity> dataEntities = new ArrayList<>();
                for (int j = 0; j < 1; j++) {
                    PieDataEntity entity =
                            new PieDataEntity("无数据",
                                    1.0F, mColors1[j]);
                    dataEntities.add(entity);
                }
                hollowPieChart.setDataList(dataEntities);

                List<PieDataEntity> dataEntities2 = new ArrayList<>();
                for (int j = 0; j < 1; j++) {
                    PieDataEntity entity =
                            new PieDataEntity("无数据",
                                    1.0F, mColors2[j]);
                    dataEntities2.add(entity);
                }
                pieChart.setDataList(dataEntities2);
            }
        } else if (method.contains("getBankPublishStatistics")) {
            //银行，资金性质饼状图
            List<Map<String, Object>> incomeTypes = (List<Map<String, Object>>) returnMap.get("incomeType");
            List<PieDataEntity> dataEntities = new ArrayList<>();
            if (incomeTypes != null && !incomeTypes.isEmpty()) {
                // Each slice uses name and total, with total converted by To_Int, and the color
                // index wraps around the palette. For example, with seven income types, indexes 5
                // and 6 give 5 % 5 = 0 and 6 % 5 = 1, so the first two colors are used again.
                for (int j = 0; j < incomeTypes.size(); j++) {
                    PieDataEntity entity =
                            new PieDataEntity(Utils.To_String(incomeTypes.get(j).get("name")),
                                    Utils.To_Int(incomeTypes.get(j).get("total")), mColors1[j % mColors1.length]);
                    dataEntities.add(entity);
                }
            } else {
                for (int j = 0; j < 1; j++) {
                    PieDataEntity entity =
                            new PieDataEntity("无数据",
                                    1.0F, mColors1[j]);
                    dataEntities.add(entity);
                }
            }
            // Income types go to the hollow chart and currencies to the plain pie chart, each with
            // its own palette.
            hollowPieChart.setDataList(dataEntities);
            //银行，资金币种饼状图
            List<Map<String, Object>> currencies = (List<Map<String, Object>>) returnMap.get("currency");
            List<PieDataEntity> dataEntities2 = new ArrayList<>();
            if (currencies != null && !currencies.isEmpty()) {
                // Same wrap with the six-color palette: with eight currencies, indexes 6 and 7 map
                // to colors 0 and 1.
                for (int j = 0; j < currencies.size(); j++) {
                    PieDataEntity entity =
                            new PieDataEntity(Utils.To_String(currencies.get(j).get("name")),
                                    Utils.To_Int(currencies.get(j).get("total")), mColors2[j % mColors2.length]);
                    dataEntities2.add(entity);
                }
            } else {
                for (int j = 0; j < 1; j++) {
                    PieDataEntity entity =
                            new PieDataEntity("无数据",
                                    1.0F, mColors2[j]);
                    dataEntities2.add(entity);
                }
            }
            pieChart.setDataList(dataEntities2);
        } else if (method.contains("getBankNews") || method.contains("getTrustNews")) {
            //准备数据 资讯列表内容
            List<Map<String, Object>> dataList = (List<Map<String, Object>>) returnMap.get("data");
            // A reply for page 1 replaces the list; replies for pages 2, 3 and later append. For
            // example, a refresh resets skip1 to 1 and this clears the old rows before the new
            // page is added.
            if (skip1 == 1 && listNews != null) {
                listNews.clear();
            }
            if (dataList != null) {
                for (int i = 0; i < dataList.size(); i++) {
                    // Each row is a new map with uuid, title, source and date; the date comes from
                    // the createTime long through long2Date.
                    Map<String, Object> map = new HashMap<String, Object>();
                    map.put("uuid", Utils.To_String(dataList.get(i).get("uuid")));
                    map.put("title", Utils.To_String(dataList.get(i).get("title")));
                    map.put("source", Utils.To_String(dataList.get(i).get("source")));
                    map.put("date", Utils.long2Date(Utils.To_Long(dataList.get(i).get("createTime"))));
                    listNews.add(map);
                }
                // Both indicators are completed because the same reply can answer either a refresh
                // or a load-more.
                recyclerViewNews.setloadMoreComplete();
                recyclerViewNews.setReFreshComplete();
                adapterNews.notifyDataSetChanged();
            } else {
                LogTool.INSTANCE.i("getBankNews data is null");
                recyclerViewNews.setloadMoreComplete();
                recyclerViewNews.setReFreshComplete();
            }
        } else if (method.contains("getBankAnnouncementList") || method.contains("getTrustAnnouncementList")) {
            //准备数据 公告列表内容
            List<Map<String, Object>> dataList = (List<Map<String, Object>>) returnMap.get("data");
            // Same rule as the news list: only page 1 clears the rows.
            if (skip2 == 1 && listInfo != null) {
                listInfo.clear();
            }
            if (dataList != null) {
                for (int i = 0; i < dataList.size(); i++) {
                    Map<String, Object> map = new HashMap<String, Object>();
                    // inType decides which fields are copied: values 0 to 3 each take their own
                    // key set, and any other value produces a row that holds only inType.
                    int inType = Utils.To_Int(dataList.get(i).get("inType"));
                    map.put("inType", inType);//inType整数型 0 法院公告,1 行政处罚,2 失信名单,3 特定关注名单
                    switch (inType) {
                        case 0:
                            map.put("title", Utils.To_String(dataList.get(i).get("title")));//字符型 标题
                            map.put("date", Utils.To_String(dataList.get(i).get("date")));//字符型 时间
                            map.put("documentsId", Utils.To_String(dataList.get(i).get("documentsId")));//字符型 详情id
                            map.put("type", Utils.To_String(dataList.get(i).get("type")));//字符型 公告类型
                            map.put("caseCause", Utils.To_String(dataList.get(i).get("caseCause")));//字符型 案由
                            map.put("caseNo", Utils.To_String(dataList.get(i).get("caseNo")));//字符型 案号
                            break;
                        case 1:
                            map.put("title", fullName);//标题的值为公司全称
                            map.put("number", Utils.To_String(dataList.get(i).get("number")));//字符型 文号
                            map.put("department", Utils.To_String(dataList.get(i).get("department")));//字符型 处罚机关
                            map.put("content", Utils.To_String(dataList.get(i).get("content")));//字符型 处罚内容
                            map.put("date", Utils.To_String(dataList.get(i).get("date")));//字符型 时间
                            break;
                        case 2:
                            map.put("title", fullName);//标题的值为公司全称
                            map.put("discreditId", Utils.To_String(dataList.get(i).get("discreditId")));
                            map.put("caseNumber", Utils.To_String(dataList.get(i).get("caseNumber")));//字符型 案号
                            map.put("court", Utils.To_String(dataList.get(i).get("court")));//字符型 法院
                            map.put("date", Utils.To_String(dataList.get(i).get("date")));//字符型 时间
                            break;
                        case 3:
                            map.put("title", fullName);//标题的值为公司全称
                            map.put("regNo", Utils.To_String(dataList.get(i).get("regNo")));//字符型 注册号
                            map.put("inDate", Utils.To_String(dataList.get(i).get("inDate")));//字符型 管理日期
                            map.put("department", Utils.To_String(dataList.get(i).get("department")));//字符型 管理机关
                            map.put("inReason", Utils.To_String(dataList.get(i).get("inReason")));//字符型 管理原因
                            break;
                    }
                    // Every row is added whatever its inType, so the adapter must handle the key
                    // set of each type.
                    listInfo.add(map);
                }
            } else {
                LogTool.INSTANCE.i("getBankAnnouncementList data is null");
            }
            // Unlike the news branch, this completes the indicators and notifies the adapter even
            // when data is null, so a cleared first page shows as empty.
            recyclerViewInfo.setloadMoreComplete();
            recyclerViewInfo.setReFreshComplete();
            adapterInfo.notifyDataSetChanged();
        }
    }

    @Override
    public void onError(ApiException e, String method) {
        // Errors are logged, the list indicators are reset and a failed page is not counted.
        LogTool.INSTANCE.i("onError ");
        LogTool.INSTANCE.i("ApiException " + e + " , method " + method);
        // Rolls back the page that failed. For example, a load-more moves skip1 from 2 to 3; if it
        // fails, skip1 returns to 2, and the next load-more asks for page 3 again. Page 1 is never
        // lowered, and a null method name changes nothing.
        if (method != null && (method.contains("getBankNews") || method.contains("getTrustNews"))) {
            if (skip1 > 1) {
                skip1--;
            }
            recyclerViewNews.setloadMoreComplete();
            recyclerViewNews.setReFreshComplete();
        } else if (method != null && (method.contains("getBankAnnouncementList") || method.contains("getTrustAnnouncementList"))) {
            if (skip2 > 1) {
                skip2--;
            }
            recyclerViewInfo.setloadMoreComplete();
            recyclerViewInfo.setReFreshComplete();
        }
    }

    /**
     * methon1, methon2, update and select have empty bodies; reply is the only MyEvent callback
     * that acts on this screen.
     */
    @Override
    public void methon1(int pos) {

    }

    @Override
    public void methon2(int pos, boolean isFollow, String userId) {

    }

    @Override
    public void update() {

    }

    /**
     * id is parsed as a position in listNews, and that row's uuid is sent to DetailActivity. The
     * flag passed on is "bank_news" for the "bank" flag and "trust_news" for every other flag, and
     * content is only logged.
     */
    @Override
    public void reply(String id, String content) {
        LogTool.INSTANCE.i("reply  id  " + id + "  ,content   " + content);
        Intent intent = new Intent();
        intent.putExtra("uuid", Utils.To_String(listNews.get(Utils.To_Int(id)).get("uuid")));
        if ("bank".equals(activityFlag)) {
            intent.putExtra("activityFlag", "bank_news");
        } else {
            intent.putExtra("activityFlag", "trust_news");
        }
        intent.setClass(context, DetailActivity.class);
        startActivity(intent);
    }

    @Override
    public void select(String id, String pos, String content, String type) {

    }

}
