/*
 * Links the views of MyCollectionActivity's layout to its thirteen fields and releases them again.
 * Title bar views, five radio buttons and two kinds of list are looked up under a root view, each
 * by id and class, and stored directly in the activity. unbind forgets the activity first and then
 * nulls every field, so the activity no longer refers to any of these views.
 */
package com.zalbera.jjrb.caifu.ui.view.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zalbera.jjrb.caifu.R;
import com.xudq.sideslip.view.MyRecycleview;

public class MyCollectionActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; null afterwards marks the binding as released.
   */
  private MyCollectionActivity target;

  /**
   * Uses the window's decor view as the root, so the lookups search the entire content layout.
   */
  @UiThread
  public MyCollectionActivity_ViewBinding(MyCollectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCollectionActivity_ViewBinding(MyCollectionActivity target, View source) {
    this.target = target;

    // Every lookup is required: an id absent from the layout, or a view of the wrong class, throws
    // with the quoted field name in the message.
    target.imgLeft = Utils.findRequiredViewAsType(source, R.id.imgLeft, "field 'imgLeft'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.imgRight, "field 'imgRight'", ImageView.class);
    target.radioArticle = Utils.findRequiredViewAsType(source, R.id.radioArticle, "field 'radioArticle'", RadioButton.class);
    target.radioQuestion = Utils.findRequiredViewAsType(source, R.id.radioQuestion, "field 'radioQuestion'", RadioButton.class);
    // listview1 and listview2 must be MyRecycleview, while listview5 to listview7 must be
    // PullToRefreshListView; a layout view of any other class fails its typed lookup.
    target.listview1 = Utils.findRequiredViewAsType(source, R.id.listview1, "field 'listview1'", MyRecycleview.class);
    target.listview2 = Utils.findRequiredViewAsType(source, R.id.listview2, "field 'listview2'", MyRecycleview.class);
    target.radioDynamic = Utils.findRequiredViewAsType(source, R.id.radioDynamic, "field 'radioDynamic'", RadioButton.class);
    target.radioPost = Utils.findRequiredViewAsType(source, R.id.radioPost, "field 'radioPost'", RadioButton.class);
    target.radioInterview = Utils.findRequiredViewAsType(source, R.id.radioInterview, "field 'radioInterview'", RadioButton.class);
    target.listview5 = Utils.findRequiredViewAsType(source, R.id.listview5, "field 'listview5'", PullToRefreshListView.class);
    target.listview6 = Utils.findRequiredViewAsType(source, R.id.listview6, "field 'listview6'", PullToRefreshListView.class);
    target.listview7 = Utils.findRequiredViewAsType(source, R.id.listview7, "field 'listview7'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCollectionActivity target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared in the same order they were bound.
    target.imgLeft = null;
    target.txtTitle = null;
    target.imgRight = null;
    target.radioArticle = null;
    target.radioQuestion = null;
    target.listview1 = null;
    target.listview2 = null;
    target.radioDynamic = null;
    target.radioPost = null;
    target.radioInterview = null;
    target.listview5 = null;
    target.listview6 = null;
    target.listview7 = null;
  }
}
