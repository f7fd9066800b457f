/*
 * Copies the views of CapitalOperationActivity's layout into the activity's fields by resource id
 * and routes taps on imgLeft to its onViewClicked method, then undoes both in unbind. The
 * one-argument constructor searches the window's decor view, so it must run after the activity's
 * content view is set, or the required lookups fail. The binding holds the activity until unbind,
 * which clears each bound field and the click listener and may be called only once.
 */
package com.zalbera.jjrb.caifu.ui.view.nuggets;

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

public class CapitalOperationActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here as the sign that the bindings
   * were already cleared.
   */
  private CapitalOperationActivity target;

  /**
   * Kept separately because unbind nulls target.imgLeft before it detaches the listener, and still
   * needs the view at that point.
   */
  private View imgLeftView;

  @UiThread
  public CapitalOperationActivity_ViewBinding(CapitalOperationActivity target) {
    // Searching the decor view covers the whole window, including any content set with
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CapitalOperationActivity_ViewBinding(final CapitalOperationActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the imgLeft field and the click method, which is why the error
    // description names both.
    view = Utils.findRequiredView(source, R.id.imgLeft, "field 'imgLeft' and method 'onViewClicked'");
    target.imgLeft = Utils.castView(view, R.id.imgLeft, "field 'imgLeft'", ImageView.class);
    imgLeftView = view;
    // The debouncing listener suppresses rapid repeat clicks, so a fast double tap on imgLeft
    // normally reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.imgRight, "field 'imgRight'", ImageView.class);
    target.imgComparison = Utils.findRequiredViewAsType(source, R.id.imgComparison, "field 'imgComparison'", ImageButton.class);
    target.txtComparisonNum = Utils.findRequiredViewAsType(source, R.id.txtComparisonNum, "field 'txtComparisonNum'", TextView.class);
    target.layoutComparison = Utils.findRequiredViewAsType(source, R.id.layoutComparison, "field 'layoutComparison'", RelativeLayout.class);
    target.txtCompanyName = Utils.findRequiredViewAsType(source, R.id.txtCompanyName, "field 'txtCompanyName'", TextView.class);
    target.txtCompanyIntroduce = Utils.findRequiredViewAsType(source, R.id.txtCompanyIntroduce, "field 'txtCompanyIntroduce'", TextView.class);
    target.txtCapitalPurpose = Utils.findRequiredViewAsType(source, R.id.txtCapitalPurpose, "field 'txtCapitalPurpose'", TextView.class);
    target.txtPayment = Utils.findRequiredViewAsType(source, R.id.txtPayment, "field 'txtPayment'", TextView.class);
    target.txtRiskMeasures = Utils.findRequiredViewAsType(source, R.id.txtRiskMeasures, "field 'txtRiskMeasures'", TextView.class);
    target.txtCapitalManager = Utils.findRequiredViewAsType(source, R.id.txtCapitalManager, "field 'txtCapitalManager'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading into a local and clearing the field first makes a second unbind throw instead of
    // writing the nulls again.
    CapitalOperationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLeft = null;
    target.txtTitle = null;
    target.imgRight = null;
    target.imgComparison = null;
    target.txtComparisonNum = null;
    target.layoutComparison = null;
    target.txtCompanyName = null;
    target.txtCompanyIntroduce = null;
    target.txtCapitalPurpose = null;
    target.txtPayment = null;
    target.txtRiskMeasures = null;
    target.txtCapitalManager = null;

    // Detaching the listener drops the view's reference to the anonymous class, which in turn
    // holds the activity.
    imgLeftView.setOnClickListener(null);
    imgLeftView = null;
  }
}
