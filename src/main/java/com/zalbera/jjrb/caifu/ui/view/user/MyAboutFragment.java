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
import com.zalbera.jjrb.caifu.data.entity.logic.MentionNum;
import com.zalbera.jjrb.caifu.data.io.Request;
import com.zalbera.jjrb.caifu.data.io.user.GetAboutMeNumReq;
import com.zalbera.jjrb.caifu.ui.base.BaseFragment;
import com.zalbera.jjrb.caifu.utils.UserManager;

import org.xutils.common.Callback;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

/**
 * 与我相关fragment
 */
@ContentView(R.layout.fragment_my_comment)
public class MyAboutFragment extends BaseFragment {


    int type;
    @ViewInject(R.id.layoutMyCommentTabView)
    LinearLayout layoutMyCommentTabView;
    @ViewInject(R.id.tablayout)
    TabLayout tablayout;
    @ViewInject(R.id.viewpager)
    ViewPager viewpager;
    /**
     * Order matters twice: it sets the page count and tab titles, and onSuccess uses the same
     * order for the badge dots (0 content, 1 article, 2 question, 3 group). Keep both in step with
     * the child order of layoutMyCommentTabView.
     */
    int[] titleArr = new int[]{R.string.action_dynamic, R.string.action_news, R.string.action_question, R.string.action_group};

    public MyAboutFragment() {
        super();
    }

    /**
     * Android re-creates fragments through the no-argument constructor, so after a restore type
     * keeps its default of 0.
     */
    @SuppressLint({"NewApi", "ValidFragment"})
    public MyAboutFragment(int type) {
        this.type = type;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter must be set first, because setupWithViewPager builds its tabs from the
        // adapter's page titles.
        viewpager.setAdapter(new ViewPagerAdapter(getChildFragmentManager()));
        tablayout.setupWithViewPager(viewpager);
        ((MyAboutActivity) getActivity()).initAppbar(0, R.string.app_content_content, R.string.app_content_comment);
        layoutMyCommentTabView.setVisibility(View.VISIBLE);


        new GetAboutMeNumReq(getActivity(), UserManager.user.token).execute(new Request.RequestCallback<MentionNum>() {
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onSuccess(MentionNum mentionNum) {
                // A nonzero count shows the dot on the matching tab child. A zero count leaves the
                // dot in whatever state it already has and never hides it.
                if (mentionNum.contentMentionNum != 0) {
                    layoutMyCommentTabView.getChildAt(0).findViewById(R.id.imgCommentPointView).setVisibility(View.VISIBLE);
                }
                if (mentionNum.articleMentionNum != 0) {
                    layoutMyCommentTabView.getChildAt(1).findViewById(R.id.imgCommentPointView).setVisibility(View.VISIBLE);
                }
                if (mentionNum.questionMentionNum != 0) {
                    layoutMyCommentTabView.getChildAt(2).findViewById(R.id.imgCommentPointView).setVisibility(View.VISIBLE);
                }
                if (mentionNum.groupPostMentionNum != 0) {
                    layoutMyCommentTabView.getChildAt(3).findViewById(R.id.imgCommentPointView).setVisibility(View.VISIBLE);
                }
            }
        });

    }

    /**
     * Before onViewCreated injects the view, viewpager is null and this call does nothing.
     */
    public void setCutViewpager(int pos) {
        if (viewpager != null) {
            viewpager.setCurrentItem(pos);
        }
    }

    class ViewPagerAdapter extends FragmentPagerAdapter {


        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * The list type of each tab (dynamic, news, question, group): mentions in content for
         * type 0, in comments for type 1.
         */
        int[][] aboutTypes = {{0, 2, 3, 5}, {1, 2, 4, 6}};

        @Override
        public Fragment getItem(int position) {
            return new MyAboutListFragment(aboutTypes[type][position]);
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
