/*
 * Loads a list of categories and turns it into a tabbed pager with one ArticleListFragment per
 * category. The request starts once the view exists. On success the cached list is replaced and a
 * fresh CategoryAdapter is built from it. The TabLayout is then linked to the pager and each tab
 * is given a custom view from the adapter. A page-change listener sends later selections back to
 * the adapter so it can restyle the tabs. mCategoryList and mAdapter are the shared state, and
 * both are replaced on each successful load.
 */
package com.zalbera.jjrb.caifu.ui.view.article;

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

import java.util.ArrayList;

import org.xutils.common.Callback;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.fragment_article)
public class TouziArticleFragment extends BaseFragment {
    @ViewInject(R.id.tabsArticleLayout)
    private TabLayout tabsArticleLayout;
    @ViewInject(R.id.viewpagerArticleView)
    private ViewPager viewpagerArticleView;

    /**
     * Cached copy of the last successful response. It is cleared and refilled before the pages are
     * built, so the adapter, the fragment list and the tab loop all follow the same order.
     */
    private ArrayList<Category> mCategoryList = new ArrayList<>();

    /**
     * Rebuilt on every successful load. The page-change listener reads this field when it fires,
     * so it always uses the latest adapter.
     */
    CategoryAdapter mAdapter;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loading starts here rather than earlier because the callback writes to the injected
        // pager and tab layout.
        loadData();
    }

    public void loadData() {
        // The request is sent with the fixed argument 2. Only onSuccess reacts, so after an error,
        // a cancel or a finish the tabs stay as they were.
        new GetArticleCategoryByPidReq(getActivity(), 2).execute(new Request.RequestCallback<ArrayList<Category>>() {
            @Override
            public void onSuccess(ArrayList<Category> categories) {
                // A null response leaves the existing list, pager and tabs unchanged.
                if (categories != null) {
                    mCategoryList.clear();
                    mCategoryList.addAll(categories);

                    ArrayList<BaseFragment> mFragmentList = new ArrayList<>();
                    for (Category category : mCategoryList) {
                        // isFocus is an int flag and only the value 1 becomes true; 0 or 2, for
                        // example, both give false.
                        mFragmentList.add(new ArticleListFragment(category.categoryId, category.isFocus == 1));
                    }

                    // The child fragment manager is used because the pages are nested inside this
                    // fragment.
                    mAdapter = new CategoryAdapter(getChildFragmentManager(), getActivity(), mCategoryList, mFragmentList);
                    viewpagerArticleView.setAdapter(mAdapter);

                    // setupWithViewPager rebuilds the tabs from the adapter, so the custom views
                    // must be set after this call.
                    tabsArticleLayout.setupWithViewPager(viewpagerArticleView);
                    //绑定自定义视图
                    for (int i=0;i< mCategoryList.size();i++) {
                        TabLayout.Tab tab = tabsArticleLayout.getTabAt(i);
                        // Each tab view is built with the pager's current position, which lets the
                        // adapter tell which tab is the selected one.
                        tab.setCustomView(mAdapter.getTabView(i, viewpagerArticleView.getCurrentItem()));
                    }

                    viewpagerArticleView.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int i, float v, int i1) {

                        }

                        @Override
                        public void onPageSelected(int i) {
                            // The new position is handed to the adapter, which updates the tab
                            // views.
                            mAdapter.updateTabView(tabsArticleLayout, i);
                        }

                        @Override
                        public void onPageScrollStateChanged(int i) {

                        }
                    });

                }
            }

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
