/*
 * Static helpers that open the app's screens. Each method builds an explicit Intent to one
 * activity and packs its arguments as extras under fixed string keys. It then starts the activity
 * either plainly or with startActivityForResult and one of the CODE_ constants, so the caller's
 * onActivityResult can tell which screen returned. toItem maps a list item's type and content type
 * to a detail screen, and for pictures and users it hands off to toImage or toUser. openCamera
 * asks for runtime permissions before it launches capture, and toWebView appends device parameters
 * to the URL. The extra keys are a contract with the receiving activities, so a renamed key must
 * change on both sides.
 */
package com.zalbera.jjrb.caifu.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.tbruyelle.rxpermissions.RxPermissions;
import com.zalbera.jjrb.caifu.app.Constants;
import com.zalbera.jjrb.caifu.data.entity.Article;
import com.zalbera.jjrb.caifu.data.entity.Category;
import com.zalbera.jjrb.caifu.data.entity.Content;
import com.zalbera.jjrb.caifu.data.entity.Img;
import com.zalbera.jjrb.caifu.data.entity.Item;
import com.zalbera.jjrb.caifu.data.entity.User;
import com.zalbera.jjrb.caifu.data.entity.logic.Asset;
import com.zalbera.jjrb.caifu.data.entity.logic.ProductCondition;
import com.zalbera.jjrb.caifu.ui.activity.ADActivity;
import com.zalbera.jjrb.caifu.ui.activity.Main2Activity;
import com.zalbera.jjrb.caifu.ui.view.act.ActActivity;
import com.zalbera.jjrb.caifu.ui.view.act.ActDetailActivity;
import com.zalbera.jjrb.caifu.ui.view.act.JoinActActivity;
import com.zalbera.jjrb.caifu.ui.view.article.ArticleDetailActivity;
import com.zalbera.jjrb.caifu.ui.view.article.CommentActivity;
import com.zalbera.jjrb.caifu.ui.view.asset.ApplyDrawCashActivity;
import com.zalbera.jjrb.caifu.ui.view.asset.ScoreDetailActivity;
import com.zalbera.jjrb.caifu.ui.view.asset.ScoreRuleActivity;
import com.zalbera.jjrb.caifu.ui.view.asset.UpdateBankInfoActivity;
import com.zalbera.jjrb.caifu.ui.view.cash.CashProductDetailActivity;
import com.zalbera.jjrb.caifu.ui.view.cash.CashProductSearchResultActivity;
import com.zalbera.jjrb.caifu.ui.view.common.ChannelManageActivity;
import com.zalbera.jjrb.caifu.ui.view.common.ChooseUserActivity;
import com.zalbera.jjrb.caifu.ui.view.common.ImageActivity;
import com.zalbera.jjrb.caifu.ui.view.common.InputActivity;
import com.zalbera.jjrb.caifu.ui.view.common.LocationActivity;
import com.zalbera.jjrb.caifu.ui.view.common.VideoActivity;
import com.zalbera.jjrb.caifu.ui.view.common.VideoFullScreenActivity;
import com.zalbera.jjrb.caifu.ui.view.common.WebViewActivity;
import com.zalbera.jjrb.caifu.ui.view.common.WheelLocationDialogActivity;
import com.zalbera.jjrb.caifu.ui.view.content.ContentDetailActivity;
import com.zalbera.jjrb.caifu.ui.view.content.ContentLongTextActivity;
import com.zalbera.jjrb.caifu.ui.view.group.GroupActivity;
import com.zalbera.jjrb.caifu.ui.view.group.GroupDetailActivity;
import com.zalbera.jjrb.caifu.ui.view.group.PostDetailActivity;
import com.zalbera.jjrb.caifu.ui.view.interview.InterviewActivity;
import com.zalbera.jjrb.caifu.ui.view.interview.InterviewDetailActivity;
import com.zalbera.jjrb.caifu.ui.view.login.LoginActivity;
import com.zalbera.jjrb.caifu.ui.view.message.ChooseContactsActivity;
import com.zalbera.jjrb.caifu.ui.view.message.RecentContactsActivity;
import com.zalbera.jjrb.caifu.ui.view.project.ApplyPublishProjectActivity;
import com.zalbera.jjrb.caifu.ui.view.project.ProjectDetailActivity;
import com.zalbera.jjrb.caifu.ui.view.question.CategoryQuestionListActivity;
import com.zalbera.jjrb.caifu.ui.view.question.QuestionActivity;
import com.zalbera.jjrb.caifu.ui.view.question.QuestionDetailActivity;
import com.zalbera.jjrb.caifu.ui.view.user.AuthActivity;
import com.zalbera.jjrb.caifu.ui.view.user.BlacklistActivity;
import com.zalbera.jjrb.caifu.ui.view.user.EditUserInfoActivity;
import com.zalbera.jjrb.caifu.ui.view.user.ForgetActivity;
import com.zalbera.jjrb.caifu.ui.view.user.InterestingLabelActivity;
import com.zalbera.jjrb.caifu.ui.view.user.ModifyPasswordActivity;
import com.zalbera.jjrb.caifu.ui.view.user.MyActivity;
import com.zalbera.jjrb.caifu.ui.view.user.MyMessageDetailActivity;
import com.zalbera.jjrb.caifu.ui.view.user.RegisterActivity;
import com.zalbera.jjrb.caifu.ui.view.user.UserActivity;
import com.zalbera.jjrb.caifu.ui.view.user.UserContentActivity;
import com.zalbera.jjrb.caifu.ui.view.user.UserFansActivity;
import com.zalbera.jjrb.caifu.ui.view.user.UserFollowActivity;
import com.zalbera.jjrb.caifu.ui.view.user.UserInfoActivity;
import com.zalbera.jjrb.caifu.utils.FileUtils;
import com.zalbera.jjrb.caifu.xmpp.activity.ChatActivity;

