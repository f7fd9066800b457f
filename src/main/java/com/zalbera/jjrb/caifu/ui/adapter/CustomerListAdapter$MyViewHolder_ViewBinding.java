/*
 * Binds the eight view fields of a CustomerListAdapter row holder by looking up each id in the row
 * view and casting the result to the field's type, and unbind sets them back to null. The
 * constructor fills the holder at once. unbind can run only once, because it drops its own holder
 * reference before the fields and throws if that reference is already gone.
 */
package com.zalbera.jjrb.caifu.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalbera.jjrb.caifu.R;

public class CustomerListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private CustomerListAdapter.MyViewHolder target;

  @UiThread
  public CustomerListAdapter$MyViewHolder_ViewBinding(CustomerListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a view of another type fails here with the
    // quoted field name in the message.
    target.imgAddAndDel = Utils.findRequiredViewAsType(source, R.id.imgAddAndDel, "field 'imgAddAndDel'", ImageView.class);
    target.projectName = Utils.findRequiredViewAsType(source, R.id.projectName, "field 'projectName'", TextView.class);
    target.projectStatus = Utils.findRequiredViewAsType(source, R.id.projectStatus, "field 'projectStatus'", TextView.class);
    target.rbGrade = Utils.findRequiredViewAsType(source, R.id.rbGrade, "field 'rbGrade'", RatingBar.class);
    target.txtGrade = Utils.findRequiredViewAsType(source, R.id.txtGrade, "field 'txtGrade'", TextView.class);
    target.industry = Utils.findRequiredViewAsType(source, R.id.industry, "field 'industry'", TextView.class);
    target.areaId = Utils.findRequiredViewAsType(source, R.id.areaId, "field 'areaId'", TextView.class);
    target.layoutItemView = Utils.findRequiredViewAsType(source, R.id.layoutItemView, "field 'layoutItemView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerListAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgAddAndDel = null;
    target.projectName = null;
    target.projectStatus = null;
    target.rbGrade = null;
    target.txtGrade = null;
    target.industry = null;
    target.areaId = null;
    target.layoutItemView = null;
  }
}
