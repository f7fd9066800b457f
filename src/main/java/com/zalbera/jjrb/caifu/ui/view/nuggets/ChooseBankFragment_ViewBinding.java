/*
 * Fills ChooseBankFragment's view fields from a root view passed in by the fragment and clears
 * them again in unbind, with no click handling. Each field is looked up by its resource id and
 * cast to the declared widget type; a missing or differently typed view stops the binding with an
 * exception naming the field from its description string. There is no window-based constructor, so
 * the caller supplies the inflated fragment layout as source. After unbind the fragment's fields
 * are null and this binding cannot be reused, so code that touches these widgets must run between
 * construction and unbind.
 */
package com.zalbera.jjrb.caifu.ui.view.nuggets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.ui.widget.MyDrawerLayout;
import com.xudq.sideslip.view.MyRecycleview;

public class ChooseBankFragment_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can reach the fragment; set back to null there, which also marks the
   * binding as spent.
   */
  private ChooseBankFragment target;

  @UiThread
  public ChooseBankFragment_ViewBinding(ChooseBankFragment target, View source) {
    this.target = target;

    target.imgLeft = Utils.findRequiredViewAsType(source, R.id.imgLeft, "field 'imgLeft'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.imgRight, "field 'imgRight'", ImageView.class);
    target.radioRanking = Utils.findRequiredViewAsType(source, R.id.radioRanking, "field 'radioRanking'", RadioButton.class);
    target.radioRecommend = Utils.findRequiredViewAsType(source, R.id.radioRecommend, "field 'radioRecommend'", RadioButton.class);
    target.radioAll = Utils.findRequiredViewAsType(source, R.id.radioAll, "field 'radioAll'", RadioButton.class);
    target.radioAttention = Utils.findRequiredViewAsType(source, R.id.radioAttention, "field 'radioAttention'", RadioButton.class);
    // The list is bound as MyRecycleview, so the fragment's recyclerView field must be declared as
    // that type or a supertype of it.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", MyRecycleview.class);
    target.layoutRanking = Utils.findRequiredViewAsType(source, R.id.layoutRanking, "field 'layoutRanking'", LinearLayout.class);
    target.editSearchKeyWord = Utils.findRequiredViewAsType(source, R.id.editSearchKeyWord, "field 'editSearchKeyWord'", EditText.class);
    target.txtAttentionFilter = Utils.findRequiredViewAsType(source, R.id.txtAttentionFilter, "field 'txtAttentionFilter'", TextView.class);
    target.txtEdit = Utils.findRequiredViewAsType(source, R.id.txtEdit, "field 'txtEdit'", TextView.class);
    target.layoutAttention = Utils.findRequiredViewAsType(source, R.id.layoutAttention, "field 'layoutAttention'", LinearLayout.class);
    target.txtComparisonNum = Utils.findRequiredViewAsType(source, R.id.txtComparisonNum, "field 'txtComparisonNum'", TextView.class);
    target.layoutComparison = Utils.findRequiredViewAsType(source, R.id.layoutComparison, "field 'layoutComparison'", RelativeLayout.class);
    // Two drawer content containers are bound as FrameLayouts, separately from the drawer itself,
    // which has the app's own MyDrawerLayout type.
    target.layoutDrawerContent = Utils.findRequiredViewAsType(source, R.id.layoutDrawerContent, "field 'layoutDrawerContent'", FrameLayout.class);
    target.layoutDrawerContent2 = Utils.findRequiredViewAsType(source, R.id.layoutDrawerContent2, "field 'layoutDrawerContent2'", FrameLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", MyDrawerLayout.class);
    target.txtFilter = Utils.findRequiredViewAsType(source, R.id.txtFilter, "field 'txtFilter'", TextView.class);
    // imgComparison is cast to ImageButton, unlike imgLeft, imgRight and imgSearch, which are
    // plain ImageViews.
    target.imgComparison = Utils.findRequiredViewAsType(source, R.id.imgComparison, "field 'imgComparison'", ImageButton.class);
    target.txtChooseAll = Utils.findRequiredViewAsType(source, R.id.txtChooseAll, "field 'txtChooseAll'", TextView.class);
    target.txtCancel = Utils.findRequiredViewAsType(source, R.id.txtCancel, "field 'txtCancel'", TextView.class);
    target.txtDel = Utils.findRequiredViewAsType(source, R.id.txtDel, "field 'txtDel'", TextView.class);
    // layoutEdit is a RelativeLayout in this layout, while ChooseProductEditActivity binds a view
    // with the same id as a LinearLayout, so the two layouts are not interchangeable.
    target.layoutEdit = Utils.findRequiredViewAsType(source, R.id.layoutEdit, "field 'layoutEdit'", RelativeLayout.class);
    target.imgSearch = Utils.findRequiredViewAsType(source, R.id.imgSearch, "field 'imgSearch'", ImageView.class);
    target.txtRankExpectedReturn = Utils.findRequiredViewAsType(source, R.id.txtRankExpectedReturn, "field 'txtRankExpectedReturn'", TextView.class);
    target.txtRankInitialAmount = Utils.findRequiredViewAsType(source, R.id.txtRankInitialAmount, "field 'txtRankInitialAmount'", TextView.class);
    target.txtRankDeadLine = Utils.findRequiredViewAsType(source, R.id.txtRankDeadLine, "field 'txtRankDeadLine'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets this.target be cleared before the fields, so a second unbind throws
    // instead of silently repeating.
    ChooseBankFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is nulled here so the fragment drops its widget
    // references; when a field is added to the constructor it must be added to this list too.
    target.imgLeft = null;
    target.txtTitle = null;
    target.imgRight = null;
    target.radioRanking = null;
    target.radioRecommend = null;
    target.radioAll = null;
    target.radioAttention = null;
    target.recyclerView = null;
    target.layoutRanking = null;
    target.editSearchKeyWord = null;
    target.txtAttentionFilter = null;
    target.txtEdit = null;
    target.layoutAttention = null;
    target.txtComparisonNum = null;
    target.layoutComparison = null;
    target.layoutDrawerContent = null;
    target.layoutDrawerContent2 = null;
    target.drawerLayout = null;
    target.txtFilter = null;
    target.imgComparison = null;
    target.txtChooseAll = null;
    target.txtCancel = null;
    target.txtDel = null;
    target.layoutEdit = null;
    target.imgSearch = null;
    target.txtRankExpectedReturn = null;
    target.txtRankInitialAmount = null;
    target.txtRankDeadLine = null;
  }
}
