/*
 * Connects the views of one company row to the fields of CompanyAdapter.MyViewHolder, and later
 * releases them. The constructor looks up each view by id in the inflated row and assigns it to
 * the matching field. It fails if a view is missing or has the wrong type. unbind clears those
 * fields and may run only once per binding.
 */
package com.zalbera.jjrb.caifu.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalbera.jjrb.caifu.R;

public class CompanyAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder until unbind; null means the bindings are already cleared.
   */
  private CompanyAdapter.MyViewHolder target;

  @UiThread
  public CompanyAdapter$MyViewHolder_ViewBinding(CompanyAdapter.MyViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view cannot be cast, and the quoted
    // text names the field in that error.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.penaltyTimes = Utils.findRequiredViewAsType(source, R.id.penaltyTimes, "field 'penaltyTimes'", TextView.class);
    target.lawsuitTimes = Utils.findRequiredViewAsType(source, R.id.lawsuitTimes, "field 'lawsuitTimes'", TextView.class);
    target.discreditTimes = Utils.findRequiredViewAsType(source, R.id.discreditTimes, "field 'discreditTimes'", TextView.class);
    target.opAbnormalTimes = Utils.findRequiredViewAsType(source, R.id.opAbnormalTimes, "field 'opAbnormalTimes'", TextView.class);
    target.layoutItemView = Utils.findRequiredViewAsType(source, R.id.layoutItemView, "field 'layoutItemView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading into a local and nulling the field makes a second unbind call throw instead of
    // clearing again.
    CompanyAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views.
    target.name = null;
    target.penaltyTimes = null;
    target.lawsuitTimes = null;
    target.discreditTimes = null;
    target.opAbnormalTimes = null;
    target.layoutItemView = null;
  }
}
