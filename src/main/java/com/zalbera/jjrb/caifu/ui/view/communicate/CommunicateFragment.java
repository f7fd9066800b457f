/*
 * Builds a two-tab screen with a question page and a group page. Once the view exists, parallel
 * lists of tab titles and page fragments feed a CategoryAdapter for the ViewPager, and the
 * TabLayout is linked to that pager. Each tab then gets a custom view from the adapter, and a page
 * listener has the adapter update the tab views whenever the selected page changes.
 */
package com.zalbera.jjrb.caifu.ui.view.communicate;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.data.entity.Category;
import com.zalbera.jjrb.caifu.ui.adapter.CategoryAdapter;
import com.zalbera.jjrb.caifu.ui.base.BaseFragment;
import com.zalbera.jjrb.caifu.ui.view.group.GroupFragment;
import com.zalbera.jjrb.caifu.ui.view.question.QuestionFragment;

import java.util.ArrayList;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.fragment_communicate)
public class CommunicateFragment extends BaseFragment {
    @ViewInject(R.id.tabsCommunicateLayout)
    TabLayout tabsCommunicateLayout;
    @ViewInject(R.id.viewpagerCommunicateView)
    ViewPager viewpagerCommunicateView;

    CategoryAdapter mAdapter;

    /**
     * Title order must match the order in which fragments are added in initView, since the adapter
     * reads both lists by the same index.
     */
    int[] pageTitles = {R.string.action_question, R.string.action_group};

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void initView() {
        final ArrayList<Category> mCategoryList = new ArrayList<>();
        ArrayList<BaseFragment> mFragmentList = new ArrayList<>();

        for (int title : pageTitles) {
            mCategoryList.add(new Category(getString(title)));
        }

        mFragmentList.add(new QuestionFragment());
        mFragmentList.add(new GroupFragment());

        // The child fragment manager keeps the page fragments nested under this fragment rather
        // than under the activity.
        mAdapter = new CategoryAdapter(getChildFragmentManager(), getActivity(), mCategoryList, mFragmentList);
        viewpagerCommunicateView.setAdapter(mAdapter);
        tabsCommunicateLayout.setupWithViewPager(viewpagerCommunicateView);

        // Custom views are set after setupWithViewPager, because that call builds the tabs from
        // the adapter; each view gets the pager's current index so it is created knowing which
        // page is selected.
        for (int i = 0; i < mCategoryList.size(); i++) {
            TabLayout.Tab tab = tabsCommunicateLayout.getTabAt(i);
            tab.setCustomView(mAdapter.getTabView(i, viewpagerCommunicateView.getCurrentItem()));
        }

        viewpagerCommunicateView.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mAdapter.updateTabView(tabsCommunicateLayout, position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
