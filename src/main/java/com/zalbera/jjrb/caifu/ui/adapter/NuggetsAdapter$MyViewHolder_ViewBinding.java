/*
 * Connects the ten views of a NuggetsAdapter.MyViewHolder, among them the half-circle progress
 * widget and the risk icon, to the holder's fields when a row is created. Every id is required, so
 * the inflated row must contain all of them with matching types. unbind clears each field and can
 * run only once per instance; after that the holder's view fields are null.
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

public class NuggetsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; null means the bindings were released.
   */
  private NuggetsAdapter.MyViewHolder target;

  @UiThread
  public NuggetsAdapter$MyViewHolder_ViewBinding(NuggetsAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtInvestmentAmountTitle = Utils.findRequiredViewAsType(source, R.id.txtInvestmentAmountTitle, "field 'txtInvestmentAmountTitle'", TextView.class);
    target.txtMatching = Utils.findRequiredViewAsType(source, R.id.txtMatching, "field 'txtMatching'", TextView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", TextView.class);
    target.txtExpectedProfitRate = Utils.findRequiredViewAsType(source, R.id.txtExpectedProfitRate, "field 'txtExpectedProfitRate'", TextView.class);
    target.txtInvestmentTerm = Utils.findRequiredViewAsType(source, R.id.txtInvestmentTerm, "field 'txtInvestmentTerm'", TextView.class);
    target.txtInvestmentAmount = Utils.findRequiredViewAsType(source, R.id.txtInvestmentAmount, "field 'txtInvestmentAmount'", TextView.class);
    // The view is cast to HalfCircleNumberProgress, so the layout must declare that widget class
    // for this id.
    target.halfCircleNumberProgress = Utils.findRequiredViewAsType(source, R.id.halfCircleNumberProgress, "field 'halfCircleNumberProgress'", HalfCircleNumberProgress.class);
    target.layoutItemView = Utils.findRequiredViewAsType(source, R.id.layoutItemView, "field 'layoutItemView'", LinearLayout.class);
    target.imgRisk = Utils.findRequiredViewAsType(source, R.id.imgRisk, "field 'imgRisk'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NuggetsAdapter.MyViewHolder target = this.target;
    // Checking and then clearing target first makes a repeated unbind fail fast instead of nulling
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtName = null;
    target.txtInvestmentAmountTitle = null;
    target.txtMatching = null;
    target.txtStatus = null;
    target.txtExpectedProfitRate = null;
    target.txtInvestmentTerm = null;
    target.txtInvestmentAmount = null;
    target.halfCircleNumberProgress = null;
    target.layoutItemView = null;
    target.imgRisk = null;
  }
}
