/*
 * Looks up the nineteen views that MineFragment declares with @BindView and writes them into its
 * fields, then sets them all back to null on unbind. MineFragment gets this object from
 * ButterKnife.bind in onCreateView and calls unbind in onDestroyView, so every view it uses
 * between those two points comes from here.
 */
package com.zalbera.jjrb.caifu.ui.view.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.ui.widget.CircleImageView;

public class MineFragment_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind; unbind checks this null to refuse a second
     * call.
     */
    private MineFragment target;

    /**
     * Each id must be present in source, and its view must be the stated class. A missing id or a
     * mismatched type throws with the quoted field name in the message, so a layout change
     * surfaces as soon as the fragment binds rather than at first use.
     */
    @UiThread
    public MineFragment_ViewBinding(MineFragment target, View source) {
        this.target = target;

        target.layoutCollection = Utils.findRequiredViewAsType(source, R.id.layoutCollection, "field 'layoutCollection'", LinearLayout.class);
        target.layoutAttention = Utils.findRequiredViewAsType(source, R.id.layoutAttention, "field 'layoutAttention'", LinearLayout.class);
        target.layoutHistory = Utils.findRequiredViewAsType(source, R.id.layoutHistory, "field 'layoutHistory'", LinearLayout.class);
        target.layoutGroup = Utils.findRequiredViewAsType(source, R.id.layoutGroup, "field 'layoutGroup'", LinearLayout.class);
        target.layoutMyQuestion = Utils.findRequiredViewAsType(source, R.id.layoutMyQuestion, "field 'layoutMyQuestion'", LinearLayout.class);
        target.layoutMessage = Utils.findRequiredViewAsType(source, R.id.layoutMessage, "field 'layoutMessage'", LinearLayout.class);
        target.layoutAssets = Utils.findRequiredViewAsType(source, R.id.layoutAssets, "field 'layoutAssets'", LinearLayout.class);
        target.layoutId = Utils.findRequiredViewAsType(source, R.id.layoutId, "field 'layoutId'", LinearLayout.class);
        target.layoutInvest = Utils.findRequiredViewAsType(source, R.id.layoutInvest, "field 'layoutInvest'", LinearLayout.class);
        target.layoutSettings = Utils.findRequiredViewAsType(source, R.id.layoutSettings, "field 'layoutSettings'", LinearLayout.class);
        target.layoutHelp = Utils.findRequiredViewAsType(source, R.id.layoutHelp, "field 'layoutHelp'", LinearLayout.class);
        target.txtLogout = Utils.findRequiredViewAsType(source, R.id.txtLogout, "field 'txtLogout'", TextView.class);
        target.txtTest = Utils.findRequiredViewAsType(source, R.id.txtTest, "field 'txtTest'", TextView.class);
        target.nickName = Utils.findRequiredViewAsType(source, R.id.nickName, "field 'nickName'", TextView.class);
        target.financeVerified = Utils.findRequiredViewAsType(source, R.id.financeVerified, "field 'financeVerified'", TextView.class);
        target.investVerified = Utils.findRequiredViewAsType(source, R.id.investVerified, "field 'investVerified'", TextView.class);
        target.startupVerified = Utils.findRequiredViewAsType(source, R.id.startupVerified, "field 'startupVerified'", TextView.class);
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", ScrollView.class);
        // The avatar is checked against the app's own CircleImageView class, so the layout has to
        // declare that widget under imgHead, not a plain ImageView.
        target.imgHead = Utils.findRequiredViewAsType(source, R.id.imgHead, "field 'imgHead'", com.zalbera.jjrb.caifu.ui.widget.CircleImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        MineFragment target = this.target;
        // Calling unbind again throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the fragment's references to the old view tree. MineFragment
        // code that runs after this finds these fields null until the next bind.
        target.layoutCollection = null;
        target.layoutAttention = null;
        target.layoutHistory = null;
        target.layoutGroup = null;
        target.layoutMyQuestion = null;
        target.layoutMessage = null;
        target.layoutAssets = null;
        target.layoutId = null;
        target.layoutInvest = null;
        target.layoutSettings = null;
        target.layoutHelp = null;
        target.txtLogout = null;
        target.txtTest = null;
        target.nickName = null;
        target.financeVerified = null;
        target.investVerified = null;
        target.startupVerified = null;
        target.nestedScrollView = null;
        target.imgHead = null;
    }
}
