/*
 * Fills the seven view fields of FindGroupAdapter.MyViewHolder from an inflated row and clears
 * them again on unbind. The constructor performs all lookups at once, and unbind may run only once
 * per instance.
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

public class FindGroupAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private FindGroupAdapter.MyViewHolder target;

  /**
   * findRequiredViewAsType throws if an id is missing or its view has another type; the quoted
   * field description names the failing field in the message.
   */
  @UiThread
  public FindGroupAdapter$MyViewHolder_ViewBinding(FindGroupAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.imgHead = Utils.findRequiredViewAsType(source, R.id.imgHead, "field 'imgHead'", ImageView.class);
    target.groupName = Utils.findRequiredViewAsType(source, R.id.groupName, "field 'groupName'", TextView.class);
    target.groupIntroduce = Utils.findRequiredViewAsType(source, R.id.groupIntroduce, "field 'groupIntroduce'", TextView.class);
    target.txtAddGroup = Utils.findRequiredViewAsType(source, R.id.txtAddGroup, "field 'txtAddGroup'", TextView.class);
    target.userCount = Utils.findRequiredViewAsType(source, R.id.userCount, "field 'userCount'", TextView.class);
    target.articleCount = Utils.findRequiredViewAsType(source, R.id.articleCount, "field 'articleCount'", TextView.class);
    target.layoutItemView = Utils.findRequiredViewAsType(source, R.id.layoutItemView, "field 'layoutItemView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindGroupAdapter.MyViewHolder target = this.target;
    // A second unbind finds target already null and throws, so callers must not unbind twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, which marks this binding as used up even though the
    // holder's fields are nulled afterwards.
    this.target = null;

    target.imgHead = null;
    target.groupName = null;
    target.groupIntroduce = null;
    target.txtAddGroup = null;
    target.userCount = null;
    target.articleCount = null;
    target.layoutItemView = null;
  }
}
