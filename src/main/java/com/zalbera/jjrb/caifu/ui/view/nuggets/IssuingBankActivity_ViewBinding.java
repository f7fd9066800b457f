/*
 * Binds an IssuingBankActivity's fields to views found by id under a root view. Clicks on the back
 * image and the three radio buttons go to the activity's onViewClicked. The constructor does every
 * lookup at once, and a missing id or a view of the wrong class makes Utils throw with the quoted
 * field description in the message. The four clickable views are also kept here, so unbind can
 * detach their listeners after clearing the activity's fields. unbind may run only once per
 * instance.
 */
package com.zalbera.jjrb.caifu.ui.view.nuggets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.ui.widget.HollowPieChart;
import com.zalbera.jjrb.caifu.ui.widget.PieChart;
import com.xudq.sideslip.view.MyRecycleview;

public class IssuingBankActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views. Set to null by unbind, which is how a second unbind is
   * detected.
   */
  private IssuingBankActivity target;

  /**
   * Held only so unbind can remove this view's click listener. The three radio fields below serve
   * the same purpose.
   */
  private View imgLeftView;

  private View radioSurveyView;

  private View radioNewsView;

  private View radioInfoView;

  /**
   * Uses the window's decor view as the lookup root, so it must run after the activity's content
   * view is set; otherwise every required lookup fails.
   */
  @UiThread
  public IssuingBankActivity_ViewBinding(IssuingBankActivity target) {
    // Delegates, so both constructors share one binding path.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IssuingBankActivity_ViewBinding(final IssuingBankActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception message when the id is not found under
    // source.
    view = Utils.findRequiredView(source, R.id.imgLeft, "field 'imgLeft' and method 'onViewClicked'");
    // castView checks the found view against ImageView and throws if the layout holds a different
    // class under this id.
    target.imgLeft = Utils.castView(view, R.id.imgLeft, "field 'imgLeft'", ImageView.class);
    imgLeftView = view;
    // The debouncing listener drops rapid repeat clicks and then passes the clicked view to the
    // activity's shared onViewClicked handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // All three radio buttons share the same onViewClicked handler, so the activity tells them
    // apart by view id.
    view = Utils.findRequiredView(source, R.id.radioSurvey, "field 'radioSurvey' and method 'onViewClicked'");
    target.radioSurvey = Utils.castView(view, R.id.radioSurvey, "field 'radioSurvey'", RadioButton.class);
    radioSurveyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.radioNews, "field 'radioNews' and method 'onViewClicked'");
    target.radioNews = Utils.castView(view, R.id.radioNews, "field 'radioNews'", RadioButton.class);
    radioNewsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.radioInfo, "field 'radioInfo' and method 'onViewClicked'");
    target.radioInfo = Utils.castView(view, R.id.radioInfo, "field 'radioInfo'", RadioButton.class);
    radioInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views get no listener; findRequiredViewAsType combines the lookup and the
    // class check in one call.
    target.layoutSurvey = Utils.findRequiredViewAsType(source, R.id.layoutSurvey, "field 'layoutSurvey'", NestedScrollView.class);
    target.layoutNewsAndInfo = Utils.findRequiredViewAsType(source, R.id.layoutNewsAndInfo, "field 'layoutNewsAndInfo'", LinearLayout.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.recyclerViewNews = Utils.findRequiredViewAsType(source, R.id.recyclerViewNews, "field 'recyclerViewNews'", MyRecycleview.class);
    target.recyclerViewInfo = Utils.findRequiredViewAsType(source, R.id.recyclerViewInfo, "field 'recyclerViewInfo'", MyRecycleview.class);
    target.txtListName = Utils.findRequiredViewAsType(source, R.id.txtListName, "field 'txtListName'", TextView.class);
    target.hollowPieChart = Utils.findRequiredViewAsType(source, R.id.hollowPieChart, "field 'hollowPieChart'", HollowPieChart.class);
    target.pieChart = Utils.findRequiredViewAsType(source, R.id.pieChart, "field 'pieChart'", PieChart.class);
    target.txtBankName = Utils.findRequiredViewAsType(source, R.id.txtBankName, "field 'txtBankName'", TextView.class);
    target.txtBankAddress = Utils.findRequiredViewAsType(source, R.id.txtBankAddress, "field 'txtBankAddress'", TextView.class);
    target.txtBankUrl = Utils.findRequiredViewAsType(source, R.id.txtBankUrl, "field 'txtBankUrl'", TextView.class);
    target.txtBankContent = Utils.findRequiredViewAsType(source, R.id.txtBankContent, "field 'txtBankContent'", TextView.class);
    target.txtRight = Utils.findRequiredViewAsType(source, R.id.txtRight, "field 'txtRight'", TextView.class);
    target.txtBankNameTitle = Utils.findRequiredViewAsType(source, R.id.txtBankNameTitle, "field 'txtBankNameTitle'", TextView.class);
    target.txtBankAddressTitle = Utils.findRequiredViewAsType(source, R.id.txtBankAddressTitle, "field 'txtBankAddressTitle'", TextView.class);
    target.txtRegisteredCapital = Utils.findRequiredViewAsType(source, R.id.txtRegisteredCapital, "field 'txtRegisteredCapital'", TextView.class);
    target.layoutRegisteredCapital = Utils.findRequiredViewAsType(source, R.id.layoutRegisteredCapital, "field 'layoutRegisteredCapital'", LinearLayout.class);
    target.txtEstablishmentDate = Utils.findRequiredViewAsType(source, R.id.txtEstablishmentDate, "field 'txtEstablishmentDate'", TextView.class);
    target.layoutEstablishmentDate = Utils.findRequiredViewAsType(source, R.id.layoutEstablishmentDate, "field 'layoutEstablishmentDate'", LinearLayout.class);
    target.layoutBank = Utils.findRequiredViewAsType(source, R.id.layoutBank, "field 'layoutBank'", LinearLayout.class);
    // These two are bound as plain View, so no class check is done for them.
    target.viewRegisteredCapital = Utils.findRequiredView(source, R.id.viewRegisteredCapital, "field 'viewRegisteredCapital'");
    target.viewEstablishmentDate = Utils.findRequiredView(source, R.id.viewEstablishmentDate, "field 'viewEstablishmentDate'");
  }

  /**
   * Subclasses that override this must call it, as CallSuper requires.
   */
  @Override
  @CallSuper
  public void unbind() {
    IssuingBankActivity target = this.target;
    // A second call throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields below, so a failure part way through still counts as unbound.
    this.target = null;

    // Nulls every bound field on the activity so it no longer references the layout's views.
    target.imgLeft = null;
    target.radioSurvey = null;
    target.radioNews = null;
    target.radioInfo = null;
    target.layoutSurvey = null;
    target.layoutNewsAndInfo = null;
    target.txtTitle = null;
    target.recyclerViewNews = null;
    target.recyclerViewInfo = null;
    target.txtListName = null;
    target.hollowPieChart = null;
    target.pieChart = null;
    target.txtBankName = null;
    target.txtBankAddress = null;
    target.txtBankUrl = null;
    target.txtBankContent = null;
    target.txtRight = null;
    target.txtBankNameTitle = null;
    target.txtBankAddressTitle = null;
    target.txtRegisteredCapital = null;
    target.layoutRegisteredCapital = null;
    target.txtEstablishmentDate = null;
    target.layoutEstablishmentDate = null;
    target.layoutBank = null;
    target.viewRegisteredCapital = null;
    target.viewEstablishmentDate = null;

    // The anonymous listeners capture target, so each is removed before its view reference is
    // dropped.
    imgLeftView.setOnClickListener(null);
    imgLeftView = null;
    radioSurveyView.setOnClickListener(null);
    radioSurveyView = null;
    radioNewsView.setOnClickListener(null);
    radioNewsView = null;
    radioInfoView.setOnClickListener(null);
    radioInfoView = null;
  }
}
