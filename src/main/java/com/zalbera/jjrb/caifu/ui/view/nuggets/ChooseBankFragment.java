/*
 * Shows lists of bank products in four tabs (ranking, recommend, all, attention), with a single
 * shared list feeding the adapter. Each tab keeps its own filter strings, page counter and cache
 * of rows. A tab tap sets type and either copies that tab's cache into list or calls getData,
 * which builds a request map and hands it to CombinApi. Replies come back to onNext or onError and
 * are routed by method name. Filter drawers, sort headers, pull-to-refresh and load-more all end
 * in getData. Actions that need a login start LoginActivity with a request code, and
 * onActivityResult resumes the action from that code.
 */
package com.zalbera.jjrb.caifu.ui.view.nuggets;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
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
import com.xudq.rxbella.bean.CompareBank;
import com.xudq.rxbella.bean.CompareBankDao;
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
 * 金点子，银行列表
 */

public class ChooseBankFragment extends BaseFragment implements OnItemClickListener, HttpOnNextListener
        , View.OnClickListener, RiskEvent {

    /**
     * Sentinel sortName meaning no sort. It is also lastSortName's starting value, and load-more
     * sends it whenever the last request was for another tab.
     */
    public static final int NOT_RANK = -1;

    @BindView(R.id.imgLeft)
    ImageView imgLeft;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.radioRanking)
    RadioButton radioRanking;
    @BindView(R.id.radioRecommend)
    RadioButton radioRecommend;
    @BindView(R.id.radioAll)
    RadioButton radioAll;
    @BindView(R.id.radioAttention)
    RadioButton radioAttention;
    @BindView(R.id.txtFilter)
    TextView txtFilter;
    @BindView(R.id.txtAttentionFilter)
    TextView txtAttentionFilter;
    @BindView(R.id.imgSearch)
    ImageView imgSearch;
    @BindView(R.id.editSearchKeyWord)
    EditText editSearchKeyWord;
    @BindView(R.id.layoutEdit)
    RelativeLayout layoutEdit;
    /**
     * Holds two drawers: layoutDrawerContent hosts FilterFragment, which Event closes for the
     * ranking, recommend and all tabs, and layoutDrawerContent2 hosts FilterFragment2, which is
     * opened by txtAttentionFilter and closed for the attention tab.
     */
    @BindView(R.id.drawerLayout)
    MyDrawerLayout drawerLayout;
    @BindView(R.id.layoutDrawerContent)
    FrameLayout layoutDrawerContent;
    @BindView(R.id.layoutDrawerContent2)
    FrameLayout layoutDrawerContent2;
    @BindView(R.id.txtRankExpectedReturn)
    TextView txtRankExpectedReturn;
    @BindView(R.id.txtRankInitialAmount)
    TextView txtRankInitialAmount;
    @BindView(R.id.txtRankDeadLine)
    TextView txtRankDeadLine;
    /**
     * onClick shows layoutRanking, with the three sort headers, for the ranking, recommend and all
     * tabs, and hides it for the attention tab, where layoutAttention is shown instead.
     */
    @BindView(R.id.layoutRanking)
    LinearLayout layoutRanking;
    @BindView(R.id.layoutAttention)
    LinearLayout layoutAttention;
    @BindView(R.id.txtEdit)
    TextView txtEdit;
    @BindView(R.id.txtChooseAll)
    TextView txtChooseAll;
    @BindView(R.id.txtDel)
    TextView txtDel;
    @BindView(R.id.imgComparison)
    ImageButton imgComparison;
    @BindView(R.id.layoutComparison)
    RelativeLayout layoutComparison;
    @BindView(R.id.imgRight)
    ImageView imgRight;
    /**
     * Badge with the number of rows in the comparison table. onResume sets it again each time the
     * fragment resumes.
     */
    @BindView(R.id.txtComparisonNum)
    TextView txtComparisonNum;
    @BindView(R.id.txtCancel)
    TextView txtCancel;
    /**
     * Gets its layout manager, adapter and refresh/load-more callbacks in onViewCreated. Each
     * reply or error must stop its spinners through setloadMoreComplete and setReFreshComplete.
     */
    @BindView(R.id.recyclerView)
    MyRecycleview recyclerView;

    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    /**
     * While true, onItemClick ignores taps. txtEdit toggles it. txtCancel clears it, and so do the
     * ranking, recommend and all tab taps; the attention tab tap leaves it as it is.
     */
    boolean isEdit = false;                                           //是否编辑状态
    /**
     * Toggled only by txtChooseAll and reset nowhere else in this class, so the next tap always
     * flips the last state.
     */
    boolean isChooseAll = false;                                      //是否是全选状态
    /**
     * skip0 to skip3 are one-based page numbers for ranking, recommend, all and attention. top is
     * the pageSize sent. type holds the view id of the selected tab radio, is 0 until the first
     * tab click, and drives every per-tab switch. Example: two load-mores on the all tab take
     * skip2 from 1 to 3, so the request sends page "3".
     */
    int skip0 = 1, skip1 = 1, skip2 = 1, skip3 = 1, top = 20, type = 0;           //分页
    /**
     * The tab and sort of the last request, so that load-more asks that tab for its next page in
     * the same order.
     */
    int lastSortTab;
    int lastSortName = NOT_RANK;
    String lastSortRule = "";
    /**
     * Filter strings per tab, where R is ranking, Re is recommend, A is all and F is attention.
     * Suffixes 1 to 8 go to the request keys bank, currency, incomeType, deadLine, riskLevel,
     * initialAmount, clientType and saleState, and search* goes to productName. Event writes them
     * and getData reads them; all start empty.
     */
    String sR1 ="", sR2 ="", sR3 ="", sR4 ="", sR5="", sR6 ="", sR7="", sR8 ="", searchR="",
            sRe1="", sRe2="", sRe3="", sRe4="",sRe5="",sRe6="", sRe7="", sRe8="",searchRe="",
            sA1="", sA2="", sA3="", sA4="",sA5="",sA6="", sA7="", sA8="",searchA="",
            sF1="", sF2="", sF3="", sF4="",sF5="",sF6="", sF7="", sF8="",searchF="";
    /**
     * list is the adapter's backing list and is only ever cleared and refilled, never replaced.
     * onNext puts the same row map into a tab cache and into list, so flag edits made through
     * attentionList appear in list once it is rebuilt.
     */
    List<Map<String, Object>> recommendList, rankingList, allList, attentionList, list;
    /**
     * Read in onCreate and sent only with the unfollow request.
     */
    String deviceId;
    /**
     * isDESC is the direction the next sort-header tap will send. It flips after each such tap,
     * and tab taps and txtFilter set it back to true.
     */
    boolean isDESC=true,isRank=false;
    CombinApi combinApi;
    Context context;
    NuggetsListAdapter bankAdapter;
    CompareBankDao compareDao;
    HistoryReadDao historyReadDao;
    IFragment iFragment;
    /**
     * Index into list of the row opened last by onItemClick. onActivityResult reads it for request
     * 100 to mark that row as read.
     */
    int selectedPosition=0;

    /**
     * The IFragment is kept in a field rather than in the arguments Bundle. imgLeft uses it to
     * close this screen through finishFragment.
     */
    public static final ChooseBankFragment newInstance(IFragment iFragment) {
        ChooseBankFragment f = new ChooseBankFragment();
        f.iFragment=iFragment;
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Cached here and used by every SPUtils, toast and Intent call below.
        context = this.getActivity();
        View view = null;
        boolean isEval = SPUtils.getBooleanInfo(context, "isEval");
        if (!"".equals(SPUtils.getUserInfo(context, Constants.TOKEN)) && isEval) {
            view = inflater.inflate(R.layout.fragment_nuggets_choose_bank, container, false);
        } else {
            view = inflater.inflate(R.layout.fragment_nuggets_choose_bank_logout, container, false);
        }
        // Binding has to come before the setOnClickListener calls, which would otherwise hit unset
        // view fields.
        unbinder = ButterKnife.bind(this, view);
        // Both DAOs come from the application-wide dao session. compareDao feeds the badge in
        // onResume, and historyReadDao records and looks up read rows.
        compareDao = App.getInstance().getDaoSession().getCompareBankDao();
        historyReadDao = App.getInstance().getDaoSession().getHistoryReadDao();
        // Every clickable view below shares this fragment as listener, and onClick tells them
        // apart by view id.
        imgLeft.setOnClickListener(this);
        radioRanking.setOnClickListener(this);
        radioRecommend.setOnClickListener(this);
        radioAll.setOnClickListener(this);
        radioAttention.setOnClickListener(this);
        txtFilter.setOnClickListener(this);
        txtAttentionFilter.setOnClickListener(this);
        imgComparison.setOnClickListener(this);
        txtCancel.setOnClickListener(this);
        txtDel.setOnClickListener(this);
        txtChooseAll.setOnClickListener(this);
        txtEdit.setOnClickListener(this);
        imgSearch.setOnClickListener(this);
        txtRankExpectedReturn.setOnClickListener(this);
        txtRankInitialAmount.setOnClickListener(this);
        txtRankDeadLine.setOnClickListener(this);
        imgRight.setOnClickListener(this);
        return view;
    }

    /**
     * Runs before any view exists. The permission request and device id need the host activity,
     * which must be a BaseActivity for the cast to succeed.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.requestPermission((BaseActivity)getActivity());
        deviceId= Utils.getDeviceId(getActivity());
    }

    /**
     * Registration happens here but unregistration only in onDestroy, so the view can be created
     * again with the fragment still registered. The isRegistered guard keeps EventBus from
     * rejecting a second register.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // All five lists are new on each view creation, so cached tab rows never outlive the view.
        layoutComparison.setVisibility(View.VISIBLE);
        rankingList =new ArrayList<>();
        recommendList =new ArrayList<>();
        allList =new ArrayList<>();
        attentionList =new ArrayList<>();
        list =new ArrayList<>();
        LinearLayoutManager lm = new LinearLayoutManager(context);
        lm.setOrientation(LinearLayoutManager.VERTICAL);
        lm.setSmoothScrollbarEnabled(true);
        lm.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(lm);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        txtTitle.setText(R.string.yinhanglicai);
        imgRight.setImageDrawable(getResources().getDrawable(R.mipmap.img_nuggets_more));
        // Passing this as the listener sends every API reply to onNext or onError, which tell
        // requests apart by method name.
        combinApi = new CombinApi(this, (BaseActivity)getActivity());
        // The adapter holds the same list reference, so changing list and calling
        // notifyDataSetChanged is how every screen update is made. this is also given as the
        // RiskEvent that clickRisk serves.
        bankAdapter = new NuggetsListAdapter(context, list, "bank", this);
        recyclerView.setAdapter(bankAdapter);
        bankAdapter.setOnItemClickListener(this);
        // Both filter panels get "bank" as departmentName and departmentFlag. Event acts only on
        // MessageEvents whose message is "bank".
        Fragment fragment =new FilterFragment();
        FragmentManager fragmentManager =getChildFragmentManager();
        Bundle bundle =new Bundle();
        bundle.putString("departmentName", "bank");
        bundle.putString("departmentFlag", "bank");
        fragment.setArguments(bundle);
        fragmentManager.beginTransaction().replace(R.id.layoutDrawerContent, fragment).commit();
        // Second filter panel, placed in the attention drawer layoutDrawerContent2.
        Fragment fragment2 =new FilterFragment2();
        FragmentManager fragmentManager2 =getChildFragmentManager();
        Bundle bundle2 =new Bundle();
        bundle2.putString("departmentName", "bank");
        bundle2.putString("departmentFlag", "bank");
        fragment2.setArguments(bundle2);
        fragmentManager2.beginTransaction().replace(R.id.layoutDrawerContent2, fragment2).commit();
        // Both callbacks wait 1000 ms and then act on whichever tab type names at that moment, not
        // the one shown when the gesture began.
        recyclerView.setRefreshAndLoadMoreListener(new MyRecycleview.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
                // A refresh drops any sort: all three headers go back to the neutral style and the
                // request below passes NOT_RANK.
                setTextStyleN(txtRankExpectedReturn, true);
                setTextStyleN(txtRankInitialAmount, true);
                setTextStyleN(txtRankDeadLine, true);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // A chooser left during the delay has no activity: nothing is done.
                        if (getActivity() == null)
                            return;
                        // Per tab, the refresh resets the page counter to 1, empties the cache and
                        // asks for page 1 unsorted. For recommend and attention without a token,
                        // it shows the weidenglu toast and stops the refresh spinner instead of
                        // calling getData.
                        switch (type) {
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
                                if (!"".equals(SPUtils.getUserInfo(context, Constants.TOKEN))) {
                                    getData(type, NOT_RANK, "");
                                } else {
                                    ToastUtils.showToast(context, getString(R.string.weidenglu));
                                    recyclerView.setReFreshComplete();
                                }
                                break;
                            default:
                                // type is still 0 when no tab was ever selected, so only the
                                // spinner is stopped.
                                recyclerView.setloadMoreComplete();
                                break;
                        }
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // A chooser left during the delay has no activity: nothing is done.
                        if (getActivity() == null)
                            return;
                        // The counter goes up before the request. If the request fails, onError
                        // steps it back; for example, skip2 goes from 2 to 3 and a failed page 3
                        // returns it to 2.
                        switch (type) {
                            case R.id.radioAll:
                                skip2++;
                                // The sort is kept only if the last request was for this tab.
                                // Example: after a deadline DESC tap on the all tab, load-more
                                // sends sortName 1 and "DESC". If the last request was for another
                                // tab, NOT_RANK is sent and getData leaves out the stale
                                // lastSortRule.
                                getData(type, type == lastSortTab ? lastSortName : NOT_RANK, lastSortRule);
                                break;
                            case R.id.radioAttention:
                                // The attention counter goes up only when a token exists, so a
                                // blocked load-more skips no page. Attention load-more always
                                // passes NOT_RANK.
                                if (!"".equals(SPUtils.getUserInfo(context, Constants.TOKEN))) {
                                    skip3++;
                                    getData(type, NOT_RANK, "");
                                } else {
                                    ToastUtils.showToast(context, getString(R.string.weidenglu));
                                    recyclerView.setloadMoreComplete();
                                }
                                break;
                            case R.id.radioRanking:
                                skip0++;
                                getData(type, type == lastSortTab ? lastSortName : NOT_RANK, lastSortRule);
                                break;
                            case R.id.radioRecommend:

                                if (!"".equals(SPUtils.getUserInfo(context, Constants.TOKEN))) {
                                    skip1++;
                                    getData(type, type == lastSortTab ? lastSortName : NOT_RANK, lastSortRule);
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
        // The first tab is recommend when logged in and evaluated, and all otherwise. performClick
        // goes through onClick, which sets type and fetches page 1.
        boolean isEval = SPUtils.getBooleanInfo(context, "isEval");
        if (!"".equals(SPUtils.getUserInfo(context, Constants.TOKEN)) && isEval) {
            radioRecommend.performClick();
        } else {
            radioAll.performClick();
        }
    }

    /**
     * Runs on every resume, so coming back from the comparison screen updates the count. Example:
     * three stored rows show a red circle with "3", and none show a transparent background with
     * empty text.
     */
    @Override
    public void onResume() {
        super.onResume();
        List<CompareBank> tempList = DBUtils.queryCompareList(compareDao);
        if (null != tempList && !tempList.isEmpty()) {
            txtComparisonNum.setBackgroundResource(R.drawable.bg_red_circle);
            txtComparisonNum.setText(tempList.size() + "");
        } else {
            txtComparisonNum.setBackgroundResource(R.color.transparent);
            txtComparisonNum.setText("");
        }
    }

    /**
     * Builds one request for the given tab from its stored filters and page counter. A sortName of
     * NOT_RANK means no sort, and sortName and sortRule are then left out. Sort header taps pass 0 for
     * expected return, 1 for deadline and 2 for initial amount, with "DESC" or "ASC". Load-more
     * passes the last request's sort when that request was for the same tab; every other caller
     * passes NOT_RANK.
     */
    private void getData(int type, int sortName, String sortRule) {
        // The lastSort* fields are written before the token check, so even a blocked request
        // changes what load-more will reuse.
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
        // Each branch sends the same keys, taken from that tab's own filter set and page counter,
        // with pageSize top.
        switch (type) {
            case R.id.radioRanking:
                Map<String, String> input =new HashMap<>();
                input.put("token", token);
                input.put("productName", searchR);
                input.put("bank", sR1);
                input.put("currency", sR2);
                input.put("incomeType", sR3);
                input.put("deadLine", sR4);
                input.put("riskLevel", sR5);
                input.put("initialAmount", sR6);
                input.put("clientType", sR7);
                input.put("saleState", sR8);
                input.put("page", String.valueOf(skip0));
                input.put("pageSize", String.valueOf(top));
                // The sort keys go in only for a real sort. For example, sortName 2 with "ASC"
                // adds sortName "2" and sortRule "ASC".
                if(NOT_RANK !=sortName){
                    input.put("sortName", String.valueOf(sortName));
                    input.put("sortRule", sortRule);
                }
                combinApi.getBankRankList(input);
                break;
            case R.id.radioRecommend:
                Map<String, String> input1 =new HashMap<>();
                input1.put("token", token);
                input1.put("productName", searchRe);
                input1.put("bank", sRe1);
                input1.put("currency", sRe2);
                input1.put("incomeType", sRe3);
                input1.put("deadLine", sRe4);
                input1.put("riskLevel", sRe5);
                input1.put("initialAmount", sRe6);
                input1.put("clientType", sRe7);
                input1.put("saleState", sRe8);
                input1.put("page", String.valueOf(skip1));
                input1.put("pageSize", String.valueOf(top));
                if(NOT_RANK !=sortName){
                    input1.put("sortName", String.valueOf(sortName));
                    input1.put("sortRule", sortRule);
                }
                combinApi.getBankRecommendList(input1);
                break;
            case R.id.radioAll:
                Map<String, String> input2 =new HashMap<>();
                input2.put("token", token);
                input2.put("productName", searchA);
                input2.put("bank", sA1);
                input2.put("currency", sA2);
                input2.put("incomeType", sA3);
                input2.put("deadLine", sA4);
                input2.put("riskLevel", sA5);
                input2.put("initialAmount", sA6);
                input2.put("clientType", sA7);
                input2.put("saleState", sA8);
                input2.put("page", String.valueOf(skip2));
                input2.put("pageSize", String.valueOf(top));
                if(NOT_RANK !=sortName){
                    input2.put("sortName", String.valueOf(sortName));
                    input2.put("sortRule", sortRule);
                }
                combinApi.getBankAllList(input2);
                break;
            // For attention, productName is read from the search box text at request time, and
            // sort keys are never added.
            case R.id.radioAttention:
                Map<String, String> input3 =new HashMap<>();
                input3.put("token", token);
                input3.put("productName", Utils.To_String(editSearchKeyWord.getText()));
                input3.put("bank", sF1);
                input3.put("currency", sF2);
                input3.put("incomeType", sF3);
                input3.put("deadLine", sF4);
                input3.put("riskLevel", sF5);
                input3.put("initialAmount", sF6);
                input3.put("clientType", sF7);
                input3.put("saleState", sF8);
                input3.put("page", String.valueOf(skip3));
                input3.put("pageSize", String.valueOf(top));
                combinApi.getBankFollowList(input3);

                break;
            // A type outside the four tabs sends nothing and only stops the load-more spinner.
            default:
                recyclerView.setloadMoreComplete();
                break;
        }
    }

    /**
     * Handles a filter panel's result: the selected indexes are turned into range strings and
     * stored as the current tab's filters, then page 1 of that tab is loaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent messageEvent) {
        String select4 = "";
        String select6 = "";
        if("bank".equals(messageEvent.getMessage())){
            Map<String,Object> inputMap = messageEvent.getMp();
            // select4 comes as an index that is mapped to a deadLine string. Example: 3 gives
            // "3,6" and 5 gives "12"; 0 or any unknown index gives "".
            switch (Utils.To_Int(inputMap.get("select4"))){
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
            // select6 is mapped the same way to an initialAmount string. Example: 2 gives
            // "50000,100000" and 5 gives "500000"; 0 or any unknown index gives "".
            switch (Utils.To_Int(inputMap.get("select6"))){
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
            // Only the current tab's filters change. Its counter resets to 1 and its cache empties
            // so the reply replaces the rows. If type is not a tab id, nothing is stored, and
            // getData's default only stops the spinner.
            switch (type){
                case R.id.radioRanking:
                    skip0 = 1;
                    searchR = Utils.To_String(inputMap.get("search"));
                    sR1 = Utils.To_String(inputMap.get("select1Value"));
                    sR2 = Utils.To_String(inputMap.get("select2Value"));
                    sR3 = Utils.To_String(inputMap.get("select3Value"));
                    sR4 = select4;
                    sR5 = Utils.To_String(inputMap.get("select5Value"));
                    sR7 = Utils.To_String(inputMap.get("select7"));
                    sR8 = Utils.To_String(inputMap.get("select8"));
                    sR6 = select6;
                    if(rankingList !=null){
                        rankingList.clear();
                    }
                    drawerLayout.closeDrawer(layoutDrawerContent);
                    break;
                case R.id.radioRecommend:
                    skip1 = 1;
                    searchRe = Utils.To_String(inputMap.get("search"));
                    sRe1 = Utils.To_String(inputMap.get("select1Value"));
                    sRe2 = Utils.To_String(inputMap.get("select2Value"));
                    sRe3 = Utils.To_String(inputMap.get("select3Value"));
                    sRe4 = select4;
                    sRe5 = Utils.To_String(inputMap.get("select5Value"));
                    sRe7 = Utils.To_String(inputMap.get("select7"));
                    sRe8 = Utils.To_String(inputMap.get("select8"));
                    sRe6 = select6;
                    if(recommendList !=null){
                        recommendList.clear();
                    }
                    drawerLayout.closeDrawer(layoutDrawerContent);
                    break;
                case R.id.radioAll:
                    skip2 =1;
                    searchA = Utils.To_String(inputMap.get("search"));
                    sA1 = Utils.To_String(inputMap.get("select1Value"));
                    sA2 = Utils.To_String(inputMap.get("select2Value"));
                    sA3 = Utils.To_String(inputMap.get("select3Value"));
                    sA4 = select4;
                    sA5 = Utils.To_String(inputMap.get("select5Value"));
                    sA7 = Utils.To_String(inputMap.get("select7"));
                    sA8 = Utils.To_String(inputMap.get("select8"));
                    sA6 = select6;
                    if(allList !=null){
                        allList.clear();
                    }
                    drawerLayout.closeDrawer(layoutDrawerContent);
                    break;
                case R.id.radioAttention:
                    skip3 = 1;
                    // The attention search term is taken from the search box, not from the message
                    // map.
                    searchF = Utils.To_String(editSearchKeyWord.getText());
                    sF1 = Utils.To_String(inputMap.get("select1Value"));
                    sF2 = Utils.To_String(inputMap.get("select2Value"));
                    sF3 = Utils.To_String(inputMap.get("select3Value"));
                    sF4 = select4;
                    sF5 = Utils.To_String(inputMap.get("select5Value"));
                    sF7 = Utils.To_String(inputMap.get("select7"));
                    sF8 = Utils.To_String(inputMap.get("select8"));
                    sF6 = select6;
                    if(attentionList !=null){
                        attentionList.clear();
                    }
                    // The attention filter lives in the second drawer, so that drawer is the one
                    // closed.
                    drawerLayout.closeDrawer(layoutDrawerContent2);
                    break;
            }
            // Every accepted filter change restarts unsorted from page 1, even when the tab was
            // sorted before.
            getData(type, NOT_RANK, "");
        }else {
            // MessageEvents for other departments are logged and otherwise ignored.
            LogTool.INSTANCE.i("ignore  bank other message  ");
        }
    }

    /**
     * Pairs with the guarded register in onViewCreated.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Views bound in onCreateView are released here; the bound fields must not be used after this.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Dispatches all taps by view id: tab switches, drawers, edit mode on the attention list,
     * deletion, sort headers, login-gated dialogs and navigation.
     */
    @Override
    public void onClick(View view) {
        // Every click first resets all three headers to neutral. A sort-header case then
        // highlights only the tapped header.
        setTextStyleN(txtRankExpectedReturn, true);
        setTextStyleN(txtRankInitialAmount, true);
        setTextStyleN(txtRankDeadLine, true);
        switch (view.getId()){
            // A tab tap shows the tab's cached rows without a request if it has any, and the page
            // counter is kept so load-more goes on from it. An empty cache triggers page 1.
            case R.id.radioRanking:
                isDESC = true;
                type = view.getId();
                layoutEdit.setVisibility(View.GONE);
                layoutAttention.setVisibility(View.GONE);
                layoutRanking.setVisibility(View.VISIBLE);
                radioRanking.setSelected(true);
                radioRecommend.setSelected(false);
                radioAll.setSelected(false);
                radioAttention.setSelected(false);
                isEdit = false;
                if(null !=rankingList && !rankingList.isEmpty()){
                    if (list != null) {
                        list.clear();
                    }
                    list.addAll(rankingList);
                    bankAdapter.notifyDataSetChanged();
                }else {
                    getData(type, NOT_RANK, "");
                }
                break;
            // Without a token, recommend opens login with request code 0 after type has already
            // changed, and onActivityResult case 0 then shows or loads the recommend rows.
            case R.id.radioRecommend:
                isDESC = true;
                type = view.getId();
                layoutEdit.setVisibility(View.GONE);
                isEdit = false;
                layoutAttention.setVisibility(View.GONE);
                layoutRanking.setVisibility(View.VISIBLE);
                radioRanking.setSelected(false);
                radioRecommend.setSelected(true);
                radioAll.setSelected(false);
                radioAttention.setSelected(false);
                if("".equals(SPUtils.getUserInfo(context, Constants.TOKEN))){
                    startActivityForResult(new Intent(context, LoginActivity.class), 0);
                }else {
                    if(null !=recommendList && !recommendList.isEmpty()){
                        if (list != null) {
                            list.clear();
                        }
                        list.addAll(recommendList);
                        bankAdapter.notifyDataSetChanged();
                    }else {
                        getData(type, NOT_RANK, "");
                    }
                }
                break;
            case R.id.radioAll:
                isDESC = true;
                type = view.getId();
                layoutEdit.setVisibility(View.GONE);
                layoutAttention.setVisibility(View.GONE);
                layoutRanking.setVisibility(View.VISIBLE);
                radioRanking.setSelected(false);
                radioRecommend.setSelected(false);
                radioAll.setSelected(true);
                radioAttention.setSelected(false);
                isEdit = false;
                if(null !=allList && !allList.isEmpty()){
                    if (list != null) {
                        list.clear();
                    }
                    list.addAll(allList);
                    bankAdapter.notifyDataSetChanged();
                }else {
                    getData(type, NOT_RANK, "");
                }
                break;
            // Attention uses request code 1. It does not reset isEdit or layoutEdit, so edit mode
            // survives a return to this tab.
            case R.id.radioAttention:
                isDESC = true;
                type = view.getId();
                layoutAttention.setVisibility(View.VISIBLE);
                layoutRanking.setVisibility(View.GONE);
                radioRanking.setSelected(false);
                radioRecommend.setSelected(false);
                radioAll.setSelected(false);
                radioAttention.setSelected(true);
                if("".equals(SPUtils.getUserInfo(context, Constants.TOKEN))){
                    startActivityForResult(new Intent(context, LoginActivity.class), 1);
                }else {
                    if(null !=attentionList && !attentionList.isEmpty()){
                        if (list != null) {
                            list.clear();
                        }
                        list.addAll(attentionList);
                        bankAdapter.notifyDataSetChanged();
                    }else {
                        getData(type, NOT_RANK, "");
                    }
                }
                break;
            // Opening the main filter drawer also resets the sort direction to DESC.
            case R.id.txtFilter:
                isDESC = true;
                drawerLayout.openDrawer(layoutDrawerContent);
                break;
            case R.id.txtAttentionFilter:
                drawerLayout.openDrawer(layoutDrawerContent2);
                break;
            // Resets the attention counter and cache, then requests page 1 of whichever tab type
            // names, with the attention request reading the search box.
            case R.id.imgSearch:
                skip3 =1;
                if(attentionList !=null){
                    attentionList.clear();
                }
                getData(type, NOT_RANK, "");
                break;
            // Edit mode is stored per row as "isEdit" "1" or "0", and leaving it also clears every
            // "isSelected". list is rebuilt from attentionList. layoutEdit is shown or hidden
            // inside the loop, so an empty attention list leaves its visibility unchanged.
            case R.id.txtEdit:
                if (list != null) {
                    list.clear();
                }
                isEdit = isEdit ? false : true;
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
                bankAdapter.notifyDataSetChanged();
                break;
            // Select-all marks every attention row "isSelected" "1", or all "0" on the next tap,
            // swaps the checkbox icon, and rebuilds list from attentionList.
            case R.id.txtChooseAll:
                if (list != null) {
                    list.clear();
                }
                isChooseAll = isChooseAll ? false : true;
                if (attentionList != null) {
                    Drawable image;
                    if (isChooseAll) {
                        image = getResources().getDrawable(R.mipmap.img_choose_all);
                    } else {
                        image = getResources().getDrawable(R.mipmap.img_choose_none);
                    }
                    // setCompoundDrawables draws a drawable only within bounds already set, so the
                    // bounds are set from its own minimum size.
                    image.setBounds(0, 0, image.getMinimumWidth(), image.getMinimumHeight());
                    txtChooseAll.setCompoundDrawables(image, null, null, null);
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
                bankAdapter.notifyDataSetChanged();
                break;
            // Collects the uuids of attention rows whose "isSelected" is "1". They are sent as one
            // ids string, the list's string form with square brackets removed, together with type
            // "6" and deviceId. onNext's unFollowContent branch then reloads attention page 1. If
            // nothing is selected, a toast is shown instead.
            case R.id.txtDel:
                List<String> delList = new ArrayList<>();
                if (attentionList != null) {
                    for (int i = 0; i < attentionList.size(); i++) {
                        if ("1".equals(Utils.To_String(attentionList.get(i).get("isSelected")))) {
                            delList.add(Utils.To_String(attentionList.get(i).get("uuid")));
                        }
                    }
                    if (delList != null && !delList.isEmpty()) {
                        Map<String, Object> inputF =new HashMap<>();
                        inputF.put("token", SPUtils.getUserInfo(context, Constants.TOKEN));
                        inputF.put("type", "6");
                        inputF.put("deviceId", deviceId);
                        inputF.put("ids", Utils.To_String(delList).replace("[","").replace("]",""));
                        combinApi.unFollowContent(inputF);
                    } else {
                        ToastUtils.showToast(context, R.string.ninweitianjiarenhexiang);
                    }
                }
                break;
            // Without a token, login opens with request code 3 and onActivityResult shows the
            // dialog after a successful login. With a token, the assessment dialog for FLAG_BANK
            // opens at once.
            case R.id.imgRight:
                if ("".equals(SPUtils.getUserInfo(context, Constants.TOKEN))) {
                    startActivityForResult(new Intent(context, LoginActivity.class), 3);
                } else {
                    AssessmentDialog dlg = new AssessmentDialog(context, Constants.FLAG_BANK, "", "");
                    if (!dlg.isShowing()) {
                        dlg.show();
                    }
                }
                break;
            case R.id.imgLeft:
                iFragment.finishFragment();
                break;
            // Leaves edit mode: hides the edit bar and clears both row flags on every attention
            // row before rebuilding list.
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
                bankAdapter.notifyDataSetChanged();
                break;
            // The comparison screen opens with flag "bank". The badge count is updated when
            // onResume runs on return.
            case R.id.imgComparison:
                Intent intent =new Intent(context, FinancialProductsComparisonListActivity.class);
                intent.putExtra(Constants.ACTIVITY_FLAG, "bank");
                startActivity(intent);
                break;
            // Highlights the header with the arrow for the direction about to be sent, restarts
            // the current tab from page 1, requests sortName 0, then flips isDESC. isDESC is
            // shared by all three headers. Example: after a tab tap the first header tap sends
            // "DESC" and the next header tap, on any header, sends "ASC".
            case R.id.txtRankExpectedReturn:
                setTextStyleS(txtRankExpectedReturn, isDESC);
                // resetTabPaging has no attention case; the sort headers sit in layoutRanking,
                // which is hidden on that tab.
                resetTabPaging(type);
                if(isDESC){
                    getData(type, 0, "DESC");
                }else {
                    getData(type, 0, "ASC");
                }
                isDESC = isDESC?false:true;
                break;
            case R.id.txtRankInitialAmount:
                setTextStyleS(txtRankInitialAmount, isDESC);
                resetTabPaging(type);
                if(isDESC){
                    getData(type, 2, "DESC");
                }else {
                    getData(type, 2, "ASC");
                }
                isDESC = isDESC?false:true;
                break;
            case R.id.txtRankDeadLine:
                setTextStyleS(txtRankDeadLine, isDESC);
                resetTabPaging(type);
                if(isDESC){
                    getData(type, 1, "DESC");
                }else {
                    getData(type, 1, "ASC");
                }
                isDESC = isDESC?false:true;
                break;
            default:
                break;
        }
    }

    /**
     * Resets the page counter to 1 and empties the cache for the ranking, recommend or all tab, so
     * a sorted reply replaces the rows. Any other type is left untouched.
     */
    private void resetTabPaging(int type) {
        switch (type){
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
     * Highlighted header style: red text with the "_un" arrow. isDesc true picks the descending
     * arrow.
     */
    private void setTextStyleS(TextView tv, boolean isDesc) {
        // The arrow sits on the right of the text, through the third slot of setCompoundDrawables,
        // with bounds set first so that it is drawn.
        Drawable image;
        if(isDesc){
            image = getResources().getDrawable(R.mipmap.img_desc_un);
        }else {
            image = getResources().getDrawable(R.mipmap.img_asc_un);
        }
        image.setBounds(0, 0, image.getMinimumWidth(), image.getMinimumHeight());
        tv.setCompoundDrawables(null, null, image, null);
        tv.setTextColor(getResources().getColor(R.color.red_line_color));
    }

    /**
     * Neutral header style: medium_text colour with the plain arrow. Every caller in this class
     * passes true, so the descending arrow is shown.
     */
    private void setTextStyleN(TextView tv, boolean isDesc) {
        Drawable image;
        if(isDesc){
            image = getResources().getDrawable(R.mipmap.img_desc);
        }else {
            image = getResources().getDrawable(R.mipmap.img_asc);
        }
        image.setBounds(0, 0, image.getMinimumWidth(), image.getMinimumHeight());
        tv.setCompoundDrawables(null, null, image, null);
        tv.setTextColor(getResources().getColor(R.color.medium_text));
    }

    /**
     * Request codes: 100 comes from onItemClick, 3 from imgRight, 0 from the recommend tab and 1
     * from the attention tab. Everything runs inside a try block whose exceptions are only
     * printed, so a failing step leaves the screen as it was at that point.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
           if(requestCode==100){
                    // Marks the row opened in onItemClick, found through selectedPosition, as read.
                    list.get(selectedPosition).put("isRead", "Y");
                bankAdapter.notifyDataSetChanged();
            }else if (3 == requestCode) {
                if ("".equals(SPUtils.getUserInfo(context, Constants.TOKEN))) {
                    if(type ==R.id.radioAll){
                        if (null != allList && !allList.isEmpty()) {
                            list.clear();
                            list.addAll(allList);
                            bankAdapter.notifyDataSetChanged();
                        } else {
                            getData(type, NOT_RANK, "");
                        }
                    }else {
                        ToastUtils.showToast(context, getString(R.string.weidenglu));
                        if (list != null) {
                            list.clear();
                        }
                        bankAdapter.notifyDataSetChanged();
                    }
                } else {
                    AssessmentDialog dlg = new AssessmentDialog(context, Constants.FLAG_BANK, "", "");
                    if (!dlg.isShowing()) {
                        dlg.show();
                    }
                }
            } else if(data==null){
                ToastUtils.showToast(context, getString(R.string.weidenglu));
                if (list != null) {
                    list.clear();
                }
                bankAdapter.notifyDataSetChanged();
            }else {
                switch (requestCode){
                    case 0:
                        // Cached rows replace list. Otherwise the current tab is requested.
                        if (null != recommendList && !recommendList.isEmpty()) {
                            list.clear();
                            list.addAll(recommendList);
                            bankAdapter.notifyDataSetChanged();
                        } else {
                            getData(type, NOT_RANK, "");
                        }
                        break;
                    case 1:
                        if (null != attentionList && !attentionList.isEmpty()) {
                            list.clear();
                            list.addAll(attentionList);
                            bankAdapter.notifyDataSetChanged();
                        } else {
                            getData(type, NOT_RANK, "");
                        }
                        break;
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * In edit mode a tap selects nothing here. Otherwise a read-history entry is stored, keyed by
     * the current time in milliseconds with the row's uuid and type "bank", and the product detail
     * opens with request code 100.
     */
    @Override
    public void onItemClick(View view, int position) {
        if(!isEdit){
            selectedPosition =position;
            HistoryRead historyRead = new HistoryRead();
            historyRead.setId(System.currentTimeMillis());
            historyRead.setUuid(Utils.To_String(list.get(position).get("uuid")));
            historyRead.setType("bank");
            DBUtils.insertHistoryRead(historyReadDao, historyRead);
            Intent intent = new Intent(context, BankProductIntroduceActivity.class);
            intent.putExtra("id", Utils.To_String(list.get(position).get("uuid")));
            startActivityForResult(intent, 100);
        }
    }

    /**
     * Parses the JSON reply, then handles an invalid token, then an unfollow reply, then list
     * pages. An invalid token logs out and closes the host activity before anything else is
     * touched.
     */
    @Override
    public void onNext(String resulte, String method) {
        LogTool.INSTANCE.i("onNext " +method);
        // A reply that arrives after the chooser was left finds no activity.
        if (getActivity() == null)
            return;
        Map<String,Object> returnMap = Utils.json2Map(resulte);
        int result = Utils.To_Int(returnMap.get("result"));
        if(Constants.INVALID_TOKEN == result){
            ToastUtils.showToast(context, Utils.To_String(returnMap.get("msg")));
            Utils.Logout(context);
            getActivity().finish();
            return;
        }
        // After an unfollow, the attention tab restarts at page 1 with an empty cache, and the
        // request goes to whichever tab type names.
        if(method.contains("unFollowContent")){
            ToastUtils.showToast(context, returnMap.get("msg").toString());
            skip3 = 1;
            if(attentionList !=null){
                attentionList.clear();
            }
            getData(type, NOT_RANK, "");
            return;
        }
        // A page-1 response replaces the visible rows, and any later page is appended. The check
        // is keyed on the current tab, and a reply for another tab leaves the visible rows alone.
        boolean current = isCurrentTab(method);
        // Example: a getBankAllList reply while the all tab is shown and skip2 is 1 clears list,
        // and the new rows replace the old ones. With skip2 at 3 the rows are appended.
        switch (type){
            case R.id.radioAll:
                if(current && 1 == skip2 && list !=null){
                    list.clear();
                }
                break;
            case R.id.radioAttention:
                if(current && 1 == skip3 && list !=null){
                    list.clear();
                }
                break;
            case R.id.radioRanking:
                if(current && 1 == skip0 && list !=null){
                    list.clear();
                }
                break;
            case R.id.radioRecommend:
                if(current && 1 == skip1 && list !=null){
                    list.clear();
                }
                break;
            default:
                break;
        }
        if(Constants.ISUCCESS == result) {
            if(null !=returnMap.get("data")){
                // The data field is cast to a list of maps without a check; each element is read
                // by key below.
                List<Map<String,Object>> dataList = (List<Map<String,Object>>) returnMap.get("data");
                if(null !=dataList){
                    for (int i = 0; i < dataList.size(); i++) {
                        Map<String, Object> mp = new HashMap<>();
                        mp.put("NAME", Utils.To_String(dataList.get(i).get("productName")));
                        Utils.To_Long(dataList.get(i).get("startDate"));
                        Utils.To_Long(dataList.get(i).get("endDate"));
                        System.currentTimeMillis();
                        mp.put("STATUS", Utils.To_String(dataList.get(i).get("saleState")));
                        // RATE is "--" when the helper returns "--", and otherwise the helper's
                        // text with "%" added. Example: "4.5" becomes "4.5%".
                        String expectedReturn =Utils.To_Double_NOT_NULL(dataList.get(i).get("expectedReturn"));
                        if("--".equals(expectedReturn)){
                            mp.put("RATE", "--");
                        }else {
                            mp.put("RATE", Utils.To_Double_NOT_NULL(dataList.get(i).get("expectedReturn")) + "%");
                        }
                        mp.put("NAME", Utils.To_String(dataList.get(i).get("productName")));
                        mp.put("TERM", Utils.To_Int(dataList.get(i).get("investmentDays")));
                        // AMOUNT is the whole-number initialAmount followed by the wan and qitou
                        // string resources. Example: 5 gives "5" followed by those two strings.
                        mp.put("AMOUNT", Utils.To_Int(dataList.get(i).get("initialAmount")) + getString(R.string.wan)+ getString(R.string.qitou));
                        mp.put("COUNT", dataList.get(i).get("matchedDegree"));
                        mp.put("uuid", Utils.To_String(dataList.get(i).get("uuid")));
                        mp.put("isSignRisk", dataList.get(i).get("isSignRisk"));
                        mp.put("riskWarning", dataList.get(i).get("riskWarning"));
                        // Each row records the method that produced it and starts unselected and
                        // outside edit mode.
                        mp.put("adapterFlag", method);
                        mp.put("isSelected", "0");
                        mp.put("isEdit", "0");
                        mp.put("type", "bank");
                        // The response is routed by method name into the matching tab cache and,
                        // for the current tab, into list, so both hold the same map.
                        if(method.contains("getBankRankList")){
                            mp.put("isRead", "N");
                            rankingList.add(mp);
                            if (current) {
                                list.add(mp);
                            }
                        }else if(method.contains("getBankRecommendList")){
                            mp.put("isRead", DBUtils.queryHistoryRead(historyReadDao, Utils.To_String(dataList.get(i).get("uuid"))));
                            recommendList.add(mp);
                            if (current) {
                                list.add(mp);
                            }
                        }else if(method.contains("getBankAllList")){
                            mp.put("isRead", DBUtils.queryHistoryRead(historyReadDao, Utils.To_String(dataList.get(i).get("uuid"))));
                            allList.add(mp);
                            if (current) {
                                list.add(mp);
                            }
                        }else if(method.contains("getBankFollowList")){
                            mp.put("isRead", "N");
                            attentionList.add(mp);
                            if (current) {
                                list.add(mp);
                            }
                        }
                    }
                }
            }
            // The empty-result toast is shown only for the visible tab after a successful reply
            // with no rows.
            if(current && (list ==null || list.size()==0)){
                ToastUtils.showToast(context, "未查询到符合条件的产品");
            }
            // Both spinners stop whichever gesture started the request, and the adapter redraws
            // from list.
            recyclerView.setloadMoreComplete();
            recyclerView.setReFreshComplete();
            bankAdapter.notifyDataSetChanged();
        }else{
            ToastUtils.showToast(context, returnMap.get("msg").toString());
            if (current && list != null) {
                list.clear();
            }
            recyclerView.setloadMoreComplete();
            recyclerView.setReFreshComplete();
            bankAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Matches the reply's method name against the selected tab. A type that is not a tab id, such
     * as 0, matches nothing.
     */
    private boolean isCurrentTab(String method) {
        switch (type) {
            case R.id.radioRanking:
                return method.contains("getBankRankList");
            case R.id.radioRecommend:
                return method.contains("getBankRecommendList");
            case R.id.radioAll:
                return method.contains("getBankAllList");
            case R.id.radioAttention:
                return method.contains("getBankFollowList");
            default:
                return false;
        }
    }

    /**
     * Errors stop both spinners and step a failed later page's counter back. list stays as it was.
     */
    @Override
    public void onError(ApiException e, String method) {
        // A failed page 1 keeps its counter at 1; only a later page is stepped back. Example:
        // skip0 at 3 becomes 2. An unfollowContent failure changes no counter.
        LogTool.INSTANCE.i("onError ");
        LogTool.INSTANCE.i("ApiException " +e +" , method "+ method);
        // A reply that arrives after the chooser was left finds no activity.
        if (getActivity() == null)
            return;
        if (method.contains("getBankRankList") && skip0 > 1) {
            skip0--;
        } else if (method.contains("getBankRecommendList") && skip1 > 1) {
            skip1--;
        } else if (method.contains("getBankAllList") && skip2 > 1) {
            skip2--;
        } else if (method.contains("getBankFollowList") && skip3 > 1) {
            skip3--;
        }
        recyclerView.setloadMoreComplete();
        recyclerView.setReFreshComplete();
    }

    /**
     * Opens the risk-disclosure screen for row pos of list, passing that row's riskWarning and
     * uuid with type "0".
     */
    @Override
    public void clickRisk(int pos, String type) {
        Intent intent=new Intent();
        intent.setClass(context, InfoPublicityActivity.class);
        intent.putExtra("riskWarning", Utils.To_String(list.get(pos).get("riskWarning")));
        intent.putExtra("type", "0");
        intent.putExtra("id", Utils.To_String(list.get(pos).get("uuid")));
        startActivity(intent);
    }
}
