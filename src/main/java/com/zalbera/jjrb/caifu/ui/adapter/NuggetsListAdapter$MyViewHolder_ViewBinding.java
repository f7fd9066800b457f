/*
 * Binds each view field of NuggetsListAdapter.MyViewHolder to its view in an inflated row, and
 * clears those fields again in unbind. The constructor looks up all twelve ids under source; each
 * view must exist and have the stated class, or the ButterKnife lookup throws. The MyViewHolder
 * constructor reaches this class through ButterKnife.bind. unbind may succeed only once, because
 * it nulls target before clearing the fields.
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

public class NuggetsListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled; null means the bindings were already cleared.
   */
  private NuggetsListAdapter.MyViewHolder target;

  @UiThread
  public NuggetsListAdapter$MyViewHolder_ViewBinding(NuggetsListAdapter.MyViewHolder target, View source) {
    this.target = target;

    // The quoted field name is used only in the error message when the id is missing or the view
    // has the wrong class.
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtInvestmentAmountTitle = Utils.findRequiredViewAsType(source, R.id.txtInvestmentAmountTitle, "field 'txtInvestmentAmountTitle'", TextView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", TextView.class);
    target.txtExpectedProfitRate = Utils.findRequiredViewAsType(source, R.id.txtExpectedProfitRate, "field 'txtExpectedProfitRate'", TextView.class);
    target.txtInvestmentTerm = Utils.findRequiredViewAsType(source, R.id.txtInvestmentTerm, "field 'txtInvestmentTerm'", TextView.class);
    target.txtInvestmentAmount = Utils.findRequiredViewAsType(source, R.id.txtInvestmentAmount, "field 'txtInvestmentAmount'", TextView.class);
    target.halfCircleNumberProgress = Utils.findRequiredViewAsType(source, R.id.halfCircleNumberProgress, "field 'halfCircleNumberProgress'", HalfCircleNumberProgress.class);
    target.layoutItemView = Utils.findRequiredViewAsType(source, R.id.layoutItemView, "field 'layoutItemView'", LinearLayout.class);
    target.txtRank = Utils.findRequiredViewAsType(source, R.id.txtRank, "field 'txtRank'", TextView.class);
    target.txthalfCircleNumberProgress = Utils.findRequiredViewAsType(source, R.id.txthalfCircleNumberProgress, "field 'txthalfCircleNumberProgress'", TextView.class);
    target.imgAddAndDel = Utils.findRequiredViewAsType(source, R.id.imgAddAndDel, "field 'imgAddAndDel'", ImageView.class);
    target.imgRisk = Utils.findRequiredViewAsType(source, R.id.imgRisk, "field 'imgRisk'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local first, so the fields can still be cleared after this.target is nulled.
    NuggetsListAdapter.MyViewHolder target = this.target;
    // A second unbind call ends here with an exception instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references stops the holder from keeping the row's views alive.
    target.txtName = null;
    target.txtInvestmentAmountTitle = null;
    target.txtStatus = null;
    target.txtExpectedProfitRate = null;
    target.txtInvestmentTerm = null;
    target.txtInvestmentAmount = null;
    target.halfCircleNumberProgress = null;
    target.layoutItemView = null;
    target.txtRank = null;
    target.txthalfCircleNumberProgress = null;
    target.imgAddAndDel = null;
    target.imgRisk = null;
  }
}
