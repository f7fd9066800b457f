/*
 * Binds the two views of a FilterFragmentAdapter row holder by id and type, and unbind nulls them
 * again. A second unbind throws, since the first clears the holder reference before the fields.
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

public class FilterFragmentAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private FilterFragmentAdapter.MyViewHolder target;

  @UiThread
  public FilterFragmentAdapter$MyViewHolder_ViewBinding(FilterFragmentAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a view of another type fails here with the field
    // name in the message.
    target.txtContent = Utils.findRequiredViewAsType(source, R.id.txtContent, "field 'txtContent'", TextView.class);
    target.layoutItemView = Utils.findRequiredViewAsType(source, R.id.layoutItemView, "field 'layoutItemView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterFragmentAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtContent = null;
    target.layoutItemView = null;
  }
}
