/*
 * Binds BankProductIntroduceActivity to its layout with Butter Knife. The constructor resolves
 * fifty required views from a source view by id and casts each to its declared class, including
 * several custom widgets. It writes each one into the activity. Fourteen of the views also get a
 * debounced click listener that forwards to the activity's single onViewClicked(View). A private
 * field keeps each of those fourteen views so unbind() can detach its listener after nulling the
 * activity's fields. unbind() must be called once, after the views are no longer needed. A second
 * call throws.
 */
package com.zalbera.jjrb.caifu.ui.view.nuggets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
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

public class BankProductIntroduceActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind(). A null value is how unbind() detects an
   * earlier call.
   */
  private BankProductIntroduceActivity target;

  /**
   * These fourteen fields exist only so unbind() can reach each clickable view and remove its
   * listener once target's own fields have been set to null.
   */
  private View imgLeftView;

  private View layoutIssuingBankView;

  private View txtCalcView;

  private View imgRightView;

  private View imgComparisonView;

  private View imgShareView;

  private View imgMessageView;

  private View imgCollectionView;

  private View txtAddCompareView;

  private View txtBuyFromDotView;

  private View txtMoreCommentView;

  private View txtFabulousView;

  private View txtAssessmentView;

  private View imgRiskView;

  @UiThread
  public BankProductIntroduceActivity_ViewBinding(BankProductIntroduceActivity target) {
    // Searches the entire window from the decor view, so the activity's content view must already
    // be set. Otherwise the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankProductIntroduceActivity_ViewBinding(final BankProductIntroduceActivity target,
      View source) {
    this.target = target;

    View view;
    // The order of lookups affects nothing except where construction stops on failure. Each lookup
    // throws IllegalStateException when the id is missing, and fields assigned before that point
    // stay set.
    target.layoutMatchedDegree = Utils.findRequiredViewAsType(source, R.id.layoutMatchedDegree, "field 'layoutMatchedDegree'", LinearLayout.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.horizontalProgressBar = Utils.findRequiredViewAsType(source, R.id.horizontalProgressBar, "field 'horizontalProgressBar'", HorizontalProgressBar.class);
    // A clickable view is found and cast in two steps rather than one, so the untyped reference
    // can also be saved for unbind().
    view = Utils.findRequiredView(source, R.id.imgLeft, "field 'imgLeft' and method 'onViewClicked'");
    target.imgLeft = Utils.castView(view, R.id.imgLeft, "field 'imgLeft'", ImageView.class);
    imgLeftView = view;
    // Every listener here calls the same onViewClicked(View), so the activity must branch on the
    // clicked view, for example by id. The debouncing listener ignores a click that follows
    // another too closely.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Here a LinearLayout container is the click target. Taps anywhere inside it that child views
    // do not consume reach onViewClicked with this layout as the argument.
    view = Utils.findRequiredView(source, R.id.layoutIssuingBank, "field 'layoutIssuingBank' and method 'onViewClicked'");
    target.layoutIssuingBank = Utils.castView(view, R.id.layoutIssuingBank, "field 'layoutIssuingBank'", LinearLayout.class);
    layoutIssuingBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound only as a field with no click handler. Any interaction with this layout has to be
    // wired up by the activity itself.
    target.layoutComparison = Utils.findRequiredViewAsType(source, R.id.layoutComparison, "field 'layoutComparison'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.txtCalc, "field 'txtCalc' and method 'onViewClicked'");
    target.txtCalc = Utils.castView(view, R.id.txtCalc, "field 'txtCalc'", TextView.class);
    txtCalcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    // The cast checks for ImageButton, not ImageView. If the layout declares a plain ImageView for
    // this id, binding throws at this point. The same check applies to imgMessage below.
    target.imgComparison = Utils.castView(view, R.id.imgComparison, "field 'imgComparison'", ImageButton.class);
    imgComparisonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From this line through recyclerView, every view is injected without a listener, so none of
    // them appears in the private fields or in unbind()'s listener cleanup.
    target.txtComparisonNum = Utils.findRequiredViewAsType(source, R.id.txtComparisonNum, "field 'txtComparisonNum'", TextView.class);
    target.txtExpectedProfitRate = Utils.findRequiredViewAsType(source, R.id.txtExpectedProfitRate, "field 'txtExpectedProfitRate'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtDay = Utils.findRequiredViewAsType(source, R.id.txtDay, "field 'txtDay'", TextView.class);
    target.txtAmount = Utils.findRequiredViewAsType(source, R.id.txtAmount, "field 'txtAmount'", TextView.class);
    target.txtStartDate = Utils.findRequiredViewAsType(source, R.id.txtStartDate, "field 'txtStartDate'", TextView.class);
    target.txtEndDate = Utils.findRequiredViewAsType(source, R.id.txtEndDate, "field 'txtEndDate'", TextView.class);
    target.txtRemainDay = Utils.findRequiredViewAsType(source, R.id.txtRemainDay, "field 'txtRemainDay'", TextView.class);
    // The cast requires the layout's element to be this custom progress widget, or a subclass of
    // it. Any other view type under this id makes castView throw.
    target.halfCircleNumberProgress = Utils.findRequiredViewAsType(source, R.id.halfCircleNumberProgress, "field 'halfCircleNumberProgress'", HalfCircleNumberProgress.class);
    target.txtBankName = Utils.findRequiredViewAsType(source, R.id.txtBankName, "field 'txtBankName'", TextView.class);
    target.txtBankScale = Utils.findRequiredViewAsType(source, R.id.txtBankScale, "field 'txtBankScale'", TextView.class);
    target.txtCurrency = Utils.findRequiredViewAsType(source, R.id.txtCurrency, "field 'txtCurrency'", TextView.class);
    target.txtInterestDay = Utils.findRequiredViewAsType(source, R.id.txtInterestDay, "field 'txtInterestDay'", TextView.class);
    target.txtExpireHonourDay = Utils.findRequiredViewAsType(source, R.id.txtExpireHonourDay, "field 'txtExpireHonourDay'", TextView.class);
    target.txtReturnMethon = Utils.findRequiredViewAsType(source, R.id.txtReturnMethon, "field 'txtReturnMethon'", TextView.class);
    target.txtProfitTitle = Utils.findRequiredViewAsType(source, R.id.txtProfitTitle, "field 'txtProfitTitle'", TextView.class);
    // The field and id both carry the doubled prefix txttxt. Renaming one side without the other
    // breaks either the compile or the lookup.
    target.txttxtProfitContent = Utils.findRequiredViewAsType(source, R.id.txttxtProfitContent, "field 'txttxtProfitContent'", TextView.class);
    target.txtRiskPrompt = Utils.findRequiredViewAsType(source, R.id.txtRiskPrompt, "field 'txtRiskPrompt'", TextView.class);
    target.txtRiskPrompt1 = Utils.findRequiredViewAsType(source, R.id.txtRiskPrompt1, "field 'txtRiskPrompt1'", TextView.class);
    // Typed as the library class MyRecycleview, not as the platform RecyclerView. The layout must
    // declare that class, or one derived from it, for the cast to pass.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", MyRecycleview.class);
    // The bind sequence switches back to clickable views here. Each one repeats the lookup, cast,
    // save and listener steps used for imgLeft.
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
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtProfitType = Utils.findRequiredViewAsType(source, R.id.txtProfitType, "field 'txtProfitType'", TextView.class);
    target.txtRiskType = Utils.findRequiredViewAsType(source, R.id.txtRiskType, "field 'txtRiskType'", TextView.class);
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
    view = Utils.findRequiredView(source, R.id.txtMoreComment, "field 'txtMoreComment' and method 'onViewClicked'");
    target.txtMoreComment = Utils.castView(view, R.id.txtMoreComment, "field 'txtMoreComment'", TextView.class);
    txtMoreCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Three separate GaugeView instances are each required. Removing any one of them from the
    // layout stops binding entirely.
    target.gaugeView1 = Utils.findRequiredViewAsType(source, R.id.gaugeView1, "field 'gaugeView1'", GaugeView.class);
    target.gaugeView2 = Utils.findRequiredViewAsType(source, R.id.gaugeView2, "field 'gaugeView2'", GaugeView.class);
    target.gaugeView3 = Utils.findRequiredViewAsType(source, R.id.gaugeView3, "field 'gaugeView3'", GaugeView.class);
    view = Utils.findRequiredView(source, R.id.txtFabulous, "field 'txtFabulous' and method 'onViewClicked'");
    target.txtFabulous = Utils.castView(view, R.id.txtFabulous, "field 'txtFabulous'", TextView.class);
    txtFabulousView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtOperationMode = Utils.findRequiredViewAsType(source, R.id.txtOperationMode, "field 'txtOperationMode'", TextView.class);
    target.txtAssetType = Utils.findRequiredViewAsType(source, R.id.txtAssetType, "field 'txtAssetType'", TextView.class);
    // The scroll container is injected as a NestedScrollView, so the activity can work with the
    // scroll position through this field.
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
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
    // imgRisk is the last clickable view and the fourteenth listener. It fires the same
    // onViewClicked(View) as all the others.
    view = Utils.findRequiredView(source, R.id.imgRisk, "field 'imgRisk' and method 'onViewClicked'");
    target.imgRisk = Utils.castView(view, R.id.imgRisk, "field 'imgRisk'", ImageView.class);
    imgRiskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two layouts are the final injections. Once they succeed, construction returns with
    // every field of the activity populated.
    target.layoutRisk1 = Utils.findRequiredViewAsType(source, R.id.layoutRisk1, "field 'layoutRisk1'", LinearLayout.class);
    target.layoutRisk2 = Utils.findRequiredViewAsType(source, R.id.layoutRisk2, "field 'layoutRisk2'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankProductIntroduceActivity target = this.target;
    // This guard makes unbind() single-use. Without it, a repeated call would throw
    // NullPointerException on the already-cleared private view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means even a partial failure below leaves the binder
    // marked as unbound.
    this.target = null;

    // Nulling all fifty injected fields releases the activity's hold on the view tree. Any later
    // access to them in the activity returns null.
    target.layoutMatchedDegree = null;
    target.txtTitle = null;
    target.horizontalProgressBar = null;
    target.imgLeft = null;
    target.layoutIssuingBank = null;
    target.layoutComparison = null;
    target.txtCalc = null;
    target.imgRight = null;
    target.imgComparison = null;
    target.txtComparisonNum = null;
    target.txtExpectedProfitRate = null;
    target.txtName = null;
    target.txtDay = null;
    target.txtAmount = null;
    target.txtStartDate = null;
    target.txtEndDate = null;
    target.txtRemainDay = null;
    target.halfCircleNumberProgress = null;
    target.txtBankName = null;
    target.txtBankScale = null;
    target.txtCurrency = null;
    target.txtInterestDay = null;
    target.txtExpireHonourDay = null;
    target.txtReturnMethon = null;
    target.txtProfitTitle = null;
    target.txttxtProfitContent = null;
    target.txtRiskPrompt = null;
    target.txtRiskPrompt1 = null;
    target.recyclerView = null;
    target.imgShare = null;
    target.imgMessage = null;
    target.imgCollection = null;
    target.txtProfitType = null;
    target.txtRiskType = null;
    target.txtAddCompare = null;
    target.txtBuyFromDot = null;
    target.txtMoreComment = null;
    target.gaugeView1 = null;
    target.gaugeView2 = null;
    target.gaugeView3 = null;
    target.txtFabulous = null;
    target.txtOperationMode = null;
    target.txtAssetType = null;
    target.nestedScrollView = null;
    target.txtAssessment = null;
    target.txtMatchedDegreeDesc = null;
    target.layoutAssessment = null;
    target.imgRisk = null;
    target.layoutRisk1 = null;
    target.layoutRisk2 = null;

    // Each of the fourteen listeners is detached, because a view can outlive the binding and would
    // otherwise keep calling into the activity. Each private reference is then dropped.
    imgLeftView.setOnClickListener(null);
    imgLeftView = null;
    layoutIssuingBankView.setOnClickListener(null);
    layoutIssuingBankView = null;
    txtCalcView.setOnClickListener(null);
    txtCalcView = null;
    imgRightView.setOnClickListener(null);
    imgRightView = null;
    imgComparisonView.setOnClickListener(null);
    imgComparisonView = null;
    imgShareView.setOnClickListener(null);
    imgShareView = null;
    imgMessageView.setOnClickListener(null);
    imgMessageView = null;
    imgCollectionView.setOnClickListener(null);
    imgCollectionView = null;
    txtAddCompareView.setOnClickListener(null);
    txtAddCompareView = null;
    txtBuyFromDotView.setOnClickListener(null);
    txtBuyFromDotView = null;
    txtMoreCommentView.setOnClickListener(null);
    txtMoreCommentView = null;
    txtFabulousView.setOnClickListener(null);
    txtFabulousView = null;
    txtAssessmentView.setOnClickListener(null);
    txtAssessmentView = null;
    imgRiskView.setOnClickListener(null);
    imgRiskView = null;
  }
}