import java.io.File;
import java.util.ArrayList;

import rx.functions.Action1;

/**
 * 界面帮助类
 */
public class UIHelper {

    /**
     * Request codes for startActivityForResult; each must stay distinct from the others so results
     * can be routed in onActivityResult.
     */
    public static final int CODE_LOGIN = 0x1000;//登录
    public static final int CODE_REGISTER = 0x1001;//注册

    public static final int CODE_CHOOSE_USER = 0x1002;//选择分享用户

    public static final int CODE_LOCATION_DIALOG = 0x1003;//地区选择对话框

    public static final int CODE_LOCATION_IMAGE = 0x1004;//本地相册选择

    /**
     * Request code used by both launch paths in openCamera.
     */
    public static final int CODE_CAMERA = 0x1005;

    /**
     * Shared by every toInput overload; the receiving side tells the inputs apart by the "action"
     * and "action2" extras, not by this code.
     */
    public static final int CODE_INPUT = 0x1006;
    public static final int CODE_COMMENT = 0x1007;//评论

    public static final int CODE_CONENT = 0x1008;//我发布的内容
    public static final int CODE_FOLLOW = 0x1009;//我的关注
    public static final int CODE_FANS = 0x1010;//我的粉丝

    public static final int CODE_CHANNEL_MANAGE = 0x1011;//频道管理

    /**
     * @param act
     */
    public static void toMain(Activity act) {
        Intent mIntent = new Intent(act, Main2Activity.class);
        act.startActivity(mIntent);
    }

    /**
     * 显示主界面
     *
     * @param act
     */
    public static void toMain2(Activity act) {
        Intent mIntent = new Intent(act, Main2Activity.class);
        act.startActivity(mIntent);
    }

    /**
     * 跳转到输入界面
     *
     * @param act
     * @param action
     * @param action2
     */
    public static void toInput(Activity act, int action, int action2, int id, final String repeatcontent, boolean origin) {
        // Delegates with a null bundle, so the "bundle" extra is present but holds null.
        toInput(act, action, action2, id, repeatcontent, origin, null);
    }

