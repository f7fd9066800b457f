/*
 * Connects the views of an IdentityAuthListActivity layout to twelve of that activity's fields,
 * and later clears them. The two-argument constructor looks up each view by resource id under a
 * given root view and assigns it to the matching field. The one-argument constructor uses the
 * activity window's decor view as that root. unbind() forgets the activity and sets every bound
 * field back to null. It works only once per binding, because the stored target is cleared first
 * and a second call throws.
 */
package com.zalbera.jjrb.caifu.ui.view.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalbera.jjrb.caifu.R;

public class IdentityAuthListActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields this binding fills. It is set to null when unbind() runs, and that
   * null is how a repeated unbind is detected.
   */
  private IdentityAuthListActivity target;

  @UiThread
  public IdentityAuthListActivity_ViewBinding(IdentityAuthListActivity target) {
    // Looking up from the decor view reaches every view placed by setContentView, so the
    // activity's layout must already be set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IdentityAuthListActivity_ViewBinding(IdentityAuthListActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is not found under source or the
    // view is not of the requested class. A layout change that drops or retypes one of these views
    // therefore fails at bind time rather than later.
    target.imgLeft = Utils.findRequiredViewAsType(source, R.id.imgLeft, "field 'imgLeft'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtRight = Utils.findRequiredViewAsType(source, R.id.txtRight, "field 'txtRight'", TextView.class);
    target.tvSettingsAuthLicai = Utils.findRequiredViewAsType(source, R.id.tvSettingsAuthLicai, "field 'tvSettingsAuthLicai'", TextView.class);
    target.right2 = Utils.findRequiredViewAsType(source, R.id.right2, "field 'right2'", ImageView.class);
    target.layoutSettingsAuthLicaiView = Utils.findRequiredViewAsType(source, R.id.layoutSettingsAuthLicaiView, "field 'layoutSettingsAuthLicaiView'", RelativeLayout.class);
    target.tvSettingsAuthTouzi = Utils.findRequiredViewAsType(source, R.id.tvSettingsAuthTouzi, "field 'tvSettingsAuthTouzi'", TextView.class);
    target.right3 = Utils.findRequiredViewAsType(source, R.id.right3, "field 'right3'", ImageView.class);
    target.layoutSettingsAuthTouziView = Utils.findRequiredViewAsType(source, R.id.layoutSettingsAuthTouziView, "field 'layoutSettingsAuthTouziView'", RelativeLayout.class);
    target.tvSettingsAuthChuangye = Utils.findRequiredViewAsType(source, R.id.tvSettingsAuthChuangye, "field 'tvSettingsAuthChuangye'", TextView.class);
    target.right4 = Utils.findRequiredViewAsType(source, R.id.right4, "field 'right4'", ImageView.class);
    target.layoutSettingsAuthChuangyeView = Utils.findRequiredViewAsType(source, R.id.layoutSettingsAuthChuangyeView, "field 'layoutSettingsAuthChuangyeView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IdentityAuthListActivity target = this.target;
    // Checking the cleared target makes a second unbind() fail loudly instead of silently
    // repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null drops the activity's references to its views. Any code that reads
    // these fields after unbind() gets null.
    target.imgLeft = null;
    target.txtTitle = null;
    target.txtRight = null;
    target.tvSettingsAuthLicai = null;
    target.right2 = null;
    target.layoutSettingsAuthLicaiView = null;
    target.tvSettingsAuthTouzi = null;
    target.right3 = null;
    target.layoutSettingsAuthTouziView = null;
    target.tvSettingsAuthChuangye = null;
    target.right4 = null;
    target.layoutSettingsAuthChuangyeView = null;
  }
}
