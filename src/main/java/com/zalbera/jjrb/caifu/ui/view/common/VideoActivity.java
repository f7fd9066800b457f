/*
 * Shows one video article, picked by the "itemid" intent extra, and lets the user like, follow,
 * favorite, share and comment on it. onCreate wires the views and the comment list, then loadData
 * fetches the article; its success callback fills the views and asks CombinApi for the first page
 * of comments. Every CombinApi reply comes back through onNext, keyed by method name. That method
 * updates the shared fields (list, lastCommentId, iLikes, likeTimes, iAttentioned, likeType) and
 * often starts a fresh first-page comment load. The adapter and CommentDialog call back into
 * methon1, delComment and sendComment, which start further CombinApi requests.
 */
package com.zalbera.jjrb.caifu.ui.view.common;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.squareup.picasso.Picasso;
import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.app.Constants;
import com.zalbera.jjrb.caifu.data.entity.Article;
import com.zalbera.jjrb.caifu.data.entity.Event.DelMsgEvent;
import com.zalbera.jjrb.caifu.data.io.Request;
import com.zalbera.jjrb.caifu.data.io.article.CancelStoreArticleReq;
import com.zalbera.jjrb.caifu.data.io.article.GetArticleReq;
import com.zalbera.jjrb.caifu.data.io.article.StoreArticleReq;
import com.zalbera.jjrb.caifu.net.CombinApi;
import com.zalbera.jjrb.caifu.ui.UIHelper;
import com.zalbera.jjrb.caifu.ui.adapter.CommentReplyAdapter;
import com.zalbera.jjrb.caifu.ui.base.BaseActivity;
import com.zalbera.jjrb.caifu.ui.dialog.CommentDialog;
import com.zalbera.jjrb.caifu.ui.interfa.CommentEvent;
import com.zalbera.jjrb.caifu.ui.interfa.MyEvent;
import com.zalbera.jjrb.caifu.ui.view.login.LoginActivity;
import com.zalbera.jjrb.caifu.ui.widget.CircleImageView;
import com.zalbera.jjrb.caifu.ui.widget.glide.PicassoCircleTransform;
import com.zalbera.jjrb.caifu.utils.FormatUtils;
import com.zalbera.jjrb.caifu.utils.LogTool;
import com.zalbera.jjrb.caifu.utils.SPUtils;
import com.zalbera.jjrb.caifu.utils.ToastUtils;
import com.zalbera.jjrb.caifu.utils.UserManager;
import com.zalbera.jjrb.caifu.utils.Utils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.xudq.rxbella.exception.ApiException;
import com.xudq.rxbella.listener.HttpOnNextListener;
import com.xudq.sideslip.view.MyRecycleview;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.xutils.common.Callback;

/**
 * Each implemented interface is a callback channel: CombinApi, CommentReplyAdapter and
 * CommentDialog are each handed this activity when they are built, so their results and user
 * actions land in the overridden methods below.
 */
public class VideoActivity extends BaseActivity implements HttpOnNextListener, CommentDialog.OnSendListener, MyEvent,CommentEvent {
    /**
     * Points at this activity and is set in onCreate before any other use; toasts, preferences,
     * intents and the device id lookup all go through it.
     */
    Context context;
    @BindView(R.id.layoutVideoAppbarr)
    RelativeLayout layoutVideoAppbarr;
    @BindView(R.id.imgVideoBack)
    LinearLayout imgVideoBack;
    @BindView(R.id.imgShare)
    ImageView imgShare;
    @BindView(R.id.imgVideoPlayTag)
    ImageView imgVideoPlayTag;
    @BindView(R.id.layoutVideoView)
    NestedScrollView layoutVideoView;
    @BindView(R.id.imgVideoPic)
    ImageView imgVideoPic;
    @BindView(R.id.tvVideoTitle)
    TextView tvVideoTitle;
    @BindView(R.id.txtSource)
    TextView txtSource;
    @BindView(R.id.imgCollection)
    ImageView imgCollection;

