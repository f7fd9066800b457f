/*
 * Shows the locally stored comparison list of either bank or trust products, picked by the
 * ACTIVITY_FLAG intent extra, and lets the user filter, hide, delete and compare its rows.
 * updateList reads rows through DBUtils and the greenDAO DAOs into allList as maps, then copies
 * them into list, which the adapter shows, optionally dropping rows whose status matches
 * R.string.tingshou. The filter drawer hosts a FilterFragment, and a MessageEvent carrying
 * "bank_comp" or "trust_comp" stores the chosen filter values in the sR fields and reloads through
 * the filtered query. Edit mode marks rows through their "isEdit" entry for bulk delete, while the
 * comparison button sends the uuids of rows whose "isSelected" entry is "1" to a details screen.
 * EventBus registration is made in onCreate and undone in onDestroy.
 */
package com.zalbera.jjrb.caifu.ui.view.nuggets;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.zalbera.jjrb.caifu.ui.adapter.NuggetsComparisonListAdapter;
import com.zalbera.jjrb.caifu.ui.base.BaseActivity;
import com.zalbera.jjrb.caifu.ui.dialog.ListDialog;
import com.zalbera.jjrb.caifu.ui.interfa.MyEvent;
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

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the CombinApi response listener, as the MyEvent callback handed to the adapter, and as
 * the click listener for the back, add and comparison buttons; the other buttons go through
 * ButterKnife's onViewClicked.
 */
public class FinancialProductsComparisonListActivity extends BaseActivity implements HttpOnNextListener, MyEvent, View.OnClickListener {


