/*
 * Shows three asset tabs (statistics, trading record and money management) as pages of a ViewPager
 * linked to a TabLayout. The titles array sets both the page count and each tab label, and getItem
 * builds the fragment for each position in the same order.
 */
package com.zalbera.jjrb.caifu.ui.view.user;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.ui.base.BaseActivity;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_my_assets)
public class MyAssetsActivity extends BaseActivity {

    @ViewInject(R.id.tabsMyAssetsLayout)
    TabLayout tabsMyAssetsLayout;
    @ViewInject(R.id.viewpagerMyAssetsView)
    ViewPager viewpagerMyAssetsView;

    /**
     * The order must match the cases in getItem: index 0 statistics, 1 trading record, 2 money
     * management.
     */
    int[] titles = {R.string.app_assets_statistics, R.string.app_trading_record, R.string.app_money_manage};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView(){
        viewpagerMyAssetsView.setAdapter(new AssetsPagerAdapter(getSupportFragmentManager()));
        // The tabs are built from the adapter's page count and getPageTitle.
        tabsMyAssetsLayout.setupWithViewPager(viewpagerMyAssetsView);
    }


    class AssetsPagerAdapter extends FragmentPagerAdapter {

        public AssetsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // With getCount at 3 only positions 0 to 2 are asked for; the default case falls back
            // to the statistics page.
            Fragment fragment;
            switch (position){
                case 0:
                    fragment = new AssetsStatisticsFragment();
                    break;
                case 1:
                    fragment = new TradingRecordFragment();
                    break;
                case 2:
                    fragment = new MoneyManageFragment();
                    break;
                default:
                    fragment = new AssetsStatisticsFragment();
                    break;
            }
            return fragment;
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return getString(titles[position]);
        }
    }

    @Event(R.id.imgMyAssetsBack)
    private void back(View v){
        finish();
    }
}