    @BindView(R.id.layoutArticleDetailUserAndDate)
    LinearLayout layoutArticleDetailUserAndDate;
    @BindView(R.id.webVideoContent)
    WebView webVideoContent;
    @BindView(R.id.layoutVideoBottomView)
    LinearLayout layoutVideoBottomView;
    @BindView(R.id.tvVideoTime)
    TextView tvVideoTime;
    @BindView(R.id.tvVideoComment)
    TextView tvVideoComment;
    @BindView(R.id.tvVideoRepeat)
    TextView tvVideoRepeat;
    @BindView(R.id.tvVideoFavorite)
    TextView tvVideoFavorite;
    @BindView(R.id.tvVideoShare)
    TextView tvVideoShare;
    @BindView(R.id.imgArticleDetailUserHead)
    CircleImageView imgArticleDetailUserHead;
    @BindView(R.id.imgMessage)
    ImageButton imgMessage;
    @BindView(R.id.layoutMessage)
    RelativeLayout layoutMessage;
    @BindView(R.id.txtMessageNum)
    TextView txtMessageNum;
    @BindView(R.id.imgEmoji)
    ImageView imgEmoji;
    @BindView(R.id.editInput)
    TextView editInput;
    @BindView(R.id.txtFabulous)
    TextView txtFabulous;
    @BindView(R.id.recyclerView)
    MyRecycleview recyclerView;
    @BindView(R.id.txtMoreComment)
    TextView txtMoreComment;

    /**
     * lastCommentId is reset to 1 before every full reload. top is the comment page size, also
     * used to detect a full page. likeType is set just before a like or unlike request and read in
     * onNext (Constants.LIKE_COMMENT = comment, Constants.LIKE_CONTENT = article).
     */
    int contentId,iLikes = 0,likeTimes = 0, lastCommentId = 1, top = Constants.TOP, likeType;
    /**
     * Zero means the article is not followed and any other value means it is. It is seeded from
     * isCurUserStored and then changed only by successful followContent and unFollowContent
     * replies. The imgCollection click reads it to pick follow or unfollow.
     */
    int iAttentioned;
    /**
     * Read in onCreate and read again after the permission result, then sent with comment-list,
     * paging and like requests; loadData and methon1 read their own fresh copy instead.
     */
    String deviceId ;
    /**
     * Built with this activity as both context and listener, so every request sent through it
     * reports back only in onNext or onError.
     */
    CombinApi combinApi;
    /**
     * Stays null until loadData succeeds; share returns early while it is null.
     */
    Article mArticle;
    /**
     * Holds one map per comment row in the keys onNext writes. The same instance is handed to
     * commentAdapter, so rows are changed in place and the adapter is told afterwards; replacing
     * the list object would leave the adapter showing stale rows.
     */
    List<Map<String, Object>> list;

