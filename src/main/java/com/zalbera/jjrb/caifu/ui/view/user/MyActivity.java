/*
 * Shows the user's own profile page: a header with avatar and counts, verification badges, and
 * entries that open other screens or send a signed-out user to login. onCreate and onLogin both
 * pick the logged-in or logged-out layout with initView and then call loadData. loadData fetches
 * the user from the server, passes it to UserManager.saveUser and then to bindData, which fills
 * the views. Tapping the avatar starts either a gallery pick or a camera capture, and
 * onActivityResult uploads the chosen image and shows it as a circular avatar once the upload
 * succeeds. Returning from the content, follow or fans requests reloads the profile without a
 * dialog.
 */
package com.zalbera.jjrb.caifu.ui.view.user;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.app.Constants;
import com.zalbera.jjrb.caifu.data.entity.Auth;
import com.zalbera.jjrb.caifu.data.entity.User;
import com.zalbera.jjrb.caifu.data.io.Request;
import com.zalbera.jjrb.caifu.data.io.user.GetUserInfoReq;
import com.zalbera.jjrb.caifu.data.io.user.UploadUserHeadReq;
import com.zalbera.jjrb.caifu.ui.UIHelper;
import com.zalbera.jjrb.caifu.ui.base.BaseActivity;
import com.zalbera.jjrb.caifu.ui.widget.glide.GlideCircleTransform;
import com.zalbera.jjrb.caifu.utils.FileUtils;
import com.zalbera.jjrb.caifu.utils.UserManager;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;

import org.xutils.common.Callback;
import org.xutils.image.ImageOptions;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@ContentView(R.layout.activity_my)
public class MyActivity extends BaseActivity {
    /**
     * Target file for a camera capture. It is set when the camera option is chosen and read again
     * when the CODE_CAMERA result arrives, so it must not be replaced in between.
     */
    File captureFile;


    @ViewInject(R.id.layoutMyLogin)
    View layoutMyLogin;

    @ViewInject(R.id.layoutMyLogout)
    View layoutMyLogout;

    @ViewInject(R.id.imgMyUserHead)
    ImageView imgMyUserHead;

    @ViewInject(R.id.tvMyUsername)
    TextView tvMyUsername;

    @ViewInject(R.id.tvMyIntr)
    TextView tvMyIntr;

    @ViewInject(R.id.imgMyInfoMore)
    ImageView imgMyInfoMore;

    @ViewInject(R.id.tvMyContentCount)
    TextView tvMyContentCount;

    @ViewInject(R.id.tvMyFollowCount)
    TextView tvMyFollowCount;

    @ViewInject(R.id.tvMyFansCount)
    TextView tvMyFansCount;

    @ViewInject(R.id.tvMyFavorite)
    TextView tvMyFavorite;

    @ViewInject(R.id.tvMyUserAuthZhuanjia)
    TextView tvMyUserAuthZhuanjia;

    @ViewInject(R.id.tvMyUserAuthTouzi)
    TextView tvMyUserAuthTouzi;

    @ViewInject(R.id.tvMyUserAuthChuangye)
    TextView tvMyUserAuthChuangye;

    /**
     * The last user returned by loadData, or null until a fetch has succeeded; more() reads its
     * userId.
     */
    User mUser;

