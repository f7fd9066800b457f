/*
 * Connects an AnnounceDialog's txtLeft and txtRight views to its onViewClicked method through
 * ButterKnife, and detaches them again in unbind. The constructor looks up both views, failing if
 * either is absent, and keeps them so that unbind can clear their listeners. The dialog holds no
 * fields for these views.
 */
package com.zalbera.jjrb.caifu.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalbera.jjrb.caifu.R;

public class AnnounceDialog_ViewBinding implements Unbinder {
  private AnnounceDialog target;

  private View view2131298135;

  private View view2131298174;

  @UiThread
  public AnnounceDialog_ViewBinding(AnnounceDialog target) {
    // With no source given, the dialog window's decor view is searched, so the dialog's content
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnnounceDialog_ViewBinding(final AnnounceDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.txtLeft, "method 'onViewClicked'");
    view2131298135 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtRight, "method 'onViewClicked'");
    view2131298174 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131298135.setOnClickListener(null);
    view2131298135 = null;
    view2131298174.setOnClickListener(null);
    view2131298174 = null;
  }
}
