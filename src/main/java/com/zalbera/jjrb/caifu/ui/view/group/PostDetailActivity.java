/*
 * Shows one group post with its HTML body, author header, like, collect and favorite controls and
 * a paged comment list, and lets the user act on them. loadHeadData fetches the post through
 * GetGroupPostReq, stores it in mPost and then calls bindBottomAction. Comment, like and follow
 * requests go through combinApi, and their replies all arrive in onNext, which tells them apart by
 * a substring of the method name. Comment rows live in list, which commentAdapter shares, so each
 * reload clears list, resets skip to 1 and asks for the first page again, while paging appends to
 * it. After a user action, the like and collect state in iLikes, likeTimes and iAttentioned
 * changes only once the server reports result 1.
 */
package com.zalbera.jjrb.caifu.ui.view.group;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.app.Constants;
import com.zalbera.jjrb.caifu.data.entity.Comment;
import com.zalbera.jjrb.caifu.data.entity.Event.DelMsgEvent;
import com.zalbera.jjrb.caifu.data.entity.Post;
import com.zalbera.jjrb.caifu.data.entity.User;
import com.zalbera.jjrb.caifu.data.io.Request;
import com.zalbera.jjrb.caifu.data.io.common.ReportReq;
import com.zalbera.jjrb.caifu.data.io.group.CancelStoreGroupPostReq;
import com.zalbera.jjrb.caifu.data.io.group.DeleteGroupPostCommentReq;
import com.zalbera.jjrb.caifu.data.io.group.DeleteGroupPostReq;
import com.zalbera.jjrb.caifu.data.io.group.GetGroupPostReq;
import com.zalbera.jjrb.caifu.data.io.group.StoreGroupPostReq;
import com.zalbera.jjrb.caifu.net.CombinApi;
import com.zalbera.jjrb.caifu.ui.UIHelper;
import com.zalbera.jjrb.caifu.ui.adapter.CommentReplyAdapter;
import com.zalbera.jjrb.caifu.ui.base.BaseShareActivity;
import com.zalbera.jjrb.caifu.ui.dialog.CommentDialog;
import com.zalbera.jjrb.caifu.ui.interfa.CommentEvent;
import com.zalbera.jjrb.caifu.ui.interfa.MyEvent;
import com.zalbera.jjrb.caifu.ui.view.CustomDialogBuilder;
import com.zalbera.jjrb.caifu.ui.view.common.InputActivity;
import com.zalbera.jjrb.caifu.ui.view.login.LoginActivity;
import com.zalbera.jjrb.caifu.ui.viewholder.ListItem1ViewHolder;
import com.zalbera.jjrb.caifu.ui.widget.glide.PicassoCircleTransform;
import com.zalbera.jjrb.caifu.utils.EmojiUtil;
import com.zalbera.jjrb.caifu.utils.FormatUtils;
import com.zalbera.jjrb.caifu.utils.LogTool;
import com.zalbera.jjrb.caifu.utils.SPUtils;
import com.zalbera.jjrb.caifu.utils.ToastUtils;
import com.zalbera.jjrb.caifu.utils.UserManager;
import com.zalbera.jjrb.caifu.utils.Utils;
import com.xudq.rxbella.api.BaseApi;
import com.xudq.rxbella.exception.ApiException;
import com.xudq.rxbella.listener.HttpOnNextListener;
import com.xudq.sideslip.view.MyRecycleview;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.xutils.common.Callback;
import org.xutils.x;

/**
 * Serves as the reply listener for combinApi, the send listener for CommentDialog, and the row
 * callback target for CommentReplyAdapter, which onCreate gives this activity three times.
 */
public class PostDetailActivity extends BaseShareActivity implements HttpOnNextListener, CommentDialog.OnSendListener,MyEvent,CommentEvent {

    Context context;
    /**
     * Built in onCreate with this activity as its reply listener, so every result comes back
     * through onNext or onError.
     */
    CombinApi combinApi;
    /**
     * Comment rows as maps keyed NAME, DATE, CONTENT, COMMENT, LIKE, isLike, commentId, thumbImg,
     * fromUid, questionId and the activity flag. commentAdapter holds this same instance, so it is
     * cleared and refilled in place and never replaced; otherwise the adapter would keep showing
     * the old rows.
     */
    List<Map<String, Object>> list;
    @BindView(R.id.tvQuestionDetailAppbarTitle)
    TextView tvQuestionDetailAppbarTitle;

    @BindView(R.id.tvUserHeadDelete)
    TextView tvUserHeadDelete;

    @BindView(R.id.tvUserHeadAlert)
    TextView tvUserHeadAlert;

    @BindView(R.id.webQuestionDetailHeadContent)
    WebView webQuestionDetailHeadContent;

    @BindView(R.id.imgUserHeadPic)
    ImageView imgUserHeadPic;

    @BindView(R.id.tvUserHeadUsername)
    TextView tvUserHeadUsername;

    @BindView(R.id.tvUserHeadDate)
    TextView tvUserHeadDate;
    @BindView(R.id.tvQuestionDetailHeadTitle)
    TextView tvQuestionDetailHeadTitle;

    @BindView(R.id.txtFabulous)
    TextView txtFabulous;

    @BindView(R.id.imgCollection)
    ImageView imgCollection;

    @BindView(R.id.tvQuestionDetailFocus)
    TextView tvQuestionDetailFocus;

    @BindView(R.id.txtMessageNum)
    TextView txtMessageNum;

