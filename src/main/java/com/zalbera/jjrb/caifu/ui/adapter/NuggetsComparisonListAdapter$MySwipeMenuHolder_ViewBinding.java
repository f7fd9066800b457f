/*
 * Binds the sixteen views of a swipe-menu row to the fields of a MySwipeMenuHolder, and later
 * clears those fields. The constructor finds each view by resource id inside the row's root view
 * and stores it on the holder. unbind drops the holder reference and sets every field back to
 * null. Each binding can be unbound only once, because a second call finds the holder reference
 * already null and throws.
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

import com.daimajia.swipe.SwipeLayout;
import com.zalbera.jjrb.caifu.R;

public class NuggetsComparisonListAdapter$MySwipeMenuHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields were filled. unbind sets this to null, and that null is how a repeated
   * unbind is detected.
   */
  private NuggetsComparisonListAdapter.MySwipeMenuHolder target;

  @UiThread
  public NuggetsComparisonListAdapter$MySwipeMenuHolder_ViewBinding(
      NuggetsComparisonListAdapter.MySwipeMenuHolder target, View source) {
    this.target = target;

    // Each lookup searches source for the id and casts the result to the given class. The quoted
    // field text goes into the failure message when the view is missing or has another type.
    target.imgAddAndDel = Utils.findRequiredViewAsType(source, R.id.imgAddAndDel, "field 'imgAddAndDel'", ImageView.class);
    target.txtYieldRateTitle = Utils.findRequiredViewAsType(source, R.id.txtYieldRateTitle, "field 'txtYieldRateTitle'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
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
    target.txtDel = Utils.findRequiredViewAsType(source, R.id.txtDel, "field 'txtDel'", TextView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeLayout.class);
    // viewLine is stored as a plain View, so no cast is requested.
    target.viewLine = Utils.findRequiredView(source, R.id.viewLine, "field 'viewLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    NuggetsComparisonListAdapter.MySwipeMenuHolder target = this.target;
    // The holder is read into a local and the field is cleared before any work, so a second call
    // fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field removes the holder's references to this row's views.
    target.imgAddAndDel = null;
    target.txtYieldRateTitle = null;
    target.txtName = null;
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
    target.txtDel = null;
    target.swipeLayout = null;
    target.viewLine = null;
  }
}
