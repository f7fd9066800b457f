/*
 * Shows another user's profile: it requires a login, then loads that user by the "userid" extra
 * and fills the header, badges, counts and follow and blacklist buttons, and sets up tabbed
 * fragments for the same id. When no one is logged in, UIHelper.toLogin runs first, and
 * onActivityResult resumes the same initView and loadData pair on RESULT_OK or closes the screen
 * otherwise. mUser, set only by the load callback, is the shared state: the chat, follow and
 * blacklist handlers ignore taps until it is set. After each successful request they flip its
 * isAttend and isBlack flags and the matching button text and background. A successful blacklist
 * also shows the user as not followed, and a successful follow clears the blacklist state.
 */
package com.zalbera.jjrb.caifu.ui.view.user;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.app.Constants;
import com.zalbera.jjrb.caifu.data.entity.Auth;
import com.zalbera.jjrb.caifu.data.entity.User;
import com.zalbera.jjrb.caifu.data.io.Request;
import com.zalbera.jjrb.caifu.data.io.user.AddBlackListReq;
import com.zalbera.jjrb.caifu.data.io.user.CancleFollowUserReq;
import com.zalbera.jjrb.caifu.data.io.user.DeleteBlackListReq;
import com.zalbera.jjrb.caifu.data.io.user.FollowUserReq;
import com.zalbera.jjrb.caifu.data.io.user.GetUserInfoReq;
import com.zalbera.jjrb.caifu.ui.UIHelper;
import com.zalbera.jjrb.caifu.ui.base.BaseActivity;
import com.zalbera.jjrb.caifu.utils.LogTool;
import com.zalbera.jjrb.caifu.utils.SPUtils;
import com.zalbera.jjrb.caifu.utils.ToastUtils;
import com.zalbera.jjrb.caifu.utils.UserManager;
import com.zalbera.jjrb.caifu.utils.Utils;

import java.util.ArrayList;

import org.xutils.common.Callback;
import org.xutils.image.ImageOptions;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@ContentView(R.layout.activity_user)
public class UserActivity extends BaseActivity{
    @ViewInject(R.id.tabsUserLayout)
    TabLayout tabsUserLayout;
    @ViewInject(R.id.viewpagerUserView)
    ViewPager viewpagerUserView;
    @ViewInject(R.id.imgMyUserHead)
    ImageView imgMyUserHead;
    @ViewInject(R.id.tvMyUsername)
    TextView tvMyUsername;
    @ViewInject(R.id.tvMyIntr)
    TextView tvMyIntr;

    @ViewInject(R.id.tvMyUserAuthZhuanjia)
    TextView tvMyUserAuthZhuanjia;
    @ViewInject(R.id.tvMyUserAuthTouzi)
    TextView tvMyUserAuthTouzi;
    @ViewInject(R.id.tvMyUserAuthChuangye)
    TextView tvMyUserAuthChuangye;

    @ViewInject(R.id.layoutMyUserBottomActionView)
    View layoutMyUserBottomActionView;
    @ViewInject(R.id.tvMyContentCount)
    TextView tvMyContentCount;
    @ViewInject(R.id.tvMyFollowCount)
    TextView tvMyFollowCount;
    @ViewInject(R.id.tvMyFansCount)
    TextView tvMyFansCount;
    @ViewInject(R.id.tvMyUserAddBlacklist)
    TextView tvMyUserAddBlacklist;
    @ViewInject(R.id.layoutMyUserAddBlacklist)
    View layoutMyUserAddBlacklist;
    @ViewInject(R.id.tvMyUserFollow)
    TextView tvMyUserFollow;
    @ViewInject(R.id.layoutMyUserFollow)
    View layoutMyUserFollow;

