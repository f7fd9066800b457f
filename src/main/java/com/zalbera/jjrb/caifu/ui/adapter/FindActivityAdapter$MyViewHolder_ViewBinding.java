/*
 * Binds the seven views of a FindActivityAdapter row holder by looking up each id in the row view
 * and casting the result to the field's type, and unbind sets them all back to null. The
 * constructor fills the holder at once. unbind can run only once, because it clears its holder
 * reference before the fields and throws if that reference is already gone.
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

public class FindActivityAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private FindActivityAdapter.MyViewHolder target;

  @UiThread
  public FindActivityAdapter$MyViewHolder_ViewBinding(FindActivityAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong type fails here, and the quoted field name goes into the
    // error.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtIntroduce = Utils.findRequiredViewAsType(source, R.id.txtIntroduce, "field 'txtIntroduce'", TextView.class);
    target.imgUrl = Utils.findRequiredViewAsType(source, R.id.imgUrl, "field 'imgUrl'", ImageView.class);
    target.enrolledNum = Utils.findRequiredViewAsType(source, R.id.enrolledNum, "field 'enrolledNum'", TextView.class);
    target.contractor = Utils.findRequiredViewAsType(source, R.id.contractor, "field 'contractor'", TextView.class);
    target.layoutItemView = Utils.findRequiredViewAsType(source, R.id.layoutItemView, "field 'layoutItemView'", LinearLayout.class);
    target.txtEnroll = Utils.findRequiredViewAsType(source, R.id.txtEnroll, "field 'txtEnroll'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindActivityAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.txtIntroduce = null;
    target.imgUrl = null;
    target.enrolledNum = null;
    target.contractor = null;
    target.layoutItemView = null;
    target.txtEnroll = null;
  }
}
