/*
 * Binds the result screen of the assessment: text fields, three rating bars and two clickable
 * controls (the left image and the recommend button) are found under the decor view. Both clicks
 * go to one onViewClicked, and the clicked views are stored here for listener removal in unbind,
 * which may be called only once.
 */
package com.zalbera.jjrb.caifu.ui.view.assessment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalbera.jjrb.caifu.R;

public class AssessmentResultActivity_ViewBinding implements Unbinder {
  private AssessmentResultActivity target;

  private View view2131297794;

  private View view2131296327;

  @UiThread
  public AssessmentResultActivity_ViewBinding(AssessmentResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssessmentResultActivity_ViewBinding(final AssessmentResultActivity target, View source) {
    this.target = target;

    View view;
    // imgLeft is bound before the title here; lookup order has no effect on the outcome because
    // each lookup is independent.
    view = Utils.findRequiredView(source, R.id.imgLeft, "field 'imgLeft' and method 'onViewClicked'");
    target.imgLeft = Utils.castView(view, R.id.imgLeft, "field 'imgLeft'", ImageView.class);
    view2131297794 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtRight = Utils.findRequiredViewAsType(source, R.id.txtRight, "field 'txtRight'", TextView.class);
    target.txtUserTypeStr = Utils.findRequiredViewAsType(source, R.id.txtUserTypeStr, "field 'txtUserTypeStr'", TextView.class);
    target.txtUserDesc = Utils.findRequiredViewAsType(source, R.id.txtUserDesc, "field 'txtUserDesc'", TextView.class);
    // The recommend button and imgLeft both reach onViewClicked, and the handler tells them apart
    // by the view argument.
    view = Utils.findRequiredView(source, R.id.btnRecommend, "field 'btnRecommend' and method 'onViewClicked'");
    target.btnRecommend = Utils.castView(view, R.id.btnRecommend, "field 'btnRecommend'", Button.class);
    view2131296327 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three rating bars are bound without listeners, so rating changes on them are not
    // reported through this class.
    target.ratingBar1 = Utils.findRequiredViewAsType(source, R.id.ratingBar1, "field 'ratingBar1'", RatingBar.class);
    target.ratingBar2 = Utils.findRequiredViewAsType(source, R.id.ratingBar2, "field 'ratingBar2'", RatingBar.class);
    target.ratingBar3 = Utils.findRequiredViewAsType(source, R.id.ratingBar3, "field 'ratingBar3'", RatingBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssessmentResultActivity target = this.target;
    // A null target means unbind ran before, and the throw stops a double clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLeft = null;
    target.txtTitle = null;
    target.txtRight = null;
    target.txtUserTypeStr = null;
    target.txtUserDesc = null;
    target.btnRecommend = null;
    target.ratingBar1 = null;
    target.ratingBar2 = null;
    target.ratingBar3 = null;

    // Uses the stored references because target.imgLeft and target.btnRecommend were nulled just
    // above.
    view2131297794.setOnClickListener(null);
    view2131297794 = null;
    view2131296327.setOnClickListener(null);
    view2131296327 = null;
  }
}
