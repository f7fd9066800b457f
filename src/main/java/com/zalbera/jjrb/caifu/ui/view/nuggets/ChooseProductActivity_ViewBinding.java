/*
 * Binds a ChooseProductActivity's title bar, MyRecycleview list, DrawerLayout with its FrameLayout
 * content, and a row of action texts by id. Clicks on imgLeft, txtEdit, txtFilter, txtHideProduct
 * and txtAddCompare all go to onViewClicked(View), and the tapped view is the only argument
 * telling them apart. Each of those five views is also kept in a numbered field so unbind can
 * detach its listener. The other five fields are plain references.
 */
package com.zalbera.jjrb.caifu.ui.view.nuggets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalbera.jjrb.caifu.R;
import com.xudq.sideslip.view.MyRecycleview;

public class ChooseProductActivity_ViewBinding implements Unbinder {
  private ChooseProductActivity target;

  private View view2131297794;

  private View view2131298095;

  private View view2131298107;

  private View view2131298118;

  private View view2131298047;

  @UiThread
  public ChooseProductActivity_ViewBinding(ChooseProductActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run top to bottom. If one throws, the fields already assigned stay set on target and
   * no binding is returned, so nothing can unbind them.
   */
  @UiThread
  public ChooseProductActivity_ViewBinding(final ChooseProductActivity target, View source) {
    this.target = target;

    View view;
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
    // txtRight is bound without a listener, while txtEdit below has one; adding a click to
    // txtRight needs both a listener here and its removal in unbind.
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
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", MyRecycleview.class);
    // The layout must use the support-library DrawerLayout or a subclass at this id, otherwise the
    // cast fails with IllegalStateException naming this description.
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
    target.layoutDrawerContent = Utils.findRequiredViewAsType(source, R.id.layoutDrawerContent, "field 'layoutDrawerContent'", FrameLayout.class);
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
    view = Utils.findRequiredView(source, R.id.txtAddCompare, "field 'txtAddCompare' and method 'onViewClicked'");
    target.txtAddCompare = Utils.castView(view, R.id.txtAddCompare, "field 'txtAddCompare'", TextView.class);
    view2131298047 = view;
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
    ChooseProductActivity target = this.target;
    // This check makes a second call fail loudly instead of calling setOnClickListener on the
    // listener fields that the first call already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLeft = null;
    target.txtTitle = null;
    target.txtRight = null;
    target.txtEdit = null;
    target.recyclerView = null;
    target.drawerLayout = null;
    target.layoutDrawerContent = null;
    target.txtFilter = null;
    target.txtHideProduct = null;
    target.txtAddCompare = null;

    // Each listener is removed before its field is nulled; swapping the two lines would call
    // setOnClickListener on null.
    view2131297794.setOnClickListener(null);
    view2131297794 = null;
    view2131298095.setOnClickListener(null);
    view2131298095 = null;
    view2131298107.setOnClickListener(null);
    view2131298107 = null;
    view2131298118.setOnClickListener(null);
    view2131298118 = null;
    view2131298047.setOnClickListener(null);
    view2131298047 = null;
  }
}
