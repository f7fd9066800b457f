/*
 * Builds a three-tab pager of cash lists, one CashListFragment per entry in titles, and keeps the
 * custom tab views in step with the selected page. initView fills matching category and fragment
 * lists and hands both to CategoryAdapter. It then links the TabLayout to the ViewPager and swaps
 * in custom tab views, which a page listener refreshes.
 */
package com.zalbera.jjrb.caifu.ui.view.cash;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.data.entity.Category;
import com.zalbera.jjrb.caifu.ui.adapter.CategoryAdapter;
import com.zalbera.jjrb.caifu.ui.base.BaseFragment;

import java.util.ArrayList;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.fragment_cash)
public class CashFragment extends BaseFragment {

    /**
     * A title's index becomes both its tab position and the "type" argument of its list fragment.
     */
    public static int[] titles = {R.string.app_cash_bank, R.string.app_cash_fund, R.string.app_cash_trust};

    @ViewInject(R.id.tabsCashLayout)
    TabLayout tabsCashLayout;
    @ViewInject(R.id.viewpagerCashView)
    ViewPager viewpagerCashView;

    ArrayList<BaseFragment> mFragmentList = new ArrayList<>();
    ArrayList<Category> mCategoryList = new ArrayList<>();
    CategoryAdapter mCashPageAdapter;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void initView() {
        // Both lists are fields, so clearing them keeps a repeat onViewCreated on the same
        // fragment from doubling the tabs and pages.
        mCategoryList.clear();
        mFragmentList.clear();
        for (int i = 0; i < titles.length; i++) {
            mCategoryList.add(new Category(getString(titles[i])));
            BaseFragment listViewFragment = new CashListFragment();
            Bundle b = new Bundle();
            // Each list gets its tab index as type (0, 1 and 2 for the three titles), and
            // loadHeader is set true for all.
            b.putInt("type", i);
            b.putBoolean("loadHeader", true);
            listViewFragment.setArguments(b);
            mFragmentList.add(listViewFragment);
        }
        mCashPageAdapter = new CategoryAdapter(getChildFragmentManager(), getActivity(), mCategoryList, mFragmentList);
        viewpagerCashView.setAdapter(mCashPageAdapter);
        tabsCashLayout.setupWithViewPager(viewpagerCashView);

        // Runs after setupWithViewPager, which builds the tabs from the adapter. The current item
        // is passed so the selected tab gets its selected look from the start.
        for (int i = 0; i < mCategoryList.size(); i++) {
            TabLayout.Tab tab = tabsCashLayout.getTabAt(i);
            tab.setCustomView(mCashPageAdapter.getTabView(i, viewpagerCashView.getCurrentItem()));
        }

        viewpagerCashView.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Restyles the tabs for the newly chosen page.
                mCashPageAdapter.updateTabView(tabsCashLayout, position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
