/*
 * Binds QuestionsListActivity's list screen by giving ten fields views from the layout, four of
 * which (imgLeft, imgRight, imgSearch and txtToAnswer) forward taps to target.onViewClicked. Views
 * that have listeners are also kept in the view… fields, so unbind, which may run only once, can
 * remove those listeners after it clears target's fields.
 */
package com.zalbera.jjrb.caifu.ui.view.find;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalbera.jjrb.caifu.R;
import com.xudq.sideslip.view.MyRecycleview;

public class QuestionsListActivity_ViewBinding implements Unbinder {
  private QuestionsListActivity target;

  private View view2131297794;

  private View view2131297815;

  private View view2131297818;

  private View view2131298210;

  /**
   * Looks up views in the activity's decor view, so this constructor must run after the content
   * view is set, or the first required lookup throws.
   */
  @UiThread
  public QuestionsListActivity_ViewBinding(QuestionsListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionsListActivity_ViewBinding(final QuestionsListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is missing or the view is not
    // a MyRecycleview, so the layout must use that exact class for recyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", MyRecycleview.class);
    view = Utils.findRequiredView(source, R.id.imgLeft, "field 'imgLeft' and method 'onViewClicked'");
    target.imgLeft = Utils.castView(view, R.id.imgLeft, "field 'imgLeft'", ImageView.class);
    view2131297794 = view;
    // The debouncing listener ignores a repeat tap that arrives before its re-enable post runs;
    // all four listeners call the same onViewClicked, which must branch on p0's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgRight, "field 'imgRight' and method 'onViewClicked'");
    target.imgRight = Utils.castView(view, R.id.imgRight, "field 'imgRight'", ImageView.class);
    view2131297815 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // imgComparison, txtComparisonNum, layoutComparison and editSearchQuestion are bound as fields
    // only, so taps on them are not routed through this binding.
    target.imgComparison = Utils.findRequiredViewAsType(source, R.id.imgComparison, "field 'imgComparison'", ImageButton.class);
    target.txtComparisonNum = Utils.findRequiredViewAsType(source, R.id.txtComparisonNum, "field 'txtComparisonNum'", TextView.class);
    target.layoutComparison = Utils.findRequiredViewAsType(source, R.id.layoutComparison, "field 'layoutComparison'", RelativeLayout.class);
    target.editSearchQuestion = Utils.findRequiredViewAsType(source, R.id.editSearchQuestion, "field 'editSearchQuestion'", EditText.class);
    view = Utils.findRequiredView(source, R.id.imgSearch, "field 'imgSearch' and method 'onViewClicked'");
    target.imgSearch = Utils.castView(view, R.id.imgSearch, "field 'imgSearch'", ImageView.class);
    view2131297818 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtToAnswer, "field 'txtToAnswer' and method 'onViewClicked'");
    target.txtToAnswer = Utils.castView(view, R.id.txtToAnswer, "field 'txtToAnswer'", TextView.class);
    view2131298210 = view;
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
    QuestionsListActivity target = this.target;
    // The first call nulls this.target, so a second unbind throws instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.imgLeft = null;
    target.txtTitle = null;
    target.imgRight = null;
    target.imgComparison = null;
    target.txtComparisonNum = null;
    target.layoutComparison = null;
    target.editSearchQuestion = null;
    target.imgSearch = null;
    target.txtToAnswer = null;

    // Each listener holds target, so detaching them keeps views that outlive the activity from
    // also keeping the activity alive.
    view2131297794.setOnClickListener(null);
    view2131297794 = null;
    view2131297815.setOnClickListener(null);
    view2131297815 = null;
    view2131297818.setOnClickListener(null);
    view2131297818 = null;
    view2131298210.setOnClickListener(null);
    view2131298210 = null;
  }
}