    public static void toInput(Activity act, int action, int action2, int id) {
        // Shortest form: empty repeat content, origin false and no extra bundle.
        toInput(act, action, action2, id, "", false);
    }

    /**
     * @param act
     * @param action
     * @param action2
     * @param id
     * @param repeatcontent
     * @param origin
     * @param bundle        额外数据
     */
    public static void toInput(Activity act, int action, int action2, int id, final String repeatcontent, boolean origin, Bundle bundle) {
        // Each argument goes under its own key; "bundle" nests the caller's Bundle whole inside
        // the Intent.
        Intent mIntent = new Intent(act, InputActivity.class);

        mIntent.putExtra("action2", action2);
        mIntent.putExtra("action", action);
        mIntent.putExtra("id", id);
        mIntent.putExtra("repeatcontent", repeatcontent);
        mIntent.putExtra("origin", origin);
        mIntent.putExtra("bundle", bundle);

        act.startActivityForResult(mIntent, CODE_INPUT);
    }

    /**
     * 跳转到分类问答列表界面
     *
     * @param act
     */
    public static void toCategoryQuestionList(Activity act, Category info) {
        Intent mIntent = new Intent(act, CategoryQuestionListActivity.class);
        mIntent.putExtra("category", info);

        // Request code 0 is also used by toSelectLocation, so these two results can't be told
        // apart by request code alone.
        act.startActivityForResult(mIntent, 0);
    }

    /**
     * 跳转到评论
     *
     * @param act
     * @param id
     */
    public static void toComment(Activity act, int id, int commentTimes, int type) {
        Intent mIntent = new Intent(act, CommentActivity.class);
        mIntent.putExtra("id", id);
        mIntent.putExtra("commentTimes", commentTimes);
        mIntent.putExtra("type", type);

        // The item id, its current comment count and its type are passed through, and the result
        // returns under CODE_COMMENT.
        act.startActivityForResult(mIntent, CODE_COMMENT);
    }

    /**
     * 选择位置
     *
     * @param act
     * @param provinceid
     * @param cityid
     */
    public static void toSelectLocation(Activity act, int provinceid, int cityid) {
        Intent mIntent = new Intent(act, LocationActivity.class);
        mIntent.putExtra("provinceid", provinceid);
        mIntent.putExtra("cityid", cityid);

        // Started for result with code 0, the same code as toCategoryQuestionList.
        act.startActivityForResult(mIntent, 0);

    }

    /**
     * 跳转到登录界面
     *
     * @param act
     */
    public static void toLogin(Activity act) {
        Intent mIntent = new Intent(act, LoginActivity.class);
        // Started for result so the caller learns through CODE_LOGIN when the login screen closes.
        act.startActivityForResult(mIntent, CODE_LOGIN);

    }

    /**
     * 跳转到注册界面
     *
     * @param act
     */
    public static void toRegister(Activity act) {
        Intent intent = new Intent(act, RegisterActivity.class);
        act.startActivityForResult(intent, CODE_REGISTER);
    }

    /**
     * 跳转到选择分享用户界面
     *
     * @param act
     */
    public static void toChooseUser(Activity act) {
        Intent mIntent = new Intent(act, ChooseUserActivity.class);
        act.startActivityForResult(mIntent, CODE_CHOOSE_USER);
    }

