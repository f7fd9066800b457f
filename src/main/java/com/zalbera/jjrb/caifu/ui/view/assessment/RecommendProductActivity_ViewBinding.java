/*
 * Connects RecommendProductActivity's fields to its layout: a title bar, a row of ranking labels,
 * a filter label, a MyRecycleview list and a MyDrawerLayout with its content frame. Five views are
 * clickable: imgLeft, the three rank labels and txtFilter. Every one of them forwards to the
 * activity's onViewClicked, which has to branch on the clicked view. The binding keeps those five
 * views in its own fields so that unbind can still detach their listeners after it has nulled the
 * activity's references.
 */
package com.zalbera.jjrb.caifu.ui.view.assessment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.ui.widget.MyDrawerLayout;
import com.xudq.sideslip.view.MyRecycleview;

public class RecommendProductActivity_ViewBinding implements Unbinder {
  /**
   * Nulled on unbind; that null makes a repeated unbind throw.
   */
  private RecommendProductActivity target;

  /**
   * Five such fields exist, one per clickable view; only unbind reads them.
   */
  private View view2131297794;

  private View view2131298166;

  private View view2131298167;

  private View view2131298165;

  private View view2131298107;

  @UiThread
  public RecommendProductActivity_ViewBinding(RecommendProductActivity target) {
    // Binds against the window's decor view, which requires setContentView to have run first or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecommendProductActivity_ViewBinding(final RecommendProductActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class makes findRequiredView or castView throw, with the
    // quoted description in the message.
    view = Utils.findRequiredView(source, R.id.imgLeft, "field 'imgLeft' and method 'onViewClicked'");
    target.imgLeft = Utils.castView(view, R.id.imgLeft, "field 'imgLeft'", ImageView.class);
    view2131297794 = view;
    // Debounced, so rapid repeat taps collapse into one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtRight = Utils.findRequiredViewAsType(source, R.id.txtRight, "field 'txtRight'", TextView.class);
    // The three rank labels and txtFilter are TextViews that get click listeners, which also makes
    // them clickable. Each tap goes to onViewClicked with the label as p0.
    view = Utils.findRequiredView(source, R.id.txtRankExpectedReturn, "field 'txtRankExpectedReturn' and method 'onViewClicked'");
    target.txtRankExpectedReturn = Utils.castView(view, R.id.txtRankExpectedReturn, "field 'txtRankExpectedReturn'", TextView.class);
    view2131298166 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtRankInitialAmount, "field 'txtRankInitialAmount' and method 'onViewClicked'");
    target.txtRankInitialAmount = Utils.castView(view, R.id.txtRankInitialAmount, "field 'txtRankInitialAmount'", TextView.class);
    view2131298167 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtRankDeadLine, "field 'txtRankDeadLine' and method 'onViewClicked'");
    target.txtRankDeadLine = Utils.castView(view, R.id.txtRankDeadLine, "field 'txtRankDeadLine'", TextView.class);
    view2131298165 = view;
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
    // These four are bound without listeners, so they are fields only and need no stored reference
    // for unbind.
    target.layoutRanking = Utils.findRequiredViewAsType(source, R.id.layoutRanking, "field 'layoutRanking'", LinearLayout.class);
    // recyclerView and drawerLayout are cast to the custom MyRecycleview and MyDrawerLayout
    // classes; castView throws if the layout holds any other class at those ids.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", MyRecycleview.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", MyDrawerLayout.class);
    target.layoutDrawerContent = Utils.findRequiredViewAsType(source, R.id.layoutDrawerContent, "field 'layoutDrawerContent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendProductActivity target = this.target;
    // Guards against a second call: the first one already set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound field on the activity, eleven in all, including the four plain ones.
    target.imgLeft = null;
    target.txtTitle = null;
    target.txtRight = null;
    target.txtRankExpectedReturn = null;
    target.txtRankInitialAmount = null;
    target.txtRankDeadLine = null;
    target.txtFilter = null;
    target.layoutRanking = null;
    target.recyclerView = null;
    target.drawerLayout = null;
    target.layoutDrawerContent = null;

    // Listener removal uses the binding's own stored views, since the activity's fields were just
    // cleared; each field is nulled right after.
    view2131297794.setOnClickListener(null);
    view2131297794 = null;
    view2131298166.setOnClickListener(null);
    view2131298166 = null;
    view2131298167.setOnClickListener(null);
    view2131298167 = null;
    view2131298165.setOnClickListener(null);
    view2131298165 = null;
    view2131298107.setOnClickListener(null);
    view2131298107 = null;
  }
}