    @BindView(R.id.imgLeft)
    ImageView imgLeft;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.txtRight)
    TextView txtRight;

    @BindView(R.id.txtEdit)
    TextView txtEdit;


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.layoutEdit)
    RelativeLayout layoutEdit;
    @BindView(R.id.txtChooseAll)
    TextView txtChooseAll;
    @BindView(R.id.txtDel)
    TextView txtDel;
    @BindView(R.id.txtFilter)
    TextView txtFilter;
    @BindView(R.id.txtHideProduct)
    TextView txtHideProduct;
    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    @BindView(R.id.layoutDrawerContent)
    FrameLayout layoutDrawerContent;

    @BindView(R.id.txtCancel)
    TextView txtCancel;
    /**
     * Built around the same list instance; every refresh below mutates list in place and then
     * calls notifyDataSetChanged instead of giving the adapter a new list.
     */
    NuggetsComparisonListAdapter nuggetsComparisonListAdapter;
    @BindView(R.id.btnComparison)
    Button btnComparison;

    Context context;
    /**
     * Rows currently shown: either all of allList or those not matching the hidden status. It
     * holds the same Map objects as allList, so changing a row's flags here also changes it in
     * allList.
     */
    List<Map<String, Object>> list;
    /**
     * Every row from the last database query, before the hide filter; toggling txtHideProduct
     * rebuilds list from this without querying again.
     */
    List<Map<String, Object>> allList;

    CombinApi combinApi;

    CompareBankDao compareBankDao;
    CompareTrustDao compareTrustDao;
    /**
     * Only the exact value "bank" takes the bank DAO, bank filters and bank screens; any other
     * value, including null, takes the trust path.
     */
    String activityFlag;

    /**
     * Static, so it outlives this instance and can be read without one; onDestroy sets it back to
     * false so the next screen starts outside edit mode.
     */
    public static boolean isEdit = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_financial_products_comparison_list);

        ButterKnife.bind(this);

        // Both DAOs are fetched even though only one is used, chosen later by activityFlag.
        compareBankDao = App.getInstance().getDaoSession().getCompareBankDao();
        compareTrustDao = App.getInstance().getDaoSession().getCompareTrustDao();

        imgLeft.setOnClickListener(this);
        txtRight.setOnClickListener(this);
        btnComparison.setOnClickListener(this);
        context = this;
        // A missing extra leaves this null, which every "bank".equals check treats as the trust
        // case.
        activityFlag = getIntent().getStringExtra(Constants.ACTIVITY_FLAG);

        txtTitle.setText(R.string.duibiqingdan);

        // setCompoundDrawables draws nothing for a drawable without bounds, so bounds are set to
        // the drawable's minimum size first; the same pattern repeats for every icon below.
        Drawable image = getResources().getDrawable(R.mipmap.img_add_title);
        image.setBounds(0, 0, image.getMinimumWidth(), image.getMinimumHeight());
        txtRight.setCompoundDrawablePadding(15);
        txtRight.setCompoundDrawables(image, null, null, null);


        // The fragment gets the product kind as departmentName and, as departmentFlag, the same
        // "bank_comp"/"trust_comp" string that Event(MessageEvent) accepts.
        Fragment fragment = new FilterFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        Bundle bundle = new Bundle();
        bundle.putString("departmentName", activityFlag);
        if ("bank".equals(activityFlag))
            bundle.putString("departmentFlag", "bank_comp");
        else
            bundle.putString("departmentFlag", "trust_comp");
        fragment.setArguments(bundle);
        fragmentManager.beginTransaction().replace(R.id.layoutDrawerContent, fragment).commit();

        // Locked closed so a swipe cannot open the right drawer; txtFilter opens it in code with
        // openDrawer, which the lock does not block.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, Gravity.RIGHT);

        LinearLayoutManager lm = new LinearLayoutManager(context);
        lm.setOrientation(LinearLayoutManager.VERTICAL);
        lm.setSmoothScrollbarEnabled(true);
        lm.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(lm);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);

        list = new ArrayList<>();
        allList = new ArrayList<>();
        combinApi = new CombinApi(FinancialProductsComparisonListActivity.this, FinancialProductsComparisonListActivity.this);
        nuggetsComparisonListAdapter = new NuggetsComparisonListAdapter(context, list, FinancialProductsComparisonListActivity.this);
        recyclerView.setAdapter(nuggetsComparisonListAdapter);

        // Registered before the first load so filter and comparison events reach this screen; both
        // subscribers run on the main thread.
        EventBus.getDefault().register(this);
        updateList(0);
    }

    /**
     * flag 0 loads every stored row; any other value passes the stored filter fields to DBUtils.
     * Bank and trust rows are mapped to the same keys so the adapter can show either kind.
     */
    private void updateList(int flag) {
        LogTool.INSTANCE.i("updateList  flag " + flag + "  ,activityFlag " + activityFlag);

        // Both lists are emptied first, so a query that returns null leaves the screen with no
        // rows.
        if (list != null)
            list.clear();
        if (allList != null)
            allList.clear();

        if ("bank".equals(activityFlag)) {
            List<CompareBank> dataList;
            if (flag == 0) {
                dataList = DBUtils.queryCompareList(compareBankDao);
            } else {
                // Bank filter argument order is sR1, sR2, sR3, sR4 (a range string), sR5, sR6 (a
                // range string), searchR, sR7, sR8; sR9 is not used for banks.
                dataList = DBUtils.queryCompareList(compareBankDao, sR1, sR2, sR3, sR4, sR5, sR6, searchR, sR7, sR8);
            }


            if (dataList != null) {
                for (int i = 0; i < dataList.size(); i++) {
                    // Dates are read as longs through Utils.To_Long and stored as the text from
                    // Utils.long2Date.
                    long startDate = Utils.To_Long(dataList.get(i).getStartDate());
                    long endDate = Utils.To_Long(dataList.get(i).getEndDate());
                    long currentTime = System.currentTimeMillis();
                    Map<String, Object> mp = new HashMap<>();
                    mp.put("uuid", dataList.get(i).getUuid());
                    mp.put("productName", dataList.get(i).getProductName());
                    mp.put("bank", dataList.get(i).getBank());
                    mp.put("currency", dataList.get(i).getCurrency());
                    mp.put("expectedReturn", Utils.To_Double_NOT_NULL(dataList.get(i).getExpectedReturn()));

                    mp.put("investmentDays", dataList.get(i).getInvestmentDays());
                    mp.put("startDate", Utils.long2Date(startDate));
                    mp.put("endDate", Utils.long2Date(endDate));
                    // Every reload starts each row unselected and unmarked, so any earlier
                    // selection or delete marks are dropped.
                    mp.put("isSelected", "0");
                    mp.put("isEdit", "0");
                    mp.put("activityFlag", activityFlag);
                    // Kept as a string so the hide filter can compare it with the
                    // R.string.tingshou text.
                    mp.put("STATUS", Utils.To_String(dataList.get(i).getSaleState()));
                    allList.add(mp);
                }
                // With hiding on, only rows whose STATUS differs from R.string.tingshou are shown;
                // for three rows where the middle one matches, list gets the first and third.
                if (isHide) {
                    for (int i = 0; i < allList.size(); i++) {
                        if (!getString(R.string.tingshou).equals(allList.get(i).get("STATUS"))) {
                            list.add(allList.get(i));
                        }
                    }
                } else {
                    list.addAll(allList);
                }
                nuggetsComparisonListAdapter.notifyDataSetChanged();
            }
        } else {
            List<CompareTrust> dataList;
            if (flag == 0) {
                dataList = DBUtils.queryCompareList(compareTrustDao);
            } else {
                // For trusts the slots hold, in order, trust company, term range, amount range,
                // investment field and region, matching what Event(MessageEvent) writes for the
                // trust case.
                String trustCompany = sR1;
                String investmentTerm = sR2;
                String initialAmount = sR3;
                String investmentField = sR4;
                String region = sR5;

                LogTool.INSTANCE.i("trustCompany  " + trustCompany + " , investmentTerm  " + investmentTerm + "  ,initialAmount   " + initialAmount + "  ,investmentField   " + investmentField + " , region  " + region);
                dataList = DBUtils.queryCompareList(compareTrustDao, trustCompany, investmentTerm, initialAmount, investmentField, region, searchR, sR9);
                LogTool.INSTANCE.i("dataList size  " + dataList.size());
            }
            if (dataList != null) {
                for (int i = 0; i < dataList.size(); i++) {
                    long startDate = Utils.To_Long(dataList.get(i).getStartDate());
                    long endDate = Utils.To_Long(dataList.get(i).getEndDate());
                    long currentTime = System.currentTimeMillis();
                    Map<String, Object> mp = new HashMap<>();
                    mp.put("uuid", dataList.get(i).getUuid());
                    mp.put("productName", dataList.get(i).getProductName());
                    // Trust rows reuse the bank keys: the trust company goes under "bank" and the
                    // term under "investmentDays".
                    mp.put("bank", dataList.get(i).getTrustCompany());
                    // Trust products carry no currency, so an empty string fills the key the bank
                    // rows use.
                    mp.put("currency", "");
                    mp.put("expectedReturn", Utils.To_Double_NOT_NULL(dataList.get(i).getExpectedReturn()));
                    mp.put("investmentDays", dataList.get(i).getInvestmentTerm());
                    mp.put("startDate", Utils.long2Date(startDate));
                    mp.put("endDate", Utils.long2Date(endDate));
                    mp.put("isSelected", "0");
                    mp.put("isEdit", "0");
                    mp.put("activityFlag", activityFlag);

                    mp.put("STATUS", Utils.To_String(dataList.get(i).getSaleState()));


                    allList.add(mp);
                }

                if (isHide) {
                    for (int i = 0; i < allList.size(); i++) {
                        if (!getString(R.string.tingshou).equals(allList.get(i).get("STATUS"))) {
                            list.add(allList.get(i));
                        }
                    }
                } else {
                    list.addAll(allList);
                }
                nuggetsComparisonListAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Handles the edit bar, filter and hide controls bound by ButterKnife.
     */
    @OnClick({R.id.txtCancel, R.id.txtChooseAll, R.id.txtDel, R.id.txtEdit, R.id.txtFilter, R.id.txtHideProduct})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Leaves edit mode: resets the choose-all icon and flag, swaps the edit bar back for
            // the comparison button, and clears "isEdit" on every shown row.
            case R.id.txtCancel:
                isChooseAll = false;
                Drawable image = getResources().getDrawable(R.mipmap.img_choose_none);
                image.setBounds(0, 0, image.getMinimumWidth(), image.getMinimumHeight());
                txtChooseAll.setCompoundDrawables(image, null, null, null);

                layoutEdit.setVisibility(View.GONE);
                btnComparison.setVisibility(View.VISIBLE);
                isEdit = false;

                txtEdit.setText(R.string.bianji);
                if (list != null) {
                    for (int i = 0; i < list.size(); i++) {
                        Map<String, Object> mp = list.get(i);
                        mp.put("isEdit", "0");
                        // The put has already changed the shared map; set stores the same
                        // reference back at its index.
                        list.set(i, mp);
                    }
                }
                nuggetsComparisonListAdapter.notifyDataSetChanged();
                break;
            case R.id.txtChooseAll:
                // Choose-all marks or unmarks every shown row through "isEdit", the same flag
                // txtDel reads; rows hidden from list are not touched.
                isChooseAll = !isChooseAll;

                if (isChooseAll) {
                    image = getResources().getDrawable(R.mipmap.img_choose_all);
                    for (int i = 0; i < list.size(); i++) {
                        Map<String, Object> mp = list.get(i);
                        mp.put("isEdit", "1");
                        list.set(i, mp);
                    }
                } else {
                    image = getResources().getDrawable(R.mipmap.img_choose_none);
                    for (int i = 0; i < list.size(); i++) {
                        Map<String, Object> mp = list.get(i);
                        mp.put("isEdit", "0");
                        list.set(i, mp);
                    }
                }
                image.setBounds(0, 0, image.getMinimumWidth(), image.getMinimumHeight());
                txtChooseAll.setCompoundDrawables(image, null, null, null);

                nuggetsComparisonListAdapter.notifyDataSetChanged();
                break;
            case R.id.txtDel:
                // Deletes from the database each shown row whose "isEdit" is "1", matched by its
                // uuid string.
                for (int i = 0; i < list.size(); i++) {
                    if ("1".equals(Utils.To_String(list.get(i).get("isEdit")))) {
                        if ("bank".equals(activityFlag))
                            DBUtils.deleteCompare(compareBankDao, list.get(i).get("uuid").toString());
                        else
                            DBUtils.deleteCompare(compareTrustDao, list.get(i).get("uuid").toString());
                    }
                }
                // Reloads through the filtered query with whatever filter fields are stored, empty
                // strings until a filter has been applied.
                updateList(1);
                break;
            case R.id.txtEdit:
                // Entering edit mode shows the edit bar and hides the comparison button; leaving
                // it also clears every row mark and resets choose-all.
                isEdit = !isEdit;
                if (isEdit) {
                    txtEdit.setText(R.string.quxiao);
                    layoutEdit.setVisibility(View.VISIBLE);
                    btnComparison.setVisibility(View.GONE);
                } else {
                    txtEdit.setText(R.string.bianji);
                    layoutEdit.setVisibility(View.GONE);
                    btnComparison.setVisibility(View.VISIBLE);
                    for (int i = 0; i < list.size(); i++) {
                        Map<String, Object> mp = list.get(i);
                        mp.put("isEdit", "0");
                        list.set(i, mp);
                    }

                    Drawable img1 = getResources().getDrawable(R.mipmap.img_choose_none);
                    img1.setBounds(0, 0, img1.getMinimumWidth(), img1.getMinimumHeight());
                    txtChooseAll.setCompoundDrawables(img1, null, null, null);
                    isChooseAll = false;
                }
                nuggetsComparisonListAdapter.notifyDataSetChanged();
                break;
            case R.id.txtFilter:
                // Opens the drawer in code even though it is locked against swipes.
                drawerLayout.openDrawer(layoutDrawerContent);
                break;
            case R.id.txtHideProduct:
                // Toggles hiding and rebuilds list from allList; the marks on rows survive because
                // list and allList share the same maps.
                isHide = !isHide;
                if (list != null)
                    list.clear();
                if (isHide) {
                    for (int i = 0; i < allList.size(); i++) {
                        if (!getString(R.string.tingshou).equals(allList.get(i).get("STATUS"))) {
                            list.add(allList.get(i));
                        }
                    }
                    // The icon doubles as a checkbox: the chosen icon means rows with the
                    // R.string.tingshou status are hidden.
                    image = getResources().getDrawable(R.mipmap.img_choose_all);
                } else {
                    list.addAll(allList);
                    image = getResources().getDrawable(R.mipmap.img_choose_none);
                }

                image.setBounds(0, 0, image.getMinimumWidth(), image.getMinimumHeight());
                txtHideProduct.setCompoundDrawables(image, null, null, null);
                nuggetsComparisonListAdapter.notifyDataSetChanged();
                break;
        }
    }


    /**
     * Whether rows with the R.string.tingshou status are left out of list; read by updateList and
     * toggled by txtHideProduct.
     */
    boolean isHide = false;
    /**
     * Mirrors the choose-all icon; reset whenever edit mode ends.
     */
    boolean isChooseAll = false;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgLeft:
                finish();
                break;
            case R.id.txtRight:
                // Builds the add-source options: with an empty token the dialog gets one add
                // option plus cancel, otherwise three add options plus cancel.
                List<String> diaList = new ArrayList<String>();
                String token = SPUtils.getUserInfo(context, Constants.TOKEN);
                // Only an empty string counts as no token; a null token takes the four-entry path.
                if ("".equals(token)) {
                    diaList.add(getString(R.string.congquanbuchanpintianjia));
                } else {
                    diaList.add(getString(R.string.congguanzhuchanpintianjia));
                    diaList.add(getString(R.string.congtuijianchanpintianjia));
                    diaList.add(getString(R.string.congquanbuchanpintianjia));
                }
                diaList.add(getString(R.string.quxiao));

                // The dialog receives the product kind and the "list" tag alongside the option
                // texts.
                ListDialog dlg = new ListDialog(context, 0, diaList, activityFlag, "list");
                if (!dlg.isShowing()) {
                    dlg.show();
                }
                break;
            case R.id.btnComparison:
                // Collects uuids of rows whose "isSelected" is "1"; a row without that entry would
                // fail on toString, but every row built by updateList has it.
                List<String> selectedUuids = new ArrayList<>();
                if (list != null) {
                    for (int i = 0; i < list.size(); i++) {
                        if ("1".equals(list.get(i).get("isSelected").toString())) {
                            selectedUuids.add(Utils.To_String(list.get(i).get("uuid")));
                        }
                    }
                }
                // At least two rows are needed: none shows one toast, exactly one shows another,
                // and for example three selected rows open the details screen with three uuids.
                if (selectedUuids == null || selectedUuids.isEmpty()) {
                    ToastUtils.showToast(context, R.string.ninweitianjiarenhexiang);
                } else if (selectedUuids.size() == 1) {
                    ToastUtils.showToast(context, R.string.ninbixuxuanzeliangtiaoyishangshuju);
                } else {
                    Intent intent = new Intent();
                    if ("bank".equals(activityFlag))
                        intent.setClass(context, BankComparisonDetailsActivity.class);
                    else
                        intent.setClass(context, TrustComparisonDetailsActivity.class);
                    // ArrayList is Serializable, so the uuid list travels as the "list" extra
                    // together with the product kind.
                    intent.putExtra("list", (Serializable) selectedUuids);
                    intent.putExtra(Constants.ACTIVITY_FLAG, activityFlag);
                    startActivity(intent);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Reacts only to the two comparison filter messages; any other MessageEvent is just logged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent messageEvent) {
        LogTool.INSTANCE.i("MessageEvent.....   " + messageEvent.getMessage());
        // The shown list is cleared at once; updateList refills it after the new filter values are
        // stored.
        if ("trust_comp".equals(messageEvent.getMessage()) || "bank_comp".equals(messageEvent.getMessage())) {
            Map<String, Object> inputMap = messageEvent.getMp();
            if (list != null)
                list.clear();
            if ("bank".equals(activityFlag)) {
                // filter positions are turned into "start,end" ranges
                String select4;
                // For banks, positions 1 to 5 give "0,1", "1,3", "3,6", "6,12" and the single
                // value "12" with no end; any other number gives an empty string.
                switch (Utils.To_Int(inputMap.get("select4"))) {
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
                String select6;
                // Positions 1 to 5 give "0,5", "5,10", "10,20", "20,50" and the single value "50";
                // any other number gives an empty string.
                switch (Utils.To_Int(inputMap.get("select6"))) {
                    case 1:
                        select6 = "0,5";
                        break;
                    case 2:
                        select6 = "5,10";
                        break;
                    case 3:
                        select6 = "10,20";
                        break;
                    case 4:
                        select6 = "20,50";
                        break;
                    case 5:
                        select6 = "50";
                        break;
                    default:
                        select6 = "";
                        break;
                }

                // Stored in fields rather than passed along so later filtered reloads, such as the
                // one after a bulk delete, reuse the same values.
                searchR = Utils.To_String(inputMap.get("search"));
                sR1 = Utils.To_String(inputMap.get("select1Value"));
                sR2 = Utils.To_String(inputMap.get("select2Value"));
                sR3 = Utils.To_String(inputMap.get("select3Value"));
                sR4 = select4;
                sR5 = Utils.To_String(inputMap.get("select5Value"));
                sR7 = Utils.To_String(inputMap.get("select7Value"));
                sR8 = Utils.To_String(inputMap.get("select8Value"));

                sR6 = select6;
                // All bank fields are set before this call, so the order of the assignments above
                // does not matter.
                updateList(1);
                drawerLayout.closeDrawers();

            } else {
                // filter positions are turned into "start,end" ranges
                String select2;
                // For trusts, positions 1 to 3 give "0,12", "12,24" and the single value "24"; any
                // other number gives an empty string.
                switch (Utils.To_Int(inputMap.get("select2"))) {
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
                String select3;
                // Positions 1 to 4 give "0,50", "50,100", "100,300" and the single value "300";
                // any other number gives an empty string.
                switch (Utils.To_Int(inputMap.get("select3"))) {
                    case 1:
                        select3 = "0,50";
                        break;
                    case 2:
                        select3 = "50,100";
                        break;
                    case 3:
                        select3 = "100,300";
                        break;
                    case 4:
                        select3 = "300";
                        break;
                    default:
                        select3 = "";
                        break;
                }


                // The trust case writes sR1 to sR5 and sR9 and leaves sR6 to sR8, which only the
                // bank query reads, unchanged.
                searchR = Utils.To_String(inputMap.get("search"));
                sR1 = Utils.To_String(inputMap.get("select1Value"));
                sR2 = select2;
                sR3 = select3;
                sR4 = Utils.To_String(inputMap.get("select4Value"));
                sR5 = Utils.To_String(inputMap.get("select5Value"));
                // sR9 is passed only to the trust query, as its last argument.
                sR9 = Utils.To_String(inputMap.get("select9Value"));
                updateList(1);
                drawerLayout.closeDrawers();
            }

        } else {
            LogTool.INSTANCE.i("ignore  bank and trust other message  ");
        }
    }

    /**
     * Filter values written by Event(MessageEvent) and read by updateList when its flag is not 0;
     * the empty defaults apply until the first filter event.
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
    String searchR = "";

    /**
     * Any ComparisonEvent reloads every stored row without filters and closes the drawer.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(ComparisonEvent messageEvent) {
        LogTool.INSTANCE.i("FinancialProductsComparisonListActivity MessageEvent..........    " + messageEvent.getMessage());
        // The stored filter fields are kept, so a later bulk delete, which reloads with flag 1,
        // applies them again.
        updateList(0);
        drawerLayout.closeDrawers();
    }

    /**
     * Resets the static edit flag and unregisters from EventBus, checking registration first so a
     * second unregister cannot happen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        isEdit = false;
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    /**
     * Parses the response JSON and reads its "result" code before looking at which API method
     * answered.
     */
    @Override
    public void onNext(String resulte, String method) {
        LogTool.INSTANCE.i("onNext " + method);
        Map<String, Object> returnMap = Utils.json2Map(resulte);
        int result = Utils.To_Int(returnMap.get("result"));
        // An invalid token shows the server message, logs the user out and closes this screen.
        if (Constants.INVALID_TOKEN == result) {
            ToastUtils.showToast(context, Utils.To_String(returnMap.get("msg")));
            Utils.Logout(context);
            finish();
        } else if (!method.contains("getBankCompareList") && !method.contains("getTrustCompareList")) {
            // After a bank or trust remove, the server message is shown, the shown list is cleared
            // and the matching remote list is requested with the stored token.
            if (method.contains("removeBanksFromCompareList")) {
                ToastUtils.showToast(context, returnMap.get("msg").toString());
                if (list != null)
                    list.clear();

                String token = SPUtils.getUserInfo(context, Constants.TOKEN);
                combinApi.getBankCompareList(token);
            } else if (method.contains("removeTrustsFromCompareList")) {
                ToastUtils.showToast(context, returnMap.get("msg").toString());
                if (list != null)
                    list.clear();
                String token = SPUtils.getUserInfo(context, Constants.TOKEN);
                combinApi.getTrustCompareList(token);
            }
        }
    }

    /**
     * Failures are only logged; the screen keeps its current rows.
     */
    @Override
    public void onError(ApiException e, String method) {
        LogTool.INSTANCE.i("onError ");
        LogTool.INSTANCE.i("ApiException " + e + " , method " + method);
    }

    /**
     * Deletes the row at pos, an index into list as currently shown, from the matching table, then
     * reloads every stored row without filters.
     */
    @Override
    public void methon1(int pos) {
        LogTool.INSTANCE.i("pos " + pos + "   uuid " + list.get(pos).get("uuid"));
        String[] uuidArr = {Utils.To_String(list.get(pos).get("uuid"))};

        if ("bank".equals(activityFlag))
            DBUtils.deleteCompare(compareBankDao, list.get(pos).get("uuid").toString());
        else
            DBUtils.deleteCompare(compareTrustDao, list.get(pos).get("uuid").toString());

        updateList(0);
    }

    @Override
    public void methon2(int pos, boolean isFollow, String userId) {

    }

    @Override
    public void update() {

    }

    @Override
    public void reply(String id, String content) {

    }

    /**
     * Opens the intro page for the tapped product id, choosing the bank or trust screen by
     * activityFlag; pos, content and type are not used.
     */
    @Override
    public void select(String id, String pos, String content, String type) {
        if ("bank".equals(activityFlag)) {
            Intent intent = new Intent(context, BankProductIntroduceActivity.class);
            intent.putExtra("id", id);
            startActivity(intent);
        } else {
            Intent intent = new Intent(context, TrustProductIntroduceActivity.class);
            intent.putExtra("id", id);
            startActivity(intent);
        }
    }
}
