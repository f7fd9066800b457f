/*
 * Shows the cash pages in a ViewPager with tabs, where CashPageAdapter supplies the pages and
 * their titles.
 */
package com.zalbera.jjrb.caifu.ui.view.user;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.ui.adapter.CashPageAdapter;
import com.zalbera.jjrb.caifu.ui.base.BaseActivity;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_my_cash)
public class MyCashActivity extends BaseActivity{

    @ViewInject(R.id.tabsMyCashLayout)
    TabLayout tabsMyCashLayout;

    @ViewInject(R.id.viewpagerMyCashView)
    ViewPager viewpagerMyCashView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView(){
        // The flag false is passed as-is to CashPageAdapter, which decides what it changes.
        viewpagerMyCashView.setAdapter(new CashPageAdapter(this, getSupportFragmentManager(), false));
        // Linking after setAdapter makes the tabs reflect the adapter's pages.
        tabsMyCashLayout.setupWithViewPager(viewpagerMyCashView);
    }


    @Event(R.id.imgMyCashBack)
    private void back(View v){
        finish();
    }
}