    CommentReplyAdapter commentAdapter;
    /**
     * Share targets offered in the share panel, in this order.
     */
    final SHARE_MEDIA[] displaylist = new SHARE_MEDIA[]{
            SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE,
            SHARE_MEDIA.SINA, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must run before ButterKnife.bind, because binding looks the annotated
        // views up in the inflated layout; bind must in turn precede initView, which uses
        // webVideoContent.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        context = this;
        ButterKnife.bind(this);
        // A missing extra gives 0, which is still sent to the server as the article id.
        contentId = getIntent().getIntExtra("itemid",0);
        // Created before loadData because the article success callback requests the comment list
        // through it.
        combinApi = new CombinApi(this, this);
        initView();
        lastCommentId = 1;
        LinearLayoutManager lm = new LinearLayoutManager(context);
        lm.setOrientation(LinearLayoutManager.VERTICAL);
        lm.setSmoothScrollbarEnabled(true);
        lm.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(lm);
        recyclerView.setHasFixedSize(true);
        // With nested scrolling off, the list does not scroll on its own and moves with the
        // enclosing NestedScrollView instead, so the article and its comments scroll as one page.
        recyclerView.setNestedScrollingEnabled(false);
        // The list must exist before the adapter is built, since the adapter is given this very
        // instance.
        list = new ArrayList<Map<String, Object>>();
        commentAdapter = new CommentReplyAdapter(context, VideoActivity.this, list, Constants.FIND_CUSTOMER_INTRODUCE,VideoActivity.this,this);
        recyclerView.setAdapter(commentAdapter);

        // The device id is read right after asking for permission and read again in
        // onRequestPermissionsResult, so requests sent after the dialog carry the id read once the
        // user has answered.
        Utils.requestPermission(this);
        deviceId = Utils.getDeviceId(context);
        loadData();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Runs for any request code and any grant result: it re-reads the device id, empties the
        // rows, resets the paging cursor and loads the article again, which also reloads the first
        // comment page.
        deviceId = Utils.getDeviceId(context);
        if (list != null)
            list.clear();
        lastCommentId = 1;
        loadData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a non-null result with request code NUM_COMMENT_SUCCESS does anything here; the
        // login screens opened with codes 2, 3 and 6 are reloaded only if their code matches it.
        if(data != null){
            if(NUM_COMMENT_SUCCESS == requestCode){
                if (list != null)
                    list.clear();
                lastCommentId = 1;
                // A first-page request: it carries no lastId or pageSize, unlike the paging
                // request built in onViewClicked.
                Map<String, String> input = new HashMap<>();
                input.put("contentId", String.valueOf(contentId));
                input.put("type", "1");
                input.put("token", SPUtils.getUserInfo(context, Constants.TOKEN));
                input.put("deviceId", deviceId);
                combinApi.getCommentList(input);
            }
        }
    }
    private void initView() {
        // The WebChromeClient is set so page-level browser events inside the embedded content have
        // a handler.
        webVideoContent.setWebChromeClient(new WebChromeClient());
        webVideoContent.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {//重写WebViewClient类的shouldOverrideUrlLoading方法
                view.loadUrl(url);
                return true;
            }

        });
    }
    private void loadData() {
        // This local copy shadows the field, so the article request always uses a freshly read
        // device id. The token is empty when no user is logged in.
        String deviceId = Utils.getDeviceId(context);
        new GetArticleReq(this, UserManager.isUserLogin() ? UserManager.user.token : "", contentId, deviceId)
                .setShowServerMsg(false).execute(new Request.RequestCallback<Article>() {
            @Override
            public void onSuccess(Article article) {
                // A null article is ignored, so the screen stays as laid out and no comment
                // request is made.
                if(article != null){
                    mArticle = article;
                    String picUrl = article.picUrl; //视频封面
                        // Glide loads the cover only for a non-empty url; otherwise the layout's
                        // own image stays.
                        if (picUrl != null && !"".equals(picUrl)) {
                        Glide.with(VideoActivity.this)
                                .load(picUrl).placeholder(R.mipmap.bg_default_img)
                                .error(R.mipmap.bg_default_img)
                                .into(imgVideoPic);
                    }
                    tvVideoTitle.setText(article.title);
                    txtSource.setText(article.source);
                    // The same picUrl also feeds the round header image through Picasso, converted
                    // with To_String so a missing value becomes a string before loading; the
                    // placeholder covers the load and any failure.
                    Picasso.with(context).load(Utils.To_String(article.picUrl)).placeholder(R.mipmap.bg_default_img).error(R.mipmap.bg_default_img)
                            .transform(new PicassoCircleTransform(context)).into(imgArticleDetailUserHead);

                    // iLikes 0 picks the hollow like icon, any other value the filled one.
                    // setCompoundDrawables draws a drawable at its bounds, so setBounds must run
                    // first or the icon shows at zero size.
                    iLikes = Utils.To_Int(mArticle.isLike);
                    likeTimes = Utils.To_Int(mArticle.likeTimes);
                    Drawable image = null;
                    if (iLikes == 0) {
                        image = getResources().getDrawable(R.mipmap.img_like_un);
                    } else {
                        image = getResources().getDrawable(R.mipmap.img_like);
                    }
                    txtFabulous.setText("" + likeTimes);
                    image.setBounds(0, 0, image.getMinimumWidth(), image.getMinimumHeight());
                    txtFabulous.setCompoundDrawables(image, null, null, null);

                    // With no url, the article's HTML body is rendered inline with a null base
                    // URL; a null body leaves the view blank. With a url, the page is loaded from
                    // the network instead.
                    if(TextUtils.isEmpty(mArticle.url)){
                        if (mArticle.content!=null)
                            webVideoContent.loadDataWithBaseURL(null, mArticle.content, "text/html", "UTF-8", null);
                    }else{
                        webVideoContent.loadUrl(mArticle.url);
                    }
                    tvVideoTime.setText(String.format(getString(R.string.app_duration_),
                            FormatUtils.getDuration(article.mediaTime)));
                    // Each counter is written only when above zero, so a zero count keeps whatever
                    // text the layout holds.
                    if(article.commentTimes > 0){
                        tvVideoComment.setText(String.format(getString(R.string.app_comment_), article.commentTimes));
                    }
                    if(article.repostTimes > 0){
                        tvVideoRepeat.setText(String.format(getString(R.string._repeat_), article.repostTimes));
                    }
                    if(mArticle.favouriteTimes > 0){
                        tvVideoFavorite.setText(String.format(getString(R.string._favorite_), mArticle.favouriteTimes));
                    }
                    iAttentioned = mArticle.isCurUserStored;//关注记录
                    // Zero shows img_collection and any other value img_collection_un; the follow
                    // responses in onNext swap the same two icons.
                    if (iAttentioned == 0) {
                        imgCollection.setImageDrawable(getResources().getDrawable(R.mipmap.img_collection));
                    } else {
                        imgCollection.setImageDrawable(getResources().getDrawable(R.mipmap.img_collection_un));
                    }
                    // Starts the first comment page only after the article has arrived, so the
                    // comments always follow the article's data.
                    Map<String, String> input = new HashMap<>();
                    input.put("contentId", String.valueOf(contentId));
                    input.put("type", "1");
                    input.put("token", SPUtils.getUserInfo(context, Constants.TOKEN));
                    input.put("deviceId", Utils.getDeviceId(context));
                    combinApi.getCommentList(input);
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // On any failure the user is told, a DelMsgEvent with an empty string is posted on
                // the default EventBus, and the screen closes.
                ToastUtils.showToast(context,   getString(R.string.wangluoxinhaobuhaohuoneirongbeishanchu));
                EventBus.getDefault().post(new DelMsgEvent(""));
                VideoActivity.this.finish();
            }

            // Cancel and finish need no handling; all work happens in onSuccess or onError.
            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    @OnClick({R.id.txtFabulous, R.id.txtMoreComment, R.id.imgVideoBack, R.id.layoutVideoAppbarr,
            R.id.imgVideoPic, R.id.imgVideoPlayTag, R.id.tvVideoTitle, R.id.tvVideoTime, R.id.webVideoContent,
            R.id.recyclerView, R.id.layoutVideoView, R.id.editInput, R.id.imgEmoji, R.id.imgMessage,
            R.id.txtMessageNum, R.id.layoutMessage, R.id.imgCollection, R.id.imgShare, R.id.tvVideoComment,
            R.id.tvVideoRepeat, R.id.tvVideoFavorite, R.id.tvVideoShare, R.id.layoutVideoBottomView})
    public void onViewClicked(View view) {
        // Views listed in the annotation without a case below fall through the switch and do
        // nothing when tapped.
        switch (view.getId()) {
            case R.id.txtMoreComment:{
                // With no rows there is no cursor to page from, so the tap is ignored.
                if(list == null || list.isEmpty()){

                }else{
                    int max = list.size();
                    // The last row's commentId becomes the paging cursor. With rows whose ids end
                    // at 41 and top 10, the request asks for up to ten comments with lastId 41,
                    // and onNext appends them after the existing rows.
                    lastCommentId = Utils.To_Int(list.get(max - 1).get("commentId"));
                    Map<String, String> inputC = new HashMap<>();
                    inputC.put("contentId", String.valueOf(contentId));
                    inputC.put("type", "1");
                    inputC.put("lastId", String.valueOf(lastCommentId));
                    inputC.put("pageSize", String.valueOf(top));
                    inputC.put("token", SPUtils.getUserInfo(context, Constants.TOKEN));
                    inputC.put("deviceId", deviceId);
                    combinApi.getCommentList(inputC);
                }
                break;
            }
            case R.id.txtFabulous:{
                // An empty token means nobody is logged in, so the login screen opens with request
                // code 3 instead of sending a request.
                if ("".equals(SPUtils.getUserInfo(context, Constants.TOKEN))) {
                    Intent itLogin = new Intent(context, LoginActivity.class);
                    startActivityForResult(itLogin, 3);
                } else {
                    // Set before the request so that onNext, on the reply, treats it as the
                    // article's like and changes only the local counter and icon.
                    likeType = Constants.LIKE_CONTENT;
                    Map<String, String> input = new HashMap<>();
                    input.put("token", SPUtils.getUserInfo(context, Constants.TOKEN));
                    input.put("id", String.valueOf(contentId));
                    input.put("contentType", "1");
                    input.put("deviceId", deviceId);
                    // iLikes, as last set from the article or the previous reply, picks like or
                    // unlike.
                    if (iLikes == 0) {
                        combinApi.likeRecord(input);
                    } else {
                        combinApi.unLikeRecord(input);
                    }
                }
                break;
            }
            case R.id.editInput:
                // A new dialog is built on every tap, with this activity as its send listener, so
                // the typed text reaches sendComment.
                CommentDialog cDlg = new CommentDialog(this, this);
                cDlg.setOnSendListener(this);
                if (!cDlg.isShowing())
                    cDlg.show();
                break;
            case R.id.imgCollection:
                if ("".equals(SPUtils.getUserInfo(context, Constants.TOKEN))) {
                    Intent itLogin = new Intent(context, LoginActivity.class);
                    // Login uses request code 2 here.
                    startActivityForResult(itLogin, 2);
                } else {
                    // Follow sends the article id under "id" while unfollow sends it under "ids";
                    // the icon and iAttentioned change only in onNext after the server reports
                    // success.
                    Map<String, Object> inputF = new HashMap<>();
                    inputF.put("token", SPUtils.getUserInfo(context, Constants.TOKEN));
                    inputF.put("type","1");
                    inputF.put("deviceId", deviceId);
                    if (iAttentioned == 0) {
                        inputF.put("id", String.valueOf(contentId));
                        combinApi.followContent(inputF);
                    } else {
                        inputF.put("ids", String.valueOf(contentId));
                        combinApi.unFollowContent(inputF);
                    }

                }
                break;
            case R.id.imgShare:
                share(view);
                break;
            case R.id.imgVideoBack:
                finish();
                break;
            case R.id.imgVideoPlayTag:{
                // Opens full-screen playback with the article's fileUrl, read from the loaded
                // article.
                UIHelper.toVideoFullScreen(this,contentId,mArticle.fileUrl);
                break;
            }
            case R.id.tvVideoComment:{
                // Opens the comment screen with the article id and its current comment count.
                UIHelper.toComment(this,mArticle.contentId, mArticle.commentTimes,InputActivity.ACTION_ARTICLE);
                break;
            }
            case R.id.tvVideoRepeat:{
                //转发
                UIHelper.toInput(this,InputActivity.ACTION_ARTICLE, InputActivity.ACTION2_REPEAT, mArticle.contentId, mArticle.title, true);
                break;
            }
            case R.id.tvVideoFavorite:{
                //收藏
                favorite(view);
                break;
            }
            case R.id.tvVideoShare:
                //分享
                share(view);
                break;
         }
    }
    private void favorite(View v) {
        // Without a login the login screen opens and nothing else happens.
        if (!UserManager.isUserLogin()) {
            UIHelper.toLogin(this);
            return;

        } else {
            //收藏
            if (mArticle.isCurUserStored == 0) {
                // The stored flag on the loaded article chooses store or cancel. Store sends
                // mArticle.contentId while cancel sends the contentId field. Both error callbacks
                // are empty, so a failed request leaves the local state and icons as they were.
                new StoreArticleReq(this, UserManager.user.token, mArticle.contentId).execute(new Request.RequestCallback<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        clickFavorite(true);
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

                //取消收藏
            } else {

                new CancelStoreArticleReq(this, UserManager.user.token, contentId).execute(new Request.RequestCallback<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        clickFavorite(false);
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

    }
    private void clickFavorite(boolean isFavorite) {
        // Only called after a successful store or cancel. It keeps isCurUserStored, the count and
        // both icons in step with the server answer.
        mArticle.isCurUserStored = isFavorite ? 1 : 0;
        if (isFavorite) {
            // One store moves the count from 3 to 4 and the label is rewritten with 4.
            mArticle.favouriteTimes = mArticle.favouriteTimes + 1;
            tvVideoFavorite.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.article_ico_03_pre), null, null, null);
            imgCollection.setImageDrawable(getResources().getDrawable(R.mipmap.img_collection_un));

        } else {
            mArticle.favouriteTimes = mArticle.favouriteTimes - 1;
            tvVideoFavorite.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.article_ico_03), null, null, null);
            imgCollection.setImageDrawable(getResources().getDrawable(R.mipmap.img_collection));

        }
        // The label is rewritten only while the count is above zero; a cancel from 1 to 0 leaves
        // the label as it was.
        if (mArticle.favouriteTimes > 0) {
            tvVideoFavorite.setText(String.format(getString(R.string._favorite_), mArticle.favouriteTimes));
        }
    }

    private void share(View v) {
        // Nothing is shared until the article has loaded.
        if (mArticle == null)
            return;

        UMImage umImage;
        // Without a cover url, the thumbnail falls back to the app icon bitmap.
        if (TextUtils.isEmpty(mArticle.picUrl)) {
            umImage = new UMImage(this, BitmapFactory.decodeResource(getResources(), R.mipmap.icon));
        } else {
            umImage = new UMImage(this, mArticle.picUrl);
        }

        // With no article url, the link falls back to a detail page on the server: for contentId
        // 42 it is Request.SERVER + "/m/article/42/detail".
        UMWeb web = new UMWeb(TextUtils.isEmpty(mArticle.url) ? Request.SERVER + "/m/article/" + mArticle.contentId + "/detail" : mArticle.url);
        web.setTitle(mArticle.title);//标题
        web.setThumb(umImage);  //缩略图
        web.setDescription(mArticle.introduce);//描述
        // Opens the share panel with only the platforms in displaylist.
        new ShareAction(this)
                .setDisplayList(displaylist)
                .withMedia(web)
                .open();
    }

    /**
     * 请求成功
     *
     * @param resulte 结果
     * @param method  请求方法
     */
    @Override
    public void onNext(String resulte, String method) {
        // The reply is parsed into a map and matched against the method name by substring in an
        // else-if chain, so the first matching branch wins and the order of the branches matters.
        LogTool.INSTANCE.i("onNext " + method);
        Map<String, Object> returnMap = Utils.json2Map(resulte);
        if (method.contains("getCommentList")) {
            // A null data entry changes nothing, not even the more-comments label.
            List<Map<String, Object>> dataList = (List<Map<String, Object>>) returnMap.get("data");
            if (dataList != null) {
                LogTool.INSTANCE.i("dataList " + dataList.size());
                // A page exactly top rows long may have more behind it, so the more-comments label
                // is shown. With top 10, ten rows show the label, while four rows hide it. The
                // no-more toast appears only if earlier rows are already listed; the check runs
                // before this page is appended, so a short first page after a full reload gives no
                // toast.
                if (dataList.size() == top) {
                    txtMoreComment.setVisibility(View.VISIBLE);
                    txtMoreComment.setText(R.string.gengduopinglun);
                } else {
                    if (!(list == null || list.isEmpty())) {
                        ToastUtils.showToast(context, R.string.yiwugengduoshuju);
                    }
                    txtMoreComment.setVisibility(View.GONE);
                }
                // Rows are appended to the shared list, never replacing it. Every full reload
                // therefore clears the list and resets lastCommentId first, or the same comments
                // would show twice. The keys written here are the ones the adapter reads.
                for (int i = 0; i < dataList.size(); i++) {
                    Map<String, Object> mp = new HashMap<String, Object>();
                    mp.put("NAME", Utils.To_String(dataList.get(i).get("nickname")));
                    mp.put("DATE", Utils.long2ALLDate(Utils.To_Long(dataList.get(i).get("createTime"))));
                    mp.put("CONTENT", Utils.To_String(dataList.get(i).get("commentBody")));
                    mp.put("COMMENT", Utils.To_Int(dataList.get(i).get("replyTimes")));
                    mp.put("LIKE", Utils.To_Int(dataList.get(i).get("likeTimes")));
                    mp.put("isLike", Utils.To_Int(dataList.get(i).get("isLike")));
                    mp.put("commentId", Utils.To_Int(dataList.get(i).get("id")));
                    mp.put("thumbImg", Utils.To_String(dataList.get(i).get("thumbImg")));
                    mp.put("fromUid", Utils.To_Int(dataList.get(i).get("userId")));
                    mp.put(Constants.ACTIVITY_FLAG,"article");
                    list.add(mp);
                }
                commentAdapter.notifyDataSetChanged();
            }
        } else if (method.contains("unLikeRecord")) {//取消点赞
            ToastUtils.showToast(context, Utils.To_String(returnMap.get("msg")));
            // The server's toast text is shown whatever the outcome. Local state changes only when
            // result is Constants.ISUCCESS.
            if (Constants.ISUCCESS == Utils.To_Int(returnMap.get("result"))) {
                // likeType says what the like was for. Constants.LIKE_COMMENT is a comment like: the
                // whole comment list is reloaded from the first page to pick up new counts.
                // Constants.LIKE_CONTENT is the article like: only the local counter and icon change.
                switch (likeType) {
                    case Constants.LIKE_COMMENT:
                        if (list != null)
                            list.clear();
                        lastCommentId = 1;
                        Map<String, String> input = new HashMap<>();
                        input.put("contentId", String.valueOf(contentId));
                        input.put("type", "1");
                        input.put("token", SPUtils.getUserInfo(context, Constants.TOKEN));
                        input.put("deviceId", deviceId);
                        combinApi.getCommentList(input);
                        break;
                    case Constants.LIKE_CONTENT:
                        iLikes = 0;
                        txtFabulous.setText("" + (--likeTimes));
                        Drawable image2 = getResources().getDrawable(R.mipmap.img_like_un);
                        image2.setBounds(0, 0, image2.getMinimumWidth(), image2.getMinimumHeight());
                        txtFabulous.setCompoundDrawables(image2, null, null, null);
                        break;
                }
            }
        } else if (method.contains("unFollowContent")) {
            // The server message is shown as a toast. Unlike the like branches, msg and result are
            // read with toString, so both keys must be present in the reply. Success is taken as
            // result equal to "1".
            ToastUtils.showToast(context, returnMap.get("msg").toString());
            if ("1".equals(Utils.To_String(returnMap.get("result").toString()))) {
                iAttentioned = 0;
                imgCollection.setImageDrawable(getResources().getDrawable(R.mipmap.img_collection));
            }
        } else if (method.contains("followContent")) {
            ToastUtils.showToast(context, returnMap.get("msg").toString());
            // A successful follow sets iAttentioned to 1, so the next tap on imgCollection sends
            // unfollow.
            if ("1".equals(Utils.To_String(returnMap.get("result").toString()))) {
                iAttentioned = 1;
                imgCollection.setImageDrawable(getResources().getDrawable(R.mipmap.img_collection_un));
            }
        } else if (method.contains("likeRecord")) {//点赞
            ToastUtils.showToast(context, Utils.To_String(returnMap.get("msg")));
            // This mirrors the unlike branch. For an article like, iLikes becomes 1 and the
            // counter rises by one, for example from 7 to 8, with the filled icon. For a comment
            // like, the rows are cleared and the first page is loaded again.
            if (Constants.ISUCCESS == Utils.To_Int(returnMap.get("result"))) {
                switch (likeType) {
                    case Constants.LIKE_COMMENT:
                        if (list != null)
                            list.clear();
                        lastCommentId = 1;
                        Map<String, String> input = new HashMap<>();
                        input.put("contentId", String.valueOf(contentId));
                        input.put("type", "1");
                        input.put("token", SPUtils.getUserInfo(context, Constants.TOKEN));
                        input.put("deviceId", deviceId);
                        combinApi.getCommentList(input);
                        break;
                    case Constants.LIKE_CONTENT:
                        iLikes = 1;
                        Drawable image3 = getResources().getDrawable(R.mipmap.img_like);
                        txtFabulous.setText("" + (++likeTimes));
                        image3.setBounds(0, 0, image3.getMinimumWidth(), image3.getMinimumHeight());
                        txtFabulous.setCompoundDrawables(image3, null, null, null);
                        break;
                }
            }

        } else if (method.contains("addComment")) {
            ToastUtils.showToast(context, Utils.To_String(returnMap.get("msg")));
            // A new comment only becomes visible through this full first-page reload, since
            // sendComment changes nothing in the list itself.
            if (Constants.ISUCCESS == Utils.To_Int(returnMap.get("result"))) {
                if (list != null)
                    list.clear();
                lastCommentId = 1;
                Map<String, String> input = new HashMap<>();
                input.put("contentId", String.valueOf(contentId));
                input.put("type", "1");
                input.put("token", SPUtils.getUserInfo(context, Constants.TOKEN));
                input.put("deviceId", deviceId);
                combinApi.getCommentList(input);
            }

        } else if (method.contains("likeComment")) {//点赞评论
            ToastUtils.showToast(context, Utils.To_String(returnMap.get("msg")));
            if (Constants.ISUCCESS == Utils.To_Int(returnMap.get("result"))) {
                if (list != null)
                    list.clear();
                lastCommentId = 1;
                Map<String, String> input = new HashMap<>();
                input.put("contentId", String.valueOf(contentId));
                input.put("type", "1");
                input.put("token", SPUtils.getUserInfo(context, Constants.TOKEN));
                input.put("deviceId", deviceId);
                combinApi.getCommentList(input);
            }

        } else if (method.contains("likeContent")) {//点赞
            // Only the message is shown here; no local state or view changes on this reply.
            ToastUtils.showToast(context, returnMap.get("msg").toString());
            if ("1".equals(Utils.To_String(returnMap.get("result").toString()))) {

            }
        } else if (method.contains("deleteCommentReply")) {//删除回复
            // This branch must stay above the deleteComment one, because "deleteComment" is a
            // substring of "deleteCommentReply" and would otherwise claim reply deletions.
            ToastUtils.showToast(context, Utils.To_String(returnMap.get("msg")));
            if (Constants.ISUCCESS == Utils.To_Int(returnMap.get("result"))) {
                if (list != null)
                    list.clear();
                lastCommentId = 1;
                Map<String, String> input = new HashMap<>();
                input.put("contentId", String.valueOf(contentId));
                input.put("type", "1");
                input.put("token", SPUtils.getUserInfo(context, Constants.TOKEN));
                input.put("deviceId", deviceId);
                combinApi.getCommentList(input);
            }
        } else if (method.contains("deleteComment")) {//删除评论
            ToastUtils.showToast(context, Utils.To_String(returnMap.get("msg")));
            // After a successful delete the list is rebuilt from the first page, so the removed
            // row disappears and the positions the adapter hands back stay in line with the list.
            if (Constants.ISUCCESS == Utils.To_Int(returnMap.get("result"))) {
                if (list != null)
                    list.clear();
                lastCommentId = 1;
                Map<String, String> input = new HashMap<>();
                input.put("contentId", String.valueOf(contentId));
                input.put("type", "1");
                input.put("token", SPUtils.getUserInfo(context, Constants.TOKEN));
                input.put("deviceId", deviceId);
                combinApi.getCommentList(input);
            }
        }

    }

    /**
     * 请求异常
     *
     * @param e      异常
     * @param method 异常方法
     */
    @Override
    public void onError(ApiException e, String method) {
        // Failures are only logged. Nothing in the view changes, so a failed like, follow or
        // comment request leaves the screen as it was, and no reload starts.
        LogTool.INSTANCE.i("onError ");
        LogTool.INSTANCE.i("ApiException " + e + " , method " + method);

    }

    /**
     * 回调方法1 需要刷新数据
     */
    @Override
    public void methon1(int pos) {//点赞评论
        // likeType is set before the empty check, so even an ignored tap marks the next like reply
        // as a comment like. The pos value must index the current rows; the row's isLike flag
        // picks like or unlike. The type "0" entry is sent only for comment likes, and the reply
        // returns through the likeRecord or unLikeRecord branch of onNext.
        likeType = Constants.LIKE_COMMENT;
        if(!(list == null || list.isEmpty())){
            String deviceId = Utils.getDeviceId(context);
            Map<String, String> input = new HashMap<>();
            input.put("token", SPUtils.getUserInfo(context, Constants.TOKEN));
            input.put("id", String.valueOf(Utils.To_Int(list.get(pos).get("commentId"))));
            input.put("contentType", "1");
            input.put("deviceId", deviceId);
            input.put("type","0");
            int iCommentLikes = Utils.To_Int(list.get(pos).get("isLike"));
            if(iCommentLikes == 0){
                combinApi.likeRecord(input);

            }else{
                combinApi.unLikeRecord(input);

            }
        }
    }

    /**
     * 回调方法2
     */
    @Override
    public void methon2(int pos,boolean isFollow, String userId) {

    }

    /**
     * 回复
     */
    @Override
    public void reply(String id,String content) {

    }
    /**
     * 发送评论
     * @param content 评论内容
     */
    @Override
    public void sendComment(String id,String content,String userName) {
        // With no stored token, the login screen opens with request code 6 and the text is
        // dropped. Otherwise the comment is sent with the article id but without a device id, and
        // the reply lands in the addComment branch of onNext.
        if ("".equals(SPUtils.getUserInfo(context, Constants.TOKEN))) {
            Intent itLogin = new Intent(context, LoginActivity.class);
            startActivityForResult(itLogin, 6);
        } else {
            LogTool.INSTANCE.i("sendComment  " + content);
            Map<String, String> inputC = new HashMap<>();
            inputC.put("token", SPUtils.getUserInfo(context, Constants.TOKEN));
            inputC.put("contentId", String.valueOf(contentId));
            inputC.put("type", "1");
            inputC.put("content", content);
            combinApi.addComment(inputC);
        }
    }
    /**
     * 删除评论或回复
     */
    @Override
    public void delComment(int pos,int type) {
        // A type of 0 deletes the comment at pos; any other type deletes a reply. Both send the
        // row's commentId, and the reply lands in the matching delete branch of onNext, which
        // reloads the list.
        if(type ==0){
            combinApi.deleteComment(SPUtils.getUserInfo(context, Constants.TOKEN),Utils.To_Int(list.get(pos).get("commentId")));
        }else{
            combinApi.deleteCommentReply(SPUtils.getUserInfo(context, Constants.TOKEN),Utils.To_Int(list.get(pos).get("commentId")));
        }
    }
    @Override
    public void update() {

    }

    @Override
    public void select(String id, String pos, String content, String type) {

    }
}
