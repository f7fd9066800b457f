/*
 * Connects RemindMeListActivity to its layout. The constructors look up each bound view by id
 * under a root view (the activity's decor view by default) and store it in the activity's matching
 * field. They also attach a debounced click listener to the back layout and both radio buttons,
 * which forwards each click to onViewClicked. unbind undoes this once by nulling the activity's
 * fields and detaching the listeners, and a second call throws.
 */
package com.zalbera.jjrb.caifu.ui.view.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zalbera.jjrb.caifu.R;

public class RemindMeListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the bindings as cleared.
   */
  private RemindMeListActivity target;

  /**
   * The clickable views are kept so that unbind can detach their listeners.
   */
  private View layoutBackView;
  private View radioMyCommentView;
  private View radioDynamicCommentView;


  @UiThread
  public RemindMeListActivity_ViewBinding(RemindMeListActivity target) {
    // The decor view is the window's root, so every view in the activity's layout can be found
    // under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RemindMeListActivity_ViewBinding(final RemindMeListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type, and the string names
    // the field in that error.
    target.imgLeft = Utils.findRequiredViewAsType(source, R.id.imgLeft, "field 'imgLeft'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtRight = Utils.findRequiredViewAsType(source, R.id.txtRight, "field 'txtRight'", TextView.class);
    View view;
    // Finding the view and casting it are done separately, because the uncast view is also kept
    // and used as the click source.
    view = Utils.findRequiredView(source, R.id.layoutBack, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layoutBack, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so onViewClicked runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.radioMyComment, "field 'radioMyComment' and method 'onViewClicked'");
    target.radioMyComment = Utils.castView(view, R.id.radioMyComment, "field 'radioMyComment'", RadioButton.class);
    radioMyCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.radioDynamicComment, "field 'radioDynamicComment' and method 'onViewClicked'");
    target.radioDynamicComment = Utils.castView(view, R.id.radioDynamicComment, "field 'radioDynamicComment'", RadioButton.class);
    radioDynamicCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.includeComment = Utils.findRequiredViewAsType(source, R.id.includeComment, "field 'includeComment'", RelativeLayout.class);
    target.listMyCommentListView = Utils.findRequiredViewAsType(source, R.id.listMyCommentListView, "field 'listMyCommentListView'", PullToRefreshListView.class);
    target.listMyCommentListView2 = Utils.findRequiredViewAsType(source, R.id.listMyCommentListView2, "field 'listMyCommentListView2'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RemindMeListActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLeft = null;
    target.txtTitle = null;
    target.txtRight = null;
    target.layoutBack = null;
    target.radioMyComment = null;
    target.radioDynamicComment = null;
    target.includeComment = null;
    target.listMyCommentListView = null;
    target.listMyCommentListView2 = null;

    // Removing the listeners stops these views from holding references to the activity through the
    // click callbacks.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    radioMyCommentView.setOnClickListener(null);
    radioMyCommentView = null;
    radioDynamicCommentView.setOnClickListener(null);
    radioDynamicCommentView = null;
  }
}
