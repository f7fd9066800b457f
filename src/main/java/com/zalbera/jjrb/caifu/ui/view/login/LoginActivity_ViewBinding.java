/*
 * Binds thirteen LoginActivity fields to views in the login layout and attaches no listeners, so
 * target has to wire up any tap handling itself. The constructor fills each field, and unbind
 * clears them all once, after which any further call throws.
 */
package com.zalbera.jjrb.caifu.ui.view.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalbera.jjrb.caifu.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Looks up views in the decor view, so the layout must already be set, or the first lookup,
   * editPhoneNum, throws.
   */
  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing or the view has another type;
    // fields assigned before a failure stay set on target.
    target.editPhoneNum = Utils.findRequiredViewAsType(source, R.id.editPhoneNum, "field 'editPhoneNum'", EditText.class);
    target.editPassword = Utils.findRequiredViewAsType(source, R.id.editPassword, "field 'editPassword'", EditText.class);
    target.imgLeft = Utils.findRequiredViewAsType(source, R.id.imgLeft, "field 'imgLeft'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtRight = Utils.findRequiredViewAsType(source, R.id.txtRight, "field 'txtRight'", TextView.class);
    target.radioAccount = Utils.findRequiredViewAsType(source, R.id.radioAccount, "field 'radioAccount'", RadioButton.class);
    target.radioVerification = Utils.findRequiredViewAsType(source, R.id.radioVerification, "field 'radioVerification'", RadioButton.class);
    target.txtGetVerificationCode = Utils.findRequiredViewAsType(source, R.id.txtGetVerificationCode, "field 'txtGetVerificationCode'", TextView.class);
    target.txtForgetPassword = Utils.findRequiredViewAsType(source, R.id.txtForgetPassword, "field 'txtForgetPassword'", TextView.class);
    target.txtLogin = Utils.findRequiredViewAsType(source, R.id.txtLogin, "field 'txtLogin'", TextView.class);
    target.imgLoginWechat = Utils.findRequiredViewAsType(source, R.id.imgLoginWechat, "field 'imgLoginWechat'", ImageView.class);
    target.imgLoginQQ = Utils.findRequiredViewAsType(source, R.id.imgLoginQQ, "field 'imgLoginQQ'", ImageView.class);
    target.imgLoginMicroblog = Utils.findRequiredViewAsType(source, R.id.imgLoginMicroblog, "field 'imgLoginMicroblog'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A null target means unbind already ran, and calling it twice is treated as an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are cleared, target's code must not read these fields after unbind.
    target.editPhoneNum = null;
    target.editPassword = null;
    target.imgLeft = null;
    target.txtTitle = null;
    target.txtRight = null;
    target.radioAccount = null;
    target.radioVerification = null;
    target.txtGetVerificationCode = null;
    target.txtForgetPassword = null;
    target.txtLogin = null;
    target.imgLoginWechat = null;
    target.imgLoginQQ = null;
    target.imgLoginMicroblog = null;
  }
}
