package com.zalbera.jjrb.caifu.ui.view.user;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.data.entity.logic.CommentNum;
import com.zalbera.jjrb.caifu.data.io.Request;
import com.zalbera.jjrb.caifu.data.io.user.GetRecivedCommentNumReq;
import com.zalbera.jjrb.caifu.ui.base.BaseFragment;
import com.zalbera.jjrb.caifu.utils.UserManager;

import org.xutils.common.Callback;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

/**
 * Hosts four tabs of comment lists. type says whether they are received or sent comments and is
 * compared against R.id.recived and R.id.send.
 */
@ContentView(R.layout.fragment_my_comment)
public class MyCommentFragment extends BaseFragment {

    @ViewInject(R.id.tablayout)
    TabLayout tabLayout;
    @ViewInject(R.id.viewpager)
    ViewPager viewPager;
    @ViewInject(R.id.layoutMyCommentTabView)
    LinearLayout layoutMyCommentTabView;

    /**
     * Tab order matters. A tab's position is passed to MyCommentListFragment as commentType, and
     * it is also the child index of its dot in layoutMyCommentTabView.
     */
    int[] titleArr = {R.string.action_dynamic, R.string.action_news, R.string.action_question, R.string.action_group};

    int type;

    public MyCommentFragment() {
    }

    /**
     * type is set only here. The no-argument constructor leaves it at 0, which matches neither
     * R.id value tested below.
     */
    @SuppressLint({"NewApi", "ValidFragment"})
    public MyCommentFragment(int type) {
        this.type = type;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewPager.setAdapter(new ViewPagerAdapter(getChildFragmentManager()));
        // ViewPager raises limits below 1 to 1, so the neighbouring tab is still created and loads
        // its list.
        viewPager.setOffscreenPageLimit(0);
        tabLayout.setupWithViewPager(viewPager);

        // Only received comments show per-tab dots.
        if (type == R.id.recived) {
            layoutMyCommentTabView.setVisibility(View.VISIBLE);
            new GetRecivedCommentNumReq(getActivity(), UserManager.user.token).execute(new Request.RequestCallback<CommentNum>() {
                @Override
                public void onSuccess(CommentNum result) {
                    // Counts map to tab positions: content 0, article 1, question 2, group post 3.
                    // A zero count leaves that dot as the layout sets it.
                    if (result.contentCommentNum != 0) {
                        layoutMyCommentTabView.getChildAt(0).findViewById(R.id.imgCommentPointView).setVisibility(View.VISIBLE);
                    }
                    if (result.articleCommentNum != 0) {
                        layoutMyCommentTabView.getChildAt(1).findViewById(R.id.imgCommentPointView).setVisibility(View.VISIBLE);
                    }
                    if (result.questionCommentNum != 0) {
                        layoutMyCommentTabView.getChildAt(2).findViewById(R.id.imgCommentPointView).setVisibility(View.VISIBLE);
                    }
                    if (result.groupPostCommentNum != 0) {
                        layoutMyCommentTabView.getChildAt(3).findViewById(R.id.imgCommentPointView).setVisibility(View.VISIBLE);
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
            // Tab 0 is shown first, and onPageSelected is not called for the page already showing,
            // so its dot is cleared here.
            layoutMyCommentTabView.getChildAt(0).findViewById(R.id.imgCommentPointView).setVisibility(View.INVISIBLE);
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageSelected(int i) {
                    // Opening a tab hides its dot. Page index i is used directly as the child
                    // index, so the tab views must stay in titleArr order.
                    layoutMyCommentTabView.getChildAt(i).findViewById(R.id.imgCommentPointView).setVisibility(View.INVISIBLE);
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });
        }
    }

    class ViewPagerAdapter extends FragmentPagerAdapter {

        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // position becomes commentType, 0 to 3 in titleArr order.
            return new MyCommentListFragment(type, position);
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
