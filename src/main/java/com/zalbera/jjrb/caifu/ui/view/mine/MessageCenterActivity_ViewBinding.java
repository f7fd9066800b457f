/*
 * Connects the views of a MessageCenterActivity layout to seventeen of that activity's fields, and
 * later clears them. Eleven lookups check the view's class. Six lookups, for the marker fields
 * declared as plain View, only check that the view exists. The one-argument constructor searches
 * from the activity window's decor view, and the two-argument one searches from any given root.
 * unbind() forgets the activity, sets each of the seventeen fields back to null, and throws if it
 * is called a second time.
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

public class MessageCenterActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set to null by unbind(), and that null is how a repeated
   * unbind is detected.
   */
  private MessageCenterActivity target;

  @UiThread
  public MessageCenterActivity_ViewBinding(MessageCenterActivity target) {
    // Using the decor view as the root means the activity's layout must already be set before this
    // binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageCenterActivity_ViewBinding(MessageCenterActivity target, View source) {
    this.target = target;

    // A missing id, or a view of a different class than requested, throws an exception that names
    // the field. This catches layout and field mismatches at bind time.
    target.imgLeft = Utils.findRequiredViewAsType(source, R.id.imgLeft, "field 'imgLeft'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtNoticeReminding = Utils.findRequiredViewAsType(source, R.id.txtNoticeReminding, "field 'txtNoticeReminding'", TextView.class);
    target.layoutNoticeReminding = Utils.findRequiredViewAsType(source, R.id.layoutNoticeReminding, "field 'layoutNoticeReminding'", LinearLayout.class);
    target.txtReply = Utils.findRequiredViewAsType(source, R.id.txtReply, "field 'txtReply'", TextView.class);
    target.layoutReply = Utils.findRequiredViewAsType(source, R.id.layoutReply, "field 'layoutReply'", LinearLayout.class);
    target.layoutMine = Utils.findRequiredViewAsType(source, R.id.layoutMine, "field 'layoutMine'", LinearLayout.class);
    target.layoutPrivateLetter = Utils.findRequiredViewAsType(source, R.id.layoutPrivateLetter, "field 'layoutPrivateLetter'", LinearLayout.class);
    target.layoutMyContacts = Utils.findRequiredViewAsType(source, R.id.layoutMyContacts, "field 'layoutMyContacts'", LinearLayout.class);
    target.txtComment = Utils.findRequiredViewAsType(source, R.id.txtComment, "field 'txtComment'", TextView.class);
    target.layoutComment = Utils.findRequiredViewAsType(source, R.id.layoutComment, "field 'layoutComment'", LinearLayout.class);
    // These lookups skip the class check because the target fields are plain View, but each view
    // must still exist in the layout or binding fails.
    target.viewNotice = Utils.findRequiredView(source, R.id.viewNotice, "field 'viewNotice'");
    target.viewReply = Utils.findRequiredView(source, R.id.viewReply, "field 'viewReply'");
    target.viewComment = Utils.findRequiredView(source, R.id.viewComment, "field 'viewComment'");
    target.viewMine = Utils.findRequiredView(source, R.id.viewMine, "field 'viewMine'");
    target.viewPrivateLetter = Utils.findRequiredView(source, R.id.viewPrivateLetter, "field 'viewPrivateLetter'");
    target.viewMyContacts = Utils.findRequiredView(source, R.id.viewMyContacts, "field 'viewMyContacts'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageCenterActivity target = this.target;
    // Clearing target before nulling the fields means a second unbind() throws here instead of
    // repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity's view fields are null, so code that still runs in the
    // activity, such as a late network reply, would find no views to update.
    target.imgLeft = null;
    target.txtTitle = null;
    target.txtNoticeReminding = null;
    target.layoutNoticeReminding = null;
    target.txtReply = null;
    target.layoutReply = null;
    target.layoutMine = null;
    target.layoutPrivateLetter = null;
    target.layoutMyContacts = null;
    target.txtComment = null;
    target.layoutComment = null;
    target.viewNotice = null;
    target.viewReply = null;
    target.viewComment = null;
    target.viewMine = null;
    target.viewPrivateLetter = null;
    target.viewMyContacts = null;
  }
}
