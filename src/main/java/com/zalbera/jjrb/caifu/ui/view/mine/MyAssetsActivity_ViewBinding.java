/*
 * Connects the views of a MyAssetsActivity layout to twelve of that activity's fields, and later
 * clears them. The two-argument constructor looks up each view by id under the given root view,
 * checks its class and assigns it. The one-argument constructor uses the activity window's decor
 * view as that root. unbind() forgets the activity, sets all twelve fields back to null, and
 * throws if it is called again.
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

public class MyAssetsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is set to null on unbind(), and that null marks the
   * binding as cleared.
   */
  private MyAssetsActivity target;

  @UiThread
  public MyAssetsActivity_ViewBinding(MyAssetsActivity target) {
    // The decor view holds whatever setContentView placed, so the layout must be set before this
    // binding is made.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAssetsActivity_ViewBinding(MyAssetsActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent or the view is of
    // another class. A layout edit that removes or retypes one of these views therefore fails at
    // bind time.
    target.imgLeft = Utils.findRequiredViewAsType(source, R.id.imgLeft, "field 'imgLeft'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtNoticeScore = Utils.findRequiredViewAsType(source, R.id.txtNoticeScore, "field 'txtNoticeScore'", TextView.class);
    target.layoutScore = Utils.findRequiredViewAsType(source, R.id.layoutScore, "field 'layoutScore'", LinearLayout.class);
    target.txtAccountBalance = Utils.findRequiredViewAsType(source, R.id.txtAccountBalance, "field 'txtAccountBalance'", TextView.class);
    target.layoutAccountBalance = Utils.findRequiredViewAsType(source, R.id.layoutAccountBalance, "field 'layoutAccountBalance'", LinearLayout.class);
    target.txtAccountPresentation = Utils.findRequiredViewAsType(source, R.id.txtAccountPresentation, "field 'txtAccountPresentation'", TextView.class);
    target.layoutAccountPresentation = Utils.findRequiredViewAsType(source, R.id.layoutAccountPresentation, "field 'layoutAccountPresentation'", LinearLayout.class);
    target.txtBoughtArticle = Utils.findRequiredViewAsType(source, R.id.txtBoughtArticle, "field 'txtBoughtArticle'", TextView.class);
    target.layoutBoughtArticle = Utils.findRequiredViewAsType(source, R.id.layoutBoughtArticle, "field 'layoutBoughtArticle'", LinearLayout.class);
    target.txtBankInfo = Utils.findRequiredViewAsType(source, R.id.txtBankInfo, "field 'txtBankInfo'", TextView.class);
    target.layoutBankInfo = Utils.findRequiredViewAsType(source, R.id.layoutBankInfo, "field 'layoutBankInfo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAssetsActivity target = this.target;
    // A second unbind() throws here, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are null from here on, so any code that touches them after
    // unbind() finds no views.
    target.imgLeft = null;
    target.txtTitle = null;
    target.txtNoticeScore = null;
    target.layoutScore = null;
    target.txtAccountBalance = null;
    target.layoutAccountBalance = null;
    target.txtAccountPresentation = null;
    target.layoutAccountPresentation = null;
    target.txtBoughtArticle = null;
    target.layoutBoughtArticle = null;
    target.txtBankInfo = null;
    target.layoutBankInfo = null;
  }
}