    /**
     * 根据不同类型跳转到不同界面
     *
     * @param act
     * @param item
     */
    public static void toItem(Activity act, Item item) {
        // No target class yet: each case sets one, and the cases that hand off to another helper
        // return before the shared extras are added below.
        Intent mIntent = new Intent();

        // The outer switch uses item.type. TYPE_ARTICLE and TYPE_CONTENT then also use contentType
        // to choose the screen.
        switch (item.type) {
            case Item.TYPE_ARTICLE://内容
                switch (item.contentType) {
                    case Article.TYPE_ARTICLE://文章
                        mIntent.setClass(act, ArticleDetailActivity.class);
                        break;
                    case Article.TYPE_PIC://图文
                        // Picture articles go to the image viewer: each Img's filePath is
                        // collected in order, and a null picList gives an empty list. The viewer
                        // opens at position 0 with the item id and type.
                        ArrayList<String> imgUrlList = new ArrayList<String>();
                        if (item.picList != null) {
                            for (Img img : item.picList) {
                                imgUrlList.add(img.filePath);
                            }
                        }
                        toImage(act, imgUrlList, 0, item.itemId, item.type);
                        // return skips the "itemid" extra and startActivity below, since toImage
                        // has already started its own screen.
                        return;
                    case Article.TYPE_VIDEO://视频
                        mIntent.setClass(act, VideoActivity.class);
                        break;
                    default:
                        mIntent.setClass(act, ArticleDetailActivity.class);
                        break;
                }
                // Only TYPE_ARTICLE items that reach this point carry the study flags.
                mIntent.putExtra("isstudy", item.isStudy);
                mIntent.putExtra("isstudypay", item.isStudyPay);
                break;
            case Item.TYPE_CONTENT:
                switch (item.contentType) {
                    case Content.TYPE_LONG_TEXT:
                        mIntent.setClass(act, ContentLongTextActivity.class);
                        break;
                    default:
                        mIntent.setClass(act, ContentDetailActivity.class);
                        break;
                }
                break;
            case Item.TYPE_POST://帖子
                mIntent.setClass(act, PostDetailActivity.class);
                break;
            case Item.TYPE_USER://用户
                // Hands off to toUser(Activity, int), which sends the id as "userid", not
                // "itemid".
                UIHelper.toUser(act, item.itemId);
                return;
            case Item.TYPE_PROJECT://项目
                // Only project items carry the "ismyproject" extra.
                mIntent.putExtra("ismyproject", item.isMyProject);
                mIntent.setClass(act, ProjectDetailActivity.class);
                break;

            case Item.TYPE_ACTIVITY://活动
                mIntent.setClass(act, ActDetailActivity.class);
                break;
            case Item.TYPE_INTERVIEW:
                mIntent.setClass(act, InterviewDetailActivity.class);
                break;
            case Item.TYPE_ANSWER:
                // TYPE_ANSWER and TYPE_QUESTION share QuestionDetailActivity. The "type" extra tells
                // it which kind it is showing.
                mIntent.putExtra("type", Item.TYPE_ANSWER);
                mIntent.setClass(act, QuestionDetailActivity.class);
                break;
            case Item.TYPE_QUESTION:
                mIntent.putExtra("type", Item.TYPE_QUESTION);
                mIntent.setClass(act, QuestionDetailActivity.class);
                break;
            default:
                // Any type not listed falls back to the article detail screen.
                mIntent.setClass(act, ArticleDetailActivity.class);
                break;
        }
        // Every path that reaches this point sends the id under "itemid".
        mIntent.putExtra("itemid", item.itemId);
        act.startActivity(mIntent);
    }

    /**
     * 显示全屏播放
     *
     * @param act
     * @param videoUrl
     */
    public static void toVideoFullScreen(Activity act, int id, String videoUrl) {
        // The id goes under "itemid", the same key toItem uses, and the video address goes under
        // "url".
        Intent mIntent = new Intent();
        mIntent.putExtra("itemid", id);

        mIntent.setClass(act, VideoFullScreenActivity.class);
        mIntent.putExtra("url", videoUrl);

        act.startActivity(mIntent);
    }


    /**
     * 跳转到我的界面
     *
     * @param act
     */
    public static void toUser(Activity act) {
        // Opens the current user's own screen; toUser with a userid opens another user's page.
        Intent mIntent = new Intent(act, MyActivity.class);
        act.startActivity(mIntent);
    }

    /**
     * 跳转到图片查看器
     *
     * @param act
     * @param imgUrlList
     * @param position
     */
    public static void toImage(Activity act, ArrayList<String> imgUrlList, int position) {
        // This overload sends only the URL list and start position; the five-argument form also
        // adds "itemid" and "itemtype".
        Intent mIntent = new Intent(act, ImageActivity.class);

        mIntent.putStringArrayListExtra("imgurllist", imgUrlList);
        mIntent.putExtra("position", position);

        act.startActivity(mIntent);
    }

