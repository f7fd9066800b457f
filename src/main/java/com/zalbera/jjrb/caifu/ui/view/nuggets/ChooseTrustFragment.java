/*
 * Shows trust products in four tabs (ranking, recommend, all and attention), each with its own
 * page counter, row cache and set of filter fields, and shows the current tab's rows through one
 * shared list bound to the adapter. A tab click shows that tab's cache, or calls getData, which
 * builds the request from the tab's fields and sends it through CombinApi. Each reply comes back
 * to onNext or onError, where its method name routes the rows into the cache of the tab that asked
 * and, when that tab is current, into the shared list. Filter choices arrive as EventBus
 * MessageEvents in Event, pull-to-refresh and load more go back through getData, and recommend and
 * attention need a stored token, otherwise LoginActivity opens and onActivityResult continues by
 * request code.
 */
package com.zalbera.jjrb.caifu.ui.view.nuggets;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.app.App;
import com.zalbera.jjrb.caifu.app.Constants;
import com.zalbera.jjrb.caifu.data.entity.Event.MessageEvent;
import com.zalbera.jjrb.caifu.net.CombinApi;
import com.zalbera.jjrb.caifu.ui.adapter.NuggetsListAdapter;
import com.zalbera.jjrb.caifu.ui.base.BaseActivity;
import com.zalbera.jjrb.caifu.ui.base.BaseFragment;
import com.zalbera.jjrb.caifu.ui.base.IFragment;
import com.zalbera.jjrb.caifu.ui.dialog.AssessmentDialog;
import com.zalbera.jjrb.caifu.ui.interfa.RiskEvent;
import com.zalbera.jjrb.caifu.ui.view.common.FilterFragment;
import com.zalbera.jjrb.caifu.ui.view.common.FilterFragment2;
import com.zalbera.jjrb.caifu.ui.view.common.OnItemClickListener;
import com.zalbera.jjrb.caifu.ui.view.login.LoginActivity;
import com.zalbera.jjrb.caifu.ui.widget.MyDrawerLayout;
import com.zalbera.jjrb.caifu.utils.DBUtils;
import com.zalbera.jjrb.caifu.utils.LogTool;
import com.zalbera.jjrb.caifu.utils.SPUtils;
import com.zalbera.jjrb.caifu.utils.ToastUtils;
import com.zalbera.jjrb.caifu.utils.Utils;
import com.xudq.rxbella.bean.CompareTrust;
import com.xudq.rxbella.bean.CompareTrustDao;
import com.xudq.rxbella.bean.HistoryRead;
import com.xudq.rxbella.bean.HistoryReadDao;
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
 * Acts as its own click, item-click, network-reply and risk-link listener. Every bound view
 * reports to onClick, adapter rows report to onItemClick and clickRisk, and every CombinApi reply
 * reaches onNext or onError, each of which must tell the tabs apart by the reply's method name.
 */
public class ChooseTrustFragment extends BaseFragment implements OnItemClickListener, HttpOnNextListener, View.OnClickListener, RiskEvent {

    /**
     * Passed as sortName when no sort is wanted. getData then leaves both sortName and sortRule
     * out of the request map, so any sortRule passed with it is ignored.
     */
    public static final int NOT_RANK = -1;
    /**
     * Page numbers for ranking (skip0), recommend (skip1), all (skip2) and attention (skip3), each
     * starting at 1. Load more adds one to the current tab's counter, while refresh, a new filter
     * or a header sort sets it back to 1, and onError takes back the increment of a failed later
     * page. onNext treats a counter of 1 as a first page and replaces the shown rows.
     */
    int skip0 = 1;
    int skip1 = 1;
    int skip2 = 1;
    int skip3 = 1;
    /**
     * Page size, sent as pageSize with every list request.
     */
    int top = 20;
    /**
     * The tab and sort of the last request, so that load-more asks that tab for its next page in
     * the same order.
     */
    int lastSortTab;
    /**
     * Together with lastSortRule, the sort of the last request: NOT_RANK and an empty rule until a
     * header is clicked. getData overwrites all three last-request fields at its start, even on a
     * call it then refuses for lack of a token.
     */
    int lastSortName = NOT_RANK;
    String lastSortRule = "";

    /**
     * Created in onViewCreated with this fragment as the reply listener, so every list,
     * follow-list and unfollow reply lands in onNext or onError.
     */
    CombinApi combinApi;

