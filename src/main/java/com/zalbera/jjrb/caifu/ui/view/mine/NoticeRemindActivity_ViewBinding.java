/*
 * Fills a NoticeRemindActivity's view fields from its layout by id and sends imgLeft clicks to the
 * activity's no-argument onViewClicked. unbind clears the same fields and detaches that listener.
 */
package com.zalbera.jjrb.caifu.ui.view.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalbera.jjrb.caifu.R;
import com.xudq.sideslip.view.MyRecycleview;

public class NoticeRemindActivity_ViewBinding implements Unbinder {
  private NoticeRemindActivity target;

  private View view2131297794;

  @UiThread
  public NoticeRemindActivity_ViewBinding(NoticeRemindActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoticeRemindActivity_ViewBinding(final NoticeRemindActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.imgLeft, "field 'imgLeft' and method 'onViewClicked'");
    target.imgLeft = Utils.castView(view, R.id.imgLeft, "field 'imgLeft'", ImageView.class);
    view2131297794 = view;
    // DebouncingOnClickListener ignores further clicks until a runnable it posts to the view has
    // run, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtRight = Utils.findRequiredViewAsType(source, R.id.txtRight, "field 'txtRight'", TextView.class);
    // The class passed last is checked, so a recyclerView that is not a MyRecycleview throws
    // IllegalStateException.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", MyRecycleview.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeRemindActivity target = this.target;
    // unbind nulls exactly the fields the constructor set, so each binding added above needs a
    // matching line below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLeft = null;
    target.txtTitle = null;
    target.txtRight = null;
    target.recyclerView = null;

    view2131297794.setOnClickListener(null);
    view2131297794 = null;
  }
}
