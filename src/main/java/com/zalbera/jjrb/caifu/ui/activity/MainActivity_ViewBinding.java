/*
 * Connects MainActivity's @BindView fields and its @OnClick method to views. The constructor looks
 * up each required view by id, casts it to the field's type and stores it, and gives the three
 * clickable views a debouncing listener that forwards to onViewClicked. unbind reverses this by
 * nulling the fields and removing the listeners, and may run only once per binding.
 */
package com.zalbera.jjrb.caifu.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalbera.jjrb.caifu.R;

public class MainActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; null marks these bindings as already released.
     */
    private MainActivity target;

    /**
     * Kept apart from target's fields so unbind can still remove the listeners after those fields
     * are nulled.
     */
    private View imgSearchView;
    private View imgMessageView;
    private View txtMessageNumView;

    @UiThread
    public MainActivity_ViewBinding(MainActivity target) {
        // Searches from the window's decor view, so every id must already be in the content set by
        // setContentView; onCreate binds after that call.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing, with this text naming the field and
        // method; castView then checks that the view is an ImageButton.
        view = Utils.findRequiredView(source, R.id.imgSearch, "field 'imgSearch' and method 'onViewClicked'");
        target.imgSearch = Utils.castView(view, R.id.imgSearch, "field 'imgSearch'", ImageButton.class);
        imgSearchView = view;
        // DebouncingOnClickListener ignores rapid repeat taps, so a quick double tap calls
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Views with no click handler use findRequiredViewAsType, which finds and casts in one
        // call.
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.imgMessage, "field 'imgMessage' and method 'onViewClicked'");
        target.imgMessage = Utils.castView(view, R.id.imgMessage, "field 'imgMessage'", ImageButton.class);
        imgMessageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.txtMessageNum, "field 'txtMessageNum' and method 'onViewClicked'");
        target.txtMessageNum = Utils.castView(view, R.id.txtMessageNum, "field 'txtMessageNum'", TextView.class);
        txtMessageNumView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.layoutHead = Utils.findRequiredViewAsType(source, R.id.layoutHead, "field 'layoutHead'", RelativeLayout.class);
        target.imgMainUser = Utils.findRequiredViewAsType(source, R.id.imgMainUser, "field 'imgMainUser'", ImageView.class);
        target.imgMainUserYellowPoint = Utils.findRequiredViewAsType(source, R.id.imgMainUserYellowPoint, "field 'imgMainUserYellowPoint'", ImageView.class);
        target.tvMainModule = Utils.findRequiredViewAsType(source, R.id.tvMainModule, "field 'tvMainModule'", TextView.class);
        target.tvMainTitle = Utils.findRequiredViewAsType(source, R.id.tvMainTitle, "field 'tvMainTitle'", TextView.class);
        target.imgMainPublish = Utils.findRequiredViewAsType(source, R.id.imgMainPublish, "field 'imgMainPublish'", ImageView.class);
        target.imgMainSearch = Utils.findRequiredViewAsType(source, R.id.imgMainSearch, "field 'imgMainSearch'", ImageView.class);
        target.layoutMainAppbarView = Utils.findRequiredViewAsType(source, R.id.layoutMainAppbarView, "field 'layoutMainAppbarView'", RelativeLayout.class);
        target.frameMainLayout = Utils.findRequiredViewAsType(source, R.id.frameMainLayout, "field 'frameMainLayout'", FrameLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        MainActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgSearch = null;
        target.txtTitle = null;
        target.imgMessage = null;
        target.txtMessageNum = null;
        target.layoutHead = null;
        target.imgMainUser = null;
        target.imgMainUserYellowPoint = null;
        target.tvMainModule = null;
        target.tvMainTitle = null;
        target.imgMainPublish = null;
        target.imgMainSearch = null;
        target.layoutMainAppbarView = null;
        target.frameMainLayout = null;

        // The anonymous listeners capture target, so removing them stops the views from keeping
        // the activity reachable.
        imgSearchView.setOnClickListener(null);
        imgSearchView = null;
        imgMessageView.setOnClickListener(null);
        imgMessageView = null;
        txtMessageNumView.setOnClickListener(null);
        txtMessageNumView = null;
    }
}