    /**
     * Bound by ButterKnife in onCreateView from whichever of the two layouts was inflated. None of
     * these bindings is marked optional, so each id must exist in both layouts.
     */
    @BindView(R.id.imgLeft)
    ImageView imgLeft;
    @BindView(R.id.imgRight)
    ImageView imgRight;
    @BindView(R.id.imgComparison)
    ImageButton imgComparison;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.recyclerView)
    MyRecycleview recyclerView;
    @BindView(R.id.radioRanking)
    RadioButton radioRanking;
    @BindView(R.id.radioRecommend)
    RadioButton radioRecommend;
    @BindView(R.id.layoutRanking)
    LinearLayout layoutRanking;
    @BindView(R.id.txtFilter)
    TextView txtFilter;
    @BindView(R.id.radioAll)
    RadioButton radioAll;
    @BindView(R.id.radioAttention)
    RadioButton radioAttention;
    @BindView(R.id.txtAttentionFilter)
    TextView txtAttentionFilter;
    @BindView(R.id.layoutAttention)
    LinearLayout layoutAttention;
    @BindView(R.id.txtCancel)
    TextView txtCancel;
    @BindView(R.id.txtDel)
    TextView txtDel;
    @BindView(R.id.txtChooseAll)
    TextView txtChooseAll;
    @BindView(R.id.layoutEdit)
    RelativeLayout layoutEdit;
    @BindView(R.id.txtComparisonNum)
    TextView txtComparisonNum;
    @BindView(R.id.txtEdit)
    TextView txtEdit;
    @BindView(R.id.layoutComparison)
    RelativeLayout layoutComparison;
    @BindView(R.id.drawerLayout)
    MyDrawerLayout drawerLayout;
    @BindView(R.id.layoutDrawerContent)
    FrameLayout layoutDrawerContent;
    @BindView(R.id.layoutDrawerContent2)
    FrameLayout layoutDrawerContent2;
    @BindView(R.id.imgSearch)
    ImageView imgSearch;
    @BindView(R.id.txtRankExpectedReturn)
    TextView txtRankExpectedReturn;
    @BindView(R.id.txtRankInitialAmount)
    TextView txtRankInitialAmount;
    @BindView(R.id.txtRankDeadLine)
    TextView txtRankDeadLine;
    @BindView(R.id.editSearchKeyWord)
    EditText editSearchKeyWord;
    /**
     * Released in onDestroyView, after which the bound views can no longer be used.
     */
    Unbinder unbinder;
    Context context;
    NuggetsListAdapter trustAdapter;
    /**
     * The rows on screen. It is handed to the adapter when the adapter is built and afterwards
     * only cleared and refilled in place, never reassigned, and each change is followed by
     * notifyDataSetChanged.
     */
    List<Map<String, Object>> list;
    /**
     * Per-tab caches of every page loaded so far. A tab click copies a non-empty cache into list
     * instead of asking the server, and the tab's page counter is left as it was, so load more
     * continues after the cached pages.
     */
    List<Map<String, Object>> rankingList;
    List<Map<String, Object>> recommendList;
    List<Map<String, Object>> allList;
    List<Map<String, Object>> attentionList;

    /**
     * The current tab as a view id such as R.id.radioRanking. It is 0 until the first tab click,
     * which onViewCreated triggers itself, and every switch on it falls to its default branch for
     * any value that is not one of the four tab ids.
     */
    int type = 0;
    /**
     * Attention edit mode. While true, onItemClick opens nothing, and rows carry an isEdit value
     * of "1".
     */
    boolean isEdit = false;
    /**
     * Toggled by txtChooseAll. It decides whether every attention row gets isSelected "1" or "0"
     * and which icon the button shows.
     */
    boolean isChooseAll = false;
    /**
     * Ranking-tab filters, written in Event and read by getData. By the request keys they fill,
     * sR1 is the company, sR2 the deadline range, sR3 the initial amount range, sR4 the investment
     * field, sR5 the region, sR9 the sale state and searchR the product name.
     */
    String sR1 = "";
    String sR2 = "";
    String sR3 = "";
    String sR4 = "";
    String sR5 = "";
    String sR6 = "";
    String sR9 = "";
    String searchR = "";

    /**
     * The same filter slots for the recommend tab, filled in Event while recommend is the current
     * tab and sent by getData for getTrustRecommendList.
     */
    String sRe1 = "";
    String sRe2 = "";
    String sRe3 = "";
    String sRe4 = "";
    String sRe5 = "";
    String sRe6 = "";
    String sRe9 = "";
    String searchRe = "";

    /**
     * The same filter slots for the all tab, filled in Event while all is the current tab and sent
     * by getData for getTrustAllList.
     */
    String sA1 = "";
    String sA2 = "";
    String sA3 = "";
    String sA4 = "";
    String sA5 = "";
    String sA6 = "";
    String sA9 = "";
    String searchA = "";

    /**
     * The same filter slots for the attention tab, filled from the second drawer's events. getData
     * sends these filters for attention, but it takes the product name from editSearchKeyWord at
     * request time.
     */
    String sF1 = "";
    String sF2 = "";
    String sF3 = "";
    String sF4 = "";
    String sF5 = "";
    String sF6 = "";
    String sF9 = "";
    String searchF = "";


    /**
     * Host set by newInstance. The back arrow, imgLeft, asks it to finish this fragment.
     */
    IFragment iFragment;
    /**
     * compareDao backs the compare-count badge in onResume. historyReadDao stores a read record on
     * each product open and answers the isRead lookups for recommend and all rows.
     */
    CompareTrustDao compareDao;
    HistoryReadDao historyReadDao;
    /**
     * Direction of the next header sort, shared by all three headers. Each header click uses it
     * and then flips it, and the tab clicks and txtFilter set it back to true. Example: after
     * expected return sorts DESC, a click on deadline sorts ASC.
     */
    boolean isDESC = true;
    /**
     * Index in list of the last opened product. When the detail screen returns with request code
     * 100, this row is marked read.
     */
    int selectedPosition = 0;

    /**
     * Only this factory sets iFragment, which the back-arrow click needs.
     */
    public static final ChooseTrustFragment newInstance(IFragment iFragment) {
        ChooseTrustFragment fragment = new ChooseTrustFragment();
        fragment.iFragment = iFragment;
        return fragment;
    }

    /**
     * Read in onViewCreated and sent with unfollow requests.
     */
    String deviceId;

    /**
     * Picks the layout, binds the views, opens both DAOs and registers this fragment as the click
     * listener of every clickable view. Data setup waits for onViewCreated.
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        View view;
        context = getActivity();
        boolean isEval = SPUtils.getBooleanInfo(context, "isEval");
        // The full layout needs both a stored token and the isEval flag. Both are read only here,
        // so logging in later does not change the layout of this fragment instance.
        if (!"".equals(SPUtils.getUserInfo(context, Constants.TOKEN)) && isEval) {
            view = inflater.inflate(R.layout.fragment_nuggets_choose_trust, container,
                    false);
        } else {
            view = inflater.inflate(R.layout.fragment_nuggets_choose_trust_logout, container, false);
        }
        // Binding must come before the listener calls below, because the bound fields are null
        // until then.
        unbinder = ButterKnife.bind(this, view);
        compareDao = App.getInstance().getDaoSession().getCompareTrustDao();
        historyReadDao = App.getInstance().getDaoSession().getHistoryReadDao();

        imgLeft.setOnClickListener(this);
        imgComparison.setOnClickListener(this);
        radioRanking.setOnClickListener(this);
        radioRecommend.setOnClickListener(this);

        radioAll.setOnClickListener(this);
        radioAttention.setOnClickListener(this);

        layoutRanking.setOnClickListener(this);
        txtAttentionFilter.setOnClickListener(this);
        txtFilter.setOnClickListener(this);
        txtEdit.setOnClickListener(this);
        layoutAttention.setOnClickListener(this);
        txtCancel.setOnClickListener(this);
        txtDel.setOnClickListener(this);
        txtChooseAll.setOnClickListener(this);

        imgSearch.setOnClickListener(this);
        txtRankExpectedReturn.setOnClickListener(this);
        txtRankInitialAmount.setOnClickListener(this);
        txtRankDeadLine.setOnClickListener(this);
        imgRight.setOnClickListener(this);
        return view;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The check keeps the fragment from registering twice when its view is created again. The
        // registration lasts until onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        Utils.requestPermission((BaseActivity) getActivity());
        deviceId = Utils.getDeviceId(context);

        layoutComparison.setVisibility(View.VISIBLE);
        // The caches and the shown list are new each time the view is created, so the rows of an
        // earlier view are not kept.
        rankingList = new ArrayList<>();
        recommendList = new ArrayList<>();
        allList = new ArrayList<>();
        attentionList = new ArrayList<>();
        list = new ArrayList<>();

        // A vertical list with nested scrolling turned off, so the refresh and load-more gestures
        // stay with MyRecycleview.
        LinearLayoutManager lm = new LinearLayoutManager(context);
        lm.setOrientation(LinearLayoutManager.VERTICAL);
        lm.setSmoothScrollbarEnabled(true);
        lm.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(lm);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);

        txtTitle.setText(R.string.xintuolicai);
        imgRight.setImageDrawable(getResources().getDrawable(R.mipmap.img_nuggets_more));
        combinApi = new CombinApi(this, (BaseActivity) getActivity());
        // The adapter gets the shared list, the "trust" flag and this fragment as its RiskEvent,
        // so risk links in rows call clickRisk.
        trustAdapter = new NuggetsListAdapter(context, list, "trust", this);
        recyclerView.setAdapter(trustAdapter);
        trustAdapter.setOnItemClickListener(this);

        // Two filter drawers, both given "trust" as name and flag. layoutDrawerContent2 is opened
        // by txtAttentionFilter, and Event closes it for the attention tab. layoutDrawerContent is
        // opened by txtFilter and closed for the other tabs.
        Fragment fragment2 = new FilterFragment2();
        FragmentManager fragmentManager2 = getChildFragmentManager();
        Bundle bundle2 = new Bundle();
        bundle2.putString("departmentName", "trust");
        bundle2.putString("departmentFlag", "trust");
        fragment2.setArguments(bundle2);
        fragmentManager2.beginTransaction().replace(R.id.layoutDrawerContent2, fragment2).commit();
        Fragment fragment = new FilterFragment();
        FragmentManager fragmentManager = getChildFragmentManager();
        Bundle bundle = new Bundle();
        bundle.putString("departmentName", "trust");
        bundle.putString("departmentFlag", "trust");
        fragment.setArguments(bundle);
        fragmentManager.beginTransaction().replace(R.id.layoutDrawerContent, fragment).commit();

        recyclerView.setRefreshAndLoadMoreListener(new MyRecycleview.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
                // A refresh drops any header sort, so all three headers go back to the neutral
                // DESC look.
                setTextStyleN(txtRankExpectedReturn, true);
                setTextStyleN(txtRankInitialAmount, true);
                setTextStyleN(txtRankDeadLine, true);
                // The work runs after a 1000 ms delay. The guard inside covers a fragment left
                // during that wait.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // A chooser left during the delay has no activity: nothing is done.
                        if (getActivity() == null)
                            return;
                        // Refresh for any tab: page back to 1, cache cleared, first page asked
                        // without sort. Because the counter is 1 and the reply is for the current
                        // tab, onNext then clears list before adding the new rows.
                        switch (type) {
                            case R.id.radioRanking:
                                skip0 = 1;
                                if (rankingList != null) {
                                    rankingList.clear();
                                }
                                getData(type, NOT_RANK, "");
                                break;
                            case R.id.radioRecommend:
                                skip1 = 1;
                                if (recommendList != null) {
                                    recommendList.clear();
                                }
                                // Without a token getData would only show a toast, so the refresh
                                // indicator is stopped here, and it does not keep spinning.
                                if (!"".equals(SPUtils.getUserInfo(context, Constants.TOKEN))) {
                                    getData(type, NOT_RANK, "");
                                } else {
                                    ToastUtils.showToast(context, getString(R.string.weidenglu));
                                    recyclerView.setReFreshComplete();
                                }

                                break;
                            case R.id.radioAll:
                                skip2 = 1;
                                if (allList != null) {
                                    allList.clear();
                                }
                                getData(type, NOT_RANK, "");
                                break;
                            case R.id.radioAttention:
                                skip3 = 1;
                                if (attentionList != null) {
                                    attentionList.clear();
                                }
                                if (!"".equals(SPUtils.getUserInfo(context, Constants.TOKEN))) {
                                    getData(type, NOT_RANK, "");
                                } else {
                                    ToastUtils.showToast(context, getString(R.string.weidenglu));
                                    recyclerView.setReFreshComplete();
                                }

                                break;
                            default:
                                recyclerView.setloadMoreComplete();
                                break;
                        }
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore() {
                // Load more waits 1000 ms as well, then asks the current tab for its next page.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // A chooser left during the delay has no activity: nothing is done.
                        if (getActivity() == null)
                            return;
                        switch (type) {
                            case R.id.radioRanking:
                                // Example: ranking shows page 2 sorted by expected return DESC.
                                // Load more sets skip0 to 3 and repeats sortName 0 with DESC,
                                // because lastSortTab still names ranking.
                                skip0++;
                                // lastSortTab differs from type after a tab switch served from the
                                // cache, since no request was sent. Then the next page is asked
                                // without sort, and getData ignores the passed lastSortRule.
                                getData(type, type == lastSortTab ? lastSortName : NOT_RANK, lastSortRule);
                                break;
                            case R.id.radioRecommend:
                                if (!"".equals(SPUtils.getUserInfo(context, Constants.TOKEN))) {
                                    // The page counter goes up only when a request will really go
                                    // out, so a refused load more does not skip a page.
                                    skip1++;
                                    getData(type, type == lastSortTab ? lastSortName : NOT_RANK, lastSortRule);
                                } else {
                                    ToastUtils.showToast(context, getString(R.string.weidenglu));
                                    recyclerView.setloadMoreComplete();
                                }
                                break;
                            case R.id.radioAll:
                                skip2++;
                                getData(type, type == lastSortTab ? lastSortName : NOT_RANK, lastSortRule);
                                break;
                            case R.id.radioAttention:
                                if (!"".equals(SPUtils.getUserInfo(context, Constants.TOKEN))) {
                                    skip3++;
                                    // Attention pages never carry a sort, matching getData, which
                                    // adds no sort keys for this tab.
                                    getData(type, NOT_RANK, "");
                                } else {
                                    ToastUtils.showToast(context, getString(R.string.weidenglu));
                                    recyclerView.setloadMoreComplete();
                                }
                                break;
                            default:
                                recyclerView.setloadMoreComplete();
                                break;
                        }
                    }
                }, 1000);
            }
        });
        // Same login-and-isEval test as the layout choice. performClick runs onClick, which sets
        // type and loads the first tab: recommend when the test passes, otherwise all.
        boolean isEval = SPUtils.getBooleanInfo(context, "isEval");
        if (!"".equals(SPUtils.getUserInfo(context, Constants.TOKEN)) && isEval) {
            radioRecommend.performClick();
        } else {
            radioAll.performClick();
        }

    }

    /**
     * Reads the compare list on every resume, so changes made on the comparison screen show when
     * the user returns.
     */
    @Override
    public void onResume() {
        super.onResume();
        List<CompareTrust> tempList = DBUtils.queryCompareList(compareDao);
        // A non-empty list shows its size on a red circle, e.g. 3 items show "3". An empty or null
        // list clears the text and background.
        if (tempList != null && !tempList.isEmpty()) {
            txtComparisonNum.setBackgroundResource(R.drawable.bg_red_circle);
            txtComparisonNum.setText(tempList.size() + "");
        } else {
            txtComparisonNum.setText("");
            txtComparisonNum.setBackgroundResource(R.color.transparent);
        }
    }

    /**
     * Records the request as the last one, refuses recommend and attention without a token, then
     * builds the current tab's request map from its filter fields and page counter and calls the
     * matching CombinApi method. The reply arrives later in onNext or onError, so nothing here
     * changes list.
     */
    private void getData(final int type, final int sortName, final String sortRule) {
        String token = SPUtils.getUserInfo(context, Constants.TOKEN);
        lastSortTab = type;
        lastSortName = sortName;
        lastSortRule = sortRule;
        // Recommend and attention need a login. Without a token nothing is sent, since the reply
        // would be an invalid token, which logs out and closes the screen.
        if ("".equals(token) && (type == R.id.radioRecommend || type == R.id.radioAttention)) {
            ToastUtils.showToast(context, getString(R.string.weidenglu));
            return;
        }
        switch (type) {
            case R.id.radioRecommend:
                Map<String, String> input1 = new HashMap<>();
                input1.put("token", token);
                input1.put("productName", searchRe);
                input1.put("company", sRe1);
                input1.put("deadLine", sRe2);
                input1.put("initalAmount", sRe3);
                input1.put("investmentField", sRe4);
                input1.put("region", sRe5);
                input1.put("saleState", sRe9);
                // Page and size go as strings, e.g. skip1 3 and top 20 send page "3" and pageSize
                // "20".
                input1.put("page", String.valueOf(skip1));
                input1.put("pageSize", String.valueOf(top));
                // Example: the initial-amount header with isDESC true adds sortName "2" and
                // sortRule "DESC". With NOT_RANK, neither key is sent.
                if (NOT_RANK != sortName) {
                    input1.put("sortName", String.valueOf(sortName));
                    input1.put("sortRule", sortRule);
                }
                combinApi.getTrustRecommendList(input1);
                break;
            case R.id.radioRanking:
                Map<String, String> input = new HashMap<>();
                input.put("token", token);
                input.put("productName", searchR);
                input.put("company", sR1);
                input.put("deadLine", sR2);
                input.put("initalAmount", sR3);
                input.put("investmentField", sR4);
                input.put("region", sR5);
                input.put("saleState", sR9);
                input.put("page", String.valueOf(skip0));
                input.put("pageSize", String.valueOf(top));
                if (NOT_RANK != sortName) {
                    input.put("sortName", String.valueOf(sortName));
                    input.put("sortRule", sortRule);
                }
                combinApi.getTrustRankList(input);
                break;
            case R.id.radioAll:
                Map<String, String> input2 = new HashMap<>();
                input2.put("token", token);
                input2.put("productName", searchA);
                input2.put("company", sA1);
                input2.put("deadLine", sA2);
                input2.put("initalAmount", sA3);
                input2.put("investmentField", sA4);
                input2.put("region", sA5);
                input2.put("saleState", sA9);
                input2.put("page", String.valueOf(skip2));
                input2.put("pageSize", String.valueOf(top));
                if (NOT_RANK != sortName) {
                    input2.put("sortName", String.valueOf(sortName));
                    input2.put("sortRule", sortRule);
                }
                combinApi.getTrustAllList(input2);
                break;
            case R.id.radioAttention:
                Map<String, String> input3 = new HashMap<>();
                input3.put("token", token);
                // The search text is read from the input box at request time, so imgSearch, load
                // more and refresh all use whatever it holds then.
                input3.put("productName", Utils.To_String(editSearchKeyWord.getText()));
                input3.put("company", sF1);
                input3.put("deadLine", sF2);
                input3.put("initalAmount", sF3);
                input3.put("investmentField", sF4);
                input3.put("region", sF5);
                input3.put("saleState", sF9);
                input3.put("page", String.valueOf(skip3));
                input3.put("pageSize", String.valueOf(top));
                combinApi.getTrustFollowList(input3);
                break;
            // Reached when type is not one of the four tab ids, e.g. 0 before any tab click. Only
            // the load-more indicator is stopped.
            default:
                recyclerView.setloadMoreComplete();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistered here, not in onDestroyView, so events are still received while the view is
        // gone and the fragment is kept.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Every click first resets all three sort headers to their neutral look. A header click then
     * restyles its own header as selected, so at most one header looks selected.
     */
    @Override
    public void onClick(final View v) {
        setTextStyleN(txtRankExpectedReturn, true);
        setTextStyleN(txtRankInitialAmount, true);
        setTextStyleN(txtRankDeadLine, true);

        switch (v.getId()) {
            case R.id.txtFilter:
                // Opening the main filter drawer sets the sort direction back to DESC for the next
                // header click.
                isDESC = true;
                drawerLayout.openDrawer(layoutDrawerContent);
                break;

            case R.id.txtAttentionFilter:
                drawerLayout.openDrawer(layoutDrawerContent2);
                break;

            case R.id.imgComparison:
                // Opens the comparison screen with the "trust" flag. The badge count is refreshed
                // in onResume when the user returns.
                Intent intent = new Intent(context, FinancialProductsComparisonListActivity.class);
                intent.putExtra(Constants.ACTIVITY_FLAG, "trust");
                startActivity(intent);
                break;
            case R.id.imgLeft:
                iFragment.finishFragment();
                break;
            // Tab switch: leave edit mode, show the tab's cached rows or fetch page 1, then show
            // the ranking-style bar and mark only this tab selected.
            case R.id.radioRanking:

                isDESC = true;
                type = v.getId();
                layoutEdit.setVisibility(View.GONE);
                isEdit = false;
                if (rankingList != null && !rankingList.isEmpty()) {
                    if (list != null) {
                        list.clear();
                    }
                    list.addAll(rankingList);
                    trustAdapter.notifyDataSetChanged();
                } else {
                    getData(type, NOT_RANK, "");
                }

                layoutAttention.setVisibility(View.GONE);
                layoutRanking.setVisibility(View.VISIBLE);

                radioRanking.setSelected(true);
                radioRecommend.setSelected(false);
                radioAll.setSelected(false);
                radioAttention.setSelected(false);
                break;
            // The tab is marked selected and type is set before the token check, so without a
            // login the tab appears chosen while LoginActivity opens with request code 0, and
            // onActivityResult continues the switch.
            case R.id.radioRecommend:
                isDESC = true;
                type = v.getId();
                layoutEdit.setVisibility(View.GONE);
                isEdit = false;
                layoutAttention.setVisibility(View.GONE);
                layoutRanking.setVisibility(View.VISIBLE);

                radioRanking.setSelected(false);
                radioRecommend.setSelected(true);
                radioAll.setSelected(false);
                radioAttention.setSelected(false);

                if ("".equals(SPUtils.getUserInfo(context, Constants.TOKEN))) {
                    startActivityForResult(new Intent(context, LoginActivity.class), 0);
                    return;
                }
                if (recommendList != null && !recommendList.isEmpty()) {
                    if (list != null) {
                        list.clear();
                    }
                    list.addAll(recommendList);
                    trustAdapter.notifyDataSetChanged();
                } else {
                    getData(type, NOT_RANK, "");
                }
                break;

            case R.id.radioAll:
                isDESC = true;
                type = v.getId();
                layoutEdit.setVisibility(View.GONE);
                isEdit = false;
                if (allList != null && !allList.isEmpty()) {
                    if (list != null) {
                        list.clear();
                    }
                    list.addAll(allList);
                    trustAdapter.notifyDataSetChanged();
                } else {
                    getData(type, NOT_RANK, "");
                }

                layoutAttention.setVisibility(View.GONE);
                layoutRanking.setVisibility(View.VISIBLE);

                radioRanking.setSelected(false);
                radioRecommend.setSelected(false);
                radioAll.setSelected(true);
                radioAttention.setSelected(false);
                break;
            // Unlike the other tabs, this one keeps isEdit and the edit bar as they were. Login
            // opens with request code 1.
            case R.id.radioAttention:
                isDESC = true;
                type = v.getId();
                layoutAttention.setVisibility(View.VISIBLE);
                layoutRanking.setVisibility(View.GONE);

                radioRanking.setSelected(false);
                radioRecommend.setSelected(false);
                radioAll.setSelected(false);
                radioAttention.setSelected(true);

                if ("".equals(SPUtils.getUserInfo(context, Constants.TOKEN))) {
                    startActivityForResult(new Intent(context, LoginActivity.class), 1);
                    return;
                }
                if (attentionList != null && !attentionList.isEmpty()) {
                    if (list != null) {
                        list.clear();
                    }
                    list.addAll(attentionList);
                    trustAdapter.notifyDataSetChanged();
                } else {
                    getData(type, NOT_RANK, "");
                }
                break;


            // Toggles edit mode on every attention row by writing isEdit into each cached map, and
            // isSelected "0" when leaving, then rebuilds list from attentionList whatever the tab.
            // The edit bar's visibility is set inside the loop, so with no attention rows it does
            // not change.
            case R.id.txtEdit:
                if (list != null) {
                    list.clear();
                }
                isEdit = !isEdit;
                if (attentionList != null) {
                    for (int i = 0; i < attentionList.size(); i++) {
                        Map<String, Object> mp = attentionList.get(i);
                        if (isEdit) {
                            mp.put("isEdit", "1");
                            layoutEdit.setVisibility(View.VISIBLE);
                        } else {
                            mp.put("isEdit", "0");
                            mp.put("isSelected", "0");
                            layoutEdit.setVisibility(View.GONE);
                        }

                        attentionList.set(i, mp);
                    }
                    list.addAll(attentionList);
                }
                trustAdapter.notifyDataSetChanged();
                break;
            // Leaves edit mode and clears every selection, then rebuilds list from attentionList.
            case R.id.txtCancel:
                layoutEdit.setVisibility(View.GONE);
                if (list != null) {
                    list.clear();
                }
                isEdit = false;
                if (attentionList != null) {
                    for (int i = 0; i < attentionList.size(); i++) {
                        Map<String, Object> mp = attentionList.get(i);
                        mp.put("isEdit", "0");
                        mp.put("isSelected", "0");
                        attentionList.set(i, mp);
                    }
                    list.addAll(attentionList);
                }
                trustAdapter.notifyDataSetChanged();
                break;
            // Flips select-all, swaps the button icon, writes isSelected into every attention row
            // and rebuilds list. isChooseAll is not reset by Cancel or by leaving edit mode.
            case R.id.txtChooseAll:
                Drawable image;
                if (list != null) {
                    list.clear();
                }
                isChooseAll = !isChooseAll;
                if (isChooseAll) {
                    image = getResources().getDrawable(R.mipmap.img_choose_all);
                } else {
                    image = getResources().getDrawable(R.mipmap.img_choose_none);
                }
                // setCompoundDrawables draws the drawable at the bounds it already has, so the
                // bounds are set to its minimum size here. Without this it would not show.
                image.setBounds(0, 0, image.getMinimumWidth(), image.getMinimumHeight());

                txtChooseAll.setCompoundDrawables(image, null, null, null);

                if (attentionList != null) {
                    for (int i = 0; i < attentionList.size(); i++) {
                        Map<String, Object> mp = attentionList.get(i);
                        if (isChooseAll) {
                            mp.put("isSelected", "1");
                        } else {
                            mp.put("isSelected", "0");
                        }

                        attentionList.set(i, mp);
                    }
                    list.addAll(attentionList);
                }
                trustAdapter.notifyDataSetChanged();

                break;
            // Gathers the uuid of each row whose isSelected is "1". With none selected, it shows a
            // toast and sends nothing.
            case R.id.txtDel:
                List<String> delList = new ArrayList<>();
                if (attentionList != null) {
                    for (int i = 0; i < attentionList.size(); i++) {
                        Map<String, Object> mp = attentionList.get(i);
                        if ("1".equals(Utils.To_String(mp.get("isSelected")))) {
                            delList.add(Utils.To_String(mp.get("uuid")));
                        }
                    }
                    if (delList == null || delList.isEmpty()) {
                        ToastUtils.showToast(context, R.string.ninweitianjiarenhexiang);
                        return;
                    }
                    Map<String, Object> inputF = new HashMap<>();
                    inputF.put("token", SPUtils.getUserInfo(context, Constants.TOKEN));
                    inputF.put("type", "7");
                    inputF.put("deviceId", deviceId);
                    // Brackets are stripped from the string form of delList, so a form like [a, b]
                    // is sent as a, b.
                    inputF.put("ids", Utils.To_String(delList).replace("[", "").replace("]", ""));
                    // The reply goes to onNext's unFollowContent branch, which reloads page 1 of
                    // the list.
                    combinApi.unFollowContent(inputF);
                }
                break;
            // Without a token, LoginActivity opens with request code 3, and onActivityResult shows
            // the dialog if the login succeeded. With a token, the assessment dialog opens now.
            case R.id.imgRight:
                if ("".equals(SPUtils.getUserInfo(context, Constants.TOKEN))) {
                    startActivityForResult(new Intent(context, LoginActivity.class), 3);
                } else {
                    AssessmentDialog dlg = new AssessmentDialog(context, Constants.FLAG_TRUST, "", "");
                    if (!dlg.isShowing()) {
                        dlg.show();
                    }
                }
                break;
            // Starts a new search from page 1. Only the attention counter and cache are reset, and
            // the fetch is for the current tab.
            case R.id.imgSearch:
                skip3 = 1;
                if (attentionList != null) {
                    attentionList.clear();
                }
                getData(type, NOT_RANK, "");
                break;
            // Example: with isDESC true, expected return sorts by sortName 0 DESC and shows the
            // down icon, then isDESC becomes false, so the next header click asks ASC.
            case R.id.txtRankExpectedReturn:
                setTextStyleS(txtRankExpectedReturn, isDESC);
                // Paging must restart at 1 with an empty cache, so that onNext treats the sorted
                // reply as a first page and replaces the rows.
                resetTabPaging(type);
                if (isDESC) {
                    getData(type, 0, "DESC");
                } else {
                    getData(type, 0, "ASC");
                }
                isDESC = !isDESC;
                break;
            case R.id.txtRankInitialAmount:
                // Initial amount sorts by sortName 2, in the direction isDESC gives at the time of
                // the click.
                setTextStyleS(txtRankInitialAmount, isDESC);
                resetTabPaging(type);
                if (isDESC) {
                    getData(type, 2, "DESC");
                } else {
                    getData(type, 2, "ASC");
                }

                isDESC = !isDESC;
                break;
            case R.id.txtRankDeadLine:
                // Deadline sorts by sortName 1, in the direction isDESC gives at the time of the
                // click.
                setTextStyleS(txtRankDeadLine, isDESC);
                resetTabPaging(type);
                if (isDESC) {
                    getData(type, 1, "DESC");
                } else {
                    getData(type, 1, "ASC");
                }
                isDESC = !isDESC;
                break;
            default:
                break;
        }

    }

    /**
     * Sets the given tab's page counter to 1 and clears its cache. The attention tab falls to the
     * default branch and is left unchanged.
     */
    private void resetTabPaging(final int type) {
        switch (type) {
            case R.id.radioRanking:
                skip0 = 1;
                if (rankingList != null) {
                    rankingList.clear();
                }
                break;
            case R.id.radioRecommend:
                skip1 = 1;
                if (recommendList != null) {
                    recommendList.clear();
                }
                break;
            case R.id.radioAll:
                skip2 = 1;
                if (allList != null) {
                    allList.clear();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 设置选中的排序样式
     *
     * @param tv
     */
    private void setTextStyleS(final TextView tv, final boolean isDesc) {
        Drawable image;
        // The selected style: isDesc picks the down or up selected icon, and the red text marks
        // which header the list is sorted by.
        if (isDesc) {
            image = getResources().getDrawable(R.mipmap.img_desc_un);
        } else {
            image = getResources().getDrawable(R.mipmap.img_asc_un);
        }
        image.setBounds(0, 0, image.getMinimumWidth(), image.getMinimumHeight());
        tv.setCompoundDrawables(null, null, image, null);
        tv.setTextColor(getResources().getColor(R.color.red_line_color));
    }

    /**
     * The neutral style: the isDesc flag picks the icon, and the text uses the medium colour.
     */
    private void setTextStyleN(TextView tv, boolean isDesc) {
        Drawable image;
        // Every call in this file passes true, so the neutral headers always show the DESC icon.
        if (isDesc) {
            image = getResources().getDrawable(R.mipmap.img_desc);
        } else {
            image = getResources().getDrawable(R.mipmap.img_asc);
        }

        image.setBounds(0, 0, image.getMinimumWidth(), image.getMinimumHeight());

        tv.setCompoundDrawables(null, null, image, null);
        tv.setTextColor(getResources().getColor(R.color.medium_text));
    }

    /**
     * 接收EventBus发过来的消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent messageEvent) {
        if ("trust".equals(messageEvent.getMessage())) {
            Map<String, Object> inputMap = messageEvent.getMp();
            String select2;

            // Example: select2 index 2 gives "12,24", and index 3 gives "24" with only one bound.
            // Index 0 or any unlisted index gives an empty value.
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

            String select3; //(0-50万)1，（50万-100万）2，（100万-300万）3，(300万以上)4

            // Example: index 1 gives "0,500000", and index 4 gives "3000000" with only one bound.
            // Index 0 or any unlisted index gives an empty value.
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

            // The values go only to the tab that is current when the event arrives. A filter
            // chosen on ranking changes the sR fields and nothing else.
            switch (type) {
                case R.id.radioRanking:
                    skip0 = 1;
                    searchR = Utils.To_String(inputMap.get("search"));
                    sR1 = Utils.To_String(inputMap.get("select1Value"));
                    sR2 = select2;
                    sR3 = select3;
                    sR4 = Utils.To_String(inputMap.get("select4Value"));
                    sR5 = Utils.To_String(inputMap.get("select5"));
                    sR9 = Utils.To_String(inputMap.get("select9"));

                    // A select5 of "0" is sent as an empty region.
                    if ("0".equals(sR5)) {
                        sR5 = "";
                    }
                    if (rankingList != null) {
                        rankingList.clear();
                    }
                    drawerLayout.closeDrawer(layoutDrawerContent);
                    break;
                case R.id.radioRecommend:
                    skip1 = 1;
                    searchRe = Utils.To_String(inputMap.get("search"));
                    sRe1 = Utils.To_String(inputMap.get("select1Value"));
                    sRe2 = select2;
                    sRe3 = select3;
                    sRe4 = Utils.To_String(inputMap.get("select4Value"));
                    sRe5 = Utils.To_String(inputMap.get("select5"));
                    sRe9 = Utils.To_String(inputMap.get("select9"));

                    if ("0".equals(sRe5)) {
                        sRe5 = "";
                    }
                    if (recommendList != null) {
                        recommendList.clear();
                    }
                    drawerLayout.closeDrawer(layoutDrawerContent);
                    break;
                case R.id.radioAll:
                    skip2 = 1;
                    searchA = Utils.To_String(inputMap.get("search"));
                    sA1 = Utils.To_String(inputMap.get("select1Value"));
                    sA2 = select2;
                    sA3 = select3;
                    sA4 = Utils.To_String(inputMap.get("select4Value"));
                    sA5 = Utils.To_String(inputMap.get("select5"));
                    sA9 = Utils.To_String(inputMap.get("select9"));

                    if ("0".equals(sA5)) {
                        sA5 = "";
                    }
                    if (allList != null) {
                        allList.clear();
                    }
                    drawerLayout.closeDrawer(layoutDrawerContent);
                    break;
                case R.id.radioAttention:
                    skip3 = 1;
                    searchF = Utils.To_String(inputMap.get("search"));
                    sF1 = Utils.To_String(inputMap.get("select1Value"));
                    sF2 = select2;
                    sF3 = select3;
                    sF4 = Utils.To_String(inputMap.get("select4Value"));
                    sF5 = Utils.To_String(inputMap.get("select5"));
                    sF9 = Utils.To_String(inputMap.get("select9"));

                    if ("0".equals(sF5)) {
                        sF5 = "";
                    }
                    if (attentionList != null) {
                        attentionList.clear();
                    }
                    drawerLayout.closeDrawer(layoutDrawerContent2);
                    break;
                default:
                    break;
            }
            // The fetch carries no sort, so applying a filter also drops any header sort.
            getData(type, NOT_RANK, "");
        } else {
            LogTool.INSTANCE.i("ignore  trust other message  ");
        }
    }

    /**
     * Continues after another screen returns: 100 from a product detail, 3 from the login opened
     * by imgRight, and 0 or 1 from the logins opened by the recommend and attention tabs.
     */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any exception in this method is printed and dropped, for example
        // list.get(selectedPosition) with a position no longer in list.
        try {
            // Request code 100 marks the last clicked row (selectedPosition) as read.
            if (requestCode == 100) {
                list.get(selectedPosition).put("isRead", "Y");
                trustAdapter.notifyDataSetChanged();
            } else if (3 == requestCode) {
                if ("".equals(SPUtils.getUserInfo(context, Constants.TOKEN))) {
                    if (type == R.id.radioAll) {
                        if (allList != null && !allList.isEmpty()) {
                            list.clear();
                            list.addAll(allList);
                            trustAdapter.notifyDataSetChanged();
                        } else {
                            getData(R.id.radioAll, NOT_RANK, "");
                        }
                    } else {
                        ToastUtils.showToast(context, getString(R.string.weidenglu));
                        if (list != null) {
                            list.clear();
                        }
                        trustAdapter.notifyDataSetChanged();
                    }
                } else {
                    AssessmentDialog dlg = new AssessmentDialog(context, Constants.FLAG_TRUST, "", "");
                    if (!dlg.isShowing()) {
                        dlg.show();
                    }
                }
                return;
            } else if (data == null) {
                ToastUtils.showToast(context, getString(R.string.weidenglu));
                if (list != null) {
                    list.clear();
                }
                trustAdapter.notifyDataSetChanged();
            } else {
                // After a login, the tab shows its cached rows or fetches page 1 for type, which
                // the tab click had already set.
                switch (requestCode) {
                    case 0:
                        if (recommendList != null && !recommendList.isEmpty()) {
                            list.clear();
                            list.addAll(recommendList);
                            trustAdapter.notifyDataSetChanged();
                        } else {
                            getData(type, NOT_RANK, "");
                        }
                        break;
                    case 1:
                        if (attentionList != null && !attentionList.isEmpty()) {
                            list.clear();
                            list.addAll(attentionList);
                            trustAdapter.notifyDataSetChanged();
                        } else {
                            getData(type, NOT_RANK, "");
                        }
                        break;
                    default:
                        break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onItemClick(final View view, final int position) {
        // In edit mode a tap only changes selection, so nothing is recorded or opened.
        if (!isEdit) { // 编辑模式返回
            selectedPosition = position;  // 记录最后一次点击位置
            // Each open stores a read record with the current time in milliseconds as its id and
            // the row's uuid, which the later isRead lookups for recommend and all use.
            HistoryRead historyRead = new HistoryRead();
            historyRead.setId(System.currentTimeMillis());
            historyRead.setUuid(Utils.To_String(list.get(position).get("uuid")));
            historyRead.setType("trust");
            DBUtils.insertHistoryRead(historyReadDao, historyRead);
            Intent intent = new Intent(context,
                    TrustProductIntroduceActivity.class);
            intent.putExtra("id", Utils.To_String(list.get(position).get("uuid")));
            // Request code 100 tells onActivityResult to mark selectedPosition as read when this
            // screen closes.
            startActivityForResult(intent, 100);
        }
    }

    /**
     * Sorts replies in this order: an invalid token first, then any unFollowContent reply whatever
     * its result, then success, then any other result shown as a toast.
     */
    @Override
    public void onNext(final String resulte, final String method) {
        LogTool.INSTANCE.i("onNext " + method);
        // A reply that arrives after the chooser was left finds no activity.
        if (getActivity() == null)
            return;
        Map<String, Object> returnMap = Utils.json2Map(resulte);
        int result = Utils.To_Int(returnMap.get("result"));
        // An invalid token logs the user out and closes the host activity, so no rows are handled.
        if (Constants.INVALID_TOKEN == result) {
            ToastUtils.showToast(context, Utils.To_String(returnMap.get("msg")));
            Utils.Logout(context);
            getActivity().finish();
        } else if (method.contains("unFollowContent")) { ///取消关注后,需要重新查询一下, 刷新列表
            // After an unfollow, attention restarts at page 1 with an empty cache, and the reply
            // to the new request rebuilds it.
            skip3 = 1;
            if (attentionList != null) {
                attentionList.clear();
            }
            getData(type, NOT_RANK, "");
        } else if (Constants.ISUCCESS == result) {
            // Only a response for page 1 of the current tab clears the shared list, so page 1
            // replaces what is shown and later pages append to it. A reply for another tab leaves
            // the visible rows alone.
            boolean current = isCurrentTab(method);
            switch (type) {
                case R.id.radioRanking:
                    if (current && 1 == skip0 && list != null) {
                        list.clear();
                    }
                    break;
                case R.id.radioRecommend:
                    if (current && 1 == skip1 && list != null) {
                        list.clear();
                    }
                    break;
                case R.id.radioAll:
                    if (current && 1 == skip2 && list != null) {
                        list.clear();
                    }
                    break;
                case R.id.radioAttention:
                    if (current && 1 == skip3 && list != null) {
                        list.clear();
                    }
                    break;
                default:
                    break;
            }

            // Without a data entry, rows are left as they are and neither indicator is stopped
            // here.
            if (returnMap.get("data") != null) {
                List<Map<String, Object>> dataList = (List<Map<String, Object>>) returnMap.get("data");
                if (dataList != null) {
                    for (int i = 0; i < dataList.size(); i++) {
                        // Each server item is copied into a new row map with the display keys
                        // NAME, STATUS, RATE, TERM, AMOUNT and COUNT, plus uuid and the risk
                        // fields that clickRisk reads.
                        Map<String, Object> mp = new HashMap<>();
                        mp.put("NAME", Utils.To_String(dataList.get(i).get("productName")));
                        Long startD = Utils.To_Long(dataList.get(i).get("startDate"));
                        Long endD = Utils.To_Long(dataList.get(i).get("endDate"));

                        long curTimeMillis = System.currentTimeMillis();
                        mp.put("STATUS", Utils.To_String(dataList.get(i).get("saleState")));
                        mp.put("STATUS", Utils.To_String(dataList.get(i).get("saleState")));
                        String expectedReturn = Utils.To_Double_NOT_NULL(dataList.get(i).get("expectedReturn"));
                        // A "--" from To_Double_NOT_NULL is shown as it is, and any other value
                        // gets "%" appended.
                        if ("--".equals(expectedReturn)) {
                            mp.put("RATE", "--");
                        } else {
                            mp.put("RATE", Utils.To_Double_NOT_NULL(dataList.get(i).get("expectedReturn")) + "%");
                        }
                        mp.put("NAME", Utils.To_String(dataList.get(i).get("productName")));
                        mp.put("TERM", Utils.To_Int(dataList.get(i).get("productDeadline")));
                        // The whole-number initial amount followed by the wan and qitou strings.
                        mp.put("AMOUNT", Utils.To_Int(dataList.get(i).get("initialAmount")) + getString(R.string.wan) + getString(R.string.qitou));
                        mp.put("COUNT", dataList.get(i).get("matchedDegree"));
                        mp.put("uuid", Utils.To_String(dataList.get(i).get("uuid")));
                        mp.put("isSignRisk", dataList.get(i).get("isSignRisk"));
                        mp.put("riskWarning", dataList.get(i).get("riskWarning"));

                        // The reply's method name is stored on the row under adapterFlag.
                        mp.put("adapterFlag", method);
                        // New rows start out of edit mode and unselected.
                        mp.put("isEdit", "0");
                        mp.put("isSelected", "0");
                        mp.put("type", "trust");
                        // The method name routes each row into the cache of the tab that asked for
                        // it and, for the current tab, also into the displayed list. The cache and
                        // the displayed list hold the same map object, so flags later set through
                        // attentionList also show in list.
                        if (method.contains("getTrustRankList")) {
                            // Ranking and attention rows always start unread. Recommend and all
                            // rows take their isRead value from the history table.
                            mp.put("isRead", "N");

                            rankingList.add(mp);
                            if (current) {
                                list.add(mp);
                            }

                        } else if (method.contains("getTrustRecommendList")) {
                            mp.put("isRead", DBUtils.queryHistoryRead(historyReadDao,
                                    Utils.To_String(dataList.get(i).get("uuid"))));
                            recommendList.add(mp);
                            if (current) {
                                list.add(mp);
                            }
                        } else if (method.contains("getTrustAllList")) {
                            mp.put("isRead", DBUtils.queryHistoryRead(historyReadDao,
                                    Utils.To_String(dataList.get(i).get("uuid"))));
                            allList.add(mp);
                            if (current) {
                                list.add(mp);
                            }
                        } else if (method.contains("getTrustFollowList")) {
                            mp.put("isRead", "N");
                            attentionList.add(mp);
                            if (current) {
                                list.add(mp);
                            }
                        }
                    }
                }
                // The empty-result toast is shown only for the tab on screen, so an empty reply
                // for another tab stays quiet.
                if (current && (list == null || list.size() == 0)) {
                    ToastUtils.showToast(context, "未查询到符合条件的产品");
                }
                // Both indicators are stopped whichever gesture started the request.
                recyclerView.setloadMoreComplete();
                recyclerView.setReFreshComplete();
                trustAdapter.notifyDataSetChanged();
            }
        } else {
            // A failed result shows the server's msg and empties the shown rows only if the reply
            // belongs to the current tab. The caches are kept.
            ToastUtils.showToast(context, Utils.To_String(returnMap.get("msg")));
            if (isCurrentTab(method) && list != null) {
                list.clear();
            }
            recyclerView.setloadMoreComplete();
            recyclerView.setReFreshComplete();
            trustAdapter.notifyDataSetChanged();
        }
    }

    /**
     * True when the reply's method name belongs to the tab now selected, found by substring match.
     * With type not a tab id it is false, so such replies fill only caches.
     */
    private boolean isCurrentTab(String method) {
        switch (type) {
            case R.id.radioRanking:
                return method.contains("getTrustRankList");
            case R.id.radioRecommend:
                return method.contains("getTrustRecommendList");
            case R.id.radioAll:
                return method.contains("getTrustAllList");
            case R.id.radioAttention:
                return method.contains("getTrustFollowList");
            default:
                return false;
        }
    }

    /**
     * Logs the failure, then undoes the page increment of the tab whose request failed.
     */
    @Override
    public void onError(final ApiException e, final String method) {
        LogTool.INSTANCE.i("onError ");
        LogTool.INSTANCE.i("ApiException " + e + " , method " + method);
        // A reply that arrives after the chooser was left finds no activity.
        if (getActivity() == null)
            return;
        // A failed later page is not counted, so the next load more asks for it again.
        if (method.contains("getTrustRankList") && skip0 > 1) {
            skip0--;
        } else if (method.contains("getTrustRecommendList") && skip1 > 1) {
            skip1--;
        } else if (method.contains("getTrustAllList") && skip2 > 1) {
            skip2--;
        } else if (method.contains("getTrustFollowList") && skip3 > 1) {
            skip3--;
        }
        // Both indicators are stopped, so a failed request leaves neither spinner open.
        recyclerView.setloadMoreComplete();
        recyclerView.setReFreshComplete();
    }

    /**
     * pos indexes the shown list. The risk screen gets the row's riskWarning, a type of "1" and
     * the row's uuid as id.
     */
    @Override
    public void clickRisk(int pos, String type) {
        Intent intent = new Intent();
        intent.setClass(context, InfoPublicityActivity.class);
        intent.putExtra("riskWarning", Utils.To_String(list.get(pos).get("riskWarning")));
        intent.putExtra("type", "1");
        intent.putExtra("id", Utils.To_String(list.get(pos).get("uuid")));
        startActivity(intent);
    }
}
