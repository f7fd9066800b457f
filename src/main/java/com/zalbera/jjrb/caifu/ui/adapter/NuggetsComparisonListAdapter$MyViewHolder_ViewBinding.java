/*
 * Binds the fourteen views of a plain content row to the fields of a MyViewHolder, and later
 * clears them. It keeps the same fields as the swipe-menu binding except txtDel and swipeLayout.
 * The constructor finds each view by id inside the row's root view, and unbind nulls the holder
 * reference and then every field. A second unbind throws because the reference is already gone.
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

public class NuggetsComparisonListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a later unbind can detect that the bindings were already cleared.
   */
  private NuggetsComparisonListAdapter.MyViewHolder target;

  @UiThread
  public NuggetsComparisonListAdapter$MyViewHolder_ViewBinding(
      NuggetsComparisonListAdapter.MyViewHolder target, View source) {
    this.target = target;

    // A missing view, or a view of another class, fails the lookup with the quoted field text in
    // the message.
    target.imgAddAndDel = Utils.findRequiredViewAsType(source, R.id.imgAddAndDel, "field 'imgAddAndDel'", ImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtYieldRateTitle = Utils.findRequiredViewAsType(source, R.id.txtYieldRateTitle, "field 'txtYieldRateTitle'", TextView.class);
    target.txtBankName = Utils.findRequiredViewAsType(source, R.id.txtBankName, "field 'txtBankName'", TextView.class);
    target.txtCurrency = Utils.findRequiredViewAsType(source, R.id.txtCurrency, "field 'txtCurrency'", TextView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", TextView.class);
    target.imgOpen = Utils.findRequiredViewAsType(source, R.id.imgOpen, "field 'imgOpen'", ImageView.class);
    target.txtYieldRate = Utils.findRequiredViewAsType(source, R.id.txtYieldRate, "field 'txtYieldRate'", TextView.class);
    target.txtInvestmentTerm = Utils.findRequiredViewAsType(source, R.id.txtInvestmentTerm, "field 'txtInvestmentTerm'", TextView.class);
    target.txtStartDate = Utils.findRequiredViewAsType(source, R.id.txtStartDate, "field 'txtStartDate'", TextView.class);
    target.txtEndDate = Utils.findRequiredViewAsType(source, R.id.txtEndDate, "field 'txtEndDate'", TextView.class);
    target.layoutLowerPart = Utils.findRequiredViewAsType(source, R.id.layoutLowerPart, "field 'layoutLowerPart'", LinearLayout.class);
    target.layoutItemView = Utils.findRequiredViewAsType(source, R.id.layoutItemView, "field 'layoutItemView'", LinearLayout.class);
    // viewLine needs no cast and is looked up as a plain View.
    target.viewLine = Utils.findRequiredView(source, R.id.viewLine, "field 'viewLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    NuggetsComparisonListAdapter.MyViewHolder target = this.target;
    // The reference is cleared before the fields, so any repeated call stops at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views.
    target.imgAddAndDel = null;
    target.txtName = null;
    target.txtYieldRateTitle = null;
    target.txtBankName = null;
    target.txtCurrency = null;
    target.txtStatus = null;
    target.imgOpen = null;
    target.txtYieldRate = null;
    target.txtInvestmentTerm = null;
    target.txtStartDate = null;
    target.txtEndDate = null;
    target.layoutLowerPart = null;
    target.layoutItemView = null;
    target.viewLine = null;
  }
}
