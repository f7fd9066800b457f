/*
 * Shows a paged, sortable and filterable list of either bank or trust products, chosen by the
 * ACTIVITY_FLAG extra. The backend list is chosen by the "title" extra. onCreate seeds two filter
 * fields from the intent, binds a shared list to the adapter, puts a FilterFragment into the
 * drawer and loads page 1. Filter choices come back as an EventBus MessageEvent. getData turns the
 * sR fields, searchR and the skip/top paging pair into a request map for CombinApi, which is given
 * this activity as its listener. onNext and onError then rewrite the shared list, adjust skip and
 * end the refresh or load-more indicators.
 */
package com.zalbera.jjrb.caifu.ui.view.assessment;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.app.Constants;
import com.zalbera.jjrb.caifu.data.entity.Event.MessageEvent;
import com.zalbera.jjrb.caifu.net.CombinApi;
import com.zalbera.jjrb.caifu.ui.adapter.NuggetsListAdapter;
import com.zalbera.jjrb.caifu.ui.base.BaseActivity;
import com.zalbera.jjrb.caifu.ui.view.common.FilterFragment;
import com.zalbera.jjrb.caifu.ui.view.common.OnItemClickListener;
import com.zalbera.jjrb.caifu.ui.view.nuggets.BankProductIntroduceActivity;
import com.zalbera.jjrb.caifu.ui.view.nuggets.TrustProductIntroduceActivity;
import com.zalbera.jjrb.caifu.ui.widget.MyDrawerLayout;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 导入投顾推荐界面
 *
 */
public class RecommendProductActivity extends BaseActivity implements HttpOnNextListener, OnItemClickListener {

