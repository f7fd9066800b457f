/*
 * Binds each field of BankComparisonDetailsAdapter.MyViewHolder to its view in an inflated item
 * layout and later clears those fields again. The constructor runs once per holder, receives the
 * holder and the root view of its row, and fills 35 fields by id. unbind reverses this by nulling
 * the same fields. The two methods share the single target reference, which also marks whether the
 * bindings are still live. ButterKnife.bind, called from the holder's constructor, locates this
 * class from the holder's binary class name with _ViewBinding appended.
 */
package com.zalbera.jjrb.caifu.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.ui.widget.HalfCircleNumberProgress;
import com.zalbera.jjrb.caifu.ui.widget.ScaleView;

public class BankComparisonDetailsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled in. It is non-null from construction until the first unbind,
   * and a null value is how unbind detects that the bindings were already cleared.
   */
  private BankComparisonDetailsAdapter.MyViewHolder target;

  /**
   * Looks up every view under source by its R.id and casts it to the field's declared type.
   * findRequiredViewAsType fails with an exception that includes the quoted field description if
   * an id is absent from the layout or the view has another class. Any change to the layout or to
   * the holder's field types must therefore be matched here. The holder's fields are
   * package-private, which is what allows this class in the same package to assign them directly.
   */
  @UiThread
  public BankComparisonDetailsAdapter$MyViewHolder_ViewBinding(
      BankComparisonDetailsAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup searches from source, so the ids only need to be unique within one row, not
    // across the whole RecyclerView.
    target.productName = Utils.findRequiredViewAsType(source, R.id.productName, "field 'productName'", TextView.class);
    target.bank = Utils.findRequiredViewAsType(source, R.id.bank, "field 'bank'", TextView.class);
    target.productScale = Utils.findRequiredViewAsType(source, R.id.productScale, "field 'productScale'", TextView.class);
    target.currency = Utils.findRequiredViewAsType(source, R.id.currency, "field 'currency'", TextView.class);
    target.expectedReturn = Utils.findRequiredViewAsType(source, R.id.expectedReturn, "field 'expectedReturn'", TextView.class);
    target.txtExpectedReturnFlag = Utils.findRequiredViewAsType(source, R.id.txtExpectedReturnFlag, "field 'txtExpectedReturnFlag'", TextView.class);
    target.investmentDays = Utils.findRequiredViewAsType(source, R.id.investmentDays, "field 'investmentDays'", TextView.class);
    target.txtInvestmentDaysFlag = Utils.findRequiredViewAsType(source, R.id.txtInvestmentDaysFlag, "field 'txtInvestmentDaysFlag'", TextView.class);
    target.incomeType = Utils.findRequiredViewAsType(source, R.id.incomeType, "field 'incomeType'", TextView.class);
    target.initialAmount = Utils.findRequiredViewAsType(source, R.id.initialAmount, "field 'initialAmount'", TextView.class);
    target.txtInitialAmountFlag = Utils.findRequiredViewAsType(source, R.id.txtInitialAmountFlag, "field 'txtInitialAmountFlag'", TextView.class);
    target.riskLevel = Utils.findRequiredViewAsType(source, R.id.riskLevel, "field 'riskLevel'", TextView.class);
    target.collectStartDate = Utils.findRequiredViewAsType(source, R.id.collectStartDate, "field 'collectStartDate'", TextView.class);
    target.collectEndDate = Utils.findRequiredViewAsType(source, R.id.collectEndDate, "field 'collectEndDate'", TextView.class);
    target.raiseDays = Utils.findRequiredViewAsType(source, R.id.raiseDays, "field 'raiseDays'", TextView.class);
    // ScaleView and HalfCircleNumberProgress are custom widgets, so the type passed here must
    // match the widget class used in the layout for the cast to succeed.
    target.scaleView = Utils.findRequiredViewAsType(source, R.id.scaleView, "field 'scaleView'", ScaleView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.layoutRaiseDays = Utils.findRequiredViewAsType(source, R.id.layoutRaiseDays, "field 'layoutRaiseDays'", LinearLayout.class);
    target.startDate = Utils.findRequiredViewAsType(source, R.id.startDate, "field 'startDate'", TextView.class);
    target.endDate = Utils.findRequiredViewAsType(source, R.id.endDate, "field 'endDate'", TextView.class);
    target.txtExpirationDateFlag = Utils.findRequiredViewAsType(source, R.id.txtExpirationDateFlag, "field 'txtExpirationDateFlag'", TextView.class);
    target.returnMethon = Utils.findRequiredViewAsType(source, R.id.returnMethon, "field 'returnMethon'", TextView.class);
    target.halfCircleNumberProgress = Utils.findRequiredViewAsType(source, R.id.halfCircleNumberProgress, "field 'halfCircleNumberProgress'", HalfCircleNumberProgress.class);
    target.txtRisk = Utils.findRequiredViewAsType(source, R.id.txtRisk, "field 'txtRisk'", TextView.class);
    target.txtProfit = Utils.findRequiredViewAsType(source, R.id.txtProfit, "field 'txtProfit'", TextView.class);
    target.txtFlow = Utils.findRequiredViewAsType(source, R.id.txtFlow, "field 'txtFlow'", TextView.class);
    target.riskWarning = Utils.findRequiredViewAsType(source, R.id.riskWarning, "field 'riskWarning'", TextView.class);
    target.layoutEvaluationResult = Utils.findRequiredViewAsType(source, R.id.layoutEvaluationResult, "field 'layoutEvaluationResult'", LinearLayout.class);
    target.layoutExpectedReturn = Utils.findRequiredViewAsType(source, R.id.layoutExpectedReturn, "field 'layoutExpectedReturn'", LinearLayout.class);
    target.layoutInvestmentDays = Utils.findRequiredViewAsType(source, R.id.layoutInvestmentDays, "field 'layoutInvestmentDays'", LinearLayout.class);
    target.layoutInitialAmount = Utils.findRequiredViewAsType(source, R.id.layoutInitialAmount, "field 'layoutInitialAmount'", LinearLayout.class);
    target.layoutEndDate = Utils.findRequiredViewAsType(source, R.id.layoutEndDate, "field 'layoutEndDate'", LinearLayout.class);
    target.layoutMatchingDegree = Utils.findRequiredViewAsType(source, R.id.layoutMatchingDegree, "field 'layoutMatchingDegree'", LinearLayout.class);
    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layoutContent, "field 'layoutContent'", LinearLayout.class);
    target.imgAdd = Utils.findRequiredViewAsType(source, R.id.imgAdd, "field 'imgAdd'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankComparisonDetailsAdapter.MyViewHolder target = this.target;
    // A second call throws instead of passing silently, because target was set to null on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the instance counts as unbound
    // even if a later step were to fail.
    this.target = null;

    target.productName = null;
    target.bank = null;
    target.productScale = null;
    target.currency = null;
    target.expectedReturn = null;
    target.txtExpectedReturnFlag = null;
    target.investmentDays = null;
    target.txtInvestmentDaysFlag = null;
    target.incomeType = null;
    target.initialAmount = null;
    target.txtInitialAmountFlag = null;
    target.riskLevel = null;
    target.collectStartDate = null;
    target.collectEndDate = null;
    target.raiseDays = null;
    target.scaleView = null;
    target.progressBar = null;
    target.layoutRaiseDays = null;
    target.startDate = null;
    target.endDate = null;
    target.txtExpirationDateFlag = null;
    target.returnMethon = null;
    target.halfCircleNumberProgress = null;
    target.txtRisk = null;
    target.txtProfit = null;
    target.txtFlow = null;
    target.riskWarning = null;
    target.layoutEvaluationResult = null;
    target.layoutExpectedReturn = null;
    target.layoutInvestmentDays = null;
    target.layoutInitialAmount = null;
    target.layoutEndDate = null;
    target.layoutMatchingDegree = null;
    target.layoutContent = null;
    target.imgAdd = null;
  }
}
