/*
 * Connects QuestionnaireActivity's view fields to its inflated layout. Taps on imgLeft, btnLast
 * and btnNext all go to the activity's single onViewClicked handler. The constructor looks up
 * every required view, casts it and assigns it to the target. For each clickable view it also
 * keeps its own reference in a view2131… field. unbind later nulls the target's fields, then
 * detaches the listeners through those stored references, so it must run exactly once after
 * binding.
 */
package com.zalbera.jjrb.caifu.ui.view.assessment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalbera.jjrb.caifu.R;

public class QuestionnaireActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here is how a second unbind call is detected.
   */
  private QuestionnaireActivity target;

  /**
   * Held apart from target.imgLeft because unbind nulls the target's fields first and still needs
   * this view to remove its listener.
   */
  private View view2131297794;

  private View view2131296312;

  private View view2131296320;

  @UiThread
  public QuestionnaireActivity_ViewBinding(QuestionnaireActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set or every required lookup below throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionnaireActivity_ViewBinding(final QuestionnaireActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException carrying this description if the id is absent
    // under source; castView then throws if the found view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.imgLeft, "field 'imgLeft' and method 'onViewClicked'");
    target.imgLeft = Utils.castView(view, R.id.imgLeft, "field 'imgLeft'", ImageView.class);
    view2131297794 = view;
    // The debouncing listener ignores repeat clicks that arrive before it re-arms, so a double tap
    // reaches onViewClicked once. All three clickable views share that handler, so it must tell
    // them apart by p0's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtRight = Utils.findRequiredViewAsType(source, R.id.txtRight, "field 'txtRight'", TextView.class);
    target.txtQuestionId = Utils.findRequiredViewAsType(source, R.id.txtQuestionId, "field 'txtQuestionId'", TextView.class);
    target.txtQuestionTitle = Utils.findRequiredViewAsType(source, R.id.txtQuestionTitle, "field 'txtQuestionTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // btnLast and btnNext go through the same look-up, cast, store and listen steps as imgLeft.
    view = Utils.findRequiredView(source, R.id.btnLast, "field 'btnLast' and method 'onViewClicked'");
    target.btnLast = Utils.castView(view, R.id.btnLast, "field 'btnLast'", Button.class);
    view2131296312 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btnNext, "field 'btnNext'", Button.class);
    view2131296320 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutValue = Utils.findRequiredViewAsType(source, R.id.layoutValue, "field 'layoutValue'", LinearLayout.class);
    target.editValue = Utils.findRequiredViewAsType(source, R.id.editValue, "field 'editValue'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionnaireActivity target = this.target;
    // The first call nulled this.target, so any later call fails here instead of touching released
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLeft = null;
    target.txtTitle = null;
    target.txtRight = null;
    target.txtQuestionId = null;
    target.txtQuestionTitle = null;
    target.recyclerView = null;
    target.btnLast = null;
    target.btnNext = null;
    target.layoutValue = null;
    target.editValue = null;

    // The stored views are the only remaining handle on the listeners now that the target's fields
    // are null; each is non-null because the constructor's required lookups would have thrown
    // otherwise.
    view2131297794.setOnClickListener(null);
    view2131297794 = null;
    view2131296312.setOnClickListener(null);
    view2131296312 = null;
    view2131296320.setOnClickListener(null);
    view2131296320 = null;
  }
}
