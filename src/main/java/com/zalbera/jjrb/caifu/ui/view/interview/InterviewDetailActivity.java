/*
 * Shows one interview in three tabs and runs its bottom bar for comment, repost and favorite. The
 * interview id comes from the launching intent and is passed to each tab fragment as an argument.
 * The intro tab later loads the interview and calls bindBottomAction, which stores it in
 * mInterview and sets the bar's labels; until then the three actions only show a load-failure
 * toast. Favorite sends a follow or unfollow request through CombinApi, and onNext handles the
 * reply by updating the icon, the label and the local favorite count.
 */
package com.zalbera.jjrb.caifu.ui.view.interview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.app.Constants;
import com.zalbera.jjrb.caifu.data.entity.Interview;
import com.zalbera.jjrb.caifu.net.CombinApi;
import com.zalbera.jjrb.caifu.ui.UIHelper;
import com.zalbera.jjrb.caifu.ui.base.BaseActivity;
import com.zalbera.jjrb.caifu.ui.view.common.InputActivity;
import com.zalbera.jjrb.caifu.ui.view.login.LoginActivity;
import com.zalbera.jjrb.caifu.utils.LogTool;
import com.zalbera.jjrb.caifu.utils.SPUtils;
import com.zalbera.jjrb.caifu.utils.ToastUtils;
import com.zalbera.jjrb.caifu.utils.Utils;
import com.xudq.rxbella.exception.ApiException;
import com.xudq.rxbella.listener.HttpOnNextListener;

import java.util.HashMap;
import java.util.Map;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 访谈详情
 */
@ContentView(R.layout.activity_interview_detail)
public class InterviewDetailActivity extends BaseActivity implements HttpOnNextListener {

    @ViewInject(R.id.tabsInterviewDetailLayout)
    TabLayout tabsInterviewDetailLayout;
    @ViewInject(R.id.viewpagerInterviewDetailView)
    ViewPager viewpagerInterviewDetailView;

    @ViewInject(R.id.tvInterviewDetailFavorite)
    TextView tvInterviewDetailFavorite;
    @ViewInject(R.id.tvInterviewDetailRepeat)
    TextView tvInterviewDetailRepeat;
    @ViewInject(R.id.tvArticleDetailComment)
    TextView tvArticleDetailComment;

    Context context;

    CombinApi combinApi;
    String deviceId;
    /**
     * 0 when the interview is not a favorite, 1 when it is. It is set from isFav and flipped by
     * successful replies, and it decides whether favorite follows or unfollows.
     */
    int iAttentioned = 0;

    /**
     * Read from the "itemid" extra; 0 when the extra is missing.
     */
    int mInterviewId;

    Interview mInterview;

