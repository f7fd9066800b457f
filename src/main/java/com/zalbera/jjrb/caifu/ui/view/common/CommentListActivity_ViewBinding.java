/*
 * Connects CommentListActivity's fields to a layout with a back image, a title, a comment list and
 * a bottom bar. The bar holds an input field, a message button with a count and a comparison
 * button with a count, plus share, emoji, collection and right images. Seven views take click
 * listeners and route to the one onViewClicked handler. The binding stores those seven views so
 * unbind can detach them after clearing the activity's fields. Construction must follow
 * setContentView, and unbind is allowed once.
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
import com.xudq.sideslip.view.MyRecycleview;

public class CommentListActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which turns any later unbind into an IllegalStateException.
   */
  private CommentListActivity target;

  /**
   * One of seven clickable views held here only for listener removal in unbind.
   */
  private View view2131297794;

  private View view2131296410;

  private View view2131296597;

  private View view2131296550;

  private View view2131296642;

  private View view2131296556;

  private View view2131296547;

  @UiThread
  public CommentListActivity_ViewBinding(CommentListActivity target) {
    // Looks views up from the window's decor view, so the content view must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentListActivity_ViewBinding(final CommentListActivity target, View source) {
    this.target = target;

    View view;
    // Fails fast with an IllegalStateException that names the field if imgLeft is missing or not
    // an ImageView.
    view = Utils.findRequiredView(source, R.id.imgLeft, "field 'imgLeft' and method 'onViewClicked'");
    target.imgLeft = Utils.castView(view, R.id.imgLeft, "field 'imgLeft'", ImageView.class);
    view2131297794 = view;
    // The debouncing listener forwards one tap per burst to onViewClicked; the handler separates
    // the seven sources by p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    // editInput is cast to TextView, which an EditText also satisfies, and takes a click listener,
    // so a tap on it reaches onViewClicked like the buttons.
    view = Utils.findRequiredView(source, R.id.editInput, "field 'editInput' and method 'onViewClicked'");
    target.editInput = Utils.castView(view, R.id.editInput, "field 'editInput'", TextView.class);
    view2131296410 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // imgMessage and imgComparison must be ImageButton instances. Their count labels and
    // RelativeLayout containers are bound as plain fields with no listener.
    view = Utils.findRequiredView(source, R.id.imgMessage, "field 'imgMessage' and method 'onViewClicked'");
    target.imgMessage = Utils.castView(view, R.id.imgMessage, "field 'imgMessage'", ImageButton.class);
    view2131296597 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtMessageNum = Utils.findRequiredViewAsType(source, R.id.txtMessageNum, "field 'txtMessageNum'", TextView.class);
    target.layoutMessage = Utils.findRequiredViewAsType(source, R.id.layoutMessage, "field 'layoutMessage'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.imgComparison, "field 'imgComparison' and method 'onViewClicked'");
    target.imgComparison = Utils.castView(view, R.id.imgComparison, "field 'imgComparison'", ImageButton.class);
    view2131296550 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtComparisonNum = Utils.findRequiredViewAsType(source, R.id.txtComparisonNum, "field 'txtComparisonNum'", TextView.class);
    target.layoutComparison = Utils.findRequiredViewAsType(source, R.id.layoutComparison, "field 'layoutComparison'", RelativeLayout.class);
    // imgShare, imgEmoji and imgCollection each repeat the look-up, cast, store and listen steps.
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
    // imgRight gets no listener, so taps on it never reach onViewClicked.
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.imgRight, "field 'imgRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.imgCollection, "field 'imgCollection' and method 'onViewClicked'");
    target.imgCollection = Utils.castView(view, R.id.imgCollection, "field 'imgCollection'", ImageView.class);
    view2131296547 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list must be the custom MyRecycleview class or castView throws.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", MyRecycleview.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentListActivity target = this.target;
    // The first unbind already nulled this.target, so a second one stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all fourteen bound fields, listener-free ones included.
    target.imgLeft = null;
    target.txtTitle = null;
    target.editInput = null;
    target.imgMessage = null;
    target.txtMessageNum = null;
    target.layoutMessage = null;
    target.imgComparison = null;
    target.txtComparisonNum = null;
    target.layoutComparison = null;
    target.imgShare = null;
    target.imgEmoji = null;
    target.imgRight = null;
    target.imgCollection = null;
    target.recyclerView = null;

    // The seven listeners are removed through the binding's own references, because the activity's
    // fields no longer point at the views.
    view2131297794.setOnClickListener(null);
    view2131297794 = null;
    view2131296410.setOnClickListener(null);
    view2131296410 = null;
    view2131296597.setOnClickListener(null);
    view2131296597 = null;
    view2131296550.setOnClickListener(null);
    view2131296550 = null;
    view2131296642.setOnClickListener(null);
    view2131296642 = null;
    view2131296556.setOnClickListener(null);
    view2131296556 = null;
    view2131296547.setOnClickListener(null);
    view2131296547 = null;
  }
}
