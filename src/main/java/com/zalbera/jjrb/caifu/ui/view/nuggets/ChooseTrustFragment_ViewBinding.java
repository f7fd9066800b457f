/*
 * Binds ChooseTrustFragment's widgets from the fragment's inflated root view into its fields by
 * resource id, and nulls them all in unbind; no listeners are attached. The field set and widget
 * types match ChooseBankFragment's binding apart from their order, so both layouts need views with
 * these ids and types. Every lookup is required: a missing id or a view of another type raises an
 * exception naming the field from the description string and aborts construction. unbind may run
 * once; afterwards the fragment's view fields are null.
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

public class ChooseTrustFragment_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind resets it to null and treats null as already
   * cleared.
   */
  private ChooseTrustFragment target;

  @UiThread
  public ChooseTrustFragment_ViewBinding(ChooseTrustFragment target, View source) {
    this.target = target;

    target.imgLeft = Utils.findRequiredViewAsType(source, R.id.imgLeft, "field 'imgLeft'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.imgRight, "field 'imgRight'", ImageView.class);
    // imgComparison must be an ImageButton in the layout; its count text and container are bound
    // right after it.
    target.imgComparison = Utils.findRequiredViewAsType(source, R.id.imgComparison, "field 'imgComparison'", ImageButton.class);
    target.txtComparisonNum = Utils.findRequiredViewAsType(source, R.id.txtComparisonNum, "field 'txtComparisonNum'", TextView.class);
    target.layoutComparison = Utils.findRequiredViewAsType(source, R.id.layoutComparison, "field 'layoutComparison'", RelativeLayout.class);
    // The four radio buttons are bound as separate fields; nothing here groups them or reacts when
    // one is checked.
    target.radioRanking = Utils.findRequiredViewAsType(source, R.id.radioRanking, "field 'radioRanking'", RadioButton.class);
    target.radioRecommend = Utils.findRequiredViewAsType(source, R.id.radioRecommend, "field 'radioRecommend'", RadioButton.class);
    target.radioAll = Utils.findRequiredViewAsType(source, R.id.radioAll, "field 'radioAll'", RadioButton.class);
    target.radioAttention = Utils.findRequiredViewAsType(source, R.id.radioAttention, "field 'radioAttention'", RadioButton.class);
    target.layoutRanking = Utils.findRequiredViewAsType(source, R.id.layoutRanking, "field 'layoutRanking'", LinearLayout.class);
    target.editSearchKeyWord = Utils.findRequiredViewAsType(source, R.id.editSearchKeyWord, "field 'editSearchKeyWord'", EditText.class);
    target.txtAttentionFilter = Utils.findRequiredViewAsType(source, R.id.txtAttentionFilter, "field 'txtAttentionFilter'", TextView.class);
    target.txtEdit = Utils.findRequiredViewAsType(source, R.id.txtEdit, "field 'txtEdit'", TextView.class);
    target.layoutAttention = Utils.findRequiredViewAsType(source, R.id.layoutAttention, "field 'layoutAttention'", LinearLayout.class);
    // Bound as MyRecycleview, so the fragment's recyclerView field must be that type or a
    // supertype of it.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", MyRecycleview.class);
    target.txtFilter = Utils.findRequiredViewAsType(source, R.id.txtFilter, "field 'txtFilter'", TextView.class);
    target.layoutDrawerContent = Utils.findRequiredViewAsType(source, R.id.layoutDrawerContent, "field 'layoutDrawerContent'", FrameLayout.class);
    target.layoutDrawerContent2 = Utils.findRequiredViewAsType(source, R.id.layoutDrawerContent2, "field 'layoutDrawerContent2'", FrameLayout.class);
    // The drawer is the app's MyDrawerLayout type, bound after its two FrameLayout content
    // containers.
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", MyDrawerLayout.class);
    target.txtChooseAll = Utils.findRequiredViewAsType(source, R.id.txtChooseAll, "field 'txtChooseAll'", TextView.class);
    target.txtCancel = Utils.findRequiredViewAsType(source, R.id.txtCancel, "field 'txtCancel'", TextView.class);
    target.txtDel = Utils.findRequiredViewAsType(source, R.id.txtDel, "field 'txtDel'", TextView.class);
    target.layoutEdit = Utils.findRequiredViewAsType(source, R.id.layoutEdit, "field 'layoutEdit'", RelativeLayout.class);
    target.imgSearch = Utils.findRequiredViewAsType(source, R.id.imgSearch, "field 'imgSearch'", ImageView.class);
    // The three rank header texts are the last lookups; if any is missing, every field above is
    // already set when the exception is thrown.
    target.txtRankExpectedReturn = Utils.findRequiredViewAsType(source, R.id.txtRankExpectedReturn, "field 'txtRankExpectedReturn'", TextView.class);
    target.txtRankInitialAmount = Utils.findRequiredViewAsType(source, R.id.txtRankInitialAmount, "field 'txtRankInitialAmount'", TextView.class);
    target.txtRankDeadLine = Utils.findRequiredViewAsType(source, R.id.txtRankDeadLine, "field 'txtRankDeadLine'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local and clearing this.target before the fields makes a repeated unbind throw
    // instead of running twice.
    ChooseTrustFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each of the 28 fields from the constructor is nulled; a field added there must be cleared
    // here as well.
    target.imgLeft = null;
    target.txtTitle = null;
    target.imgRight = null;
    target.imgComparison = null;
    target.txtComparisonNum = null;
    target.layoutComparison = null;
    target.radioRanking = null;
    target.radioRecommend = null;
    target.radioAll = null;
    target.radioAttention = null;
    target.layoutRanking = null;
    target.editSearchKeyWord = null;
    target.txtAttentionFilter = null;
    target.txtEdit = null;
    target.layoutAttention = null;
    target.recyclerView = null;
    target.txtFilter = null;
    target.layoutDrawerContent = null;
    target.layoutDrawerContent2 = null;
    target.drawerLayout = null;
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
