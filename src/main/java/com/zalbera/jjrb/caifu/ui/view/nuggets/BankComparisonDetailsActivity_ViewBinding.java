/*
 * Binds BankComparisonDetailsActivity to its layout with Butter Knife. The constructor looks up
 * each required view by id in a source view, checks its type, and stores it in the activity's
 * fields. It attaches debounced click listeners to three of those views, and all three forward to
 * the activity's single onViewClicked(View). unbind() reverses this: it nulls every injected field
 * and detaches the listeners. It works only once per instance, because it clears target first and
 * treats a null target as already unbound.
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

public class BankComparisonDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(). unbind() reads null here as "bindings already
   * cleared".
   */
  private BankComparisonDetailsActivity target;

  /**
   * Held apart from target.imgLeft so unbind() can still detach the listener after the activity's
   * field has been nulled. The next two fields serve the same purpose for their views.
   */
  private View imgLeftView;

  private View txtRightView;

  private View txtHideSameView;

  @UiThread
  public BankComparisonDetailsActivity_ViewBinding(BankComparisonDetailsActivity target) {
    // Uses the window's decor view as the search root, so every id is searched across the whole
    // window. setContentView must already have run, or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankComparisonDetailsActivity_ViewBinding(final BankComparisonDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, with this description in the message, if the
    // id is absent. castView then throws if the view is not an ImageView. A layout edit that drops
    // or retypes a view therefore fails at bind time, not at first use.
    view = Utils.findRequiredView(source, R.id.imgLeft, "field 'imgLeft' and method 'onViewClicked'");
    target.imgLeft = Utils.castView(view, R.id.imgLeft, "field 'imgLeft'", ImageView.class);
    imgLeftView = view;
    // The three clickable views share one handler, so onViewClicked must tell them apart from the
    // view it receives, for example by its id. The debouncing listener drops a click that arrives
    // too soon after another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A view without a click handler needs no saved reference, so lookup and cast happen in one
    // call.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txtRight, "field 'txtRight' and method 'onViewClicked'");
    target.txtRight = Utils.castView(view, R.id.txtRight, "field 'txtRight'", TextView.class);
    txtRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtHideSame, "field 'txtHideSame' and method 'onViewClicked'");
    target.txtHideSame = Utils.castView(view, R.id.txtHideSame, "field 'txtHideSame'", TextView.class);
    txtHideSameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here down, every view is only injected and none gets a listener. If any lookup throws,
    // the fields set earlier stay assigned, and no binder is returned to unbind them.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.bank = Utils.findRequiredViewAsType(source, R.id.bank, "field 'bank'", TextView.class);
    target.productScale = Utils.findRequiredViewAsType(source, R.id.productScale, "field 'productScale'", TextView.class);
    target.currency = Utils.findRequiredViewAsType(source, R.id.currency, "field 'currency'", TextView.class);
    target.expectedReturn = Utils.findRequiredViewAsType(source, R.id.expectedReturn, "field 'expectedReturn'", TextView.class);
    target.investmentDays = Utils.findRequiredViewAsType(source, R.id.investmentDays, "field 'investmentDays'", TextView.class);
    target.incomeType = Utils.findRequiredViewAsType(source, R.id.incomeType, "field 'incomeType'", TextView.class);
    target.initialAmount = Utils.findRequiredViewAsType(source, R.id.initialAmount, "field 'initialAmount'", TextView.class);
    target.riskLevel = Utils.findRequiredViewAsType(source, R.id.riskLevel, "field 'riskLevel'", TextView.class);
    target.collectStartDate = Utils.findRequiredViewAsType(source, R.id.collectStartDate, "field 'collectStartDate'", TextView.class);
    target.collectEndDate = Utils.findRequiredViewAsType(source, R.id.collectEndDate, "field 'collectEndDate'", TextView.class);
    target.raiseDays = Utils.findRequiredViewAsType(source, R.id.raiseDays, "field 'raiseDays'", TextView.class);
    target.startDate = Utils.findRequiredViewAsType(source, R.id.startDate, "field 'startDate'", TextView.class);
    target.endDate = Utils.findRequiredViewAsType(source, R.id.endDate, "field 'endDate'", TextView.class);
    target.returnMethon = Utils.findRequiredViewAsType(source, R.id.returnMethon, "field 'returnMethon'", TextView.class);
    target.matchingDegree = Utils.findRequiredViewAsType(source, R.id.matchingDegree, "field 'matchingDegree'", TextView.class);
    target.evaluationResult = Utils.findRequiredViewAsType(source, R.id.evaluationResult, "field 'evaluationResult'", TextView.class);
    target.riskWarning = Utils.findRequiredViewAsType(source, R.id.riskWarning, "field 'riskWarning'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankComparisonDetailsActivity target = this.target;
    // A second unbind() fails here instead of calling setOnClickListener on already-nulled
    // references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLeft = null;
    target.txtTitle = null;
    target.txtRight = null;
    target.txtHideSame = null;
    target.recyclerView = null;
    target.bank = null;
    target.productScale = null;
    target.currency = null;
    target.expectedReturn = null;
    target.investmentDays = null;
    target.incomeType = null;
    target.initialAmount = null;
    target.riskLevel = null;
    target.collectStartDate = null;
    target.collectEndDate = null;
    target.raiseDays = null;
    target.startDate = null;
    target.endDate = null;
    target.returnMethon = null;
    target.matchingDegree = null;
    target.evaluationResult = null;
    target.riskWarning = null;

    // Detaching the listeners stops the views from calling into the activity after unbinding. The
    // private references are then dropped.
    imgLeftView.setOnClickListener(null);
    imgLeftView = null;
    txtRightView.setOnClickListener(null);
    txtRightView = null;
    txtHideSameView.setOnClickListener(null);
    txtHideSameView = null;
  }
}