    @BindView(R.id.recyclerView)
    MyRecycleview recyclerView;

    @BindView(R.id.txtMoreComment)
    TextView txtMoreComment;

    @BindView(R.id.editInput)
    TextView editInput;
    @BindView(R.id.imgEmoji)
    ImageView imgEmoji;
    @BindView(R.id.imgMessage)
    ImageButton imgMessage;

    @BindView(R.id.layoutMessage)
    RelativeLayout layoutMessage;

    @BindView(R.id.layoutQuestionDetailAppbarView)
    RelativeLayout layoutQuestionDetailAppbarView;

    @BindView(R.id.layoutUserHeadAction)
    LinearLayout layoutUserHeadAction;

    @BindView(R.id.layoutTagView)
    LinearLayout layoutTagView;

    @BindView(R.id.layoutQuestionDetailBottom)
    LinearLayout layoutQuestionDetailBottom;

    @BindView(R.id.layoutQuestionDetailBottomView)
    LinearLayout layoutQuestionDetailBottomView;
    @BindView(R.id.layoutQuestionDetailFollowView)
    LinearLayout layoutQuestionDetailFollowView;
    @BindView(R.id.layoutQuestionDetailFavoriteView)
    LinearLayout layoutQuestionDetailFavoriteView;
    @BindView(R.id.imgShare)
    ImageView imgShare;

    @BindView(R.id.tvQuestionDetailRepeat)
    TextView tvQuestionDetailRepeat;
    @BindView(R.id.tvQuestionDetailComment)
    TextView tvQuestionDetailComment;
    @BindView(R.id.tvQuestionDetailFavorite)
    TextView tvQuestionDetailFavorite;

    @BindView(R.id.imgQuestionDetailBack)
    LinearLayout imgQuestionDetailBack;

    /**
     * Rows for AnswerListAdatpter, which reads them by position and removes a comment once its
     * delete succeeds.
     */
    ArrayList<Comment> mCommentList;
    AnswerListAdatpter mAnswerListAdatpter;
    /**
     * Set only by loadHeadData when the header request returns a post; the delete, report, share,
     * comment and repost handlers read it at click time.
     */
    Post mPost;
    CommentReplyAdapter commentAdapter;
    /**
     * Taken from the itemid extra, or 0 if the extra is absent. It is the contentId of every
     * comment request and the id used for like, follow and share.
     */
    int postID;
    /**
     * Set together with replyUser by a reply click in AnswerListAdatpter and handed to the input
     * screen.
     */
    int replyCommentID;

    /**
     * Stored user id, compared with the post author and the group leader to choose between showing
     * delete and showing report.
     */
    int userId;
    /**
     * Progress dialog for the WebView load. It is null whenever it is not showing, so openDialog
     * creates at most one at a time.
     */
    ProgressDialog dialog;
    User replyUser;
    String deviceId;

