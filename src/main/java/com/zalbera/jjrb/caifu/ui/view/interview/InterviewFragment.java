/*
 * Shows three tabs of interview lists. Each tab is an InterviewListFragment told which state to
 * list through its "state" argument, and the pager uses the child fragment manager because it
 * lives inside this fragment.
 */
package com.zalbera.jjrb.caifu.ui.view.interview;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.ui.base.BaseFragment;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

/**
 * 理财访谈
 */
@ContentView(R.layout.fragment_interview)
public class InterviewFragment extends BaseFragment {

    @ViewInject(R.id.tabsInterviewLayout)
    TabLayout tabsInterviewLayout;
    @ViewInject(R.id.viewpagerInterviewView)
    ViewPager viewpagerInterviewView;

    /**
     * Title string ids for the tabs in pager order; its length sets the page count.
     */
    int[] titles = new int[]{R.string.interviewing, R.string.interview_foreshow, R.string.show_history};

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void initView() {
        viewpagerInterviewView.setAdapter(new InterviewPageAdapter(getChildFragmentManager()));
        tabsInterviewLayout.setupWithViewPager(viewpagerInterviewView);
    }

    class InterviewPageAdapter extends FragmentPagerAdapter {

        public InterviewPageAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            InterviewListFragment fragment = new InterviewListFragment();
            Bundle b = new Bundle();
            // Tab positions map to state values by swapping the first two: tab 0 sends state 1,
            // tab 1 sends state 0, and tab 2 sends 2 unchanged.
            if (position == 0)
                position = 1;
            else if (position == 1)
                position = 0;
            b.putInt("state", position);
            fragment.setArguments(b);
            return fragment;
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // position indexes titles directly, so it must be 0 to 2.
            return getString(titles[position]);
        }
    }
}
