/*
 * Binds each view field of ReplyMineActivity to its layout view by id, and clears those bindings
 * again. The one-argument constructor searches the activity's decor view, and the two-argument one
 * searches any given root. unbind nulls every field and allows only one call.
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
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zalbera.jjrb.caifu.R;
import com.xudq.sideslip.view.MyRecycleview;

public class ReplyMineActivity_ViewBinding implements Unbinder {
  private ReplyMineActivity target;

  @UiThread
  public ReplyMineActivity_ViewBinding(ReplyMineActivity target) {
    // Delegates to the two-argument constructor, searching the whole window content for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReplyMineActivity_ViewBinding(ReplyMineActivity target, View source) {
    this.target = target;

    // includeReply uses findRequiredView without a type because the field is a plain View, while
    // the other fields are checked against their declared classes; a missing id fails with a
    // message naming the field.
    target.includeReply = Utils.findRequiredView(source, R.id.includeReply, "field 'includeReply'");
    target.includeComment = Utils.findRequiredViewAsType(source, R.id.includeComment, "field 'includeComment'", RelativeLayout.class);
    target.imgLeft = Utils.findRequiredViewAsType(source, R.id.imgLeft, "field 'imgLeft'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtRight = Utils.findRequiredViewAsType(source, R.id.txtRight, "field 'txtRight'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", MyRecycleview.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView2'", MyRecycleview.class);
    target.radioMyComment = Utils.findRequiredViewAsType(source, R.id.radioMyComment, "field 'radioMyComment'", RadioButton.class);
    target.radioDynamicComment = Utils.findRequiredViewAsType(source, R.id.radioDynamicComment, "field 'radioDynamicComment'", RadioButton.class);
    target.layoutBack = Utils.findRequiredViewAsType(source, R.id.layoutBack, "field 'layoutBack'", LinearLayout.class);
    target.listMyCommentListView = Utils.findRequiredViewAsType(source, R.id.listMyCommentListView, "field 'listMyCommentListView'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReplyMineActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.includeReply = null;
    target.includeComment = null;
    target.imgLeft = null;
    target.txtTitle = null;
    target.txtRight = null;
    target.recyclerView = null;
    target.recyclerView2 = null;
    target.radioMyComment = null;
    target.radioDynamicComment = null;
    target.layoutBack = null;
    target.listMyCommentListView = null;
  }
}
