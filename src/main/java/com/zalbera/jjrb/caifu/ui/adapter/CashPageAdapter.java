/*
 * Supplies one page per entry in titles, three in all. Each page is a new CashListFragment whose
 * arguments carry its position as "type" and the shared loadHeader flag.
 */
package com.zalbera.jjrb.caifu.ui.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.ui.view.cash.CashListFragment;

/**
 * @Description 资金相关fragment集合
 **/
public class CashPageAdapter extends FragmentPagerAdapter {
    //分类标题
    public static int[] titles = new int[]{
            R.string.app_cash_bank,
            R.string.app_cash_fund,
            R.string.app_cash_trust
    };

    Context context;

    /**
     * 是否加载头部
     */
    boolean loadHeader;

    public CashPageAdapter(Context context, FragmentManager fm, boolean loadHeader) {
        super(fm);
        this.context = context;
        this.loadHeader = loadHeader;
    }

    @Override
    public Fragment getItem(int position) {
        // Page 0 gets type 0 and the first title, and page 2 gets type 2 and the third title, so
        // the order of titles and the type values must stay aligned.
        CashListFragment fragment = new CashListFragment();
        Bundle b = new Bundle();
        b.putInt("type", position);
        b.putBoolean("loadHeader", loadHeader);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The title is resolved through the context on each call.
        return context.getString(titles[position]);
    }

}
