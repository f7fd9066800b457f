/*
 * Lists bank or trust products page by page, lets the user filter them, hide stopped-sale rows,
 * edit and select them, and saves the selected rows as local comparison records. The intent extra
 * activityFlag picks bank or trust for request parameters, row mapping and record type, and pos
 * picks one of three list endpoints. A FilterFragment in a locked right drawer posts a
 * MessageEvent whose values Event stores in the sR fields before getData fetches page 1 again.
 * onNext turns each server row into a flat map added to both list, which the adapter shows, and
 * allList, which keeps every loaded row.
 */
package com.zalbera.jjrb.caifu.ui.view.nuggets;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.app.App;
import com.zalbera.jjrb.caifu.app.Constants;
import com.zalbera.jjrb.caifu.data.entity.Event.ComparisonEvent;
import com.zalbera.jjrb.caifu.data.entity.Event.MessageEvent;
import com.zalbera.jjrb.caifu.net.CombinApi;
import com.zalbera.jjrb.caifu.ui.adapter.ChooseProductAdapter;
import com.zalbera.jjrb.caifu.ui.base.BaseActivity;
import com.zalbera.jjrb.caifu.ui.view.common.FilterFragment;
import com.zalbera.jjrb.caifu.utils.DBUtils;
import com.zalbera.jjrb.caifu.utils.LogTool;
import com.zalbera.jjrb.caifu.utils.SPUtils;
import com.zalbera.jjrb.caifu.utils.ToastUtils;
import com.zalbera.jjrb.caifu.utils.Utils;
import com.xudq.rxbella.bean.CompareBank;
import com.xudq.rxbella.bean.CompareBankDao;
import com.xudq.rxbella.bean.CompareTrust;
import com.xudq.rxbella.bean.CompareTrustDao;
import com.xudq.rxbella.exception.ApiException;
import com.xudq.rxbella.listener.HttpOnNextListener;
import com.xudq.sideslip.view.MyRecycleview;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//选择产品
public class ChooseProductActivity extends BaseActivity implements HttpOnNextListener {

