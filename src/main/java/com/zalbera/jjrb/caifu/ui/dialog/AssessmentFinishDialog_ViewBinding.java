/*
 * Binds the three view fields of AssessmentFinishDialog by id and routes clicks on txtSubmit to
 * onViewClicked; unbind reverses this. The find calls throw if a required view is missing.
 */
package com.zalbera.jjrb.caifu.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalbera.jjrb.caifu.R;

public class AssessmentFinishDialog_ViewBinding implements Unbinder {
  private AssessmentFinishDialog target;

  private View view2131297669;

  @UiThread
  public AssessmentFinishDialog_ViewBinding(AssessmentFinishDialog target) {
    // Views are looked up from the window's decor view, so this works only after setContentView
    // has run, as in the dialog's onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssessmentFinishDialog_ViewBinding(final AssessmentFinishDialog target, View source) {
    this.target = target;

    View view;
    target.txtContent = Utils.findRequiredViewAsType(source, R.id.txtContent, "field 'txtContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txtSubmit, "field 'txtSubmit' and method 'onViewClicked'");
    target.txtSubmit = Utils.castView(view, R.id.txtSubmit, "field 'txtSubmit'", TextView.class);
    view2131297669 = view;
    // The debouncing listener drops repeated clicks that arrive before the current one is handled,
    // so a fast double tap fires only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.layoutDialogAssess = Utils.findRequiredViewAsType(source, R.id.layoutDialogAssess, "field 'layoutDialogAssess'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssessmentFinishDialog target = this.target;
    // A second unbind throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtContent = null;
    target.txtSubmit = null;
    target.layoutDialogAssess = null;

    // Clearing the listener stops the kept view from holding the dialog.
    view2131297669.setOnClickListener(null);
    view2131297669 = null;
  }
}
