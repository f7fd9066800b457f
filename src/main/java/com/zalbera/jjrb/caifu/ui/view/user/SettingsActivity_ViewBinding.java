/*
 * Butter Knife view binding for SettingsActivity. The constructor looks up the view for each
 * @BindView field by id and assigns it into the activity, and unbind releases them again. The
 * one-argument constructor searches the window's decor view, while the two-argument form searches
 * any root it is given. The constructor must run after setContentView, otherwise the required
 * lookups find no views and throw.
 */
package com.zalbera.jjrb.caifu.ui.view.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalbera.jjrb.caifu.R;

public class SettingsActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value afterwards marks the bindings as cleared.
   */
  private SettingsActivity target;

  @UiThread
  public SettingsActivity_ViewBinding(SettingsActivity target) {
    // Uses the decor view so that the lookups cover the whole content set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingsActivity_ViewBinding(SettingsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if no view has this id or the view is not of the given class,
    // and the quoted field name goes into that error message. Adding or removing a bound field in
    // SettingsActivity needs a matching line here and in unbind.
    target.imgLeft = Utils.findRequiredViewAsType(source, R.id.imgLeft, "field 'imgLeft'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtRight = Utils.findRequiredViewAsType(source, R.id.txtRight, "field 'txtRight'", TextView.class);
    target.tvSettingsBaseInfo = Utils.findRequiredViewAsType(source, R.id.tvSettingsBaseInfo, "field 'tvSettingsBaseInfo'", TextView.class);
    target.tvSettingsInterestingLabel = Utils.findRequiredViewAsType(source, R.id.tvSettingsInterestingLabel, "field 'tvSettingsInterestingLabel'", TextView.class);
    target.tvSettingsAuthLicai = Utils.findRequiredViewAsType(source, R.id.tvSettingsAuthLicai, "field 'tvSettingsAuthLicai'", TextView.class);
    target.right2 = Utils.findRequiredViewAsType(source, R.id.right2, "field 'right2'", ImageView.class);
    target.layoutSettingsAuthLicaiView = Utils.findRequiredViewAsType(source, R.id.layoutSettingsAuthLicaiView, "field 'layoutSettingsAuthLicaiView'", RelativeLayout.class);
    target.tvSettingsAuthTouzi = Utils.findRequiredViewAsType(source, R.id.tvSettingsAuthTouzi, "field 'tvSettingsAuthTouzi'", TextView.class);
    target.right3 = Utils.findRequiredViewAsType(source, R.id.right3, "field 'right3'", ImageView.class);
    target.layoutSettingsAuthTouziView = Utils.findRequiredViewAsType(source, R.id.layoutSettingsAuthTouziView, "field 'layoutSettingsAuthTouziView'", RelativeLayout.class);
    target.tvSettingsAuthChuangye = Utils.findRequiredViewAsType(source, R.id.tvSettingsAuthChuangye, "field 'tvSettingsAuthChuangye'", TextView.class);
    target.right4 = Utils.findRequiredViewAsType(source, R.id.right4, "field 'right4'", ImageView.class);
    target.layoutSettingsAuthChuangyeView = Utils.findRequiredViewAsType(source, R.id.layoutSettingsAuthChuangyeView, "field 'layoutSettingsAuthChuangyeView'", RelativeLayout.class);
    target.tvSettingsBlackList = Utils.findRequiredViewAsType(source, R.id.tvSettingsBlackList, "field 'tvSettingsBlackList'", TextView.class);
    target.tvSettingsModifyPasswd = Utils.findRequiredViewAsType(source, R.id.tvSettingsModifyPasswd, "field 'tvSettingsModifyPasswd'", TextView.class);
    target.tvSettingsCleanCache = Utils.findRequiredViewAsType(source, R.id.tvSettingsCleanCache, "field 'tvSettingsCleanCache'", TextView.class);
    target.layoutSettingsCleanCacheView = Utils.findRequiredViewAsType(source, R.id.layoutSettingsCleanCacheView, "field 'layoutSettingsCleanCacheView'", RelativeLayout.class);
    target.tvSettingsAboutOur = Utils.findRequiredViewAsType(source, R.id.tvSettingsAboutOur, "field 'tvSettingsAboutOur'", TextView.class);
    target.btnSettingsLogin = Utils.findRequiredViewAsType(source, R.id.btnSettingsLogin, "field 'btnSettingsLogin'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call throws IllegalStateException because the first call cleared target. Nulling
    // the fields lets the views be collected even while the activity object is still referenced.
    SettingsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field assigned in the constructor, in the same order.
    target.imgLeft = null;
    target.txtTitle = null;
    target.txtRight = null;
    target.tvSettingsBaseInfo = null;
    target.tvSettingsInterestingLabel = null;
    target.tvSettingsAuthLicai = null;
    target.right2 = null;
    target.layoutSettingsAuthLicaiView = null;
    target.tvSettingsAuthTouzi = null;
    target.right3 = null;
    target.layoutSettingsAuthTouziView = null;
    target.tvSettingsAuthChuangye = null;
    target.right4 = null;
    target.layoutSettingsAuthChuangyeView = null;
    target.tvSettingsBlackList = null;
    target.tvSettingsModifyPasswd = null;
    target.tvSettingsCleanCache = null;
    target.layoutSettingsCleanCacheView = null;
    target.tvSettingsAboutOur = null;
    target.btnSettingsLogin = null;
  }
}
