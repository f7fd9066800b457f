/*
 * Connects the article detail layout to WordContentDetailActivity's fields and sends taps on ten
 * views to the single target.onViewClicked handler. The constructor looks up each view by id,
 * casts it to the field's type and stores it on target. Views that take taps are also kept in the
 * view… fields so that unbind can detach their listeners. unbind undoes all of this once: it
 * clears target's fields and then removes each listener, so the binding cannot be used again and a
 * second call throws.
 */
package com.zalbera.jjrb.caifu.ui.view.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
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

public class WordContentDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and set to null by unbind; a null here means the bindings were already
   * cleared.
   */
  private WordContentDetailActivity target;

  /**
   * Each of the ten view… fields holds one view that was given a click listener, kept only so
   * unbind can remove that listener; granded_ranking_LottieAnimationView is held this way even
   * though target has no field for it.
   */
  private View view2131297794;

  private View view2131298174;

  private View view2131297615;

  private View view2131296799;

  private View view2131297571;

  private View view2131297854;

  private View view2131296556;

  private View view2131296410;

  private View view2131296547;

  private View view2131297792;

  /**
   * Binds against the activity's decor view, so the content view must already be set; otherwise
   * the lookup of imgLeft finds nothing and throws.
   */
  @UiThread
  public WordContentDetailActivity_ViewBinding(WordContentDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WordContentDetailActivity_ViewBinding(final WordContentDetailActivity target,
      View source) {
    this.target = target;

    // Reused scratch variable: each clickable view is found once as a plain View, then cast into
    // its field and given its listener through the same reference.
    View view;
    // findRequiredView throws IllegalStateException with this description when source has no view
    // with the id, so a layout missing any of these ids fails here rather than leaving a null
    // field; fields assigned before the failure stay set.
    view = Utils.findRequiredView(source, R.id.imgLeft, "field 'imgLeft' and method 'onViewClicked'");
    // castView throws if the found view is not an ImageView, so a type change in the layout must
    // be matched in target's field.
    target.imgLeft = Utils.castView(view, R.id.imgLeft, "field 'imgLeft'", ImageView.class);
    view2131297794 = view;
    // DebouncingOnClickListener drops a tap that arrives before the previous tap's re-enable post
    // has run, so a quick double tap reaches onViewClicked once; every listener in this
    // constructor forwards to the same handler, which has to tell views apart by p0's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtRight, "field 'txtRight' and method 'onViewClicked'");
    target.txtRight = Utils.castView(view, R.id.txtRight, "field 'txtRight'", TextView.class);
    view2131298174 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are bound as fields only; taps on them are not routed through this binding.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtArticleTitle = Utils.findRequiredViewAsType(source, R.id.txtArticleTitle, "field 'txtArticleTitle'", TextView.class);
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.imgHead, "field 'imgHead'", ImageView.class);
    target.txtFrom = Utils.findRequiredViewAsType(source, R.id.txtFrom, "field 'txtFrom'", TextView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", TextView.class);
    target.webViewContent = Utils.findRequiredViewAsType(source, R.id.webViewContent, "field 'webViewContent'", WebView.class);
    target.imgMessage = Utils.findRequiredViewAsType(source, R.id.imgMessage, "field 'imgMessage'", ImageButton.class);
    view = Utils.findRequiredView(source, R.id.txtMessageNum, "field 'txtMessageNum' and method 'onViewClicked'");
    target.txtMessageNum = Utils.castView(view, R.id.txtMessageNum, "field 'txtMessageNum'", TextView.class);
    view2131297615 = view;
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
    view = Utils.findRequiredView(source, R.id.txtFabulous, "field 'txtFabulous' and method 'onViewClicked'");
    target.txtFabulous = Utils.castView(view, R.id.txtFabulous, "field 'txtFabulous'", TextView.class);
    view2131297571 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutAttention, "field 'layoutAttention' and method 'onViewClicked'");
    target.layoutAttention = Utils.castView(view, R.id.layoutAttention, "field 'layoutAttention'", LinearLayout.class);
    view2131297854 = view;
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
    view = Utils.findRequiredView(source, R.id.editInput, "field 'editInput' and method 'onViewClicked'");
    // editInput is cast to TextView, so target's field must be declared as TextView or a
    // supertype, since assigning to a narrower type would not compile.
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
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.imgShare = Utils.findRequiredViewAsType(source, R.id.imgShare, "field 'imgShare'", ImageView.class);
    // This view gets a listener but no field on target; its only reference here is view2131297792,
    // used by unbind.
    view = Utils.findRequiredView(source, R.id.granded_ranking_LottieAnimationView, "method 'onViewClicked'");
    view2131297792 = view;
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
    WordContentDetailActivity target = this.target;
    // The first unbind nulls this.target, so a repeat call throws here instead of touching fields
    // that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any code in target that reads these fields sees null, so handlers still running
    // after unbind must not rely on them.
    target.imgLeft = null;
    target.txtRight = null;
    target.txtTitle = null;
    target.txtArticleTitle = null;
    target.imgHead = null;
    target.txtFrom = null;
    target.txtDate = null;
    target.webViewContent = null;
    target.imgMessage = null;
    target.txtMessageNum = null;
    target.layoutMessage = null;
    target.txtFabulous = null;
    target.layoutAttention = null;
    target.imgEmoji = null;
    target.editInput = null;
    target.imgCollection = null;
    target.recyclerView = null;
    target.webView = null;
    target.imgShare = null;

    // Every anonymous listener captures target, so removing the listeners breaks the
    // view-to-listener-to-activity chain; a view kept alive elsewhere would otherwise keep the
    // activity too.
    view2131297794.setOnClickListener(null);
    view2131297794 = null;
    view2131298174.setOnClickListener(null);
    view2131298174 = null;
    view2131297615.setOnClickListener(null);
    view2131297615 = null;
    view2131296799.setOnClickListener(null);
    view2131296799 = null;
    view2131297571.setOnClickListener(null);
    view2131297571 = null;
    view2131297854.setOnClickListener(null);
    view2131297854 = null;
    view2131296556.setOnClickListener(null);
    view2131296556 = null;
    view2131296410.setOnClickListener(null);
    view2131296410 = null;
    view2131296547.setOnClickListener(null);
    view2131296547 = null;
    view2131297792.setOnClickListener(null);
    view2131297792 = null;
  }
}
