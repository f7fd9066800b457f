/*
 * Looks up the six views of a CommentDialog in its view tree and stores them in the dialog's
 * fields, then clears those fields again when unbind is called. Construction and unbind form a
 * one-time pair: the target reference is held only between them, and a second unbind throws.
 */
package com.zalbera.jjrb.caifu.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.ui.widget.CirclePageIndicator;

public class CommentDialog_ViewBinding implements Unbinder {
  private CommentDialog target;

  @UiThread
  public CommentDialog_ViewBinding(CommentDialog target) {
    // Uses the window's decor view as the search root, so the dialog's content must be set before
    // this constructor runs or the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentDialog_ViewBinding(CommentDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the given class;
    // the quoted text names the field in that message.
    target.btnSend = Utils.findRequiredViewAsType(source, R.id.btnSend, "field 'btnSend'", Button.class);
    target.editContent = Utils.findRequiredViewAsType(source, R.id.editContent, "field 'editContent'", EditText.class);
    target.checkEmoji = Utils.findRequiredViewAsType(source, R.id.checkEmoji, "field 'checkEmoji'", CheckBox.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.layoutEmoji = Utils.findRequiredViewAsType(source, R.id.layoutEmoji, "field 'layoutEmoji'", LinearLayout.class);
    target.circlePageIndicator = Utils.findRequiredViewAsType(source, R.id.circlePageIndicator, "field 'circlePageIndicator'", CirclePageIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentDialog target = this.target;
    // this.target is nulled just below, so a second call lands here and throws instead of clearing
    // the dialog's fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the dialog outlive its views without keeping them
    // reachable.
    target.btnSend = null;
    target.editContent = null;
    target.checkEmoji = null;
    target.viewPager = null;
    target.layoutEmoji = null;
    target.circlePageIndicator = null;
  }
}
