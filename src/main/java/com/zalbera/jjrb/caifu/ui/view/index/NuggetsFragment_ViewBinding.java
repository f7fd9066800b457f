/*
 * Attaches fourteen views from a NuggetsFragment's inflated layout to that fragment's fields, then
 * releases them. The constructor finds each view by resource id in the given source view, casts it
 * to the field's type and assigns it. unbind then nulls every one of those fields. The binding
 * keeps its target until unbind, so unbind must run once, after the constructor, and a second call
 * fails.
 */
package com.zalbera.jjrb.caifu.ui.view.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.ui.widget.LoopViewPager;
import com.zalbera.jjrb.caifu.ui.widget.VerticalTextview;

public class NuggetsFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment whose fields were filled. unbind sets it to null, and that is how a
   * repeated unbind is detected.
   */
  private NuggetsFragment target;

  @UiThread
  public NuggetsFragment_ViewBinding(NuggetsFragment target, View source) {
    this.target = target;

    // Each lookup is required: Butter Knife's findRequiredViewAsType throws an
    // IllegalStateException naming the field in the description string when the id is not found in
    // source or the view has another type. A layout that drops or retypes one of these ids
    // therefore fails here, at bind time.
    target.lunboView = Utils.findRequiredViewAsType(source, R.id.loop_view_pager, "field 'lunboView'", LoopViewPager.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.txtChooseBank = Utils.findRequiredViewAsType(source, R.id.txtChooseBank, "field 'txtChooseBank'", TextView.class);
    target.verticalTextview = Utils.findRequiredViewAsType(source, R.id.verticalTextview, "field 'verticalTextview'", VerticalTextview.class);
    target.txtChooseBankProduct = Utils.findRequiredViewAsType(source, R.id.txtChooseBankProduct, "field 'txtChooseBankProduct'", TextView.class);
    target.layoutChooseBank = Utils.findRequiredViewAsType(source, R.id.layoutChooseBank, "field 'layoutChooseBank'", LinearLayout.class);
    target.txtChooseTrust = Utils.findRequiredViewAsType(source, R.id.txtChooseTrust, "field 'txtChooseTrust'", TextView.class);
    target.txtChooseTrustProduct = Utils.findRequiredViewAsType(source, R.id.txtChooseTrustProduct, "field 'txtChooseTrustProduct'", TextView.class);
    target.layoutChooseTrust = Utils.findRequiredViewAsType(source, R.id.layoutChooseTrust, "field 'layoutChooseTrust'", LinearLayout.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.txtFindMore = Utils.findRequiredViewAsType(source, R.id.txtFindMore, "field 'txtFindMore'", TextView.class);
    target.txtTrustFindMore = Utils.findRequiredViewAsType(source, R.id.txtTrustFindMore, "field 'txtTrustFindMore'", TextView.class);
    target.recyclerViewTrust = Utils.findRequiredViewAsType(source, R.id.recyclerViewTrust, "field 'recyclerViewTrust'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NuggetsFragment target = this.target;
    // A second unbind finds null here and throws, rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to these views. Every field set in the
    // constructor is cleared here, so a new binding needs a line in both places.
    target.lunboView = null;
    target.recyclerView = null;
    target.txtChooseBank = null;
    target.verticalTextview = null;
    target.txtChooseBankProduct = null;
    target.layoutChooseBank = null;
    target.txtChooseTrust = null;
    target.txtChooseTrustProduct = null;
    target.layoutChooseTrust = null;
    target.frameLayout = null;
    target.nestedScrollView = null;
    target.txtFindMore = null;
    target.txtTrustFindMore = null;
    target.recyclerViewTrust = null;
  }
}