    /**
     * Grade badges indexed from 1: bindData maps userGrade 3 to gradeImg[2], which is grade3, and
     * grade 0 shows no badge, so only grades 0 to 5 have a meaning here.
     */
    int[] gradeImg = new int[]{R.drawable.grade1, R.drawable.grade2, R.drawable.grade3, R.drawable.grade4, R.drawable.grade5};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the activity was recreated while a capture was in progress, this restores the target
        // file so the CODE_CAMERA result can still find it.
        if (savedInstanceState != null && savedInstanceState.getString("captureFile") != null) {
            captureFile = new File(savedInstanceState.getString("captureFile"));
        }
        // initView runs first so the right layout shows while the request is in flight; true asks
        // this first request to show its dialog.
        initView();
        loadData(true);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under the same "captureFile" key that onCreate reads back; with no pending capture
        // nothing is stored.
        if (captureFile != null) {
            outState.putString("captureFile", captureFile.getPath());
        }
    }

    private void initView(){
        // Both layouts are set on every call, so exactly one is visible, because this runs again
        // after login and logout.
        if(UserManager.isUserLogin()){
            layoutMyLogin.setVisibility(View.VISIBLE);
            layoutMyLogout.setVisibility(View.GONE);
        }else{
            layoutMyLogout.setVisibility(View.VISIBLE);
            layoutMyLogin.setVisibility(View.GONE);
        }
    }

    private void loadData(boolean showDialog){
        // When signed out no request is made and the views keep what they showed before.
        if(UserManager.isUserLogin()) {
            new GetUserInfoReq(this, UserManager.user.token,UserManager.user.userId).execute(showDialog, new Request.RequestCallback<ArrayList<User>>() {
                @Override
                public void onSuccess(ArrayList<User> users) {
                    // Only the first user in the list is used; a null or empty list leaves mUser
                    // and the views unchanged.
                    if (users != null && users.size() > 0) {
                        mUser = users.get(0);
                        UserManager.saveUser(mUser);
                        bindData(mUser);
                    }
                }

                // Error, cancel and finish are ignored, so a failed fetch leaves the screen as it
                // was.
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

    @Override
    public void onLogin(User user) {
        super.onLogin(user);
        initView();
        // Same steps as onCreate, except the fetch runs without the request dialog.
        loadData(false);
    }

    @Override
    public void onLogout() {
        super.onLogout();
        initView();
        // Clears any new-follow count left on the favorite label by the previous user.
        tvMyFavorite.setText(R.string.app_my_favorite);
    }

    private void bindData(User user){
        // A non-empty thumbHead is loaded by Glide with a circular transform and a placeholder; an
        // empty one shows only a different background image.
        if(!TextUtils.isEmpty(user.thumbHead)){
            imgMyUserHead.setBackgroundResource(R.drawable.center_img_bg);
            Glide.with(getApplicationContext())
                    .load(user.thumbHead)
                    .placeholder(R.drawable.default_image_circular)
                    .error(R.drawable.default_image_circular)
                    .transform(new GlideCircleTransform(getApplicationContext()))
                    .into(imgMyUserHead);
        }else{
            imgMyUserHead.setBackgroundResource(R.drawable.center_top_img);
        }
        tvMyUsername.setText(user.nickName);
        if (user.userGrade != 0){
            // userGrade is a 1-based index into gradeImg; the bounds are set explicitly because
            // setCompoundDrawables does not size the drawable itself.
            Drawable drawable = getResources().getDrawable(gradeImg[user.userGrade - 1]);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvMyUsername.setCompoundDrawables(null, null, drawable, null);
        }else{
            tvMyUsername.setCompoundDrawables(null, null, null, null);
        }
        // A null or empty userInfo is formatted as an empty string, so the template never shows
        // the text "null".
        tvMyIntr.setText(String.format(getString(R.string.app_intr_), TextUtils.isEmpty(user.userInfo) ? "" : user.userInfo));
        // Prefixing with an empty string turns each int count into text; calling setText with a
        // bare int would treat it as a resource id.
        tvMyContentCount.setText(""+user.contentNum);
        tvMyFollowCount.setText(""+user.followNum);
        tvMyFansCount.setText(""+user.followmeNum);
        // Each badge is shown only when its verified field is exactly Auth.AUTH_PASS; any other
        // value hides it.
        if(user.financeVerified == Auth.AUTH_PASS){
            tvMyUserAuthZhuanjia.setVisibility(View.VISIBLE);
        }else{
            tvMyUserAuthZhuanjia.setVisibility(View.GONE);
        }
        if(user.investVerified == Auth.AUTH_PASS){
            tvMyUserAuthTouzi.setVisibility(View.VISIBLE);
        }else{
            tvMyUserAuthTouzi.setVisibility(View.GONE);
        }
        if(user.startupVerified == Auth.AUTH_PASS){
            tvMyUserAuthChuangye.setVisibility(View.VISIBLE);
        }else{
            tvMyUserAuthChuangye.setVisibility(View.GONE);
        }
        imgMyInfoMore.setVisibility(View.VISIBLE);

        // A positive newFollowNum fills the counted template, so 3 puts 3 into app_my_favorite_;
        // zero or below shows the plain label.
        if(user.newFollowNum>0){
            tvMyFavorite.setText(String.format(getString(R.string.app_my_favorite_), user.newFollowNum));
        }else{
            tvMyFavorite.setText(R.string.app_my_favorite);
        }
    }

    @Event(R.id.imgMyBack)
    private void back(View v){
        finish();
    }

    @Event(R.id.tvMySettings)
    private void settings(View v){
        Intent intent = new Intent(this, SettingsActivity.class);
        startActivity(intent);
    }

    @Event(R.id.imgMyInfoMore)
    private void more(View v){
        // Needs mUser to have been set by a successful loadData.
        UIHelper.toUser(this, mUser.userId);
    }

    @Event(R.id.tvMyLogin)
    private void loginOrRegiser(View v){
        UIHelper.toLogin(this);
    }

    @Event(R.id.layoutMyContent)
    private void content(View v){
        // This entry and the ones after it share one guard: a signed-out tap goes to login instead
        // of the target screen.
        if(!UserManager.isUserLogin()){
            UIHelper.toLogin(this);
        }else {
            UIHelper.toUserContent(this, UserManager.user.userId);
        }
    }

    @Event(R.id.layoutMyFollow)
    private void follow(View v){
        if(!UserManager.isUserLogin()){
            UIHelper.toLogin(this);
        }else {
            UIHelper.toUserFollow(this, UserManager.user.userId);
        }
    }

    @Event(R.id.layoutMyFans)
    private void fans(View v){
        if(!UserManager.isUserLogin()){
            UIHelper.toLogin(this);
        }else {
            UIHelper.toUserFans(this, UserManager.user.userId);
        }
    }

    @Event(R.id.tvMyFavorite)
    private void myFavorite(View v){
        if(!UserManager.isUserLogin()){
            UIHelper.toLogin(this);
        }else {

            // The counted label is reset before the list opens, so the new-follow count is not
            // shown again afterwards.
            tvMyFavorite.setText(R.string.app_my_favorite);

            Intent intent = new Intent(this, MyFavoriteActivity.class);
            startActivity(intent);
        }
    }

    @Event(R.id.tvMyQuestionnaire)
    private void myQuestionnaire(View v){
        if(!UserManager.isUserLogin()){
            UIHelper.toLogin(this);
        }else {
            Intent intent = new Intent(this, MyQuestionnaireActivity.class);
            startActivity(intent);
        }
    }

    @Event(R.id.tvMyGroup)
    private void myGroup(View v){
        if(!UserManager.isUserLogin()){
            UIHelper.toLogin(this);
        }else {
            Intent intent = new Intent(this, MyGroupActivity.class);
            startActivity(intent);
        }

    }

    @Event(R.id.tvMyQuestion)
    private void myQuestionAndAnswer(View v){
        if(!UserManager.isUserLogin()){
            UIHelper.toLogin(this);
        }else {
            Intent intent = new Intent(this, MyQuestionActivity.class);
            startActivity(intent);
        }
    }

    @Event(R.id.tvMyStudy)
    private void myStudy(View v){
        if(!UserManager.isUserLogin()){
            UIHelper.toLogin(this);
        }else {
            Intent intent = new Intent(this, MyStudyActivity.class);
            startActivity(intent);
        }
    }

    @Event(R.id.tvMyPublishProject)
    private void myPublishProject(View v){
        if(!UserManager.isUserLogin()){
            UIHelper.toLogin(this);
        }else {
            Intent intent = new Intent(this, MyApplyProjectActivity.class);
            startActivity(intent);
        }
    }

    @Event(R.id.tvMyCash)
    private void myCash(View v){
        if(!UserManager.isUserLogin()){
            UIHelper.toLogin(this);
        }else {
            Intent intent = new Intent(this, MyCashActivity.class);
            startActivity(intent);
        }
    }

    @Event(R.id.tvMyAssets)
    private void myAssets(View v){
        if(!UserManager.isUserLogin()){
            UIHelper.toLogin(this);
        }else {
            Intent intent = new Intent(this, MyAssetsActivity.class);
            startActivity(intent);
        }
    }

    @Event(R.id.tvMyShare)
    private void shareApp(View view) {
        // Builds a web share card whose title and description are both the download-app string,
        // then opens the share panel limited to the platforms in Constants.displaylist.
        UMImage image = new UMImage(this, "http://www.app.example/static/m/img/logo.png");
        UMWeb web = new UMWeb("http://www.app.example/m/toDownload");
        web.setTitle(getString(R.string.app_download_app));//标题
        web.setThumb(image);  //缩略图
        web.setDescription(getString(R.string.app_download_app));//描述
        new ShareAction(this).setDisplayList(Constants.displaylist)
                .withMedia(web)
                .open();
    }

    @Event(R.id.imgMyUserHead)
    private void updateHead(View v){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Item 0 of the add_img array picks from the gallery and item 1 uses the camera; any other
        // index does nothing.
        builder.setItems(R.array.add_img, new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
                switch (which){
                    case 0:
                        UIHelper.openLocationImage(MyActivity.this);
                        break;
                    case 1:
                        // The timestamp gives each capture its own file name; captureFile must
                        // still point to this file when the camera result comes back.
                        captureFile = new File(FileUtils.getDir(Constants.imageDir), "caifu"+System.currentTimeMillis() + ".jpg");
                        UIHelper.openCamera(MyActivity.this, captureFile);
                        break;
                }
            }
        });
        builder.show();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picked Uri is turned into a file path through the MediaStore DATA column of the
        // first row, and a copy scaled by FileUtils.scal is uploaded; any exception on the way is
        // printed, and then no upload is made.
        if (requestCode == UIHelper.CODE_LOCATION_IMAGE && resultCode == Activity.RESULT_OK) {
            try {
                getAssets().list("");
                Uri uri = data.getData();
                ContentResolver cr = getContentResolver();
                String[] proj = { MediaStore.Images.Media.DATA };
                Cursor cursor = managedQuery(uri, proj, null, null, null);
                int column_index = cursor
                        .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                cursor.moveToFirst();
                final String path = cursor.getString(column_index);// 图片在的SD卡中的绝对路径
                // The stream is only used to read the image bounds, since inJustDecodeBounds
                // decodes no pixels, and the finally block closes it whenever it was opened.
                InputStream in = cr.openInputStream(uri);
                try {
                    BitmapFactory.Options opts = new BitmapFactory.Options();
                    opts.inJustDecodeBounds = true;
                    BitmapFactory.decodeStream(in, null, opts);
                } finally {
                    if (in != null) {
                        in.close();
                    }
                }
                new UploadUserHeadReq(this, UserManager.user.token, FileUtils.scal(new File(path))).execute(new Request.RequestCallback<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        // The avatar is drawn from the picked path as a circle only once the
                        // upload has succeeded.
                        x.image().bind(imgMyUserHead, path, new ImageOptions.Builder().setCircular(true).build());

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
            }catch(Exception e){
                e.printStackTrace();
            }


        }

        if (requestCode == UIHelper.CODE_CAMERA && resultCode == Activity.RESULT_OK) {
            // Uses captureFile as set in updateHead or restored in onCreate.
            new UploadUserHeadReq(this, UserManager.user.token, FileUtils.scal(captureFile)).execute(new Request.RequestCallback<Object>() {
                @Override
                public void onSuccess(Object result) {
                    x.image().bind(imgMyUserHead, captureFile.getPath(), new ImageOptions.Builder().setCircular(true).build());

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

        // The result code is not checked here, so returning from any of these requests reloads the
        // counts without a dialog.
        if(requestCode == UIHelper.CODE_CONENT || requestCode == UIHelper.CODE_FOLLOW || requestCode == UIHelper.CODE_FANS){
            loadData(false);
        }
    }

}
