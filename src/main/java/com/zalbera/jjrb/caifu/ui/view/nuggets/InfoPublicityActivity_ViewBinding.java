/*
 * Binds InfoPublicityActivity's views from a root view. Each required view is looked up by id,
 * cast to its type and stored in the activity's field, and the txtRight click is wired to
 * onViewClicked. unbind undoes all of this. It nulls the activity's fields, removes the click
 * listener and may run only once per binding.
 */
package com.zalbera.jjrb.caifu.ui.view.nuggets;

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

public class InfoPublicityActivity_ViewBinding implements Unbinder {
  private InfoPublicityActivity target;

  /**
   * Holds the txtRight view so unbind can take its click listener off again after the activity's
   * own field has been cleared.
   */
  private View view2131298174;

  @UiThread
  public InfoPublicityActivity_ViewBinding(InfoPublicityActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs; a required view that is absent makes the lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InfoPublicityActivity_ViewBinding(final InfoPublicityActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.txtRight, "field 'txtRight' and method 'onViewClicked'");
    target.txtRight = Utils.castView(view, R.id.txtRight, "field 'txtRight'", TextView.class);
    view2131298174 = view;
    // Butter Knife's debouncing listener drops a second click that arrives before the first one
    // has been handled, so onViewClicked does not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.imgLeft = Utils.findRequiredViewAsType(source, R.id.imgLeft, "field 'imgLeft'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.recyclerViewInfo = Utils.findRequiredViewAsType(source, R.id.recyclerViewInfo, "field 'recyclerViewInfo'", MyRecycleview.class);
    target.txtRiskWarning = Utils.findRequiredViewAsType(source, R.id.txtRiskWarning, "field 'txtRiskWarning'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoPublicityActivity target = this.target;
    // target is nulled just below, so a second unbind reaches this check and throws instead of
    // clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtRight = null;
    target.imgLeft = null;
    target.txtTitle = null;
    target.recyclerViewInfo = null;
    target.txtRiskWarning = null;

    view2131298174.setOnClickListener(null);
    view2131298174 = null;
  }
}
