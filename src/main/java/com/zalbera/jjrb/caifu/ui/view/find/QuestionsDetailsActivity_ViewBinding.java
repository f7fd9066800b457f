/*
 * Binds seventeen view fields of QuestionsDetailsActivity to views in its layout by resource id,
 * and clears them again. A binding is built either from the activity, searching its window's decor
 * view, or from an explicit root view. Each lookup is required, so construction throws if an id is
 * absent or its view has a different type. unbind() works once: it drops the activity reference
 * and sets every bound field back to null, and a second call throws.
 */
package com.zalbera.jjrb.caifu.ui.view.find;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.ui.widget.CircleImageView;

public class QuestionsDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind(); null afterwards marks the bindings as already cleared.
   */
  private QuestionsDetailsActivity target;

  @UiThread
  public QuestionsDetailsActivity_ViewBinding(QuestionsDetailsActivity target) {
    // The decor view is the root of the whole window, so views anywhere in the activity's content
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionsDetailsActivity_ViewBinding(QuestionsDetailsActivity target, View source) {
    this.target = target;

    // The description string only names the field in the exception thrown when the id is missing
    // or the view has the wrong type.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.layoutMessage = Utils.findRequiredViewAsType(source, R.id.layoutMessage, "field 'layoutMessage'", RelativeLayout.class);
    target.imgLeft = Utils.findRequiredViewAsType(source, R.id.imgLeft, "field 'imgLeft'", ImageView.class);
    target.txtRight = Utils.findRequiredViewAsType(source, R.id.txtRight, "field 'txtRight'", TextView.class);
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.imgHead, "field 'imgHead'", CircleImageView.class);
    target.txtFrom = Utils.findRequiredViewAsType(source, R.id.txtFrom, "field 'txtFrom'", TextView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", TextView.class);
    target.layoutAttention = Utils.findRequiredViewAsType(source, R.id.layoutAttention, "field 'layoutAttention'", LinearLayout.class);
    target.txtContent = Utils.findRequiredViewAsType(source, R.id.txtContent, "field 'txtContent'", TextView.class);
    target.txtFabulous = Utils.findRequiredViewAsType(source, R.id.txtFabulous, "field 'txtFabulous'", TextView.class);
    target.editInput = Utils.findRequiredViewAsType(source, R.id.editInput, "field 'editInput'", EditText.class);
    target.imgEmoji = Utils.findRequiredViewAsType(source, R.id.imgEmoji, "field 'imgEmoji'", ImageView.class);
    // imgMessage is bound as an ImageButton, so the layout view with this id must be an
    // ImageButton or a subclass of it.
    target.imgMessage = Utils.findRequiredViewAsType(source, R.id.imgMessage, "field 'imgMessage'", ImageButton.class);
    target.txtMessageNum = Utils.findRequiredViewAsType(source, R.id.txtMessageNum, "field 'txtMessageNum'", TextView.class);
    target.imgCollection = Utils.findRequiredViewAsType(source, R.id.imgCollection, "field 'imgCollection'", ImageView.class);
    target.imgShare = Utils.findRequiredViewAsType(source, R.id.imgShare, "field 'imgShare'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionsDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so a repeated call fails on the check
    // above instead of clearing twice.
    this.target = null;

    target.txtTitle = null;
    target.recyclerView = null;
    target.layoutMessage = null;
    target.imgLeft = null;
    target.txtRight = null;
    target.imgHead = null;
    target.txtFrom = null;
    target.txtDate = null;
    target.layoutAttention = null;
    target.txtContent = null;
    target.txtFabulous = null;
    target.editInput = null;
    target.imgEmoji = null;
    target.imgMessage = null;
    target.txtMessageNum = null;
    target.imgCollection = null;
    target.imgShare = null;
  }
}
