/*
 * Binds a ReportDialog's RecyclerView and report button from its view tree and clears both on
 * unbind. No click listener is attached here, so unbind only nulls fields.
 */
package com.zalbera.jjrb.caifu.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalbera.jjrb.caifu.R;

public class ReportDialog_ViewBinding implements Unbinder {
  private ReportDialog target;

  @UiThread
  public ReportDialog_ViewBinding(ReportDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportDialog_ViewBinding(ReportDialog target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The report button is typed as TextView, so the layout view may be any TextView subclass; a
    // view of another type makes the lookup throw.
    target.btnReport = Utils.findRequiredViewAsType(source, R.id.btnReport, "field 'btnReport'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportDialog target = this.target;
    // Guards against a repeated unbind; target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.btnReport = null;
  }
}