    /**
     * @param act
     * @param imgUrlList
     * @param position
     * @param id         内容id
     * @param itemType   内容类型
     */
    public static void toImage(Activity act, ArrayList<String> imgUrlList, int position, int id, int itemType) {
        // Used by toItem for picture articles, so the viewer also knows which item the images
        // belong to.
        Intent mIntent = new Intent(act, ImageActivity.class);

        mIntent.putStringArrayListExtra("imgurllist", imgUrlList);
        mIntent.putExtra("position", position);
        mIntent.putExtra("itemid", id);
        mIntent.putExtra("itemtype", itemType);

        act.startActivity(mIntent);
    }

    /**
     * 申请发布项目
     *
     * @param act
     */
    public static void toApplyPublishProject(Activity act) {
        Intent mIntent = new Intent(act, ApplyPublishProjectActivity.class);
        act.startActivity(mIntent);
    }

    /**
     * 参与活动
     *
     * @param act
     * @param contentId
     */
    public static void toActivityApply(Activity act, int contentId) {
        // The activity id is sent as "contentId".
        Intent mIntent = new Intent(act, JoinActActivity.class);
        mIntent.putExtra("contentId", contentId);
        act.startActivity(mIntent);

    }

    public static void toUserInfo(Activity act) {
        Intent mIntent = new Intent(act, UserInfoActivity.class);
        act.startActivity(mIntent);
    }

    /**
     * The request code comes from the caller, so one launcher serves every editable field and the
     * result tells which field was edited.
     */
    public static void toEditUserInfo(Activity act, int code, String label, String value) {
        Intent mIntent = new Intent(act, EditUserInfoActivity.class);
        mIntent.putExtra("label", label);
        mIntent.putExtra("value", value);
        act.startActivityForResult(mIntent, code);
    }

    public static void toBlacklist(Activity act) {
        Intent mIntent = new Intent(act, BlacklistActivity.class);
        act.startActivity(mIntent);
    }

    public static void toModifyPwd(Activity act) {
        Intent mIntent = new Intent(act, ModifyPasswordActivity.class);
        act.startActivity(mIntent);
    }

    public static void toUserContent(Activity act, int userid) {
        Intent mIntent = new Intent(act, UserContentActivity.class);
        mIntent.putExtra("userid", userid);
        // The user id is sent under "userid", and the result returns under CODE_CONENT.
        act.startActivityForResult(mIntent, CODE_CONENT);
    }

    public static void toUserFollow(Activity act, int userid) {
        Intent mIntent = new Intent(act, UserFollowActivity.class);
        mIntent.putExtra("userid", userid);
        // Same "userid" key as toUserContent, with the result under CODE_FOLLOW.
        act.startActivityForResult(mIntent, CODE_FOLLOW);
    }

    public static void toUserFans(Activity act, int userid) {
        Intent mIntent = new Intent(act, UserFansActivity.class);
        mIntent.putExtra("userid", userid);
        // Same "userid" key, with the result under CODE_FANS.
        act.startActivityForResult(mIntent, CODE_FANS);
    }

    /**
     * With an Activity argument Java picks this overload over the Context one, as it is the more
     * specific type; both send the id as "userid".
     */
    public static void toUser(Activity act, int userid) {
        Intent mIntent = new Intent(act, UserActivity.class);
        mIntent.putExtra("userid", userid);
        act.startActivity(mIntent);
    }

    /**
     * Lets callers that hold only a Context open a user page with the same "userid" extra.
     */
    public static void toUser(Context act, int userid) {
        Intent mIntent = new Intent(act, UserActivity.class);
        mIntent.putExtra("userid", userid);
        act.startActivity(mIntent);
    }

    public static void toGroupDetail(Activity act, int groupid) {
        Intent mIntent = new Intent(act, GroupDetailActivity.class);
        // The group id is sent as "groupid".
        mIntent.putExtra("groupid", groupid);
        act.startActivity(mIntent);
    }

