/*
 * Connects a comparison-details activity to the views of its layout. The constructor finds each
 * view by id under a source view, type-checks it and stores it in a field of the activity. imgLeft
 * and txtHideSame also get a debounced click listener that forwards to the activity's single
 * onViewClicked method. unbind reverses this exactly once: it nulls the activity's view fields,
 * then detaches both listeners through references this object keeps, so the activity and its views
 * stop referencing each other.
 */
package com.zalbera.jjrb.caifu.ui.view.nuggets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalbera.jjrb.caifu.R;

public class TrustComparisonDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind call; unbind treats null as "already
   * unbound".
   */
  private TrustComparisonDetailsActivity target;

  /**
   * Kept apart from target.imgLeft because unbind nulls the activity's fields first and still
   * needs this view to remove its listener.
   */
  private View imgLeftView;

  private View txtHideSameView;

  @UiThread
  public TrustComparisonDetailsActivity_ViewBinding(TrustComparisonDetailsActivity target) {
    // Looks views up under the window's decor view, so the activity's content view must already be
    // set, or the first required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrustComparisonDetailsActivity_ViewBinding(final TrustComparisonDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if no view with this id exists under source, and puts the
    // description string in the error message; castView then throws if the view is not an
    // ImageView.
    view = Utils.findRequiredView(source, R.id.imgLeft, "field 'imgLeft' and method 'onViewClicked'");
    target.imgLeft = Utils.castView(view, R.id.imgLeft, "field 'imgLeft'", ImageView.class);
    imgLeftView = view;
    // Both click listeners call the same onViewClicked, so the clicked view passed in is the only
    // way the activity can tell them apart; the debouncing listener drops repeat clicks that
    // arrive before the current one has finished.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtRight = Utils.findRequiredViewAsType(source, R.id.txtRight, "field 'txtRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txtHideSame, "field 'txtHideSame' and method 'onViewClicked'");
    target.txtHideSame = Utils.castView(view, R.id.txtHideSame, "field 'txtHideSame'", TextView.class);
    txtHideSameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.trustCompany = Utils.findRequiredViewAsType(source, R.id.trustCompany, "field 'trustCompany'", TextView.class);
    target.trustSize = Utils.findRequiredViewAsType(source, R.id.trustSize, "field 'trustSize'", TextView.class);
    target.expectedReturn = Utils.findRequiredViewAsType(source, R.id.expectedReturn, "field 'expectedReturn'", TextView.class);
    target.investmentTerm = Utils.findRequiredViewAsType(source, R.id.investmentTerm, "field 'investmentTerm'", TextView.class);
    target.investmentField = Utils.findRequiredViewAsType(source, R.id.investmentField, "field 'investmentField'", TextView.class);
    target.region = Utils.findRequiredViewAsType(source, R.id.region, "field 'region'", TextView.class);
    target.initialAmount = Utils.findRequiredViewAsType(source, R.id.initialAmount, "field 'initialAmount'", TextView.class);
    target.interestType = Utils.findRequiredViewAsType(source, R.id.interestType, "field 'interestType'", TextView.class);
    target.matchingDegree = Utils.findRequiredViewAsType(source, R.id.matchingDegree, "field 'matchingDegree'", TextView.class);
    target.evaluationResult = Utils.findRequiredViewAsType(source, R.id.evaluationResult, "field 'evaluationResult'", TextView.class);
    target.riskWarning = Utils.findRequiredViewAsType(source, R.id.riskWarning, "field 'riskWarning'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrustComparisonDetailsActivity target = this.target;
    // Reading into a local and clearing the field first makes a second unbind call throw instead
    // of running the teardown twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLeft = null;
    target.txtTitle = null;
    target.txtRight = null;
    target.txtHideSame = null;
    target.recyclerView = null;
    target.trustCompany = null;
    target.trustSize = null;
    target.expectedReturn = null;
    target.investmentTerm = null;
    target.investmentField = null;
    target.region = null;
    target.initialAmount = null;
    target.interestType = null;
    target.matchingDegree = null;
    target.evaluationResult = null;
    target.riskWarning = null;

    // Removing the listener drops the view's reference to the anonymous listener, which holds the
    // activity.
    imgLeftView.setOnClickListener(null);
    imgLeftView = null;
    txtHideSameView.setOnClickListener(null);
    txtHideSameView = null;
  }
}
