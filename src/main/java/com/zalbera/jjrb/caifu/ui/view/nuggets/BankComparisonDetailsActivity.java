/*
 * Shows bank wealth-management products side by side in a horizontal RecyclerView and lets the
 * user add products, remove them and dim the attributes on which all products agree. The uuid list
 * passed in the intent seeds showList. Each change to it re-requests the whole set through
 * CombinApi.getBankByIds: the initial load, a ComparisonEvent from EventBus, or a removal reported
 * by the adapter through method. onNext then refills list, recomputes the equality flags and
 * paramMap, and installs a new adapter. list and paramMap are shared by reference with every
 * adapter, and the per-field hide flags are also written onto the first row map.
 */
package com.zalbera.jjrb.caifu.ui.view.nuggets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.app.App;
import com.zalbera.jjrb.caifu.app.Constants;
import com.zalbera.jjrb.caifu.data.entity.Event.ComparisonEvent;
import com.zalbera.jjrb.caifu.net.CombinApi;
import com.zalbera.jjrb.caifu.ui.adapter.BankComparisonDetailsAdapter;
import com.zalbera.jjrb.caifu.ui.base.BaseActivity;
import com.zalbera.jjrb.caifu.ui.dialog.ListDialog;
import com.zalbera.jjrb.caifu.ui.interfa.CompareEvent;
import com.zalbera.jjrb.caifu.utils.LogTool;
import com.zalbera.jjrb.caifu.utils.SPUtils;
import com.zalbera.jjrb.caifu.utils.ToastUtils;
import com.zalbera.jjrb.caifu.utils.Utils;
import com.xudq.rxbella.bean.CompareBankDao;
import com.xudq.rxbella.exception.ApiException;
import com.xudq.rxbella.listener.HttpOnNextListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 银行理财产品对比
 */
public class BankComparisonDetailsActivity extends BaseActivity implements CompareEvent, HttpOnNextListener {
    /**
     * Set to this activity in onCreate; used for toasts, SPUtils token lookups, the dialog and the
     * adapter.
     */
    Context context;
    /**
     * Built with this activity as the HttpOnNextListener, so every getBankByIds reply comes back
     * through onNext or onError below.
     */
    CombinApi combinApi;
    @BindView(R.id.imgLeft)
    ImageView imgLeft;
    @BindView(R.id.bank)
    TextView bank;
    @BindView(R.id.productScale)
    TextView productScale;
    @BindView(R.id.currency)
    TextView currency;
    @BindView(R.id.expectedReturn)
    TextView expectedReturn;
    @BindView(R.id.investmentDays)
    TextView investmentDays;
    @BindView(R.id.incomeType)
    TextView incomeType;
    @BindView(R.id.initialAmount)
    TextView initialAmount;
    @BindView(R.id.riskLevel)
    TextView riskLevel;
    @BindView(R.id.txtRight)
    TextView txtRight;
    @BindView(R.id.collectStartDate)
    TextView collectStartDate;
    @BindView(R.id.collectEndDate)
    TextView collectEndDate;
    @BindView(R.id.startDate)
    TextView startDate;
    @BindView(R.id.riskWarning)
    TextView riskWarning;
    @BindView(R.id.raiseDays)
    TextView raiseDays;
    @BindView(R.id.endDate)
    TextView endDate;
    @BindView(R.id.returnMethon)
    TextView returnMethon;
    @BindView(R.id.matchingDegree)
    TextView matchingDegree;
    @BindView(R.id.evaluationResult)
    TextView evaluationResult;
    @BindView(R.id.txtTitle)
    TextView txtTitle;

    CompareBankDao compareBankDao;

    /**
     * Product uuids under comparison, taken from the intent extra "list". It is null when that
     * extra is absent, and then Event ignores additions.
     */
    List<String> showList;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    BankComparisonDetailsAdapter bankComparisonDetailsAdapter;