    public static void toAuth(Activity act, int type) {
        Intent mIntent = new Intent(act, AuthActivity.class);
        // type tells the auth screen which kind of verification to show.
        mIntent.putExtra("type", type);
        act.startActivity(mIntent);
    }

    /**
     * Takes the same province and city ids as toSelectLocation but opens the wheel picker, whose
     * result comes back under CODE_LOCATION_DIALOG.
     */
    public static void toWheelLocationDialog(Activity act, int provinceid, int cityid) {
        Intent mIntent = new Intent(act, WheelLocationDialogActivity.class);
        mIntent.putExtra("cityid", cityid);
        mIntent.putExtra("provinceid", provinceid);

        act.startActivityForResult(mIntent, CODE_LOCATION_DIALOG);
    }

    public static void openLocationImage(Activity act) {
        Intent mIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        mIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        act.startActivityForResult(mIntent, CODE_LOCATION_IMAGE);
    }

    /**
     * 打开照相机并指定保存文件
     *
     * @param act
     * @param imageFile
     */
    public static void openCamera(final Activity act, final File imageFile) {
        RxPermissions rxPermissions = new RxPermissions(act);
        // 缺少任一权限时先申请权限
        if (!rxPermissions.isGranted("android.permission.CAMERA")
                || !rxPermissions.isGranted("android.permission.WRITE_EXTERNAL_STORAGE")) {
            // request emits true only if both permissions are granted; on false nothing is
            // launched and no result comes back.
            rxPermissions
                    .request("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE")
                    .subscribe(new Action1<Boolean>() {
                        @Override
                        public void call(Boolean aBoolean) {
                            if (aBoolean) {
                                Intent getImageByCamera = new Intent("android.media.action.IMAGE_CAPTURE");
                                // EXTRA_OUTPUT makes the camera app write the picture to this URI,
                                // so the caller must keep imageFile to read the picture when
                                // CODE_CAMERA returns.
                                Uri uri = FileUtils.getImageContentUri(act, imageFile);
                                getImageByCamera.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                                act.startActivityForResult(getImageByCamera, CODE_CAMERA);
                            }
                        }
                    });
        } else {
            // Both permissions are already granted, so capture starts at once with the same intent
            // as the granted branch.
            Intent getImageByCamera = new Intent("android.media.action.IMAGE_CAPTURE");
            Uri uri = FileUtils.getImageContentUri(act, imageFile);
            getImageByCamera.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            act.startActivityForResult(getImageByCamera, CODE_CAMERA);
        }

    }

    public static void toMyMessageDetail(Activity act, int bussUserId, String bussUserName) {
        Intent mIntent = new Intent(act, MyMessageDetailActivity.class);
        // The business user's id and name are sent as "userid" and "username".
        mIntent.putExtra("userid", bussUserId);
        mIntent.putExtra("username", bussUserName);
        act.startActivity(mIntent);
    }

    public static void toForgot(Activity act) {
        Intent mIntent = new Intent(act, ForgetActivity.class);
        act.startActivity(mIntent);
    }

    public static void toWebView(Activity act, String appbartitle, String title, String url) {
        Intent mIntent = new Intent(act, WebViewActivity.class);

        // Picks the separator so the device parameters join any existing query: "a?x=1" becomes
        // "a?x=1&deviceId=…&deviceType=android", while "a" becomes
        // "a?deviceId=…&deviceType=android". A null url throws here.
        if (url.contains("?"))
            url += "&deviceId=" + Constants.deviceId + "&deviceType=android";
        else
            url += "?deviceId=" + Constants.deviceId + "&deviceType=android";
        mIntent.putExtra("url", url);
        // appbartitle and title are separate extras, so the bar text and the page title can
        // differ.
        mIntent.putExtra("appbartitle", appbartitle);
        mIntent.putExtra("title", title);
        act.startActivity(mIntent);
    }

    public static void toQuestion(Activity act) {
        Intent mIntent = new Intent(act, QuestionActivity.class);
        act.startActivity(mIntent);
    }

