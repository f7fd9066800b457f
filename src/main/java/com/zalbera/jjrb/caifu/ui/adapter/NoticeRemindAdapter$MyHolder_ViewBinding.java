/*
 * Binds the three views of a NoticeRemindAdapter.MyHolder to its fields by resource id when the
 * holder is built, and releases them again through unbind. The constructor runs on the UI thread
 * and needs a source view that contains every one of these ids.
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

public class NoticeRemindAdapter$MyHolder_ViewBinding implements Unbinder {
  private NoticeRemindAdapter.MyHolder target;

  @UiThread
  public NoticeRemindAdapter$MyHolder_ViewBinding(NoticeRemindAdapter.MyHolder target,
      View source) {
    this.target = target;

    target.txtProductName = Utils.findRequiredViewAsType(source, R.id.txtProductName, "field 'txtProductName'", TextView.class);
    target.txtMsg = Utils.findRequiredViewAsType(source, R.id.txtMsg, "field 'txtMsg'", TextView.class);
    target.layoutItemView = Utils.findRequiredViewAsType(source, R.id.layoutItemView, "field 'layoutItemView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeRemindAdapter.MyHolder target = this.target;
    // A second unbind call finds target already null and fails here rather than silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtProductName = null;
    target.txtMsg = null;
    target.layoutItemView = null;
  }
}
