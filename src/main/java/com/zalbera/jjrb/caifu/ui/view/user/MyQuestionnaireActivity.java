/*
 * Hosts two tabs of the user's questionnaires in a ViewPager bound to a TabLayout, under an
 * app-bar title set in onCreate. Each page is a MyQuestionnaireFragment whose type is its tab
 * position, and the navigation button closes the activity.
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
 * 问卷-我的问卷
 * MyQuestionnaireActivity
 */
@ContentView(R.layout.activity_my_favorite)
public class MyQuestionnaireActivity extends BaseActivity {
    @ViewInject(R.id.tvMyFavoriteAppbarTitle)
    TextView tvMyFavoriteAppbarTitle;
    @ViewInject(R.id.tablayout)
    TabLayout tabLayout;
    @ViewInject(R.id.viewpager)
    ViewPager viewPager;

    /**
     * Tab titles in page order; the array's length sets the page count, and each index becomes
     * that page's fragment type.
     */
    int[] titleArr = new int[]{R.string.app_i_am_join, R.string.app_i_am_start};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tvMyFavoriteAppbarTitle.setText(R.string.app_my_questionnaire);
        viewPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager()));
        // Called after setAdapter so the tabs can take their titles from getPageTitle.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Event(R.id.ibBaseAppbarNavigationButton)
    private void back(View view) {
        finish();
    }


    class ViewPagerAdapter extends FragmentPagerAdapter {

        public ViewPagerAdapter(FragmentManager supportFragmentManager) {
            super(supportFragmentManager);
        }

        @Override
        public Fragment getItem(int position) {
            // The position doubles as the fragment type: page 0 uses the involved-votes request
            // and page 1 the created-votes request.
            return new MyQuestionnaireFragment(position);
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