    /**
     * Title string ids for the three tabs, in pager order; its length is also the page count.
     */
    int[] titles = new int[]{R.string.app_interview_intro, R.string.app_interview_record, R.string.app_user_question};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // The activity is both context and listener, so replies to requests made through combinApi
        // arrive in onNext and onError below.
        combinApi = new CombinApi(this, this);
        if (savedInstanceState != null) {
            String FRAGMENTS_TAG = "Android:support:fragments";
            savedInstanceState.remove(FRAGMENTS_TAG);
        }
        mInterviewId = getIntent().getIntExtra("itemid", 0);
        initView();
    }

    private void initView() {
        viewpagerInterviewDetailView.setAdapter(new InterviewDetailAdapter(getSupportFragmentManager()));
        tabsInterviewDetailLayout.setupWithViewPager(viewpagerInterviewDetailView);
    }

    class InterviewDetailAdapter extends FragmentPagerAdapter {

        public InterviewDetailAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment;
            // Position 0 is the intro, 1 the record and 2 the user questions. Any other position
            // falls back to the intro, and every page gets the same id under "interviewid".
            switch (position) {
                case 0:
                    fragment = new InterviewDetailFragment();
                    break;
                case 1:
                    fragment = new InterviewRecordFragment();
                    break;
                case 2:
                    fragment = new InterviewQuestionFragment();
                    break;
                default:
                    fragment = new InterviewDetailFragment();
                    break;
            }

            Bundle bundle = new Bundle();
            bundle.putInt("interviewid", mInterviewId);
            fragment.setArguments(bundle);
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

    @Event({R.id.imgBtnActionBarDismiss})
    private void back(View v) {
        finish();
    }

    public Interview getInterview() {
        return mInterview;
    }
    /**
     * 绑定底部按钮
     */
    public void bindBottomAction(Interview interview) {
        // Stored so comment, repeat and favorite can act. The intro fragment calls this once its
        // load succeeds.
        mInterview = interview;
        // A count of zero leaves the layout's label unchanged. For example, commentTimes 7 fills
        // the question_ format with 7.
        if (interview.commentTimes > 0) {
            tvArticleDetailComment.setText(String.format(getString(R.string.question_), interview.commentTimes));
        }
        if (interview.repostTimes > 0) {
            tvInterviewDetailRepeat.setText(String.format(getString(R.string._repeat_), interview.repostTimes));
        }
        iAttentioned = interview.isFav;
        // Not a favorite shows the outline icon and the plain label. A favorite shows the filled
        // icon with favTimes in the label.
        if (iAttentioned == 0) {
            tvInterviewDetailFavorite.setCompoundDrawablesWithIntrinsicBounds(R.drawable.article_ico_03, 0, 0, 0);
            tvInterviewDetailFavorite.setText(R.string.app_favorite);
        } else {
            tvInterviewDetailFavorite.setCompoundDrawablesWithIntrinsicBounds(R.drawable.article_ico_03_pre, 0, 0, 0);
            tvInterviewDetailFavorite.setText(String.format(getString(R.string._favorite_), mInterview.favTimes));
        }
    }

    @Event({R.id.tvArticleDetailComment})
    private void comment(View v) {
        if (mInterview == null) {
            ToastUtils.showToast(this, R.string.app_get_data_fail);
        } else if (mInterview.state == Interview.STATE_END) {
            ToastUtils.showToast(this, R.string.app_interview_end_so_do_not_ask_question);
        } else {
            UIHelper.toInput(this, InputActivity.ACTION_INTERVIEW, InputActivity.ACTION2_QUESTION, mInterviewId, "", true);
        }
    }

    @Event({R.id.tvInterviewDetailRepeat})
    private void repeat(View v) {
        if (mInterview == null) {
            ToastUtils.showToast(this, R.string.app_get_data_fail);
        } else {
            UIHelper.toInput(this, InputActivity.ACTION_INTERVIEW, InputActivity.ACTION2_REPEAT, mInterviewId, mInterview.title, true);
        }
    }

    @Event({R.id.tvInterviewDetailFavorite})
    private void favorite(View v) {
        Utils.requestPermission(this);
        deviceId = Utils.getDeviceId(context);
        if (mInterview == null) {
            ToastUtils.showToast(this, R.string.app_get_data_fail);
        } else {
            // An empty stored token means no one is signed in. The login screen opens with request
            // code 2, and no request is sent.
            if ("".equals(SPUtils.getUserInfo(context, Constants.TOKEN)))
                startActivityForResult(new Intent(context, LoginActivity.class), 2);
            else {
                Map<String, Object> inputF = new HashMap<>();
                inputF.put("token", SPUtils.getUserInfo(context, Constants.TOKEN));
                // Both requests carry the token, type "3" and the device id. Follow sends the
                // interview id under "id", while unfollow sends it under "ids".
                inputF.put("type", "3");
                inputF.put("deviceId", deviceId);
                if (iAttentioned == 0) {
                    inputF.put("id", String.valueOf(mInterviewId));
                    combinApi.followContent(inputF);
                } else {
                    inputF.put("ids", String.valueOf(mInterviewId));
                    combinApi.unFollowContent(inputF);
                }
            }
        }
    }

    @Override
    public void onNext(String resulte, String method) {
        LogTool.INSTANCE.i("onNext " + method);
        // The JSON reply is parsed into a map. A result equal to Constants.INVALID_TOKEN shows the
        // server message, logs the user out and closes this screen.
        Map<String, Object> returnMap = Utils.json2Map(resulte);
        int result = Utils.To_Int(returnMap.get("result"));
        if (Constants.INVALID_TOKEN == result) {
            ToastUtils.showToast(context, Utils.To_String(returnMap.get("msg")));
            Utils.Logout(context);
            finish();
        } else {
            // The calling method name chooses the branch. Both branches show the server message
            // whatever the result, and only a result of "1" changes state.
            if (method.contains("unFollowContent")) {
                ToastUtils.showToast(context, returnMap.get("msg").toString());
                if ("1".equals(Utils.To_String(returnMap.get("result").toString()))) {
                    iAttentioned = 0;
                    tvInterviewDetailFavorite.setCompoundDrawablesWithIntrinsicBounds(R.drawable.article_ico_03, 0, 0, 0);
                    // The count is adjusted locally, not reloaded: favTimes 5 becomes 4, and the
                    // label returns to plain text without a count.
                    mInterview.favTimes = mInterview.favTimes - 1;
                    tvInterviewDetailFavorite.setText(R.string.app_favorite);
                }
            } else if (method.contains("followContent")) {
                ToastUtils.showToast(context, returnMap.get("msg").toString());
                if ("1".equals(Utils.To_String(returnMap.get("result").toString()))) {
                    iAttentioned = 1;
                    tvInterviewDetailFavorite.setCompoundDrawablesWithIntrinsicBounds(R.drawable.article_ico_03_pre, 0, 0, 0);
                    // Following takes favTimes 5 to 6, shown through the _favorite_ format with
                    // the filled icon.
                    mInterview.favTimes = mInterview.favTimes + 1;
                    tvInterviewDetailFavorite.setText(String.format(getString(R.string._favorite_), mInterview.favTimes));
                }
            }
        }
    }

    @Override
    public void onError(ApiException e, String method) {
        LogTool.INSTANCE.i("onError ");
        LogTool.INSTANCE.i("ApiException " + e + " , method " + method);
    }
}
