/*
 * Binds the assessment index screen: the title, the right-hand text and seven clickable controls
 * (five test entries, the left image and the result button) are looked up under the decor view.
 * All seven clicks feed one onViewClicked method, and each clicked view is kept here so unbind can
 * detach its listener after nulling the activity's fields. unbind may run once; a second call
 * throws.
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

public class AssessmentIndexActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind and checked there, so it marks whether the binding is still live.
   */
  private AssessmentIndexActivity target;

  /**
   * Seven view fields follow, one per clickable control, kept for listener removal in unbind.
   */
  private View view2131298195;

  private View view2131298197;

  private View view2131298196;

  private View view2131298194;

  private View view2131298193;

  private View view2131297794;

  private View view2131296310;

  @UiThread
  public AssessmentIndexActivity_ViewBinding(AssessmentIndexActivity target) {
    // The content view must be set first, since every lookup below is required and throws on a
    // missing view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssessmentIndexActivity_ViewBinding(final AssessmentIndexActivity target, View source) {
    this.target = target;

    View view;
    // txtTitle and txtRight are plain lookups with no listener; only the other seven controls
    // forward clicks.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txtTestRisk, "field 'txtTestRisk' and method 'onViewClicked'");
    target.txtTestRisk = Utils.castView(view, R.id.txtTestRisk, "field 'txtTestRisk'", TextView.class);
    view2131298195 = view;
    // Shared handler: onViewClicked receives the tapped view and must branch on it, while
    // debouncing drops a second tap made before the first tap's re-enable post has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtTestTime, "field 'txtTestTime' and method 'onViewClicked'");
    target.txtTestTime = Utils.castView(view, R.id.txtTestTime, "field 'txtTestTime'", TextView.class);
    view2131298197 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtTestRiskAffordability, "field 'txtTestRiskAffordability' and method 'onViewClicked'");
    target.txtTestRiskAffordability = Utils.castView(view, R.id.txtTestRiskAffordability, "field 'txtTestRiskAffordability'", TextView.class);
    view2131298196 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // txtTestGame2 is looked up before txtTestGame1; the order does not affect the result because
    // each lookup is independent.
    view = Utils.findRequiredView(source, R.id.txtTestGame2, "field 'txtTestGame2' and method 'onViewClicked'");
    target.txtTestGame2 = Utils.castView(view, R.id.txtTestGame2, "field 'txtTestGame2'", TextView.class);
    view2131298194 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtTestGame1, "field 'txtTestGame1' and method 'onViewClicked'");
    target.txtTestGame1 = Utils.castView(view, R.id.txtTestGame1, "field 'txtTestGame1'", TextView.class);
    view2131298193 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    // btnGetResult is the last clickable binding, so if any earlier lookup throws, this listener
    // is never set.
    view = Utils.findRequiredView(source, R.id.btnGetResult, "field 'btnGetResult' and method 'onViewClicked'");
    target.btnGetResult = Utils.castView(view, R.id.btnGetResult, "field 'btnGetResult'", Button.class);
    view2131296310 = view;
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
    AssessmentIndexActivity target = this.target;
    // target is nulled just after this check, so only the first unbind passes it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.txtTestRisk = null;
    target.txtTestTime = null;
    target.txtTestRiskAffordability = null;
    target.txtTestGame2 = null;
    target.txtTestGame1 = null;
    target.imgLeft = null;
    target.txtRight = null;
    target.btnGetResult = null;

    // Listener removal runs after the field nulling and uses the references held here, because the
    // activity's fields are already null.
    view2131298195.setOnClickListener(null);
    view2131298195 = null;
    view2131298197.setOnClickListener(null);
    view2131298197 = null;
    view2131298196.setOnClickListener(null);
    view2131298196 = null;
    view2131298194.setOnClickListener(null);
    view2131298194 = null;
    view2131298193.setOnClickListener(null);
    view2131298193 = null;
    view2131297794.setOnClickListener(null);
    view2131297794 = null;
    view2131296310.setOnClickListener(null);
    view2131296310 = null;
  }
}
