/*
 * Looks up eleven views in a FindFragment's layout by id and stores them in the fragment's fields,
 * then sets those fields back to null on unbind. The constructor needs the fragment's inflated
 * root as source, and unbind can run only once per instance.
 */
package com.zalbera.jjrb.caifu.ui.view.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalbera.jjrb.caifu.R;

public class FindFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment only while bound; unbind sets it to null, and that null is how a later
     * call recognises the bindings as cleared.
     */
    private FindFragment target;

    /**
     * Each lookup throws if source has no view with the id, or the view is not the given class,
     * and the quoted field name goes into the message. A layout that lacks any of these ids
     * therefore fails here rather than at first use.
     */
    @UiThread
    public FindFragment_ViewBinding(FindFragment target, View source) {
        this.target = target;

        target.txtCustomer = Utils.findRequiredViewAsType(source, R.id.txtCustomer, "field 'txtCustomer'", TextView.class);
        target.txtGroup = Utils.findRequiredViewAsType(source, R.id.txtGroup, "field 'txtGroup'", TextView.class);
        target.txtQuestions = Utils.findRequiredViewAsType(source, R.id.txtQuestions, "field 'txtQuestions'", TextView.class);
        target.txtActivity = Utils.findRequiredViewAsType(source, R.id.txtActivity, "field 'txtActivity'", TextView.class);
        target.txtInterview = Utils.findRequiredViewAsType(source, R.id.txtInterview, "field 'txtInterview'", TextView.class);
        target.layoutHotGroup = Utils.findRequiredViewAsType(source, R.id.layoutHotGroup, "field 'layoutHotGroup'", LinearLayout.class);
        target.layoutSelectedQuestions = Utils.findRequiredViewAsType(source, R.id.layoutSelectedQuestions, "field 'layoutSelectedQuestions'", LinearLayout.class);
        target.layoutActivityRegion = Utils.findRequiredViewAsType(source, R.id.layoutActivityRegion, "field 'layoutActivityRegion'", LinearLayout.class);
        target.recyclerViewGroup = Utils.findRequiredViewAsType(source, R.id.recyclerViewGroup, "field 'recyclerViewGroup'", RecyclerView.class);
        target.recyclerViewQuestions = Utils.findRequiredViewAsType(source, R.id.recyclerViewQuestions, "field 'recyclerViewQuestions'", RecyclerView.class);
        target.recyclerViewActivity = Utils.findRequiredViewAsType(source, R.id.recyclerViewActivity, "field 'recyclerViewActivity'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        FindFragment target = this.target;
        // A second unbind finds target already null and throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the references releases the old view tree while the fragment object itself can
        // live on.
        target.txtCustomer = null;
        target.txtGroup = null;
        target.txtQuestions = null;
        target.txtActivity = null;
        target.txtInterview = null;
        target.layoutHotGroup = null;
        target.layoutSelectedQuestions = null;
        target.layoutActivityRegion = null;
        target.recyclerViewGroup = null;
        target.recyclerViewQuestions = null;
        target.recyclerViewActivity = null;
    }
}
