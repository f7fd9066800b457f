/*
 * Binds the views of QuestionDetailActivity's layout to its fields and routes clicks on eleven of
 * them to the activity's single onViewClicked(View), which must tell them apart by the view. The
 * constructor looks up each id under a root view and fails at once if one is missing or has the
 * wrong type. Every clickable view is also kept in a field here. unbind reverses all of this: it
 * clears the activity's fields and detaches each stored listener, and it may be called only once.
 */
package com.zalbera.jjrb.caifu.ui.view.question;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalbera.jjrb.caifu.R;
import com.xudq.sideslip.view.MyRecycleview;

public class QuestionDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, and that is how a second unbind is detected.
   */
  private QuestionDetailActivity target;

  /**
   * Each viewNNN field keeps one view that received a click listener, so unbind can still remove
   * that listener after the activity's own field has been cleared.
   */
  private View view2131296628;

  private View view2131297413;

  private View view2131297417;

  private View view2131297415;

  private View view2131297571;

  private View view2131296410;

  private View view2131296556;

  private View view2131296597;

  private View view2131296547;

  private View view2131296642;

  private View view2131297616;

  @UiThread
  public QuestionDetailActivity_ViewBinding(QuestionDetailActivity target) {
    // Uses the window's decor view as the lookup root, so every id below must exist somewhere in
    // the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionDetailActivity_ViewBinding(final QuestionDetailActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each view that needs both a field and a click listener.
    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not a TextView; the quoted
    // text names the field in that error.
    target.tvQuestionDetailAppbarTitle = Utils.findRequiredViewAsType(source, R.id.tvQuestionDetailAppbarTitle, "field 'tvQuestionDetailAppbarTitle'", TextView.class);
    // For clickable views, the lookup and the cast are split so the same view can be kept for the
    // listener; the message names both the field and onViewClicked.
    view = Utils.findRequiredView(source, R.id.imgQuestionDetailBack, "field 'imgQuestionDetailBack' and method 'onViewClicked'");
    // castView checks the runtime type, so the back control must stay a LinearLayout (or subclass)
    // in the layout.
    target.imgQuestionDetailBack = Utils.castView(view, R.id.imgQuestionDetailBack, "field 'imgQuestionDetailBack'", LinearLayout.class);
    view2131296628 = view;
    // DebouncingOnClickListener drops further debounced clicks until it re-enables after the
    // current main-thread work, so a fast double tap normally reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every handler forwards the clicked view unchanged; the receiver sees the view, not which
        // field it came from.
        target.onViewClicked(p0);
      }
    });
    target.layoutQuestionDetailAppbarView = Utils.findRequiredViewAsType(source, R.id.layoutQuestionDetailAppbarView, "field 'layoutQuestionDetailAppbarView'", RelativeLayout.class);
    target.imgUserHeadPic = Utils.findRequiredViewAsType(source, R.id.imgUserHeadPic, "field 'imgUserHeadPic'", ImageView.class);
    target.tvUserHeadUsername = Utils.findRequiredViewAsType(source, R.id.tvUserHeadUsername, "field 'tvUserHeadUsername'", TextView.class);
    target.tvUserHeadDate = Utils.findRequiredViewAsType(source, R.id.tvUserHeadDate, "field 'tvUserHeadDate'", TextView.class);
    target.tvUserHeadDelete = Utils.findRequiredViewAsType(source, R.id.tvUserHeadDelete, "field 'tvUserHeadDelete'", TextView.class);
    target.tvUserHeadAlert = Utils.findRequiredViewAsType(source, R.id.tvUserHeadAlert, "field 'tvUserHeadAlert'", TextView.class);
    target.layoutUserHeadAction = Utils.findRequiredViewAsType(source, R.id.layoutUserHeadAction, "field 'layoutUserHeadAction'", LinearLayout.class);
    target.tvQuestionDetailHeadTitle = Utils.findRequiredViewAsType(source, R.id.tvQuestionDetailHeadTitle, "field 'tvQuestionDetailHeadTitle'", TextView.class);
    // The question body is bound as a plain WebView with no listener.
    target.webQuestionDetailHeadContent = Utils.findRequiredViewAsType(source, R.id.webQuestionDetailHeadContent, "field 'webQuestionDetailHeadContent'", WebView.class);
    view = Utils.findRequiredView(source, R.id.tvQuestionDetailComment, "field 'tvQuestionDetailComment' and method 'onViewClicked'");
    target.tvQuestionDetailComment = Utils.castView(view, R.id.tvQuestionDetailComment, "field 'tvQuestionDetailComment'", TextView.class);
    view2131297413 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvQuestionDetailRepeat, "field 'tvQuestionDetailRepeat' and method 'onViewClicked'");
    target.tvQuestionDetailRepeat = Utils.castView(view, R.id.tvQuestionDetailRepeat, "field 'tvQuestionDetailRepeat'", TextView.class);
    view2131297417 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvQuestionDetailFavorite = Utils.findRequiredViewAsType(source, R.id.tvQuestionDetailFavorite, "field 'tvQuestionDetailFavorite'", TextView.class);
    target.layoutQuestionDetailFavoriteView = Utils.findRequiredViewAsType(source, R.id.layoutQuestionDetailFavoriteView, "field 'layoutQuestionDetailFavoriteView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvQuestionDetailFocus, "field 'tvQuestionDetailFocus' and method 'onViewClicked'");
    target.tvQuestionDetailFocus = Utils.castView(view, R.id.tvQuestionDetailFocus, "field 'tvQuestionDetailFocus'", TextView.class);
    view2131297415 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutQuestionDetailFollowView = Utils.findRequiredViewAsType(source, R.id.layoutQuestionDetailFollowView, "field 'layoutQuestionDetailFollowView'", LinearLayout.class);
    target.layoutQuestionDetailBottom = Utils.findRequiredViewAsType(source, R.id.layoutQuestionDetailBottom, "field 'layoutQuestionDetailBottom'", LinearLayout.class);
    target.layoutQuestionDetailBottomView = Utils.findRequiredViewAsType(source, R.id.layoutQuestionDetailBottomView, "field 'layoutQuestionDetailBottomView'", LinearLayout.class);
    target.layoutTagView = Utils.findRequiredViewAsType(source, R.id.layoutTagView, "field 'layoutTagView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.txtFabulous, "field 'txtFabulous' and method 'onViewClicked'");
    target.txtFabulous = Utils.castView(view, R.id.txtFabulous, "field 'txtFabulous'", TextView.class);
    view2131297571 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list must be a MyRecycleview in the layout, or the type check throws.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", MyRecycleview.class);
    // editInput is bound as a TextView and is clickable, so taps on it go to onViewClicked like
    // the buttons.
    view = Utils.findRequiredView(source, R.id.editInput, "field 'editInput' and method 'onViewClicked'");
    target.editInput = Utils.castView(view, R.id.editInput, "field 'editInput'", TextView.class);
    view2131296410 = view;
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
    view = Utils.findRequiredView(source, R.id.imgMessage, "field 'imgMessage' and method 'onViewClicked'");
    // imgMessage must be an ImageButton, not a plain ImageView like the neighbouring icons.
    target.imgMessage = Utils.castView(view, R.id.imgMessage, "field 'imgMessage'", ImageButton.class);
    view2131296597 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a listener are only assigned to the activity and are not kept in a viewNNN
    // field.
    target.txtMessageNum = Utils.findRequiredViewAsType(source, R.id.txtMessageNum, "field 'txtMessageNum'", TextView.class);
    target.layoutMessage = Utils.findRequiredViewAsType(source, R.id.layoutMessage, "field 'layoutMessage'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.imgCollection, "field 'imgCollection' and method 'onViewClicked'");
    target.imgCollection = Utils.castView(view, R.id.imgCollection, "field 'imgCollection'", ImageView.class);
    view2131296547 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgShare, "field 'imgShare' and method 'onViewClicked'");
    target.imgShare = Utils.castView(view, R.id.imgShare, "field 'imgShare'", ImageView.class);
    view2131296642 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtMoreComment, "field 'txtMoreComment' and method 'onViewClicked'");
    target.txtMoreComment = Utils.castView(view, R.id.txtMoreComment, "field 'txtMoreComment'", TextView.class);
    view2131297616 = view;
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
    QuestionDetailActivity target = this.target;
    // A second call throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard above trips on any later call even if something
    // below fails.
    this.target = null;

    // Nulls every field the constructor set, so the activity no longer holds the views after
    // unbinding.
    target.tvQuestionDetailAppbarTitle = null;
    target.imgQuestionDetailBack = null;
    target.layoutQuestionDetailAppbarView = null;
    target.imgUserHeadPic = null;
    target.tvUserHeadUsername = null;
    target.tvUserHeadDate = null;
    target.tvUserHeadDelete = null;
    target.tvUserHeadAlert = null;
    target.layoutUserHeadAction = null;
    target.tvQuestionDetailHeadTitle = null;
    target.webQuestionDetailHeadContent = null;
    target.tvQuestionDetailComment = null;
    target.tvQuestionDetailRepeat = null;
    target.tvQuestionDetailFavorite = null;
    target.layoutQuestionDetailFavoriteView = null;
    target.tvQuestionDetailFocus = null;
    target.layoutQuestionDetailFollowView = null;
    target.layoutQuestionDetailBottom = null;
    target.layoutQuestionDetailBottomView = null;
    target.layoutTagView = null;
    target.txtFabulous = null;
    target.recyclerView = null;
    target.editInput = null;
    target.imgEmoji = null;
    target.imgMessage = null;
    target.txtMessageNum = null;
    target.layoutMessage = null;
    target.imgCollection = null;
    target.imgShare = null;
    target.txtMoreComment = null;

    // Listeners are detached through the stored views because the activity's fields are already
    // null; each stored view is then dropped.
    view2131296628.setOnClickListener(null);
    view2131296628 = null;
    view2131297413.setOnClickListener(null);
    view2131297413 = null;
    view2131297417.setOnClickListener(null);
    view2131297417 = null;
    view2131297415.setOnClickListener(null);
    view2131297415 = null;
    view2131297571.setOnClickListener(null);
    view2131297571 = null;
    view2131296410.setOnClickListener(null);
    view2131296410 = null;
    view2131296556.setOnClickListener(null);
    view2131296556 = null;
    view2131296597.setOnClickListener(null);
    view2131296597 = null;
    view2131296547.setOnClickListener(null);
    view2131296547 = null;
    view2131296642.setOnClickListener(null);
    view2131296642 = null;
    view2131297616.setOnClickListener(null);
    view2131297616 = null;
  }
}
