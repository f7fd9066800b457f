/*
 * Shows one article or study item chosen by the id in the launching intent. It loads the item with
 * GetResearchDetailReq or GetArticleReq. It then either renders the body in a WebView (when the
 * item is free, bought or the user's own) or shows a pay panel offering money or points. It also
 * loads the item's comment list through CombinApi, and every CombinApi reply comes back through
 * onNext, which dispatches on the method name to refresh comments, the like state or the follow
 * state. Like, follow, comment and delete actions first check the stored token and open
 * LoginActivity when it is empty. A points payment posts a PayEvent that this screen also
 * receives, and that event, login and the permission result each reload the item with the cache
 * bypassed.
 */
package com.zalbera.jjrb.caifu.ui.view.article;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.app.Constants;
import com.zalbera.jjrb.caifu.data.entity.Article;
import com.zalbera.jjrb.caifu.data.entity.Event.DelMsgEvent;
import com.zalbera.jjrb.caifu.data.entity.Event.PayEvent;
import com.zalbera.jjrb.caifu.data.entity.User;
import com.zalbera.jjrb.caifu.data.entity.logic.Asset;
import com.zalbera.jjrb.caifu.data.io.Request;
import com.zalbera.jjrb.caifu.data.io.article.CancelStoreArticleReq;
import com.zalbera.jjrb.caifu.data.io.article.FeedbackArticleReq;
import com.zalbera.jjrb.caifu.data.io.article.GetArticleReq;
import com.zalbera.jjrb.caifu.data.io.article.StoreArticleReq;
import com.zalbera.jjrb.caifu.data.io.asset.GetAssetReq;
import com.zalbera.jjrb.caifu.data.io.pay.MobilPayReq;
import com.zalbera.jjrb.caifu.data.io.user.GetResearchDetailReq;
import com.zalbera.jjrb.caifu.net.CombinApi;
import com.zalbera.jjrb.caifu.ui.UIHelper;
import com.zalbera.jjrb.caifu.ui.adapter.CommentReplyAdapter;
import com.zalbera.jjrb.caifu.ui.base.BaseShareActivity;
import com.zalbera.jjrb.caifu.ui.dialog.CommentDialog;
import com.zalbera.jjrb.caifu.ui.interfa.CommentEvent;
import com.zalbera.jjrb.caifu.ui.interfa.MyEvent;
import com.zalbera.jjrb.caifu.ui.view.common.InputActivity;
import com.zalbera.jjrb.caifu.ui.view.login.LoginActivity;
import com.zalbera.jjrb.caifu.ui.widget.CircleImageView;
import com.zalbera.jjrb.caifu.ui.widget.glide.PicassoCircleTransform;
import com.zalbera.jjrb.caifu.utils.DeviceUtils;
import com.zalbera.jjrb.caifu.utils.FormatUtils;
import com.zalbera.jjrb.caifu.utils.LogTool;
import com.zalbera.jjrb.caifu.utils.SPUtils;
import com.zalbera.jjrb.caifu.utils.ToastUtils;
import com.zalbera.jjrb.caifu.utils.UserManager;
import com.zalbera.jjrb.caifu.utils.Utils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.xudq.rxbella.api.BaseApi;
import com.xudq.rxbella.exception.ApiException;
import com.xudq.rxbella.listener.HttpOnNextListener;
import com.xudq.sideslip.view.MyRecycleview;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.common.util.LogUtil;

/**
 * The activity is handed to CombinApi as its reply listener and to CommentReplyAdapter as its
 * callback target. So onNext/onError receive network results, and methon1, delComment and the
 * empty callbacks below are reached from taps in the comment list.
 */
public class ArticleDetailActivity extends BaseShareActivity implements HttpOnNextListener, CommentDialog.OnSendListener, MyEvent, CommentEvent {
    @BindView(R.id.imgArticleDetailBack)
    LinearLayout imgArticleDetailBack;
    @BindView(R.id.imgArticleDetailUserHead)
    CircleImageView imgArticleDetailUserHead;
    @BindView(R.id.tvArticleDate)
    TextView tvArticleDate;
    @BindView(R.id.tvArticleDetailUserNameAndDate)
    TextView tvArticleDetailUserNameAndDate;
    @BindView(R.id.imgArticleDetailFontSize)
    ImageView imgArticleDetailFontSize;
    @BindView(R.id.tvArticleDetailTitle)
    TextView tvArticleDetailTitle;
    @BindView(R.id.rbArticleDetailMoney)
    RadioButton rbArticleDetailMoney;
    @BindView(R.id.rbArticleDetailScore)
    RadioButton rbArticleDetailScore;
    @BindView(R.id.rgArticleDetailPayView)
    RadioGroup rgArticleDetailPayView;
    @BindView(R.id.btnArticleDetailBuy)
    Button btnArticleDetailBuy;
    @BindView(R.id.btnArticleDetailRefresh)
    Button btnArticleDetailRefresh;
    @BindView(R.id.layoutArticleDetailTitleView)
    LinearLayout layoutArticleDetailTitleView;
    @BindView(R.id.tvArticleDetailFavorite)
    TextView tvArticleDetailFavorite;
    @BindView(R.id.tvArticleDetailRepeat)
    TextView tvArticleDetailRepeat;
    @BindView(R.id.tvArticleDetailComment)
    TextView tvArticleDetailComment;
    @BindView(R.id.tvArticleDetailShare)
    TextView tvArticleDetailShare;
    @BindView(R.id.txtFabulous)
    TextView txtFabulous;
    @BindView(R.id.imgShare)
    ImageView imgShare;
    @BindView(R.id.imgCollection)
    ImageView imgCollection;
    @BindView(R.id.layoutArticleDetailAppbar)
    RelativeLayout layoutArticleDetailAppbar;
    @BindView(R.id.layoutArticleDetailUserAndDate)
    LinearLayout layoutArticleDetailUserAndDate;
    @BindView(R.id.txtMoreComment)
    TextView txtMoreComment;
    /**
     * Shows the rows held in list through commentAdapter.
     */
    @BindView(R.id.recyclerView)
    MyRecycleview recyclerView;    //评论列表
    @BindView(R.id.layoutArticleDetailCommentView)
    LinearLayout layoutArticleDetailCommentView;
    @BindView(R.id.layoutArticleDetailView)
    LinearLayout layoutArticleDetailView;
    @BindView(R.id.imgMessage)
    ImageButton imgMessage;    //消息
    @BindView(R.id.txtMessageNum)
    TextView txtMessageNum;
    @BindView(R.id.layoutMessage)
    RelativeLayout layoutMessage;
    @BindView(R.id.editInput)
    TextView editInput;
    @BindView(R.id.imgEmoji)
    ImageView imgEmoji;
    @BindView(R.id.webArticleDetailContent1)
    WebView webArticleDetailContent1;
    @BindView(R.id.tvArticleDetailAppbarTitle)
    TextView tvArticleDetailAppbarTitle;
    @BindView(R.id.scrollArticleDetailView)
    NestedScrollView scrollArticleDetailView;
    @BindView(R.id.layoutTagView)
    LinearLayout layoutTagView;
    @BindView(R.id.webArticleDetailContentUrl)
    WebView webArticleDetailContentUrl;
    @BindView(R.id.txtSource)
    TextView txtSource;
    /**
     * Alias for whichever of the two bound WebViews bindData picks: the inline one when the item
     * has no url, the full-screen one otherwise. It stays null until the first successful bind,
     * which is why setTextSize checks it.
     */
    WebView webArticleDetailContent;
    /**
     * Set to 1 whenever the comment list restarts from the first page, and to the last row's
     * commentId just before asking for the next page.
     */
    int skip;
    /**
     * Read from the "itemid" extra. The default 0 makes loadData do nothing, so the screen stays
     * empty.
     */
    int contentId;
    /**
     * Sent with article, comment, like and follow requests. It is re-read after the permission
     * result because the first read in onCreate may happen before the permission is granted.
     */
    String deviceId;
    /**
     * Last item returned by the load callback. It is null before the first success and after
     * onDestroy, and the share, repost, comment, favourite and pay handlers read it.
     */
    Article mArticle;
    int iLikes = 0;  //0 --- 未点赞    1 ---- 已点赞
    /**
     * Like count on display. It starts from the server value and then moves by one locally on each
     * successful like or unlike of the article.
     */
    int likeTimes = 0;
    CombinApi combinApi;
    ProgressDialog dialog;
    AlertDialog feedbackDialog;
    AlertDialog payDialog;
    /**
     * Rows shared with commentAdapter. Each row uses the keys NAME, DATE, CONTENT, COMMENT, LIKE,
     * commentId, thumbImg, fromUid and isLike. Handlers clear it and refill it, so the adapter
     * must be notified after each change.
     */
    List<Map<String, Object>> list;
    Context context;
    /**
     * Follow flag for the imgCollection button: 0 means not followed. It starts from
     * isCurUserStored, is changed by the follow replies in onNext, and decides whether a tap sends
     * follow or unfollow.
     */
    int iAttentioned;
    //列表适配器
    CommentReplyAdapter commentAdapter;
    //点赞类型：0 评论，2 文章
    int likeType;
    /**
     * Taken from the "isstudy" and "isstudypay" extras. Together they choose the appbar title and
     * which request loadData sends.
     */
    boolean isStudy, isStudyPay;
    private final int NUM_READ_PHONE_STATUS = 100;
    /**
     * Comment page size. A reply with exactly this many rows is taken to mean more may follow.
     */
    int top = Constants.TOP;

