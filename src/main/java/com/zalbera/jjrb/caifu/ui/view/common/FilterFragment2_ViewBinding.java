/*
 * Connects FilterFragment2's view fields to the views under a given root and later releases them.
 * The constructor looks up each id under source, checks its type and assigns it to the target's
 * field. unbind nulls every one of those fields and drops the target. Call the constructor once
 * the fragment's layout exists; unbind may run only once per binding, since a second call throws.
 */
package com.zalbera.jjrb.caifu.ui.view.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalbera.jjrb.caifu.R;

public class FilterFragment2_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; a null value marks the bindings as already cleared.
     */
    private FilterFragment2 target;

    /**
     * Must run on the UI thread, after source holds the inflated layout containing every id used
     * below.
     */
    @UiThread
    public FilterFragment2_ViewBinding(FilterFragment2 target, View source) {
        this.target = target;

        // A missing view or one of the wrong class fails here with an IllegalStateException naming
        // the quoted field, so the layout and these fields must change together.
        target.editSearch = Utils.findRequiredViewAsType(source, R.id.editSearch, "field 'editSearch'", EditText.class);
        target.txtTitle1 = Utils.findRequiredViewAsType(source, R.id.txtTitle1, "field 'txtTitle1'", TextView.class);
        // The nine option lists are bound as plain RecyclerView, so their adapters and layout
        // managers are set elsewhere.
        target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView1, "field 'recyclerView1'", RecyclerView.class);
        target.layout1 = Utils.findRequiredViewAsType(source, R.id.layout1, "field 'layout1'", RelativeLayout.class);
        // The reset and confirm buttons use underscore ids that differ from their field names.
        target.btnReset = Utils.findRequiredViewAsType(source, R.id.btn_reset, "field 'btnReset'", Button.class);
        target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
        target.txtTitle2 = Utils.findRequiredViewAsType(source, R.id.txtTitle2, "field 'txtTitle2'", TextView.class);
        target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView2'", RecyclerView.class);
        target.layout2 = Utils.findRequiredViewAsType(source, R.id.layout2, "field 'layout2'", RelativeLayout.class);
        // Sections 1 to 9 each bind a title, an expand icon, a list and a container layout; for
        // sections 1 to 3 the icons are bound after the layouts.
        target.txtTitle3 = Utils.findRequiredViewAsType(source, R.id.txtTitle3, "field 'txtTitle3'", TextView.class);
        target.recyclerView3 = Utils.findRequiredViewAsType(source, R.id.recyclerView3, "field 'recyclerView3'", RecyclerView.class);
        target.layout3 = Utils.findRequiredViewAsType(source, R.id.layout3, "field 'layout3'", RelativeLayout.class);
        // The first three expand icons are bound together here rather than inside their sections.
        target.imgOpen1 = Utils.findRequiredViewAsType(source, R.id.imgOpen1, "field 'imgOpen1'", ImageView.class);
        target.imgOpen2 = Utils.findRequiredViewAsType(source, R.id.imgOpen2, "field 'imgOpen2'", ImageView.class);
        target.imgOpen3 = Utils.findRequiredViewAsType(source, R.id.imgOpen3, "field 'imgOpen3'", ImageView.class);
        // From section 4 onward each section binds title, icon, list and layout in that order.
        target.txtTitle4 = Utils.findRequiredViewAsType(source, R.id.txtTitle4, "field 'txtTitle4'", TextView.class);
        target.imgOpen4 = Utils.findRequiredViewAsType(source, R.id.imgOpen4, "field 'imgOpen4'", ImageView.class);
        target.recyclerView4 = Utils.findRequiredViewAsType(source, R.id.recyclerView4, "field 'recyclerView4'", RecyclerView.class);
        target.layout4 = Utils.findRequiredViewAsType(source, R.id.layout4, "field 'layout4'", RelativeLayout.class);
        target.txtTitle5 = Utils.findRequiredViewAsType(source, R.id.txtTitle5, "field 'txtTitle5'", TextView.class);
        target.imgOpen5 = Utils.findRequiredViewAsType(source, R.id.imgOpen5, "field 'imgOpen5'", ImageView.class);
        target.recyclerView5 = Utils.findRequiredViewAsType(source, R.id.recyclerView5, "field 'recyclerView5'", RecyclerView.class);
        target.layout5 = Utils.findRequiredViewAsType(source, R.id.layout5, "field 'layout5'", RelativeLayout.class);
        // A new section needs its four fields bound here and cleared again in unbind.
        target.txtTitle6 = Utils.findRequiredViewAsType(source, R.id.txtTitle6, "field 'txtTitle6'", TextView.class);
        target.imgOpen6 = Utils.findRequiredViewAsType(source, R.id.imgOpen6, "field 'imgOpen6'", ImageView.class);
        target.recyclerView6 = Utils.findRequiredViewAsType(source, R.id.recyclerView6, "field 'recyclerView6'", RecyclerView.class);
        target.layout6 = Utils.findRequiredViewAsType(source, R.id.layout6, "field 'layout6'", RelativeLayout.class);
        target.txtTitle7 = Utils.findRequiredViewAsType(source, R.id.txtTitle7, "field 'txtTitle7'", TextView.class);
        target.imgOpen7 = Utils.findRequiredViewAsType(source, R.id.imgOpen7, "field 'imgOpen7'", ImageView.class);
        target.recyclerView7 = Utils.findRequiredViewAsType(source, R.id.recyclerView7, "field 'recyclerView7'", RecyclerView.class);
        target.layout7 = Utils.findRequiredViewAsType(source, R.id.layout7, "field 'layout7'", RelativeLayout.class);
        target.txtTitle8 = Utils.findRequiredViewAsType(source, R.id.txtTitle8, "field 'txtTitle8'", TextView.class);
        target.imgOpen8 = Utils.findRequiredViewAsType(source, R.id.imgOpen8, "field 'imgOpen8'", ImageView.class);
        target.recyclerView8 = Utils.findRequiredViewAsType(source, R.id.recyclerView8, "field 'recyclerView8'", RecyclerView.class);
        target.layout8 = Utils.findRequiredViewAsType(source, R.id.layout8, "field 'layout8'", RelativeLayout.class);
        // The last section; any view added to the fragment needs a line here and a matching one in
        // unbind.
        target.txtTitle9 = Utils.findRequiredViewAsType(source, R.id.txtTitle9, "field 'txtTitle9'", TextView.class);
        target.imgOpen9 = Utils.findRequiredViewAsType(source, R.id.imgOpen9, "field 'imgOpen9'", ImageView.class);
        target.recyclerView9 = Utils.findRequiredViewAsType(source, R.id.recyclerView9, "field 'recyclerView9'", RecyclerView.class);
        target.layout9 = Utils.findRequiredViewAsType(source, R.id.layout9, "field 'layout9'", RelativeLayout.class);
    }

    /**
     * Overrides must call super so that the fields below are still cleared.
     */
    @Override
    @CallSuper
    public void unbind() {
        FilterFragment2 target = this.target;
        // A second call fails here, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are cleared, so later calls always see the
        // cleared state.
        this.target = null;

        // Every field set in the constructor is nulled so the fragment keeps no references to the
        // released views.
        target.editSearch = null;
        target.txtTitle1 = null;
        target.recyclerView1 = null;
        target.layout1 = null;
        target.btnReset = null;
        target.btnConfirm = null;
        target.txtTitle2 = null;
        target.recyclerView2 = null;
        target.layout2 = null;
        target.txtTitle3 = null;
        target.recyclerView3 = null;
        target.layout3 = null;
        // The expand icons are nulled in the same order they were bound.
        target.imgOpen1 = null;
        target.imgOpen2 = null;
        target.imgOpen3 = null;
        target.txtTitle4 = null;
        target.imgOpen4 = null;
        target.recyclerView4 = null;
        target.layout4 = null;
        // Sections 5 to 9 are cleared title, icon, list, layout, matching their binding order.
        target.txtTitle5 = null;
        target.imgOpen5 = null;
        target.recyclerView5 = null;
        target.layout5 = null;
        target.txtTitle6 = null;
        target.imgOpen6 = null;
        target.recyclerView6 = null;
        target.layout6 = null;
        target.txtTitle7 = null;
        target.imgOpen7 = null;
        target.recyclerView7 = null;
        target.layout7 = null;
        target.txtTitle8 = null;
        target.imgOpen8 = null;
        target.recyclerView8 = null;
        target.layout8 = null;
        target.txtTitle9 = null;
        target.imgOpen9 = null;
        target.recyclerView9 = null;
        // After this last field, the fragment holds none of the views from source.
        target.layout9 = null;
    }
}
