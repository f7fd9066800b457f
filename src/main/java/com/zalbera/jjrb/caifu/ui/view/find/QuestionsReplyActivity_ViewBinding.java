/*
 * Fills the ButterKnife-bound view fields of QuestionsReplyActivity and clears them again. The
 * one-argument constructor uses the activity's window decor view as the root, so it has to run
 * after setContentView. Each field is found by its id with findRequiredViewAsType, which throws
 * when the view is missing or has a different type. The field name in quotes is used in that error
 * message. unbind sets every field back to null and drops the target. A second unbind therefore
 * throws IllegalStateException instead of running again.
 */
package com.zalbera.jjrb.caifu.ui.view.find;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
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

public class QuestionsReplyActivity_ViewBinding implements Unbinder {
    private QuestionsReplyActivity target;

    @UiThread
    public QuestionsReplyActivity_ViewBinding(QuestionsReplyActivity target) {
        // The decor view contains the whole window, including the layout set with setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QuestionsReplyActivity_ViewBinding(QuestionsReplyActivity target, View source) {
        // target is stored first so that unbind knows which activity to clear.
        this.target = target;

        target.imgLeft = Utils.findRequiredViewAsType(source, R.id.imgLeft, "field 'imgLeft'", ImageView.class);
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
        target.txtRight = Utils.findRequiredViewAsType(source, R.id.txtRight, "field 'txtRight'", TextView.class);
        target.imgHead = Utils.findRequiredViewAsType(source, R.id.imgHead, "field 'imgHead'", CircleImageView.class);
        target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
        target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", TextView.class);
        target.imgReport = Utils.findRequiredViewAsType(source, R.id.imgReport, "field 'imgReport'", ImageView.class);
        target.txtContent = Utils.findRequiredViewAsType(source, R.id.txtContent, "field 'txtContent'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.editInput = Utils.findRequiredViewAsType(source, R.id.editInput, "field 'editInput'", EditText.class);
        target.imgEmoji = Utils.findRequiredViewAsType(source, R.id.imgEmoji, "field 'imgEmoji'", ImageView.class);
        target.imgMessage = Utils.findRequiredViewAsType(source, R.id.imgMessage, "field 'imgMessage'", ImageButton.class);
        target.txtMessageNum = Utils.findRequiredViewAsType(source, R.id.txtMessageNum, "field 'txtMessageNum'", TextView.class);
        target.layoutMessage = Utils.findRequiredViewAsType(source, R.id.layoutMessage, "field 'layoutMessage'", RelativeLayout.class);
        target.imgCollection = Utils.findRequiredViewAsType(source, R.id.imgCollection, "field 'imgCollection'", ImageView.class);
        target.imgShare = Utils.findRequiredViewAsType(source, R.id.imgShare, "field 'imgShare'", ImageView.class);
        target.viewEmoji = Utils.findRequiredViewAsType(source, R.id.viewEmoji, "field 'viewEmoji'", ViewPager.class);
        target.layoutEmoji = Utils.findRequiredViewAsType(source, R.id.layoutEmoji, "field 'layoutEmoji'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is read into a local and the field set to null before the views are cleared.
        // This marks the binding as used, so a repeated call fails the null check.
        QuestionsReplyActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgLeft = null;
        target.txtTitle = null;
        target.txtRight = null;
        target.imgHead = null;
        target.txtName = null;
        target.txtDate = null;
        target.imgReport = null;
        target.txtContent = null;
        target.recyclerView = null;
        target.editInput = null;
        target.imgEmoji = null;
        target.imgMessage = null;
        target.txtMessageNum = null;
        target.layoutMessage = null;
        target.imgCollection = null;
        target.imgShare = null;
        target.viewEmoji = null;
        target.layoutEmoji = null;
    }
}