    /**
     * The order matters. Views are bound before any are touched, and combinApi and the adapter
     * exist before loadData can trigger a comment request whose reply fills list.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.activity_article_detail);
        ButterKnife.bind(this);

        // Missing extras give 0 and false, so a plain launch shows the article title and loads
        // nothing.
        contentId = getIntent().getIntExtra("itemid", 0);
        isStudy = getIntent().getBooleanExtra("isstudy", false);
        isStudyPay = getIntent().getBooleanExtra("isstudypay", false);
        LogTool.INSTANCE.i("contentId  " + contentId + "   , fontSize  ");
        if (isStudy) {
            tvArticleDetailAppbarTitle.setText(R.string.app_study_detail);
        } else {
            tvArticleDetailAppbarTitle.setText(R.string.app_article_detail);
        }
        // Passing this as the listener routes every CombinApi reply to onNext or onError below.
        combinApi = new CombinApi(this, this);
        //注册Event
        EventBus.getDefault().register(this);

        LinearLayoutManager lm = new LinearLayoutManager(context);
        lm.setOrientation(LinearLayoutManager.VERTICAL);
        lm.setSmoothScrollbarEnabled(true);
        lm.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(lm);
        // Nested scrolling is off so the list scrolls together with the surrounding page instead
        // of on its own.
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        list = new ArrayList<>();
        commentAdapter = new CommentReplyAdapter(context, this, list, Constants.FIND_CUSTOMER_INTRODUCE, this,this);
        recyclerView.setAdapter(commentAdapter);

        // The device id is read right after asking for permission. onRequestPermissionsResult
        // reads it again and reloads, so the item can be requested twice on the first launch.
        Utils.requestPermission(this);

        deviceId = Utils.getDeviceId(context);
        loadData(true);
    }

    /**
     * Runs whatever the user chose: it re-reads the device id and reloads with the cache bypassed,
     * so the request carries whatever id is readable now.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        deviceId = Utils.getDeviceId(context);
        loadData(true);
    }


    /**
     * Sends no request while contentId is 0. A study item the user has not paid for goes through
     * GetResearchDetailReq; everything else goes through GetArticleReq with the device id. A
     * logged-out user sends an empty token. Passing true disables the cached copy, and every
     * caller here passes true. Both requests report to callback, and server messages are not
     * shown.
     */
    private void loadData(boolean focusRefresh) {
        if (0 != contentId) {
            if (isStudy && !isStudyPay) {
                new GetResearchDetailReq(this, UserManager.isUserLogin() ? UserManager.user.token : "", contentId).setShowServerMsg(false).setCache(!focusRefresh).execute(callback);
            } else {
                new GetArticleReq(this, UserManager.isUserLogin() ? UserManager.user.token : "", contentId, deviceId).setShowServerMsg(false).setCache(!focusRefresh).execute(callback);
            }
        }
    }

    /**
     * Text size step used by the seek bar and the first bind. Zoom is (level + 1) * 50 percent, so
     * the default 1 gives 100% and 3 gives 200%.
     */
    int level = 1;
    /**
     * Shared result handler for both load requests. A success with an article binds it; a null
     * article only reveals layoutTagView. In both cases it then restarts the comment list. A
     * failure shows a network or deleted-content toast, posts a DelMsgEvent with an empty message
     * and closes the screen.
     */
    Request.RequestCallback<Article> callback = new Request.RequestCallback<Article>() {
        @Override
        public void onSuccess(Article article) {
            if (article != null) {
                mArticle = article;
                bindData();
            } else {
                layoutTagView.setVisibility(View.VISIBLE);
            }

            // Clearing first makes the following first-page request replace the rows instead of
            // appending to them.
            if (list != null) {
                list.clear();
            }
            Map<String, String> input = new HashMap<>();
            input.put("contentId", String.valueOf(contentId));
            input.put("type", "1");
            input.put("token", SPUtils.getUserInfo(context, Constants.TOKEN));
            input.put("deviceId", deviceId);
            // No lastId or pageSize is sent here, which asks for the first page. The reply is
            // handled in onNext's getCommentList branch.
            combinApi.getCommentList(input);
        }

        @Override
        public void onError(Throwable ex, boolean isOnCallback) {
            layoutTagView.setVisibility(View.VISIBLE);
            ToastUtils.showToast(context, getString(R.string.wangluoxinhaobuhaohuoneirongbeishanchu));
            // The empty-message DelMsgEvent goes to any other subscribers before this screen
            // finishes.
            EventBus.getDefault().post(new DelMsgEvent(""));
            ArticleDetailActivity.this.finish();
        }

        @Override
        public void onCancelled(Callback.CancelledException cex) {

        }

        @Override
        public void onFinished() {

        }
    };

