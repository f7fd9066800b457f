/*
 * Binds an AssessmentDialog's txtCancel, txtChoose1 and txtChoose2 text views into its fields.
 * Clicks on all three go to its single onViewClicked method, which receives the clicked view.
 * unbind reverses both steps by clearing the dialog's fields and each view's listener, and it may
 * run only once.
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

public class AssessmentDialog_ViewBinding implements Unbinder {
  private AssessmentDialog target;

  private View view2131298069;

  private View view2131298073;

  private View view2131298074;

  @UiThread
  public AssessmentDialog_ViewBinding(AssessmentDialog target) {
    // The dialog window's decor view is searched, so the dialog's layout must be in place before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssessmentDialog_ViewBinding(final AssessmentDialog target, View source) {
    this.target = target;

    View view;
    // Each view is found and cast in one step. A missing view, or one that is not a TextView,
    // throws with the field named in the message.
    view = Utils.findRequiredView(source, R.id.txtCancel, "field 'txtCancel' and method 'onViewClicked'");
    target.txtCancel = Utils.castView(view, R.id.txtCancel, "field 'txtCancel'", TextView.class);
    view2131298069 = view;
    // Clicks are debounced, so a rapid double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtChoose1, "field 'txtChoose1' and method 'onViewClicked'");
    target.txtChoose1 = Utils.castView(view, R.id.txtChoose1, "field 'txtChoose1'", TextView.class);
    view2131298073 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtChoose2, "field 'txtChoose2' and method 'onViewClicked'");
    target.txtChoose2 = Utils.castView(view, R.id.txtChoose2, "field 'txtChoose2'", TextView.class);
    view2131298074 = view;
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
    // The local copy lets the dialog's fields be cleared after this.target has been set to null.
    AssessmentDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtCancel = null;
    target.txtChoose1 = null;
    target.txtChoose2 = null;

    view2131298069.setOnClickListener(null);
    view2131298069 = null;
    view2131298073.setOnClickListener(null);
    view2131298073 = null;
    view2131298074.setOnClickListener(null);
    view2131298074 = null;
  }
}
