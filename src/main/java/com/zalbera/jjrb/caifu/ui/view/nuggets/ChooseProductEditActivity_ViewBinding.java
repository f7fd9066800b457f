/*
 * Binds a ChooseProductEditActivity's title bar, plain RecyclerView list, edit bar, drawer and
 * drawer content by id. It routes six action views to one onViewClicked(View) through debounced
 * listeners, and the clicked view passed as the argument is what distinguishes them. Each of the
 * six is also held in its own field so unbind can remove its listener after the target's twelve
 * fields are set to null.
 */
package com.zalbera.jjrb.caifu.ui.view.nuggets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalbera.jjrb.caifu.R;

public class ChooseProductEditActivity_ViewBinding implements Unbinder {
  private ChooseProductEditActivity target;

  private View view2131297794;

  /**
   * Holds txtChooseAll for listener removal in unbind.
   */
  private View view2131298075;

  private View view2131298069;

  private View view2131298107;

  private View view2131298109;

  private View view2131298118;

  @UiThread
  public ChooseProductEditActivity_ViewBinding(ChooseProductEditActivity target) {
    // The two-argument form accepts any root view, so the same lookups can run against a view
    // other than the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseProductEditActivity_ViewBinding(final ChooseProductEditActivity target,
      View source) {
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
    target.txtRight = Utils.findRequiredViewAsType(source, R.id.txtRight, "field 'txtRight'", TextView.class);
    // Declared as a plain RecyclerView here, so the layout may use RecyclerView or any subclass of
    // it; any other view class throws IllegalStateException.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.layoutDrawerContent = Utils.findRequiredViewAsType(source, R.id.layoutDrawerContent, "field 'layoutDrawerContent'", FrameLayout.class);
    // layoutEdit is cast to LinearLayout; if the layout declares it as a RelativeLayout, castView
    // throws and binding stops at this line.
    target.layoutEdit = Utils.findRequiredViewAsType(source, R.id.layoutEdit, "field 'layoutEdit'", LinearLayout.class);
    // From here each clickable view follows the same three steps: find it, cast it into the target
    // field, then remember it and attach the listener.
    view = Utils.findRequiredView(source, R.id.txtChooseAll, "field 'txtChooseAll' and method 'onViewClicked'");
    target.txtChooseAll = Utils.castView(view, R.id.txtChooseAll, "field 'txtChooseAll'", TextView.class);
    view2131298075 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtCancel, "field 'txtCancel' and method 'onViewClicked'");
    target.txtCancel = Utils.castView(view, R.id.txtCancel, "field 'txtCancel'", TextView.class);
    view2131298069 = view;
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
    view = Utils.findRequiredView(source, R.id.txtFinish, "field 'txtFinish' and method 'onViewClicked'");
    target.txtFinish = Utils.castView(view, R.id.txtFinish, "field 'txtFinish'", TextView.class);
    view2131298109 = view;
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
    // drawerLayout is looked up after the listeners are attached, so a missing drawerLayout throws
    // with those listeners already set and no binding left to remove them.
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseProductEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy keeps the target usable for nulling its fields after the shared field is
    // cleared.
    this.target = null;

    target.imgLeft = null;
    target.txtTitle = null;
    target.txtRight = null;
    target.recyclerView = null;
    target.layoutDrawerContent = null;
    target.layoutEdit = null;
    target.txtChooseAll = null;
    target.txtCancel = null;
    target.txtFilter = null;
    target.txtFinish = null;
    target.txtHideProduct = null;
    target.drawerLayout = null;

    // Six listeners are removed, matching the six set in the constructor.
    view2131297794.setOnClickListener(null);
    view2131297794 = null;
    view2131298075.setOnClickListener(null);
    view2131298075 = null;
    view2131298069.setOnClickListener(null);
    view2131298069 = null;
    view2131298107.setOnClickListener(null);
    view2131298107 = null;
    view2131298109.setOnClickListener(null);
    view2131298109 = null;
    view2131298118.setOnClickListener(null);
    view2131298118 = null;
  }
}
