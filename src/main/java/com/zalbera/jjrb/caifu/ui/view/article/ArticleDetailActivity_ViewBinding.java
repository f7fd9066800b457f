/*
 * Connects an ArticleDetailActivity's layout to its fields: about three dozen views are looked up
 * by id under the window's decor view, and thirteen of them also get a click listener that
 * forwards to the activity's single onViewClicked method. The clicked views are held in this
 * class's own fields, so unbind can remove their listeners after clearing the activity's fields.
 * The constructor must run after the activity's content view is set, and unbind must run at most
 * once. Any missing or wrongly typed view throws during construction, leaving the fields assigned
 * before it already set.
 */
package com.zalbera.jjrb.caifu.ui.view.article;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.ui.widget.CircleImageView;
import com.xudq.sideslip.view.MyRecycleview;

public class ArticleDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; it doubles as the flag that makes a second
   * unbind throw.
   */
  private ArticleDetailActivity target;

  /**
   * Each view field below keeps one clicked view so unbind can detach its listener; they are
   * assigned in this order by the constructor, and unbind clears them in the same order.
   */
  private View view2131296526;

  private View view2131296527;

  private View view2131296301;

  private View view2131296302;

  private View view2131298021;

  private View view2131298022;

  private View view2131298020;

  private View view2131298023;

  private View view2131297571;

  private View view2131296642;

  private View view2131296547;

  private View view2131297616;

  private View view2131296410;

  @UiThread
  public ArticleDetailActivity_ViewBinding(ArticleDetailActivity target) {
    // The decor view is the search root, so every view looked up below must already be inflated
    // into the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArticleDetailActivity_ViewBinding(final ArticleDetailActivity target, View source) {
    this.target = target;

    View view;
    // The back control is fetched as a plain View and then cast to LinearLayout for the field; the
    // plain reference is what gets the listener and is stored for unbind.
    view = Utils.findRequiredView(source, R.id.imgArticleDetailBack, "field 'imgArticleDetailBack' and method 'onViewClicked'");
    target.imgArticleDetailBack = Utils.castView(view, R.id.imgArticleDetailBack, "field 'imgArticleDetailBack'", LinearLayout.class);
    view2131296526 = view;
    // Every listener here calls the same onViewClicked with the clicked view, so the activity
    // tells the thirteen sources apart from that argument. The debouncing listener ignores a click
    // that arrives before the prior click's re-enable has been posted back on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain lookups like this one throw IllegalStateException when the id is missing or the view
    // is not the named class, with the quoted field text in the message.
    target.imgArticleDetailUserHead = Utils.findRequiredViewAsType(source, R.id.imgArticleDetailUserHead, "field 'imgArticleDetailUserHead'", CircleImageView.class);
    target.tvArticleDate = Utils.findRequiredViewAsType(source, R.id.tvArticleDate, "field 'tvArticleDate'", TextView.class);
    target.tvArticleDetailUserNameAndDate = Utils.findRequiredViewAsType(source, R.id.tvArticleDetailUserNameAndDate, "field 'tvArticleDetailUserNameAndDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgArticleDetailFontSize, "field 'imgArticleDetailFontSize' and method 'onViewClicked'");
    target.imgArticleDetailFontSize = Utils.castView(view, R.id.imgArticleDetailFontSize, "field 'imgArticleDetailFontSize'", ImageView.class);
    view2131296527 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvArticleDetailTitle = Utils.findRequiredViewAsType(source, R.id.tvArticleDetailTitle, "field 'tvArticleDetailTitle'", TextView.class);
    // The two radio buttons and their group are bound separately, and no checked-change listener
    // is attached here, so their state is only read or set through these fields.
    target.rbArticleDetailMoney = Utils.findRequiredViewAsType(source, R.id.rbArticleDetailMoney, "field 'rbArticleDetailMoney'", RadioButton.class);
    target.rbArticleDetailScore = Utils.findRequiredViewAsType(source, R.id.rbArticleDetailScore, "field 'rbArticleDetailScore'", RadioButton.class);
    target.rgArticleDetailPayView = Utils.findRequiredViewAsType(source, R.id.rgArticleDetailPayView, "field 'rgArticleDetailPayView'", RadioGroup.class);
    // The buy and refresh buttons share the one handler as well; rapid repeat taps made before the
    // re-enable post runs reach it only once.
    view = Utils.findRequiredView(source, R.id.btnArticleDetailBuy, "field 'btnArticleDetailBuy' and method 'onViewClicked'");
    target.btnArticleDetailBuy = Utils.castView(view, R.id.btnArticleDetailBuy, "field 'btnArticleDetailBuy'", Button.class);
    view2131296301 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnArticleDetailRefresh, "field 'btnArticleDetailRefresh' and method 'onViewClicked'");
    target.btnArticleDetailRefresh = Utils.castView(view, R.id.btnArticleDetailRefresh, "field 'btnArticleDetailRefresh'", Button.class);
    view2131296302 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutArticleDetailTitleView = Utils.findRequiredViewAsType(source, R.id.layoutArticleDetailTitleView, "field 'layoutArticleDetailTitleView'", LinearLayout.class);
    // The four text actions in a row (favorite, repeat, comment, share) are each bound with both a
    // field and the shared click handler.
    view = Utils.findRequiredView(source, R.id.tvArticleDetailFavorite, "field 'tvArticleDetailFavorite' and method 'onViewClicked'");
    target.tvArticleDetailFavorite = Utils.castView(view, R.id.tvArticleDetailFavorite, "field 'tvArticleDetailFavorite'", TextView.class);
    view2131298021 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvArticleDetailRepeat, "field 'tvArticleDetailRepeat' and method 'onViewClicked'");
    target.tvArticleDetailRepeat = Utils.castView(view, R.id.tvArticleDetailRepeat, "field 'tvArticleDetailRepeat'", TextView.class);
    view2131298022 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvArticleDetailComment, "field 'tvArticleDetailComment' and method 'onViewClicked'");
    target.tvArticleDetailComment = Utils.castView(view, R.id.tvArticleDetailComment, "field 'tvArticleDetailComment'", TextView.class);
    view2131298020 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvArticleDetailShare, "field 'tvArticleDetailShare' and method 'onViewClicked'");
    target.tvArticleDetailShare = Utils.castView(view, R.id.tvArticleDetailShare, "field 'tvArticleDetailShare'", TextView.class);
    view2131298023 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The like control and the image share and collection controls follow the same pattern; both
    // tvArticleDetailShare and imgShare route into onViewClicked.
    view = Utils.findRequiredView(source, R.id.txtFabulous, "field 'txtFabulous' and method 'onViewClicked'");
    target.txtFabulous = Utils.castView(view, R.id.txtFabulous, "field 'txtFabulous'", TextView.class);
    view2131297571 = view;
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
    view = Utils.findRequiredView(source, R.id.imgCollection, "field 'imgCollection' and method 'onViewClicked'");
    target.imgCollection = Utils.castView(view, R.id.imgCollection, "field 'imgCollection'", ImageView.class);
    view2131296547 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutArticleDetailAppbar = Utils.findRequiredViewAsType(source, R.id.layoutArticleDetailAppbar, "field 'layoutArticleDetailAppbar'", RelativeLayout.class);
    target.layoutArticleDetailUserAndDate = Utils.findRequiredViewAsType(source, R.id.layoutArticleDetailUserAndDate, "field 'layoutArticleDetailUserAndDate'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.txtMoreComment, "field 'txtMoreComment' and method 'onViewClicked'");
    target.txtMoreComment = Utils.castView(view, R.id.txtMoreComment, "field 'txtMoreComment'", TextView.class);
    view2131297616 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list is typed as MyRecycleview, so the lookup throws if the view under this id is not
    // that class.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", MyRecycleview.class);
    target.layoutArticleDetailCommentView = Utils.findRequiredViewAsType(source, R.id.layoutArticleDetailCommentView, "field 'layoutArticleDetailCommentView'", LinearLayout.class);
    target.layoutArticleDetailView = Utils.findRequiredViewAsType(source, R.id.layoutArticleDetailView, "field 'layoutArticleDetailView'", LinearLayout.class);
    target.imgMessage = Utils.findRequiredViewAsType(source, R.id.imgMessage, "field 'imgMessage'", ImageButton.class);
    target.txtMessageNum = Utils.findRequiredViewAsType(source, R.id.txtMessageNum, "field 'txtMessageNum'", TextView.class);
    target.layoutMessage = Utils.findRequiredViewAsType(source, R.id.layoutMessage, "field 'layoutMessage'", RelativeLayout.class);
    // editInput is bound as a TextView and given a click listener, so a tap on the input also
    // reaches onViewClicked.
    view = Utils.findRequiredView(source, R.id.editInput, "field 'editInput' and method 'onViewClicked'");
    target.editInput = Utils.castView(view, R.id.editInput, "field 'editInput'", TextView.class);
    view2131296410 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // imgEmoji, like imgMessage above, gets a field but no listener here.
    target.imgEmoji = Utils.findRequiredViewAsType(source, R.id.imgEmoji, "field 'imgEmoji'", ImageView.class);
    // Two WebViews are bound; only the references are stored, and no settings or content are
    // applied here.
    target.webArticleDetailContent1 = Utils.findRequiredViewAsType(source, R.id.webArticleDetailContent1, "field 'webArticleDetailContent1'", WebView.class);
    target.tvArticleDetailAppbarTitle = Utils.findRequiredViewAsType(source, R.id.tvArticleDetailAppbarTitle, "field 'tvArticleDetailAppbarTitle'", TextView.class);
    target.scrollArticleDetailView = Utils.findRequiredViewAsType(source, R.id.scrollArticleDetailView, "field 'scrollArticleDetailView'", NestedScrollView.class);
    target.layoutTagView = Utils.findRequiredViewAsType(source, R.id.layoutTagView, "field 'layoutTagView'", LinearLayout.class);
    target.webArticleDetailContentUrl = Utils.findRequiredViewAsType(source, R.id.webArticleDetailContentUrl, "field 'webArticleDetailContentUrl'", WebView.class);
    target.txtSource = Utils.findRequiredViewAsType(source, R.id.txtSource, "field 'txtSource'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleDetailActivity target = this.target;
    // A second unbind reaches this check with target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing touches every field the constructor set, so adding a binding above means adding its
    // null assignment here too.
    target.imgArticleDetailBack = null;
    target.imgArticleDetailUserHead = null;
    target.tvArticleDate = null;
    target.tvArticleDetailUserNameAndDate = null;
    target.imgArticleDetailFontSize = null;
    target.tvArticleDetailTitle = null;
    target.rbArticleDetailMoney = null;
    target.rbArticleDetailScore = null;
    target.rgArticleDetailPayView = null;
    target.btnArticleDetailBuy = null;
    target.btnArticleDetailRefresh = null;
    target.layoutArticleDetailTitleView = null;
    target.tvArticleDetailFavorite = null;
    target.tvArticleDetailRepeat = null;
    target.tvArticleDetailComment = null;
    target.tvArticleDetailShare = null;
    target.txtFabulous = null;
    target.imgShare = null;
    target.imgCollection = null;
    target.layoutArticleDetailAppbar = null;
    target.layoutArticleDetailUserAndDate = null;
    target.txtMoreComment = null;
    target.recyclerView = null;
    target.layoutArticleDetailCommentView = null;
    target.layoutArticleDetailView = null;
    target.imgMessage = null;
    target.txtMessageNum = null;
    target.layoutMessage = null;
    target.editInput = null;
    target.imgEmoji = null;
    target.webArticleDetailContent1 = null;
    target.tvArticleDetailAppbarTitle = null;
    target.scrollArticleDetailView = null;
    target.layoutTagView = null;
    target.webArticleDetailContentUrl = null;
    target.txtSource = null;

    // Each stored view loses its listener and then its reference; without this, the anonymous
    // listeners, which capture target, would keep the activity reachable through the views.
    view2131296526.setOnClickListener(null);
    view2131296526 = null;
    view2131296527.setOnClickListener(null);
    view2131296527 = null;
    view2131296301.setOnClickListener(null);
    view2131296301 = null;
    view2131296302.setOnClickListener(null);
    view2131296302 = null;
    view2131298021.setOnClickListener(null);
    view2131298021 = null;
    view2131298022.setOnClickListener(null);
    view2131298022 = null;
    view2131298020.setOnClickListener(null);
    view2131298020 = null;
    view2131298023.setOnClickListener(null);
    view2131298023 = null;
    view2131297571.setOnClickListener(null);
    view2131297571 = null;
    view2131296642.setOnClickListener(null);
    view2131296642 = null;
    view2131296547.setOnClickListener(null);
    view2131296547 = null;
    view2131297616.setOnClickListener(null);
    view2131297616 = null;
    view2131296410.setOnClickListener(null);
    view2131296410 = null;
  }
}
