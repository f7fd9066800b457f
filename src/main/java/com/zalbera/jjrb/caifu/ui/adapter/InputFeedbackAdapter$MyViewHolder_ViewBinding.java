/*
 * Binds the nine row views of an InputFeedbackAdapter.MyViewHolder to its fields, and later clears
 * them again. The constructor looks up each id under the given source view and casts the result to
 * the field's type. unbind drops the holder and each of its view references, and it may succeed
 * only once for each binding.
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
import com.zalbera.jjrb.caifu.ui.widget.CircleImageView;

public class InputFeedbackAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder while the binding is live. unbind sets it to null, and that null is how a
   * second unbind is detected.
   */
  private InputFeedbackAdapter.MyViewHolder target;

  @UiThread
  public InputFeedbackAdapter$MyViewHolder_ViewBinding(InputFeedbackAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from source or has the wrong view type.
    // The quoted field name appears in that error.
    target.imgLeftHead = Utils.findRequiredViewAsType(source, R.id.imgLeftHead, "field 'imgLeftHead'", CircleImageView.class);
    target.txtLeftDate = Utils.findRequiredViewAsType(source, R.id.txtLeftDate, "field 'txtLeftDate'", TextView.class);
    target.txtLeftContent = Utils.findRequiredViewAsType(source, R.id.txtLeftContent, "field 'txtLeftContent'", TextView.class);
    target.layoutLeft = Utils.findRequiredViewAsType(source, R.id.layoutLeft, "field 'layoutLeft'", LinearLayout.class);
    target.txtRightDate = Utils.findRequiredViewAsType(source, R.id.txtRightDate, "field 'txtRightDate'", TextView.class);
    target.txtRightContent = Utils.findRequiredViewAsType(source, R.id.txtRightContent, "field 'txtRightContent'", TextView.class);
    target.imgRightHead = Utils.findRequiredViewAsType(source, R.id.imgRightHead, "field 'imgRightHead'", CircleImageView.class);
    target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layoutRight, "field 'layoutRight'", LinearLayout.class);
    target.layoutItemView = Utils.findRequiredViewAsType(source, R.id.layoutItemView, "field 'layoutItemView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InputFeedbackAdapter.MyViewHolder target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding forgets its holder first. Then each view field is nulled so the holder keeps no
    // references to the row's views.
    this.target = null;

    target.imgLeftHead = null;
    target.txtLeftDate = null;
    target.txtLeftContent = null;
    target.layoutLeft = null;
    target.txtRightDate = null;
    target.txtRightContent = null;
    target.imgRightHead = null;
    target.layoutRight = null;
    target.layoutItemView = null;
  }
}
