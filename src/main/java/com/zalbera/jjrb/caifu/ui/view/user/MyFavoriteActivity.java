/*
 * Shows the user's favourites as tabs over a pager. onCreate sets the pager's adapter, then links
 * the tabs to the pager so their labels come from getPageTitle. The page count and titles both
 * come from titleArr, and each page index is handed to MyFavoriteListFragment as its favorite
 * type, so the array order decides which list each tab shows.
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
 * Four-tab pager of the user's favourites: articles, dynamics, posts and interviews, each a
 * MyFavoriteListFragment of that favorite type.
 */
@ContentView(R.layout.activity_my_favorite)
public class MyFavoriteActivity extends BaseActivity {

    @ViewInject(R.id.tvMyFavoriteAppbarTitle)
    TextView tvMyFavoriteAppbarTitle;

    @ViewInject(R.id.tablayout)
    TabLayout tabLayout;

    @ViewInject(R.id.viewpager)
    ViewPager viewPager;

    /**
     * Tab order is the favorite type: 0 article, 1 dynamic, 2 post, 3 interview.
     */
    int[] titleArr = new int[]{R.string.action_news, R.string.action_dynamic, R.string.action_group, R.string.tab_interview};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        tvMyFavoriteAppbarTitle.setText(R.string.app_my_favorite);

        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        // Runs after setAdapter so the tabs are built from the adapter's titles at once.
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
            // FragmentPagerAdapter asks for a page only when the fragment manager holds none for
            // that position, so a new fragment per call is expected; position 2, for example,
            // gives the post favourites.
            return new MyFavoriteListFragment(position);
        }

        @Override
        public int getCount() {
            // A new tab needs only a title added to titleArr; the count follows.
            return titleArr.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return getString(titleArr[position]);
        }
    }
}
