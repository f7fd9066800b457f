/*
 * Builds a tabbed pager of project pages: two fixed tabs from pageTitles, plus a third when
 * GetArticleCategoryByPidReq, called with 3, returns at least one category. onViewCreated fills
 * mCategoryList with the fixed titles and then calls loadData. The request callback calls
 * initView, which pairs each category with a fragment by position and attaches the adapter, tabs
 * and custom tab views. reload is passed on only to child fragments that are visible.
 */
package com.zalbera.jjrb.caifu.ui.view.project;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.data.entity.Category;
import com.zalbera.jjrb.caifu.data.io.Request;
import com.zalbera.jjrb.caifu.data.io.article.GetArticleCategoryByPidReq;
import com.zalbera.jjrb.caifu.ui.adapter.CategoryAdapter;
import com.zalbera.jjrb.caifu.ui.base.BaseFragment;
import com.zalbera.jjrb.caifu.ui.view.article.ArticleListFragment;

import java.util.ArrayList;

import org.xutils.common.Callback;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.fragment_project) public class ProjectFragment extends BaseFragment {

    @ViewInject(R.id.tabsProjectLayout)
    TabLayout tabsProjectLayout;
    @ViewInject(R.id.viewpagerProjectView)
    ViewPager viewpagerProjectView;
    @ViewInject(R.id.tvProjectAppbarTitle)
    TextView  tvProjectAppbarTitle;

    /**
     * Titles of the fixed tabs, in tab order. In initView, position 0 maps to
     * ProjectFilterFragment and position 1 to ProjectListFragment.
     */
    int[]                  pageTitles        = {
                                                     R.string.app_project_filter,
                                                     R.string.app_project_store};
    ArrayList<Category>    mCategoryList;
    /**
     * Kept parallel to mCategoryList, so the fragment at index i belongs to tab i.
     */
    ArrayList<BaseFragment> mFragmentList    = new ArrayList<>();

    CategoryAdapter mProjectFragmentAdapter;

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mCategoryList = new ArrayList<>();
        for (int i : pageTitles) {
            mCategoryList.add(new Category(getString(i)));
        }
        loadData();
    }

    @Override public void reload() {
        super.reload();
        for (BaseFragment fragment : mFragmentList) {
            // Hidden pages are not reloaded here.
            if (fragment.isVisible()){
                fragment.reload();
            }
        }
    }

    @Event(R.id.imgProjectBack) private void back(View view) {
    }

    private void loadData() {
        new GetArticleCategoryByPidReq(getActivity(), 3).execute(new Request.RequestCallback<ArrayList<Category>>() {
            @Override public void onSuccess(ArrayList<Category> categories) {
                // The first server category becomes the third tab
                if (categories != null && categories.size() > 0) {
                    mCategoryList.add(categories.get(0));
                }
                // Tabs are still built when the server returns nothing, giving only the two fixed
                // pages, and so they are on error.
                initView();
            }

            // On error the two fixed tabs are still built.
            @Override public void onError(Throwable ex, boolean isOnCallback) {
                initView();
            }

            // A cancelled request builds no tabs, because only onSuccess and onError call
            // initView.
            @Override public void onCancelled(Callback.CancelledException cex) {

            }

            @Override public void onFinished() {

            }
        });
    }

    private void initView() {
        BaseFragment fragment;
        // Cleared first so the list holds one fragment per category.
        mFragmentList.clear();
        for (int i = 0; i < mCategoryList.size(); i++) {

            fragment = new ProjectFilterFragment();
            switch (i) {
                case 0:
                    fragment = new ProjectFilterFragment();
                    break;

                case 1:
                    fragment = new ProjectListFragment();
                    break;

                case 2:
                    // The third tab shows articles from the server category's categoryId.
                    fragment = new ArticleListFragment(mCategoryList.get(i).categoryId, false);
                break;

            }
            mFragmentList.add(fragment);
        }

        // The child fragment manager makes the page fragments children of this fragment.
        mProjectFragmentAdapter = new CategoryAdapter(getChildFragmentManager(), getActivity(), mCategoryList, mFragmentList);
        viewpagerProjectView.setAdapter(mProjectFragmentAdapter);
        tabsProjectLayout.setupWithViewPager(viewpagerProjectView);
        for (int i = 0; i < mCategoryList.size(); i++) {
            TabLayout.Tab tab = tabsProjectLayout.getTabAt(i);
            // Each tab gets a custom view. getTabView receives the current pager item together
            // with the tab index.
            tab.setCustomView(mProjectFragmentAdapter.getTabView(i, viewpagerProjectView.getCurrentItem()));
        }

        viewpagerProjectView.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override public void onPageSelected(int position) {
                // Tab custom views are refreshed through the adapter whenever the page changes,
                // whether by swiping or by tapping a tab linked by setupWithViewPager.
                mProjectFragmentAdapter.updateTabView(tabsProjectLayout, position);
            }

            @Override public void onPageScrollStateChanged(int state) {

            }
        });
    }


}
