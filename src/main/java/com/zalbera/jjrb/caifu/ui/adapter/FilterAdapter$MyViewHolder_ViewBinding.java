/*
 * Binds the two views of a FilterAdapter row holder by id and type, and unbind clears them. A
 * second unbind throws, because the first one nulls its holder reference before the fields.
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

public class FilterAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private FilterAdapter.MyViewHolder target;

  @UiThread
  public FilterAdapter$MyViewHolder_ViewBinding(FilterAdapter.MyViewHolder target, View source) {
    this.target = target;

    // A missing id or a wrong view type fails here, naming the field in the message.
    target.txtContent = Utils.findRequiredViewAsType(source, R.id.txtContent, "field 'txtContent'", TextView.class);
    target.layoutItemView = Utils.findRequiredViewAsType(source, R.id.layoutItemView, "field 'layoutItemView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtContent = null;
    target.layoutItemView = null;
  }
}
