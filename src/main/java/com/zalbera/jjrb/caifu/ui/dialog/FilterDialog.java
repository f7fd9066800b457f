/*
 * Shows a list of maps as a three-column grid near the top of the screen, handing both the list
 * and the MyEvent callback straight to FilterAdapter.
 */
package com.zalbera.jjrb.caifu.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.ui.adapter.FilterAdapter;
import com.zalbera.jjrb.caifu.ui.interfa.MyEvent;
import com.zalbera.jjrb.caifu.ui.widget.MarginDecoration;

import java.util.List;
import java.util.Map;

public class FilterDialog extends Dialog{
    List<Map<String, Object>> list;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    FilterAdapter adapter;
    Context context;
    MyEvent me;

    public FilterDialog(Context context, List<Map<String, Object>> list,MyEvent me){
        super(context);
        this.list=list;
        this.context=context;
        this.me=me;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_filter);
        // setLayout only changes window attributes, so it can run before binding; the grid setup
        // below needs recyclerView to be bound.
        setLayout();
        ButterKnife.bind(this);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        recyclerView.addItemDecoration(new MarginDecoration(context));
        // setHasFixedSize tells RecyclerView that changes to its items do not change its own size,
        // so it can skip relaying itself out.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(gridLayoutManager);
        adapter=new FilterAdapter(context,list,me);
        recyclerView.setAdapter(adapter);
    }


    /**
     * Sizes are raw pixels: 150 down from the top and 100 narrower than the screen, so a display
     * 1080 pixels wide gives a dialog 980 pixels wide.
     */
    private void setLayout(){
        getWindow().setGravity(Gravity.TOP);
        WindowManager m = getWindow().getWindowManager();
        DisplayMetrics dm = new DisplayMetrics();
        m.getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
        p.x = 0;
        p.y = 150;
        p.width = dm.widthPixels-100;
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(p);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
