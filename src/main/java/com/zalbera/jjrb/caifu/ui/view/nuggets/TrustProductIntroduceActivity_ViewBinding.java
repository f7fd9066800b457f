/*
 * Binds a trust-product introduction activity to the views of its layout. The constructor walks
 * the ids in a fixed order. For each one it finds the required view under a source view, checks
 * its type and assigns it to a field of the activity. Fifteen of these views also get a debounced
 * click listener, and every listener forwards to the same onViewClicked method, passing the
 * clicked view. This object keeps its own reference to each clickable view. unbind can be called
 * once: it nulls all the activity's view fields, then uses those references to detach every
 * listener.
 */
package com.zalbera.jjrb.caifu.ui.view.nuggets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.ui.widget.GaugeView;
import com.zalbera.jjrb.caifu.ui.widget.HalfCircleNumberProgress;
import com.zalbera.jjrb.caifu.ui.widget.HorizontalProgressBar;
import com.xudq.sideslip.view.MyRecycleview;

public class TrustProductIntroduceActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value means the bindings are gone and
   * another unbind call will throw.
   */
  private TrustProductIntroduceActivity target;

  /**
   * Each of these private view fields mirrors one clickable field on the activity, so unbind can
   * still reach the view after the activity's field is nulled.
   */
  private View imgLeftView;

  private View imgRightView;

  private View imgComparisonView;

  private View layoutIssuingTrustView;

  private View imgShareView;

  private View imgMessageView;

  private View imgCollectionView;

  private View txtCalcView;

  private View txtAddCompareView;

  private View txtBuyFromDotView;

  private View imgRiskView;

  private View txtFabulousView;

  private View txtMoreCommentView;

  private View txtAssessmentView;

  private View layoutCapitalOperateView;

  @UiThread
  public TrustProductIntroduceActivity_ViewBinding(TrustProductIntroduceActivity target) {
    // Uses the window's decor view as the lookup root, so the activity must have set its content
    // view before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrustProductIntroduceActivity_ViewBinding(final TrustProductIntroduceActivity target,
      View source) {
    // Stored before any lookup, though a failed lookup throws and leaves the activity with only
    // the fields bound up to that point.
    this.target = target;

    View view;
    // Views bound only as fields have no listener, and unbind needs no extra reference to them.
    target.layoutMatchedDegree = Utils.findRequiredViewAsType(source, R.id.layoutMatchedDegree, "field 'layoutMatchedDegree'", LinearLayout.class);
    // findRequiredView throws when the id is absent under source; the description string names the
    // field and method for the error message.
    view = Utils.findRequiredView(source, R.id.imgLeft, "field 'imgLeft' and method 'onViewClicked'");
    target.imgLeft = Utils.castView(view, R.id.imgLeft, "field 'imgLeft'", ImageView.class);
    imgLeftView = view;
    // The debouncing listener ignores a click that arrives while an earlier click is still being
    // handled, which guards against double navigation or double submits.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgRight, "field 'imgRight' and method 'onViewClicked'");
    target.imgRight = Utils.castView(view, R.id.imgRight, "field 'imgRight'", ImageView.class);
    imgRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgComparison, "field 'imgComparison' and method 'onViewClicked'");
    // Declared as ImageButton, not ImageView, so castView throws if the layout puts a plain
    // ImageView at this id.
    target.imgComparison = Utils.castView(view, R.id.imgComparison, "field 'imgComparison'", ImageButton.class);
    imgComparisonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // txtComparisonNum and layoutComparison are only bound; any update to them has to be made by
    // the activity.
    target.txtComparisonNum = Utils.findRequiredViewAsType(source, R.id.txtComparisonNum, "field 'txtComparisonNum'", TextView.class);
    target.layoutComparison = Utils.findRequiredViewAsType(source, R.id.layoutComparison, "field 'layoutComparison'", RelativeLayout.class);
    target.txtStartDate = Utils.findRequiredViewAsType(source, R.id.txtStartDate, "field 'txtStartDate'", TextView.class);
    target.txtEndDate = Utils.findRequiredViewAsType(source, R.id.txtEndDate, "field 'txtEndDate'", TextView.class);
    // The custom progress widgets are checked against their exact classes, so replacing one in the
    // layout with another view type fails here at bind time.
    target.horizontalProgressBar = Utils.findRequiredViewAsType(source, R.id.horizontalProgressBar, "field 'horizontalProgressBar'", HorizontalProgressBar.class);
    target.halfCircleNumberProgress = Utils.findRequiredViewAsType(source, R.id.halfCircleNumberProgress, "field 'halfCircleNumberProgress'", HalfCircleNumberProgress.class);
    // A whole LinearLayout is clickable here, so a tap anywhere inside it reaches onViewClicked
    // with this layout as the view, unless a child handles the click itself.
    view = Utils.findRequiredView(source, R.id.layoutIssuingTrust, "field 'layoutIssuingTrust' and method 'onViewClicked'");
    target.layoutIssuingTrust = Utils.castView(view, R.id.layoutIssuingTrust, "field 'layoutIssuingTrust'", LinearLayout.class);
    layoutIssuingTrustView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Typed as MyRecycleview rather than RecyclerView, so the activity field must be of that type
    // or a supertype.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", MyRecycleview.class);
    view = Utils.findRequiredView(source, R.id.imgShare, "field 'imgShare' and method 'onViewClicked'");
    target.imgShare = Utils.castView(view, R.id.imgShare, "field 'imgShare'", ImageView.class);
    imgShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgMessage, "field 'imgMessage' and method 'onViewClicked'");
    // The second ImageButton binding; like imgComparison it fails on a plain ImageView.
    target.imgMessage = Utils.castView(view, R.id.imgMessage, "field 'imgMessage'", ImageButton.class);
    imgMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgCollection, "field 'imgCollection' and method 'onViewClicked'");
    target.imgCollection = Utils.castView(view, R.id.imgCollection, "field 'imgCollection'", ImageView.class);
    imgCollectionView = view;
    // Each clickable view gets its own listener instance, but every listener calls the same
    // method, so adding a clickable view means handling its id in onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtCalc, "field 'txtCalc' and method 'onViewClicked'");
    target.txtCalc = Utils.castView(view, R.id.txtCalc, "field 'txtCalc'", TextView.class);
    txtCalcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These text fields carry no listener, so they only show values that the activity sets.
    target.txtExpectedProfitRate = Utils.findRequiredViewAsType(source, R.id.txtExpectedProfitRate, "field 'txtExpectedProfitRate'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtProfitType = Utils.findRequiredViewAsType(source, R.id.txtProfitType, "field 'txtProfitType'", TextView.class);
    target.txtRiskType = Utils.findRequiredViewAsType(source, R.id.txtRiskType, "field 'txtRiskType'", TextView.class);
    target.txtDay = Utils.findRequiredViewAsType(source, R.id.txtDay, "field 'txtDay'", TextView.class);
    target.txtAmount = Utils.findRequiredViewAsType(source, R.id.txtAmount, "field 'txtAmount'", TextView.class);
    target.txtRemainDay = Utils.findRequiredViewAsType(source, R.id.txtRemainDay, "field 'txtRemainDay'", TextView.class);
    target.txtTrustName = Utils.findRequiredViewAsType(source, R.id.txtTrustName, "field 'txtTrustName'", TextView.class);
    target.txtTrustScale = Utils.findRequiredViewAsType(source, R.id.txtTrustScale, "field 'txtTrustScale'", TextView.class);
    target.txtInvestmentDirection = Utils.findRequiredViewAsType(source, R.id.txtInvestmentDirection, "field 'txtInvestmentDirection'", TextView.class);
    target.txtDistributionArea = Utils.findRequiredViewAsType(source, R.id.txtDistributionArea, "field 'txtDistributionArea'", TextView.class);
    target.txtInterestDay = Utils.findRequiredViewAsType(source, R.id.txtInterestDay, "field 'txtInterestDay'", TextView.class);
    target.txtExpireHonourDay = Utils.findRequiredViewAsType(source, R.id.txtExpireHonourDay, "field 'txtExpireHonourDay'", TextView.class);
    target.txtReturnMethon = Utils.findRequiredViewAsType(source, R.id.txtReturnMethon, "field 'txtReturnMethon'", TextView.class);
    target.txtRiskPrompt = Utils.findRequiredViewAsType(source, R.id.txtRiskPrompt, "field 'txtRiskPrompt'", TextView.class);
    // txtAddCompare and txtBuyFromDot are handled like the other clickable views: the activity
    // field holds the cast type, and the private field holds the same view as a plain View.
    view = Utils.findRequiredView(source, R.id.txtAddCompare, "field 'txtAddCompare' and method 'onViewClicked'");
    target.txtAddCompare = Utils.castView(view, R.id.txtAddCompare, "field 'txtAddCompare'", TextView.class);
    txtAddCompareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtBuyFromDot, "field 'txtBuyFromDot' and method 'onViewClicked'");
    target.txtBuyFromDot = Utils.castView(view, R.id.txtBuyFromDot, "field 'txtBuyFromDot'", TextView.class);
    txtBuyFromDotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three gauges are bound by separate ids; every one must be present, or binding stops at
    // the first missing one.
    target.gaugeView1 = Utils.findRequiredViewAsType(source, R.id.gaugeView1, "field 'gaugeView1'", GaugeView.class);
    target.gaugeView2 = Utils.findRequiredViewAsType(source, R.id.gaugeView2, "field 'gaugeView2'", GaugeView.class);
    target.gaugeView3 = Utils.findRequiredViewAsType(source, R.id.gaugeView3, "field 'gaugeView3'", GaugeView.class);
    // The risk image is clickable; the related risk layouts and texts bound at the end of the
    // constructor are not.
    view = Utils.findRequiredView(source, R.id.imgRisk, "field 'imgRisk' and method 'onViewClicked'");
    target.imgRisk = Utils.castView(view, R.id.imgRisk, "field 'imgRisk'", ImageView.class);
    imgRiskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtFabulous, "field 'txtFabulous' and method 'onViewClicked'");
    target.txtFabulous = Utils.castView(view, R.id.txtFabulous, "field 'txtFabulous'", TextView.class);
    txtFabulousView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // recyclerView2 has the same custom list type as recyclerView, so both need a matching layout
    // element.
    target.txtCapitalOperate = Utils.findRequiredViewAsType(source, R.id.txtCapitalOperate, "field 'txtCapitalOperate'", TextView.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView2'", MyRecycleview.class);
    view = Utils.findRequiredView(source, R.id.txtMoreComment, "field 'txtMoreComment' and method 'onViewClicked'");
    target.txtMoreComment = Utils.castView(view, R.id.txtMoreComment, "field 'txtMoreComment'", TextView.class);
    txtMoreCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtIssueTime = Utils.findRequiredViewAsType(source, R.id.txtIssueTime, "field 'txtIssueTime'", TextView.class);
    target.txtInvestmentType = Utils.findRequiredViewAsType(source, R.id.txtInvestmentType, "field 'txtInvestmentType'", TextView.class);
    target.txtInvestmentProjectAddress = Utils.findRequiredViewAsType(source, R.id.txtInvestmentProjectAddress, "field 'txtInvestmentProjectAddress'", TextView.class);
    target.txtTrusteeshipBank = Utils.findRequiredViewAsType(source, R.id.txtTrusteeshipBank, "field 'txtTrusteeshipBank'", TextView.class);
    // Binding follows layout id order, not screen order; moving a line changes only which missing
    // id is reported first.
    view = Utils.findRequiredView(source, R.id.txtAssessment, "field 'txtAssessment' and method 'onViewClicked'");
    target.txtAssessment = Utils.castView(view, R.id.txtAssessment, "field 'txtAssessment'", TextView.class);
    txtAssessmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtMatchedDegreeDesc = Utils.findRequiredViewAsType(source, R.id.txtMatchedDegreeDesc, "field 'txtMatchedDegreeDesc'", TextView.class);
    target.layoutAssessment = Utils.findRequiredViewAsType(source, R.id.layoutAssessment, "field 'layoutAssessment'", LinearLayout.class);
    // The second clickable LinearLayout, treated like layoutIssuingTrust.
    view = Utils.findRequiredView(source, R.id.layoutCapitalOperate, "field 'layoutCapitalOperate' and method 'onViewClicked'");
    target.layoutCapitalOperate = Utils.castView(view, R.id.layoutCapitalOperate, "field 'layoutCapitalOperate'", LinearLayout.class);
    layoutCapitalOperateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last assignments take no listener, so no private reference is kept for them.
    target.layoutRisk1 = Utils.findRequiredViewAsType(source, R.id.layoutRisk1, "field 'layoutRisk1'", LinearLayout.class);
    target.layoutRisk2 = Utils.findRequiredViewAsType(source, R.id.layoutRisk2, "field 'layoutRisk2'", LinearLayout.class);
    target.txtRiskPrompt1 = Utils.findRequiredViewAsType(source, R.id.txtRiskPrompt1, "field 'txtRiskPrompt1'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the method null the activity's fields after this.target has been
    // cleared.
    TrustProductIntroduceActivity target = this.target;
    // Calling unbind again after a successful unbind always ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor assigned, in the same order, so the activity holds no view
    // references after unbinding.
    target.layoutMatchedDegree = null;
    target.imgLeft = null;
    target.txtTitle = null;
    target.imgRight = null;
    target.imgComparison = null;
    target.txtComparisonNum = null;
    target.layoutComparison = null;
    target.txtStartDate = null;
    target.txtEndDate = null;
    target.horizontalProgressBar = null;
    target.halfCircleNumberProgress = null;
    target.layoutIssuingTrust = null;
    target.recyclerView = null;
    target.imgShare = null;
    target.imgMessage = null;
    target.imgCollection = null;
    target.txtCalc = null;
    target.txtExpectedProfitRate = null;
    target.txtName = null;
    target.txtProfitType = null;
    target.txtRiskType = null;
    target.txtDay = null;
    target.txtAmount = null;
    target.txtRemainDay = null;
    target.txtTrustName = null;
    target.txtTrustScale = null;
    target.txtInvestmentDirection = null;
    target.txtDistributionArea = null;
    target.txtInterestDay = null;
    target.txtExpireHonourDay = null;
    target.txtReturnMethon = null;
    target.txtRiskPrompt = null;
    target.txtAddCompare = null;
    target.txtBuyFromDot = null;
    target.gaugeView1 = null;
    target.gaugeView2 = null;
    target.gaugeView3 = null;
    target.imgRisk = null;
    target.txtFabulous = null;
    target.txtCapitalOperate = null;
    target.recyclerView2 = null;
    target.txtMoreComment = null;
    target.txtIssueTime = null;
    target.txtInvestmentType = null;
    target.txtInvestmentProjectAddress = null;
    target.txtTrusteeshipBank = null;
    target.txtAssessment = null;
    target.txtMatchedDegreeDesc = null;
    target.layoutAssessment = null;
    target.layoutCapitalOperate = null;
    target.layoutRisk1 = null;
    target.layoutRisk2 = null;
    target.txtRiskPrompt1 = null;

    // Each clickable view's listener is removed before its reference is dropped; if this step is
    // skipped, the view keeps a listener that refers to the activity.
    imgLeftView.setOnClickListener(null);
    imgLeftView = null;
    imgRightView.setOnClickListener(null);
    imgRightView = null;
    imgComparisonView.setOnClickListener(null);
    imgComparisonView = null;
    layoutIssuingTrustView.setOnClickListener(null);
    layoutIssuingTrustView = null;
    imgShareView.setOnClickListener(null);
    imgShareView = null;
    imgMessageView.setOnClickListener(null);
    imgMessageView = null;
    imgCollectionView.setOnClickListener(null);
    imgCollectionView = null;
    txtCalcView.setOnClickListener(null);
    txtCalcView = null;
    txtAddCompareView.setOnClickListener(null);
    txtAddCompareView = null;
    txtBuyFromDotView.setOnClickListener(null);
    txtBuyFromDotView = null;
    imgRiskView.setOnClickListener(null);
    imgRiskView = null;
    txtFabulousView.setOnClickListener(null);
    txtFabulousView = null;
    txtMoreCommentView.setOnClickListener(null);
    txtMoreCommentView = null;
    txtAssessmentView.setOnClickListener(null);
    txtAssessmentView = null;
    // Must stay in step with the constructor: every clickable view added there needs both a
    // private field and a pair of lines here.
    layoutCapitalOperateView.setOnClickListener(null);
    layoutCapitalOperateView = null;
  }
}
