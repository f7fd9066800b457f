/*
 * Shows article categories as tabs over a pager that holds one ArticleListFragment page per
 * category. The categories come first from a JSON copy cached in preferences under "channels".
 * Only when that cache is empty does it ask the server for categories with parent ID 1, cache the
 * result and build the pager. Building the pager reuses existing pages by index, picks the tab
 * mode, attaches custom tab views and then reloads the visible pages. An EventBus channel event
 * runs the same load again, and the more button opens channel management.
 */
package com.zalbera.jjrb.caifu.ui.view.index;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.data.entity.Category;
import com.zalbera.jjrb.caifu.data.entity.Event.CategoryEvent;
import com.zalbera.jjrb.caifu.data.io.Request;
import com.zalbera.jjrb.caifu.data.io.article.GetArticleCategoryByPidReq;
import com.zalbera.jjrb.caifu.ui.UIHelper;
import com.zalbera.jjrb.caifu.ui.adapter.CategoryAdapter;
import com.zalbera.jjrb.caifu.ui.base.BaseFragment;
import com.zalbera.jjrb.caifu.ui.view.article.ArticleListFragment;
import com.zalbera.jjrb.caifu.utils.LogTool;
import com.zalbera.jjrb.caifu.xmpp.util.PreferenceUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.common.Callback;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.fragment_article)
public class ArticleFragment extends BaseFragment {
    @ViewInject(R.id.tabsArticleLayout)
    private TabLayout tabsArticleLayout;

    @ViewInject(R.id.viewpagerArticleView)
    private ViewPager viewpagerArticleView;
    /**
     * Pages in tab order. The list is kept across rebuilds, so loadData can run again without
     * discarding pages already created.
     */
    ArrayList<BaseFragment> mFragmentList = new ArrayList<>();
    /**
     * Categories in tab order. Index i matches page i in mFragmentList and tab i.
     */
    private ArrayList<Category> mCategoryList;
    CategoryAdapter mAdapter;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        LogTool.INSTANCE.i("ArticleFragment onViewCreated");

        loadData();
    }

    @Override
    public void reload() {
        super.reload();
        // Only pages that are currently visible are reloaded; hidden tabs are left as they are.
        for (BaseFragment f : mFragmentList) {
            if (f.isVisible()) {
                f.reload();
            }
        }
    }

    private void bindViewPager() {
        // Pages are matched by position. For i below the existing page count, the page is
        // retargeted to the new category; otherwise a new page is created. Example: with 3 pages
        // and 5 categories, pages 0 to 2 are updated and two pages are added. Every page is cast
        // to ArticleListFragment.
        for (int i = 0; i < mCategoryList.size(); i++) {
            if (i < mFragmentList.size()) {
                ((ArticleListFragment) mFragmentList.get(i)).setContentType(mCategoryList.get(i).categoryId, mCategoryList.get(i).isFocus == 1);
            } else {
                mFragmentList.add(new ArticleListFragment(mCategoryList.get(i).categoryId, mCategoryList.get(i).isFocus == 1));
            }
        }
        //栏目小于5显示全部
        tabsArticleLayout.setTabMode(mCategoryList.size() <= 4 ? TabLayout.MODE_FIXED : TabLayout.MODE_SCROLLABLE);
        // A fresh adapter is built on each call, over the same list objects this fragment holds.
        mAdapter = new CategoryAdapter(getChildFragmentManager(), getActivity(), mCategoryList, mFragmentList);
        viewpagerArticleView.setAdapter(mAdapter);

        // setupWithViewPager recreates the tabs from the adapter, so custom views must be set
        // after this call. getTabAt(i) relies on the adapter reporting one page per category.
        tabsArticleLayout.setupWithViewPager(viewpagerArticleView);
        for (int i = 0; i < mCategoryList.size(); i++) {
            TabLayout.Tab tab = tabsArticleLayout.getTabAt(i);
            // Passes the current page index so the adapter can mark the selected tab from the
            // start.
            tab.setCustomView(mAdapter.getTabView(i, viewpagerArticleView.getCurrentItem()));
        }
        viewpagerArticleView.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Restyles the tabs whenever the selected page changes.
                mAdapter.updateTabView(tabsArticleLayout, position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Reloads the visible pages now that they point at the current categories.
        reload();
    }

    public void loadData() {
        // The stored JSON defaults to "[]", which parses to an empty list when nothing has been
        // cached yet.
        mCategoryList = (ArrayList<Category>) JSON.parseArray(PreferenceUtils.getPrefString(getActivity(), "channels", "[]"), Category.class);
        // A null or empty result means there is no cache, so an empty list is prepared for the
        // request below to fill. A cached list is bound at once and no request is made.
        if (mCategoryList == null || mCategoryList.size() <= 0) {
            mCategoryList = new ArrayList<>();
        } else {
            bindViewPager();
            return;
        }
        GetArticleCategoryByPidReq req = new GetArticleCategoryByPidReq(getActivity(), 1);
        req.execute(new Request.RequestCallback<ArrayList<Category>>() {
            @Override
            public void onSuccess(ArrayList<Category> categories) {
                // A null result leaves the pager untouched. Errors, cancellation and completion
                // are ignored.
                if (categories != null) {
                    LogTool.INSTANCE.i("categories  " + categories.size());
                    mCategoryList.clear();
                    mCategoryList.addAll(categories);
                    // Caches the fetched list so the next load, including one triggered by a
                    // channel event, can skip the request.
                    PreferenceUtils.setPrefString(getActivity(), "channels", JSON.toJSONString(mCategoryList, false));

                    bindViewPager();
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

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registration lasts from onCreate to onDestroy, where the matching unregister call is
        // made.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    @Event(R.id.imgMore)
    private void channelManage(View view) {
        UIHelper.toChannelManage(getActivity());
    }

    /**
     * Runs on the main thread because bindViewPager touches views. It re-reads the cached
     * categories and rebuilds the pager.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChannelEvent(CategoryEvent event) {
        loadData();
    }
}
