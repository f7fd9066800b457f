/*
 * Shows one bank wealth-management product, looked up by the id extra of the launching Intent, and
 * lets the user compare it, estimate earnings, follow it, like it, share it and comment on it.
 * onCreate binds the views, sets up the comment list and requests the product detail. Every
 * network reply comes back through onNext, which branches on the method string. The detail reply
 * fills the screen, writes a browsing-history row and starts the first comment-page request.
 * Clicks and adapter or dialog callbacks send follow, like, comment and delete requests whose
 * replies return to that same onNext, sharing dataMap, list, likeType and the follow and like
 * flags.
 */
package com.zalbera.jjrb.caifu.ui.view.nuggets;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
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
import com.xudq.rxbella.bean.CompareBank;
import com.xudq.rxbella.bean.CompareBankDao;
import com.xudq.rxbella.bean.HistoryRecords;
import com.xudq.rxbella.bean.HistoryRecordsDao;
import com.xudq.rxbella.exception.ApiException;
import com.xudq.rxbella.listener.HttpOnNextListener;
import com.xudq.sideslip.view.MyRecycleview;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//来源银行
public class BankProductIntroduceActivity extends BaseShareActivity implements HttpOnNextListener, MyEvent, CommentDialog.OnSendListener,
    CommentEvent, SelectEvent {
  @BindView(R.id.imgLeft) ImageView imgLeft;
  @BindView(R.id.txtTitle) TextView txtTitle;
  @BindView(R.id.imgMessage) ImageButton imgMessage;
  @BindView(R.id.gaugeView1) GaugeView gaugeView1;
  @BindView(R.id.gaugeView2) GaugeView gaugeView2;
  @BindView(R.id.gaugeView3) GaugeView gaugeView3;
  @BindView(R.id.txtProfitType) TextView txtProfitType;
  @BindView(R.id.txtRiskType) TextView txtRiskType;
  @BindView(R.id.txtDay) TextView txtDay;
  @BindView(R.id.txtAmount) TextView txtAmount;
  @BindView(R.id.txtOperationMode) TextView txtOperationMode;
  @BindView(R.id.txtAssetType) TextView txtAssetType;
  @BindView(R.id.txtStartDate) TextView txtStartDate;
  @BindView(R.id.txtEndDate) TextView txtEndDate;
  @BindView(R.id.txtRemainDay) TextView txtRemainDay;
  @BindView(R.id.horizontalProgressBar) HorizontalProgressBar horizontalProgressBar;
  @BindView(R.id.txtBankName) TextView txtBankName;
  @BindView(R.id.txtBankScale) TextView txtBankScale;
  @BindView(R.id.txtCurrency) TextView txtCurrency;
  @BindView(R.id.txtReturnMethon) TextView txtReturnMethon;
  @BindView(R.id.layoutComparison) RelativeLayout layoutComparison;
  @BindView(R.id.txtName) TextView txtName;
  @BindView(R.id.txtInterestDay) TextView txtInterestDay;
  @BindView(R.id.txtExpireHonourDay) TextView txtExpireHonourDay;
  @BindView(R.id.txtAddCompare) TextView txtAddCompare;
  @BindView(R.id.txtCalc) TextView txtCalc;
  @BindView(R.id.txtBuyFromDot) TextView txtBuyFromDot;
  @BindView(R.id.nestedScrollView) NestedScrollView nestedScrollView;
  @BindView(R.id.txtMatchedDegreeDesc) TextView txtMatchedDegreeDesc;
  @BindView(R.id.txtRiskPrompt) TextView txtRiskPrompt;
  @BindView(R.id.txtRiskPrompt1) TextView txtRiskPrompt1;
  @BindView(R.id.txtComparisonNum) TextView txtComparisonNum;
  @BindView(R.id.recyclerView) MyRecycleview recyclerView;
  /**
   * Created in onCreate and used for every request here; the replies are handled in onNext by
   * matching the method string.
   */
  CombinApi combinApi;
  /**
   * Comment rows shown by the adapter. The code here only clears it or appends to it in place and
   * never reassigns it, then notifies the adapter.
   */
  List<Map<String, Object>> list;
  /**
   * Local comparison table: setCompareNum reads it for the badge count, and the compare button
   * writes new rows to it.
   */
  CompareBankDao compareDao;
  @BindView(R.id.halfCircleNumberProgress) HalfCircleNumberProgress halfCircleNumberProgress;
  @BindView(R.id.layoutMatchedDegree) LinearLayout layoutMatchedDegree;
  @BindView(R.id.layoutAssessment) LinearLayout layoutAssessment;
  @BindView(R.id.txtAssessment) TextView txtAssessment;
  /**
   * Issuing bank name copied from the detail reply. It is null until that reply arrives and is
   * passed as is to the issuing-bank screen.
   */
  String orgName;
  @BindView(R.id.layoutIssuingBank) LinearLayout layoutIssuingBank;
  @BindView(R.id.txtExpectedProfitRate) TextView txtExpectedProfitRate;
  @BindView(R.id.imgShare) ImageView imgShare;
  @BindView(R.id.txtMoreComment) TextView txtMoreComment;
  @BindView(R.id.layoutRisk1) LinearLayout layoutRisk1;
  @BindView(R.id.layoutRisk2) LinearLayout layoutRisk2;
  @BindView(R.id.imgRisk) ImageView imgRisk;
  CommentReplyAdapter customerIntroduceAdapter;
  /**
   * Commentid of the last loaded row, sent as lastId when paging. It is reset to 1 on every full
   * reload, though those reload requests send no lastId.
   */
  int lastCommentId;
  /**
   * Page size for comment requests. A reply with exactly this many rows is taken to mean more
   * pages may exist.
   */
  int top = Constants.TOP;
  @BindView(R.id.imgCollection) ImageView imgCollection;
  @BindView(R.id.txtFabulous) TextView txtFabulous;
  /**
   * Follow flag, 0 meaning not followed. It is set from the detail reply, changed only by a
   * successful follow or unfollow reply, and decides which of the two requests the collection
   * button sends.
   */
  int iAttentioned = 0;
  /**
   * Product like flag, 0 meaning not liked. It is set from the detail reply and changed only by a
   * successful like or unlike reply with likeType LIKE_CONTENT.
   */
  int iLikes = 0;
  /**
   * Displayed like count. It is loaded from the detail reply and then adjusted locally by one per
   * successful product like or unlike, not re-read from the server.
   */
  int likeTimes = 0;
  /**
   * Set just before a like or unlike request. The shared response handler reads it: LIKE_COMMENT is
   * a comment like and reloads the comments, LIKE_CONTENT is the product like and only updates the
   * counter.
   */
  int likeType;
  /**
   * Product id taken from the Intent extra id, and null if the extra is absent. It is used for the
   * detail request, the share link, comments and product likes. Follow, buy and compare use the
   * uuid from dataMap instead.
   */
  String productId;
  @BindView(R.id.imgRight) ImageView imgRight;
  @BindView(R.id.txtProfitTitle) TextView txtProfitTitle;
  /**
   * The data object of the detail reply. It stays null until that reply arrives, which is why the
   * calculator, compare, buy, share, follow and assessment branches check it first.
   */
  Map<String, Object> dataMap;
  HistoryRecordsDao historyRecordsDao;
  @BindView(R.id.imgComparison) ImageButton imgComparison;
  @BindView(R.id.txttxtProfitContent) TextView txttxtProfitContent;
  /**
   * Risk text from the detail reply, handed to the risk-information screen. It is null if that
   * screen is opened before the detail arrives.
   */
  String riskWarning;
  Context context;
  /**
   * Device id sent with most requests. It is assigned after the detail request goes out, so that
   * request reads its own id instead.
   */
  String deviceId;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Kept as a field so that callbacks and listeners can pass this activity as a Context.
    context = this;
    setContentView(R.layout.activity_bank_product_introduce);
    ButterKnife.bind(this);
    // Both DAOs come from the application-wide database session.
    compareDao = App.getInstance().getDaoSession().getCompareBankDao();
    historyRecordsDao = App.getInstance().getDaoSession().getHistoryRecordsDao();
    txtTitle.setText(R.string.chanpinjieshao);
    layoutComparison.setVisibility(View.VISIBLE);
    gaugeView1.setTitle(getString(R.string.shouyixing));
    gaugeView2.setTitle(getString(R.string.liudongxing));
    gaugeView3.setTitle(getString(R.string.fengxianxing));
    imgRight.setImageDrawable(getResources().getDrawable(R.mipmap.img_nuggets_more));
    // The vertical manager with auto-measure lets the list size itself to all of its rows while it
    // sits inside the NestedScrollView.
    LinearLayoutManager lm = new LinearLayoutManager(context);
    lm.setOrientation(LinearLayoutManager.VERTICAL);
    lm.setSmoothScrollbarEnabled(true);
    lm.setAutoMeasureEnabled(true);
    recyclerView.setLayoutManager(lm);
    recyclerView.setHasFixedSize(true);
    // Turning off nested scrolling hands scrolling to the enclosing NestedScrollView, so the
    // comments scroll together with the product details.
    recyclerView.setNestedScrollingEnabled(false);
    // Upper bound for the matched-degree arc, whose current value is set later from matchedDegree
    // in the detail reply.
    halfCircleNumberProgress.setMaxCount(100);
    list = new ArrayList<>();
    // The activity is passed several times so that the adapter can reach the like, comment and
    // select callbacks implemented below.
    customerIntroduceAdapter = new CommentReplyAdapter(context, this, list,Constants.FIND_CUSTOMER_INTRODUCE, this,this);
    recyclerView.setAdapter(customerIntroduceAdapter);
    productId = getIntent().getStringExtra("id");
    LogTool.INSTANCE.i("id " + productId);
    Utils.requestPermission(this);
    combinApi = new CombinApi(this, this);
    // The token may be empty when the user is not logged in; the request is still sent.
    combinApi.getBankDetail(productId, SPUtils.getUserInfo(context,Constants.TOKEN),Utils.getDeviceId(context));
    // Fills the comparison badge from local storage straight away, without waiting for any network
    // reply.
    setCompareNum();
    deviceId = Utils.getDeviceId(context);
  }

  /**
   * Badge with the number of stored comparison products: a red circle with the count, for example
   * "3" for three rows. A null or empty query result gives a transparent background and no text.
   */
  private void setCompareNum() {
    List<CompareBank> tempList = DBUtils.queryCompareList(compareDao);
    if (tempList != null && !tempList.isEmpty()) {
      txtComparisonNum.setBackgroundResource(R.drawable.bg_red_circle);
      txtComparisonNum.setText(tempList.size() + "");
    } else {
      txtComparisonNum.setBackgroundResource(R.color.transparent);
      txtComparisonNum.setText("");
    }
  }

  /**
   * One handler for all bound clicks, branching on the view id. The shared intent is used only by
   * branches that open an internal screen.
   */
  @OnClick({
      R.id.imgRisk, R.id.txtCalc, R.id.txtAddCompare, R.id.txtBuyFromDot, R.id.imgLeft, R.id.layoutIssuingBank,
      R.id.imgCollection, R.id.txtFabulous, R.id.imgShare, R.id.imgRight, R.id.imgMessage, R.id.txtMoreComment,
      R.id.imgComparison, R.id.txtAssessment
  }) public void onViewClicked(View view) {
    Intent intent = new Intent();
    switch (view.getId()) {
      case R.id.txtCalc:
        if (dataMap == null) break;
        // The activity is passed as the calc listener, so the dialog's result comes back through
        // calc() and replaces the calculator label.
        CalcDialog dlg = new CalcDialog(this, 0, "bank", dataMap, this);
        if (!dlg.isShowing()) {
          dlg.show();
        }
        break;
      case R.id.txtAddCompare:
        // Copies a snapshot of the current detail into a new comparison row. Later changes on the
        // server do not reach the stored row.
        if (dataMap != null) {
          CompareBank compare = new CompareBank();
          // The current time in milliseconds becomes the primary key, so each tap builds a new
          // key. Whether the product is already stored is decided by the result of
          // DBUtils.insertCompare.
          compare.setId(System.currentTimeMillis());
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
          compare.setClientType(Utils.To_String(dataMap.get("clientType")));
          long collectStartDate = Utils.To_Long(dataMap.get("collectStartDate"));
          long collectEndDate = Utils.To_Long(dataMap.get("collectEndDate"));
          long startDate = Utils.To_Long(dataMap.get("startDate"));
          long endDate = Utils.To_Long(dataMap.get("endDate"));
          long curTime = System.currentTimeMillis();
          compare.setStartDate(Utils.To_String(collectStartDate));
          compare.setEndDate(Utils.To_String(collectEndDate));
          compare.setStartDateInterest(Utils.To_String(startDate));
          compare.setExpirationDate(Utils.To_String(endDate));
          compare.setSaleState(Utils.To_String(dataMap.get("saleState")));
          double nextDayOfMaturity;
          if (endDate > curTime) {
            // Whole days until the product's endDate. Long division drops the fraction, so 2.5
            // days left gives 2. A past endDate gives 0. The detail screen instead counts down to
            // collectEndDate and adds 1, so the two figures can differ.
            nextDayOfMaturity = (endDate - curTime) / (1000 * 60 * 60 * 24);
          } else {
            nextDayOfMaturity = 0;
          }
          compare.setRaiseDays(getString(R.string.mujishengyu) + Utils.To_Int(nextDayOfMaturity) + getString(R.string.tian));
          // Each score is scaled by 10 before banding: above 66 gets the first label, above 33 the
          // second, and anything else the third. For example 7 gives 70 (first), 5 gives 50
          // (second) and 3.3 gives 33 (third, because the test is strict).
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
          // Matching degree is stored as text rather than as a number.
          compare.setMatchingDegree(Utils.To_String(Utils.To_Float(dataMap.get("matchedDegree"), 2)));
          compare.setInvestmentTerm(Utils.To_String(dataMap.get("investmentDays")));
          compare.setReturnMethon(getString(R.string.return_type));
          // Only RETURN_SUCCESS shows the success toast and refreshes the badge. Any other result
          // shows a different toast and leaves the badge as it is.
          if (Constants.RETURN_SUCCESS == DBUtils.insertCompare(compareDao, compare)) {
            ToastUtils.showToast(context, getString(R.string.chenggong) + getString(R.string.jiaruduibi));
            setCompareNum();
          } else {
            ToastUtils.showToast(context, getString(R.string.yizaiduibiqingdan));
          }
        }
        break;
      case R.id.txtBuyFromDot:
        if (dataMap == null) break;
        // Reports the buy tap for this uuid before the product page is opened.
        combinApi.recordBankToPayTimes(Utils.To_String(dataMap.get("uuid")),SPUtils.getUserInfo(context,Constants.TOKEN));
        Uri uri = Uri.parse(Utils.To_String(dataMap.get("url")));
        // ACTION_VIEW hands the product url to an external app such as the system browser rather
        // than showing it in this activity.
        Intent intentUri = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intentUri);// 系统浏览器
        break;
      case R.id.imgLeft:
        finish();
        break;
      case R.id.layoutIssuingBank:
        // orgName may still be null here if the detail reply has not arrived.
        intent.setClass(context, IssuingBankActivity.class);
        intent.putExtra("orgName", orgName);
        intent.putExtra(Constants.ACTIVITY_FLAG, "bank");
        startActivity(intent);
        break;
      case R.id.imgCollection:
        // An empty stored token means logged out, so the login screen is opened with request code
        // 2 instead.
        if ("".equals(SPUtils.getUserInfo(context, Constants.TOKEN))) {
          startActivityForResult(new Intent(context, LoginActivity.class), 2);
        } else {
          if (dataMap != null) {
            Map<String, Object> inputF = new HashMap<>();
            inputF.put("token", SPUtils.getUserInfo(context, Constants.TOKEN));
            inputF.put("type", "6");
            inputF.put("deviceId", deviceId);
            // Follow sends the uuid under id and unfollow sends it under ids. The flag and icon
            // change only when the reply succeeds.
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
      case R.id.txtFabulous:
        if ("".equals(SPUtils.getUserInfo(context, Constants.TOKEN))) {
          startActivityForResult(new Intent(context, LoginActivity.class), 3);
        } else {
          // Set before the request so that the shared like and unlike reply branches treat it as a
          // product like and only adjust the counter.
          likeType = Constants.LIKE_CONTENT;
          Map<String, String> input = new HashMap<>();
          input.put("token", SPUtils.getUserInfo(context, Constants.TOKEN));
          // Product likes use productId with contentType 4, while comment likes in methon1 send a
          // commentId with type 0.
          input.put("id", String.valueOf(productId));
          input.put("contentType", "4");
          input.put("deviceId", deviceId);
          if (iLikes == 0) {
            combinApi.likeRecord(input);
          } else {
            combinApi.unLikeRecord(input);
          }
        }
        break;
      case R.id.imgShare:
        if (dataMap == null) break;
        // The share link is the API base url plus the fixed detail path and productId.
        String url = BaseApi.baseUrl + "/m/v3/bank/detail/toDetail/" + productId;
        wechatShare(url, Utils.To_String(dataMap.get("productName")), productId, Constants.SHARE_BANK,SPUtils.getUserInfo(context, Constants.TOKEN));
        break;
      case R.id.imgRisk:
        // Opens the risk-information screen with type 0, the product id and whatever riskWarning
        // holds at that moment.
        intent.setClass(context, InfoPublicityActivity.class);
        intent.putExtra("riskWarning", riskWarning);
        intent.putExtra("type", "0");
        intent.putExtra("id", productId);
        startActivity(intent);
        break;
      case R.id.imgRight:
        if ("".equals(SPUtils.getUserInfo(context, Constants.TOKEN))) {
          // Login required, using request code 99. The assessment dialog then gets the bank and
          // income type from the detail.
          startActivityForResult(new Intent(context, LoginActivity.class), 99);
        } else if (dataMap != null) {
          AssessmentDialog dlgg = new AssessmentDialog(context, Constants.FLAG_BANK_DETAIL, Utils.To_String(dataMap.get("bank")), Utils.To_String(dataMap.get("incomeType")));
          if (!dlgg.isShowing()) {
            dlgg.show();
          }
        }
        break;
      case R.id.txtAssessment:
        if ("".equals(SPUtils.getUserInfo(context, Constants.TOKEN))) {
          startActivityForResult(new Intent(context, LoginActivity.class), 3);
        } else {
          startActivity(new Intent(context, AssessmentLogoActivity.class));
        }
        break;
      case R.id.imgMessage:
        if ("".equals(SPUtils.getUserInfo(context, Constants.TOKEN))) {
          startActivityForResult(new Intent(context, LoginActivity.class), 3);
        } else {
          // The activity is passed to the dialog and also set as its send listener, so sending
          // leads to sendComment below.
          CommentDialog cDlg = new CommentDialog(context, this);
          cDlg.setOnSendListener(this);
          if (!cDlg.isShowing()) {
            cDlg.show();
          }
        }
        break;
      case R.id.txtMoreComment:
        // Paging needs at least one loaded row: the last row's commentId becomes lastId. For
        // example, with 10 rows whose last commentId is 57, it requests up to top comments after
        // 57, and the reply appends them.
        if (list != null && !list.isEmpty()) {
          int max = list.size();
          lastCommentId = Utils.To_Int(list.get(max - 1).get("commentId"));
          Map<String, String> inputC = new HashMap<>();
          inputC.put("contentId", productId);
          inputC.put("type", "4");
          inputC.put("lastId", String.valueOf(lastCommentId));
          inputC.put("pageSize", String.valueOf(top));
          inputC.put("token", SPUtils.getUserInfo(context, Constants.TOKEN));
          inputC.put("deviceId", deviceId);
          combinApi.getCommentList(inputC);
        }
        break;
      case R.id.imgComparison:
        intent.setClass(context, FinancialProductsComparisonListActivity.class);
        intent.putExtra(Constants.ACTIVITY_FLAG, "bank");
        startActivity(intent);
        break;
    }
  }

  /**
   * Only a non-null result Intent with the comment-success request code triggers a reload from the
   * first page. Other request codes, including the login ones used above, fall through with no
   * action.
   */
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (data != null) {
      if (NUM_COMMENT_SUCCESS == requestCode) {   //评论成功
        if (list != null) {
          list.clear();
        }
        lastCommentId = 1;
        Map<String, String> input = new HashMap<>();
        input.put("contentId", productId);
        input.put("type", "4");
        input.put("token", SPUtils.getUserInfo(context, Constants.TOKEN));
        input.put("deviceId", deviceId);
        combinApi.getCommentList(input);
      }
    }
  }

  /**
   * Dispatches every reply by a substring test on the method string. An invalid-token result is
   * checked first and, whatever the method, shows the message, logs out and closes the screen.
   */
  @Override public void onNext(String resulte, String method) {
    LogTool.INSTANCE.i("onNext " + method);
    Map<String, Object> returnMap = Utils.json2Map(resulte);
    int result = Utils.To_Int(returnMap.get("result"));
    LogTool.INSTANCE.i("result  " + result);
    if (Constants.INVALID_TOKEN == result) {
      ToastUtils.showToast(context, Utils.To_String(returnMap.get("msg")));
      Utils.Logout(context);
      finish();
    } else if (method.contains("getBankDetail")) {
      // The cast is unchecked. A reply with no data object leaves dataMap null and skips all
      // screen filling.
      dataMap = (Map<String, Object>) returnMap.get("data");
      if (dataMap != null) {
        HistoryRecords history = new HistoryRecords();
        long time = System.currentTimeMillis();
        // The id and update time share one timestamp, so each visit is recorded as a new history
        // row.
        history.setId(time);
        history.setUpdateTime(time);
        history.setExpectedReturn(Utils.To_Double_NOT_NULL(dataMap.get("expectedReturn")) + "%");
        history.setInitialAmount(Utils.To_Int(dataMap.get("initialAmount")) + getString(R.string.wan) + getString(R.string.qitou));
        history.setProductName(Utils.To_String(dataMap.get("productName")));
        history.setInvestmentDays(Utils.To_Int(dataMap.get("investmentDays")) + "");
        history.setUuid(Utils.To_String(dataMap.get("uuid")));
        history.setType("bank");
        // Estimated earnings: initialAmount is scaled by 10000, multiplied by the rate divided by
        // 100, then by the days, then divided by 365. For example 5, 4 and 90 give 50000 × 0.04 ×
        // 90 / 365 ≈ 493.15.
        txtCalc.setText(Utils.To_Double(Utils.To_Double(dataMap.get("initialAmount"), 2) * 10000 * (Utils.To_Double(dataMap.get("expectedReturn"), 2)/100) * Utils.To_Int(dataMap.get("investmentDays"))/365,2) + getString(R.string.yuan));
        long startDate = Utils.To_Long(dataMap.get("collectStartDate"));
        long endDate = Utils.To_Long(dataMap.get("collectEndDate"));
        long curDate = System.currentTimeMillis();
        // Sale status against the collection window, inclusive at both ends. A time inside the
        // window gets the first status, a time after the end the second, and a time before the
        // start the third.
        if (curDate >= startDate && curDate <= endDate) {
          history.setStatus(getString(R.string.zaishou));
        } else if (curDate > endDate) {
          history.setStatus(getString(R.string.tingshou));
        } else {
          history.setStatus(getString(R.string.yushou));
        }
        DBUtils.insertHistory(historyRecordsDao, history);
        // Only isSignRisk equal to 1 shows the risk icon and the first risk layout. Any other
        // value shows the second layout.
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
        orgName = Utils.To_String(dataMap.get("bank"));
        // The matched degree is truncated to an int for this text, while the arc further down gets
        // it as a float.
        String strMatchedDegreeDesc = getString(R.string.matched_degree_desc) + Utils.To_String(Utils.To_Int(dataMap.get("matchedDegree"))) + "%";
        txtMatchedDegreeDesc.setText(strMatchedDegreeDesc);
        // Gauge values use the same ×10 scaling as the comparison bands.
        gaugeView1.setRealTimeValue(Utils.To_Int(Utils.To_Float(dataMap.get("profitability"), 1) * 10));
        gaugeView2.setRealTimeValue(Utils.To_Int(Utils.To_Float(dataMap.get("mobility"), 1) * 10));
        gaugeView3.setRealTimeValue(Utils.To_Int(Utils.To_Float(dataMap.get("risk"), 1) * 10));
        String expectedReturn = Utils.To_Double_NOT_NULL(dataMap.get("expectedReturn"));
        // When the formatted return is "--" the percent sign is left off.
        if ("--".equals(expectedReturn)) {
          txtExpectedProfitRate.setText("--");
        } else {
          txtExpectedProfitRate.setText(Utils.To_Double_NOT_NULL(dataMap.get("expectedReturn")) + "%");
        }
        txtName.setText(Utils.To_String(dataMap.get("productName")));
        String incomeType = Utils.To_String(dataMap.get("incomeType"));
        // Income type and risk level are made visible only when non-empty. An empty value leaves
        // the view's visibility as it already was.
        if (!"".equals(incomeType)) {
          txtProfitType.setVisibility(View.VISIBLE);
          txtProfitType.setText(incomeType);
        }
        String riskLevel = Utils.To_String(dataMap.get("riskLevel"));
        if (!"".equals(riskLevel)) {
          txtRiskType.setVisibility(View.VISIBLE);
          txtRiskType.setText(riskLevel);
        }
        txtDay.setText(Utils.To_Int(dataMap.get("investmentDays")) + getString(R.string.tian));
        txtAmount.setText(Utils.To_Double(dataMap.get("initialAmount"), 2) + getString(R.string.wanyuan));
        txtOperationMode.setText(Utils.To_String(dataMap.get("operationPattern")));
        txtAssetType.setText(Utils.To_String(dataMap.get("investmentType")));
        txtStartDate.setText(Utils.long2Date(Utils.To_Long(dataMap.get("collectStartDate"))));
        txtEndDate.setText(Utils.long2Date(Utils.To_Long(dataMap.get("collectEndDate"))));
        txtReturnMethon.setText(R.string.return_type);
        double nextDayOfMaturity;
        long curTime = System.currentTimeMillis();
        // endDate here is collectEndDate. Once it has passed, the countdown shows 0 and the bar is
        // full with value 0.
        if (curTime >= endDate) {
          nextDayOfMaturity = 0;
          horizontalProgressBar.setProgress(100);
          horizontalProgressBar.setValue(0);
        } else {
          // Whole days left plus one, so 36 hours left shows 2 days.
          nextDayOfMaturity = ((endDate - curTime) / (1000 * 60 * 60 * 24)) + 1;
          // Elapsed whole days since collection opened. Before the window opens, this is held at zero.
          double startActDay = Math.max(0, (curTime - startDate) / (1000 * 60 * 60 * 24));
          horizontalProgressBar.setValue(Utils.To_Int(startActDay));
          // Length of the collection window in whole days. For example, with 10 days and 3
          // elapsed, 3/10 = 0.3 gives progress 30. A window of one day or less gets progress 0,
          // which avoids dividing by zero.
          double day = (endDate - startDate) / (1000 * 60 * 60 * 24);
          if (day > 1) {
            int progress = Utils.To_Int(Utils.To_Double(startActDay / day, 2) * 100);
            horizontalProgressBar.setProgress(progress);
          } else {
            horizontalProgressBar.setProgress(0);
          }
        }
        String strMDay = getString(R.string.mujishengyu) + Utils.To_Int(nextDayOfMaturity) + getString(R.string.tian);
        SpannableString spannableString = new SpannableString(strMDay);
        // Red colour and bold are applied from character index 4 to the end, so the first four
        // characters of the prefix keep the default style.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#df3031")), 4, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 4, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        txtRemainDay.setText(spannableString);
        txtBankName.setText(Utils.To_String(dataMap.get("bank")));
        // An empty plain-string scale shows "--" instead.
        String productScale = Utils.ToPlainString(dataMap.get("productScale"));
        if (productScale.equals("")) {
          txtBankScale.setText("--");
        } else {
          txtBankScale.setText(productScale);
        }
        txtCurrency.setText(Utils.To_String(dataMap.get("currency")));
        // This local variable shadows the riskWarning field. An empty value puts the default
        // prompt text in both risk views.
        String riskWarning = Utils.To_String(dataMap.get("riskWarning"));
        if ("".equals(riskWarning)) {
          txtRiskPrompt.setText(R.string.bank_risk_prompt);
          txtRiskPrompt1.setText(R.string.bank_risk_prompt);
        } else {
          txtRiskPrompt.setText(Utils.To_String(dataMap.get("riskWarning")));
          txtRiskPrompt1.setText(Utils.To_String(dataMap.get("riskWarning")));
        }
        txtInterestDay.setText(Utils.long2Date(Utils.To_Long(dataMap.get("startDate"))));
        txtExpireHonourDay.setText(Utils.long2Date(Utils.To_Long(dataMap.get("endDate"))));
        // A null matchedDegree hides the matched-degree block and shows the assessment prompt in
        // its place.
        if (dataMap.get("matchedDegree") == null) {
          layoutMatchedDegree.setVisibility(View.GONE);
          layoutAssessment.setVisibility(View.VISIBLE);
        } else {
          layoutMatchedDegree.setVisibility(View.VISIBLE);
          layoutAssessment.setVisibility(View.GONE);
          halfCircleNumberProgress.setCurrentCount(Utils.To_Float(dataMap.get("matchedDegree"), 2));
        }
        // The follow state sets the collection icon now and also decides which request the next
        // tap sends.
        iAttentioned = Utils.To_Int(dataMap.get("isAttentioned"));
        if (iAttentioned == 0) {
          imgCollection.setImageDrawable(getResources().getDrawable(R.mipmap.img_collection));
        } else {
          imgCollection.setImageDrawable(getResources().getDrawable(R.mipmap.img_collection_un));
        }
        iLikes = Utils.To_Int(dataMap.get("isLike"));
        likeTimes = Utils.To_Int(dataMap.get("likeTimes"));
        Drawable image;
        if (iLikes == 0) {
          image = getResources().getDrawable(R.mipmap.img_like_un);
        } else {
          image = getResources().getDrawable(R.mipmap.img_like);
        }

        txtFabulous.setText(likeTimes + "");
        // Bounds must be set because setCompoundDrawables uses the drawable's bounds as given.
        image.setBounds(0, 0, image.getMinimumWidth(), image.getMinimumHeight());
        txtFabulous.setCompoundDrawables(image, null, null, null);

        // The first comment page is requested only while the list is empty, so a repeated detail
        // reply does not append duplicate rows.
        if (list == null || list.isEmpty()) {
          Map<String, String> input = new HashMap<>();
          input.put("contentId", productId);
          input.put("type", "4");
          input.put("token", SPUtils.getUserInfo(context, Constants.TOKEN));
          input.put("deviceId", deviceId);
          combinApi.getCommentList(input);
        }
      }
    } else if (method.contains("unLikeRecord")) {
      // The server message is shown whether or not the call succeeded.
      ToastUtils.showToast(context, Utils.To_String(returnMap.get("msg")));
      if (Constants.ISUCCESS == Utils.To_Int(returnMap.get("result"))) {
        // likeType LIKE_COMMENT reloads the whole comment list so that counts come from the server.
        // likeType LIKE_CONTENT adjusts the product counter locally by one.
        switch (likeType) {
          case Constants.LIKE_COMMENT:
            if (list != null) {
              list.clear();
            }
            lastCommentId = 1;
            Map<String, String> input = new HashMap<>();
            input.put("contentId", productId);
            input.put("type", "4");
            input.put("token", SPUtils.getUserInfo(context, Constants.TOKEN));
            input.put("deviceId", deviceId);
            combinApi.getCommentList(input);
            break;
          case Constants.LIKE_CONTENT:
            // Marks the product as not liked and takes one off the local count, for example 12
            // becomes 11.
            iLikes = 0;
            likeTimes -= 1;
            txtFabulous.setText(likeTimes + "");
            Drawable image = getResources().getDrawable(R.mipmap.img_like_un);
            image.setBounds(0, 0, image.getMinimumWidth(), image.getMinimumHeight());
            txtFabulous.setCompoundDrawables(image, null, null, null);
            break;
        }
      }
    } else if (method.contains("likeRecord")) {
      // Mirrors the unlike branch: likeType decides between reloading the comments and raising the
      // product counter.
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
            input.put("type", "4");
            input.put("token", SPUtils.getUserInfo(context, Constants.TOKEN));
            input.put("deviceId", deviceId);
            combinApi.getCommentList(input);
            break;
          case Constants.LIKE_CONTENT:
            // Marks the product as liked and adds one to the local count, then swaps in the liked
            // icon.
            iLikes = 1;
            likeTimes += 1;
            Drawable image = getResources().getDrawable(R.mipmap.img_like);
            txtFabulous.setText(likeTimes + "");
            image.setBounds(0, 0, image.getMinimumWidth(), image.getMinimumHeight());
            txtFabulous.setCompoundDrawables(image, null, null, null);
            break;
        }
      }
    } else if (method.contains("unFollowContent")) {
      // Only a successful result clears the follow flag and restores the not-followed icon.
      ToastUtils.showToast(context, Utils.To_String(returnMap.get("msg")));
      if (Constants.ISUCCESS == Utils.To_Int(returnMap.get("result"))) {
        iAttentioned = 0;
        imgCollection.setImageDrawable(getResources().getDrawable(R.mipmap.img_collection));
      }
    } else if (method.contains("followContent")) {
      // Only a successful result sets the follow flag and shows the followed icon.
      ToastUtils.showToast(context, Utils.To_String(returnMap.get("msg")));
      if (Constants.ISUCCESS == Utils.To_Int(returnMap.get("result"))) {
        iAttentioned = 1;
        imgCollection.setImageDrawable(getResources().getDrawable(R.mipmap.img_collection_un));
      }
    } else if (method.contains("getCommentList")) {   //评论列表
      // Rows are appended to whatever list already holds, which is why every full reload clears
      // list before it requests.
      List<Map<String, Object>> dataList = (List<Map<String, Object>>) returnMap.get("data");
      if (dataList != null) {
        LogTool.INSTANCE.i("dataList " + dataList.size());
        // Exactly top rows shows the more-comments button. Fewer rows hides it, and if rows were
        // already loaded before this reply a toast is shown as well.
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
          // Each server comment is turned into a row with the keys the adapter reads. userId is
          // stored twice, as userId and fromUid, and the product id goes in as questionId.
          Map<String, Object> mp = new HashMap<>();
          mp.put("userId", Utils.To_Int(dataList.get(i).get("userId")));
          mp.put("NAME", Utils.To_String(dataList.get(i).get("nickname")));
          mp.put("DATE", Utils.long2ALLDate(Utils.To_Long(dataList.get(i).get("createTime"))));
          mp.put("CONTENT", Utils.To_String(dataList.get(i).get("commentBody")));
          mp.put("COMMENT", Utils.To_Int(dataList.get(i).get("replyTimes")));
          mp.put("LIKE", Utils.To_Int(dataList.get(i).get("likeTimes")));
          mp.put("commentId", Utils.To_Int(dataList.get(i).get("id")));
          mp.put("thumbImg", Utils.To_String(dataList.get(i).get("thumbImg")));
          mp.put("fromUid", Utils.To_Int(dataList.get(i).get("userId")));
          mp.put("isLike", Utils.To_Int(dataList.get(i).get("isLike")));
          mp.put("questionId", productId);
          mp.put(Constants.ACTIVITY_FLAG, "bank");
          list.add(mp);
        }
        customerIntroduceAdapter.notifyDataSetChanged();
      }
    } else if (method.contains("addComment")) {
      // After a successful post, the list is cleared and reloaded from the first page so the new
      // comment appears.
      ToastUtils.showToast(context, Utils.To_String(returnMap.get("msg")));
      if (Constants.ISUCCESS == Utils.To_Int(returnMap.get("result"))) {
        if (list != null) {
          list.clear();
        }
        lastCommentId = 1;
        Map<String, String> input = new HashMap<>();
        input.put("contentId", productId);
        input.put("type", "4");
        input.put("token", SPUtils.getUserInfo(context, Constants.TOKEN));
        input.put("deviceId", deviceId);
        combinApi.getCommentList(input);
      }
    } else if (method.contains("deleteCommentReply")) {
      ToastUtils.showToast(context, Utils.To_String(returnMap.get("msg")));
      if (Constants.ISUCCESS == Utils.To_Int(returnMap.get("result"))) {
        if (list != null) {
          list.clear();
        }
        lastCommentId = 1;
        Map<String, String> input = new HashMap<>();
        input.put("contentId", productId);
        input.put("type", "4");
        input.put("token", SPUtils.getUserInfo(context, Constants.TOKEN));
        input.put("deviceId", deviceId);
        combinApi.getCommentList(input);
      }
    } else if (method.contains("deleteComment")) {
      // A successful delete clears the list and reloads it from the first page.
      ToastUtils.showToast(context, Utils.To_String(returnMap.get("msg")));
      if (Constants.ISUCCESS == Utils.To_Int(returnMap.get("result"))) {
        if (list != null) {
          list.clear();
        }
        lastCommentId = 1;
        Map<String, String> input = new HashMap<>();
        input.put("contentId", productId);
        input.put("type", "4");
        input.put("token", SPUtils.getUserInfo(context, Constants.TOKEN));
        input.put("deviceId", deviceId);
        combinApi.getCommentList(input);
      }
    }
  }

  /**
   * Failures are only logged: there is no toast, and no state changes.
   */
  @Override public void onError(ApiException e, String method) {
    LogTool.INSTANCE.i("onError ");
    LogTool.INSTANCE.i("ApiException " + e + " , method " + method);
  }

  /**
   * A like tap on a comment row. The row's own isLike decides between like and unlike, and
   * likeType LIKE_COMMENT makes the reply reload the list.
   */
  @Override public void methon1(int pos) {
    if ("".equals(SPUtils.getUserInfo(context, Constants.TOKEN))) {
      startActivityForResult(new Intent(context, LoginActivity.class), 3);
    } else {
      likeType = Constants.LIKE_COMMENT;
      if (list != null && !list.isEmpty()) {
        // This local variable shadows the deviceId field with a fresh read.
        String deviceId = Utils.getDeviceId(context);
        Map<String, String> input = new HashMap<>();
        input.put("token", SPUtils.getUserInfo(context, Constants.TOKEN));
        // pos indexes list, so the row must still be present. The row's commentId becomes the
        // liked id.
        input.put("id", String.valueOf(list.get(pos).get("commentId")));
        input.put("contentType", "4");
        input.put("deviceId", deviceId);
        input.put("type", "0");
        int iCommentLikes = Utils.To_Int(list.get(pos).get("isLike"));
        if (iCommentLikes == 0) {
          combinApi.likeRecord(input);
        } else {
          combinApi.unLikeRecord(input);
        }
      }
    }
  }

  /**
   * Follow taps from comment rows are ignored on this screen.
   */
  @Override public void methon2(int pos, boolean isFollow, String userId) {
  }

  /**
   * No-op on this screen.
   */
  @Override public void update() {

  }

  /**
   * No-op on this screen; replies are not sent from here.
   */
  @Override public void reply(String id, String content) {
  }

  /**
   * Logged-out users are sent to login with request code 5. Otherwise the selection is ignored.
   */
  @Override public void select(String id, String pos, String content,String type) {
    if ("".equals(SPUtils.getUserInfo(context, Constants.TOKEN))) {
      startActivityForResult(new Intent(context, LoginActivity.class), 5);
    }
  }

  /**
   * Posts the comment text for this product with type 4. The id and userName arguments are not
   * used. The reply is handled by the addComment branch, which reloads the list.
   */
  @Override public void sendComment(String id, String content, String userName) {
    if ("".equals(SPUtils.getUserInfo(context, Constants.TOKEN))) {
      startActivityForResult(new Intent(context, LoginActivity.class), 6);
    } else {
      LogTool.INSTANCE.i("sendComment  " + content);
      Map<String, String> inputC = new HashMap<>();
      inputC.put("token", SPUtils.getUserInfo(context, Constants.TOKEN));
      inputC.put("contentId", productId);
      inputC.put("type", "4");
      inputC.put("content", content);
      combinApi.addComment(inputC);
    }
  }

  /**
   * Both kinds of delete send the commentId of the row at pos. The reply leads to a full reload of
   * the comments.
   */
  @Override public void delComment(int pos, int type) { //0-删除评论  1-删除回复
    if (type == 0) {
      combinApi.deleteComment(SPUtils.getUserInfo(context, Constants.TOKEN), Utils.To_Int(list.get(pos).get("commentId")));
    } else {
      combinApi.deleteCommentReply(SPUtils.getUserInfo(context, Constants.TOKEN), Utils.To_Int(list.get(pos).get("commentId")));
    }
  }

  /**
   * Formats the dialog's result and adds the currency unit, replacing the estimate that the detail
   * reply wrote.
   */
  @Override public void calc(String result) {
    txtCalc.setText(Utils.To_Double(result, 2)+getString(R.string.yuan));   //result 预期收益
  }
}
