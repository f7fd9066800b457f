/*
 * Fills the dialog's ListView field from its view tree on construction and clears it on unbind;
 * calling unbind twice throws.
 */
package com.zalbera.jjrb.caifu.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalbera.jjrb.caifu.R;

public class ListDialog_ViewBinding implements Unbinder {
  private ListDialog target;

  @UiThread
  public ListDialog_ViewBinding(ListDialog target) {
    // The decor view is the search root, so the content must already be set, else the required
    // lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ListDialog_ViewBinding(ListDialog target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListDialog target = this.target;
    // A null target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
  }
}
