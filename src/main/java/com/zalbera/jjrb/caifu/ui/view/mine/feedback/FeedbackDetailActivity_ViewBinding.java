/*
 * Fills a FeedbackDetailActivity's title-bar and feedback text fields from the layout and routes
 * imgLeft clicks to the activity's no-argument onViewClicked. The views found in the constructor
 * stay referenced from the activity until unbind nulls them.
 */
package com.zalbera.jjrb.caifu.ui.view.mine.feedback;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalbera.jjrb.caifu.R;

public class FeedbackDetailActivity_ViewBinding implements Unbinder {
  private FeedbackDetailActivity target;

  private View view2131297794;

  @UiThread
  public FeedbackDetailActivity_ViewBinding(FeedbackDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbackDetailActivity_ViewBinding(final FeedbackDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.imgLeft, "field 'imgLeft' and method 'onViewClicked'");
    target.imgLeft = Utils.castView(view, R.id.imgLeft, "field 'imgLeft'", ImageView.class);
    view2131297794 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Views bound only as fields get no listener, so taps on txtRight or the feedback texts do
    // nothing through this binding.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtRight = Utils.findRequiredViewAsType(source, R.id.txtRight, "field 'txtRight'", TextView.class);
    target.txtFeedbackTitle = Utils.findRequiredViewAsType(source, R.id.txtFeedbackTitle, "field 'txtFeedbackTitle'", TextView.class);
    target.txtFeedbackContent = Utils.findRequiredViewAsType(source, R.id.txtFeedbackContent, "field 'txtFeedbackContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means that if a later step throws, a retry hits the
    // already-cleared check instead of running twice.
    this.target = null;

    target.imgLeft = null;
    target.txtTitle = null;
    target.txtRight = null;
    target.txtFeedbackTitle = null;
    target.txtFeedbackContent = null;

    view2131297794.setOnClickListener(null);
    view2131297794 = null;
  }
}