    /**
     * Java's && binds tighter than ||, so the content is shown when the price is zero for both
     * points and money, or isFree is null or 1, or it is already paid, or the logged-in user is
     * the author. Example: payPoint 0, payMoney 2.5, isFree 0, not paid and another user gives
     * false, so the pay panel is built instead.
     */
    private void bindData() {
        if (mArticle.payPoint == 0 && mArticle.payMoney == 0.0d || mArticle.isFree == null || mArticle.isFree == 1 || mArticle.isPayed || (UserManager.isUserLogin() && mArticle.userId == UserManager.user.userId)) {
            rgArticleDetailPayView.setVisibility(View.GONE);

            // With no url, the body is inline HTML shown in the scrolling page under a header with
            // avatar, date, author and title. With a url, the header scroll view is hidden and the
            // full-screen WebView loads the page.
            if (TextUtils.isEmpty(mArticle.url)) {
                scrollArticleDetailView.setVisibility(View.VISIBLE);
                webArticleDetailContentUrl.setVisibility(View.GONE);
                webArticleDetailContent = webArticleDetailContent1;

                String picUrl = mArticle.userHead;
                if (picUrl != null && !"".equals(picUrl)) {
                    Picasso.with(context).load(picUrl).placeholder(R.mipmap.bg_default_img).error(R.mipmap.bg_default_img).transform(new PicassoCircleTransform(context)).into(imgArticleDetailUserHead);
                }
                LogTool.INSTANCE.i("11  time  " + FormatUtils.timestamp2String(mArticle.updateTime, FormatUtils.SDF_TIME) + "  author " + mArticle.author);
                tvArticleDate.setText("" + FormatUtils.timestamp2String(mArticle.updateTime, FormatUtils.SDF_TIME));
                // Two trailing spaces separate the author from whatever follows in the same text
                // view; a missing author shows nothing.
                tvArticleDetailUserNameAndDate.setText(TextUtils.isEmpty(mArticle.author) ? "" : mArticle.author + "  ");
                tvArticleDetailTitle.setText(mArticle.title);
            } else {
                scrollArticleDetailView.setVisibility(View.GONE);
                webArticleDetailContentUrl.setVisibility(View.VISIBLE);
                webArticleDetailContent = webArticleDetailContentUrl;
            }
            // Falls back to picUrl as the round avatar when no userHead is given, in both display
            // modes.
            if (TextUtils.isEmpty(mArticle.userHead) && !TextUtils.isEmpty(mArticle.picUrl)) {
                Picasso.with(context).load(Utils.To_String(mArticle.picUrl)).placeholder(R.mipmap.bg_default_img).error(R.mipmap.bg_default_img).transform(new PicassoCircleTransform(context)).into(imgArticleDetailUserHead);
            }
            txtSource.setText(mArticle.source);

            // The zoom is set from level first. A non-zero saved fontSize further down overrides
            // it, so the user's last choice wins across launches.
            webArticleDetailContent.getSettings().setTextZoom((level + 1) * 50);
            // To_Int turns the server's like flag and count into ints; the flag then picks the
            // filled or empty thumb icon.
            iLikes = Utils.To_Int(mArticle.isLike);
            likeTimes = Utils.To_Int(mArticle.likeTimes);
            Drawable image;
            if (iLikes == 0) {  //未点赞
                image = getResources().getDrawable(R.mipmap.img_like_un);
            } else {//已点赞
                image = getResources().getDrawable(R.mipmap.img_like);
            }
            txtFabulous.setText("" + likeTimes);
            // setCompoundDrawables draws nothing unless bounds are set, so the icon's own minimum
            // size is applied first.
            image.setBounds(0, 0, image.getMinimumWidth(), image.getMinimumHeight());
            txtFabulous.setCompoundDrawables(image, null, null, null);
            // An isComment of 0 hides the whole comment area, input included.
            if (0 == mArticle.isComment) {
                layoutArticleDetailCommentView.setVisibility(View.GONE);
            }
            // Counts are written only when positive. Otherwise the label keeps its layout text.
            if (mArticle.commentTimes > 0) {
                tvArticleDetailComment.setText(String.format(getString(R.string._comment_), mArticle.commentTimes));
            }
            if (mArticle.repostTimes > 0) {
                tvArticleDetailRepeat.setText(String.format(getString(R.string._repeat_), mArticle.repostTimes));
            }
            if (mArticle.favouriteTimes > 0) {
                tvArticleDetailFavorite.setText(String.format(getString(R.string._favorite_), mArticle.favouriteTimes));
            }
            // A flag of 0 shows img_collection and any other value shows img_collection_un. The
            // follow and unfollow replies in onNext and the favourite callbacks use the same
            // pairing.
            iAttentioned = mArticle.isCurUserStored;
            if (0 == iAttentioned) {//未关注
                imgCollection.setImageDrawable(getResources().getDrawable(R.mipmap.img_collection));
            } else {//已关注
                imgCollection.setImageDrawable(getResources().getDrawable(R.mipmap.img_collection_un));
            }

            // Scripts are enabled so the page can call the JsInteration object exposed under the
            // name "article", for example article.showImages(url, list).
            webArticleDetailContent.getSettings().setJavaScriptEnabled(true);
            webArticleDetailContent.addJavascriptInterface(new JsInteration(this), "article");
            // The alert handler defers to the default behaviour, and page load progress is only
            // logged.
            webArticleDetailContent.setWebChromeClient(new WebChromeClient() {
                @Override
                public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                    return super.onJsAlert(view, url, message, result);
                }

                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    LogTool.INSTANCE.i("newProgress  " + newProgress);
                }

                private void openDialog() {
                    if (dialog == null && !isFinishing()) {
                        dialog = ProgressDialog.show(ArticleDetailActivity.this, "", getResources().getString(R.string.loading));
                    }
                }

                private void closeDialog() {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                        dialog = null;
                    }
                }
            });
            // Returning true after loading the link keeps navigation inside this WebView instead
            // of handing the link to another app.
            webArticleDetailContent.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    view.loadUrl(url);
                    return true;
                }
            });
            // A stored value of 0 leaves the zoom set from level above.
            int fontSize = SPUtils.getIntInfo(context, "fontSize");
            if (fontSize != 0) {
                webArticleDetailContent.getSettings().setTextZoom(fontSize);
            }
            // Inline HTML is loaded with a null base URL and UTF-8 text; a null content string
            // leaves the WebView blank.
            if (TextUtils.isEmpty(mArticle.url)) {
                if (mArticle.content != null) {
                    webArticleDetailContent.loadDataWithBaseURL(null, mArticle.content, "text/html", "UTF-8", null);
                }
            } else {
                webArticleDetailContent.loadUrl(mArticle.url);
            }
        } else {
            scrollArticleDetailView.setVisibility(View.VISIBLE);

            String picUrl = mArticle.userHead;
            if (picUrl != null && !"".equals(picUrl)) {
                Picasso.with(context).load(picUrl).placeholder(R.mipmap.bg_default_img).error(R.mipmap.bg_default_img).transform(new PicassoCircleTransform(context)).into(imgArticleDetailUserHead);
            }

            LogTool.INSTANCE.i("time  " + mArticle.updateTime + "  author " + mArticle.author);
            tvArticleDate.setText("" + FormatUtils.timestamp2String(mArticle.updateTime, FormatUtils.SDF_TIME));
            tvArticleDetailUserNameAndDate.setText(TextUtils.isEmpty(mArticle.author) ? "" : mArticle.author + "  ");
            tvArticleDetailTitle.setText(mArticle.title);

            rgArticleDetailPayView.setVisibility(View.VISIBLE);
            // isScorePay follows the checked button: true only while the points option is checked,
            // and it decides which path pay() takes.
            rgArticleDetailPayView.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int i) {
                    isScorePay = i == R.id.rbArticleDetailScore;
                }
            });
            // The money option appears only for a non-zero price and starts checked. The points
            // option starts checked only when there is no money price. Example: payMoney 3.0 and
            // payPoint 100 show both options, with money checked and isScorePay false.
            if (mArticle.payMoney != 0.0d) {
                rbArticleDetailMoney.setText(String.format(getString(R.string.app_money_), mArticle.payMoney));
                rbArticleDetailMoney.setVisibility(View.VISIBLE);
                rbArticleDetailMoney.setChecked(true);
            } else {
                rbArticleDetailMoney.setVisibility(View.GONE);
            }
            if (mArticle.payPoint != 0) {
                rbArticleDetailScore.setText(String.format(getString(R.string.app_score_), mArticle.payPoint));
                rbArticleDetailScore.setChecked(mArticle.payMoney == 0.0d);
                rbArticleDetailScore.setVisibility(View.VISIBLE);
                // Only a logged-in user's point balance is fetched, to rewrite the points label
                // with the balance. A failed fetch leaves the plain label.
                if (UserManager.isUserLogin()) {
                    new GetAssetReq(this, UserManager.user.token).execute(false, new Request.RequestCallback<Asset>() {
                        @Override
                        public void onSuccess(Asset asset) {
                            // The comparison is strict, so a balance equal to the price still
                            // picks the insufficient text. Example: payPoint 100 and pointNum 100
                            // choose app_score_enable_score_is_but_insufficient; pointNum 101
                            // chooses the other.
                            String s = String.format(getString((mArticle.payPoint < asset.pointNum) ? R.string.app_score_enable_score_is_ : R.string.app_score_enable_score_is_but_insufficient), mArticle.payPoint, asset.pointNum);
                            SpannableString ss = new SpannableString(s);
                            // Colours everything from the first "(" to the end in red. The
                            // formatted text must contain "(" for the span start to be valid.
                            ss.setSpan(new ForegroundColorSpan(0xffff0000), s.indexOf("("), s.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            rbArticleDetailScore.setText(ss);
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
            } else {
                rbArticleDetailScore.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Every CombinApi reply lands here as raw JSON, and the method name decides the branch.
     * Branches are tested in order with contains, so a name that contains an earlier key is caught
     * by that earlier branch. Most branches show the server msg and act only when result is 1.
     */
    @Override
    public void onNext(String resulte, String method) {
        LogTool.INSTANCE.i("onNext " + method);
        Map<String, Object> returnMap = Utils.json2Map(resulte);
        if (method.contains("getCommentList")) {
            // The data field is cast to a list of row maps. A reply without data changes nothing,
            // and the adapter is not notified.
            List<Map<String, Object>> dataList = (List<Map<String, Object>>) returnMap.get("data");
            if (dataList != null) {
                LogTool.INSTANCE.i("dataList " + dataList.size());
                // A full page of top rows shows the "more comments" link. A shorter page hides it,
                // and it shows "no more data" only when rows were already listed. Example with top
                // 10: a first page of 4 after a clear just hides the link; a second page of 4
                // after 10 rows also shows the toast.
                if (dataList.size() == top) {
                    txtMoreComment.setVisibility(View.VISIBLE);
                    txtMoreComment.setText(R.string.gengduopinglun);
                } else {
                    if (list != null && !list.isEmpty())
                        ToastUtils.showToast(context, R.string.yiwugengduoshuju);
                    txtMoreComment.setVisibility(View.GONE);
                }
                // Each server row is renamed into the adapter's keys, and ACTIVITY_FLAG marks it
                // as coming from this article screen. Rows are appended, so a later page extends
                // the list.
                for (int i = 0; i < dataList.size(); i++) {
                    Map<String, Object> mp = new HashMap<>();
                    mp.put("NAME", Utils.To_String(dataList.get(i).get("nickname")));
                    mp.put("DATE", Utils.long2ALLDate(Utils.To_Long(dataList.get(i).get("createTime"))));
                    mp.put("CONTENT", Utils.To_String(dataList.get(i).get("commentBody")));
                    mp.put("COMMENT", Utils.To_Int(dataList.get(i).get("replyTimes")));
                    mp.put("LIKE", Utils.To_Int(dataList.get(i).get("likeTimes")));
                    mp.put("commentId", Utils.To_Int(dataList.get(i).get("id")));
                    mp.put("thumbImg", Utils.To_String(dataList.get(i).get("thumbImg")));
                    mp.put("fromUid", Utils.To_Int(dataList.get(i).get("userId")));
                    mp.put("isLike", Utils.To_Int(dataList.get(i).get("isLike")));
                    mp.put(Constants.ACTIVITY_FLAG, "article");
                    list.add(mp);
                }
                commentAdapter.notifyDataSetChanged();
            }

        } else if (method.contains("unLikeRecord")) {
            ToastUtils.showToast(context, Utils.To_String(returnMap.get("msg")));
            // likeType, set just before the request, decides what a successful unlike updates. A
            // comment unlike reloads the whole list from page one to refresh that row's count. An
            // article unlike lowers the local count and switches to the empty icon.
            if (1 == Utils.To_Int(returnMap.get("result"))) {
                switch (likeType) {
                    case Constants.LIKE_COMMENT:
                        if (list != null) {
                            list.clear();
                        }
                        skip = 1;
                        Map<String, String> input = new HashMap<>();
                        input.put("contentId", String.valueOf(contentId));
                        input.put("type", "1");
                        input.put("token", SPUtils.getUserInfo(context, Constants.TOKEN));
                        input.put("deviceId", deviceId);
                        combinApi.getCommentList(input);
                        break;
                    case Constants.LIKE_CONTENT:
                        iLikes = 0;
                        // Pre-decrement changes likeTimes before it is shown. Example: 5 becomes 4
                        // and "4" is displayed.
                        txtFabulous.setText("" + --likeTimes);
                        Drawable image = getResources().getDrawable(R.mipmap.img_like_un);
                        image.setBounds(0, 0, image.getMinimumWidth(), image.getMinimumHeight());
                        txtFabulous.setCompoundDrawables(image, null, null, null);
                        break;
                }
            }

        } else if (method.contains("likeRecord")) {
            ToastUtils.showToast(context, Utils.To_String(returnMap.get("msg")));
            // Mirror of the unlike branch: a comment like reloads the list, and an article like
            // raises the count and shows the filled icon.
            if (1 == Utils.To_Int(returnMap.get("result"))) {
                switch (likeType) {
                    case Constants.LIKE_COMMENT:
                        if (list != null) {
                            list.clear();
                        }
                        skip = 1;
                        Map<String, String> input = new HashMap<>();
                        input.put("contentId", String.valueOf(contentId));
                        input.put("type", "1");
                        input.put("token", SPUtils.getUserInfo(context, Constants.TOKEN));
                        input.put("deviceId", deviceId);
                        combinApi.getCommentList(input);
                        break;
                    case Constants.LIKE_CONTENT:
                        iLikes = 1;
                        Drawable image = getResources().getDrawable(R.mipmap.img_like);
                        txtFabulous.setText("" + ++likeTimes);
                        image.setBounds(0, 0, image.getMinimumWidth(), image.getMinimumHeight());
                        txtFabulous.setCompoundDrawables(image, null, null, null);
                        break;
                }
            }

        } else if (method.contains("addComment")) {
            ToastUtils.showToast(context, Utils.To_String(returnMap.get("msg")));
            // A posted comment is shown by reloading the first page rather than inserting it
            // locally.
            if (1 == Utils.To_Int(returnMap.get("result"))) {
                if (list != null) {
                    list.clear();
                }
                skip = 1;
                Map<String, String> input = new HashMap<>();
                input.put("contentId", String.valueOf(contentId));
                input.put("type", "1");
                input.put("token", SPUtils.getUserInfo(context, Constants.TOKEN));
                input.put("deviceId", deviceId);
                combinApi.getCommentList(input);
            }

        } else if (method.contains("likeComment")) {
            ToastUtils.showToast(context, Utils.To_String(returnMap.get("msg")));
            // The list is reloaded the same way so the liked row's counters come from the server.
            if (1 == Utils.To_Int(returnMap.get("result"))) {
                if (list != null) {
                    list.clear();
                }
                skip = 1;
                Map<String, String> input = new HashMap<>();
                input.put("contentId", String.valueOf(contentId));
                input.put("type", "1");
                input.put("token", SPUtils.getUserInfo(context, Constants.TOKEN));
                input.put("deviceId", deviceId);
                combinApi.getCommentList(input);
            }

        } else if (method.contains("queryArticleByArticleId")) {
            LogTool.INSTANCE.i("data " + returnMap.get("data"));
        } else if (method.contains("cancleLikeContent")) {
            // These branches call toString on msg and result directly, unlike the To_String
            // branches above, so the reply must contain both keys.
            ToastUtils.showToast(context, returnMap.get("msg").toString());
            if ("1".equals(Utils.To_String(returnMap.get("result").toString()))) {
                // The label is set to the server's isLike value from the last load, not to
                // likeTimes.
                txtFabulous.setText("" + mArticle.isLike);
                Drawable image = getResources().getDrawable(R.mipmap.img_like_un);
                image.setBounds(0, 0, image.getMinimumWidth(), image.getMinimumHeight());
                txtFabulous.setCompoundDrawables(image, null, null, null);
            }

        } else if (method.contains("likeContent")) {
            ToastUtils.showToast(context, returnMap.get("msg").toString());
            if ("1".equals(Utils.To_String(returnMap.get("result").toString()))) {
                Drawable image = getResources().getDrawable(R.mipmap.img_like);
                txtFabulous.setText("" + mArticle.isLike);
                image.setBounds(0, 0, image.getMinimumWidth(), image.getMinimumHeight());
                txtFabulous.setCompoundDrawables(image, null, null, null);
            }

        } else if (method.contains("unFollowContent")) {
            ToastUtils.showToast(context, returnMap.get("msg").toString());
            if ("1".equals(Utils.To_String(returnMap.get("result").toString()))) {
                // Clearing the flag makes the next imgCollection tap send a follow request again.
                iAttentioned = 0;
                imgCollection.setImageDrawable(getResources().getDrawable(R.mipmap.img_collection));
            }

        } else if (method.contains("followContent")) {
            ToastUtils.showToast(context, returnMap.get("msg").toString());
            if ("1".equals(Utils.To_String(returnMap.get("result").toString()))) {
                // Setting the flag makes the next imgCollection tap send an unfollow request.
                iAttentioned = 1;
                imgCollection.setImageDrawable(getResources().getDrawable(R.mipmap.img_collection_un));
            }

        } else if (method.contains("deleteCommentReply")) {
            ToastUtils.showToast(context, Utils.To_String(returnMap.get("msg")));
            if (1 == Utils.To_Int(returnMap.get("result"))) {
                if (list != null) {
                    list.clear();
                }
                skip = 1;
                Map<String, String> input = new HashMap<>();
                input.put("contentId", String.valueOf(contentId));
                input.put("type", "1");
                input.put("token", SPUtils.getUserInfo(context, Constants.TOKEN));
                input.put("deviceId", deviceId);
                combinApi.getCommentList(input);
            }

        } else if (method.contains("deleteComment")) {
            ToastUtils.showToast(context, Utils.To_String(returnMap.get("msg")));
            // After a delete the list restarts from the first page, so rows and "more" link state
            // match the server.
            if (1 == Utils.To_Int(returnMap.get("result"))) {
                if (list != null) {
                    list.clear();
                }
                skip = 1;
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
     * Failures are only logged. The like, follow and comment UI keeps its old state, and no retry
     * is made.
     */
    @Override
    public void onError(ApiException e, String method) {
        LogTool.INSTANCE.i("onError ");
        LogTool.INSTANCE.i("ApiException " + e + " , method " + method);
    }

    //发送评论
    @Override
    public void sendComment(String id, String content, String userName) {
        if ("".equals(SPUtils.getUserInfo(context, Constants.TOKEN))) {
            startActivityForResult(new Intent(context, LoginActivity.class), 6);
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
     * Like or unlike of the comment at pos, from the adapter. likeType is set first so the shared
     * likeRecord and unLikeRecord branches in onNext reload comments instead of touching the
     * article count. The row's isLike value picks the request, and type "0" is sent with the
     * comment's id.
     */
    @Override
    public void methon1(int pos) {
        if ("".equals(SPUtils.getUserInfo(context, Constants.TOKEN))) {
            startActivityForResult(new Intent(context, LoginActivity.class), 6);
        } else {
            likeType = Constants.LIKE_COMMENT;
            if (list != null && !list.isEmpty()) {
                Map<String, String> input = new HashMap<>();
                input.put("token", SPUtils.getUserInfo(context, Constants.TOKEN));
                input.put("id", String.valueOf(Utils.To_Int(list.get(pos).get("commentId"))));
                input.put("contentType", "1");
                input.put("deviceId", deviceId);
                input.put("type", "0");
                int iCommentLikes = Utils.To_Int(list.get(pos).get("isLike"));
                if (iCommentLikes == 0) {//未赞
                    combinApi.likeRecord(input);
                } else {//已赞
                    combinApi.unLikeRecord(input);
                }
            }
        }
    }

    /**
     * These adapter and dialog callbacks have no effect on this screen.
     */
    @Override
    public void methon2(int pos, boolean isFollow, String userId) {

    }

    @Override
    public void update() {

    }

    @Override
    public void reply(String id, String content) {

    }

    @Override
    public void select(String id, String pos, String content, String type) {

    }

    /**
     * Single click entry for all bound views, dispatched by view id. Share, repost, comment,
     * favourite and buy read mArticle, which is only set after a successful load.
     */
    @OnClick({R.id.imgArticleDetailBack, R.id.imgArticleDetailFontSize, R.id.tvArticleDetailFavorite, R.id.tvArticleDetailRepeat, R.id.tvArticleDetailComment, R.id.tvArticleDetailShare, R.id.txtFabulous, R.id.imgShare, R.id.imgCollection, R.id.txtMoreComment, R.id.btnArticleDetailBuy, R.id.btnArticleDetailRefresh, R.id.editInput})
    public void onViewClicked(View view) {
        Map<String, String> input;
        switch (view.getId()) {
            case R.id.btnArticleDetailBuy:
                pay(view);
                break;
            case R.id.btnArticleDetailRefresh:
                refresh(view);
                break;
            case R.id.imgArticleDetailBack:
                onBack(view);
                break;
            case R.id.imgArticleDetailFontSize:
                setTextSize(view);
                break;
            case R.id.tvArticleDetailFavorite:
                favorite(view);
                break;
            case R.id.tvArticleDetailRepeat:
                repeat(view);
                break;
            case R.id.tvArticleDetailComment:
                comment(view);
                break;
            case R.id.tvArticleDetailShare:
                if (mArticle != null) {
                    openSharePanel(view);
                }
                break;
            case R.id.imgShare:
                // WeChat share link built from the base URL and the id. Example: contentId 42
                // gives baseUrl + "m/article/42/detail".
                String url = BaseApi.baseUrl + "m/article/" + contentId + "/detail";
                LogTool.INSTANCE.i("shard url " + url);
                if (mArticle != null) {
                    wechatShare(url, mArticle.title, String.valueOf(contentId), Constants.SHARE_ARTICLE, SPUtils.getUserInfo(context, Constants.TOKEN));
                }
                break;
            case R.id.txtFabulous: //点赞
                // Liking needs a token. Without one LoginActivity opens under request code 3.
                if ("".equals(SPUtils.getUserInfo(context, Constants.TOKEN))) {
                    startActivityForResult(new Intent(context, LoginActivity.class), 3);
                } else {
                    // LIKE_CONTENT tells onNext to update the article's icon and count, and the
                    // current iLikes picks like or unlike.
                    likeType = Constants.LIKE_CONTENT;
                    input = new HashMap<>();
                    input.put("token", SPUtils.getUserInfo(context, Constants.TOKEN));
                    input.put("id", String.valueOf(contentId));
                    input.put("contentType", "1");
                    input.put("deviceId", deviceId);
                    if (iLikes == 0) {//未点赞
                        combinApi.likeRecord(input);
                    } else {//已点赞
                        combinApi.unLikeRecord(input);
                    }
                }
                break;
            case R.id.editInput:
                // A new dialog is built on each tap, and its send button calls sendComment on this
                // activity.
                CommentDialog cDlg = new CommentDialog(this, this);
                cDlg.setOnSendListener(this);
                if (!cDlg.isShowing()) {
                    cDlg.show();
                }
                break;
            case R.id.imgCollection://关注or取消关注
                // With no token LoginActivity opens under request code 2. Follow sends the id
                // under "id" and unfollow under "ids", and the reply updates iAttentioned in
                // onNext.
                if ("".equals(SPUtils.getUserInfo(context, Constants.TOKEN))) {
                    startActivityForResult(new Intent(context, LoginActivity.class), 2);
                } else {
                    Map<String, Object> inputF = new HashMap<>();
                    inputF.put("token", SPUtils.getUserInfo(context, Constants.TOKEN));
                    inputF.put("type", "1");
                    inputF.put("deviceId", deviceId);
                    if (iAttentioned == 0) {//未关注
                        inputF.put("id", String.valueOf(contentId));
                        combinApi.followContent(inputF);
                    } else {
                        inputF.put("ids", String.valueOf(contentId));
                        combinApi.unFollowContent(inputF);
                    }
                }
                break;
            case R.id.txtMoreComment://更多评论
                // Pages by cursor: the last row's commentId becomes lastId and top rows are asked
                // for. Example: a last row with commentId 315 sends lastId "315", and onNext
                // appends the rows that come back. With an empty list nothing is sent.
                if (list != null && !list.isEmpty()) {
                    int max = list.size();
                    skip = Utils.To_Int(list.get(max - 1).get("commentId"));
                    Map<String, String> inputC = new HashMap<>();
                    inputC.put("contentId", String.valueOf(contentId));
                    inputC.put("type", "1");
                    inputC.put("lastId", String.valueOf(skip));
                    inputC.put("pageSize", String.valueOf(top));
                    inputC.put("token", SPUtils.getUserInfo(context, Constants.TOKEN));
                    inputC.put("deviceId", deviceId);
                    combinApi.getCommentList(inputC);
                }
                break;
        }
    }

    //删除评论
    @Override
    public void delComment(int pos, int type) {
        if ("".equals(SPUtils.getUserInfo(context, Constants.TOKEN))) {
            startActivityForResult(new Intent(context, LoginActivity.class), 6);
        } else {
            if (type == 0) {//删除自己id
                combinApi.deleteComment(SPUtils.getUserInfo(context, Constants.TOKEN), Utils.To_Int(list.get(pos).get("commentId")));
            } else {//删除回复id
                combinApi.deleteCommentReply(SPUtils.getUserInfo(context, Constants.TOKEN), Utils.To_Int(list.get(pos).get("commentId")));
            }
        }

    }

    /**
     * Bypasses the cache so a purchase made elsewhere shows up; logged-out users go to login
     * first.
     */
    private void refresh(View v) {
        if (!UserManager.isUserLogin()) {
            UIHelper.toLogin(this);
        } else {
            loadData(true);
        }
    }

    /**
     * A points purchase asks for confirmation, then sends a "jifen" MobilPayReq. On success it
     * posts a PayEvent, which onPayEvent turns into a reload that now shows the content. A money
     * purchase opens a chooser where payMode picks WeChat (0) or Alipay (1) before the order
     * request.
     */
    private void pay(View v) {
        if (!UserManager.isUserLogin()) {
            UIHelper.toLogin(this);
        } else {
            if (isScorePay) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(R.string.app_pay_alert);
                builder.setMessage(String.format(getString(R.string.app_pay_score), mArticle.payPoint));
                builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        new MobilPayReq(ArticleDetailActivity.this, UserManager.user.token, mArticle.contentId, "jifen", 0, "").execute(new Request.RequestCallback<String>() {
                            @Override
                            public void onSuccess(String s) {
                                PayEvent event = new PayEvent("jifen");
                                EventBus.getDefault().post(event);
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
                });
                builder.setNegativeButton(R.string.cancel, null);
                builder.show();
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                View view = getLayoutInflater().inflate(R.layout.layout_choose_pay_dialog, null);
                // The two buttons are not grouped, so each click and row tap unchecks the other by
                // hand. The change listeners record the choice in payMode.
                rbChoosePayDialogAlipay = (RadioButton) view.findViewById(R.id.rbChoosePayDialogAlipay);
                rbChoosePayDialogWechat = (RadioButton) view.findViewById(R.id.rbChoosePayDialogWechat);
                rbChoosePayDialogAlipay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        if (b) {
                            payMode = 1;
                        }
                    }
                });
                rbChoosePayDialogWechat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        if (b) {
                            payMode = 0;
                        }
                    }
                });
                rbChoosePayDialogAlipay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        rbChoosePayDialogWechat.setChecked(false);
                    }
                });
                rbChoosePayDialogWechat.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        rbChoosePayDialogAlipay.setChecked(false);
                    }
                });
                view.findViewById(R.id.layoutChoosePayDialogAlipay).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        rbChoosePayDialogAlipay.setChecked(true);
                        rbChoosePayDialogWechat.setChecked(false);
                    }
                });
                view.findViewById(R.id.layoutChoosePayDialogWechat).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        rbChoosePayDialogAlipay.setChecked(false);
                        rbChoosePayDialogWechat.setChecked(true);
                    }
                });
                final TextView tvChoosePayDialogPay = (TextView) view.findViewById(R.id.tvChoosePayDialogPay);
                tvChoosePayDialogPay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The chooser is closed before the order is requested. payDialog holds the
                        // dialog built at the end of this method.
                        if (payDialog != null) {
                            payDialog.dismiss();
                        }
                        if (payMode == 0) {
                            final IWXAPI wxapi = WXAPIFactory.createWXAPI(ArticleDetailActivity.this, "YOUR_WECHAT_APP_ID", false);
                            wxapi.registerApp("YOUR_WECHAT_APP_ID");
                            tvChoosePayDialogPay.setEnabled(false);
                            Toast.makeText(ArticleDetailActivity.this, "获取订单中...", Toast.LENGTH_SHORT).show();
                            // The server returns a WeChat order as JSON. Its fields are copied
                            // into a PayReq and sent to the WeChat app. A missing field or a bad
                            // JSON body is only logged.
                            new MobilPayReq(ArticleDetailActivity.this, UserManager.user.token, mArticle.contentId, "weixin", 0, "").execute(new Request.RequestCallback<String>() {
                                @Override
                                public void onSuccess(String s) {
                                    try {
                                        JSONObject json = new JSONObject(s);
                                        PayReq req = new PayReq();
                                        req.appId = json.getString("appid");
                                        req.partnerId = json.getString("partnerid");
                                        req.prepayId = json.getString("prepayid");
                                        req.nonceStr = json.getString("noncestr");
                                        req.timeStamp = json.getString("timestamp");
                                        req.packageValue = json.getString("package");
                                        req.sign = json.getString("sign");
                                        req.extData = "app data";
                                        wxapi.sendReq(req);

                                    } catch (Exception e) {
                                        Log.e("PAY_GET", "异常：" + e.getMessage());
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
                            tvChoosePayDialogPay.setEnabled(true);
                        } else if (payMode == 1) {
                            new MobilPayReq(ArticleDetailActivity.this, UserManager.user.token, mArticle.contentId, "zhifubao", 0, "").execute(new Request.RequestCallback<String>() {
                                @Override
                                public void onSuccess(String s) {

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
                });
                builder.setView(view);
                // Kept so the pay button inside the dialog can dismiss it.
                payDialog = builder.show();
            }
        }
    }

    /**
     * Set each time the money chooser is inflated and read by its listeners.
     */
    RadioButton rbChoosePayDialogAlipay;
    RadioButton rbChoosePayDialogWechat;
    /**
     * 0 chooses WeChat and 1 chooses Alipay. It keeps the last choice across dialogs and starts as
     * WeChat.
     */
    int payMode = 0;
    /**
     * Updated by the pay radio group; false until the points option is checked.
     */
    boolean isScorePay;
    /**
     * Feedback rating sent by showFeedback: 1, 2 or 3 for the three options, defaulting to 1.
     */
    int score = 1;

    /**
     * Runs on the main thread for any PayEvent on the bus, including ones posted by other screens,
     * and reloads the item bypassing the cache.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayEvent(PayEvent event) {
        LogUtil.d("onPayEvent payWayCode:" + event.payWayCode);
        loadData(true);
    }

    /**
     * After the base class handles the login, the item is reloaded so the paid and like state
     * match the new user.
     */
    @Override
    public void onLogin(User user) {
        super.onLogin(user);
        loadData(true);
    }

    /**
     * Opens the input screen for a repost of this article. A RESULT_OK for UIHelper.CODE_INPUT
     * then adds one to the repost count.
     */
    private void repeat(View v) {//转发
        UIHelper.toInput(this, InputActivity.ACTION_ARTICLE, InputActivity.ACTION2_REPEAT, mArticle.contentId, mArticle.title, true);
    }

    /**
     * Opens the comment screen with the current count. Its result under UIHelper.CODE_COMMENT
     * returns the new count in "count".
     */
    private void comment(View v) {
        UIHelper.toComment(this, mArticle.contentId, mArticle.commentTimes, InputActivity.ACTION_ARTICLE);
    }

    /**
     * The flag read here is mArticle.isCurUserStored, while the imgCollection path reads
     * iAttentioned. Each callback here updates mArticle's flag and count locally and leaves
     * iAttentioned as it is.
     */
    private void favorite(View v) {
        if (!UserManager.isUserLogin()) {
            UIHelper.toLogin(ArticleDetailActivity.this);
        } else {
            if (mArticle.isCurUserStored == 0) {    //0 未收藏  1 已收藏
                new StoreArticleReq(ArticleDetailActivity.this, UserManager.user.token, mArticle.contentId).execute(new Request.RequestCallback<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        LogTool.INSTANCE.i("onSuccess");
                        mArticle.isCurUserStored = 1;
                        tvArticleDetailFavorite.setCompoundDrawablesWithIntrinsicBounds(R.drawable.article_ico_03_pre, 0, 0, 0);
                        mArticle.favouriteTimes += 1;

                        imgCollection.setImageDrawable(getResources().getDrawable(R.mipmap.img_collection_un));
                        // A count of 0 or less shows the plain label. Example: 1 favourite, then a
                        // cancel gives 0 and the app_favorite text.
                        if (mArticle.favouriteTimes > 0) {
                            tvArticleDetailFavorite.setText(String.format(getString(R.string._favorite_), mArticle.favouriteTimes));
                        } else {
                            tvArticleDetailFavorite.setText(R.string.app_favorite);
                        }
                        ToastUtils.showToast(ArticleDetailActivity.this, R.string.app_success_favorite);
                    }

                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {
                        LogTool.INSTANCE.i("onError  " + ex);
                    }

                    @Override
                    public void onCancelled(Callback.CancelledException cex) {
                        LogTool.INSTANCE.i("onCancelled  " + cex);
                    }

                    @Override
                    public void onFinished() {

                    }
                });
            } else {
                new CancelStoreArticleReq(ArticleDetailActivity.this, UserManager.user.token, mArticle.contentId).execute(new Request.RequestCallback<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        mArticle.isCurUserStored = 0;
                        tvArticleDetailFavorite.setCompoundDrawablesWithIntrinsicBounds(R.drawable.article_ico_03, 0, 0, 0);
                        mArticle.favouriteTimes -= 1;

                        imgCollection.setImageDrawable(getResources().getDrawable(R.mipmap.img_collection));
                        if (mArticle.favouriteTimes > 0) {
                            tvArticleDetailFavorite.setText(String.format(getString(R.string._favorite_), mArticle.favouriteTimes));
                        } else {
                            tvArticleDetailFavorite.setText(R.string.app_favorite);
                        }
                        ToastUtils.showToast(ArticleDetailActivity.this, R.string.app_cancel_favorite);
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

    /**
     * The thumbnail is the article picture, or the app icon when there is none. The shared link is
     * the article's own url when set, otherwise the server's detail page for this id.
     */
    private void openSharePanel(View v) {
        UMImage umImage;
        if (TextUtils.isEmpty(mArticle.picUrl)) {
            umImage = new UMImage(this, BitmapFactory.decodeResource(getResources(), R.mipmap.icon));
        } else {
            umImage = new UMImage(this, mArticle.picUrl);
        }
        //分享的地址
        String url = Request.SERVER + "/m/article/" + mArticle.contentId + "/detail";
        LogTool.INSTANCE.i("url   " + url);
        UMWeb web = new UMWeb(TextUtils.isEmpty(mArticle.url) ? Request.SERVER + "/m/article/" + mArticle.contentId + "/detail" : mArticle.url);
        web.setTitle(mArticle.title);//标题
        web.setThumb(umImage);  //缩略图
        web.setDescription(mArticle.introduce);//描述
        new ShareAction(this).setDisplayList(Constants.displaylist).withMedia(web).open();
    }

    private void onBack(View v) {
        // The rating dialog appears only once: feedbackDialog stays set after it is shown. So a
        // second back press, or the onBack call after submitting, closes the screen. It needs
        // isFeedback 1 and a logged-in user.
        if (mArticle != null && mArticle.isFeedback == 1 && UserManager.isUserLogin() && feedbackDialog == null) {
            showFeedback();
        } else {
            finish();
        }
    }


    /**
     * The hardware back key goes through onBack so it can show the feedback prompt. The key is
     * always consumed.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean res;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBack(null);
            res = true;
        } else {
            res = super.onKeyDown(keyCode, event);
        }
        return res;
    }

    /**
     * Three rows act as a single-choice group by swapping the chosen and unchosen images and
     * setting score. Submit sends the rating for contentId. On success it dismisses the dialog and
     * calls onBack, which now finishes because feedbackDialog is set. Cancel only dismisses.
     */
    private void showFeedback() {
        View view = getLayoutInflater().inflate(R.layout.layout_feedback, null);
        final ImageView imgHao = (ImageView) view.findViewById(R.id.imgHao);
        final ImageView imgZhong = (ImageView) view.findViewById(R.id.imgZhong);
        final ImageView imgCha = (ImageView) view.findViewById(R.id.imgCha);
        view.findViewById(R.id.layoutHao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgHao.setImageResource(R.drawable.zhuce_choose_01);
                imgZhong.setImageResource(R.drawable.zhuce_choose_02);
                imgCha.setImageResource(R.drawable.zhuce_choose_02);
                score = 1;
            }
        });
        view.findViewById(R.id.layoutZhong).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgHao.setImageResource(R.drawable.zhuce_choose_02);
                imgZhong.setImageResource(R.drawable.zhuce_choose_01);
                imgCha.setImageResource(R.drawable.zhuce_choose_02);
                score = 2;
            }
        });
        view.findViewById(R.id.layoutCha).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgHao.setImageResource(R.drawable.zhuce_choose_02);
                imgZhong.setImageResource(R.drawable.zhuce_choose_02);
                imgCha.setImageResource(R.drawable.zhuce_choose_01);
                score = 3;
            }
        });
        view.findViewById(R.id.tvSubmit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new FeedbackArticleReq(ArticleDetailActivity.this, UserManager.isUserLogin() ? UserManager.user.token : "", contentId, score).execute(new Request.RequestCallback<String>() {
                    @Override
                    public void onSuccess(String s) {
                        feedbackDialog.dismiss();
                        onBack(null);
                        ToastUtils.showToast(ArticleDetailActivity.this, R.string.app_think_you_for_join);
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
        });
        view.findViewById(R.id.tvCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (feedbackDialog != null) {
                    feedbackDialog.dismiss();
                }
            }
        });
        feedbackDialog = new AlertDialog.Builder(this).setView(view).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result that carries data under NUM_COMMENT_SUCCESS restarts the comment list from
        // page one.
        if (data != null) {
            if (NUM_COMMENT_SUCCESS == requestCode) {
                if (list != null) {
                    list.clear();
                }
                skip = 1;
                Map<String, String> input = new HashMap<>();
                input.put("contentId", String.valueOf(contentId));
                input.put("type", "1");
                input.put("token", SPUtils.getUserInfo(context, Constants.TOKEN));
                input.put("deviceId", deviceId);
                combinApi.getCommentList(input);
            }
        }

        LogUtil.d("onActivityResult resultCode:" + resultCode);
        // RESULT_OK from the input screen adds one repost, and from the comment screen takes the
        // returned count. A cancelled UIHelper.CODE_LOGIN closes this screen.
        if (Activity.RESULT_OK == resultCode) {
            if (requestCode == UIHelper.CODE_INPUT) {
                mArticle.repostTimes += 1;
                if (mArticle.repostTimes > 0) {
                    tvArticleDetailRepeat.setText(String.format(getString(R.string._repeat_), mArticle.repostTimes));
                }
            }
            if (requestCode == UIHelper.CODE_COMMENT) {
                mArticle.commentTimes = data.getIntExtra("count", 0);
                if (mArticle.commentTimes > 0) {
                    tvArticleDetailComment.setText(String.format(getString(R.string._comment_), mArticle.commentTimes));
                }
            }
        } else if (Activity.RESULT_CANCELED == resultCode) {
            if (requestCode == UIHelper.CODE_LOGIN) {
                finish();
            }
        }
    }

    /**
     * Does nothing until a bind has picked a WebView. Otherwise it shows a seek bar at the current
     * level. Each move sets the zoom to (level + 1) * 50 and saves it as fontSize, so 0 gives 50%
     * and 2 gives 150%. The window is dimmed to half while the popup is open and restored when it
     * is dismissed.
     */
    private void setTextSize(View v) {
        if (webArticleDetailContent != null) {
            final View view = LayoutInflater.from(this).inflate(R.layout.layout_text_size, null);
            SeekBar seekbarTextSizeChange = (SeekBar) view.findViewById(R.id.seekbarTextSizeChange);
            seekbarTextSizeChange.setProgress(level);
            seekbarTextSizeChange.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                    level = i;
                    int fontSize = (level + 1) * 50;
                    webArticleDetailContent.getSettings().setTextZoom(fontSize);
                    SPUtils.putIntInfo(context, "fontSize", fontSize);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });
            PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.app_shape_rectangle_white));
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    DeviceUtils.backgroundAlpha(ArticleDetailActivity.this, 1f);
                }
            });
            DeviceUtils.backgroundAlpha(this, 0.5f);
            popupWindow.showAsDropDown(v);

        }
    }

    /**
     * Unregistering matches the register call in onCreate, so no PayEvent reaches a destroyed
     * activity.
     */
    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        mArticle = null;
        dialog = null;
        System.gc();
        System.gc();
        System.gc();
        super.onDestroy();
    }

    /**
     * Object exposed to page scripts under the name "article". Its annotated method is called from
     * the WebView's script thread, not from the main thread.
     */
    class JsInteration {
        Activity act;

        public JsInteration(Activity act) {
            this.act = act;
        }

        /**
         * imgUrls is a "|"-separated list. The viewer opens at the index of the entry equal to
         * url; with duplicates the last match wins, and no match gives 0. Example: url "b" with
         * "a|b|c" opens the three images at position 1.
         */
        @JavascriptInterface
        public void showImages(String url, String imgUrls) {
            String[] urls = imgUrls.split("\\|");
            ArrayList<String> urlList = new ArrayList<>();
            int position = 0;
            for (int i = 0; i < urls.length; i++) {
                urlList.add(urls[i]);
                if (url.equals(urls[i])) {
                    position = i;
                }
            }

            UIHelper.toImage(act, urlList, position);
        }
    }
}