    /**
     * Tab title string ids in page order: content, questions, groups. UserAdapter maps positions 0
     * to 2 to the matching fragments.
     */
    int[] tabTitles = {R.string.app_ta_content, R.string.app_ta_question, R.string.app_ta_group};
    /**
     * Stays null until the first non-empty response, which is how the action handlers and onError
     * tell whether a profile has been shown.
     */
    User mUser;
    /**
     * Taken from the "userid" extra, 0 when absent. A value of 0 or less limits the pager to one
     * tab and hides the blacklist button.
     */
    int mUserId;
    /**
     * Indexed by userGrade - 1, so grade 1 picks grade1 and grade 5 picks grade5. A grade of 0
     * shows no icon.
     */
    int[] gradeImg = {R.drawable.grade1, R.drawable.grade2, R.drawable.grade3, R.drawable.grade4, R.drawable.grade5};//用户等级图标

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before the login check so the id is ready both for the immediate path and for the
        // path resumed in onActivityResult.
        mUserId = getIntent().getIntExtra("userid", 0);
        // When no one is logged in, views and data are set up only after the login screen returns
        // RESULT_OK to onActivityResult.
        if (!UserManager.isUserLogin()){
            UIHelper.toLogin(this);
        }else {
            initView();
            loadData();
        }

    }

    private void initView() {
        // The adapter is built after mUserId is known, because getCount and every fragment
        // constructor read it.
        viewpagerUserView.setAdapter(new UserAdapter(getSupportFragmentManager()));
        // Tab labels come from UserAdapter.getPageTitle.
        tabsUserLayout.setupWithViewPager(viewpagerUserView);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result Intent closes the screen whatever the request code was.
        if (data != null){
            switch (requestCode){
                // returning from the login screen
                case UIHelper.CODE_LOGIN:
                    // Any result code other than OK or CANCELED leaves the screen open without
                    // loading anything.
                    if (resultCode == RESULT_OK) {
                        initView();
                        loadData();
                    }else if (resultCode == RESULT_CANCELED){
                        finish();
                    }
                    break;
            }
        }else {
            finish();
        }
    }

    private void loadData() {
        // Uses the logged-in user's token, so it is called only after the login check has passed.
        new GetUserInfoReq(this, UserManager.user.token, mUserId).execute(new Request.RequestCallback<ArrayList<User>>() {
            @Override
            public void onSuccess(ArrayList<User> result) {
                // A null or empty list leaves mUser and all views as they were.
                if (result!=null && result.size()>0){
                    mUser = result.get(0);
                    // With a head image URL, the image is loaded as a circle over a framed
                    // background. Without one, a fixed default background is used instead.
                    if (!TextUtils.isEmpty(mUser.thumbHead)){
                        imgMyUserHead.setBackgroundResource(R.drawable.center_img_bg);
                        x.image().bind(imgMyUserHead, mUser.thumbHead, new ImageOptions.Builder()
                                .setFailureDrawableId(R.drawable.default_image_circular)
                                .setLoadingDrawableId(R.drawable.default_image_circular).setCircular(true).build());
                    }else {
                        imgMyUserHead.setBackgroundResource(R.drawable.center_top_img);
                    }
                    // Falls back to userName when nickName is empty.
                    tvMyUsername.setText(TextUtils.isEmpty(mUser.nickName) ? mUser.userName : mUser.nickName);
                    // An empty intro still fills the template, with "" in place of the text.
                    tvMyIntr.setText(String.format(getString(R.string.app_intr_), TextUtils.isEmpty(mUser.userInfo) ? "" : mUser.userInfo));
                    if (mUser.userGrade != 0) {
                        Drawable drawable = getResources().getDrawable(gradeImg[mUser.userGrade -1]);
                        // setCompoundDrawables uses the bounds already set on the drawable, so
                        // they are set to its natural size first.
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

                        tvMyUsername.setCompoundDrawables(null, null, drawable, null);
                    }
                    // Each badge shows only when its verified field equals Auth.AUTH_PASS. Every other
                    // value hides it.
                    if (mUser.financeVerified == Auth.AUTH_PASS){
                        tvMyUserAuthZhuanjia.setVisibility(View.VISIBLE);
                    }else{
                        tvMyUserAuthZhuanjia.setVisibility(View.GONE);
                    }

                    if (mUser.investVerified == Auth.AUTH_PASS){
                        tvMyUserAuthTouzi.setVisibility(View.VISIBLE);
                    }else{
                        tvMyUserAuthTouzi.setVisibility(View.GONE);
                    }

                    if (mUser.startupVerified == Auth.AUTH_PASS){
                        tvMyUserAuthChuangye.setVisibility(View.VISIBLE);
                    }else{
                        tvMyUserAuthChuangye.setVisibility(View.GONE);
                    }

                    LogTool.INSTANCE.i("UserManager.user.userId  " + UserManager.user.userId + "  ,mUserId   " + mUserId);
                    LogTool.INSTANCE.i("USERID  " + SPUtils.getUserInfo(UserActivity.this.getApplicationContext(), Constants.USERID));
                    // Compares against the id stored in SPUtils under Constants.USERID, converted
                    // with Utils.To_Int. UserManager.user.userId is only logged above.
                    if(Utils.To_Int(SPUtils.getUserInfo(UserActivity.this.getApplicationContext(), Constants.USERID)) == mUserId){ //自己不能拉黑自己和关注自己
                        layoutMyUserBottomActionView.setVisibility(View.GONE);
                    }else{
                        layoutMyUserBottomActionView.setVisibility(View.VISIBLE);
                    }

                    // Appending "" passes the count as text. A bare int would be taken by setText
                    // as a string resource id.
                    tvMyContentCount.setText(mUser.contentNum + "");
                    tvMyFollowCount.setText(mUser.followNum + "");
                    tvMyFansCount.setText(mUser.followmeNum + "");
                    // With no valid id the blacklist button keeps its space but is invisible.
                    if (mUserId <= 0){
                        layoutMyUserAddBlacklist.setVisibility(View.INVISIBLE);
                    }else{
                        // Only the blacklisted state is applied here. Otherwise the layout's
                        // default text and background stay.
                        if (mUser.isBlack == 1){
                            tvMyUserAddBlacklist.setText(R.string.app_added_blacklist);
                            layoutMyUserAddBlacklist.setBackgroundResource(R.drawable.app_shape_rectangle_circular_transparent);
                        }
                        layoutMyUserAddBlacklist.setVisibility(View.VISIBLE);
                    }


                    // Only the followed state is applied. A value other than 1 keeps the layout's
                    // default follow button.
                    if (mUser.isAttend == 1){
                        tvMyUserFollow.setText(R.string.app_followed);
                        layoutMyUserFollow.setBackgroundResource(R.drawable.app_shape_rectangle_circular_transparent);
                    }

                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Searches the exception text for the invalid-token code turned into a string. A
                // match logs the user out and closes the screen.
                String error = ex.toString();
                if (error.contains(Utils.To_String(Constants.INVALID_TOKEN))) {
                    Utils.Logout(UserActivity.this);
                    UserActivity.this.finish();
                } else if (mUser == null){
                    finish();
                    ToastUtils.showToast(UserActivity.this, R.string.app_content_is_deleted);
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });

    }

    @Event(R.id.imgUserBack)
    private void back(View view){
        finish();
    }

    @Event(R.id.layoutMyUserAddBlacklist)
    private void addBlacklist(View view){
        if (mUser == null){
            return;
        }
        // An isBlack of 0 asks for confirmation, naming the nickname, before blacklisting. Any
        // other value removes the user from the blacklist at once, without a dialog.
        if (mUser.isBlack == 0){
            new AlertDialog.Builder(this).setMessage(String.format(getString(R.string.app_add_black_dialog), mUser.nickName))
                    .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Targets mUserId rather than mUser.userId. The other numeric
                            // arguments are fixed zeros.
                            new AddBlackListReq(UserActivity.this, UserManager.user.token, 0, mUserId, 0).execute(new Request.RequestCallback<Object>() {
                                @Override
                                public void onSuccess(Object result) {
                                    mUser.isBlack = 1;
                                    tvMyUserAddBlacklist.setText(R.string.app_added_blacklist);
                                    layoutMyUserAddBlacklist.setBackgroundResource(R.drawable.app_shape_rectangle_circular_transparent);

                                    // Blacklisting also shows the user as not followed, matching
                                    // doFollow, which clears the blacklist state.
                                    mUser.isAttend = 0;
                                    tvMyUserFollow.setText(R.string.app_add_follow);
                                    layoutMyUserFollow.setBackgroundResource(R.drawable.app_shape_rectangle_circular_green);
                                }

                                // A failed request leaves the flags and buttons unchanged. The
                                // same holds for every empty onError in this class.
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
                        }
                    }).setNegativeButton(R.string.cancel, null).show();
        }else{
            // Sent directly on tap. Success restores the default "add to blacklist" text and white
            // frame, and leaves the follow state alone.
            new DeleteBlackListReq(UserActivity.this, UserManager.user.token, 0, mUserId).execute(new Request.RequestCallback<Object>() {
                @Override
                public void onSuccess(Object result) {
                    mUser.isBlack = 0;
                    tvMyUserAddBlacklist.setText(R.string.app_add_to_blacklist);
                    layoutMyUserAddBlacklist.setBackgroundResource(R.drawable.app_shape_rectangle_circular_frame_white);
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
        }
    }

    /**
     * These three list handlers check the login again. They open the list for mUserId even before
     * the profile has loaded.
     */
    @Event(R.id.layoutMyUserContentView)
    private void toContent(View view){
        if (!UserManager.isUserLogin()){
            UIHelper.toLogin(this);
        }else {
            UIHelper.toUserContent(this, mUserId);
        }
    }

    @Event(R.id.layoutMyUserFollowView)
    private void toFollow(View view){
        if (!UserManager.isUserLogin()){
            UIHelper.toLogin(this);
        }else {
            UIHelper.toUserFollow(this, mUserId);
        }
    }

    @Event(R.id.layoutMyUserFansView)
    private void toFans(View view){
        if (!UserManager.isUserLogin()){
            UIHelper.toLogin(this);
        }else {
            UIHelper.toUserFans(this, mUserId);
        }
    }

    @Event(R.id.layoutMyUserChat)
    private void sendMessage(View view){
        if (mUser == null){
            return;
        }
        // Opens the chat with the loaded user's own userId and the same nickname-or-username
        // fallback used in the header.
        UIHelper.toMyMessageDetail(this, mUser.userId, TextUtils.isEmpty(mUser.nickName) ? mUser.userName : mUser.nickName);
    }

    @Event(R.id.layoutMyUserFollow)
    private void doFollow(View view){
        if (mUser == null){
            return;
        }
        // An isAttend of 0 sends a follow. Any other value cancels the follow.
        if (mUser.isAttend == 0){
            new FollowUserReq(UserActivity.this, UserManager.user.token, 0, mUserId).execute(new Request.RequestCallback<Object>() {
                @Override
                public void onSuccess(Object result) {
                    mUser.isAttend = 1;
                    tvMyUserFollow.setText(R.string.app_followed);
                    layoutMyUserFollow.setBackgroundResource(R.drawable.app_shape_rectangle_circular_transparent);

                    // Following clears the blacklist state on screen and in mUser.
                    mUser.isBlack = 0;
                    tvMyUserAddBlacklist.setText(R.string.app_add_to_blacklist);
                    layoutMyUserAddBlacklist.setBackgroundResource(R.drawable.app_shape_rectangle_circular_frame_white);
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
        }else{
            // Cancelling a follow does not touch the blacklist state.
            new CancleFollowUserReq(UserActivity.this, UserManager.user.token, 0, mUserId).execute(new Request.RequestCallback<Object>() {
                @Override
                public void onSuccess(Object result) {
                    mUser.isAttend = 0;
                    tvMyUserFollow.setText(R.string.app_add_follow);
                    layoutMyUserFollow.setBackgroundResource(R.drawable.app_shape_rectangle_circular_green);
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
        }
    }

    /**
     * FragmentPagerAdapter asks getItem for each page when it first needs it. Every fragment
     * receives mUserId through its constructor.
     */
    class UserAdapter extends FragmentPagerAdapter {

        public UserAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment = null;
            switch (position) {
                case 0:
                    fragment = new UserContentFragment(mUserId);
                    break;

                case 1:
                    fragment = new UserQuestionFragment(mUserId);
                    break;

                case 2:
                    fragment = new UserGroupFragment(mUserId);
                    break;

                // Any position above 2 falls back to the content fragment.
                default:
                    fragment = new UserContentFragment(mUserId);
                    break;
            }
            return fragment;
        }

        @Override
        public int getCount() {
            // For example, mUserId 0 gives 1 page, the content tab, and mUserId 42 gives
            // tabTitles.length, which is 3.
            return mUserId <= 0 ? 1 : tabTitles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The position indexes tabTitles directly, so it must stay below getCount.
            return getString(tabTitles[position]);
        }
    }
}
