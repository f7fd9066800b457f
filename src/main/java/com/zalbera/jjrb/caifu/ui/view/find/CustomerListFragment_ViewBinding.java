/*
 * Binds the five views that CustomerListFragment uses, the recycler, the two tab labels and their
 * two layouts, into its fields under the fragment's root view, and clears them again on unbind.
 */
package com.zalbera.jjrb.caifu.ui.view.find;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalbera.jjrb.caifu.R;

public class CustomerListFragment_ViewBinding implements Unbinder {
  private CustomerListFragment target;

  /**
   * Only this two-argument form exists, so the fragment supplies its inflated view as source; each
   * lookup throws if the id is missing or the view has another class.
   */
  @UiThread
  public CustomerListFragment_ViewBinding(CustomerListFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.txtAll = Utils.findRequiredViewAsType(source, R.id.txtAll, "field 'txtAll'", TextView.class);
    target.txtAttention = Utils.findRequiredViewAsType(source, R.id.txtAttention, "field 'txtAttention'", TextView.class);
    target.layoutAttention = Utils.findRequiredViewAsType(source, R.id.layoutAttention, "field 'layoutAttention'", LinearLayout.class);
    target.layoutAll = Utils.findRequiredViewAsType(source, R.id.layoutAll, "field 'layoutAll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerListFragment target = this.target;
    // A second unbind throws, since target is already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.txtAll = null;
    target.txtAttention = null;
    target.layoutAttention = null;
    target.layoutAll = null;
  }
}
