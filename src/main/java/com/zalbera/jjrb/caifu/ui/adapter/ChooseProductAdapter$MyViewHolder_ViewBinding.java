/*
 * Binds each view field of a ChooseProductAdapter.MyViewHolder to the child of a row view that has
 * the matching id, and clears those fields again on unbind. The constructor stores the holder and
 * fills each field through findRequiredView or findRequiredViewAsType, which throw when a view is
 * missing or has the wrong type. unbind drops the holder reference first and then nulls all
 * fourteen fields. A second unbind call throws, so each binding can be cleared only once.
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

public class ChooseProductAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. unbind sets this to null and uses that to detect a repeated call.
   */
  private ChooseProductAdapter.MyViewHolder target;

  @UiThread
  public ChooseProductAdapter$MyViewHolder_ViewBinding(ChooseProductAdapter.MyViewHolder target,
      View source) {
    // Stored before the lookups so that unbind can later reach the same holder.
    this.target = target;

    target.imgAddAndDel = Utils.findRequiredViewAsType(source, R.id.imgAddAndDel, "field 'imgAddAndDel'", ImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtYieldRateTitle = Utils.findRequiredViewAsType(source, R.id.txtYieldRateTitle, "field 'txtYieldRateTitle'", TextView.class);
    target.txtBankName = Utils.findRequiredViewAsType(source, R.id.txtBankName, "field 'txtBankName'", TextView.class);
    target.txtCurrency = Utils.findRequiredViewAsType(source, R.id.txtCurrency, "field 'txtCurrency'", TextView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", TextView.class);
    target.imgOpen = Utils.findRequiredViewAsType(source, R.id.imgOpen, "field 'imgOpen'", ImageView.class);
    target.txtYieldRate = Utils.findRequiredViewAsType(source, R.id.txtYieldRate, "field 'txtYieldRate'", TextView.class);
    // Looked up as a plain View with no type check, because the holder field is typed View.
    target.viewLine = Utils.findRequiredView(source, R.id.viewLine, "field 'viewLine'");
    target.txtInvestmentTerm = Utils.findRequiredViewAsType(source, R.id.txtInvestmentTerm, "field 'txtInvestmentTerm'", TextView.class);
    target.txtStartDate = Utils.findRequiredViewAsType(source, R.id.txtStartDate, "field 'txtStartDate'", TextView.class);
    target.txtEndDate = Utils.findRequiredViewAsType(source, R.id.txtEndDate, "field 'txtEndDate'", TextView.class);
    target.layoutLowerPart = Utils.findRequiredViewAsType(source, R.id.layoutLowerPart, "field 'layoutLowerPart'", LinearLayout.class);
    target.layoutItemView = Utils.findRequiredViewAsType(source, R.id.layoutItemView, "field 'layoutItemView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is read into a local before this.target is cleared, so its fields can still be
    // nulled after the reference is dropped.
    ChooseProductAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields means a second call fails at the check above, even
    // though the fields are already null.
    this.target = null;

    target.imgAddAndDel = null;
    target.txtName = null;
    target.txtYieldRateTitle = null;
    target.txtBankName = null;
    target.txtCurrency = null;
    target.txtStatus = null;
    target.imgOpen = null;
    target.txtYieldRate = null;
    target.viewLine = null;
    target.txtInvestmentTerm = null;
    target.txtStartDate = null;
    target.txtEndDate = null;
    target.layoutLowerPart = null;
    target.layoutItemView = null;
  }
}
