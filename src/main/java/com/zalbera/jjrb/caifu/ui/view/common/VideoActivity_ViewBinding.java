/*
 * Connects VideoActivity's twenty-six view fields to its layout. The layout has an app bar with
 * back and share, a scrolling body with a cover picture and play tag, and a title and source line.
 * It also has a WebView for the content, action labels for comment, repeat, favorite and share,
 * and a comment area with a list, input, emoji, message and a more-comments link. Twenty-three of
 * the bound views get debounced click listeners, and every one of them forwards to the activity's
 * single onViewClicked. Only txtSource, layoutArticleDetailUserAndDate and
 * imgArticleDetailUserHead are plain fields. The twenty-three clickable views are also kept in
 * this binding so unbind can remove their listeners after clearing the activity's fields; unbind
 * is allowed once.
 */
package com.zalbera.jjrb.caifu.ui.view.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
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
import com.zalbera.jjrb.caifu.ui.widget.CircleImageView;
import com.xudq.sideslip.view.MyRecycleview;

public class VideoActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null here marks the binding as already cleared.
   */
  private VideoActivity target;

  /**
   * One of twenty-three fields holding clickable views; only unbind reads them, to detach
   * listeners once the activity's own references are gone.
   */
  private View view2131296870;

  private View view2131296651;

  private View view2131296642;

  private View view2131296653;

  private View view2131296872;

  private View view2131296652;

  private View view2131297495;

  private View view2131296547;

  private View view2131297763;

  private View view2131296871;

  private View view2131297494;

  private View view2131297490;

  private View view2131297492;

  private View view2131297491;

  private View view2131297493;

  private View view2131296597;

  private View view2131296799;

  private View view2131297615;

  private View view2131296556;

  private View view2131296410;

  private View view2131297571;

  private View view2131297045;

  private View view2131297616;

  @UiThread
  public VideoActivity_ViewBinding(VideoActivity target) {
    // Looks up views from the window's decor view, so setContentView must have run; otherwise the
    // first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoActivity_ViewBinding(final VideoActivity target, View source) {
    // Every lookup below is required: a missing id or a view of the wrong class throws
    // IllegalStateException with the quoted field description, and binding stops there.
    this.target = target;

    View view;
    // Even the app-bar container takes a listener, which makes it clickable; taps that land on it
    // rather than on a child go to onViewClicked with this container as p0.
    view = Utils.findRequiredView(source, R.id.layoutVideoAppbarr, "field 'layoutVideoAppbarr' and method 'onViewClicked'");
    target.layoutVideoAppbarr = Utils.castView(view, R.id.layoutVideoAppbarr, "field 'layoutVideoAppbarr'", RelativeLayout.class);
    view2131296870 = view;
    // The debouncing listener passes one tap per burst through, so quick double taps do not run
    // the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // imgVideoBack is cast to LinearLayout, not ImageView, so the layout must declare a
    // LinearLayout at this id.
    view = Utils.findRequiredView(source, R.id.imgVideoBack, "field 'imgVideoBack' and method 'onViewClicked'");
    target.imgVideoBack = Utils.castView(view, R.id.imgVideoBack, "field 'imgVideoBack'", LinearLayout.class);
    view2131296651 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // imgShare feeds the same handler as the app bar, which must branch on p0's id to tell them
    // apart.
    view = Utils.findRequiredView(source, R.id.imgShare, "field 'imgShare' and method 'onViewClicked'");
    target.imgShare = Utils.castView(view, R.id.imgShare, "field 'imgShare'", ImageView.class);
    view2131296642 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The play tag and the cover picture below are both clickable ImageViews.
    view = Utils.findRequiredView(source, R.id.imgVideoPlayTag, "field 'imgVideoPlayTag' and method 'onViewClicked'");
    target.imgVideoPlayTag = Utils.castView(view, R.id.imgVideoPlayTag, "field 'imgVideoPlayTag'", ImageView.class);
    view2131296653 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The scroll container is cast to NestedScrollView and given a listener, which makes the whole
    // container clickable.
    view = Utils.findRequiredView(source, R.id.layoutVideoView, "field 'layoutVideoView' and method 'onViewClicked'");
    target.layoutVideoView = Utils.castView(view, R.id.layoutVideoView, "field 'layoutVideoView'", NestedScrollView.class);
    view2131296872 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgVideoPic, "field 'imgVideoPic' and method 'onViewClicked'");
    target.imgVideoPic = Utils.castView(view, R.id.imgVideoPic, "field 'imgVideoPic'", ImageView.class);
    view2131296652 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title label takes a click listener, so taps on the title also reach onViewClicked.
    view = Utils.findRequiredView(source, R.id.tvVideoTitle, "field 'tvVideoTitle' and method 'onViewClicked'");
    target.tvVideoTitle = Utils.castView(view, R.id.tvVideoTitle, "field 'tvVideoTitle'", TextView.class);
    view2131297495 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // txtSource is a plain field; no listener and no stored reference.
    target.txtSource = Utils.findRequiredViewAsType(source, R.id.txtSource, "field 'txtSource'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgCollection, "field 'imgCollection' and method 'onViewClicked'");
    target.imgCollection = Utils.castView(view, R.id.imgCollection, "field 'imgCollection'", ImageView.class);
    view2131296547 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The user-and-date row is bound without a listener.
    target.layoutArticleDetailUserAndDate = Utils.findRequiredViewAsType(source, R.id.layoutArticleDetailUserAndDate, "field 'layoutArticleDetailUserAndDate'", LinearLayout.class);
    // The WebView is cast from the layout and handed a click listener that forwards to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.webVideoContent, "field 'webVideoContent' and method 'onViewClicked'");
    target.webVideoContent = Utils.castView(view, R.id.webVideoContent, "field 'webVideoContent'", WebView.class);
    view2131297763 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The bottom bar container is clickable, separately from the action labels inside it.
    view = Utils.findRequiredView(source, R.id.layoutVideoBottomView, "field 'layoutVideoBottomView' and method 'onViewClicked'");
    target.layoutVideoBottomView = Utils.castView(view, R.id.layoutVideoBottomView, "field 'layoutVideoBottomView'", LinearLayout.class);
    view2131296871 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvVideoTime and the four labels after it (comment, repeat, favorite, share) are TextViews,
    // each stored and routed to onViewClicked; the handler has to separate them by p0's id.
    view = Utils.findRequiredView(source, R.id.tvVideoTime, "field 'tvVideoTime' and method 'onViewClicked'");
    target.tvVideoTime = Utils.castView(view, R.id.tvVideoTime, "field 'tvVideoTime'", TextView.class);
    view2131297494 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvVideoComment, "field 'tvVideoComment' and method 'onViewClicked'");
    target.tvVideoComment = Utils.castView(view, R.id.tvVideoComment, "field 'tvVideoComment'", TextView.class);
    view2131297490 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvVideoRepeat, "field 'tvVideoRepeat' and method 'onViewClicked'");
    target.tvVideoRepeat = Utils.castView(view, R.id.tvVideoRepeat, "field 'tvVideoRepeat'", TextView.class);
    view2131297492 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvVideoFavorite, "field 'tvVideoFavorite' and method 'onViewClicked'");
    target.tvVideoFavorite = Utils.castView(view, R.id.tvVideoFavorite, "field 'tvVideoFavorite'", TextView.class);
    view2131297491 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvVideoShare, "field 'tvVideoShare' and method 'onViewClicked'");
    target.tvVideoShare = Utils.castView(view, R.id.tvVideoShare, "field 'tvVideoShare'", TextView.class);
    view2131297493 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The author head must be a CircleImageView and is bound without a listener.
    target.imgArticleDetailUserHead = Utils.findRequiredViewAsType(source, R.id.imgArticleDetailUserHead, "field 'imgArticleDetailUserHead'", CircleImageView.class);
    // imgMessage must be an ImageButton. Both it and layoutMessage get listeners, so taps on
    // either reach onViewClicked with a different p0.
    view = Utils.findRequiredView(source, R.id.imgMessage, "field 'imgMessage' and method 'onViewClicked'");
    target.imgMessage = Utils.castView(view, R.id.imgMessage, "field 'imgMessage'", ImageButton.class);
    view2131296597 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutMessage, "field 'layoutMessage' and method 'onViewClicked'");
    target.layoutMessage = Utils.castView(view, R.id.layoutMessage, "field 'layoutMessage'", RelativeLayout.class);
    view2131296799 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Even the message count label takes a click listener here.
    view = Utils.findRequiredView(source, R.id.txtMessageNum, "field 'txtMessageNum' and method 'onViewClicked'");
    target.txtMessageNum = Utils.castView(view, R.id.txtMessageNum, "field 'txtMessageNum'", TextView.class);
    view2131297615 = view;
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
    // editInput is cast to TextView (an EditText also qualifies) and made clickable, so a tap on
    // it goes to onViewClicked.
    view = Utils.findRequiredView(source, R.id.editInput, "field 'editInput' and method 'onViewClicked'");
    target.editInput = Utils.castView(view, R.id.editInput, "field 'editInput'", TextView.class);
    view2131296410 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // txtFabulous is a clickable TextView routed to the shared handler.
    view = Utils.findRequiredView(source, R.id.txtFabulous, "field 'txtFabulous' and method 'onViewClicked'");
    target.txtFabulous = Utils.castView(view, R.id.txtFabulous, "field 'txtFabulous'", TextView.class);
    view2131297571 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A listener is set on the MyRecycleview itself, so taps on the list view as a whole reach
    // onViewClicked with the list as p0.
    view = Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView' and method 'onViewClicked'");
    target.recyclerView = Utils.castView(view, R.id.recyclerView, "field 'recyclerView'", MyRecycleview.class);
    view2131297045 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The more-comments label is the last of the twenty-three clickable views.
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
    VideoActivity target = this.target;
    // The first unbind already nulled this.target, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the guard above sees the binding as released.
    this.target = null;

    // Nulls all twenty-six bound fields on the activity, including the three without listeners.
    target.layoutVideoAppbarr = null;
    target.imgVideoBack = null;
    target.imgShare = null;
    target.imgVideoPlayTag = null;
    target.layoutVideoView = null;
    target.imgVideoPic = null;
    target.tvVideoTitle = null;
    target.txtSource = null;
    target.imgCollection = null;
    target.layoutArticleDetailUserAndDate = null;
    target.webVideoContent = null;
    target.layoutVideoBottomView = null;
    target.tvVideoTime = null;
    target.tvVideoComment = null;
    target.tvVideoRepeat = null;
    target.tvVideoFavorite = null;
    target.tvVideoShare = null;
    target.imgArticleDetailUserHead = null;
    target.imgMessage = null;
    target.layoutMessage = null;
    target.txtMessageNum = null;
    target.imgEmoji = null;
    target.editInput = null;
    target.txtFabulous = null;
    target.recyclerView = null;
    target.txtMoreComment = null;

    // Listener removal goes through the binding's stored views, the only references left after the
    // activity's fields were cleared. Each stored view is non-null, since the constructor's
    // required lookups would otherwise have thrown.
    view2131296870.setOnClickListener(null);
    view2131296870 = null;
    view2131296651.setOnClickListener(null);
    view2131296651 = null;
    view2131296642.setOnClickListener(null);
    view2131296642 = null;
    view2131296653.setOnClickListener(null);
    view2131296653 = null;
    view2131296872.setOnClickListener(null);
    view2131296872 = null;
    view2131296652.setOnClickListener(null);
    view2131296652 = null;
    view2131297495.setOnClickListener(null);
    view2131297495 = null;
    view2131296547.setOnClickListener(null);
    view2131296547 = null;
    view2131297763.setOnClickListener(null);
    view2131297763 = null;
    view2131296871.setOnClickListener(null);
    view2131296871 = null;
    view2131297494.setOnClickListener(null);
    view2131297494 = null;
    view2131297490.setOnClickListener(null);
    view2131297490 = null;
    view2131297492.setOnClickListener(null);
    view2131297492 = null;
    view2131297491.setOnClickListener(null);
    view2131297491 = null;
    view2131297493.setOnClickListener(null);
    view2131297493 = null;
    view2131296597.setOnClickListener(null);
    view2131296597 = null;
    view2131296799.setOnClickListener(null);
    view2131296799 = null;
    view2131297615.setOnClickListener(null);
    view2131297615 = null;
    view2131296556.setOnClickListener(null);
    view2131296556 = null;
    view2131296410.setOnClickListener(null);
    view2131296410 = null;
    view2131297571.setOnClickListener(null);
    view2131297571 = null;
    view2131297045.setOnClickListener(null);
    view2131297045 = null;
    // After this last pair, the binding holds no views and no target.
    view2131297616.setOnClickListener(null);
    view2131297616 = null;
  }
}
