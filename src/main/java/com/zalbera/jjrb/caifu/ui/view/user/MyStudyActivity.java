/*
 * Shows two tabbed study lists. An inner FragmentPagerAdapter fills the ViewPager and the
 * TabLayout is bound to it, so the tab titles and the pages both come from the titles array.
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

@ContentView(R.layout.activity_my_study)
public class MyStudyActivity extends BaseActivity {
    @ViewInject(R.id.tabsMyStudyLayout)
    TabLayout tabsMyStudyLayout;
    @ViewInject(R.id.viewpagerMyStudyView)
    ViewPager viewpagerMyStudyView;

    /**
     * These are string resource ids, one per tab. The array length sets the page count, and
     * position 0 is the publish list while position 1 is the pay list.
     */
    int[] titles = new int[]{R.string.app_publish_study, R.string.app_pay_study};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        loadData();
    }

    /**
     * 初始化视图
     */
    private void initView() {
        viewpagerMyStudyView.setAdapter(new StudyPagerAdapter(getSupportFragmentManager()));
        // This must follow setAdapter, because setupWithViewPager builds the tabs from the
        // adapter's count and page titles.
        tabsMyStudyLayout.setupWithViewPager(viewpagerMyStudyView);
    }

    /**
     * 请求数据
     */
    private void loadData() {

    }

    // 返回事件
    @Event(R.id.back_btn)
    private void back(View v) {
        finish();
    }

    /**
     *学习资源页adapter
     */
    class StudyPagerAdapter extends FragmentPagerAdapter {
        public StudyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // This runs only when the FragmentManager has no fragment for this position yet. The
            // position, 0 or 1, is passed as the "type" argument so the fragment knows which list
            // to show.
            StudyFragment fragment = new StudyFragment();
            Bundle args = new Bundle();
            args.putInt("type", position);
            fragment.setArguments(args);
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


}
