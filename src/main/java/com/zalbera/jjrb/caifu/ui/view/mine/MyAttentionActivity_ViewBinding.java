/*
 * Links the views of MyAttentionActivity's layout to its fields and releases them again. The
 * one-argument constructor uses the window's decor view as the root. The two-argument constructor
 * looks up each id under that root, checks its class and stores it in the activity; unbind then
 * forgets the activity and nulls every field.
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

import com.zalbera.jjrb.caifu.R;
import com.xudq.sideslip.view.MyRecycleview;

public class MyAttentionActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null marks the binding as already released.
   */
  private MyAttentionActivity target;

  /**
   * The decor view is the window's top view, so the lookups cover the whole layout set with
   * setContentView.
   */
  @UiThread
  public MyAttentionActivity_ViewBinding(MyAttentionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAttentionActivity_ViewBinding(MyAttentionActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another class throws, and the quoted
    // field name appears in that error.
    target.imgLeft = Utils.findRequiredViewAsType(source, R.id.imgLeft, "field 'imgLeft'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.imgRight, "field 'imgRight'", ImageView.class);
    target.radioAttentionPerson = Utils.findRequiredViewAsType(source, R.id.radioAttentionPerson, "field 'radioAttentionPerson'", RadioButton.class);
    target.radioFans = Utils.findRequiredViewAsType(source, R.id.radioFans, "field 'radioFans'", RadioButton.class);
    target.listview3 = Utils.findRequiredViewAsType(source, R.id.listview3, "field 'listview3'", MyRecycleview.class);
    target.listview4 = Utils.findRequiredViewAsType(source, R.id.listview4, "field 'listview4'", MyRecycleview.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAttentionActivity target = this.target;
    // A second unbind throws rather than doing nothing, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLeft = null;
    target.txtTitle = null;
    target.imgRight = null;
    target.radioAttentionPerson = null;
    target.radioFans = null;
    target.listview3 = null;
    target.listview4 = null;
  }
}
