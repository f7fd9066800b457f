/*
 * Shows the detail page of one trust product, whose id comes from the "id" intent extra. onCreate
 * sets up the views and asks CombinApi for the product detail. When that reply arrives, onNext
 * fills the views, writes a browsing-history row and loads the related companies, then asks for
 * the first page of comments. Every later reply (likes, follows, comment changes) also comes back
 * through onNext, which updates shared fields such as dataMap, list, iLikes, likeTimes,
 * iAttentioned, likeType and lastCommentId. Most click actions need dataMap, which stays null
 * until a detail reply with data arrives, and many send a user with an empty token to
 * LoginActivity first.
 */
package com.zalbera.jjrb.caifu.ui.view.nuggets;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.app.App;
import com.zalbera.jjrb.caifu.app.Constants;
import com.zalbera.jjrb.caifu.net.CombinApi;
import com.zalbera.jjrb.caifu.ui.adapter.CommentReplyAdapter;
import com.zalbera.jjrb.caifu.ui.adapter.CompanyAdapter;
import com.zalbera.jjrb.caifu.ui.base.BaseShareActivity;
import com.zalbera.jjrb.caifu.ui.dialog.AssessmentDialog;
import com.zalbera.jjrb.caifu.ui.dialog.CalcDialog;
import com.zalbera.jjrb.caifu.ui.dialog.CommentDialog;
import com.zalbera.jjrb.caifu.ui.interfa.CommentEvent;
import com.zalbera.jjrb.caifu.ui.interfa.MyEvent;
import com.zalbera.jjrb.caifu.ui.interfa.SelectEvent;
import com.zalbera.jjrb.caifu.ui.view.assessment.AssessmentLogoActivity;
import com.zalbera.jjrb.caifu.ui.view.login.LoginActivity;
import com.zalbera.jjrb.caifu.ui.widget.GaugeView;
import com.zalbera.jjrb.caifu.ui.widget.HalfCircleNumberProgress;
import com.zalbera.jjrb.caifu.ui.widget.HorizontalProgressBar;
import com.zalbera.jjrb.caifu.utils.DBUtils;
import com.zalbera.jjrb.caifu.utils.LogTool;
import com.zalbera.jjrb.caifu.utils.SPUtils;
import com.zalbera.jjrb.caifu.utils.ToastUtils;
import com.zalbera.jjrb.caifu.utils.Utils;
import com.xudq.rxbella.api.BaseApi;
import com.xudq.rxbella.bean.CompareTrust;
import com.xudq.rxbella.bean.CompareTrustDao;
import com.xudq.rxbella.bean.HistoryRecords;
import com.xudq.rxbella.bean.HistoryRecordsDao;
import com.xudq.rxbella.exception.ApiException;
import com.xudq.rxbella.listener.HttpOnNextListener;
import com.xudq.sideslip.view.MyRecycleview;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The activity itself is passed as the listener to CombinApi, both adapters and the dialogs. That
 * is why network replies, row taps, the comment text and calculator results all come back as
 * callbacks on this one instance.
 */