    /**
     * 1 when the current user has liked the post, 0 otherwise; it chooses likeRecord or
     * unLikeRecord on a tap.
     */
    int iLikes = 0;
    /**
     * Displayed like count. It moves by one locally after each successful like or unlike, so no
     * refetch is needed.
     */
    int likeTimes = 0;
    /**
     * 1 when the post is collected through followContent, 0 otherwise. It chooses follow or
     * unfollow and the collection icon.
     */
    int iAttentioned;
    /**
     * Tells onNext whether the last like request was for the post or for a comment, because both
     * replies arrive under the same method name. It is set just before each request.
     */
    int likeType;
    /**
     * Reset to 1 on every reload. When paging, it holds the commentId of the last loaded row,
     * which is then sent as lastId.
     */
    int skip = 1;
    /**
     * Page size sent as pageSize when paging. onNext compares each page's row count with it to
     * decide whether another page may exist.
     */
    int top = Constants.TOP;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_detail);
        context = this;
        // The views must be bound before initHeadView and the recycler setup below touch them.
        ButterKnife.bind(this);
        combinApi = new CombinApi(this, this);
        postID = getIntent().getIntExtra("itemid", 0);
        userId = Utils.To_Int(SPUtils.getUserInfo(context, Constants.USERID));
        initHeadView();
        // Created before the adapter so that the adapter holds the same list object that onNext
        // later fills.
        list = new ArrayList<Map<String, Object>>();
        LinearLayoutManager lm = new LinearLayoutManager(context);
        lm.setOrientation(LinearLayoutManager.VERTICAL);
        lm.setSmoothScrollbarEnabled(true);
        lm.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(lm);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        // The adapter receives list by reference; row callbacks such as methon1 and delComment
        // come back to this activity with a row position into list.
        commentAdapter = new CommentReplyAdapter(context, this, list, Constants.FIND_QUESTIONS_DETAILS, this,this);
        recyclerView.setAdapter(commentAdapter);
        Utils.requestPermission(this);
        deviceId = Utils.getDeviceId(context);
        // The header request and the first comment page are both started here, and neither waits
        // for the other.
        loadHeadData();
        // The first page sends no lastId or pageSize. These same four keys are rebuilt for every
        // comment reload in this class.
        Map<String, String> input = new HashMap<>();
        input.put("contentId", String.valueOf(postID));
        input.put("type", "2");
        input.put("token",SPUtils.getUserInfo( context,Constants.TOKEN));
        input.put("deviceId", deviceId);
        combinApi.getCommentList(input);
    }

    /**
     * Wires the header controls once: the delete and report buttons, plus a WebView with
     * JavaScript enabled, a progress dialog tied to load progress, and link handling that stays in
     * the view.
     */
    private void initHeadView() {
        tvQuestionDetailAppbarTitle.setText(R.string.app_post_detail);

        tvUserHeadDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delete flow: a logged-out user goes to login, the author or the group leader
                // gets a confirmation dialog, and anyone else just closes the screen.
                if (!UserManager.isUserLogin()) {
                    UIHelper.toLogin(PostDetailActivity.this);
                } else if (UserManager.isUserLogin() && (mPost.userId == userId||mPost.groupLeaderId == userId)) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(PostDetailActivity.this);
                    builder.setTitle(R.string.app_delete);
                    builder.setMessage(R.string.app_sure_you_want_to_delete);
                    builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // On success, RESULT_OK is set before finish so the calling screen
                            // learns the post is gone. Errors and cancellation only show a toast
                            // and keep the screen open.
                            new DeleteGroupPostReq(PostDetailActivity.this, UserManager.user.token, mPost.postId).execute(new Request.RequestCallback<Object>() {
                                @Override
                                public void onSuccess(Object o) {
                                    ToastUtils.showToast(PostDetailActivity.this, R.string.app_success_delete);
                                    Intent data = new Intent();
                                    setResult(RESULT_OK, data);
                                    finish();
                                }

                                @Override
                                public void onError(Throwable ex, boolean isOnCallback) {
                                    ToastUtils.showToast(PostDetailActivity.this, R.string.app_fail_delete);
                                }

                                @Override
                                public void onCancelled(Callback.CancelledException cex) {
                                    ToastUtils.showToast(PostDetailActivity.this, R.string.app_cancel_delete);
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
                    finish();
                }
            }
        });

        // Report needs a login and then opens the report dialog for this post under the post
        // category.
        tvUserHeadAlert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UserManager.isUserLogin()) {
                    UIHelper.toLogin(PostDetailActivity.this);
                } else {
                    CustomDialogBuilder.showReportDialog(PostDetailActivity.this, mPost.postId, ReportReq.CATEGORY_POST);
                }
            }
        });

        webQuestionDetailHeadContent.getSettings().setJavaScriptEnabled(true);
        webQuestionDetailHeadContent.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Any progress below 100 opens the dialog and 100 closes it. For example, progress
                // 10, then 60, then 100 creates one dialog and dismisses it once.
                if (newProgress == 100) {
                    closeDialog();
                } else {
                    openDialog();
                }
            }

            private void openDialog() {
                // The null check stops repeated progress events from stacking several dialogs.
                if (dialog == null) {
                    dialog = ProgressDialog.show(PostDetailActivity.this, "",
                            getResources().getString(R.string.loading));
                }
            }

            private void closeDialog() {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                    // Reset to null so that the next page load can open a fresh dialog.
                    dialog = null;
                }
            }
        });
        webQuestionDetailHeadContent.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links load inside this same WebView rather than in another app. Returning true
                // tells the WebView that this call has handled the URL.
                view.loadUrl(url);
                return true;
            }
        });
    }

    /**
     * Fetches the post with the user's token, or with an empty token when logged out. The callback
     * fills every header view from the reply, and a failure closes the screen.
     */
    private void loadHeadData() {
            new GetGroupPostReq(this, UserManager.isUserLogin() ? UserManager.user.token : "", postID).setShowServerMsg(false).execute(new Request.RequestCallback<Post>() {
                @Override
                public void onSuccess(Post post) {
                    LogTool.INSTANCE.i("onSuccess");
                    // A null post leaves the header unfilled and reveals layoutTagView instead.
                    if (post != null) {
                        mPost = post;
                        // bindBottomAction reads mPost, so mPost has to be assigned first.
                        bindBottomAction();
                        String picUrl;
                        // userHead is used when present, with thumbHead as the fallback. If both
                        // are empty, no image is loaded and the view keeps whatever it showed
                        // before.
                        if (TextUtils.isEmpty(post.userHead)) {
                            picUrl = post.thumbHead;
                        } else {
                            picUrl = post.userHead;
                        }
                        if (picUrl != null && !"".equals(picUrl))
                            Picasso.with(context).load(picUrl).placeholder(R.mipmap.bg_default_img).error(R.mipmap.bg_default_img)
                                    .transform(new PicassoCircleTransform(context)).into(imgUserHeadPic);

                        // Only the logged-in author or group leader sees delete. Everyone else,
                        // including anyone logged out, sees report.
                        if (UserManager.isUserLogin() && (post.userId == userId || post.groupLeaderId == userId)) {
                            tvUserHeadAlert.setVisibility(View.GONE);
                            tvUserHeadDelete.setVisibility(View.VISIBLE);
                        } else {
                            tvUserHeadAlert.setVisibility(View.VISIBLE);
                            tvUserHeadDelete.setVisibility(View.GONE);
                        }

                        tvUserHeadUsername.setText(TextUtils.isEmpty(post.nickName) ? post.userName : post.nickName);
                        imgUserHeadPic.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The click reads mPost when it happens, so after a reload it
                                // opens the author of the current post.
                                UIHelper.toUser(PostDetailActivity.this, mPost.userId);
                            }
                        });
                        tvUserHeadUsername.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                UIHelper.toUser(PostDetailActivity.this, mPost.userId);
                            }
                        });
                        tvUserHeadDate.setText(FormatUtils.timestamp2InfoString(PostDetailActivity.this, post.publishTime));
                        tvQuestionDetailHeadTitle.setText(post.title);
                        // The post body is rendered as HTML, and its loading progress drives the
                        // dialog set up in initHeadView.
                        webQuestionDetailHeadContent.loadDataWithBaseURL(null, post.content, "text/html", "UTF-8", null);

                        // isLike and likeTimes are converted with Utils.To_Int. A value of 0
                        // selects img_like_un; any other value selects img_like.
                        iLikes = Utils.To_Int(post.isLike);
                        likeTimes = Utils.To_Int(post.likeTimes);
                        Drawable image;
                        if (iLikes == 0) {
                            image = getResources().getDrawable(R.mipmap.img_like_un);
                        } else {
                            image = getResources().getDrawable(R.mipmap.img_like);
                        }
                        txtFabulous.setText(likeTimes + "");
                        // setCompoundDrawables draws nothing without bounds, unlike the
                        // WithIntrinsicBounds variant used in bindBottomAction.
                        image.setBounds(0, 0, image.getMinimumWidth(), image.getMinimumHeight());
                        txtFabulous.setCompoundDrawables(image, null, null, null);

                        // The collect state copies isCurUserStored: 0 shows img_collection and any
                        // other value shows img_collection_un.
                        iAttentioned = post.isCurUserStored;
                        if (iAttentioned == 0) {
                            imgCollection.setImageDrawable(getResources().getDrawable(R.mipmap.img_collection));
                        } else {
                            imgCollection.setImageDrawable(getResources().getDrawable(R.mipmap.img_collection_un));
                        }
                    } else {
                        layoutTagView.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    LogTool.INSTANCE.i("onError");
                    // On failure the screen shows a toast, posts a DelMsgEvent with an empty
                    // string to EventBus subscribers, and closes.
                    layoutTagView.setVisibility(View.VISIBLE);
                    ToastUtils.showToast(context, getString(R.string.wangluoxinhaobuhaohuoneirongbeishanchu));
                    EventBus.getDefault().post(new DelMsgEvent(""));
                    finish();
                }

                @Override
                public void onCancelled(Callback.CancelledException cex) {

                }

                @Override
                public void onFinished() {

                }
            });

    }

    /**
     * Toggles the stored state with CancelStoreGroupPostReq when mPost.isCurUserStored is 1, or
     * with StoreGroupPostReq otherwise. The flag and the count change only in onSuccess, and then
     * bindBottomAction redraws. Example: stored 1 and favTimes 4; the cancel succeeds, giving
     * stored 0, favTimes 3, the formatted label with 3, and icon article_ico_03. The view argument
     * is not read.
     */
    private void favorite(View v){
        if (!UserManager.isUserLogin()) {
            UIHelper.toLogin(this);
        } else if (mPost.isCurUserStored == 1) {
            new CancelStoreGroupPostReq(this, UserManager.user.token, mPost.postId).execute(new Request.RequestCallback<Object>() {
                @Override
                public void onSuccess(Object o) {
                    mPost.isCurUserStored = 0;
                    mPost.favTimes -= 1;
                    ToastUtils.showToast(getApplicationContext(), R.string.app_cancel_favorite);
                    bindBottomAction();
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    ToastUtils.showToast(getApplicationContext(), R.string.app_fail_favorite);
                }

                @Override
                public void onCancelled(Callback.CancelledException cex) {

                }

                @Override
                public void onFinished() {

                }
            });
        } else {
            new StoreGroupPostReq(this, UserManager.user.token, mPost.postId).execute(new Request.RequestCallback<Object>() {
                @Override
                public void onSuccess(Object o) {
                    mPost.isCurUserStored = 1;
                    mPost.favTimes += 1;
                    ToastUtils.showToast(getApplicationContext(), R.string.app_success_favorite);
                    bindBottomAction();
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    ToastUtils.showToast(getApplicationContext(), R.string.app_fail_favorite);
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
     * Handles results from the comment, login, input and comment-list screens. Each branch either
     * refetches from the server or adjusts one counter in mPost and then redraws the bottom bar.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result for NUM_COMMENT_SUCCESS that carries data reloads comments from the first
        // page, whatever the result code is.
        if (data != null) {
            if (NUM_COMMENT_SUCCESS == requestCode) {
                if (list != null) {
                    list.clear();
                }
                skip = 1;
                Map<String, String> input = new HashMap<>();
                input.put("contentId", String.valueOf(postID));
                input.put("type", "2");
                input.put("token",SPUtils.getUserInfo( context,Constants.TOKEN));
                input.put("deviceId", deviceId);
                combinApi.getCommentList(input);
            }
        }

        // After a login, RESULT_OK refetches the header so that user-specific fields such as
        // isLike and the delete button match the new user. Cancelling the login closes the screen.
        if (requestCode == UIHelper.CODE_LOGIN) {
            switch (resultCode) {
                case RESULT_OK:
                    postID = getIntent().getIntExtra("itemid", 0);
                    loadHeadData();
                    break;

                case RESULT_CANCELED:
                    finish();
                    break;
            }
        } else if (RESULT_OK == resultCode) {
            if (requestCode == UIHelper.CODE_INPUT) {
                mPost.repostTimes++;
            }
            if (requestCode == UIHelper.CODE_COMMENT) {
                mPost.commentTimes = data.getIntExtra("count", 0);
            }
            bindBottomAction();
        }
    }

    /**
     * Shows the bottom bar and fills the repost, comment and favorite labels from mPost. A count
     * above zero uses the formatted string; for example, repostTimes 3 fills the _repeat_ format
     * with 3. A count of 0 or less falls back to the plain label. When mPost is null, the bar is
     * still shown but its labels stay unchanged.
     */
    private void bindBottomAction() {
        layoutQuestionDetailBottom.setVisibility(View.VISIBLE);
        layoutQuestionDetailFavoriteView.setVisibility(View.VISIBLE);

        if (mPost != null) {
            if (mPost.repostTimes > 0) {
                tvQuestionDetailRepeat.setText(String.format(getString(R.string._repeat_), mPost.repostTimes));
            } else {
                tvQuestionDetailRepeat.setText(R.string.repeat);
            }
            if (mPost.commentTimes > 0) {
                tvQuestionDetailComment.setText(String.format(getString(R.string._comment_), mPost.commentTimes));
            } else {
                tvQuestionDetailComment.setText(R.string.comment);
            }

            if (mPost.favTimes > 0) {
                tvQuestionDetailFavorite.setText(String.format(getString(R.string._favorite_), mPost.favTimes));
            } else {
                tvQuestionDetailFavorite.setText(R.string.app_favorite);
            }

            // A stored post gets the _pre icon. Intrinsic bounds are applied here, so no setBounds
            // call is needed.
            if (mPost.isCurUserStored == 1) {
                tvQuestionDetailFavorite.setCompoundDrawablesWithIntrinsicBounds(R.drawable.article_ico_03_pre, 0, 0, 0);
            } else {
                tvQuestionDetailFavorite.setCompoundDrawablesWithIntrinsicBounds(R.drawable.article_ico_03, 0, 0, 0);
            }
        }
    }

    @OnClick({R.id.imgCollection, R.id.imgQuestionDetailBack, R.id.txtMoreComment, R.id.txtFabulous,
            R.id.editInput, R.id.imgEmoji, R.id.imgMessage, R.id.imgShare, R.id.tvQuestionDetailComment,
            R.id.tvQuestionDetailRepeat, R.id.tvQuestionDetailFavorite})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.editInput:
                // CommentDialog calls back into sendComment through the listener set on the next
                // line.
                CommentDialog cDlg = new CommentDialog(this,this,Utils.To_String( postID));
                cDlg.setOnSendListener(this);
                if(!cDlg.isShowing())
                    cDlg.show();
                break;
            case R.id.imgCollection:
                // An empty stored token means the user is logged out, so the login screen starts
                // with request code 2 instead.
                if ("".equals(SPUtils.getUserInfo( context,Constants.TOKEN))){
                    startActivityForResult(new Intent(context, LoginActivity.class),2);
                }else {
                    Map<String, Object> inputF = new HashMap<>();
                    inputF.put("token",SPUtils.getUserInfo( context,Constants.TOKEN));
                    inputF.put("type","2");
                    inputF.put("deviceId", deviceId);
                    // Follow sends the post as id and unfollow sends it as ids. iAttentioned and
                    // the icon change only when onNext sees result 1.
                    if (iAttentioned == 0) {
                        inputF.put("id", String.valueOf(postID));
                        combinApi.followContent(inputF);
                    } else {
                        inputF.put("ids", String.valueOf(postID));
                        combinApi.unFollowContent(inputF);
                    }
                }
                break;
            // 返回
            case R.id.imgQuestionDetailBack:
                finish();
                break;
            case R.id.imgShare:
                // The share link is BaseApi.baseUrl plus the post path and postID; for example,
                // postID 42 gives baseUrl followed by /m/group/toPostDetail/42.
                String url = BaseApi.baseUrl + "/m/group/toPostDetail/" + postID;
                wechatShare(url, mPost.title, String.valueOf(postID), Constants.SHARE_POST, SPUtils.getUserInfo( context,Constants.TOKEN));
                break;
            case R.id.tvQuestionDetailComment:
                UIHelper.toComment(this, postID,mPost.commentTimes,InputActivity.ACTION_POST);
                break;

            case R.id.tvQuestionDetailRepeat:
                UIHelper.toInput(this, InputActivity.ACTION_POST, InputActivity.ACTION2_REPEAT, postID, mPost.title, true);
                break;

            case R.id.tvQuestionDetailFavorite:
                favorite(view);
                break;
            case R.id.txtFabulous:

                // A logged-out user is sent to login with request code 3.
                if ("".equals(SPUtils.getUserInfo( context,Constants.TOKEN))){
                    startActivityForResult(new Intent(context, LoginActivity.class),3);
                }else {
                    // likeType is set before the call because onNext cannot tell a post like from
                    // a comment like by the method name alone.
                    likeType = Constants.LIKE_CONTENT;
                    Map<String, String> input = new HashMap<>();
                    input.put("token",SPUtils.getUserInfo( context,Constants.TOKEN));
                    input.put("id", String.valueOf(postID));
                    input.put("contentType", "2");
                    input.put("deviceId", deviceId);
                    if (iLikes == 0) {
                        combinApi.likeRecord(input);
                    } else {
                        combinApi.unLikeRecord(input);
                    }
                }
                break;
            case R.id.txtMoreComment:
                // Paging uses the commentId of the last loaded row as lastId, so rows ending in
                // commentId 41 send lastId 41 with pageSize top. An empty list sends nothing.
                if (list != null&&!list.isEmpty()) {
                    int max = list.size();
                    skip = Utils.To_Int(list.get(max - 1).get("commentId"));
                    Map<String, String> inputC = new HashMap<>();
                    inputC.put("contentId", String.valueOf(postID));
                    inputC.put("type", "2");
                    inputC.put("lastId", String.valueOf(skip));
                    inputC.put("pageSize", String.valueOf(top));
                    inputC.put("token",SPUtils.getUserInfo( context,Constants.TOKEN));
                    inputC.put("deviceId", deviceId);
                    combinApi.getCommentList(inputC);
                }
                break;

        }
    }

    /**
     * Parses the JSON reply into a map and branches on a substring of method. Success means result
     * equals 1, read either as an int or as the string "1". The like, follow, add-comment and
     * delete replies toast their msg text.
     */
    @Override
    public void onNext(String resulte, String method) {
            LogTool.INSTANCE.i("onNext "+method);
        Map<String, Object> returnMap = Utils.json2Map(resulte);
        // unLikeRecord is tested before likeRecord, and unFollowContent before followContent, so a
        // name containing both strings takes the undo branch.
        if (method.contains("unLikeRecord")) {
            ToastUtils.showToast(context,  Utils.To_String( returnMap.get("msg")));
            if (1 == Utils.To_Int( returnMap.get("result"))) {
                switch (likeType) {
                    // A comment like or unlike refetches the whole first page, so the row's count
                    // and state come from the server.
                    case Constants.LIKE_COMMENT:
                        if (list != null) {
                            list.clear();
                        }
                        skip = 1;
                        Map<String, String> input = new HashMap<>();
                        input.put("contentId", String.valueOf(postID));
                        input.put("type", "2");
                        input.put("token",SPUtils.getUserInfo( context,Constants.TOKEN));
                        input.put("deviceId", deviceId);
                        combinApi.getCommentList(input);
                        break;
                    // A post unlike updates locally: for example, likeTimes 6 becomes 5 and the
                    // img_like_un icon is shown.
                    case Constants.LIKE_CONTENT:
                        iLikes = 0;
                        Drawable image = getResources().getDrawable(R.mipmap.img_like_un);
                        txtFabulous.setText((--likeTimes) + "");
                        image.setBounds(0, 0, image.getMinimumWidth(), image.getMinimumHeight());
                        txtFabulous.setCompoundDrawables(image, null, null, null);
                        break;
                }
            }
        } else if (method.contains("likeRecord")) {
            ToastUtils.showToast(context,  Utils.To_String( returnMap.get("msg")));
            if (1 == Utils.To_Int( returnMap.get("result"))) {
                switch (likeType) {
                    case Constants.LIKE_COMMENT:
                        if (list != null) {
                            list.clear();
                        }
                        skip = 1;
                        Map<String, String> input = new HashMap<>();
                        input.put("contentId", String.valueOf(postID));
                        input.put("type", "2");
                        input.put("token",SPUtils.getUserInfo( context,Constants.TOKEN));
                        input.put("deviceId", deviceId);
                        combinApi.getCommentList(input);
                        break;
                    // A post like updates locally: for example, likeTimes 5 becomes 6 and the
                    // img_like icon is shown.
                    case Constants.LIKE_CONTENT:
                        iLikes = 1;
                        Drawable image = getResources().getDrawable(R.mipmap.img_like);
                        txtFabulous.setText((++likeTimes) + "");
                        image.setBounds(0, 0, image.getMinimumWidth(), image.getMinimumHeight());
                        txtFabulous.setCompoundDrawables(image, null, null, null);
                        break;
                }
            }
        } else if (method.contains("unFollowContent")) {
            // Here msg and result are read with toString directly rather than through
            // Utils.To_String, so the reply is expected to contain both.
            ToastUtils.showToast(context,   returnMap.get("msg").toString());
            if ("1".equals(Utils.To_String(returnMap.get("result").toString()))) {
                iAttentioned = 0;
                imgCollection.setImageDrawable(getResources().getDrawable(R.mipmap.img_collection));
            }
        } else if (method.contains("followContent")) {
            ToastUtils.showToast(context,  returnMap.get("msg").toString());
            if ("1".equals(Utils.To_String(returnMap.get("result").toString()))) {
                iAttentioned = 1;
                imgCollection.setImageDrawable(getResources().getDrawable(R.mipmap.img_collection_un));
            }
        }else if (method.contains("getCommentList")) {
            // data is read as a list of maps, and its row count decides whether the more button is
            // shown.
            List<Map<String, Object>> dataList = (List<Map<String, Object>>) returnMap.get("data");
            LogTool.INSTANCE.i("dataList  "+dataList.size());
            // A full page, such as 10 rows when top is 10, may have more rows behind it, so the
            // button shows. A shorter page hides the button and, if rows were already loaded,
            // shows a toast saying there is no more data.
            if (dataList.size()==top) {//查询到的结果等于查的limit
                txtMoreComment.setVisibility(View.VISIBLE);
                txtMoreComment.setText(R.string.gengduopinglun);
            } else {
                if (list != null&&!list.isEmpty())
                    ToastUtils.showToast(context,R.string.yiwugengduoshuju);
                txtMoreComment.setVisibility(View.GONE);
            }
            // Rows are appended rather than replaced, so paging grows the list, while reloads
            // clear it before sending the request. Each server field is converted and stored under
            // the key the adapter reads.
            for (int i = 0; i < dataList.size(); i++) {
                Map<String, Object> mp = new HashMap<>();
                mp.put("NAME", Utils.To_String( dataList.get(i).get("nickname")));
                mp.put("DATE", Utils.long2ALLDate( Utils.To_Long(dataList.get(i).get("createTime"))));
                mp.put("CONTENT", Utils.To_String(dataList.get(i).get("commentBody")));
                mp.put("COMMENT", Utils.To_Int(dataList.get(i).get("replyTimes")));
                mp.put("LIKE", Utils.To_Int(dataList.get(i).get("likeTimes")));
                mp.put("isLike", Utils.To_Int(dataList.get(i).get("isLike")));
                mp.put("commentId", Utils.To_Int(dataList.get(i).get("id")));
                mp.put("thumbImg", Utils.To_String(dataList.get(i).get("thumbImg")));
                mp.put("fromUid", Utils.To_Int(dataList.get(i).get("userId")));
                // questionId and the activity flag are not in the reply; every row gets them added
                // here.
                mp.put("questionId", postID);
                mp.put( Constants.ACTIVITY_FLAG, "post");
                list.add(mp);
            }
            commentAdapter.notifyDataSetChanged();
        }else if (method.contains("addComment")) {
            ToastUtils.showToast(context,  Utils.To_String( returnMap.get("msg")));
            if (1 == Utils.To_Int( returnMap.get("result"))) {
                if (list != null) {
                    list.clear();
                }
                skip = 1;
                Map<String, String> input = new HashMap<>();
                input.put("contentId", String.valueOf(postID));
                input.put("type", "2");
                input.put("token",SPUtils.getUserInfo( context,Constants.TOKEN));
                input.put("deviceId", deviceId);
                combinApi.getCommentList(input);
            }
        }else if (method.contains("deleteComment")) {
            ToastUtils.showToast(context,  Utils.To_String( returnMap.get("msg")));
            if (1 == Utils.To_Int( returnMap.get("result"))) {
                if (list != null) {
                    list.clear();
                }
                skip = 1;
                Map<String, String> input = new HashMap<>();
                input.put("contentId", String.valueOf(postID));
                input.put("type", "2");
                input.put("token",SPUtils.getUserInfo( context,Constants.TOKEN));
                input.put("deviceId", deviceId);
                combinApi.getCommentList(input);
            }
        }else if (method.contains("queryGroupPostInfoByPostId")) {
        }

    }

    /**
     * Every failed combinApi call, whatever its method, logs the error and shows the same toast.
     * Nothing is rolled back, because state changes only after a successful reply.
     */
    @Override
    public void onError(ApiException e, String method) {

        LogTool.INSTANCE.i("onError ");
        LogTool.INSTANCE.i("ApiException " + e + " , method " + method);
        ToastUtils.showToast(context, R.string.wangluoxinhaobuhaohuoneirongbeishanchu);
    }

    /**
     * Called by CommentDialog. The id and userName arguments are not sent, and the comment goes to
     * postID. A logged-out user gets the login screen with request code 6. The reply arrives in
     * onNext as addComment.
     */
    @Override
    public void sendComment(String id,String content,String userName) {
        if ("".equals(SPUtils.getUserInfo( context,Constants.TOKEN))){
            startActivityForResult(new Intent(context, LoginActivity.class),6);
        }else {
            LogTool.INSTANCE.i("sendComment  "+content);
            Map<String, String> inputC = new HashMap<>();
            inputC.put("token",SPUtils.getUserInfo( context,Constants.TOKEN));
            inputC.put("contentId", String.valueOf(postID));
            inputC.put("type", "2");
            inputC.put("content", content);
            combinApi.addComment(inputC);}

    }
    /**
     * Toggles the like on the comment at pos, using that row's isLike to choose likeRecord or
     * unLikeRecord, and sets likeType so that onNext reloads comments. The request carries an
     * extra type of 0 that the post like does not send. A logged-out user gets login with request
     * code 3, and an empty list sends nothing.
     */
    @Override
    public void methon1(int pos) {
        if ("".equals(SPUtils.getUserInfo( context,Constants.TOKEN))){
            startActivityForResult(new Intent(context, LoginActivity.class),3);
        }else {
            likeType = Constants.LIKE_COMMENT;
            if (list!=null&&!list.isEmpty()) {
                // A fresh device id is read into a local variable that shadows the field of the
                // same name.
                String deviceId = Utils.getDeviceId(context);
                Map<String, String> input = new HashMap<>();
                input.put("token", SPUtils.getUserInfo(context, Constants.TOKEN));
                input.put("id", String.valueOf(list.get(pos).get("commentId")));
                input.put("contentType", "2");
                input.put("deviceId", deviceId);
                input.put("type", "0");
                int iCommentLikes = Utils.To_Int(list.get(pos).get("isLike"));
                if (iCommentLikes == 0) {
                    combinApi.likeRecord(input);
                } else {
                    combinApi.unLikeRecord(input);
                }
            }
        }
    }

    @Override
    public void methon2(int pos, boolean isFollow,String userId) {

    }

    @Override
    public void update() {

    }

    @Override
    public void reply(String id,String content) {
    }

    @Override
    public void select(String id,String pos,String content,String type) {

    }

    /**
     * A type of 0 deletes a comment through deleteComment, and any other value goes through
     * deleteCommentReply. Both use the commentId stored in row pos of list.
     */
    @Override
    public void delComment(int pos,int type) {
        if (type==0)
        combinApi.deleteComment(SPUtils.getUserInfo( context,Constants.TOKEN),Utils.To_Int(list.get(pos).get("commentId")));
        else
            combinApi.deleteCommentReply(SPUtils.getUserInfo( context,Constants.TOKEN),Utils.To_Int(list.get(pos).get("commentId")));
    }

    /**
     * BaseAdapter over mCommentList that builds rows from layout_list_item_1. It recycles views
     * through a ListItem1ViewHolder stored in each view's tag.
     */
    class AnswerListAdatpter extends BaseAdapter {

        @Override
        public int getCount() {
            return mCommentList.size();
        }

        @Override
        public Object getItem(int i) {
            return mCommentList.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(final int i, View view, ViewGroup viewGroup) {
            ListItem1ViewHolder holder;
            // New views are inflated once and injected by xUtils, and recycled views reuse the
            // holder kept in their tag.
            if (view == null) {
                holder = new ListItem1ViewHolder();
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_list_item_1, null);
                x.view().inject(holder, view);
                view.setTag(holder);
            } else {
                holder = (ListItem1ViewHolder) view.getTag();
            }

            holder.tvListItemUsername.setText(TextUtils.isEmpty(mCommentList.get(i).nickName) ? mCommentList.get(i).userName : mCommentList.get(i).nickName);
            holder.tvListItemDate.setText(FormatUtils.timestamp2String(mCommentList.get(i).dateline, FormatUtils.SDF_TIME));
            holder.tvListItemContent.setText(EmojiUtil.handleEmoj(PostDetailActivity.this, mCommentList.get(i).commentBody));

            // Uses the same avatar rule as the header: userHead first, then thumbHead, and no load
            // when both are empty.
            String picUrl;
            if (TextUtils.isEmpty(mCommentList.get(i).userHead)) {
                picUrl = mCommentList.get(i).thumbHead;
            } else {
                picUrl = mCommentList.get(i).userHead;
            }
            if (picUrl != null && !"".equals(picUrl))
                Picasso.with(context).load(picUrl).placeholder(R.mipmap.bg_default_img).error(R.mipmap.bg_default_img)
                        .transform(new PicassoCircleTransform(context)).into(holder.imgListItemUserHead);

            holder.imgListItemUserHead.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UIHelper.toUser(PostDetailActivity.this, mCommentList.get(i).userId);
                }
            });

            holder.tvListItemUsername.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UIHelper.toUser(PostDetailActivity.this, mCommentList.get(i).userId);
                }
            });

            // The commenter sees only delete. Other users, and logged-out viewers, see reply and
            // report.
            if (UserManager.isUserLogin() && mCommentList.get(i).userId == userId) {
                holder.tvListItemReply.setVisibility(View.GONE);
                holder.tvListItemAlert.setVisibility(View.GONE);
                holder.tvListItemDelete.setVisibility(View.VISIBLE);
            } else {
                holder.tvListItemReply.setVisibility(View.VISIBLE);
                holder.tvListItemAlert.setVisibility(View.VISIBLE);
                holder.tvListItemDelete.setVisibility(View.GONE);
            }

            // finalHolder lets the reply listener read the name that this row currently shows.
            final ListItem1ViewHolder finalHolder = holder;
            holder.tvListItemReply.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!UserManager.isUserLogin()) {
                        UIHelper.toLogin(PostDetailActivity.this);
                    } else {
                        // replyUser and replyCommentID are activity fields, so each reply click
                        // overwrites the previous reply target.
                        replyUser = new User();
                        replyCommentID = mCommentList.get(i).commentId;
                        replyUser.nickName = finalHolder.tvListItemUsername.getText().toString();
                        UIHelper.toInput(PostDetailActivity.this, InputActivity.ACTION_POST, InputActivity.ACTION2_REPLY, replyCommentID, replyUser.nickName, false);
                    }
                }
            });

            holder.tvListItemAlert.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!UserManager.isUserLogin()) {
                        UIHelper.toLogin(PostDetailActivity.this);
                    } else {
                        CustomDialogBuilder.showReportDialog(PostDetailActivity.this, mCommentList.get(i).commentId, ReportReq.CATEGORY_POST_COMMENT);
                    }
                }
            });

            holder.tvListItemDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!UserManager.isUserLogin()) {
                        UIHelper.toLogin(PostDetailActivity.this);
                    } else if (UserManager.isUserLogin() && mCommentList.get(i).userId == userId) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(PostDetailActivity.this);
                        builder.setTitle(R.string.app_delete);
                        builder.setMessage(R.string.app_sure_you_want_to_delete);
                        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i1) {
                                // The comment is captured when the delete is confirmed and removed
                                // by object on success, so rows that shifted in the meantime do
                                // not cause a different comment to be removed.
                                final Comment deletedComment = mCommentList.get(i);
                                new DeleteGroupPostCommentReq(PostDetailActivity.this, UserManager.user.token, deletedComment.commentId).execute(new Request.RequestCallback<Object>() {
                                    @Override
                                    public void onSuccess(Object o) {
                                        mCommentList.remove(deletedComment);
                                        ToastUtils.showToast(PostDetailActivity.this, R.string.app_success_delete);
                                        notifyDataSetChanged();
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
                        // Any other user who reaches this branch closes the screen.
                        finish();
                    }
                }
            });

            return view;
        }
    }
}
