/*
 * Looks up the six views of a NoticeRemindAdapter.MySwipeMenuHolder, including its SwipeLayout and
 * delete controls, and stores them in the holder's fields; unbind sets them back to null. Each
 * lookup is required, so a layout missing any of these ids makes construction fail instead of
 * leaving a null field. Binding and unbinding pair one to one on a single instance.
 */
package com.zalbera.jjrb.caifu.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daimajia.swipe.SwipeLayout;
import com.zalbera.jjrb.caifu.R;

public class NoticeRemindAdapter$MySwipeMenuHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; null marks a binding that was already released.
   */
  private NoticeRemindAdapter.MySwipeMenuHolder target;

  @UiThread
  public NoticeRemindAdapter$MySwipeMenuHolder_ViewBinding(NoticeRemindAdapter.MySwipeMenuHolder target,
      View source) {
    this.target = target;

    target.txtDel = Utils.findRequiredViewAsType(source, R.id.txtDel, "field 'txtDel'", TextView.class);
    target.layoutDel = Utils.findRequiredViewAsType(source, R.id.layoutDel, "field 'layoutDel'", LinearLayout.class);
    target.txtProductName = Utils.findRequiredViewAsType(source, R.id.txtProductName, "field 'txtProductName'", TextView.class);
    target.txtMsg = Utils.findRequiredViewAsType(source, R.id.txtMsg, "field 'txtMsg'", TextView.class);
    target.layoutItemView = Utils.findRequiredViewAsType(source, R.id.layoutItemView, "field 'layoutItemView'", LinearLayout.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeRemindAdapter.MySwipeMenuHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields makes any later unbind call hit the check above
    // and throw.
    this.target = null;

    target.txtDel = null;
    target.layoutDel = null;
    target.txtProductName = null;
    target.txtMsg = null;
    target.layoutItemView = null;
    target.swipeLayout = null;
  }
}
