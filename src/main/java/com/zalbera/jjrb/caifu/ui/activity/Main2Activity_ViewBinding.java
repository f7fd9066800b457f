package com.zalbera.jjrb.caifu.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalbera.jjrb.caifu.R;

/**
 * Fills Main2Activity's bound view fields; ButterKnife.bind(this) in onCreate creates it.
 */
public class Main2Activity_ViewBinding implements Unbinder {
  private Main2Activity target;

  @UiThread
  public Main2Activity_ViewBinding(Main2Activity target) {
    // The decor view is the search root, so setContentView must run before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Main2Activity_ViewBinding(Main2Activity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or has the wrong type, so the layout must contain
    // all fifteen views.
    target.imgSearch = Utils.findRequiredViewAsType(source, R.id.imgSearch, "field 'imgSearch'", ImageButton.class);
    target.imgPublic = Utils.findRequiredViewAsType(source, R.id.imgPublic, "field 'imgPublic'", ImageButton.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.imgMessage = Utils.findRequiredViewAsType(source, R.id.imgMessage, "field 'imgMessage'", ImageButton.class);
    target.txtMessageNum = Utils.findRequiredViewAsType(source, R.id.txtMessageNum, "field 'txtMessageNum'", TextView.class);
    target.layoutHead = Utils.findRequiredViewAsType(source, R.id.layoutHead, "field 'layoutHead'", RelativeLayout.class);
    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layoutContent, "field 'layoutContent'", FrameLayout.class);
    target.viewTabBar = Utils.findRequiredView(source, R.id.viewTabBar, "field 'viewTabBar'");
    target.radiobtnNuggets = Utils.findRequiredViewAsType(source, R.id.radiobtnNuggets, "field 'radiobtnNuggets'", RadioButton.class);
    target.radiobtnNews = Utils.findRequiredViewAsType(source, R.id.radiobtnNews, "field 'radiobtnNews'", RadioButton.class);
    target.radiobtnFind = Utils.findRequiredViewAsType(source, R.id.radiobtnFind, "field 'radiobtnFind'", RadioButton.class);
    target.radiobtnDynamic = Utils.findRequiredViewAsType(source, R.id.radiobtnDynamic, "field 'radiobtnDynamic'", RadioButton.class);
    target.radiobtnMine = Utils.findRequiredViewAsType(source, R.id.radiobtnMine, "field 'radiobtnMine'", RadioButton.class);
    target.layoutTabBar = Utils.findRequiredViewAsType(source, R.id.layoutTabBar, "field 'layoutTabBar'", LinearLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Main2Activity target = this.target;
    // Unbinding works only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views.
    target.imgSearch = null;
    target.imgPublic = null;
    target.txtTitle = null;
    target.imgMessage = null;
    target.txtMessageNum = null;
    target.layoutHead = null;
    target.layoutContent = null;
    target.viewTabBar = null;
    target.radiobtnNuggets = null;
    target.radiobtnNews = null;
    target.radiobtnFind = null;
    target.radiobtnDynamic = null;
    target.radiobtnMine = null;
    target.layoutTabBar = null;
    target.drawerLayout = null;
  }
}
