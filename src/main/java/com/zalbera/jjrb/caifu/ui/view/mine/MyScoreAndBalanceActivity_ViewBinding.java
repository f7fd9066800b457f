/*
 * Looks up views by id, stores them in the fields of a MyScoreAndBalanceActivity, and sends clicks
 * on imgLeft to the activity's no-argument onViewClicked. The constructor does every lookup once.
 * unbind later reverses them and may run only once.
 */
package com.zalbera.jjrb.caifu.ui.view.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalbera.jjrb.caifu.R;
import com.xudq.sideslip.view.MyRecycleview;

public class MyScoreAndBalanceActivity_ViewBinding implements Unbinder {
  private MyScoreAndBalanceActivity target;

  /**
   * Kept only so unbind can detach imgLeft's listener.
   */
  private View view2131297794;

  @UiThread
  public MyScoreAndBalanceActivity_ViewBinding(MyScoreAndBalanceActivity target) {
    // Searches the window's decor view, so setContentView must already have run, or the first
    // required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyScoreAndBalanceActivity_ViewBinding(final MyScoreAndBalanceActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this description when source has no
    // imgLeft, so a wrong layout fails when binding instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.imgLeft, "field 'imgLeft' and method 'onViewClicked'");
    target.imgLeft = Utils.castView(view, R.id.imgLeft, "field 'imgLeft'", ImageView.class);
    view2131297794 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtScoreTitle = Utils.findRequiredViewAsType(source, R.id.txtScoreTitle, "field 'txtScoreTitle'", TextView.class);
    target.txtScoreContent = Utils.findRequiredViewAsType(source, R.id.txtScoreContent, "field 'txtScoreContent'", TextView.class);
    target.txtListTitle = Utils.findRequiredViewAsType(source, R.id.txtListTitle, "field 'txtListTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", MyRecycleview.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyScoreAndBalanceActivity target = this.target;
    // The first unbind set target to null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLeft = null;
    target.txtTitle = null;
    target.txtScoreTitle = null;
    target.txtScoreContent = null;
    target.txtListTitle = null;
    target.recyclerView = null;

    view2131297794.setOnClickListener(null);
    view2131297794 = null;
  }
}
