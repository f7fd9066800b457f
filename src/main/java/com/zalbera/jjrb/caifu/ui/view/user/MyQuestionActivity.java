/*
 * Hosts three tabs of question lists in a ViewPager, using the favorites screen layout with its
 * own title. Each tab is a MyQuestionListFragment built with its tab index, and titleArr supplies
 * both the number of tabs and their titles.
 */
package com.zalbera.jjrb.caifu.ui.view.user;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.ui.base.BaseActivity;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * Reuses the favorites layout, so the views are bound through that layout's ids.
 */
@ContentView(R.layout.activity_my_favorite)
public class MyQuestionActivity extends BaseActivity {

    @ViewInject(R.id.tvMyFavoriteAppbarTitle)
    TextView tvMyFavoriteAppbarTitle;

    @ViewInject(R.id.tablayout)
    TabLayout tabLayout;

    @ViewInject(R.id.viewpager)
    ViewPager viewPager;

    /**
     * Tab titles in page order. Its length is the page count, and index i labels the fragment
     * built with position i.
     */
    int[] titleArr = new int[]{R.string.tab_question, R.string.tab_answer, R.string.tab_foucs_question};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        tvMyFavoriteAppbarTitle.setText(R.string.app_my_question_and_answer);

        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        // Linked after the adapter is set, so the tabs are built from the adapter's page count and
        // titles.
        tabLayout.setupWithViewPager(viewPager);

    }



    @Event(R.id.imgMyFavoriteBack)
    private void back(View view) {
        finish();
    }

    class ViewPagerAdapter extends FragmentPagerAdapter {

        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only when no fragment for the position is held yet,
            // and each page gets its tab index, from 0 to 2.
            return new MyQuestionListFragment(position);
        }

        @Override
        public int getCount() {
            return titleArr.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return getString(titleArr[position]);
        }
    }
}
