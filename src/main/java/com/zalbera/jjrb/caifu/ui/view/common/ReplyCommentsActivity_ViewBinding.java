/*
 * Connects ReplyCommentsActivity's fields to a layout showing one comment and its replies. The top
 * of the layout holds the author head, name, date and content, and below it sit a reply list and a
 * bottom input bar. Seven views (imgLeft, txtTitle, imgShare, imgEmoji, imgReport, editInput,
 * imgCollection) forward clicks to onViewClicked. The binding keeps those seven views in its own
 * fields, and unbind uses them to detach listeners after nulling the activity's references.
 * Construction must follow setContentView, and unbind may run once.
 */
package com.zalbera.jjrb.caifu.ui.view.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.ui.widget.CircleImageView;
import com.xudq.sideslip.view.MyRecycleview;

public class ReplyCommentsActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind so a repeated call is caught.
   */
  private ReplyCommentsActivity target;

  /**
   * Seven such fields, one per clickable view; unbind is their only reader.
   */
  private View view2131297794;

  private View view2131298200;

  private View view2131296642;

  private View view2131296556;

  private View view2131297814;

  private View view2131296410;

  private View view2131296547;

  @UiThread
  public ReplyCommentsActivity_ViewBinding(ReplyCommentsActivity target) {
    // Uses the decor view as the root, so the layout must already be set on the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReplyCommentsActivity_ViewBinding(final ReplyCommentsActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming imgLeft if the id is absent or the view is not an
    // ImageView.
    view = Utils.findRequiredView(source, R.id.imgLeft, "field 'imgLeft' and method 'onViewClicked'");
    target.imgLeft = Utils.castView(view, R.id.imgLeft, "field 'imgLeft'", ImageView.class);
    view2131297794 = view;
    // Debounced: repeat taps before the listener re-arms are dropped, so onViewClicked sees one
    // call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // txtTitle takes a click listener here, unlike the title on the comment-list screen. A tap on
    // the title therefore reaches onViewClicked too.
    view = Utils.findRequiredView(source, R.id.txtTitle, "field 'txtTitle' and method 'onViewClicked'");
    target.txtTitle = Utils.castView(view, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    view2131298200 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // txtRight is a plain field with no listener.
    target.txtRight = Utils.findRequiredViewAsType(source, R.id.txtRight, "field 'txtRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgShare, "field 'imgShare' and method 'onViewClicked'");
    target.imgShare = Utils.castView(view, R.id.imgShare, "field 'imgShare'", ImageView.class);
    view2131296642 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgEmoji, "field 'imgEmoji' and method 'onViewClicked'");
    target.imgEmoji = Utils.castView(view, R.id.imgEmoji, "field 'imgEmoji'", ImageView.class);
    view2131296556 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // imgReport is bound to the same handler, which must distinguish it from imgShare and imgEmoji
    // by p0's id.
    view = Utils.findRequiredView(source, R.id.imgReport, "field 'imgReport' and method 'onViewClicked'");
    target.imgReport = Utils.castView(view, R.id.imgReport, "field 'imgReport'", ImageView.class);
    view2131297814 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The author head must be a CircleImageView; the name, date and content labels are plain
    // TextViews.
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.imgHead, "field 'imgHead'", CircleImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", TextView.class);
    target.txtContent = Utils.findRequiredViewAsType(source, R.id.txtContent, "field 'txtContent'", TextView.class);
    // The reply list must be the custom MyRecycleview class or castView throws.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", MyRecycleview.class);
    target.layoutMessage = Utils.findRequiredViewAsType(source, R.id.layoutMessage, "field 'layoutMessage'", RelativeLayout.class);
    // imgMessage is bound here without a listener, so taps on it do not reach onViewClicked,
    // unlike the comment-list screen.
    target.imgMessage = Utils.findRequiredViewAsType(source, R.id.imgMessage, "field 'imgMessage'", ImageButton.class);
    target.txtMessageNum = Utils.findRequiredViewAsType(source, R.id.txtMessageNum, "field 'txtMessageNum'", TextView.class);
    // editInput is cast to TextView (an EditText qualifies) and is clickable, so a tap on it goes
    // to onViewClicked.
    view = Utils.findRequiredView(source, R.id.editInput, "field 'editInput' and method 'onViewClicked'");
    target.editInput = Utils.castView(view, R.id.editInput, "field 'editInput'", TextView.class);
    view2131296410 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgCollection, "field 'imgCollection' and method 'onViewClicked'");
    target.imgCollection = Utils.castView(view, R.id.imgCollection, "field 'imgCollection'", ImageView.class);
    view2131296547 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReplyCommentsActivity target = this.target;
    // The first unbind set this.target to null; a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all sixteen bound fields on the activity, clickable or not.
    target.imgLeft = null;
    target.txtTitle = null;
    target.txtRight = null;
    target.imgShare = null;
    target.imgEmoji = null;
    target.imgReport = null;
    target.imgHead = null;
    target.txtName = null;
    target.txtDate = null;
    target.txtContent = null;
    target.recyclerView = null;
    target.layoutMessage = null;
    target.imgMessage = null;
    target.txtMessageNum = null;
    target.editInput = null;
    target.imgCollection = null;

    // Detaches the seven listeners through the binding's stored views, the only references left
    // after the activity's fields were cleared.
    view2131297794.setOnClickListener(null);
    view2131297794 = null;
    view2131298200.setOnClickListener(null);
    view2131298200 = null;
    view2131296642.setOnClickListener(null);
    view2131296642 = null;
    view2131296556.setOnClickListener(null);
    view2131296556 = null;
    view2131297814.setOnClickListener(null);
    view2131297814 = null;
    view2131296410.setOnClickListener(null);
    view2131296410 = null;
    view2131296547.setOnClickListener(null);
    view2131296547 = null;
  }
}