    @BindView(R.id.imgLeft)
    ImageView imgLeft;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.txtRight)
    TextView txtRight;
    @BindView(R.id.txtEdit)
    TextView txtEdit;
    /**
     * Recycler view with its own pull-to-refresh and load-more callbacks; both setloadMoreComplete
     * and setReFreshComplete are called after a response or error, so whichever indicator is
     * running gets stopped.
     */
    @BindView(R.id.recyclerView)
    MyRecycleview recyclerView;
    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    @BindView(R.id.layoutDrawerContent)
    FrameLayout layoutDrawerContent;
    @BindView(R.id.txtFilter)
    TextView txtFilter;
    @BindView(R.id.txtHideProduct)
    TextView txtHideProduct;
    @BindView(R.id.txtAddCompare)
    TextView txtAddCompare;

    /**
     * Built over the same list instance, so every change here is made by mutating list in place
     * and then calling notifyDataSetChanged; assigning a new list would leave the adapter showing
     * the old object.
     */
    ChooseProductAdapter chooseProductAdapter;


    /**
     * One-based page number sent as "page". Refresh and a new filter reset it to 1, load-more
     * raises it before the request, and onError lowers it again when a load-more fails.
     */
    int skip = 1;
    /**
     * Rows per page, sent as "pageSize"; nothing changes it.
     */
    int top = 10;
    boolean isLoadMore = false;//当前请求是否为加载更多
    /**
     * Created with this activity as its listener, so each request's result arrives in onNext or
     * onError together with the request's method name.
     */
    CombinApi combinApi;

    Context context;

    /**
     * "bank" selects the bank parameters, endpoints, row keys and CompareBank records; any other
     * value, null included, takes the trust path throughout.
     */
    String activityFlag;
    /**
     * Handed to the adapter and the edit screen; when it equals "list", adding to comparison posts
     * a ComparisonEvent without a row, otherwise with the first selected row.
     */
    String flag;
    List<Map<String, Object>> allList;//已加载的全部原始数据，未经前端筛选
    /**
     * Rows currently shown. It holds the same map objects as allList, so marking a row selected
     * through the adapter is also seen through allList and survives toggling the hide filter.
     */
    List<Map<String, Object>> list;
    List<Map<String, Object>> beforeEditList;
    /**
     * Toggled by txtHideProduct; true means list holds only the rows of allList whose STATUS
     * differs from the stopped-sale string.
     */
    boolean isHide = false;
    /**
     * Chooses the request in getData: 0, 1 or 2 pick one of three list endpoints; it defaults to 0
     * when the extra is absent, and any other value builds the parameters but sends nothing.
     */
    int pos;

    /**
     * Both DAOs come from the application's shared DaoSession and are used only when the user adds
     * selected rows for comparison.
     */
    CompareBankDao compareBankDao;
    CompareTrustDao compareTrustDao;

    //银行产品搜索
    String sR1 = "", sR2 = "", sR3 = "", sR4 = "", sR5 = "", sR6 = "", sR7 = "", sR8 = "";
    /**
     * Bank requests read sR1 to sR8, trust requests read sR1 to sR5 plus this field for the sale
     * state; all start empty and only Event fills them.
     */
    String sR9 = "";//信托搜索
    /**
     * Search text from the filter map, sent as productName for both kinds.
     */
    String searchR = "";//搜索框

    /**
     * Binds views, loads the comparison DAOs, reads the extras, wires the adapter, installs the
     * filter fragment and asks for page 1; the extras read here fix bank or trust mode and the
     * endpoint for the life of the screen.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_product);
        // Views must be bound before any of the setup below touches them.
        ButterKnife.bind(this);
        // Registered before the filter drawer exists so its MessageEvent reaches Event; onDestroy
        // unregisters.
        EventBus.getDefault().register(this);
        compareBankDao = App.getInstance().getDaoSession().getCompareBankDao();
        compareTrustDao = App.getInstance().getDaoSession().getCompareTrustDao();
        context = this;
        activityFlag = getIntent().getStringExtra(Constants.ACTIVITY_FLAG);
        flag = getIntent().getStringExtra("flag");
        pos = getIntent().getIntExtra("pos", 0);

        combinApi = new CombinApi(this, this);
        // The lists are created before the adapter, which keeps a reference to list rather than
        // its contents.
        allList = new ArrayList<>();
        beforeEditList = new ArrayList<>();
        list = new ArrayList<>();
        LinearLayoutManager lm = new LinearLayoutManager(context);
        lm.setOrientation(LinearLayoutManager.VERTICAL);
        lm.setSmoothScrollbarEnabled(true);
        lm.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(lm);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);

        chooseProductAdapter = new ChooseProductAdapter(context, list, flag);
        recyclerView.setAdapter(chooseProductAdapter);

        txtTitle.setText(getIntent().getStringExtra("title"));

        // The fragment receives departmentFlag "bank_pro" or "trust_pro"; Event acts only on a
        // MessageEvent whose message is one of those two strings.
        Fragment fragment = new FilterFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        Bundle bundle = new Bundle();
        bundle.putString("departmentName", activityFlag);
        if ("bank".equals(activityFlag)) {
            bundle.putString("departmentFlag", "bank_pro");
        } else {
            bundle.putString("departmentFlag", "trust_pro");
        }
        fragment.setArguments(bundle);
        fragmentManager.beginTransaction().replace(R.id.layoutDrawerContent, fragment).commit();
        // Locked closed so a swipe from the right edge cannot open the filter; txtFilter opens it
        // with openDrawer, which the lock does not block.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, Gravity.RIGHT);

        // First request: page 1 with every filter field still empty.
        getData();

        recyclerView.setRefreshAndLoadMoreListener(new MyRecycleview.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
                // Runs after a one second delay; list is emptied alongside allList so the adapter
                // shows only the refreshed page once it arrives.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (list != null)
                            list.clear();

                        if (allList != null)//刷新时清空原始数据，重新从第一页加载
                            allList.clear();
                        skip = 1;
                        getData();
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Marks the request as a load-more so onError can undo the page bump if it
                        // fails; for example skip 2 becomes 3 here and returns to 2 on failure.
                        isLoadMore = true;
                        skip++;
                        getData();
                    }
                }, 1000);
            }
        });


    }

    /**
     * Builds the request parameters from the current filter fields and page state and sends one
     * list request; the reply comes back later through onNext or onError, which append the rows or
     * roll the page back. Empty filter strings are sent as they are.
     */
    private void getData() {

        Map<String, String> input = new HashMap<>();
        // The sR fields mean different things per kind: sR2 is the currency for banks but the term
        // range for trusts, and sR3 is the income type for banks but the amount range for trusts.
        if ("bank".equals(activityFlag)) {
            input.put("token", SPUtils.getUserInfo(context, Constants.TOKEN));
            input.put("productName", searchR);//搜索框
            input.put("bank", sR1);
            input.put("currency", sR2);
            input.put("incomeType", sR3);
            input.put("deadLine", sR4);
            input.put("riskLevel", sR5);
            input.put("initialAmount", sR6);
            input.put("clientType", sR7);
            input.put("saleState", sR8);
            input.put("page", String.valueOf(skip));
            input.put("pageSize", String.valueOf(top));
        } else {
            input.put("token", SPUtils.getUserInfo(context, Constants.TOKEN));
            input.put("productName", searchR);//搜索框
            input.put("company", sR1);
            input.put("deadLine", sR2);
            input.put("initalAmount", sR3);
            input.put("investmentField", sR4);
            input.put("region", sR5);
            input.put("saleState", sR9);
            input.put("page", String.valueOf(skip));
            input.put("pageSize", String.valueOf(top));
        }

        // There is no default branch, so a pos outside 0 to 2 sends no request and no callback
        // follows.
        switch (pos) {
            case 0:
                if ("bank".equals(activityFlag)) {
                    combinApi.getBankFollowList(input);
                } else
                    combinApi.getTrustFollowList(input);
                break;
            case 1:
                if ("bank".equals(activityFlag)) {
                    combinApi.getBankRecommendList(input);
                } else
                    combinApi.getTrustRecommendList(input);
                break;
            case 2:
                if ("bank".equals(activityFlag)) {
                    combinApi.getBankAllList(input);
                } else
                    combinApi.getTrustAllList(input);
                break;
        }

    }

    /**
     * Request code 100 is the edit screen opened from txtEdit; its returned list replaces the
     * shown rows. Any other returning request fetches the current page again with the current
     * filters.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (100 == requestCode) {
            if (data != null) {

                List<Map<String, Object>> tempList = (List<Map<String, Object>>) data.getSerializableExtra("list");
                if (list != null)
                    list.clear();
                list.addAll(tempList);
                LogTool.INSTANCE.i("data  " + tempList.toString());
                chooseProductAdapter.notifyDataSetChanged();
            } else {

                LogTool.INSTANCE.i("DATA  IS NULL");
            }
        } else {
            getData();
        }
    }


    /**
     * Runs on the main thread because it changes the lists, fields and views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent messageEvent) {
        LogTool.INSTANCE.i("MessageEvent.....   " + messageEvent.getMessage());

        // Only the two department strings given to the filter fragment are acted on; other
        // messages, including the "test" message this activity posts itself from onNext, are
        // logged and ignored.
        if ("bank_pro".equals(messageEvent.getMessage()) || "trust_pro".equals(messageEvent.getMessage())) {
            Map<String, Object> inputMap = messageEvent.getMp();

            // Both lists are cleared before the filtered request, which starts again from page 1.
            if (list != null)
                list.clear();
            if (allList != null)
                allList.clear();
            skip = 1;

                if ("bank".equals(activityFlag)) {

                    String select4="",select6="";

                    // Converts the chosen term option index into a range string sent as deadLine:
                    // index 3 gives "3,6", index 5 gives the single value "12", and index 0 or any
                    // index outside 1 to 5 gives "".
                    switch (Utils.To_Int(inputMap.get("select4"))) {
                        case   0:
                            select4 = "";
                            break;
                        case 1:
                            select4 = "0,1";
                            break;
                        case 2:
                            select4 = "1,3";
                            break;
                        case 3:
                            select4 = "3,6";
                            break;
                        case 4:
                            select4 = "6,12";
                            break;
                        case 5:
                            select4 = "12";
                            break;
                    }
                    // Same scheme for the initial amount option: index 2 gives "50000,100000",
                    // index 5 gives the single value "500000".
                    switch (Utils.To_Int(inputMap.get("select6"))) {
                        case    0:
                            select6 = "";
                            break;
                        case 1:
                            select6 = "0,50000";
                            break;
                        case 2:
                            select6 = "50000,100000";
                            break;
                        case 3:
                            select6 = "100000,200000";
                            break;
                        case 4:
                            select6="200000,500000";
                            break;
                        case 5:
                            select6= "500000";
                            break;
                    }

                    // Bank values are copied from the map unchanged, except that sR7 and sR8 read
                    // the keys select7 and select8 instead of a key ending in Value.
                    searchR = Utils.To_String(inputMap.get("search"));sR1 = Utils.To_String(inputMap.get("select1Value"));//银行
                    sR2 = Utils.To_String(inputMap.get("select2Value"));
                    sR3 = Utils.To_String(inputMap.get("select3Value"));sR4 = select4;
                    sR5 = Utils.To_String(inputMap.get("select5Value"));
                    sR6 = select6;
                    sR7 = Utils.To_String(inputMap.get("select7"));
                    sR8 = Utils.To_String(inputMap.get("select8"));

            } else {
                String select2="",select3="";
                // Trust term option: index 1 gives "0,12", index 3 gives the single value "24",
                // and 0 or an unknown index gives "".
                switch (Utils.To_Int(inputMap.get("select2"))) {
                    case     0:
                        select2 = "";
                        break;
                    case  1:
                        select2 = "0,12";
                        break;
                    case  2:
                        select2 = "12,24";
                        break;
                    case 3:
                        select2 = "24";
                        break;
                }
                // Trust amount option, sent as initalAmount: index 3 gives "1000000,3000000",
                // index 4 gives the single value "3000000".
                switch (Utils.To_Int(inputMap.get("select3"))) {
                    case 0:
                        select3 = "";
                        break;
                    case  1:
                        select3 = "0,500000";
                        break;
                    case  2:
                        select3 = "500000,1000000";
                        break;
                    case     3:
                        select3 = "1000000,3000000";
                        break;
                    case  4:
                        select3 = "3000000";
                        break;

                }

                // sR6 to sR8 are not touched on this path because trust requests never send them.
                searchR = Utils.To_String(inputMap.get("search"));
                sR1 = Utils.To_String(inputMap.get("select1Value"));//信托
                sR2 = select2;
                sR3 = select3;
                sR4 = Utils.To_String(inputMap.get("select4Value"));//投资领域
                sR5 = Utils.To_String(inputMap.get("select5Value"));//地区
                sR9 = Utils.To_String(inputMap.get("select9"));//状态
            }
            // Uses the sR fields just assigned, so the request carries the new filter values.
            getData();

            // The drawer closes once the request is sent; the rows arrive later in onNext.
            drawerLayout.closeDrawers();
        } else {//忽略其他输入
            LogTool.INSTANCE.i("ignore bank or trust other message  ");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //反注册EventBus
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Handles each successful response; method tells which request it answers. Comparison
     * additions are recognised by a substring of the method name, and every other response is
     * treated as a page of list rows.
     */
    @Override
    public void onNext(String resulte, String method) {
        LogTool.INSTANCE.i("onNext " + method);
        // Cleared on any response so a later onError does not roll back a page that already
        // loaded.
        isLoadMore = false;


        if (method.contains("addBankToCompareList") || method.contains("addTrustToCompareList")) {

            Map<String, Object> returnMap = Utils.json2Map(resulte);
            // On success this posts MessageEvent("test"), shows the server message and closes the
            // screen; on failure the message is shown and the screen stays open.
            if ("1".equals(returnMap.get("result").toString())) {
                EventBus.getDefault().post(new MessageEvent("test"));
                ToastUtils.showToast(context, returnMap.get("msg").toString());
                finish();
            } else {
                LogTool.INSTANCE.e("result " + returnMap.get("result"));
                ToastUtils.showToast(context, returnMap.get("msg").toString());
            }
        } else {
            Map<String, Object> returnMap = Utils.json2Map(resulte);
            // List responses read result as an int and compare it with the shared constants;
            // INVALID_TOKEN logs the user out and closes this screen.
            int result = Utils.To_Int(returnMap.get("result"));
            if (Constants.INVALID_TOKEN == result) {
                ToastUtils.showToast(this, Utils.To_String(returnMap.get("msg")));
                Utils.Logout(this);
                finish();
            } else if (Constants.ISUCCESS == result) {

                // data is read as a list of maps produced by json2Map; when it is null no rows are
                // added.
                List<Map<String, Object>> dataList = (List<Map<String, Object>>) returnMap.get("data");
                if (dataList != null) {
                    for (int i = 0; i < dataList.size(); i++) {
                        // Each server row is copied into a fresh map with one set of keys for both
                        // kinds, so the adapter, the edit screen and the comparison code read the
                        // same names; for example matchedDegree is stored as matchingDegree.
                        Map<String, Object> mp = new HashMap<>();
                        long startDate = Utils.To_Long(dataList.get(i).get("startDate"));
                        long endDate = Utils.To_Long(dataList.get(i).get("endDate"));
                        long current = System.currentTimeMillis();
                        mp.put("activityFlag", activityFlag);
                        if ("bank".equals(activityFlag)) {

                            mp.put("productName", Utils.To_String(dataList.get(i).get("productName")));
                            mp.put("id", Utils.To_String(dataList.get(i).get("productId")));
                            // adapterFlag carries the method name of the request that loaded the
                            // row.
                            mp.put("adapterFlag", method);
                            mp.put("uuid", Utils.To_String(dataList.get(i).get("uuid")));
                            mp.put("productId", Utils.To_String(dataList.get(i).get("productId")));
                            mp.put("bank", Utils.To_String(dataList.get(i).get("bank")));
                            mp.put("expectedReturn", Utils.To_Double_NOT_NULL(dataList.get(i).get("expectedReturn")));
                            mp.put("currency", Utils.To_String(dataList.get(i).get("currency")));
                            mp.put("investmentDays", Utils.To_Int(dataList.get(i).get("investmentDays")));
                            mp.put("startDate", startDate);
                            mp.put("endDate", endDate);
                            mp.put("productScale", Utils.To_String(dataList.get(i).get("productScale")));
                            mp.put("incomeType", Utils.To_String(dataList.get(i).get("incomeType")));
                            mp.put("initialAmount", Utils.To_String(dataList.get(i).get("initialAmount")));
                            mp.put("riskLevel", Utils.To_String(dataList.get(i).get("riskLevel")));
                            mp.put("startDateInterest", Utils.To_String(dataList.get(i).get("startDateInterest")));
                            mp.put("riskWarning", Utils.To_String(dataList.get(i).get("riskWarning")));
                            mp.put("raiseDays", Utils.To_String(dataList.get(i).get("raiseDays")));
                            mp.put("investmentTerm", Utils.To_String(dataList.get(i).get("investmentTerm")));
                            mp.put("expirationDate", Utils.To_String(dataList.get(i).get("expirationDate")));
                            mp.put("returnMethon", Utils.To_String(dataList.get(i).get("returnMethon")));
                            mp.put("risk", Utils.To_String(dataList.get(i).get("risk")));
                            mp.put("profit", Utils.To_String(dataList.get(i).get("profit")));
                            mp.put("flow", Utils.To_String(dataList.get(i).get("flow")));
                            mp.put("matchingDegree", Utils.To_String(dataList.get(i).get("matchedDegree")));
                            // These three values are stored as received, without conversion.
                            mp.put("collectStartDate", dataList.get(i).get("collectStartDate"));
                            mp.put("collectEndDate", dataList.get(i).get("collectEndDate"));
                            mp.put("clientType", dataList.get(i).get("clientType"));

                        } else {
                            mp.put("productName", Utils.To_String(dataList.get(i).get("productName")));
                            mp.put("id", Utils.To_String(dataList.get(i).get("productId")));
                            mp.put("adapterFlag", method);
                            mp.put("uuid", Utils.To_String(dataList.get(i).get("uuid")));
                            mp.put("productId", Utils.To_String(dataList.get(i).get("productId")));
                            mp.put("trustCompany", Utils.To_String(dataList.get(i).get("trustCompany")));
                            // The trust company is also stored under bank, and productDeadline
                            // under both investmentTerm and investmentDays, so code reading bank
                            // keys finds values for trust rows too; currency is stored empty.
                            mp.put("bank", Utils.To_String(dataList.get(i).get("trustCompany")));
                            mp.put("trustSize", Utils.To_String(dataList.get(i).get("trustSize")));
                            mp.put("expectedReturn", Utils.To_Double_NOT_NULL(dataList.get(i).get("expectedReturn")));
                            mp.put("investmentField", Utils.To_String(dataList.get(i).get("investmentField")));
                            mp.put("region", Utils.To_String(dataList.get(i).get("region")));
                            mp.put("initialAmount", Utils.To_String(dataList.get(i).get("initialAmount")));
                            mp.put("riskWarning", Utils.To_String(dataList.get(i).get("riskWarning")));
                            mp.put("investmentTerm", Utils.To_Int(dataList.get(i).get("productDeadline")));
                            mp.put("investmentDays", Utils.To_Int(dataList.get(i).get("productDeadline")));
                            mp.put("incomeDistribution", Utils.To_String(dataList.get(i).get("incomeDistribution")));
                            mp.put("startDate", startDate);
                            mp.put("endDate", endDate);

                            mp.put("risk", Utils.To_String(dataList.get(i).get("risk")));
                            mp.put("profit", Utils.To_String(dataList.get(i).get("profit")));
                            mp.put("flow", Utils.To_String(dataList.get(i).get("flow")));
                            mp.put("matchingDegree", Utils.To_String(dataList.get(i).get("matchedDegree")));
                            mp.put("currency", "");

                        }

                        // STATUS holds the sale state that the hide toggle compares; isSelected
                        // and isEdit start at "0", and add-to-compare later picks rows whose
                        // isSelected is "1".
                        mp.put("STATUS", Utils.To_String(dataList.get(i).get("saleState")));
                        mp.put( "isSelected" ,"0");
                        mp.put("isEdit", "0");

                        // The same map object goes into both lists, so later changes to a row show
                        // in both.
                        list.add(mp);
                        allList.add(mp);
                    }
                    chooseProductAdapter.notifyDataSetChanged();
                    // Both completion calls are made because this response may answer a refresh, a
                    // load-more or a filter request.
                    recyclerView.setloadMoreComplete();
                    recyclerView.setReFreshComplete();
                }


            } else {
                // Any other result code only shows the server message; the rows already loaded are
                // left unchanged.
                ToastUtils.showToast(this, Utils.To_String(returnMap.get("msg")));
                recyclerView.setloadMoreComplete();
                recyclerView.setReFreshComplete();
            }
        }
    }


    /**
     * Stops both indicators and, for a failed load-more past page 1, moves skip back so the next
     * load-more asks for the same page: skip 3 becomes 2, and the next bump requests 3 again.
     */
    @Override
    public void onError(ApiException e, String method) {
        LogTool.INSTANCE.i("onError ");
        LogTool.INSTANCE.i("ApiException " + e + " , method " + method);
        if (isLoadMore && skip > 1)//加载更多失败时回退页码
            skip--;
        isLoadMore = false;

        chooseProductAdapter.notifyDataSetChanged();
        recyclerView.setloadMoreComplete();
        recyclerView.setReFreshComplete();
    }

    /**
     * Dispatches the five bound controls: back, edit, add to comparison, hide stopped-sale rows
     * and open filter.
     */
    @OnClick({R.id.imgLeft, R.id.txtEdit, R.id.txtAddCompare, R.id.txtHideProduct, R.id.txtFilter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgLeft:
                finish();
                break;
            case R.id.txtEdit:
                Intent intent = new Intent(context, ChooseProductEditActivity.class);
                intent.putExtra("title",getIntent().getStringExtra("title"));

                intent.putExtra("activityFlag", activityFlag);
                intent.putExtra("flag", flag);
                // list is an ArrayList, and the rows built in onNext are HashMaps, so it can
                // travel as a Serializable extra; the edited list comes back in onActivityResult
                // under request code 100.
                intent.putExtra("list", (Serializable) list);
                startActivityForResult(intent, 100);
                break;
            case R.id.txtAddCompare://将选中的产品加入比较列表
                // Only rows in list are scanned, so while stopped-sale rows are hidden, a hidden
                // row is not added even if it was selected.
                List<Map<String, Object>> selectedList = new ArrayList<Map<String, Object>>();
                for (int i = 0; i < list.size(); i++) {
                    if ("1".equals(Utils.To_String(list.get(i).get("isSelected")))) {
                        selectedList.add(list.get(i));
                    }
                }

                // Each selected row becomes one database record; with no selection this loop does
                // nothing and the check below shows a toast.
                for (int i = 0; i < selectedList.size(); i++) {
                    Map<String, Object> dataMap = selectedList.get(i);
                    if ("bank".equals(activityFlag)) {
                        CompareBank compare = new CompareBank();


                        // The record id is the current time in milliseconds plus the row's index, so
                        // rows added in the same millisecond keep distinct ids.
                        compare.setId(System.currentTimeMillis() + i);
                        compare.setUuid(Utils.To_String(dataMap.get("uuid")));
                        compare.setProductId(Utils.To_String(dataMap.get("productId")));
                        compare.setProductName(Utils.To_String(dataMap.get("productName")));
                        compare.setProductScale(Utils.To_String(dataMap.get("productScale")));
                        compare.setIncomeType(Utils.To_String(dataMap.get("incomeType")));
                        compare.setInitialAmount(Utils.To_Double(dataMap.get("initialAmount"), 1));
                        compare.setRiskLevel(Utils.To_String(dataMap.get("riskLevel")));
                        compare.setRiskWarning(Utils.To_String(dataMap.get("riskWarning")));
                        compare.setBank(Utils.To_String(dataMap.get("bank")));
                        compare.setCurrency(Utils.To_String(dataMap.get("currency")));
                        compare.setExpectedReturn(Utils.To_Double_NOT_NULL(dataMap.get("expectedReturn")));
                        compare.setInvestmentDays(Utils.To_Int(dataMap.get("investmentDays")));
                        compare.setSaleState(Utils.To_String(dataMap.get("STATUS")));


                        // Counts whole days left until endDate: the long division truncates before
                        // the result is widened, so an end 2.5 days ahead gives 2, and an end
                        // already past keeps 0.
                        double remainingDay = 0.0;
                        long endTime = Utils.To_Long(dataMap.get("endDate"));
                        long curTime = System.currentTimeMillis();
                        if (endTime > curTime) {
                            remainingDay = (endTime - curTime) / (24 * 60 * 60 * 1000);
                        }
                        // The day count is wrapped between two localized strings before it is
                        // stored.
                        compare.setRaiseDays(getString(R.string.mujishengyu) + Utils.To_Int(remainingDay) + getString(R.string.tian));

                        compare.setClientType(Utils.To_String(dataMap.get("clientType")));
                        long collectStartDate = Utils.To_Long(dataMap.get("collectStartDate"));
                        long collectEndDate = Utils.To_Long(dataMap.get("collectEndDate"));

                        long startDate = Utils.To_Long(dataMap.get("startDate"));
                        long endDate = Utils.To_Long(dataMap.get("endDate"));
                        long current = System.currentTimeMillis();
                        // The record's start and end dates are the collection dates, while the
                        // row's start and end dates go into interest start and expiration; all are
                        // stored as millisecond strings.
                        compare.setStartDate(Utils.To_String(collectStartDate));
                        compare.setEndDate(Utils.To_String(collectEndDate));
                        compare.setStartDateInterest(Utils.To_String(startDate));
                        compare.setExpirationDate(Utils.To_String(endDate));
                        // Scores are scaled by 10 and converted to int, then bucketed: above 66 is
                        // 高, above 33 is 中, otherwise 低; a value read as 7.0 gives 70 and 高, one
                        // read as 5.0 gives 50 and 中.
                        int iProfitability = Utils.To_Int(Utils.To_Float(dataMap.get("profit"), 1) * 10);
                        int iMobility = Utils.To_Int(Utils.To_Float(dataMap.get("flow"), 1) * 10);
                        int iRisk = Utils.To_Int(Utils.To_Float(dataMap.get("risk"), 1) * 10);
                        if (iProfitability > 66) {
                            compare.setProfit("高");
                        } else if (iProfitability > 33) {
                            compare.setProfit("中");
                        } else {
                            compare.setProfit("低");
                        }
                        if (iMobility > 66) {
                            compare.setFlow("高");
                        } else if (iMobility > 33) {
                            compare.setFlow("中");
                        } else {
                            compare.setFlow("低");
                        }
                        if (iRisk > 66) {
                            compare.setRisk("高");
                        } else if (iRisk > 33) {
                            compare.setRisk("中");
                        } else {
                            compare.setRisk("低");
                        }
                        compare.setMatchingDegree(Utils.To_String(Utils.To_Float(dataMap.get("matchingDegree"), 2)));
                        // Bank records take their term from investmentDays, and their return
                        // method from a fixed string resource rather than from the row.
                        compare.setInvestmentTerm(Utils.To_String(dataMap.get("investmentDays")));
                        compare.setReturnMethon(getString(R.string.return_type));

                        DBUtils.insertCompare(compareBankDao, compare);
                    } else {//存储在比较列表中，以备比较
                        CompareTrust compare = new CompareTrust();
                        // Same id scheme as the bank records: current time plus the row's index.
                        compare.setId(System.currentTimeMillis() + i);
                        compare.setUuid(Utils.To_String(dataMap.get("uuid")));
                        compare.setProductId(Utils.To_String(dataMap.get("productId")));
                        compare.setProductName(Utils.To_String(dataMap.get("productName")));
                        compare.setTrustCompany(Utils.To_String(dataMap.get("trustCompany")));

                        compare.setTrustSize(Utils.To_String(dataMap.get("trustSize")));
                        compare.setExpectedReturn(Utils.To_Double_NOT_NULL(dataMap.get("expectedReturn")));
                        compare.setInvestmentField(Utils.To_String(dataMap.get("investmentField")));
                        compare.setRegion(Utils.To_String(dataMap.get("region")));
                        compare.setInitialAmount(Utils.To_String(dataMap.get("initialAmount")));
                        compare.setRiskWarning(Utils.To_String(dataMap.get("riskWarning")));
                        long startDate = Utils.To_Long(dataMap.get("startDate"));
                        long endDate = Utils.To_Long(dataMap.get("endDate"));
                        long current = System.currentTimeMillis();
                        // Trust records keep the row's own start and end dates; no collection
                        // dates are stored for trusts.
                        compare.setStartDate(Utils.To_String(startDate));
                        compare.setEndDate(Utils.To_String(endDate));


                        compare.setSaleState(Utils.To_String(dataMap.get("STATUS")));


                        // Same scaling and 33 and 66 thresholds as the bank branch.
                        int iProfitability = Utils.To_Int(Utils.To_Float(dataMap.get("profit"), 1) * 10);
                        int iMobility = Utils.To_Int(Utils.To_Float(dataMap.get("flow"), 1) * 10);
                        int iRisk = Utils.To_Int(Utils.To_Float(dataMap.get("risk"), 1) * 10);
                        if (iProfitability > 66) {
                            compare.setProfit("高");
                        } else if (iProfitability > 33) {
                            compare.setProfit("中");
                        } else {
                            compare.setProfit("低");
                        }
                        if (iMobility > 66) {
                            compare.setFlow("高");
                        } else if (iMobility > 33) {
                            compare.setFlow("中");
                        } else {
                            compare.setFlow("低");
                        }
                        if (iRisk > 66) {
                            compare.setRisk("高");
                        } else if (iRisk > 33) {
                            compare.setRisk("中");
                        } else {
                            compare.setRisk("低");
                        }
                        compare.setMatchingDegree(Utils.To_String(Utils.To_Float(dataMap.get("matchingDegree"), 2)));
                        // investmentTerm was filled from productDeadline in onNext; the interest
                        // type comes from incomeDistribution.
                        compare.setInvestmentTerm(Utils.To_Int(dataMap.get("investmentTerm")));
                        compare.setInterestType(Utils.To_String(dataMap.get("incomeDistribution")));

                        DBUtils.insertCompare(compareTrustDao, compare);
                    }
                }
                // With nothing selected only a toast is shown and the screen stays open; otherwise
                // subscribers get a ComparisonEvent and the screen closes.
                if (selectedList.size() == 0) {
                    ToastUtils.showToast(context, getString(R.string.meiyouxuanzerenheshuju));
                } else {
                    if ("list".equals(flag)) {
                         EventBus.getDefault().post(new ComparisonEvent("test"));
                    }
                    else {
                        // Only the first selected row travels with the event, even though every
                        // selected row was saved above.
                        EventBus.getDefault().post(new ComparisonEvent("test", selectedList.get(0)));
                    }
                    finish();
                }
                break;
            case R.id.txtFilter:
                // The only way to show the filter, since the drawer is locked against swipes.
                drawerLayout.openDrawer(layoutDrawerContent);
                break;
            case R.id.txtHideProduct://隐藏已停售的产品
                if (list != null) {
                    list.clear();
                }
                // Each press flips between hiding and showing stopped-sale rows and rebuilds list
                // from allList, so no request is needed.
                isHide = !isHide;
                Drawable image;
                if (isHide) {//隐藏状态：只展示未停售的产品
                    for (int i = 0; i < allList.size(); i++) {
                        // Rows are compared by their STATUS text against the localized
                        // stopped-sale string; any other status, empty included, stays visible.
                        if (!getString(R.string.tingshou).equals(allList.get(i).get("STATUS"))) {
                            list.add(allList.get(i));//将已停售的产品从产品列表中去掉。
                        }
                    }
                    image = getResources().getDrawable(R.mipmap.img_choose_all);
                } else {//否则，展示所有产品。
                    list.addAll(allList);
                    image = getResources().getDrawable(R.mipmap.img_choose_none);
                }

                // 这一步必须要做,否则不会显示.
                image.setBounds(0, 0, image.getMinimumWidth(), image.getMinimumHeight());
                // The icon shows the new state: img_choose_all while hiding, img_choose_none while
                // every row is shown.
                txtHideProduct.setCompoundDrawables(image, null, null, null);
                // Needed because list was changed in place and the adapter holds the same object.
                chooseProductAdapter.notifyDataSetChanged();
                break;
        }
    }

}