    @BindView(R.id.imgLeft)
    ImageView imgLeft;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.txtRight)
    TextView txtRight;
    @BindView(R.id.txtRankExpectedReturn)
    TextView txtRankExpectedReturn;
    @BindView(R.id.txtRankInitialAmount)
    TextView txtRankInitialAmount;
    @BindView(R.id.txtRankDeadLine)
    TextView txtRankDeadLine;
    @BindView(R.id.txtFilter)
    TextView txtFilter;
    @BindView(R.id.layoutRanking)
    LinearLayout layoutRanking;
    @BindView(R.id.recyclerView)
    MyRecycleview recyclerView;
    /**
     * Holds this activity; the adapter, SPUtils, ToastUtils and Utils.Logout all receive it.
     */
    Context context;
    @BindView(R.id.drawerLayout)
    MyDrawerLayout drawerLayout;
    @BindView(R.id.layoutDrawerContent)
    FrameLayout layoutDrawerContent;

    /**
     * Built in onCreate with this activity as its listener, so replies reach onNext and errors
     * reach onError along with the request's method name.
     */
    CombinApi combinApi;

    /**
     * Adapter built over the same list object, so onNext changes list in place and then calls
     * notifyDataSetChanged instead of handing over a new list.
     */
    NuggetsListAdapter productAdapter;
    /**
     * One map per product row with keys such as RATE, NAME, TERM, AMOUNT, COUNT, STATUS and uuid;
     * onItemClick reads uuid from it by adapter position.
     */
    List<Map<String, Object>> list;

    /**
     * skip is the 1-based page number sent as "page" and top is the page size sent as "pageSize";
     * every fresh load resets skip to 1 and load-more raises it.
     */
    int skip = 1;
    int top = 20;

    // None_RANK for no choose item
    public static final int NOT_RANK = -1;
    // bank:银行产品，其他:信托产品
    String activityFlag;

    /**
     * What each sR field means depends on activityFlag. For bank, sR1 to sR8 map to bank,
     * currency, incomeType, deadLine, riskLevel, initialAmount, clientType and saleState. For
     * trust, sR1 to sR5 map to company, deadLine, initalAmount, investmentField and region, and
     * sR9 maps to saleState.
     */
    String sR1 = "";
    String sR2 = "";
    String sR3 = "";
    String sR4 = "";
    String sR5 = "";
    String sR6 = "";
    String sR7 = "";
    String sR8 = "";
    String sR9 = "";
    /**
     * Free-text search from the filter drawer, sent as productName in both branches.
     */
    String searchR = "";

    /**
     * One direction flag for all three header sorts: each header click sends the current value and
     * then flips it, and opening the filter drawer sets it back to true.
     */
    boolean isDESC = true;// 降序还是升序

    //Logic on Create activity.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recommend_product_list);
        ButterKnife.bind(this);
        context = this;
        // The same "title" extra is read again in getData to pick the endpoint, so it must equal
        // one of the string resources compared there.
        txtTitle.setText(getIntent().getStringExtra("title"));
        combinApi = new CombinApi(this, this);

        // Any value other than "bank", including null, takes the trust path in every branch of
        // this class.
        activityFlag = getIntent().getStringExtra(Constants.ACTIVITY_FLAG);

        // bank
        if ("bank".equals(activityFlag)) {
            // for bank
            sR1 = getIntent().getStringExtra("filter1");
            // For bank, filter2 lands in sR3 and so is sent as incomeType.
            sR3 = getIntent().getStringExtra("filter2");
        } else {
            // for trust
            sR1 = getIntent().getStringExtra("filter1");
            // For trust, filter2 lands in sR4 and so is sent as investmentField.
            sR4 = getIntent().getStringExtra("filter2");
        }
        list = new ArrayList<>();
        // 注册事件总线
        EventBus.getDefault().register(this);
        LinearLayoutManager lm = new LinearLayoutManager(context);
        lm.setOrientation(LinearLayoutManager.VERTICAL);
        lm.setSmoothScrollbarEnabled(true);
        lm.setAutoMeasureEnabled(true);
        // 设置布局管理器
        recyclerView.setLayoutManager(lm);
        // 设置为固定大小
        recyclerView.setHasFixedSize(true);
        // The list turns off nested scrolling and leaves pull-to-refresh and load-more to
        // MyRecycleview's own listener.
        recyclerView.setNestedScrollingEnabled(false);
        // 设置adapter
        productAdapter = new NuggetsListAdapter(context, list, activityFlag);
        recyclerView.setAdapter(productAdapter);
        productAdapter.setOnItemClickListener(this);
        // 设置Filter
        Fragment fragment = new FilterFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        Bundle bundle = new Bundle();
        // bank或其他
        bundle.putString("departmentName", activityFlag);
        // Event returns early unless the message text is "recommend", which matches this
        // departmentFlag.
        bundle.putString("departmentFlag", "recommend");
        fragment.setArguments(bundle);
        fragmentManager.beginTransaction()
                .replace(R.id.layoutDrawerContent, fragment)
                .commit();

        // 设置刷新，加载事件
        recyclerView.setRefreshAndLoadMoreListener(new MyRecycleview.OnRefreshAndLoadMoreListener() {
            // Both callbacks wait 1000 ms through a Handler on the main thread before asking for
            // data.
            @Override
            public void onRefresh() {
                //刷新
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // A pull to refresh goes back to page 1 and drops any header sort, because
                        // it passes NOT_RANK.
                        skip = 1;
                        getData(NOT_RANK, "");
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore() {
                //加载更多
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The page is raised before the request; onError lowers it again so a
                        // failed load-more retries the same page. Like refresh, this passes
                        // NOT_RANK, so no sort is sent with the extra page.
                        skip++;
                        getData(NOT_RANK, "");
                    }
                }, 1000);
            }
        });
        // First load asks for page 1 with the intent's filters and no sort.
        getData(NOT_RANK, "");
    }

    /**
     * sortName is NOT_RANK or a header code, and sortRule is "DESC", "ASC" or empty. The method
     * adds no paging of its own and only reads skip, so callers set skip first.
     */
    private void getData(int sortName, String sortRule) {
        Map<String, String> input = new HashMap<>();
        if ("bank".equals(activityFlag)) {
            // 银行路由
            input.put("token", SPUtils.getUserInfo(context, Constants.TOKEN));
            input.put("productName", searchR);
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
            // 信托路由
            input.put("token", SPUtils.getUserInfo(context, Constants.TOKEN));
            input.put("productName", searchR);
            input.put("company", sR1);
            input.put("deadLine", sR2);
            // Trust requests never send sR6, sR7 or sR8; their sale state comes from sR9.
            input.put("initalAmount", sR3);
            input.put("investmentField", sR4);
            input.put("region", sR5);
            input.put("saleState", sR9);
            input.put("page", String.valueOf(skip));
            input.put("pageSize", String.valueOf(top));
        }

        // A sortName of NOT_RANK means no sorting, and then neither
        // sortName nor sortRule is sent. Header clicks pass 0 for expected return, 1 for deadline
        // and 2 for initial amount, with "DESC" or "ASC".
        if (NOT_RANK != sortName) {
            input.put("sortName", String.valueOf(sortName));
            input.put("sortRule", sortRule);
        }
        // Endpoint choice: the tongyinhangchanpin or tongjigouchanpin title gives the "All" list,
        // remenchanpin gives the "Rank" list and any other title gives the "Recommend" list.
        if ("bank".equals(activityFlag)) {
            // bank Branch.
            String title = getIntent().getStringExtra("title");
            if (getString(R.string.tongyinhangchanpin).equals(title)) {
                // bank
                combinApi.getBankAllList(input);
            } else if (getString(R.string.remenchanpin).equals(title)) {
                // bank
                combinApi.getBankRankList(input);
            } else {
                // bank
                combinApi.getBankRecommendList(input);
            }
        } else {
            // trust Branch.
            String title = getIntent().getStringExtra("title");
            if (getString(R.string.tongjigouchanpin).equals(title)) {
                // trust
                combinApi.getTrustAllList(input);
            } else if (getString(R.string.remenchanpin).equals(title)) {
                // trust
                combinApi.getTrustRankList(input);
            } else {
                // trust
                combinApi.getTrustRecommendList(input);
            }
        }
    }

    //Event Callback
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent messageEvent) {
        // Runs on the main thread (ThreadMode.MAIN), so it may touch views and the shared fields
        // directly.
        LogTool.INSTANCE.i("MessageEvent.....type  ");
        if (!"recommend".equals(messageEvent.getMessage())) return;
        // Index values go through the switch tables below. The ...Value keys and select7, select8
        // and select9 are copied through Utils.To_String unchanged.
        Map<String, Object> inputMap = messageEvent.getMp();
        if ("bank".equals(activityFlag)) {
            // 银行路由
            String select4 = "";
            // Turns the drawer's deadline index into the string sent as deadLine. Index 2 gives
            // "1,3", index 5 gives the single bound "12", and 0 or any unknown index gives an
            // empty string.
            switch (Utils.To_Int(inputMap.get("select4"))) {
                case 0:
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
                default:
                    select4 = "";
                    break;
            }
            String select6 = "";
            // Same pattern for initial amount: index 3 gives "100000,200000" and index 5 gives the
            // single bound "500000".
            switch (Utils.To_Int(inputMap.get("select6"))) {
                case 0:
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
                    select6 = "200000,500000";
                    break;
                case 5:
                    select6 = "500000";
                    break;
                default:
                    select6 = "";
                    break;
            }

            searchR = Utils.To_String(inputMap.get("search"));
            sR1 = Utils.To_String(inputMap.get("select1Value"));
            sR2 = Utils.To_String(inputMap.get("select2Value"));
            sR3 = Utils.To_String(inputMap.get("select3Value"));
            sR4 = select4;
            sR5 = Utils.To_String(inputMap.get("select5Value"));
            sR6 = select6;
            // sR7 and sR8 come from the raw select7 and select8 keys, not from ...Value keys.
            sR7 = Utils.To_String(inputMap.get("select7"));
            sR8 = Utils.To_String(inputMap.get("select8"));
        } else {
            // 信托路由
            String select2 = "";
            // Trust deadline index to range: index 2 gives "12,24", index 3 gives the single bound
            // "24", and anything else gives an empty string.
            switch (Utils.To_Int(inputMap.get("select2"))) {
                case 0:
                    select2 = "";
                    break;
                case 1:
                    select2 = "0,12";
                    break;
                case 2:
                    select2 = "12,24";
                    break;
                case 3:
                    select2 = "24";
                    break;
                default:
                    select2 = "";
                    break;
            }
            String select3 = "";
            // Trust initial-amount index to range, sent under the initalAmount key: index 2 gives
            // "500000,1000000".
            switch (Utils.To_Int(inputMap.get("select3"))) {
                case 0:
                    select3 = "";
                    break;
                case 1:
                    select3 = "0,500000";
                    break;
                case 2:
                    select3 = "500000,1000000";
                    break;
                case 3:
                    select3 = "1000000,3000000";
                    break;
                case 4:
                    select3 = "3000000";
                    break;
                default:
                    select3 = "";
                    break;
            }
            searchR = Utils.To_String(inputMap.get("search"));
            sR1 = Utils.To_String(inputMap.get("select1Value"));
            sR2 = select2;
            sR3 = select3;
            sR4 = Utils.To_String(inputMap.get("select4Value"));
            sR5 = Utils.To_String(inputMap.get("select5Value"));
            sR9 = Utils.To_String(inputMap.get("select9"));
        }
        // New filters close the drawer and reload from page 1 with no sort; isDESC keeps its
        // value.
        drawerLayout.closeDrawer(layoutDrawerContent);
        skip = 1;
        getData(NOT_RANK, "");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 解除事件总线注册
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onNext(String resulte, String method) {
        LogTool.INSTANCE.i("onNext " + method);
        Map<String, Object> returnMap = Utils.json2Map(resulte);
        // The response's "result" is compared with Constants.INVALID_TOKEN. On a match the
        // server's "msg" is shown, the user is logged out and this screen closes without touching
        // the list.
        int result = Utils.To_Int(returnMap.get("result"));
        if (Constants.INVALID_TOKEN == result) {
            // Invalid Token
            ToastUtils.showToast(context, Utils.To_String(returnMap.get("msg")));
            Utils.Logout(context);
            finish();
        } else {
            // Request Succeed.
            List<Map<String, Object>> dataList = (List<Map<String, Object>>) returnMap.get("data");
            //清除
            if (1 == skip && list != null) {
                list.clear();
            }
            if (dataList != null) {
                // 添加一项
                for (int i = 0; i < dataList.size(); i++) {
                    Map<String, Object> mp = new HashMap<>();
                    long startDate = Utils.To_Long(dataList.get(i).get("startDate"));
                    long endDate = Utils.To_Long(dataList.get(i).get("endDate"));
                    long currentT = System.currentTimeMillis();
                    mp.put("activityFlag", activityFlag);
                    if ("bank".equals(activityFlag)) {
                        // 银行路由
                        String expectedReturn = Utils.To_Double_NOT_NULL(dataList.get(i).get("expectedReturn"));
                        if ("--".equals(expectedReturn)) {
                            mp.put("RATE", "--");
                        } else {
                            mp.put("RATE", Utils.To_Double_NOT_NULL(dataList.get(i).get("expectedReturn")) + "%");
                        }
                        mp.put("NAME", Utils.To_String(dataList.get(i).get("productName")));
                        mp.put("NAME", Utils.To_String(dataList.get(i).get("productName")));
                        // Bank rows take TERM from investmentDays, while trust rows take it from
                        // productDeadline.
                        mp.put("TERM", Utils.To_Int(dataList.get(i).get("investmentDays")));
                        // AMOUNT is the whole-number initial amount followed by the qitou string
                        // resource.
                        mp.put("AMOUNT", Utils.To_Int(dataList.get(i).get("initialAmount")) + getString(R.string.qitou));
                        mp.put("COUNT", Utils.To_Float(dataList.get(i).get("matchedDegree")));
                        mp.put("uuid", Utils.To_String(dataList.get(i).get("uuid")));
                        // adapterFlag stores the method name of the request that produced this
                        // row.
                        mp.put("adapterFlag", method);
                        mp.put("isSelected", "0");
                        mp.put("isEdit", "0");
                        mp.put("type", "bank");

                    } else {
                        // 信托路由
                        String expectedReturn = Utils.To_Double_NOT_NULL(dataList.get(i).get("expectedReturn"));
                        if ("--".equals(expectedReturn)) {
                            mp.put("RATE", "--");
                        } else {
                            mp.put("RATE", Utils.To_Double_NOT_NULL(dataList.get(i).get("expectedReturn")) + "%");
                        }
                        mp.put("NAME", Utils.To_String(dataList.get(i).get("productName")));
                        mp.put("TERM", Utils.To_Int(dataList.get(i).get("productDeadline")));
                        mp.put("AMOUNT", Utils.To_Int(dataList.get(i).get("initialAmount")) + getString(R.string.qitou));
                        mp.put("COUNT", Utils.To_Float(dataList.get(i).get("matchedDegree")));
                        mp.put("uuid", Utils.To_String(dataList.get(i).get("uuid")));
                        mp.put("adapterFlag", method);
                        mp.put("isEdit", "0");
                        mp.put("isSelected", "0");
                        mp.put("type", "trust");
                    }
                    // STATUS comes from saleState in both branches.
                    mp.put("STATUS", Utils.To_String(dataList.get(i).get("saleState")));

                    // isSelected and isEdit are reset to "0" here whatever the branch set.
                    mp.put("isSelected", "0");
                    mp.put("isEdit", "0");
                    list.add(mp);

                }
            }
            // Both indicators are ended because any reply may come from a refresh, a load-more or
            // a header or filter reload.
            productAdapter.notifyDataSetChanged();
            recyclerView.setloadMoreComplete();
            recyclerView.setReFreshComplete();
        }
    }

    @Override
    public void onError(ApiException e, String method) {
        LogTool.INSTANCE.i("onError ");
        LogTool.INSTANCE.i("ApiException " + e + " , method " + method);
        // Rolls back the increment made by load-more. Page 1 is never lowered, so skip stays 1 or
        // above.
        if (skip > 1) {
            skip--;
        }
        recyclerView.setloadMoreComplete();
        recyclerView.setReFreshComplete();
    }

    /**
     * Style for the header being sorted: red_line_color text with an img_desc_un or img_asc_un
     * arrow on the right. The arrow shows the direction just sent, before isDESC flips.
     */
    private void setTextStyleS(TextView tv, boolean isDesc) {
        Drawable image;
        if (isDesc) {
            image = getResources().getDrawable(R.mipmap.img_desc_un);
        } else {
            image = getResources().getDrawable(R.mipmap.img_asc_un);
        }

        // setCompoundDrawables uses the drawable's own bounds, so they are set to its minimum size
        // first or nothing would show.
        image.setBounds(0, 0, image.getMinimumWidth(), image.getMinimumHeight());
        tv.setCompoundDrawables(null, null, image, null);
        tv.setTextColor(getResources().getColor(R.color.red_line_color));
    }

    /**
     * Style for a header that is not sorted: medium_text color with an img_desc or img_asc arrow;
     * onViewClicked always calls it with true.
     */
    private void setTextStyleN(TextView tv, boolean isDesc) {
        Drawable image;
        if (isDesc) {
            image = getResources().getDrawable(R.mipmap.img_desc);
        } else {
            image = getResources().getDrawable(R.mipmap.img_asc);
        }

        image.setBounds(0, 0, image.getMinimumWidth(), image.getMinimumHeight());
        tv.setCompoundDrawables(null, null, image, null);
        tv.setTextColor(getResources().getColor(R.color.medium_text));
    }

    @Override
    public void onItemClick(View view, int position) {
        // 打开链接
        Intent intent = new Intent();
        if ("bank".equals(activityFlag)) {
            intent.setClass(context, BankProductIntroduceActivity.class);
        } else {
            intent.setClass(context, TrustProductIntroduceActivity.class);
        }
        // position indexes the shared list, and its uuid is passed on as the "id" extra to the
        // bank or trust detail screen.
        intent.putExtra("id", Utils.To_String(list.get(position).get("uuid")));
        startActivity(intent);
    }

    @OnClick({R.id.imgLeft, R.id.txtRankExpectedReturn, R.id.txtRankInitialAmount, R.id.txtRankDeadLine, R.id.txtFilter})
    public void onViewClicked(View view) {
        // Every click, even back or filter, first resets all three headers to the unsorted style,
        // so at most one header shows the sorted style.
        setTextStyleN(txtRankExpectedReturn, true);
        setTextStyleN(txtRankInitialAmount, true);
        setTextStyleN(txtRankDeadLine, true);
        switch (view.getId()) {
            case R.id.imgLeft:
                finish();
                break;
            // Example: with isDESC true, tapping expected return sends sortName 0 with "DESC" and
            // sets isDESC to false. Tapping deadline next sends 1 with "ASC", because the flag is
            // shared.
            case R.id.txtRankExpectedReturn:
                setTextStyleS(txtRankExpectedReturn, isDESC);
                skip = 1;
                if (isDESC) {
                    getData(0, "DESC");
                } else {
                    getData(0, "ASC");
                }
                isDESC = isDESC ? false : true;
                break;
            case R.id.txtRankInitialAmount:
                setTextStyleS(txtRankInitialAmount, isDESC);
                // Page is reset before getData so the reply replaces the list instead of adding to
                // it.
                skip = 1;
                if (isDESC) {
                    getData(2, "DESC");
                } else {
                    getData(2, "ASC");
                }
                isDESC = isDESC ? false : true;
                break;
            case R.id.txtRankDeadLine:
                setTextStyleS(txtRankDeadLine, isDESC);
                skip = 1;
                if (isDESC) {
                    getData(1, "DESC");
                } else {
                    getData(1, "ASC");
                }
                isDESC = isDESC ? false : true;
                break;
            case R.id.txtFilter:
                // Opening the filter drawer resets the direction, so the next header tap sorts
                // "DESC" again.
                isDESC = true;
                drawerLayout.openDrawer(layoutDrawerContent);
                break;
            default:
                break;
        }
    }
}
