/*
 * Tabbed list of activity categories. A local entry with id 0 and the app_activity_apply label is
 * placed first. Categories fetched with GetArticleCategoryByPidReq are appended after it. Each
 * category becomes one page: index 0 gets an ActListFragment and every later index an
 * ArticleListFragment. The pages feed a CategoryAdapter that drives both the ViewPager and the
 * TabLayout's custom tab views. reload passes the refresh on to child pages that are currently
 * visible.
 */
package com.zalbera.jjrb.caifu.ui.view.act;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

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
import org.xutils.view.annotation.ViewInject;

/**
 * 活动
 */
@ContentView(R.layout.fragment_act)
public class ActFragment extends BaseFragment {

    @ViewInject(R.id.tabsArticleLayout)
    private TabLayout tabsArticleLayout;
    @ViewInject(R.id.viewpagerArticleView)
    private ViewPager viewpagerArticleView;

    CategoryAdapter mAdapter;

    /**
     * Index 0 is always the local entry added in onViewCreated, because it is added before
     * loadData appends the fetched categories.
     */
    private ArrayList<Category> mCategoryList = new ArrayList<>();
    /**
     * Kept in the same order as mCategoryList, one fragment per category.
     */
    ArrayList<BaseFragment> mFragmentList = new ArrayList<>();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The local entry must be added before loadData, since the page loop gives an
        // ActListFragment only to index 0.
        Category c = new Category();
        c.categoryId = 0;
        c.categoryName = getString(R.string.app_activity_apply);
        mCategoryList.add(c);

        loadData();
    }

    @Override
    public void reload() {
        super.reload();

        // Hidden pages are skipped; only the page the user can currently see is reloaded.
        for (BaseFragment fragment : mFragmentList) {
            if (fragment.isVisible()) {
                fragment.reload();
            }
        }
    }

    /**
     * 加载数据
     */
    public void loadData() {
        // Passes 4 to the category request; the result arrives in onSuccess.
        new GetArticleCategoryByPidReq(getActivity(), 4).execute(new Request.RequestCallback<ArrayList<Category>>() {
            @Override
            public void onSuccess(ArrayList<Category> list) {
                // If the list is null no adapter is set, so even the local entry gets no page or
                // tab.
                if (list != null) {
                    mCategoryList.addAll(list);

                    for (int i = 0; i < mCategoryList.size(); i++) {
                        if (i == 0) {
                            // isFocus == 1 turns the server's int flag into the boolean the
                            // fragment constructors take.
                            mFragmentList.add(new ActListFragment(mCategoryList.get(i).categoryId, mCategoryList.get(i).isFocus == 1));
                        } else {
                            mFragmentList.add(new ArticleListFragment(mCategoryList.get(i).categoryId, mCategoryList.get(i).isFocus == 1));
                        }
                    }

                    mAdapter = new CategoryAdapter(getChildFragmentManager(), getActivity(), mCategoryList, mFragmentList);
                    // Attaching the adapter before setupWithViewPager lets the TabLayout create
                    // its tabs from the adapter's pages.
                    viewpagerArticleView.setAdapter(mAdapter);
                    tabsArticleLayout.setupWithViewPager(viewpagerArticleView);

                    for (int i = 0; i < mCategoryList.size(); i++) {
                        TabLayout.Tab tab = tabsArticleLayout.getTabAt(i);
                        // Each tab gets a custom view from the adapter, built with the current
                        // page index, which is 0 right after setup.
                        tab.setCustomView(mAdapter.getTabView(i, viewpagerArticleView.getCurrentItem()));
                    }

                    viewpagerArticleView.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                        @Override
                        public void onPageSelected(int position) {
                            // When the page changes, the adapter redraws the tab views for the new
                            // position so the tabs follow swipes as well as taps.
                            mAdapter.updateTabView(tabsArticleLayout, position);
                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {
                        }

                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        }
                    });
                }
            }

            // Failures leave the pager empty and give the user no message.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });
    }
}
