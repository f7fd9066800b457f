/*
 * Binds the four views of SetNickNameActivity to its fields with no listeners. unbind clears them
 * once and throws if it is called again.
 */
package com.zalbera.jjrb.caifu.ui.view.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalbera.jjrb.caifu.R;

public class SetNickNameActivity_ViewBinding implements Unbinder {
  private SetNickNameActivity target;

  /**
   * Searches the decor view, so the content must already be set or the imgLeft lookup throws.
   */
  @UiThread
  public SetNickNameActivity_ViewBinding(SetNickNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetNickNameActivity_ViewBinding(SetNickNameActivity target, View source) {
    this.target = target;

    target.imgLeft = Utils.findRequiredViewAsType(source, R.id.imgLeft, "field 'imgLeft'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtFinish = Utils.findRequiredViewAsType(source, R.id.txtFinish, "field 'txtFinish'", TextView.class);
    target.editNickName = Utils.findRequiredViewAsType(source, R.id.editNickName, "field 'editNickName'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetNickNameActivity target = this.target;
    // A null target means the fields were already cleared, so a repeat unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLeft = null;
    target.txtTitle = null;
    target.txtFinish = null;
    target.editNickName = null;
  }
}
