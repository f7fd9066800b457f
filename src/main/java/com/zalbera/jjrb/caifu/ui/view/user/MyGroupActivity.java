/*
 * Hosts four fragments (MyJoinGroupFragment, MyCreateGroupFragment, MyPublishPostFragment,
 * MyReplyPostFragment) in a ViewPager linked to a TabLayout with custom tab views. onCreate
 * connects the pager to the tabs, then gives each tab the TextView from getTabView; the text color
 * and a bottom drawable mark the selected page. On each page change, updateTabView restyles every
 * tab in place. titleArr sets both the number of tabs and their labels, and its order matches the
 * fragments returned by getItem.
 */
package com.zalbera.jjrb.caifu.ui.view.user;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.ui.base.BaseActivity;

import java.lang.reflect.Method;

import org.xutils.common.util.DensityUtil;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * Reuses the activity_my_favorite layout, so the title view keeps its favorite-screen id.
 */
@ContentView(R.layout.activity_my_favorite)
public class MyGroupActivity extends BaseActivity {


    @ViewInject(R.id.tvMyFavoriteAppbarTitle)
    TextView tvMyFavoriteAppbarTitle;
    @ViewInject(R.id.tablayout)
    TabLayout tabLayout;
    @ViewInject(R.id.viewpager)
    ViewPager viewPager;


    ViewPagerAdapter viewPagerAdapter;
    Context context;

    /**
     * Tab label resources in page order: index i labels the page that getItem(i) creates.
     */
    int[] titleArr = {R.string.jiaruqunzu, R.string.wodequnzu, R.string.tab_publish_post, R.string.tab_reply_post};


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        tvMyFavoriteAppbarTitle.setText(R.string.wodequnzu);

        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(viewPagerAdapter);
        // setupWithViewPager builds the tabs from the adapter, so the loop below can only fetch
        // tabs after this call.
        tabLayout.setupWithViewPager(viewPager);

        for (int i = 0; i < titleArr.length; i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            // The pager's current item, 0 for a fresh pager, decides which tab starts with the
            // selected style.
            tab.setCustomView(viewPagerAdapter.getTabView(i, viewPager.getCurrentItem()));
        }


        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Passes the newly selected page, so its tab gets bg_radio and bg_circle_dark and
                // every other tab gets bg_radio_un and dark_text.
                viewPagerAdapter.updateTabView(tabLayout, position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Event(R.id.back)
    private void back(View v) {
        finish();
    }

    class ViewPagerAdapter extends FragmentPagerAdapter {

        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Builds a one-line, ellipsized, centered TextView at least 65dp wide and 44dp tall.
         * select is the current page: a match gets the bg_radio bottom drawable and bg_circle_dark
         * text, otherwise bg_radio_un and dark_text.
         */
        public View getTabView(int position, int select) {

            TextView tab = new TextView(context);
            tab.setSingleLine(true);
            tab.setEllipsize(TextUtils.TruncateAt.END);
            tab.setMinWidth(DensityUtil.dip2px(65));
            tab.setHeight(DensityUtil.dip2px(44));
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(15);

            Drawable image;
            if (position == select) {
                image = getResources().getDrawable(R.mipmap.bg_radio);
                tab.setTextColor(getResources().getColor(R.color.bg_circle_dark));
            } else {
                image = getResources().getDrawable(R.mipmap.bg_radio_un);
                tab.setTextColor(getResources().getColor(R.color.dark_text));
            }
            image.setBounds(0, 0, image.getMinimumWidth(), image.getMinimumHeight());//必须设置图片大小，否则不显示
            tab.setCompoundDrawables(null, null, null, image);
            // Padding is in raw pixels, unlike the dp-based sizes above; the text size of 15 is in
            // sp.
            tab.setPadding(10, 10, 10, 0);
            tab.setText(titleArr[position]);


            return tab;
        }

        /**
         * Finds getCustomView on the Tab class by reflection, casts the result to TextView and
         * applies the same selected or unselected style as getTabView. An exception for one tab is
         * printed, and the loop goes on with the next tab.
         */
        public void updateTabView(TabLayout tabLayout, int position) {
            for (int i = 0; i < titleArr.length; i++) {
                TabLayout.Tab tab = tabLayout.getTabAt(i);
                try {
                    Class c = tab.getClass();
                    Method m = c.getDeclaredMethod("getCustomView");
                    m.setAccessible(true);
                    TextView tabView = (TextView) m.invoke(tab);


                    Drawable image;
                    if (i == position) {
                        image = getResources().getDrawable(R.mipmap.bg_radio);
                        tabView.setTextColor(getResources().getColor(R.color.bg_circle_dark));
                    } else {
                        image = getResources().getDrawable(R.mipmap.bg_radio_un);
                        tabView.setTextColor(getResources().getColor(R.color.dark_text));
                    }
                    image.setBounds(0, 0, image.getMinimumWidth(), image.getMinimumHeight());//必须设置图片大小，否则不显示

                    tabView.setCompoundDrawables(null, null, null, image);

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }

        @Override
        public Fragment getItem(int position) {

            // Creates a new fragment for each position asked for. Positions outside 0 to 3 return
            // null, but getCount of 4, taken from titleArr, keeps them from being asked.
            Fragment fragment = null;
            switch (position) {
                case 0:
                    fragment = new MyJoinGroupFragment();
                    break;

                case 1:
                    fragment = new MyCreateGroupFragment();
                    break;

                case 2:
                    fragment = new MyPublishPostFragment();
                    break;

                case 3:
                    fragment = new MyReplyPostFragment();
                    break;


            }
            return fragment;
        }

        @Override
        public int getCount() {
            return titleArr.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Returns no title text, because the custom tab views set in onCreate carry the
            // labels.
            return null;
        }
    }
}
