/*
 * Backs tabbed category pages with fragments the caller builds, and styles the tabs with custom
 * TextViews. mFragmentList and mCategoryList must stay index-aligned: the page count comes from
 * the categories, while page i is fragment i. getTabView builds a tab's view in the selected or
 * unselected style. updateTabView later restyles the existing tab views when the selection changes
 * and expects those views to be TextViews. removeFragments detaches every supplied fragment from
 * the manager in one step.
 */
package com.zalbera.jjrb.caifu.ui.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.data.entity.Category;
import com.zalbera.jjrb.caifu.ui.base.BaseFragment;

import java.lang.reflect.Method;
import java.util.ArrayList;

import org.xutils.common.util.DensityUtil;

/**
 * @Description 主要用于tab切换显示不同的分类
 **/
public class CategoryAdapter extends FragmentPagerAdapter {
    public static final int[] tabBackground = {
            R.drawable.app_shape_rectangle_circular_blue_dark, R.drawable.app_shape_rectangle_circular_green_light,
            R.drawable.app_shape_rectangle_circular_pink, R.drawable.app_shape_rectangle_circular_gray_white
    };
    /**
     * Sets the page count and the tab labels, so its size must not exceed the size of
     * mFragmentList.
     */
    ArrayList<Category> mCategoryList;
    ArrayList<BaseFragment> mFragmentList;
    Activity act;
    FragmentManager fm;

    public CategoryAdapter(FragmentManager fm, Activity act, ArrayList<Category> mCategoryList,  ArrayList<BaseFragment> mFragmentList) {
        super(fm);
        this.fm = fm;
        this.act = act;
        this.mCategoryList = mCategoryList;
        this.mFragmentList = mFragmentList;
    }

    /**
     * Returns the caller's prebuilt fragment rather than creating one, so the same instance comes
     * back for a given position.
     */
    @Override
    public Fragment getItem(int position) {

        return mFragmentList.get(position);
    }

    /**
     * 移除所有的fragments
     */
    public void removeFragments(){
        if (mFragmentList != null) {
            // All removals go into one transaction. executePendingTransactions applies it right
            // away instead of later on the main thread, so the manager no longer holds these
            // fragments when the method returns. A null list is skipped.
            FragmentTransaction ft = fm.beginTransaction();
            for (Fragment f : mFragmentList) {
                ft.remove(f);
            }
            ft.commit();
            fm.executePendingTransactions();
        }
    }

    @Override
    public int getCount() {
        return mCategoryList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // No text title is given, because the tabs show the custom views from getTabView instead.
        return null;
    }

    /**
     * 获取自定义的view
     *
     * @param select 设为选中样式
     */
    public View getTabView(int position, int select) {
        TextView view = new TextView(act);
        view.setSingleLine(true);
        view.setEllipsize(TextUtils.TruncateAt.END);
        // The minimum width of 65dp and the height of 44dp are converted to pixels.
        // setTextSize(15) is in sp, while the padding is 10 raw pixels on the left and top.
        view.setMinWidth(DensityUtil.dip2px(65));
        view.setHeight(DensityUtil.dip2px(44));
        view.setGravity(Gravity.CENTER);
        view.setTextSize(15);
        Drawable image;
        // Example: with select 2, only the tab at position 2 gets the selected style, bg_radio and
        // bg_circle_dark. Every other position gets bg_radio_un and dark_text.
        if (position == select) {
            image = act.getResources().getDrawable(R.mipmap.bg_radio);
            view.setTextColor(act.getResources().getColor(R.color.bg_circle_dark));
        } else {
            image = act.getResources().getDrawable(R.mipmap.bg_radio_un);
            view.setTextColor(act.getResources().getColor(R.color.dark_text));
        }
        // Bounds must be set because setCompoundDrawables, unlike its WithIntrinsicBounds form,
        // draws using the drawable's own bounds. Here the drawable sits below the text.
        image.setBounds(0, 0, image.getMinimumWidth(), image.getMinimumHeight());
        view.setCompoundDrawables(null, null, null, image);
        view.setPadding(10, 10, 0, 0);
        view.setText(mCategoryList.get(position).categoryName);

        return view;
    }

    /**
     * 设置选中
     */
    public void updateTabView(TabLayout tabLayout, int position){
        if (mCategoryList != null && act != null) {
            // Loops over the category count, so the tab layout should hold at least that many
            // tabs.
            for (int i = 0; i < mCategoryList.size(); i++) {
                TabLayout.Tab tab = tabLayout.getTabAt(i);
                //利用反射机制，获取customView属性
                try {
                    // The custom view is fetched by reflection and cast to TextView. Any failure
                    // for one tab is caught and printed, and the loop moves on to the next tab.
                    // Such failures include a missing tab, since getTabAt returns null when out of
                    // range, a failed method lookup, or a view that is not a TextView.
                    Class clazz = tab.getClass();
                    Method method = clazz.getDeclaredMethod("getCustomView");
                    method.setAccessible(true);
                    TextView v = (TextView) method.invoke(tab);
                    Drawable image;
                    // Uses the same styling rule as getTabView, so a view built there and restyled
                    // here looks the same.
                    if (i == position) {
                        image = act.getResources().getDrawable(R.mipmap.bg_radio);
                        v.setTextColor(act.getResources().getColor(R.color.bg_circle_dark));
                    } else {
                        image = act.getResources().getDrawable(R.mipmap.bg_radio_un);
                        v.setTextColor(act.getResources().getColor(R.color.dark_text));
                    }
                    image.setBounds(0, 0, image.getMinimumWidth(), image.getMinimumHeight());
                    v.setCompoundDrawables(null, null, null, image);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
