/*
 * Connects a TrustComparisonDetailsAdapter.MyViewHolder to the views of one inflated row, and
 * later disconnects it. The constructor looks up each view by id in the source view and writes it
 * into the matching holder field. unbind clears every one of those fields and drops the holder
 * reference. The two calls must come in that order and once each: a second unbind throws, and the
 * holder's fields stay null afterwards until a new binding is made.
 */
package com.zalbera.jjrb.caifu.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.ui.widget.HalfCircleNumberProgress;

/**
 * Implements Butter Knife's Unbinder, giving one handle that releases all the view references the
 * constructor set up.
 */
public class TrustComparisonDetailsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null, and that null is also how a second unbind is
   * detected.
   */
  private TrustComparisonDetailsAdapter.MyViewHolder target;

  /**
   * Touches views, so it must run on the main thread, as the annotation states. Each lookup fails
   * at once if source has no view with that id, or if the view is of another class. The quoted
   * field name goes into that error message, so a layout that lacks any one of these 24 ids cannot
   * be bound at all.
   */
  @UiThread
  public TrustComparisonDetailsAdapter$MyViewHolder_ViewBinding(
      TrustComparisonDetailsAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.productName = Utils.findRequiredViewAsType(source, R.id.productName, "field 'productName'", TextView.class);
    target.trustCompany = Utils.findRequiredViewAsType(source, R.id.trustCompany, "field 'trustCompany'", TextView.class);
    target.trustSize = Utils.findRequiredViewAsType(source, R.id.trustSize, "field 'trustSize'", TextView.class);
    target.expectedReturn = Utils.findRequiredViewAsType(source, R.id.expectedReturn, "field 'expectedReturn'", TextView.class);
    target.txtExpectedReturnFlag = Utils.findRequiredViewAsType(source, R.id.txtExpectedReturnFlag, "field 'txtExpectedReturnFlag'", TextView.class);
    target.investmentTerm = Utils.findRequiredViewAsType(source, R.id.investmentTerm, "field 'investmentTerm'", TextView.class);
    target.txtInvestmentTermFlag = Utils.findRequiredViewAsType(source, R.id.txtInvestmentTermFlag, "field 'txtInvestmentTermFlag'", TextView.class);
    target.investmentField = Utils.findRequiredViewAsType(source, R.id.investmentField, "field 'investmentField'", TextView.class);
    target.region = Utils.findRequiredViewAsType(source, R.id.region, "field 'region'", TextView.class);
    target.initialAmount = Utils.findRequiredViewAsType(source, R.id.initialAmount, "field 'initialAmount'", TextView.class);
    target.txtInitialAmountFlag = Utils.findRequiredViewAsType(source, R.id.txtInitialAmountFlag, "field 'txtInitialAmountFlag'", TextView.class);
    target.interestType = Utils.findRequiredViewAsType(source, R.id.interestType, "field 'interestType'", TextView.class);
    // The progress widget is an app class rather than a framework view, so the layout must declare
    // this id as that class or the cast fails.
    target.halfCircleNumberProgress = Utils.findRequiredViewAsType(source, R.id.halfCircleNumberProgress, "field 'halfCircleNumberProgress'", HalfCircleNumberProgress.class);
    target.txtRisk = Utils.findRequiredViewAsType(source, R.id.txtRisk, "field 'txtRisk'", TextView.class);
    target.txtProfit = Utils.findRequiredViewAsType(source, R.id.txtProfit, "field 'txtProfit'", TextView.class);
    target.txtFlow = Utils.findRequiredViewAsType(source, R.id.txtFlow, "field 'txtFlow'", TextView.class);
    target.riskWarning = Utils.findRequiredViewAsType(source, R.id.riskWarning, "field 'riskWarning'", TextView.class);
    // The container views are bound as LinearLayout. The adapter only toggles their visibility,
    // but the cast still requires the layout to declare them as LinearLayout or a subclass of it.
    target.layoutMatchingDegree = Utils.findRequiredViewAsType(source, R.id.layoutMatchingDegree, "field 'layoutMatchingDegree'", LinearLayout.class);
    target.layoutEvaluationResult = Utils.findRequiredViewAsType(source, R.id.layoutEvaluationResult, "field 'layoutEvaluationResult'", LinearLayout.class);
    target.layoutExpectedReturn = Utils.findRequiredViewAsType(source, R.id.layoutExpectedReturn, "field 'layoutExpectedReturn'", LinearLayout.class);
    target.layoutInvestmentTerm = Utils.findRequiredViewAsType(source, R.id.layoutInvestmentTerm, "field 'layoutInvestmentTerm'", LinearLayout.class);
    target.layoutInitialAmount = Utils.findRequiredViewAsType(source, R.id.layoutInitialAmount, "field 'layoutInitialAmount'", LinearLayout.class);
    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layoutContent, "field 'layoutContent'", LinearLayout.class);
    target.imgAdd = Utils.findRequiredViewAsType(source, R.id.imgAdd, "field 'imgAdd'", ImageView.class);
  }

  /**
   * CallSuper requires any subclass that overrides unbind to call this version; otherwise these
   * fields are left set.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local first so the holder can still be reached after this.target is cleared
    // below.
    TrustComparisonDetailsAdapter.MyViewHolder target = this.target;
    // A repeated call finds null here and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the holder fields so the binding no longer keeps the holder reachable.
    this.target = null;

    // Nulls each view field in the same order the constructor set them, so the holder keeps no
    // reference to the row's views. Any later use of these fields on the holder gets a
    // NullPointerException.
    target.productName = null;
    target.trustCompany = null;
    target.trustSize = null;
    target.expectedReturn = null;
    target.txtExpectedReturnFlag = null;
    target.investmentTerm = null;
    target.txtInvestmentTermFlag = null;
    target.investmentField = null;
    target.region = null;
    target.initialAmount = null;
    target.txtInitialAmountFlag = null;
    target.interestType = null;
    target.halfCircleNumberProgress = null;
    target.txtRisk = null;
    target.txtProfit = null;
    target.txtFlow = null;
    target.riskWarning = null;
    target.layoutMatchingDegree = null;
    target.layoutEvaluationResult = null;
    target.layoutExpectedReturn = null;
    target.layoutInvestmentTerm = null;
    target.layoutInitialAmount = null;
    target.layoutContent = null;
    target.imgAdd = null;
  }
}
