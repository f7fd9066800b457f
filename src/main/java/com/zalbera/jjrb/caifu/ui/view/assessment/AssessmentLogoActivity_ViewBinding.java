/*
 * Binds the title, right text, left image and test button of an AssessmentLogoActivity; the image
 * and the button forward clicks to its onViewClicked and are held here so unbind can remove their
 * listeners. unbind is valid once.
 */
package com.zalbera.jjrb.caifu.ui.view.assessment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalbera.jjrb.caifu.R;

public class AssessmentLogoActivity_ViewBinding implements Unbinder {
  private AssessmentLogoActivity target;

  private View view2131297794;

  private View view2131296334;

  @UiThread
  public AssessmentLogoActivity_ViewBinding(AssessmentLogoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssessmentLogoActivity_ViewBinding(final AssessmentLogoActivity target, View source) {
    this.target = target;

    View view;
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    // Fetched as View first, so one reference serves both the typed field and the stored copy that
    // unbind uses.
    view = Utils.findRequiredView(source, R.id.imgLeft, "field 'imgLeft' and method 'onViewClicked'");
    target.imgLeft = Utils.castView(view, R.id.imgLeft, "field 'imgLeft'", ImageView.class);
    view2131297794 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtRight = Utils.findRequiredViewAsType(source, R.id.txtRight, "field 'txtRight'", TextView.class);
    // The test button shares onViewClicked with imgLeft, so the handler must branch on the view it
    // receives.
    view = Utils.findRequiredView(source, R.id.btnTest, "field 'btnTest' and method 'onViewClicked'");
    target.btnTest = Utils.castView(view, R.id.btnTest, "field 'btnTest'", Button.class);
    view2131296334 = view;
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
    AssessmentLogoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.imgLeft = null;
    target.txtRight = null;
    target.btnTest = null;

    // The listeners capture target, so removing them cuts the views' path back to the activity.
    view2131297794.setOnClickListener(null);
    view2131297794 = null;
    view2131296334.setOnClickListener(null);
    view2131296334 = null;
  }
}
