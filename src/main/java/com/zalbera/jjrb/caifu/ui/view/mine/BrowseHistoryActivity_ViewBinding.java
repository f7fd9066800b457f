/*
 * Binds eight BrowseHistoryActivity fields to views in its layout, with no listeners: the bar
 * views, three radio buttons, a RecyclerView and a button. unbind clears these fields once and
 * throws if it is called again.
 */
package com.zalbera.jjrb.caifu.ui.view.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalbera.jjrb.caifu.R;

public class BrowseHistoryActivity_ViewBinding implements Unbinder {
  private BrowseHistoryActivity target;

  /**
   * Searches the decor view, so the layout must be set before this constructor runs.
   */
  @UiThread
  public BrowseHistoryActivity_ViewBinding(BrowseHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BrowseHistoryActivity_ViewBinding(BrowseHistoryActivity target, View source) {
    this.target = target;

    target.imgLeft = Utils.findRequiredViewAsType(source, R.id.imgLeft, "field 'imgLeft'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.imgRight, "field 'imgRight'", ImageView.class);
    // The three radio buttons are bound only as fields, so any check-change handling has to be
    // attached by target.
    target.radioCurrentMonth = Utils.findRequiredViewAsType(source, R.id.radioCurrentMonth, "field 'radioCurrentMonth'", RadioButton.class);
    target.radioCurrentWeek = Utils.findRequiredViewAsType(source, R.id.radioCurrentWeek, "field 'radioCurrentWeek'", RadioButton.class);
    target.radioCurrentToday = Utils.findRequiredViewAsType(source, R.id.radioCurrentToday, "field 'radioCurrentToday'", RadioButton.class);
    // The view with id listview must be a RecyclerView, or findRequiredViewAsType throws
    // IllegalStateException.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", RecyclerView.class);
    target.btnComparison = Utils.findRequiredViewAsType(source, R.id.btnComparison, "field 'btnComparison'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrowseHistoryActivity target = this.target;
    // The first unbind nulls this.target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLeft = null;
    target.txtTitle = null;
    target.imgRight = null;
    target.radioCurrentMonth = null;
    target.radioCurrentWeek = null;
    target.radioCurrentToday = null;
    target.listview = null;
    target.btnComparison = null;
  }
}