public class TrustProductIntroduceActivity extends BaseShareActivity implements HttpOnNextListener, MyEvent, CommentDialog.OnSendListener, CommentEvent, SelectEvent {
    @BindView(R.id.imgLeft)
    ImageView imgLeft;
    @BindView(R.id.imgMessage)
    ImageButton imgMessage;
    @BindView(R.id.imgShare)
    ImageView imgShare;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.layoutComparison)
    RelativeLayout layoutComparison;
    @BindView(R.id.imgComparison)
    ImageButton imgComparison;
    @BindView(R.id.txtComparisonNum)
    TextView txtComparisonNum;
    @BindView(R.id.horizontalProgressBar)
    HorizontalProgressBar horizontalProgressBar;
    @BindView(R.id.gaugeView1)
    GaugeView gaugeView1;
    @BindView(R.id.gaugeView2)
    GaugeView gaugeView2;
    @BindView(R.id.gaugeView3)
    GaugeView gaugeView3;
    @BindView(R.id.txtName)
    TextView txtName;
    @BindView(R.id.txtRiskType)
    TextView txtRiskType;
    @BindView(R.id.txtTrustName)
    TextView txtTrustName;
    @BindView(R.id.txtTrustScale)
    TextView txtTrustScale;
    @BindView(R.id.txtInvestmentDirection)
    TextView txtInvestmentDirection;
    @BindView(R.id.txtDistributionArea)
    TextView txtDistributionArea;
    @BindView(R.id.txtProfitType)
    TextView txtProfitType;
    @BindView(R.id.txtDay)
    TextView txtDay;
    @BindView(R.id.txtAmount)
    TextView txtAmount;
    @BindView(R.id.txtInterestDay)
    TextView txtInterestDay;
    @BindView(R.id.txtInvestmentType)
    TextView txtInvestmentType;
    @BindView(R.id.txtInvestmentProjectAddress)
    TextView txtInvestmentProjectAddress;
    @BindView(R.id.txtTrusteeshipBank)
    TextView txtTrusteeshipBank;
    @BindView(R.id.txtIssueTime)
    TextView txtIssueTime;
    @BindView(R.id.recyclerView)
    MyRecycleview recyclerView;
    @BindView(R.id.recyclerView2)
    MyRecycleview recyclerView2;

    @BindView(R.id.txtMoreComment)
    TextView txtMoreComment;
    @BindView(R.id.txtReturnMethon)
    TextView txtReturnMethon;
    @BindView(R.id.txtCapitalOperate)
    TextView txtCapitalOperate;
    @BindView(R.id.txtRiskPrompt)
    TextView txtRiskPrompt;
    @BindView(R.id.txtRiskPrompt1)
    TextView txtRiskPrompt1;
    @BindView(R.id.txtExpectedProfitRate)
    TextView txtExpectedProfitRate;
    @BindView(R.id.halfCircleNumberProgress)
    HalfCircleNumberProgress halfCircleNumberProgress;
    @BindView(R.id.layoutMatchedDegree)
    LinearLayout layoutMatchedDegree;
    @BindView(R.id.txtMatchedDegreeDesc)
    TextView txtMatchedDegreeDesc;
    @BindView(R.id.layoutAssessment)
    LinearLayout layoutAssessment;
    @BindView(R.id.txtAssessment)
    TextView txtAssessment;
    @BindView(R.id.txtEndDate)
    TextView txtEndDate;
    @BindView(R.id.txtStartDate)
    TextView txtStartDate;
    @BindView(R.id.txtFabulous)
    TextView txtFabulous;
    @BindView(R.id.txtCalc)
    TextView txtCalc;

    @BindView(R.id.layoutRisk1)
    LinearLayout layoutRisk1;
    @BindView(R.id.layoutRisk2)
    LinearLayout layoutRisk2;

    @BindView(R.id.imgCollection)
    ImageView imgCollection;
    @BindView(R.id.imgRisk)
    ImageView imgRisk;
    @BindView(R.id.txtRemainDay)
    TextView txtRemainDay;
    @BindView(R.id.layoutIssuingTrust)
    LinearLayout layoutIssuingTrust;
    @BindView(R.id.layoutCapitalOperate)
    LinearLayout layoutCapitalOperate;
    @BindView(R.id.txtAddCompare)
    TextView txtAddCompare;

    @BindView(R.id.txtBuyFromDot)
    TextView txtBuyFromDot;
    @BindView(R.id.txtExpireHonourDay)
    TextView txtExpireHonourDay;
    @BindView(R.id.imgRight)
    ImageView imgRight;
    CommentReplyAdapter customerIntroduceAdapter;
    CompanyAdapter companyAdapter;
    /**
     * Holds the comment rows in the key layout built in the getCommentList branch. The adapter is
     * given this same list object, so the code changes it in place (clear, add) and then calls
     * notifyDataSetChanged. It is never reassigned.
     */
    List<Map<String, Object>> list;
    /**
     * Filled from the "refCompany" array in the detail reply and shown by companyAdapter. reply()
     * reads a row from it by index.
     */
    List<Map<String, Object>> companyList;
    Context context;
    int lastCommentId = 1;
    /**
     * Page size for comments. It is sent as pageSize on "more" requests and compared with each
     * reply's row count to decide whether the "more" button stays visible.
     */
    int top = Constants.TOP;
    CombinApi combinApi;
    /**
     * The "data" object of the detail reply. It is null until that reply arrives, and it stays
     * null if the reply has no data, so the share, calculator, compare, follow, buy and
     * capital-operation actions check it first.
     */
    Map<String, Object> dataMap;
    CompareTrustDao compareDao;
    HistoryRecordsDao historyRecordsDao;
    String productId;
    /**
     * iAttentioned and iLikes are 0/1 flags read from the detail reply. They choose follow or
     * unfollow and like or unlike, and they flip only after a successful reply. likeTimes is kept
     * locally and moved by one on each success instead of being fetched again.
     */
    int iAttentioned = 0, iLikes = 0, likeTimes = 0;
    /**
     * Copied out of the detail reply so they can be passed to IssuingBankActivity and
     * InfoPublicityActivity. Both stay null until the detail has loaded, and those two click paths
     * do not check for that.
     */
    String orgName, riskWarning;
    int likeType;
    /**
     * Set at the end of onCreate, after the detail request, which gets its own device id. All
     * later requests read this field, except methon1, which fetches the id again.
     */
    String deviceId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trust_product_introduce);
        ButterKnife.bind(this);

        // The compare list and the browsing history are stored locally through these DAOs from the
        // app-wide session, not on the server.
        compareDao = App.getInstance().getDaoSession().getCompareTrustDao();
        historyRecordsDao = App.getInstance().getDaoSession().getHistoryRecordsDao();

        context = this;
        txtTitle.setText(R.string.chanpinjieshao);

        layoutComparison.setVisibility(View.VISIBLE);
        horizontalProgressBar.setProgress(48);
        //设置仪表盘标题

        gaugeView1.setTitle(getString(R.string.shouyixing));
        gaugeView2.setTitle(getString(R.string.liudongxing));
        gaugeView3.setTitle(getString(R.string.fengxianxing));

        // Each RecyclerView gets its own LinearLayoutManager, because one manager instance can
        // serve only one RecyclerView.
        LinearLayoutManager lm = new LinearLayoutManager(context);
        lm.setOrientation(LinearLayoutManager.VERTICAL);
        lm.setSmoothScrollbarEnabled(true);
        // Auto-measure lets the list size itself to its content, and turning nested scrolling off
        // keeps it from taking part in nested scrolling. Together they let the list sit inside a
        // larger page and show all its rows.
        lm.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(lm);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);

        LinearLayoutManager lm2 = new LinearLayoutManager(context);
        lm2.setOrientation(LinearLayoutManager.VERTICAL);
        lm2.setSmoothScrollbarEnabled(true);
        lm2.setAutoMeasureEnabled(true);
        recyclerView2.setLayoutManager(lm2);
        recyclerView2.setHasFixedSize(true);
        recyclerView2.setNestedScrollingEnabled(false);
        // A maximum of 100 lets the matchedDegree percentage be passed to setCurrentCount
        // unchanged.
        halfCircleNumberProgress.setMaxCount(100f);

        list = new ArrayList<>();
        // The adapter receives the activity three times, as its event targets. Row like taps
        // arrive in methon1 and delete taps in delComment.
        customerIntroduceAdapter = new CommentReplyAdapter(context, this,
                list, Constants.FIND_CUSTOMER_INTRODUCE, this, this);
        recyclerView.setAdapter(customerIntroduceAdapter);

        companyList = new ArrayList<>();
        companyAdapter = new CompanyAdapter(context, companyList, this);
        recyclerView2.setAdapter(companyAdapter);
        // productId goes into the detail, comment, like, share and risk-page requests. It is read
        // once here.
        productId = getIntent().getStringExtra("id");
        imgRight.setImageDrawable(getResources().getDrawable(R.mipmap.img_nuggets_more));
        // The compare badge is filled from the local DB at once, before any network reply.
        setCompareNum();
        // 请求权限
        Utils.requestPermission(this);
        combinApi = new CombinApi(this, this);
        // Starts the loading chain. The detail reply fills the page and then starts the first
        // comment-page request.
        combinApi.getTrustDetail(productId, SPUtils.getUserInfo(context, Constants.TOKEN), Utils.getDeviceId(context));

        deviceId = Utils.getDeviceId(context);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null && NUM_COMMENT_SUCCESS == requestCode) {
            if (list != null) {
                list.clear();
            }
            lastCommentId = 1;
            Map<String, String> input = new HashMap<>();
            input.put("contentId", productId);
            input.put("type", "5");
            input.put("token", SPUtils.getUserInfo(context, Constants.TOKEN));
            input.put("deviceId", deviceId);
            combinApi.getCommentList(input);
        }
    }

    @OnClick({R.id.imgLeft, R.id.imgMessage, R.id.imgShare, R.id.imgRisk, R.id.txtAddCompare, R.id.layoutIssuingTrust, R.id.layoutCapitalOperate,
            R.id.txtBuyFromDot, R.id.txtCalc, R.id.imgCollection, R.id.imgRight, R.id.imgComparison, R.id.txtMoreComment, R.id.txtFabulous,
            R.id.txtAssessment})
    public void onViewClicked(View view) {
        // A new Intent is made for each click and used by the branches that open other screens.
        // The other branches ignore it.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.imgLeft:
                finish();
                break;
            case R.id.imgMessage:
                // An empty stored token is treated as logged out. Each action sends the user to
                // LoginActivity with its own request code instead of going on.
                if ("".equals(SPUtils.getUserInfo(context, Constants.TOKEN))) {
                    startActivityForResult(new Intent(context, LoginActivity.class), 5);
                } else {
                    // The dialog is given the activity both as its event target and as its send
                    // listener. The typed text comes back through sendComment.
                    CommentDialog cDlg = new CommentDialog(context, this);
                    cDlg.setOnSendListener(this);
                    if (!cDlg.isShowing())
                        cDlg.show();
                }
                break;
            case R.id.imgComparison:
                intent.setClass(context, FinancialProductsComparisonListActivity.class);
                intent.putExtra(Constants.ACTIVITY_FLAG, "trust");
                startActivity(intent);
                break;
            case R.id.imgShare:
                // The share link is BaseApi.baseUrl plus a fixed path plus productId. The share
                // itself also needs productName, so nothing happens until the detail has loaded.
                String url = BaseApi.baseUrl + "/m/v3/trust/detail/toDetail/" + productId;
                if (dataMap != null) {
                    wechatShare(url, Utils.To_String(dataMap.get("productName")), productId, Constants.SHARE_TRUST, SPUtils.getUserInfo(context, Constants.TOKEN));
                }
                break;
            case R.id.imgRight:
                if ("".equals(SPUtils.getUserInfo(context, Constants.TOKEN))) {
                    startActivityForResult(new Intent(context, LoginActivity.class), 99);
                } else if (dataMap != null) {
                    // Asks for a login first, then opens the assessment dialog with the trust
                    // company and investment field from the detail.
                    AssessmentDialog dlgg = new AssessmentDialog(
                            context, Constants.FLAG_TRUST_DETAIL, Utils.To_String(dataMap.get("trustCompany")), Utils
                            .To_String(dataMap.get("investmentField")));
                    if (!dlgg.isShowing())
                        dlgg.show();
                }
                break;
            case R.id.layoutCapitalOperate:
                if (dataMap == null) {
                    break;
                }
                // Passes five text fields of the detail to CapitalOperationActivity. Each goes
                // through Utils.To_String, so a missing key goes through the same path as a
                // present one.
                intent.putExtra("financingParty", Utils.To_String(dataMap.get("financingParty")));
                intent.putExtra("assetManager", Utils.To_String(dataMap.get("assetManager")));
                intent.putExtra("windControlMeasures", Utils.To_String(dataMap.get("windControlMeasures")));
                intent.putExtra("useFunds", Utils.To_String(dataMap.get("useFunds")));
                intent.putExtra("sourcePayment", Utils.To_String(dataMap.get("sourcePayment")));
                intent.setClass(context, CapitalOperationActivity.class);
                startActivity(intent);
                break;
            case R.id.layoutIssuingTrust:
                // Unlike most branches this one does not check dataMap, so orgName is null if the
                // detail has not arrived yet.
                intent.setClass(context, IssuingBankActivity.class);
                intent.putExtra("orgName", orgName);
                intent.putExtra(Constants.ACTIVITY_FLAG, "trust");
                startActivity(intent);
                break;
            case R.id.txtCalc:
                if (dataMap == null) {
                    break;
                }
                // The calculator gets the whole detail map and reports its result back through
                // calc(), which replaces the estimate shown in txtCalc.
                CalcDialog dlg = new CalcDialog(this, 0, "trust", dataMap, this);
                if (!dlg.isShowing())
                    dlg.show();

                break;
            case R.id.txtAddCompare:
                if (dataMap != null) {
                    // Saves a snapshot of the current detail as a local compare row. Whether it
                    // counts as new is decided by DBUtils.insertCompare.
                    CompareTrust compare = new CompareTrust();

                    // The row key is the current time in milliseconds.
                    compare.setId(System.currentTimeMillis());
                    compare.setUuid(Utils.To_String(dataMap.get("uuid")));
                    compare.setProductId(Utils.To_String(dataMap.get("productId")));
                    compare.setProductName(Utils.To_String(dataMap.get("productName")));
                    compare.setTrustCompany(Utils.To_String(dataMap.get("trustCompany")));
                    // The trust size is rounded to two places with Utils.To_Double and stored as
                    // text.
                    compare.setTrustSize(Utils.To_Double(dataMap.get("trustSize"),2) + "");
                    compare.setExpectedReturn(Utils.To_Double_NOT_NULL(dataMap.get("expectedReturn")));
                    compare.setInvestmentField(Utils.To_String(dataMap.get("investmentField")));
                    compare.setRegion(Utils.To_String(dataMap.get("region")));
                    compare.setInitialAmount(Utils.To_String(dataMap.get("initialAmount")));
                    compare.setRiskWarning(Utils.To_String(dataMap.get("riskWarning")));

                    // The collection start and end are stored as millisecond numbers in text form,
                    // not as formatted dates.
                    long startDate = Utils.To_Long(dataMap.get("collectStartDate"));
                    long endDate = Utils.To_Long(dataMap.get("collectEndDate"));
                    long curDate = System.currentTimeMillis();
                    //收款开始时间
                    compare.setStartDate(Utils.To_String(startDate));
                    //收款结束时间
                    compare.setEndDate(Utils.To_String(endDate));
                    compare.setInterestType(Utils.To_String(dataMap.get("incomeDistribution")));
                    compare.setSaleState(Utils.To_String(dataMap.get("saleState")));

                    // Each score is multiplied by 10, then bucketed with strict thresholds: above
                    // 66 is 高, above 33 is 中, anything else is 低. For example, a profitability of
                    // 7.2 gives 72 and "高", 5.0 gives 50 and "中", and 3.3 gives 33, which is not
                    // above 33, so "低". The gauges in onNext use the same ×10 scale.
                    int iProfitability = Utils.To_Int(Utils.To_Float(dataMap.get("profitability"), 1) * 10);
                    int iMobility = Utils.To_Int(Utils.To_Float(dataMap.get("mobility"), 1) * 10);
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

                    compare.setMatchingDegree(Utils
                            .To_String(Utils.To_Float(dataMap.get("matchedDegree"), 2)));
                    compare.setInvestmentTerm(Utils.To_Int(dataMap.get("productDeadline")));
                    // Only a RETURN_SUCCESS result counts the row as added, shows the success
                    // toast and recounts the badge from the DB. Any other result shows the
                    // "already in the compare list" toast.
                    if (Constants.RETURN_SUCCESS == DBUtils.insertCompare(compareDao, compare)) {
                        ToastUtils.showToast(context, getString(R.string.chenggong) + getString(R.string.jiaruduibi));
                        setCompareNum();
                    } else {
                        ToastUtils.showToast(context, getString(R.string.yizaiduibiqingdan));
                    }
                }
                break;
            case R.id.imgCollection:
                if ("".equals(SPUtils.getUserInfo(context, Constants.TOKEN))) {
                    startActivityForResult(new Intent(context,
                            LoginActivity.class), 2);
                } else {
                    if (dataMap != null) {
                        // Follow and unfollow send the same token, type "7" and deviceId. Follow
                        // sends the uuid under "id", unfollow under "ids", and iAttentioned
                        // decides which call is made.
                        Map<String, Object> inputF = new HashMap<>();
                        inputF.put("token", SPUtils.getUserInfo(context, Constants.TOKEN));
                        inputF.put("type", "7");
                        inputF.put("deviceId", deviceId);
                        if (iAttentioned == 0) {
                            inputF.put("id", Utils.To_String(dataMap.get("uuid")));
                            combinApi.followContent(inputF);
                        } else {
                            inputF.put("ids", Utils.To_String(dataMap.get("uuid")));
                            combinApi.unFollowContent(inputF);
                        }
                    }
                }
                break;
            case R.id.imgRisk:
                // Opens the same screen as reply(), but with this product's id and no orgName.
                intent.setClass(context, InfoPublicityActivity.class);
                intent.putExtra("riskWarning", riskWarning);
                intent.putExtra("type", "1");
                intent.putExtra("id", productId);
                startActivity(intent);
                break;
            case R.id.txtAssessment:
                if ("".equals(SPUtils.getUserInfo(context, Constants.TOKEN))) {
                    startActivityForResult(new Intent(context, LoginActivity.class), 3);
                } else {
                    startActivity(new Intent(context, AssessmentLogoActivity.class));
                }
                break;
            case R.id.txtBuyFromDot:
                if ("".equals(SPUtils.getUserInfo(context, Constants.TOKEN))) {
                    startActivityForResult(new Intent(context, LoginActivity.class), 2);
                } else if (dataMap != null) {
                    // Sends a record of the buy tap, then opens the product's "url" through
                    // ACTION_VIEW. No onNext branch matches this request's method name, so its
                    // reply is only checked for INVALID_TOKEN.
                    combinApi.recordTrustToPayTimes(Utils.To_String(dataMap.get("uuid")), SPUtils.getUserInfo(context, Constants.TOKEN));
                    Uri uri = Uri.parse(Utils.To_String(dataMap.get("url")));
                    startActivity(new Intent(Intent.ACTION_VIEW, uri));
                }
                break;

            case R.id.txtFabulous:
                if ("".equals(SPUtils.getUserInfo(context, Constants.TOKEN))) {
                    startActivityForResult(new Intent(context,
                            LoginActivity.class), 3);
                } else {
                    // likeType is set before the request so that the like reply updates the
                    // product's own counter and icon. This request sends the product id with
                    // contentType "5" and no "type" key, while comment likes in methon1 add type
                    // "0".
                    likeType = Constants.LIKE_CONTENT;
                    Map<String, String> input = new HashMap<>();
                    input.put("token", SPUtils.getUserInfo(context, Constants.TOKEN));
                    input.put("id", String.valueOf(productId));
                    input.put("contentType", "5");
                    input.put("deviceId", deviceId);

                    if (iLikes == 0) {
                        combinApi.likeRecord(input);
                    } else {
                        combinApi.unLikeRecord(input);
                    }
                }
                break;

            case R.id.txtMoreComment:
                if (list != null && !list.isEmpty()) {
                    int max = list.size();
                    // "More" pages by the id of the last loaded comment, sent as lastId, not by a
                    // page number. lastCommentId only carries that id, and the refresh paths reset
                    // it to 1.
                    lastCommentId = Utils.To_Int(list.get(max - 1).get("commentId"));
                    Map<String, String> inputC = new HashMap<>();
                    inputC.put("contentId", productId);

                    inputC.put("type", "5");
                    inputC.put("lastId", String.valueOf(lastCommentId));
                    // Only "more" requests send lastId and pageSize. The refresh and first-load
                    // requests leave both out.
                    inputC.put("pageSize", String.valueOf(top));
                    inputC.put("token", SPUtils.getUserInfo(context, Constants.TOKEN));
                    inputC.put("deviceId", deviceId);
                    combinApi.getCommentList(inputC);
                }
                break;
        }
    }

    /**
     * Shows how many compare rows are stored locally. A null or empty result hides the badge by
     * making its background transparent and its text empty.
     */
    private void setCompareNum() {
        // 查询比较列表
        List<CompareTrust> tempList = DBUtils.queryCompareList(compareDao);
        if (tempList == null || tempList.isEmpty()) {
            txtComparisonNum.setBackgroundResource(R.color.transparent);
            txtComparisonNum.setText("");
        } else {
            txtComparisonNum.setBackgroundResource(R.drawable.bg_red_circle);
            txtComparisonNum.setText("" + tempList.size());
        }
    }

    /**
     * Every API reply comes through here, told apart only by a substring test on the method name.
     * The branch order matters wherever one name contains another. The "result" code is read once,
     * and each action branch treats Constants.ISUCCESS as success.
     */
    @Override
    public void onNext(String resulte, String method) {
        LogTool.INSTANCE.i("onNext " + method);
        Map<String, Object> returnMap = Utils.json2Map(resulte);
        // The result code is checked for INVALID_TOKEN before any method branch, so that reply,
        // whatever request it answers, logs the user out and closes the page without running any
        // branch.
        int result = Utils.To_Int(returnMap.get("result"));
        if (Constants.INVALID_TOKEN == result) {
            ToastUtils.showToast(context, Utils.To_String(returnMap.get("msg")));
            Utils.Logout(context);
            finish();
        } else if (method.contains("getTrustDetail")) {

            dataMap = (Map<String, Object>) returnMap.get("data");
            if (dataMap != null) {

                // Each detail load writes one history row, keyed and time-stamped with the current
                // time in milliseconds.
                HistoryRecords history = new HistoryRecords();
                long time = System.currentTimeMillis();
                history.setId(time);
                history.setUpdateTime(time);
                history.setUuid(Utils.To_String(dataMap.get("uuid")));
                // Display strings are built here. For example, an expectedReturn of 7.5 gives
                // "7.5%", and an initialAmount of 100 gives "100" followed by the wan and qitou
                // strings.
                history.setExpectedReturn(Utils.To_Double_NOT_NULL(dataMap.get("expectedReturn")) + "%");
                history.setInitialAmount(Utils.To_Int(dataMap.get("initialAmount")) + getString(R.string.wan) + getString(R.string.qitou));
                history.setProductName(Utils.To_String(dataMap.get("productName")));
                history.setInvestmentDays(Utils.To_Int(dataMap.get("productDeadline")) + "");
                history.setType("trust");

                long startDate = Utils.To_Long(dataMap.get("collectStartDate"));
                long endDate = Utils.To_Long(dataMap.get("collectEndDate"));
                long curDate = System.currentTimeMillis();

                // The status comes from the collection window, with both ends inclusive. A current
                // time between start and end gives zaishou, a time after the end gives tingshou,
                // and a time before the start gives yushou.
                if (curDate >= startDate && curDate <= endDate) {
                    history.setStatus(getString(R.string.zaishou));
                } else if (curDate > endDate) {
                    history.setStatus(getString(R.string.tingshou));
                } else {
                    history.setStatus(getString(R.string.yushou));
                }

                DBUtils.insertHistory(historyRecordsDao, history);

                // Only an isSignRisk of 1 shows the risk icon and layoutRisk1. Any other value,
                // including a missing key, shows layoutRisk2 instead.
                if (Utils.To_Int(dataMap.get("isSignRisk")) == 1) {
                    imgRisk.setVisibility(View.VISIBLE);
                    layoutRisk1.setVisibility(View.VISIBLE);
                    layoutRisk2.setVisibility(View.GONE);
                } else {
                    imgRisk.setVisibility(View.GONE);
                    layoutRisk1.setVisibility(View.GONE);
                    layoutRisk2.setVisibility(View.VISIBLE);
                }
                riskWarning = Utils.To_String(dataMap.get("riskWarning"));
                int investmentTerm = Utils.To_Int(dataMap.get("productDeadline"));

                // The estimated income is initialAmount × 10000 × (expectedReturn / 100) ×
                // productDeadline / 12, rounded to two places. productDeadline is the same value
                // txtDay shows with the yue suffix. For example, 100 and 7.5 over 24 give
                // 1,000,000 × 0.075 × 2 = 150000.0. calc() later overwrites this text with the
                // calculator's result.
                txtCalc.setText(Utils.To_Double(Utils.To_Double(dataMap.get("initialAmount"), 2) * 10000 * (Utils.To_Double(dataMap.get("expectedReturn"), 2) / 100) * investmentTerm / 12, 2) + getString(R.string.yuan));
                // 配置率文字描述
                String strMatchedDegreeDesc = getString(R.string.matched_degree_desc)
                        + Utils.To_String(Utils.To_Int(dataMap.get("matchedDegree")))
                        + "%";
                txtMatchedDegreeDesc.setText(strMatchedDegreeDesc);
                // The gauges use the score ×10, so 7.2 shows as 72. This is the same scale the
                // compare thresholds use.
                gaugeView1.setRealTimeValue(Utils.To_Int(Utils.To_Float(dataMap.get("profitability"), 1) * 10));
                gaugeView2.setRealTimeValue(Utils.To_Int(Utils.To_Float(dataMap.get("mobility"), 1) * 10));
                gaugeView3.setRealTimeValue(Utils.To_Int(Utils.To_Float(dataMap.get("risk"), 1) * 10));

                // A missing or null matchedDegree hides the match gauge and shows the assessment
                // prompt instead. Otherwise the value goes to the gauge, whose maximum was set to
                // 100.
                if (dataMap.get("matchedDegree") == null) {
                    layoutMatchedDegree.setVisibility(View.GONE);
                    layoutAssessment.setVisibility(View.VISIBLE);
                } else {
                    layoutAssessment.setVisibility(View.GONE);
                    layoutMatchedDegree.setVisibility(View.VISIBLE);
                    halfCircleNumberProgress.setCurrentCount(Utils.To_Float(dataMap.get("matchedDegree"), 2));
                }
                // Kept for the layoutIssuingTrust click, which passes it on as orgName.
                orgName = Utils.To_String(dataMap.get("trustCompany"));

                txtExpectedProfitRate.setText(Utils.To_Double_NOT_NULL(dataMap.get("expectedReturn")) + "%");
                txtName.setText(Utils.To_String(dataMap.get("productName")));
                txtTrustName.setText(Utils.To_String(dataMap.get("trustCompany")));
                txtTrustScale.setText(Utils.To_Double_NULL(dataMap.get("trustSize")));
                txtInvestmentDirection.setText(Utils.To_String(dataMap.get("investmentField")));
                txtDistributionArea.setText(Utils.To_String(dataMap.get("region")));

                txtInterestDay.setText(Utils.long2Date(Utils.To_Long(dataMap
                        .get("recommendStartDate"))));
                txtInvestmentType.setText(Utils.To_String(dataMap.get("investmentMode")));
                txtInvestmentProjectAddress.setText(Utils.To_String(dataMap.get("projectLocation")));
                txtTrusteeshipBank.setText(Utils.To_String(dataMap.get("fundTrusteeship")));
                txtIssueTime.setText(Utils.long2Date(Utils.To_Long(dataMap.get("startDate"))));

                // incomeType and riskLevel replace the layout's text only when non-empty, so an
                // empty value leaves whatever the layout shows.
                String incomeType = Utils.To_String(dataMap.get("incomeType"));//收益类型
                if (!"".equals(incomeType)) {
                    txtProfitType.setText(incomeType);
                }


                String riskLevel = Utils.To_String(dataMap.get("riskLevel"));//风险等级
                if (!"".equals(riskLevel)) {
                    txtRiskType.setText(riskLevel);
                }


                txtCapitalOperate.setText(Utils
                        .To_String(dataMap.get("useFunds")));
                txtReturnMethon.setText(Utils.To_String(dataMap.get("incomeDistribution")));
                txtDay.setText(Utils.To_Int(dataMap.get("productDeadline")) + getString(R.string.yue));
                txtAmount.setText(Utils.To_String(dataMap.get("initialAmount")) + getString(R.string.wanyuan));

                txtStartDate.setText(Utils.long2Date(Utils.To_Long(dataMap
                        .get("collectStartDate"))));
                txtEndDate.setText(Utils.long2Date(Utils
                        .To_Long(dataMap.get("collectEndDate"))));

                // This local riskWarning hides the field of the same name. An empty warning puts
                // trust_risk_prompt into both prompt views; otherwise both show the server text.
                String riskWarning = Utils.To_String(dataMap.get("riskWarning"));
                if ("".equals(riskWarning)) {
                    txtRiskPrompt.setText(R.string.trust_risk_prompt);
                    txtRiskPrompt1.setText(R.string.trust_risk_prompt);
                } else {
                    txtRiskPrompt.setText(Utils.To_String(dataMap.get("riskWarning")));
                    txtRiskPrompt1.setText(Utils.To_String(dataMap.get("riskWarning")));
                }
                // The like state and count are kept in fields so that later like and unlike
                // replies can update the view without reloading the detail.
                iLikes = Utils.To_Int(dataMap.get("isLike"));
                likeTimes = Utils.To_Int(dataMap.get("likeTimes"));
                Drawable image;

                if (iLikes == 0) {
                    image = getResources().getDrawable(R.mipmap.img_like_un);
                } else {
                    image = getResources().getDrawable(R.mipmap.img_like);
                }

                // "refCompany" is read from the top level of the reply, not from "data". Its rows
                // are appended to companyList, and the detail is requested only once, in onCreate.
                List<Map<String, Object>> tempList = (List<Map<String, Object>>) returnMap.get("refCompany");
                if (tempList != null) {
                    companyList.addAll(tempList);
                } else {
                    LogTool.INSTANCE.i("tempList  is null");
                }
                companyAdapter.notifyDataSetChanged();

                txtFabulous.setText(likeTimes + "");
                image.setBounds(0, 0, image.getMinimumWidth(),
                        image.getMinimumHeight());

                txtFabulous.setCompoundDrawables(image, null, null, null);

                // The mapping here (0 gives img_collection, otherwise img_collection_un) matches
                // what the unfollow and follow success branches set.
                iAttentioned = Utils.To_Int(dataMap.get("isAttentioned"));
                if (iAttentioned == 0) {
                    imgCollection.setImageDrawable(getResources().getDrawable(R.mipmap.img_collection));
                } else {
                    imgCollection.setImageDrawable(getResources().getDrawable(R.mipmap.img_collection_un));
                }


                // The first comment page is requested only after the detail has arrived, and only
                // while no comments are loaded, with no lastId or pageSize.
                if (list == null || list.isEmpty()) {
                    Map<String, String> inputC = new HashMap<>();
                    inputC.put("contentId", productId);

                    inputC.put("type", "5");
                    inputC.put("token", SPUtils.getUserInfo(context, Constants.TOKEN));
                    inputC.put("deviceId", deviceId);
                    combinApi.getCommentList(inputC);
                }
            } else {
                LogTool.INSTANCE.e("dataMap   is null ");
            }
        } else if (method.contains("addTrustToCompareList")) {
            ToastUtils.showToast(context, Utils.To_String(returnMap.get("msg")));
        } else if (method.contains("unLikeRecord")) {
            ToastUtils.showToast(context, Utils.To_String(returnMap.get("msg")));
            if (Constants.ISUCCESS == Utils.To_Int(returnMap.get("result"))) {
                // likeType tells a comment like (LIKE_COMMENT, set in methon1) apart from a like on
                // the product itself (LIKE_CONTENT, set by txtFabulous). It is one shared field, so
                // only the most recent tap decides how a reply is handled. Any other value is
                // ignored.
                switch (likeType) {
                    // A comment like or unlike reloads the first comment page, clearing the list
                    // and resetting lastCommentId, so the row counts come from the server.
                    case Constants.LIKE_COMMENT:
                        if (list != null) {
                            list.clear();
                        }
                        lastCommentId = 1;
                        Map<String, String> input = new HashMap<>();
                        input.put("contentId", productId);
                        input.put("type", "5");
                        input.put("token", SPUtils.getUserInfo(context, Constants.TOKEN));
                        input.put("deviceId", deviceId);
                        combinApi.getCommentList(input);
                        break;
                    case Constants.LIKE_CONTENT:
                        // A product unlike is applied locally: the flag goes to 0, the count drops
                        // by one and the icon switches to img_like_un.
                        iLikes = 0;
                        likeTimes--;
                        txtFabulous.setText(likeTimes + "");
                        Drawable image = getResources().getDrawable(R.mipmap.img_like_un);
                        image.setBounds(0, 0, image.getMinimumWidth(),
                                image.getMinimumHeight());
                        txtFabulous.setCompoundDrawables(image, null, null, null);
                        break;
                }
            }

        } else if (method.contains("likeRecord")) {
            ToastUtils.showToast(context, Utils.To_String(returnMap.get("msg")));
            if (Constants.ISUCCESS == Utils.To_Int(returnMap.get("result"))) {
                switch (likeType) {
                    case Constants.LIKE_COMMENT:
                        if (list != null) {
                            list.clear();
                        }
                        lastCommentId = 1;
                        Map<String, String> input = new HashMap<>();
                        input.put("contentId", productId);
                        input.put("type", "5");
                        input.put("token", SPUtils.getUserInfo(context, Constants.TOKEN));
                        input.put("deviceId", deviceId);
                        combinApi.getCommentList(input);
                        break;
                    case Constants.LIKE_CONTENT:
                        // A product like is applied locally: the flag goes to 1, the count rises
                        // by one and the icon switches to img_like.
                        iLikes = 1;
                        likeTimes++;
                        Drawable image = getResources().getDrawable(R.mipmap.img_like);
                        txtFabulous.setText(likeTimes + "");
                        image.setBounds(0, 0, image.getMinimumWidth(),
                                image.getMinimumHeight());
                        txtFabulous.setCompoundDrawables(image, null, null, null);
                        break;
                }
            }

        } else if (method.contains("unFollowContent")) {
            ToastUtils.showToast(context, Utils.To_String(returnMap.get("msg")));
            if (Constants.ISUCCESS == Utils.To_Int(returnMap.get("result"))) {
                // On success the flag and icon go back to the not-followed state, so the next tap
                // sends a follow again.
                iAttentioned = 0;
                imgCollection.setImageDrawable(getResources().getDrawable(R.mipmap.img_collection));
            }
        } else if (method.contains("followContent")) {
            ToastUtils.showToast(context, Utils.To_String(returnMap.get("msg")));
            if (Constants.ISUCCESS == Utils.To_Int(returnMap.get("result"))) {
                // On success the flag and icon move to the followed state, so the next tap sends
                // an unfollow.
                iAttentioned = 1;
                imgCollection.setImageDrawable(getResources().getDrawable(R.mipmap.img_collection_un));
            }
        } else if (method.contains("getCommentList")) {
            List<Map<String, Object>> dataList = (List<Map<String, Object>>) returnMap.get("data");
            if (dataList != null) {
                LogTool.INSTANCE.i("dataList " + dataList.size());
                // A reply with exactly top rows keeps the "more" button, because another page may
                // exist. A shorter reply hides it, and shows the "no more data" toast only if rows
                // were already loaded. A refresh clears the list before its request, so it shows
                // no toast. When the last full page happened to end the data, the next "more" gets
                // fewer rows, shows that toast and hides the button.
                if (dataList.size() == top) {
                    txtMoreComment.setVisibility(View.VISIBLE);
                    txtMoreComment.setText(R.string.gengduopinglun);
                } else {
                    if (list != null && !list.isEmpty()) {
                        ToastUtils.showToast(context, R.string.yiwugengduoshuju);
                    }
                    txtMoreComment.setVisibility(View.GONE);
                }

                for (int i = 0; i < dataList.size(); i++) {
                    // Turns each server comment into the keys the adapter reads: nickname becomes
                    // NAME, createTime becomes a formatted DATE, commentBody becomes CONTENT,
                    // replyTimes becomes COMMENT, likeTimes becomes LIKE and id becomes commentId.
                    // userId is stored under both userId and fromUid, and the product id under
                    // questionId.
                    Map<String, Object> mp = new HashMap<>();
                    mp.put("userId", Utils.To_Int(dataList.get(i).get("userId")));
                    mp.put("NAME", Utils.To_String(dataList.get(i).get("nickname")));
                    mp.put("DATE", Utils.long2ALLDate(Utils.To_Long(dataList.get(i).get("createTime"))));
                    mp.put("CONTENT", Utils.To_String(dataList.get(i).get("commentBody")));
                    mp.put("COMMENT", Utils.To_Int(dataList.get(i).get("replyTimes")));
                    mp.put("LIKE", Utils.To_Int(dataList.get(i).get("likeTimes")));
                    mp.put("isLike", Utils.To_Int(dataList.get(i).get("isLike")));
                    mp.put("commentId", Utils.To_Int(dataList.get(i).get("id")));
                    mp.put("thumbImg", Utils.To_String(dataList.get(i).get("thumbImg")));
                    mp.put("fromUid", Utils.To_Int(dataList.get(i).get("userId")));
                    mp.put("questionId", productId);
                    mp.put(Constants.ACTIVITY_FLAG, "trust");
                    // Rows are appended, so "more" pages build on what is shown. Every refresh
                    // path clears the list before sending its request.
                    list.add(mp);
                }
                customerIntroduceAdapter.notifyDataSetChanged();
            }
        } else if (method.contains("addComment")) {
            ToastUtils.showToast(context, Utils.To_String(returnMap.get("msg")));
            // On success the comment list is reloaded from the first page.
            if (Constants.ISUCCESS == Utils.To_Int(returnMap.get("result"))) {
                if (list != null) {
                    list.clear();
                }
                lastCommentId = 1;
                Map<String, String> inputC = new HashMap<>();
                inputC.put("contentId", productId);
                inputC.put("type", "5");
                inputC.put("token", SPUtils.getUserInfo(context, Constants.TOKEN));
                inputC.put("deviceId", deviceId);
                combinApi.getCommentList(inputC);
            }

        } else if (method.contains("deleteCommentReply")) {
            ToastUtils.showToast(context, Utils.To_String(returnMap.get("msg")));
            if (Constants.ISUCCESS == Utils.To_Int(returnMap.get("result"))) {
                if (list != null) {
                    list.clear();
                }
                lastCommentId = 1;
                Map<String, String> inputC = new HashMap<>();
                inputC.put("contentId", productId);
                inputC.put("type", "5");
                inputC.put("token", SPUtils.getUserInfo(context, Constants.TOKEN));
                inputC.put("deviceId", deviceId);
                combinApi.getCommentList(inputC);
            }

        } else if (method.contains("deleteComment")) {
            ToastUtils.showToast(context, Utils.To_String(returnMap.get("msg")));
            // On success the comment list is cleared and reloaded from the first page, the same as
            // after adding a comment.
            if (Constants.ISUCCESS == Utils.To_Int(returnMap.get("result"))) {
                if (list != null) {
                    list.clear();
                }
                lastCommentId = 1;
                Map<String, String> inputC = new HashMap<>();
                inputC.put("contentId", productId);
                inputC.put("type", "5");
                inputC.put("token", SPUtils.getUserInfo(context, Constants.TOKEN));
                inputC.put("deviceId", deviceId);
                combinApi.getCommentList(inputC);
            }

        }
    }

    @Override
    public void onError(ApiException e, String method) {
        LogTool.INSTANCE.i("onError ");
        LogTool.INSTANCE.i("ApiException " + e + " , method " + method);
    }

    // 点赞
    @Override
    public void methon1(int pos) {
        if ("".equals(SPUtils.getUserInfo(context, Constants.TOKEN))) {
            startActivityForResult(new Intent(context, LoginActivity.class), 3);
        } else {
            likeType = Constants.LIKE_COMMENT;
            if (list != null && !list.isEmpty()) {
                String deviceId = Utils.getDeviceId(context);
                Map<String, String> input = new HashMap<>();
                input.put("token", SPUtils.getUserInfo(context, Constants.TOKEN));
                input.put("id", String.valueOf(list.get(pos).get("commentId")));
                input.put("contentType", "5");
                input.put("deviceId", deviceId);
                input.put("type", "0");
                int iCommentLikes = Utils.To_Int(list.get(pos).get("isLike"));
                //点赞
                if (iCommentLikes == 0) {
                    combinApi.likeRecord(input);
                } else {
                    combinApi.unLikeRecord(input);
                }
            }
        }
    }

    @Override
    public void methon2(int pos, boolean isFollow, String userId) {

    }

    @Override
    public void update() {

    }

    @Override
    public void reply(String id, String content) {
        Intent intent = new Intent();
        intent.setClass(context, InfoPublicityActivity.class);
        intent.putExtra("orgName", Utils.To_String(companyList.get(Utils.To_Int(id)).get("name")));
        intent.putExtra("riskWarning", riskWarning);
        intent.putExtra("type", "1");
        intent.putExtra("id", "");
        startActivity(intent);
    }

    @Override
    public void select(String id, String pos, String content, String type) {

    }

    @Override
    public void sendComment(String id, String content, String userName) {
        if ("".equals(SPUtils.getUserInfo(context, Constants.TOKEN))) {
            startActivityForResult(new Intent(context, LoginActivity.class), 4);
        } else {
            LogTool.INSTANCE.i("sendComment  " + content);
            Map<String, String> inputC = new HashMap<>();
            inputC.put("token", SPUtils.getUserInfo(context, Constants.TOKEN));
            inputC.put("contentId", productId);
            inputC.put("type", "5");
            inputC.put("content", content);
            combinApi.addComment(inputC);
        }
    }

    @Override
    public void delComment(int pos, int type) {
        if (type == 0) {
            combinApi.deleteComment(SPUtils.getUserInfo(context,
                    Constants.TOKEN), Utils.To_Int(list.get(pos).get("commentId")));
        } else {
            combinApi.deleteCommentReply(SPUtils.getUserInfo(context,
                    Constants.TOKEN), Utils.To_Int(list
                    .get(pos).get("commentId")));
        }
    }

    @Override
    public void calc(String result) {
        txtCalc.setText(Utils.To_Double(result,2) + getString(R.string.yuan));
    }
}
