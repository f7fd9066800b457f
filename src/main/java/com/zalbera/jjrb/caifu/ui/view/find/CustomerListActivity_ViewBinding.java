/*
 * Binds twenty-two views of the customer list screen into a CustomerListActivity's fields and
 * later releases them. The constructor looks up each required id under a root view and casts it to
 * the field's type. No listeners are attached here, so unbind only has to clear the fields.
 * Construction needs the activity's layout already in place, and unbind may be called only once.
 */
package com.zalbera.jjrb.caifu.ui.view.find;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.ui.widget.MyDrawerLayout;
import com.xudq.sideslip.view.MyRecycleview;

public class CustomerListActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it is null after unbind, which is how a second unbind is detected.
   */
  private CustomerListActivity target;

  /**
   * Looks up views under the window's decor view, so the activity's content view must be set
   * before this runs.
   */
  @UiThread
  public CustomerListActivity_ViewBinding(CustomerListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if its id is absent from source or the view has another class, with the
   * quoted field description in the message, so the layout must contain all twenty-two ids with
   * matching types.
   */
  @UiThread
  public CustomerListActivity_ViewBinding(CustomerListActivity target, View source) {
    this.target = target;

    target.imgLeft = Utils.findRequiredViewAsType(source, R.id.imgLeft, "field 'imgLeft'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtRight = Utils.findRequiredViewAsType(source, R.id.txtRight, "field 'txtRight'", TextView.class);
    target.txtAll = Utils.findRequiredViewAsType(source, R.id.txtAll, "field 'txtAll'", TextView.class);
    target.txtAttention = Utils.findRequiredViewAsType(source, R.id.txtAttention, "field 'txtAttention'", TextView.class);
    target.layoutAll = Utils.findRequiredViewAsType(source, R.id.layoutAll, "field 'layoutAll'", LinearLayout.class);
    target.layoutAttention = Utils.findRequiredViewAsType(source, R.id.layoutAttention, "field 'layoutAttention'", LinearLayout.class);
    // recyclerView is bound as MyRecycleview from the sideslip package, so the layout must declare
    // that class or a subclass at this id rather than a plain RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", MyRecycleview.class);
    target.txtPublishTime = Utils.findRequiredViewAsType(source, R.id.txtPublishTime, "field 'txtPublishTime'", TextView.class);
    target.txtBrowseFrequency = Utils.findRequiredViewAsType(source, R.id.txtBrowseFrequency, "field 'txtBrowseFrequency'", TextView.class);
    target.txtFilter = Utils.findRequiredViewAsType(source, R.id.txtFilter, "field 'txtFilter'", TextView.class);
    target.editSearchKeyWord = Utils.findRequiredViewAsType(source, R.id.editSearchKeyWord, "field 'editSearchKeyWord'", EditText.class);
    target.txtAttentionFilter = Utils.findRequiredViewAsType(source, R.id.txtAttentionFilter, "field 'txtAttentionFilter'", TextView.class);
    target.txtEdit = Utils.findRequiredViewAsType(source, R.id.txtEdit, "field 'txtEdit'", TextView.class);
    target.layoutDrawerContent = Utils.findRequiredViewAsType(source, R.id.layoutDrawerContent, "field 'layoutDrawerContent'", FrameLayout.class);
    target.layoutDrawerContent2 = Utils.findRequiredViewAsType(source, R.id.layoutDrawerContent2, "field 'layoutDrawerContent2'", FrameLayout.class);
    // The cast requires the layout to declare the app's MyDrawerLayout, or a subclass of it, at
    // this id.
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", MyDrawerLayout.class);
    target.txtChooseAll = Utils.findRequiredViewAsType(source, R.id.txtChooseAll, "field 'txtChooseAll'", TextView.class);
    target.txtCancel = Utils.findRequiredViewAsType(source, R.id.txtCancel, "field 'txtCancel'", TextView.class);
    target.txtDel = Utils.findRequiredViewAsType(source, R.id.txtDel, "field 'txtDel'", TextView.class);
    target.layoutEdit = Utils.findRequiredViewAsType(source, R.id.layoutEdit, "field 'layoutEdit'", RelativeLayout.class);
    target.imgSearch = Utils.findRequiredViewAsType(source, R.id.imgSearch, "field 'imgSearch'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerListActivity target = this.target;
    // Throws on a second call; the target field is cleared before the views so that check holds
    // for any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only fields are nulled here; the constructor set no listeners, so there is nothing to detach
    // from the views.
    target.imgLeft = null;
    target.txtTitle = null;
    target.txtRight = null;
    target.txtAll = null;
    target.txtAttention = null;
    target.layoutAll = null;
    target.layoutAttention = null;
    target.recyclerView = null;
    target.txtPublishTime = null;
    target.txtBrowseFrequency = null;
    target.txtFilter = null;
    target.editSearchKeyWord = null;
    target.txtAttentionFilter = null;
    target.txtEdit = null;
    target.layoutDrawerContent = null;
    target.layoutDrawerContent2 = null;
    target.drawerLayout = null;
    target.txtChooseAll = null;
    target.txtCancel = null;
    target.txtDel = null;
    target.layoutEdit = null;
    target.imgSearch = null;
  }
}
