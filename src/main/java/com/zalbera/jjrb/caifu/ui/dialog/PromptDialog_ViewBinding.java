/*
 * Binds the title and two clickable text views of a PromptDialog, routing clicks on both side
 * views into the dialog's single onViewClicked handler. Each clicked view is also kept in a field
 * of this class, so unbind can detach its listener after the dialog's fields are nulled; unbind is
 * valid once.
 */
package com.zalbera.jjrb.caifu.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalbera.jjrb.caifu.R;

public class PromptDialog_ViewBinding implements Unbinder {
  private PromptDialog target;

  /**
   * Holds the left view so its listener can still be removed in unbind after target.txtLeft has
   * been nulled.
   */
  private View view2131298135;

  private View view2131298174;

  @UiThread
  public PromptDialog_ViewBinding(PromptDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PromptDialog_ViewBinding(final PromptDialog target, View source) {
    this.target = target;

    View view;
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    // Found untyped first so that one reference can be cast for the field and also kept for
    // listener removal.
    view = Utils.findRequiredView(source, R.id.txtLeft, "field 'txtLeft' and method 'onViewClicked'");
    target.txtLeft = Utils.castView(view, R.id.txtLeft, "field 'txtLeft'", TextView.class);
    view2131298135 = view;
    // Both listeners call the same method with the clicked view, so onViewClicked must tell left
    // from right by the view passed in. The debouncing listener drops a click that arrives before
    // the previous click's re-enable post has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtRight, "field 'txtRight' and method 'onViewClicked'");
    target.txtRight = Utils.castView(view, R.id.txtRight, "field 'txtRight'", TextView.class);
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
    PromptDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.txtLeft = null;
    target.txtRight = null;

    // Removing the listeners stops the views from keeping this binding and the dialog reachable.
    view2131298135.setOnClickListener(null);
    view2131298135 = null;
    view2131298174.setOnClickListener(null);
    view2131298174 = null;
  }
}