    /**
     * One map per product row from the response "data", plus a placeholder map whose uuid is ""
     * when there are fewer than three rows. The same instance is given to every adapter, so it is
     * cleared and refilled, never replaced.
     */
    List<Map<String, Object>> list;
    /**
     * Filled in onNext with the int max of expectedReturn and the int mins of investmentDays and
     * initialAmount, keyed by name, for the adapter.
     */
    Map<String, Object> paramMap;
    boolean isHide = false;
    /**
     * Uuid appended by Event whose request has not yet answered. onNext clears it and onError
     * removes it from showList.
     */
    String addedUuid;
    @BindView(R.id.txtHideSame)
    TextView txtHideSame;

    /**
     * Each of these flags is set in onNext to Utils.isListKeyEq for the matching key. When hiding
     * is on, a true flag dims that label and is copied onto row 0.
     */
    boolean isbank = false;//银行一样
    boolean isproductScale = false;//产品规模一样
    boolean iscurrency = false;//币种一样
    boolean isexpectedReturn = false;//预期年化收益率
    boolean isincomeType = false;//收益类型一样
    boolean isinitialAmount = false;//起购金额一样
    boolean isinvestmentDays = false;//投资期限一样
    boolean isriskLevel = false;//风险等级一样
    boolean iscollectStartDate = false;//募集开始日一样
    boolean iscollectEndDate = false;//募集结束日一样
    boolean isstartDate = false;//投资开始日一样
    boolean isriskWarning = false;//风险警示一样
    boolean israiseDays = false;//募集期限一样
    boolean isinvestmentTerm = false;//持仓期限一样
    boolean isendDate = false;//投资结束日一样
    boolean isreturnMethon = false;//收益计算方法一样
    boolean ismatchingDegree = false;//匹配度一样
    boolean isrisk = false;//风险性
    boolean isprofit = false;//收益性
    boolean isflow = false;//流动性
    boolean isEvaluationResult = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_comparison_details);
        ButterKnife.bind(this);
        context = this;
        combinApi = new CombinApi(this, this);
        txtTitle.setText(R.string.duibiqingdan);
        compareBankDao = App.getInstance().getDaoSession().getCompareBankDao();
        EventBus.getDefault().register(this);
        // Horizontal orientation makes each product a column that scrolls sideways.
        LinearLayoutManager lm = new LinearLayoutManager(context);//新建一个线性布局管理器
        lm.setOrientation(LinearLayoutManager.HORIZONTAL);         //设置RecyclerView 布局
        lm.setSmoothScrollbarEnabled(true);
        lm.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(lm);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(true);
        // Created empty before the adapter so that it shares the same instances that onNext later
        // fills.
        list = new ArrayList<>();
        paramMap = new HashMap<>();

        bankComparisonDetailsAdapter = new BankComparisonDetailsAdapter(context, list, paramMap, this);
        recyclerView.setAdapter(bankComparisonDetailsAdapter);
        // Unchecked cast of the extra to a List<String> of uuids. If the extra is missing, no
        // request is made and the list stays empty.
        showList = (List<String>) getIntent().getSerializableExtra("list");
        if (showList != null) {

            // Copied into an array because getBankByIds takes String[]; the stored login token
            // goes with the request.
            String[] arrList = new String[showList.size()];
            for (int i = 0; i < showList.size(); i++) {
                arrList[i] = showList.get(i);
            }
            combinApi.getBankByIds(arrList, SPUtils.getUserInfo(context, Constants.TOKEN));
        }

    }


    /**
     * collectStartDate is bound to this handler but has no case, so a tap on it falls to default
     * and does nothing.
     */
    @OnClick({R.id.imgLeft, R.id.txtHideSame, R.id.collectStartDate})
    public void onViewClicked(View view) {
        switch (view.getId()) {


            case R.id.imgLeft:
                finish();
                break;


            case R.id.txtHideSame:

                // The size includes the placeholder row that onNext pads in. Two products give
                // size 3 and the toggle works; one product gives size 2, so the toast shows and
                // isHide is left unchanged.
                if (list.size() < 3) {
                    ToastUtils.showToast(context, getString(R.string.wufashiyongcigongneng));
                    break;
                }

                // Turning hiding on dims each label whose flag says all rows agree, and stores the
                // same flags on row 0 for the adapter.
                isHide = !isHide;
                if (isHide) {
                    Drawable image = getResources().getDrawable(R.mipmap.img_choose_all);
                    bank.setTextColor(isbank ? getResources().getColor(R.color.weak_text) : getResources().getColor(R.color.dark_text));
                    list.get(0).put("isbank", isbank);
                    productScale.setTextColor(isproductScale ? getResources().getColor(R.color.weak_text) : getResources().getColor(R.color.dark_text));
                    list.get(0).put("isproductScale", isproductScale);
                    currency.setTextColor(iscurrency ? getResources().getColor(R.color.weak_text) : getResources().getColor(R.color.dark_text));
                    list.get(0).put("iscurrency", iscurrency);
                    expectedReturn.setTextColor(isexpectedReturn ? getResources().getColor(R.color.weak_text) : getResources().getColor(R.color.dark_text));
                    list.get(0).put("isexpectedReturn", isexpectedReturn);
                    investmentDays.setTextColor(isinvestmentDays ? getResources().getColor(R.color.weak_text) : getResources().getColor(R.color.dark_text));
                    list.get(0).put("isinvestmentDays", isinvestmentDays);
                    incomeType.setTextColor(isincomeType ? getResources().getColor(R.color.weak_text) : getResources().getColor(R.color.dark_text));
                    list.get(0).put("isincomeType", isincomeType);
                    initialAmount.setTextColor(isinitialAmount ? getResources().getColor(R.color.weak_text) : getResources().getColor(R.color.dark_text));
                    list.get(0).put("isinitialAmount", isinitialAmount);
                    riskLevel.setTextColor(isriskLevel ? getResources().getColor(R.color.weak_text) : getResources().getColor(R.color.dark_text));
                    list.get(0).put("isriskLevel", isriskLevel);
                    collectStartDate.setTextColor(iscollectStartDate == true ? getResources().getColor(R.color.weak_text) : getResources().getColor(R.color.dark_text));
                    list.get(0).put("iscollectStartDate", iscollectStartDate);
                    collectEndDate.setTextColor(iscollectEndDate == true ? getResources().getColor(R.color.weak_text) : getResources().getColor(R.color.dark_text));
                    list.get(0).put("iscollectEndDate", iscollectEndDate);
                    startDate.setTextColor(isstartDate == true ? getResources().getColor(R.color.weak_text) : getResources().getColor(R.color.dark_text));
                    list.get(0).put("isstartDate", isstartDate);
                    endDate.setTextColor(isendDate == true ? getResources().getColor(R.color.weak_text) : getResources().getColor(R.color.dark_text));
                    list.get(0).put("isendDate", isendDate);
                    raiseDays.setTextColor(israiseDays == true ? getResources().getColor(R.color.weak_text) : getResources().getColor(R.color.dark_text));
                    list.get(0).put("israiseDays", israiseDays);
                    // returnMethon is forced to equal here, as in onNext, so its label always dims
                    // while hiding is on.
                    isreturnMethon = true;
                    returnMethon.setTextColor(isreturnMethon == true ? getResources().getColor(R.color.weak_text) : getResources().getColor(R.color.dark_text));
                    list.get(0).put("isreturnMethon", isreturnMethon);
                    matchingDegree.setTextColor(ismatchingDegree == true ? getResources().getColor(R.color.weak_text) : getResources().getColor(R.color.dark_text));
                    list.get(0).put("ismatchingDegree", ismatchingDegree);
                    riskWarning.setTextColor(isriskWarning == true ? getResources().getColor(R.color.weak_text) : getResources().getColor(R.color.dark_text));
                    list.get(0).put("isriskWarning", isriskWarning);
                    // setCompoundDrawables does not size the drawable, so bounds are set from its
                    // minimum size first; otherwise the icon would not appear.
                    image.setBounds(0, 0, image.getMinimumWidth(), image.getMinimumHeight());
                    txtHideSame.setCompoundDrawables(image, null, null, null);

                } else {
                    // Turning off restores dark labels and the "none" icon, then clears every flag
                    // on row 0.
                    resetHide();
                    list.get(0).put("isbank", false);
                    list.get(0).put("isproductScale", false);
                    list.get(0).put("iscurrency", false);
                    list.get(0).put("isexpectedReturn", false);
                    list.get(0).put("isincomeType", false);
                    list.get(0).put("isinitialAmount", false);
                    list.get(0).put("isinvestmentDays", false);
                    list.get(0).put("isriskLevel", false);
                    list.get(0).put("iscollectStartDate", false);
                    list.get(0).put("iscollectEndDate", false);
                    list.get(0).put("isstartDate", false);
                    list.get(0).put("isendDate", false);
                    list.get(0).put("isriskWarning", false);
                    list.get(0).put("israiseDays", false);
                    list.get(0).put("isinvestmentTerm", false);
                    list.get(0).put("isreturnMethon", false);
                    list.get(0).put("isEvaluationResult", false);

                }
                // The adapter still holds this list, so a notify is enough to redraw the rows with
                // the new row-0 flags.
                bankComparisonDetailsAdapter.notifyDataSetChanged();
                break;


            default:
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate so that the finished activity receives no
        // further events.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /*
     * 添加对比产品，已存在则提示
     *@param messageEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(ComparisonEvent messageEvent) {
        // The event map is expected to carry the product "uuid", which is compared as a string.
        Map<String, Object> filterMap = messageEvent.getMp();
        // A linear scan; index stays -1 unless the uuid is already in showList.
        int index = -1;
        if (showList != null) {
            for (int i = 0; i < showList.size(); i++) {
                if (showList.get(i).equals(Utils.To_String(filterMap.get("uuid")))) {
                    index = i;
                }
            }
        } else {
            // Without a seed list there is nothing to append to, so the event is dropped.
            return;
        }
        if (index == -1) {
            // Appends the new uuid and requests the full set again. addedUuid is remembered so
            // onError can undo the append if the request fails.
            showList.add(Utils.To_String(filterMap.get("uuid")));

            String[] arrList = new String[showList.size()];
            for (int i = 0; i < showList.size(); i++) {
                arrList[i] = showList.get(i);
            }
            //数据查询接口
            addedUuid = Utils.To_String(filterMap.get("uuid"));
            combinApi.getBankByIds(arrList, SPUtils.getUserInfo(context, Constants.TOKEN));

        } else {
            // The product is already in the comparison: a toast is shown and no request is made.
            ToastUtils.showToast(context, getString(R.string.shujuyitianjia));
            return;
        }
    }


    /*
     * 空内容时弹出添加产品对话框，否则移除该位置的产品
     *@param pos
     *@param content
     */
    @Override
    public void method(int pos, String content) {
        // The adapter calls this with a row position and that row's content. An empty content
        // means the placeholder add slot was tapped.
        LogTool.INSTANCE.i("pos  " + pos);
        if ("".equals(content)) {
            List<String> diaList = new ArrayList<>();
            // An empty stored token means the user is not logged in, so only "from all products"
            // is offered. A logged-in user gets followed, recommended and all products; cancel is
            // always last.
            if ("".equals(SPUtils.getUserInfo(context, Constants.TOKEN))) {
                diaList.add(getString(R.string.congquanbuchanpintianjia));
            } else {
                diaList.add(getString(R.string.congguanzhuchanpintianjia));
                diaList.add(getString(R.string.congtuijianchanpintianjia));
                diaList.add(getString(R.string.congquanbuchanpintianjia));
            }
            diaList.add(getString(R.string.quxiao));


            // The dialog is pinned to the top-right corner, offset 100 px from both edges and 200
            // px wide.
            ListDialog dlg = new ListDialog(context, 0, diaList, "bank", "detail");
            Window dialogWindow = dlg.getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            dialogWindow.setGravity(Gravity.TOP | Gravity.RIGHT);//对齐方式
            lp.x = 100;//对话框离边框的距离
            lp.y = 100;
            lp.width = 200;
            dialogWindow.setAttributes(lp);
            if (!dlg.isShowing()) {
                dlg.show();
            }
        } else {

            try {
                // The row's uuid is read and removed from showList before the row itself is
                // removed. Otherwise the position would point at a different product.
                showList.remove(Utils.To_String(list.get(pos).get("uuid")));


                list.remove(pos);
                // Looks for an existing placeholder and adds one only if none is left, so the user
                // always keeps an add slot. Example: removing product 0 from [p, placeholder]
                // leaves [placeholder] and adds nothing.
                int index = -1;
                for (int i = 0; i < list.size(); i++) {
                    if ("".equals(Utils.To_String(list.get(i).get("uuid")))) {
                        index = i;
                    }
                }
                if (-1 == index) {
                    Map<String, Object> mp = new HashMap<>();
                    mp.put("uuid", "");
                    list.add(mp);
                }
                // Redraws right away from the local list, then clears hiding because the equality
                // flags no longer match the shrunken set.
                bankComparisonDetailsAdapter.notifyDataSetChanged();
                resetHide();
                // The remaining products are fetched again so that the flags and paramMap are
                // recomputed. When none remain, no request is sent and only the placeholder shows.
                if (!showList.isEmpty()) {
                    combinApi.getBankByIds(showList.toArray(new String[showList.size()]), SPUtils.getUserInfo(context, Constants.TOKEN));
                }
            } catch (Exception e) {
                // Any exception, such as a position outside list, is logged and swallowed.
                LogTool.INSTANCE.e("method  " + e);
                e.printStackTrace();
            }

        }
    }


    @Override
    public void onNext(String resulte, String method) {
        LogTool.INSTANCE.i("onNext " + method);
        // Cleared on every reply, including an invalid-token reply, because the pending addition
        // has now been answered.
        addedUuid = null;
        Map<String, Object> returnMap = Utils.json2Map(resulte);
        int result = Utils.To_Int(returnMap.get("result"));
        // On an expired token the server message is shown, the user is logged out and the screen
        // closes, leaving list untouched.
        if (Constants.INVALID_TOKEN == result) {
            ToastUtils.showToast(context, Utils.To_String(returnMap.get("msg")));
            Utils.Logout(context);
            finish();
        } else {
            if (null != list) {
                // Cleared and refilled in place because the adapter and paramMap logic share this
                // instance.
                list.clear();
            }
            // A missing "data" leaves list empty; the padding below then turns it into a single
            // placeholder row.
            List<Map<String, Object>> dataList = (List<Map<String, Object>>) returnMap.get("data");
            if (null != dataList) {
                list.addAll(dataList);
            }

            isbank = Utils.isListKeyEq(list, "bank");
            isproductScale = Utils.isListKeyEq(list, "productScale");
            iscurrency = Utils.isListKeyEq(list, "currency");
            isexpectedReturn = Utils.isListKeyEq(list, "expectedReturn");
            isincomeType = Utils.isListKeyEq(list, "incomeType");
            isinvestmentDays = Utils.isListKeyEq(list, "investmentDays");
            isinitialAmount = Utils.isListKeyEq(list, "initialAmount");
            isriskLevel = Utils.isListKeyEq(list, "riskLevel");

            iscollectStartDate = Utils.isListKeyEq(list, "collectStartDate");
            iscollectEndDate = Utils.isListKeyEq(list, "collectEndDate");
            isstartDate = Utils.isListKeyEq(list, "startDate");
            isendDate = Utils.isListKeyEq(list, "endDate");
            isriskWarning = Utils.isListKeyEq(list, "riskWarning");
            israiseDays = Utils.isListKeyEq(list, "raiseDays");
            isinvestmentTerm = Utils.isListKeyEq(list, "investmentTerm");
            // Return method always counts as equal, which keeps it consistent with the hide
            // branch.
            isreturnMethon = true;
            isrisk = Utils.isListKeyEq(list, "risk");
            isprofit = Utils.isListKeyEq(list, "profitability");
            isflow = Utils.isListKeyEq(list, "mobility");
            // The evaluation result counts as equal only when risk, profitability and mobility all
            // agree across rows.
            isEvaluationResult = isrisk && isprofit && isflow;

            // Every response resets all flags on row 0 to false and turns hiding off, so a fresh
            // result starts with nothing dimmed. The flags live on the first row map, which
            // reaches the adapter as part of list.
            resetHide();
            if (!list.isEmpty()) {
                list.get(0).put("isbank", false);
                list.get(0).put("isproductScale", false);
                list.get(0).put("iscurrency", false);
                list.get(0).put("isexpectedReturn", false);
                list.get(0).put("isincomeType", false);
                list.get(0).put("isinitialAmount", false);
                list.get(0).put("isinvestmentDays", false);
                list.get(0).put("isriskLevel", false);
                list.get(0).put("iscollectStartDate", false);
                list.get(0).put("iscollectEndDate", false);
                list.get(0).put("isstartDate", false);
                list.get(0).put("isendDate", false);
                list.get(0).put("isriskWarning", false);
                list.get(0).put("israiseDays", false);
                list.get(0).put("isinvestmentTerm", false);
                list.get(0).put("isreturnMethon", false);
                list.get(0).put("ismatchingDegree", false);
                list.get(0).put("isEvaluationResult", false);
            }

            // Stored in paramMap, which the adapter built below receives, so every row sees the
            // same extremes.
            int maxexpectedReturn = Utils.getMaxList(list, "expectedReturn");
            paramMap.put("maxexpectedReturn", maxexpectedReturn);

            int mininvestmentDays = Utils.getMinList(list, "investmentDays");
            LogTool.INSTANCE.i("mininvestmentDays  " + mininvestmentDays);
            paramMap.put("mininvestmentDays", mininvestmentDays);

            int mininitialAmount = Utils.getMinList(list, "initialAmount");
            paramMap.put("mininitialAmount", mininitialAmount);

            // Pads with one add slot when fewer than three rows came back. Example: two products
            // give three rows, the last with uuid ""; three products get no slot.
            if (list.size() < 3) {
                Map<String, Object> mp = new HashMap<>();
                mp.put("uuid", "");
                list.add(mp);
            }
            // A new adapter is built instead of a notify. It still shares list and paramMap, and
            // this activity receives its row callbacks.
            bankComparisonDetailsAdapter = new BankComparisonDetailsAdapter(context, list, paramMap, this);
            recyclerView.setAdapter(bankComparisonDetailsAdapter);
        }
    }

    @Override
    public void onError(ApiException e, String method) {
        LogTool.INSTANCE.i("onError ");
        LogTool.INSTANCE.i("ApiException " + e + " , method " + method);
        // Only a pending addition is rolled back. Dropping the uuid lets the user add the same
        // product again; otherwise Event would report it as already added. list keeps the previous
        // rows.
        if (addedUuid != null) {
            showList.remove(addedUuid);
            addedUuid = null;
        }
    }

    /**
     * Used when hiding is turned off, after a removal and on every response. It puts all labels
     * back to dark text and shows the unselected icon to match isHide being false.
     */
    private void resetHide() {
        isHide = false;
        for (TextView tv : new TextView[]{bank, productScale, currency, expectedReturn, investmentDays, incomeType, initialAmount, riskLevel, collectStartDate, collectEndDate, raiseDays, startDate, endDate, returnMethon, matchingDegree, evaluationResult, riskWarning}) {
            tv.setTextColor(getResources().getColor(R.color.dark_text));
        }
        Drawable image = getResources().getDrawable(R.mipmap.img_choose_none);
        image.setBounds(0, 0, image.getMinimumWidth(), image.getMinimumHeight());
        txtHideSame.setCompoundDrawables(image, null, null, null);
    }
}
