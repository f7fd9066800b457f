/*
 * Wires the views of a post detail screen into fields of PostDetailActivity and sends clicks on
 * eleven of them to the activity's single onViewClicked method, which can tell them apart only by
 * the View it receives. The constructor finds each view by resource ID under a root view, casts it
 * to the field's type and stores it in the activity. Clickable views are also kept in fields of
 * this binding, so unbind can detach their listeners later. unbind undoes all of this by nulling
 * every injected field and removing each listener, and it may run only once per binding.
 */
package com.zalbera.jjrb.caifu.ui.view.group;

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

public class PostDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bindings. unbind sets it to null, which is how a second unbind call
   * is detected.
   */
  private PostDetailActivity target;

  /**
   * Separate references to the clickable views, so unbind can still clear their listeners after it
   * has nulled the activity's fields. Each is set only in the constructor.
   */
  private View viewImgQuestionDetailBack;
  private View viewTxtFabulous;
  private View viewEditInput;
  private View viewImgEmoji;
  private View viewImgMessage;
  private View viewImgCollection;
  private View viewImgShare;
  private View viewTvQuestionDetailComment;
  private View viewTvQuestionDetailRepeat;
  private View viewTvQuestionDetailFavorite;
  private View viewTxtMoreComment;

  @UiThread
  public PostDetailActivity_ViewBinding(PostDetailActivity target) {
    // Uses the window's decor view as the search root, so every bound ID must exist somewhere in
    // the window, and the layout must already be attached when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PostDetailActivity_ViewBinding(final PostDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, with the quoted description in its
    // message, if the ID is missing from source or the view is not of the given class. A layout
    // change that drops or retypes any of these views therefore fails here at bind time.
    target.tvQuestionDetailAppbarTitle = Utils.findRequiredViewAsType(source, R.id.tvQuestionDetailAppbarTitle, "field 'tvQuestionDetailAppbarTitle'", TextView.class);
    // Clickable views are looked up and cast in two steps because the same View is both stored in
    // the activity field and kept here for its listener. The description names both uses for the
    // error message.
    view = Utils.findRequiredView(source, R.id.imgQuestionDetailBack, "field 'imgQuestionDetailBack' and method 'onViewClicked'");
    // The back control is cast to LinearLayout, so the layout must declare it as a LinearLayout or
    // a subclass of one.
    target.imgQuestionDetailBack = Utils.castView(view, R.id.imgQuestionDetailBack, "field 'imgQuestionDetailBack'", LinearLayout.class);
    viewImgQuestionDetailBack = view;
    // Each listener forwards the clicked view to the same onViewClicked method. The debouncing
    // base class drops clicks that arrive before the main thread has finished with the previous
    // one, which guards against double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target here is the final constructor parameter, not this.target, so the listener would
        // still reach the activity after unbind nulls the field. unbind removes the listeners to
        // stop that.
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
    target.webQuestionDetailHeadContent = Utils.findRequiredViewAsType(source, R.id.webQuestionDetailHeadContent, "field 'webQuestionDetailHeadContent'", WebView.class);
    view = Utils.findRequiredView(source, R.id.txtFabulous, "field 'txtFabulous' and method 'onViewClicked'");
    target.txtFabulous = Utils.castView(view, R.id.txtFabulous, "field 'txtFabulous'", TextView.class);
    viewTxtFabulous = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The comment list is cast to the custom MyRecycleview type, so the layout must declare that
    // class or a subclass of it.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", MyRecycleview.class);
    view = Utils.findRequiredView(source, R.id.editInput, "field 'editInput' and method 'onViewClicked'");
    // The input area is typed as a TextView and wired to onViewClicked, so a tap on it reaches the
    // activity the same way a button tap does.
    target.editInput = Utils.castView(view, R.id.editInput, "field 'editInput'", TextView.class);
    viewEditInput = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgEmoji, "field 'imgEmoji' and method 'onViewClicked'");
    target.imgEmoji = Utils.castView(view, R.id.imgEmoji, "field 'imgEmoji'", ImageView.class);
    viewImgEmoji = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgMessage, "field 'imgMessage' and method 'onViewClicked'");
    // imgMessage is the only view cast to ImageButton. A plain ImageView in the layout would make
    // castView throw.
    target.imgMessage = Utils.castView(view, R.id.imgMessage, "field 'imgMessage'", ImageButton.class);
    viewImgMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The message count and its container are plain fields with no click handling.
    target.txtMessageNum = Utils.findRequiredViewAsType(source, R.id.txtMessageNum, "field 'txtMessageNum'", TextView.class);
    target.layoutMessage = Utils.findRequiredViewAsType(source, R.id.layoutMessage, "field 'layoutMessage'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.imgCollection, "field 'imgCollection' and method 'onViewClicked'");
    target.imgCollection = Utils.castView(view, R.id.imgCollection, "field 'imgCollection'", ImageView.class);
    viewImgCollection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgShare, "field 'imgShare' and method 'onViewClicked'");
    target.imgShare = Utils.castView(view, R.id.imgShare, "field 'imgShare'", ImageView.class);
    viewImgShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvQuestionDetailComment, "field 'tvQuestionDetailComment' and method 'onViewClicked'");
    target.tvQuestionDetailComment = Utils.castView(view, R.id.tvQuestionDetailComment, "field 'tvQuestionDetailComment'", TextView.class);
    viewTvQuestionDetailComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvQuestionDetailRepeat, "field 'tvQuestionDetailRepeat' and method 'onViewClicked'");
    target.tvQuestionDetailRepeat = Utils.castView(view, R.id.tvQuestionDetailRepeat, "field 'tvQuestionDetailRepeat'", TextView.class);
    viewTvQuestionDetailRepeat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvQuestionDetailFavorite, "field 'tvQuestionDetailFavorite' and method 'onViewClicked'");
    target.tvQuestionDetailFavorite = Utils.castView(view, R.id.tvQuestionDetailFavorite, "field 'tvQuestionDetailFavorite'", TextView.class);
    viewTvQuestionDetailFavorite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutQuestionDetailFavoriteView = Utils.findRequiredViewAsType(source, R.id.layoutQuestionDetailFavoriteView, "field 'layoutQuestionDetailFavoriteView'", LinearLayout.class);
    target.tvQuestionDetailFocus = Utils.findRequiredViewAsType(source, R.id.tvQuestionDetailFocus, "field 'tvQuestionDetailFocus'", TextView.class);
    target.layoutQuestionDetailFollowView = Utils.findRequiredViewAsType(source, R.id.layoutQuestionDetailFollowView, "field 'layoutQuestionDetailFollowView'", LinearLayout.class);
    target.layoutQuestionDetailBottom = Utils.findRequiredViewAsType(source, R.id.layoutQuestionDetailBottom, "field 'layoutQuestionDetailBottom'", LinearLayout.class);
    target.layoutQuestionDetailBottomView = Utils.findRequiredViewAsType(source, R.id.layoutQuestionDetailBottomView, "field 'layoutQuestionDetailBottomView'", LinearLayout.class);
    target.layoutTagView = Utils.findRequiredViewAsType(source, R.id.layoutTagView, "field 'layoutTagView'", LinearLayout.class);
    // This is the last clickable view. Any new clickable view needs a matching field, a listener
    // here and cleanup in unbind.
    view = Utils.findRequiredView(source, R.id.txtMoreComment, "field 'txtMoreComment' and method 'onViewClicked'");
    target.txtMoreComment = Utils.castView(view, R.id.txtMoreComment, "field 'txtMoreComment'", TextView.class);
    viewTxtMoreComment = view;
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
    // Copies the field into a local before clearing it, so the rest of the method can still write
    // to the activity.
    PostDetailActivity target = this.target;
    // A second unbind finds target already null and throws, instead of dereferencing listener
    // fields that were nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so even if a later step throws, another unbind call reports
    // the bindings as cleared rather than running again.
    this.target = null;

    // Nulls every view field the constructor set, so the activity no longer holds the views. Any
    // code that reads these fields after unbind must expect null.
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
    target.txtFabulous = null;
    target.recyclerView = null;
    target.editInput = null;
    target.imgEmoji = null;
    target.imgMessage = null;
    target.txtMessageNum = null;
    target.layoutMessage = null;
    target.imgCollection = null;
    target.imgShare = null;
    target.tvQuestionDetailComment = null;
    target.tvQuestionDetailRepeat = null;
    target.tvQuestionDetailFavorite = null;
    target.layoutQuestionDetailFavoriteView = null;
    target.tvQuestionDetailFocus = null;
    target.layoutQuestionDetailFollowView = null;
    target.layoutQuestionDetailBottom = null;
    target.layoutQuestionDetailBottomView = null;
    target.layoutTagView = null;
    target.txtMoreComment = null;

    // Listeners are removed through this binding's own references because the activity's fields
    // were just nulled. Each removal also drops the listener's captured reference to the activity.
    viewImgQuestionDetailBack.setOnClickListener(null);
    viewImgQuestionDetailBack = null;
    viewTxtFabulous.setOnClickListener(null);
    viewTxtFabulous = null;
    viewEditInput.setOnClickListener(null);
    viewEditInput = null;
    viewImgEmoji.setOnClickListener(null);
    viewImgEmoji = null;
    viewImgMessage.setOnClickListener(null);
    viewImgMessage = null;
    viewImgCollection.setOnClickListener(null);
    viewImgCollection = null;
    viewImgShare.setOnClickListener(null);
    viewImgShare = null;
    viewTvQuestionDetailComment.setOnClickListener(null);
    viewTvQuestionDetailComment = null;
    viewTvQuestionDetailRepeat.setOnClickListener(null);
    viewTvQuestionDetailRepeat = null;
    viewTvQuestionDetailFavorite.setOnClickListener(null);
    viewTvQuestionDetailFavorite = null;
    viewTxtMoreComment.setOnClickListener(null);
    viewTxtMoreComment = null;
  }
}
