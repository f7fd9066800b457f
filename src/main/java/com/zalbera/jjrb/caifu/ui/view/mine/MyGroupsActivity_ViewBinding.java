/*
 * Links MyGroupsActivity's title views and three LinearLayout sections to its fields, looking each
 * up by id and class under the decor view or a given root, and clears them all again in unbind.
 */
package com.zalbera.jjrb.caifu.ui.view.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalbera.jjrb.caifu.R;

public class MyGroupsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind.
   */
  private MyGroupsActivity target;

  @UiThread
  public MyGroupsActivity_ViewBinding(MyGroupsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyGroupsActivity_ViewBinding(MyGroupsActivity target, View source) {
    this.target = target;

    // A missing id or a view of another class throws, and the message names the quoted field.
    target.imgLeft = Utils.findRequiredViewAsType(source, R.id.imgLeft, "field 'imgLeft'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.layoutAddGroup = Utils.findRequiredViewAsType(source, R.id.layoutAddGroup, "field 'layoutAddGroup'", LinearLayout.class);
    target.layoutMyGroup = Utils.findRequiredViewAsType(source, R.id.layoutMyGroup, "field 'layoutMyGroup'", LinearLayout.class);
    target.layoutMyPost = Utils.findRequiredViewAsType(source, R.id.layoutMyPost, "field 'layoutMyPost'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyGroupsActivity target = this.target;
    // A repeated unbind throws, since target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLeft = null;
    target.txtTitle = null;
    target.layoutAddGroup = null;
    target.layoutMyGroup = null;
    target.layoutMyPost = null;
  }
}