    public static void toGroup(Activity act) {
        Intent mIntent = new Intent(act, GroupActivity.class);
        act.startActivity(mIntent);
    }

    public static void toInterview(Activity act) {
        Intent mIntent = new Intent(act, InterviewActivity.class);
        act.startActivity(mIntent);
    }

    public static void toInterviewDetailActivity(Activity act, int id) {
        Intent mIntent = new Intent(act, InterviewDetailActivity.class);
        // Uses the same "itemid" key as the interview case in toItem.
        mIntent.putExtra("itemid", id);
        act.startActivity(mIntent);
    }

    public static void toAct(Activity act) {
        Intent mIntent = new Intent(act, ActActivity.class);
        act.startActivity(mIntent);
    }

    public static void toCashProductSearchResult(Activity act, int producttype, ProductCondition condition) {
        Intent mIntent = new Intent(act, CashProductSearchResultActivity.class);
        // "type" carries the product type; the search conditions object is sent whole under
        // "productcondition".
        mIntent.putExtra("type", producttype);
        mIntent.putExtra("productcondition", condition);
        act.startActivity(mIntent);
    }

    public static void toCashProductDetail(Activity act, int producttype, int productid) {
        Intent mIntent = new Intent(act, CashProductDetailActivity.class);
        // Same "type" key as the search result screen, with the product id under "id".
        mIntent.putExtra("type", producttype);
        mIntent.putExtra("id", productid);
        act.startActivity(mIntent);
    }

    public static void toRecentContacts(Activity act) {
        Intent mIntent = new Intent(act, RecentContactsActivity.class);
        act.startActivity(mIntent);
    }

    public static void toChooseContacts(Activity act) {
        Intent mIntent = new Intent(act, ChooseContactsActivity.class);
        act.startActivity(mIntent);
    }

    public static void toChat(Activity act, User user) {
        Intent mIntent = new Intent(act, ChatActivity.class);
        // The whole User entity travels as the "user" extra, so ChatActivity gets it without a
        // lookup.
        mIntent.putExtra("user", user);
        act.startActivity(mIntent);
    }

    public static void toScoreRule(Activity act) {
        Intent mIntent = new Intent(act, ScoreRuleActivity.class);
        act.startActivity(mIntent);
    }

    public static void toScoreDetail(Activity act) {
        Intent mIntent = new Intent(act, ScoreDetailActivity.class);
        act.startActivity(mIntent);
    }

    public static void toUpdateBankInfo(Activity act) {
        Intent mIntent = new Intent(act, UpdateBankInfoActivity.class);
        act.startActivity(mIntent);
    }

    public static void toApplyDrawCash(Activity act, Asset asset) {
        Intent mIntent = new Intent(act, ApplyDrawCashActivity.class);
        // The current Asset is sent whole under "asset" for the withdrawal form.
        mIntent.putExtra("asset", asset);
        act.startActivity(mIntent);
    }

    public static void toInterestingLabel(Activity act) {
        Intent mIntent = new Intent(act, InterestingLabelActivity.class);
        act.startActivity(mIntent);
    }

    /**
     * 跳转到启动广告页
     *
     * @param act
     * @param path 图片路径
     * @param jumpUrl 跳转地址
     */
    public static void toAD(Activity act, String path, String jumpUrl) {
        Intent mIntent = new Intent(act, ADActivity.class);
        // jumpUrl is stored under the key "jump", not "jumpUrl".
        mIntent.putExtra("path", path);
        // The image path goes as "path"; both values are passed as given, with no null check.
        mIntent.putExtra("jump", jumpUrl);
        act.startActivity(mIntent);
    }

    /**
     * 频道管理
     *
     * @param activity
     */
    public static void toChannelManage(Activity activity) {
        Intent intent = new Intent(activity, ChannelManageActivity.class);
        // Started for result so the caller can react through CODE_CHANNEL_MANAGE when channel
        // management closes.
        activity.startActivityForResult(intent, CODE_CHANNEL_MANAGE);

    }
}
