/*
 * Binds a HelpFeedbackActivity's title bar, comparison badge, two feedback entry texts and list by
 * id, and attaches debounced click listeners to imgLeft, txtWantFeedback and txtMyFeedback. All
 * three listeners call the same onViewClicked(View) and pass the tapped view, which is the only
 * argument telling them apart. Each clicked view is kept in its own field so unbind can detach its
 * listener after the target's fields are nulled.
 */
package com.zalbera.jjrb.caifu.ui.view.mine.feedback;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalbera.jjrb.caifu.R;
import com.xudq.sideslip.view.MyRecycleview;

public class HelpFeedbackActivity_ViewBinding implements Unbinder {
  private HelpFeedbackActivity target;

  private View view2131297794;

  /**
   * Holds txtWantFeedback for listener removal.
   */
  private View view2131298218;

  private View view2131298146;

  @UiThread
  public HelpFeedbackActivity_ViewBinding(HelpFeedbackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HelpFeedbackActivity_ViewBinding(final HelpFeedbackActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.imgLeft, "field 'imgLeft' and method 'onViewClicked'");
    target.imgLeft = Utils.castView(view, R.id.imgLeft, "field 'imgLeft'", ImageView.class);
    view2131297794 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, here imgLeft, and the shared handler receives it unchanged.
        target.onViewClicked(p0);
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.imgRight, "field 'imgRight'", ImageView.class);
    // imgComparison must be an ImageButton in the layout; castView rejects a plain ImageView with
    // IllegalStateException.
    target.imgComparison = Utils.findRequiredViewAsType(source, R.id.imgComparison, "field 'imgComparison'", ImageButton.class);
    target.txtComparisonNum = Utils.findRequiredViewAsType(source, R.id.txtComparisonNum, "field 'txtComparisonNum'", TextView.class);
    target.layoutComparison = Utils.findRequiredViewAsType(source, R.id.layoutComparison, "field 'layoutComparison'", RelativeLayout.class);
    // view is reused for each clickable lookup, and its value is copied into the matching field
    // right after, before the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.txtWantFeedback, "field 'txtWantFeedback' and method 'onViewClicked'");
    target.txtWantFeedback = Utils.castView(view, R.id.txtWantFeedback, "field 'txtWantFeedback'", TextView.class);
    view2131298218 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtMyFeedback, "field 'txtMyFeedback' and method 'onViewClicked'");
    target.txtMyFeedback = Utils.castView(view, R.id.txtMyFeedback, "field 'txtMyFeedback'", TextView.class);
    view2131298146 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", MyRecycleview.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpFeedbackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLeft = null;
    target.txtTitle = null;
    target.imgRight = null;
    target.imgComparison = null;
    target.txtComparisonNum = null;
    target.layoutComparison = null;
    target.txtWantFeedback = null;
    target.txtMyFeedback = null;
    target.recyclerView = null;

    // Three listeners were set, so three are removed; a view given a listener in the constructor
    // needs its own pair of lines here.
    view2131297794.setOnClickListener(null);
    view2131297794 = null;
    view2131298218.setOnClickListener(null);
    view2131298218 = null;
    view2131298146.setOnClickListener(null);
    view2131298146 = null;
  }
}
