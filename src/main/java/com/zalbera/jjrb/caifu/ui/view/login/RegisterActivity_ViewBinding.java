/*
 * Binds seven RegisterActivity fields to views in the registration layout without attaching
 * listeners. unbind clears the fields and may run only once.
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

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  /**
   * Uses the decor view as the search root, so the content must be set before this runs.
   */
  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException if the layout lacks the id or holds a view of another type than
    // the field's.
    target.editPhoneNum = Utils.findRequiredViewAsType(source, R.id.editPhoneNum, "field 'editPhoneNum'", EditText.class);
    target.editVerificationCode = Utils.findRequiredViewAsType(source, R.id.editVerificationCode, "field 'editVerificationCode'", EditText.class);
    target.txtGetVerificationCode = Utils.findRequiredViewAsType(source, R.id.txtGetVerificationCode, "field 'txtGetVerificationCode'", TextView.class);
    target.txtNext = Utils.findRequiredViewAsType(source, R.id.txtNext, "field 'txtNext'", TextView.class);
    target.imgLeft = Utils.findRequiredViewAsType(source, R.id.imgLeft, "field 'imgLeft'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtRight = Utils.findRequiredViewAsType(source, R.id.txtRight, "field 'txtRight'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // Throws on a second unbind because the first one set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editPhoneNum = null;
    target.editVerificationCode = null;
    target.txtGetVerificationCode = null;
    target.txtNext = null;
    target.imgLeft = null;
    target.txtTitle = null;
    target.txtRight = null;
  }
}
