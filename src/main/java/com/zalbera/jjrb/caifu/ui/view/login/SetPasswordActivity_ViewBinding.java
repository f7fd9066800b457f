/*
 * Binds five SetPasswordActivity fields, including editPassword and imgWatchPassword, to views in
 * its layout without listeners. unbind clears them once, and a second call throws.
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

public class SetPasswordActivity_ViewBinding implements Unbinder {
  private SetPasswordActivity target;

  /**
   * Searches the decor view, so setContentView must come first; otherwise the first required
   * lookup fails.
   */
  @UiThread
  public SetPasswordActivity_ViewBinding(SetPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetPasswordActivity_ViewBinding(SetPasswordActivity target, View source) {
    this.target = target;

    // Any missing id or mismatched view type throws IllegalStateException, naming the field in the
    // message.
    target.imgLeft = Utils.findRequiredViewAsType(source, R.id.imgLeft, "field 'imgLeft'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtNext = Utils.findRequiredViewAsType(source, R.id.txtNext, "field 'txtNext'", TextView.class);
    target.imgWatchPassword = Utils.findRequiredViewAsType(source, R.id.imgWatchPassword, "field 'imgWatchPassword'", ImageView.class);
    target.editPassword = Utils.findRequiredViewAsType(source, R.id.editPassword, "field 'editPassword'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetPasswordActivity target = this.target;
    // Fails fast on a repeat unbind because this.target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLeft = null;
    target.txtTitle = null;
    target.txtNext = null;
    target.imgWatchPassword = null;
    target.editPassword = null;
  }
}
