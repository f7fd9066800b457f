/*
 * Binds a FinancialProductsComparisonListActivity's title bar, RecyclerView list, RelativeLayout
 * edit bar, drawer, drawer content and comparison button by id. It attaches debounced listeners
 * that pass the tapped view to one onViewClicked(View). Six of its fourteen fields get a listener
 * and a matching numbered field, which only unbind uses, to detach it. imgLeft and btnComparison
 * are bound as plain fields here, so their clicks do not reach onViewClicked through this binding.
 */
package com.zalbera.jjrb.caifu.ui.view.nuggets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalbera.jjrb.caifu.R;

public class FinancialProductsComparisonListActivity_ViewBinding implements Unbinder {
  private FinancialProductsComparisonListActivity target;

  /**
   * No field holds imgLeft, since no listener is set on it; the first held view is txtEdit.
   */
  private View view2131298095;

  private View view2131298075;

  private View view2131298093;

  private View view2131298107;

  private View view2131298118;

  private View view2131298069;

  @UiThread
  public FinancialProductsComparisonListActivity_ViewBinding(FinancialProductsComparisonListActivity target) {
    // Delegates with the decor view, so every id is resolved across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FinancialProductsComparisonListActivity_ViewBinding(final FinancialProductsComparisonListActivity target,
      View source) {
    this.target = target;

    View view;
    // Bound with findRequiredViewAsType instead of findRequiredView plus castView, as no listener
    // needs the raw view.
    target.imgLeft = Utils.findRequiredViewAsType(source, R.id.imgLeft, "field 'imgLeft'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtRight = Utils.findRequiredViewAsType(source, R.id.txtRight, "field 'txtRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txtEdit, "field 'txtEdit' and method 'onViewClicked'");
    target.txtEdit = Utils.castView(view, R.id.txtEdit, "field 'txtEdit'", TextView.class);
    view2131298095 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // layoutEdit must be a RelativeLayout here; a LinearLayout at this id makes castView throw
    // IllegalStateException.
    target.layoutEdit = Utils.findRequiredViewAsType(source, R.id.layoutEdit, "field 'layoutEdit'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.txtChooseAll, "field 'txtChooseAll' and method 'onViewClicked'");
    target.txtChooseAll = Utils.castView(view, R.id.txtChooseAll, "field 'txtChooseAll'", TextView.class);
    view2131298075 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each listener passes p0, the tapped view, so clicks on txtDel and on txtChooseAll reach the
    // same method with different views.
    view = Utils.findRequiredView(source, R.id.txtDel, "field 'txtDel' and method 'onViewClicked'");
    target.txtDel = Utils.castView(view, R.id.txtDel, "field 'txtDel'", TextView.class);
    view2131298093 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtFilter, "field 'txtFilter' and method 'onViewClicked'");
    target.txtFilter = Utils.castView(view, R.id.txtFilter, "field 'txtFilter'", TextView.class);
    view2131298107 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtHideProduct, "field 'txtHideProduct' and method 'onViewClicked'");
    target.txtHideProduct = Utils.castView(view, R.id.txtHideProduct, "field 'txtHideProduct'", TextView.class);
    view2131298118 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The drawer views are looked up between listener setups; if one is missing, the listeners
    // attached above stay on their views with no binding object left to detach them.
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
    target.layoutDrawerContent = Utils.findRequiredViewAsType(source, R.id.layoutDrawerContent, "field 'layoutDrawerContent'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.txtCancel, "field 'txtCancel' and method 'onViewClicked'");
    target.txtCancel = Utils.castView(view, R.id.txtCancel, "field 'txtCancel'", TextView.class);
    view2131298069 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btnComparison is found and type-checked as a Button but given no listener.
    target.btnComparison = Utils.findRequiredViewAsType(source, R.id.btnComparison, "field 'btnComparison'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinancialProductsComparisonListActivity target = this.target;
    // Reached on a second unbind, since the first cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLeft = null;
    target.txtTitle = null;
    target.txtRight = null;
    target.txtEdit = null;
    target.recyclerView = null;
    target.layoutEdit = null;
    target.txtChooseAll = null;
    target.txtDel = null;
    target.txtFilter = null;
    target.txtHideProduct = null;
    target.drawerLayout = null;
    target.layoutDrawerContent = null;
    target.txtCancel = null;
    target.btnComparison = null;

    // Listeners come off in the order they were attached. The order itself does not matter, but
    // each view needs exactly one removal.
    view2131298095.setOnClickListener(null);
    view2131298095 = null;
    view2131298075.setOnClickListener(null);
    view2131298075 = null;
    view2131298093.setOnClickListener(null);
    view2131298093 = null;
    view2131298107.setOnClickListener(null);
    view2131298107 = null;
    view2131298118.setOnClickListener(null);
    view2131298118 = null;
    view2131298069.setOnClickListener(null);
    view2131298069 = null;
  }
}
