/*
 * Shows one question in detail: a header loaded once through GetQuestionReq, and a paged comment
 * list whose CombinApi replies all come back through onNext, which picks a branch by matching
 * substrings of the method name. Taps on like, collect, follow, repost, answer and comment send
 * requests; their replies change the shared state (list, iLikes, likeTimes, iAttentioned,
 * mQuestion) and then redraw the header or reload the first comment page. likeType must be set
 * before each like or unlike call, because the single onNext handler reads it to decide between a
 * header-count update and a comment reload. Results from child screens (login, input, answer list,
 * comment) arrive in onActivityResult, which patches mQuestion counters and calls bindBottomAction
 * to redraw the bottom bar.
 */
package com.zalbera.jjrb.caifu.ui.view.question;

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
import com.zalbera.jjrb.caifu.data.entity.Answer;
import com.zalbera.jjrb.caifu.data.entity.Event.DelMsgEvent;
import com.zalbera.jjrb.caifu.data.entity.Item;
import com.zalbera.jjrb.caifu.data.entity.Question;
import com.zalbera.jjrb.caifu.data.entity.User;
import com.zalbera.jjrb.caifu.data.io.Request;
import com.zalbera.jjrb.caifu.data.io.common.ReportReq;
import com.zalbera.jjrb.caifu.data.io.question.AttentionQuestionReq;
import com.zalbera.jjrb.caifu.data.io.question.DeleteQuestionAnswerReq;
import com.zalbera.jjrb.caifu.data.io.question.DeleteQuestionReq;
import com.zalbera.jjrb.caifu.data.io.question.GetQuestionReq;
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
import org.xutils.image.ImageOptions;
import org.xutils.view.annotation.Event;
import org.xutils.x;

/**
 *问答详情页
 */
public class QuestionDetailActivity extends BaseShareActivity implements HttpOnNextListener, MyEvent, CommentDialog.OnSendListener, CommentEvent {

    Context context;
    CombinApi combinApi;

    @BindView(R.id.imgShare)
    ImageView imgShare;
    @BindView(R.id.imgQuestionDetailBack)
    LinearLayout imgQuestionDetailBack;
    @BindView(R.id.editInput)
    TextView editInput;
    @BindView(R.id.recyclerView)
    MyRecycleview recyclerView;
    @BindView(R.id.imgCollection)
    ImageView imgCollection;
    @BindView(R.id.txtFabulous)
    TextView txtFabulous;
    @BindView(R.id.webQuestionDetailHeadContent)
    WebView webQuestionDetailHeadContent;
    @BindView(R.id.tvUserHeadUsername)
    TextView tvUserHeadUsername;
    @BindView(R.id.tvUserHeadDelete)
    TextView tvUserHeadDelete;
    @BindView(R.id.tvUserHeadAlert)
    TextView tvUserHeadAlert;
    @BindView(R.id.tvQuestionDetailHeadTitle)
    TextView tvQuestionDetailHeadTitle;
    @BindView(R.id.tvUserHeadDate)
    TextView tvUserHeadDate;
    @BindView(R.id.layoutUserHeadAction)
    LinearLayout layoutUserHeadAction;
    @BindView(R.id.imgUserHeadPic)
    ImageView imgUserHeadPic;
    @BindView(R.id.layoutQuestionDetailBottomView)
    LinearLayout layoutQuestionDetailBottomView;
    @BindView(R.id.layoutQuestionDetailFollowView)
    LinearLayout layoutQuestionDetailFollowView;
    @BindView(R.id.tvQuestionDetailRepeat)
    TextView tvQuestionDetailRepeat;
    @BindView(R.id.tvQuestionDetailComment)
    TextView tvQuestionDetailComment;
    @BindView(R.id.tvQuestionDetailFocus)
    TextView tvQuestionDetailFocus;
    @BindView(R.id.layoutQuestionDetailFavoriteView)
    LinearLayout layoutQuestionDetailFavoriteView;
    @BindView(R.id.tvQuestionDetailFavorite)
    TextView tvQuestionDetailFavorite;
    @BindView(R.id.layoutQuestionDetailBottom)
    LinearLayout layoutQuestionDetailBottom;
    @BindView(R.id.layoutQuestionDetailAppbarView)
    RelativeLayout layoutQuestionDetailAppbarView;
    @BindView(R.id.tvQuestionDetailAppbarTitle)
    TextView tvQuestionDetailAppbarTitle;
    @BindView(R.id.layoutTagView)
    LinearLayout layoutTagView;
    @BindView(R.id.layoutMessage)
    RelativeLayout layoutMessage;
    @BindView(R.id.imgMessage)
    ImageButton imgMessage;
    @BindView(R.id.txtMessageNum)
    TextView txtMessageNum;
    @BindView(R.id.txtMoreComment)
    TextView txtMoreComment;
    @BindView(R.id.imgEmoji)
    ImageView imgEmoji;


    /**
     * Id of the shown question, read from the "itemid" extra with 0 as the default; it is used as
     * contentId or id in every request this screen sends.
     */
    int questionID;
    /**
     * Content type from the "type" extra, defaulting to Item.TYPE_QUESTION; the like request
     * compares it with TYPE_QUESTION.
     */
    int type;
    //question 实体类
    Question mQuestion;

    /**
     * Comment rows as string-keyed maps (NAME, DATE, CONTENT, commentId, isLike and so on), built
     * in onNext and handed to commentAdapter; rows are only appended, so each refresh clears it
     * before requesting the first page again.
     */
    List<Map<String, Object>> list;


    ArrayList<Answer> mAnswerList;

    /**
     * Built in onCreate over list, with this activity passed as the callbacks that get comment
     * likes (methon1) and deletes (delComment).
     */
    CommentReplyAdapter commentAdapter;

    ProgressDialog dialog;
    /**
     * Page size for "more comments" requests; a returned page of exactly this many rows is taken
     * to mean more may follow.
     */
    int top = Constants.TOP;

    /**
     * Which like request is in flight, Constants.LIKE_CONTENT or LIKE_COMMENT; onNext reads it to
     * decide what a like or unlike reply updates.
     */
    int likeType;
    /**
     * Header like state and count, first copied from the loaded Question and then changed by one
     * in onNext after each successful like or unlike.
     */
    int iLikes = 0;
    int likeTimes = 0;

    /**
     * Collection state, copied from Question.isCurUserStored; 0 selects followContent on the next
     * tap and any other value selects unFollowContent.
     */
    int iAttentioned = 0;

    User replyUser;
    int replyCommentID;
    String deviceId;
    int isCurUserAtt;

    /**
     * Comment id of the last loaded row, sent as lastId when paging; the refresh paths set it back
     * to 1.
     */
    int skip;


    /**
     * Binds the views, reads the intent extras and sets up the comment list before any request,
     * because the list reply is added to list and redrawn through commentAdapter. The header and
     * the first comment page are then requested at the same time, and neither waits for the other.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_detail);
        ButterKnife.bind(this);
        context = this;
        combinApi = new CombinApi(this, this);

        LogTool.INSTANCE.i("QuestionDetailActivity  ......");
        questionID = getIntent().getIntExtra("itemid", 0);
        type = getIntent().getIntExtra("type", Item.TYPE_QUESTION);

        // Must run before loadHeadData so the WebView settings and header click listeners are in
        // place when its content arrives.
        initHeadView();

        list = new ArrayList<>();
        LinearLayoutManager lm = new LinearLayoutManager(context);
        lm.setOrientation(LinearLayoutManager.VERTICAL);
        lm.setSmoothScrollbarEnabled(true);     //支持较小的单位滚动的一个标志
        lm.setAutoMeasureEnabled(true);         //自动测量标记
        recyclerView.setLayoutManager(lm);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        commentAdapter = new CommentReplyAdapter(context, this, list, Constants.FIND_QUESTIONS_DETAILS, this, this);
        recyclerView.setAdapter(commentAdapter);
        Utils.requestPermission(this);

        // Fetched before the first comment request, which sends it as "deviceId"; every later
        // request reuses this field.
        deviceId = Utils.getDeviceId(context);

        // 问题标题与内容列表
        loadHeadData();

        // 问题评论
        Map<String, String> input = new HashMap<>();
        // The first page sends no lastId or pageSize, so the server picks the starting point and
        // size; onNext compares the row count with top to decide whether to offer more.
        input.put("contentId", String.valueOf(questionID));
        input.put("type", "6");
        input.put("token", SPUtils.getUserInfo(context, Constants.TOKEN));
        input.put("deviceId", deviceId);
        combinApi.getCommentList(input);
    }

    /**
     * Sets the fixed header labels, the delete and report actions and the WebView clients. The
     * click handlers read mQuestion, which is filled in only once loadHeadData succeeds.
     */
    private void initHeadView() {
        tvQuestionDetailAppbarTitle.setText(R.string.app_question_detail);
        tvQuestionDetailComment.setText(R.string.app_answer);
        tvUserHeadDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A guest is sent to the login screen; only a logged-in user gets the delete
                // request with their token.
                if (!UserManager.isUserLogin()) {
                    UIHelper.toLogin(QuestionDetailActivity.this);
                } else {
                    new DeleteQuestionReq(
                            QuestionDetailActivity.this,
                            UserManager.user.token,
                            mQuestion.questionId
                    ).execute(new Request.RequestCallback<Object>() {
                        @Override
                        public void onSuccess(Object o) {
                            // After a delete the screen returns RESULT_OK with an empty Intent, so
                            // the caller can refresh, and closes.
                            ToastUtils.showToast(QuestionDetailActivity.this, R.string.app_success_delete);
                            Intent data = new Intent();
                            setResult(RESULT_OK, data);
                            finish();
                        }

                        @Override
                        public void onError(Throwable ex, boolean isOnCallback) {
                            // The invalid-token check matches the code's text anywhere in the
                            // exception string; for any other failure this callback does nothing.
                            String msg = ex.toString();
                            // 判断错误信息是否包含服务器返回的token无效错误，若包含则退出登录
                            if (msg.contains(Utils.To_String(Constants.INVALID_TOKEN))) {
                                Utils.Logout(context);
                                finish();
                            }
                        }

                        @Override
                        public void onCancelled(Callback.CancelledException cex) {
                            // 取消之后执行
                        }

                        @Override
                        public void onFinished() {
                            // 请求结束之后执行
                        }
                    });
                }
            }
        });
        tvUserHeadAlert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UserManager.isUserLogin()) {
                    UIHelper.toLogin(QuestionDetailActivity.this);
                } else {
                    // Reports the question itself, with category CATEGORY_QUESTION; answers in the
                    // adapter use CATEGORY_QUESTION_COMMENT.
                    CustomDialogBuilder.showReportDialog(QuestionDetailActivity.this, mQuestion.questionId, ReportReq.CATEGORY_QUESTION);
                }
            }
        });
        //  对JavaScript的支持
        webQuestionDetailHeadContent.getSettings().setJavaScriptEnabled(true);

        webQuestionDetailHeadContent.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }
        });
        // Links tapped inside the question body load in this same WebView, and returning true
        // tells the WebView the load is already handled.
        webQuestionDetailHeadContent.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //点击链接时在当前的webview中跳转到新的url
                view.loadUrl(url);
                return true;
            }

        });


    }



    /**
     * Requests the question with the user's token, or an empty token for a guest, and with server
     * messages turned off. On success it stores mQuestion and fills the header, the avatar, the
     * owner-only actions, the HTML body and the like and collect icons; on failure it shows a
     * message, posts an event and closes the screen.
     */
    private void loadHeadData() {
        new GetQuestionReq(
                this,
                UserManager.isUserLogin() ? UserManager.user.token : "",
                questionID
        )
                .setShowServerMsg(false)
                .execute(new Request.RequestCallback<Question>() {
            @Override
            public void onSuccess(Question question) {
                // A null question with a successful reply does not close the screen; it only
                // reveals layoutTagView, which the error path also shows.
                if (question != null) {

                    mQuestion = question;
                    // Runs first so the bottom bar shows the repost, answer and follow counts of
                    // the fresh mQuestion.
                    bindBottomAction();
                    String picUrl;
                    // Prefers userHead and falls back to thumbHead; when both are empty the
                    // ImageView is left as it is and Picasso is not called.
                    if (TextUtils.isEmpty(question.userHead)) {
                        picUrl = question.thumbHead;
                    } else {
                        picUrl = question.userHead;
                    }
                    if (picUrl != null && !"".equals(picUrl)) {
                        Picasso.with(context)
                                .load(picUrl)
                                .placeholder(R.mipmap.bg_default_img)
                                .error(R.mipmap.bg_default_img)
                                .transform(new PicassoCircleTransform(context))
                                .into(imgUserHeadPic);
                    }

                    // The owner sees Delete and everyone else sees Report; a guest always gets
                    // Report because the login check fails first.
                    if (UserManager.isUserLogin() && question.userId == UserManager.user.userId) {
                        tvUserHeadAlert.setVisibility(View.GONE);
                        tvUserHeadDelete.setVisibility(View.VISIBLE);
                    } else {
                        tvUserHeadAlert.setVisibility(View.VISIBLE);
                        tvUserHeadDelete.setVisibility(View.GONE);
                    }

                    // Header shows userName, or nickName when userName is empty; the answer
                    // adapter below prefers nickName instead.
                    tvUserHeadUsername.setText(
                            TextUtils.isEmpty(question.userName)
                                    ? question.nickName
                                    : question.userName
                    );
                    imgUserHeadPic.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            UIHelper.toUser(QuestionDetailActivity.this, mQuestion.userId);
                        }
                    });
                    tvUserHeadUsername.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            UIHelper.toUser(QuestionDetailActivity.this, mQuestion.userId);
                        }
                    });
                    tvUserHeadDate.setText(
                            FormatUtils.timestamp2InfoString(
                                    QuestionDetailActivity.this,
                                    question.publishTime
                            )
                    );
                    tvQuestionDetailHeadTitle.setText(
                            EmojiUtil.handleEmoj(
                                    QuestionDetailActivity.this,
                                    question.title)
                    );
                    // 将请求回来的问题内容显示在页面上(webView中)
                    webQuestionDetailHeadContent.loadDataWithBaseURL(
                            null,
                            question.content,
                            "text/html",
                            "UTF-8",
                            null
                    );

                    iAttentioned = question.isCurUserStored;
                    // isCurUserStored 0 shows R.mipmap.img_collection and any other value shows
                    // img_collection_un; onNext switches between the same two pictures.
                    if (iAttentioned == 0) {
                        imgCollection.setImageDrawable(getResources().getDrawable(R.mipmap.img_collection));
                    } else {
                        imgCollection.setImageDrawable(getResources().getDrawable(R.mipmap.img_collection_un));
                    }
                    iLikes = question.isLike;
                    likeTimes = question.likeTimes;
                    Drawable image = null;
                    if (iLikes == 0) {
                        image = getResources().getDrawable(R.mipmap.img_like_un);
                    } else {
                        image = getResources().getDrawable(R.mipmap.img_like);
                    }
                    txtFabulous.setText(likeTimes + "");
                    // setCompoundDrawables draws nothing without bounds, so the drawable is sized
                    // to its intrinsic minimum before it is attached left of the count.
                    image.setBounds(0, 0, image.getMinimumWidth(), image.getMinimumHeight());
                    txtFabulous.setCompoundDrawables(image, null, null, null);

                } else {
                    layoutTagView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                layoutTagView.setVisibility(View.VISIBLE);

                ToastUtils.showToast(
                        context,
                        getString(R.string.wangluoxinhaobuhaohuoneirongbeishanchu));
                // Posts a DelMsgEvent with an empty string before closing, so EventBus subscribers
                // learn the question could not be shown.
                EventBus.getDefault().post(new DelMsgEvent(""));
                QuestionDetailActivity.this.finish();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                // 取消之后执行
            }

            @Override
            public void onFinished() {

            }
        });
    }


    /**
     * Toggles following for the question: the request sends the opposite of isCurUserAtt, and the
     * local state is flipped only after the server succeeds. For example, with isCurUserAtt 0 and
     * attentionTimes 4, it sends 1, then sets isCurUserAtt to 1 and attentionTimes to 5, and
     * bindBottomAction shows app_followed_ with 5.
     */
    private void focus(View view) {
        if (!UserManager.isUserLogin()) {
            UIHelper.toLogin(QuestionDetailActivity.this);
        } else {
            new AttentionQuestionReq(
                    QuestionDetailActivity.this,
                    UserManager.user.token,
                    mQuestion.questionId,
                    mQuestion.isCurUserAtt == 1 ? 0 : 1
            ).execute(new Request.RequestCallback<Object>() {
                @Override
                public void onSuccess(Object o) {
                    mQuestion.isCurUserAtt = mQuestion.isCurUserAtt == 1 ? 0 : 1;
                    if (mQuestion.isCurUserAtt == 1) {
                        mQuestion.attentionTimes ++;
                        ToastUtils.showToast(getApplicationContext(), R.string.app_success_follow);
                    } else {
                        mQuestion.attentionTimes --;
                        ToastUtils.showToast(getApplicationContext(), R.string.app_cancel_follow);
                    }
                    bindBottomAction();
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    // Every follow error shows the failure toast; an invalid-token error also logs
                    // the user out and closes the screen.
                    ToastUtils.showToast(getApplicationContext(), R.string.app_fail_follow);
                    String msg = ex.toString();
                    // 判断错误信息是否包含服务器返回的token无效错误，若包含则退出登录
                    if (msg.contains(Utils.To_String(Constants.INVALID_TOKEN))) {
                        Utils.Logout(context);
                        finish();
                    }
                }

                @Override
                public void onCancelled(Callback.CancelledException cex) {
                    // 取消之后执行
                }

                @Override
                public void onFinished() {

                }
            });
        }
    }

    @Event(value = {R.id.imgQuestionDetailBack})
    private void onBack(View v) {
        finish();
    }

    /**
     * Handles three kinds of result: a comment result, which reloads comments from the first page;
     * login, where OK reloads the header and cancel closes the screen; and OK results from repost
     * or answer screens, which update mQuestion counters and redraw the bottom bar. The comment
     * check is separate, so it runs as well as the other branches.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 判断回话是否成功
        if (data != null && NUM_COMMENT_SUCCESS == requestCode) {
            // 清空之前的评论列表
            if (list != null) list.clear();
            // 重新给skip赋值
            skip = 1;
            //刷新评论列表
            Map<String, String> input = new HashMap<>();
            input.put("contentId", String.valueOf(questionID));
            input.put("type", "6");
            input.put("token", SPUtils.getUserInfo(context, Constants.TOKEN));
            input.put("deviceId", deviceId);
            combinApi.getCommentList(input);
        }

        if (requestCode == UIHelper.CODE_LOGIN) {
            switch (resultCode) {
                case RESULT_OK:
                    // The question id is read again from the launching intent, and the header is
                    // reloaded so owner controls and like state match the user who just logged in.
                    questionID = getIntent().getIntExtra("itemid", 0);
                    loadHeadData();
                    break;
                case RESULT_CANCELED:
                    finish();
                    break;
            }
        } else if (RESULT_OK == resultCode) {
            // 转发成功
            if (requestCode == UIHelper.CODE_INPUT) {
                // A successful repost from the input screen raises the local count by one; nothing
                // reloads it from the server.
                mQuestion.repostTimes++;
            }

            // 回答数更新
            if (requestCode == UIHelper.CODE_COMMENT) {
                // The answer screen returns the new total under "count"; a missing extra gives 0,
                // which shows the plain answer label.
                mQuestion.answerTimes = data.getIntExtra("count", 0);
            }

            bindBottomAction();
        }
    }


    /**
     * Always makes the bottom bar and follow view visible, but fills labels only when mQuestion is
     * set. Counts above zero use the formatted strings, for example repostTimes 3 gives _repeat_
     * with 3, and zero falls back to the plain label. Follow is different: once followed, the
     * count is shown even when it is 0.
     */
    private void bindBottomAction() {
        layoutQuestionDetailBottom.setVisibility(View.VISIBLE);
        layoutQuestionDetailFollowView.setVisibility(View.VISIBLE);

        if (mQuestion != null) {
            if (mQuestion.repostTimes > 0) {
                tvQuestionDetailRepeat.setText(String.format(getString(R.string._repeat_), mQuestion.repostTimes));
            } else {
                tvQuestionDetailRepeat.setText(R.string.repeat);
            }

            if (mQuestion.answerTimes > 0) {
                tvQuestionDetailComment.setText(String.format(getString(R.string.app_answer_), mQuestion.answerTimes));
            } else {
                tvQuestionDetailComment.setText(R.string.app_answer);
            }


            if (mQuestion.isCurUserAtt == 1) {
                tvQuestionDetailFocus.setText(String.format(getString(R.string.app_followed_), mQuestion.attentionTimes));
            } else if (mQuestion.attentionTimes > 0) {
                tvQuestionDetailFocus.setText(String.format(getString(R.string.app_follow_), mQuestion.attentionTimes));
            } else {
                tvQuestionDetailFocus.setText(R.string.app_follow);
            }
        }
    }



    /**
     * One ButterKnife click handler for the header and bottom-bar views, dispatched by view id.
     */
    @OnClick({R.id.imgQuestionDetailBack, R.id.imgShare,R.id.editInput,
            R.id.txtFabulous,R.id.imgCollection,R.id.tvQuestionDetailComment, R.id.tvQuestionDetailFocus, R.id.tvQuestionDetailRepeat, R.id.txtMoreComment, R.id.imgEmoji, R.id.imgMessage})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgQuestionDetailBack:
                finish();
                break;
            case R.id.imgShare:
                //分享控制
                String url = BaseApi.baseUrl+"/m/v3/question/detail/" + questionID;
                // The share link is BaseApi.baseUrl followed by "/m/v3/question/detail/" and the
                // id, so question 42 shares baseUrl + "/m/v3/question/detail/42"; mQuestion.title
                // is read here, so the header must already be loaded.
                wechatShare(url, mQuestion.title, String.valueOf(questionID), Constants.SHARE_QUESTION, SPUtils.getUserInfo(context, Constants.TOKEN));

                break;
            case R.id.editInput:
                //评论实现功能
                CommentDialog cDlg = new CommentDialog(QuestionDetailActivity.this, QuestionDetailActivity.this, Utils.To_String(questionID));
                cDlg.setOnSendListener(QuestionDetailActivity.this);
                if (!cDlg.isShowing()) {
                    cDlg.show();
                }
                break;
            case R.id.txtFabulous:
                // An empty stored token is treated as logged out and opens LoginActivity with
                // request code 3 instead of liking.
                if ("".equals(SPUtils.getUserInfo(context, Constants.TOKEN))) {
                    startActivityForResult(new Intent(context, LoginActivity.class), 3);
                } else {
                    // Set before the request so onNext updates the header counter and icon instead
                    // of reloading the comment list.
                    likeType = Constants.LIKE_CONTENT;
                    Map<String, String> input = new HashMap<>();
                    input.put("token", SPUtils.getUserInfo(context, Constants.TOKEN));
                    input.put("id", String.valueOf(questionID));
                    if (Item.TYPE_QUESTION == type) {
                        input.put("contentType", "6");
                    } else {
                        input.put("contentType", "6");
                    }
                    input.put("deviceId", deviceId);
                    // iLikes decides the direction: 0 sends likeRecord and anything else sends
                    // unLikeRecord.
                    if (iLikes == 0) {
                        combinApi.likeRecord(input);
                    } else {
                        combinApi.unLikeRecord(input);
                    }
                }
                break;
            case R.id.imgCollection:
                //收藏
                if ("".equals(SPUtils.getUserInfo(context, Constants.TOKEN))) {
                    startActivityForResult(new Intent(context, LoginActivity.class), 2);
                } else {
                    Map<String, Object> inputF = new HashMap<>();
                    inputF.put("token", SPUtils.getUserInfo(context, Constants.TOKEN));
                    // Collecting sends the question under the key "id" and uncollecting sends it
                    // under "ids"; both use type "5".
                    inputF.put("type", "5");
                    inputF.put("deviceId", deviceId);
                    if (iAttentioned == 0) {
                        inputF.put("id", String.valueOf(questionID));
                        combinApi.followContent(inputF);
                    } else {
                        inputF.put("ids", String.valueOf(questionID));
                        combinApi.unFollowContent(inputF);
                    }
                }
                break;
            case R.id.tvQuestionDetailComment:
                // Opens the answer screen with the current answer count; a result under
                // UIHelper.CODE_COMMENT later replaces answerTimes in onActivityResult.
                UIHelper.toComment(this, questionID, mQuestion.answerTimes, InputActivity.ACTION_QUESTION);
                break;
            case R.id.tvQuestionDetailFocus:
                focus(view);
                break;
            case R.id.tvQuestionDetailRepeat:
                // Opens the input screen in repost mode with the question title; an OK result
                // under CODE_INPUT adds one to repostTimes.
                UIHelper.toInput(this, InputActivity.ACTION_QUESTION, InputActivity.ACTION2_REPEAT, questionID, mQuestion.title, true);
                break;
            case R.id.txtMoreComment:
                // With no rows loaded there is no last comment id to page from, so the tap does
                // nothing.
                if (list == null || list.isEmpty()) {
                } else {
                    int max = list.size();
                    // The next page starts after the last loaded comment. For example, with 20
                    // rows whose last commentId is 345, it sends lastId "345" and pageSize top.
                    skip = Utils.To_Int(list.get(max - 1).get("commentId"));
                    Map<String, String> inputC = new HashMap<>();
                    inputC.put("contentId", String.valueOf(questionID));
                    inputC.put("type", "6");
                    inputC.put("lastId", String.valueOf(skip));
                    inputC.put("pageSize", String.valueOf(top));
                    inputC.put("token", SPUtils.getUserInfo(context, Constants.TOKEN));
                    inputC.put("deviceId", deviceId);
                    combinApi.getCommentList(inputC);
                }


                break;
        }
    }



    /**
     * 请求被执行
     *
     * @param resulte 服务器返回的结果
     * @param method  请求的方法名
     */
    @Override
    public void onNext(String resulte, String method) {

        LogTool.INSTANCE.i("onNext " + method);

        Map<String, Object> returnMap = Utils.json2Map(resulte);

        // A missing or non-numeric result is converted by Utils.To_Int; only 1 counts as success
        // in the branches below.
        int result = Utils.To_Int(returnMap.get("result"));

        if (Constants.INVALID_TOKEN == result) {
            ToastUtils.showToast(context, Utils.To_String(returnMap.get("msg")));
            Utils.Logout(context);
            finish();
        } else if (method.contains("unLikeRecord")) {
            ToastUtils.showToast(context, Utils.To_String(returnMap.get("msg")));
            if (1 == Utils.To_Int(returnMap.get("result"))) {
                // A comment like changes counts inside rows, so the whole list is cleared and
                // reloaded from the first page; a content like only updates the header counter.
                switch (likeType) {
                    case Constants.LIKE_COMMENT:
                        //清空原来数据
                        if (list != null) list.clear();
                        //从头开始显示
                        skip = 1;
                        Map<String, String> input = new HashMap<>();
                        input.put("contentId", String.valueOf(questionID));
                        input.put("type", "6");
                        input.put("token", SPUtils.getUserInfo(context, Constants.TOKEN));
                        input.put("deviceId", deviceId);
                        combinApi.getCommentList(input);
                        break;
                    case Constants.LIKE_CONTENT:
                        iLikes = 0;
                        // The count drops by one before display, so a likeTimes of 7 shows 6 after
                        // an unlike.
                        txtFabulous.setText(--likeTimes + "");
                        Drawable image = getResources().getDrawable(R.mipmap.img_like_un);
                        image.setBounds(0, 0, image.getMinimumWidth(), image.getMinimumHeight());
                        txtFabulous.setCompoundDrawables(image, null, null, null);
                        break;
                }
            }
        } else if (method.contains("likeRecord")) {
            ToastUtils.showToast(context, Utils.To_String(returnMap.get("msg")));
            if (1 == Utils.To_Int(returnMap.get("result"))) {
                switch (likeType) {
                    case Constants.LIKE_COMMENT:
                        //清空原来数据
                        if (list != null) list.clear();
                        //从头开始显示
                        skip = 1;
                        Map<String, String> input = new HashMap<>();
                        input.put("contentId", String.valueOf(questionID));
                        input.put("type", "6");
                        input.put("token", SPUtils.getUserInfo(context, Constants.TOKEN));
                        input.put("deviceId", deviceId);
                        combinApi.getCommentList(input);
                        break;
                    case Constants.LIKE_CONTENT:
                        iLikes = 1;
                        Drawable image = getResources().getDrawable(R.mipmap.img_like);
                        txtFabulous.setText(++likeTimes + "");
                        image.setBounds(0, 0, image.getMinimumWidth(), image.getMinimumHeight());
                        txtFabulous.setCompoundDrawables(image, null, null, null);
                        break;
                }
            }
        } else if (method.contains("unFollowContent")) {               //取消收藏
            ToastUtils.showToast(context, Utils.To_String(returnMap.get("msg")));
            if (1 == Utils.To_Int(returnMap.get("result"))) {
                iAttentioned = 0;
                imgCollection.setImageDrawable(getResources().getDrawable(R.mipmap.img_collection));
            }
        } else if (method.contains("followContent")) {           // 收藏
            ToastUtils.showToast(context, Utils.To_String(returnMap.get("msg")));
            if (1 == Utils.To_Int(returnMap.get("result"))) {
                iAttentioned = 1;
                imgCollection.setImageDrawable(getResources().getDrawable(R.mipmap.img_collection_un));
            }

        } else if (method.contains("getCommentList")) {

            // "data" is cast straight to a list of maps; the size check that follows needs it to
            // be present.
            List<Map<String, Object>> dataList = (List<Map<String, Object>>) returnMap.get("data");

            LogTool.INSTANCE.i("dataList  " + dataList.size());
            // A full page (size equal to top) shows the "more comments" link. A short page hides
            // it, and if rows were already loaded, meaning this was a later page, it also shows a
            // "no more data" toast.
            if (dataList.size() == top) {
                txtMoreComment.setVisibility(View.VISIBLE);
                txtMoreComment.setText(R.string.gengduopinglun);
            } else {
                if (list == null || list.isEmpty()) {

                } else {
                    ToastUtils.showToast(context, R.string.yiwugengduoshuju);
                }
                txtMoreComment.setVisibility(View.GONE);
            }

            // Each server row is mapped into the keys commentAdapter reads; the question id and
            // the ACTIVITY_FLAG value "question" are stored in every row as well.
            for (int i = 0; i < dataList.size(); i++) {
                Map<String, Object> mp = new HashMap<>();
                mp.put("NAME", Utils.To_String(dataList.get(i).get("nickname")));
                mp.put("DATE", Utils.long2ALLDate(Utils.To_Long(dataList.get(i).get("createTime"))));
                mp.put("CONTENT", Utils.To_String(dataList.get(i).get("commentBody")));
                mp.put("COMMENT", Utils.To_Int(dataList.get(i).get("replyTimes")));
                mp.put("LIKE", Utils.To_Int(dataList.get(i).get("likeTimes")));
                mp.put("isLike", Utils.To_Int(dataList.get(i).get("isLike")));
                mp.put("commentId", Utils.To_Int(dataList.get(i).get("id")));
                mp.put("thumbImg", Utils.To_String(dataList.get(i).get("thumbImg")));
                mp.put("fromUid", Utils.To_Int(dataList.get(i).get("userId")));
                mp.put("questionId", questionID);
                mp.put(Constants.ACTIVITY_FLAG, "question");
                list.add(mp);
            }
            // Rows are appended and never deduplicated, so callers that reload the first page must
            // clear list first, as each refresh branch does.
            commentAdapter.notifyDataSetChanged();
        } else if (method.contains("addComment")) {                 //评论
            ToastUtils.showToast(context, Utils.To_String(returnMap.get("msg")));
            if (1 == Utils.To_Int(returnMap.get("result"))) {
                //清空原来数据
                if (list != null) list.clear();
                //从头开始显示
                skip = 1;
                Map<String, String> input = new HashMap<>();
                input.put("contentId", String.valueOf(questionID));
                input.put("type", "6");
                input.put("token", SPUtils.getUserInfo(context, Constants.TOKEN));
                input.put("deviceId", deviceId);
                combinApi.getCommentList(input);
            }
        } else if (method.contains("deleteCommentReply")) {
            ToastUtils.showToast(context, Utils.To_String(returnMap.get("msg")));
            if (1 == Utils.To_Int(returnMap.get("result"))) {
                //清空原来数据
                if (list != null) list.clear();
                //从头开始显示
                skip = 1;
                Map<String, String> input = new HashMap<>();
                input.put("contentId", String.valueOf(questionID));
                input.put("type", "6");
                input.put("token", SPUtils.getUserInfo(context, Constants.TOKEN));
                input.put("deviceId", deviceId);
                combinApi.getCommentList(input);
            }
        } else if (method.contains("deleteComment")) {
            ToastUtils.showToast(context, Utils.To_String(returnMap.get("msg")));
            if (1 == Utils.To_Int(returnMap.get("result"))) {
                //清空原来数据
                if (list != null) list.clear();
                //从头开始显示
                skip = 1;
                Map<String, String> input = new HashMap<>();
                input.put("contentId", String.valueOf(questionID));
                input.put("type", "6");
                input.put("token", SPUtils.getUserInfo(context, Constants.TOKEN));
                input.put("deviceId", deviceId);
                combinApi.getCommentList(input);
            }
        }
    }

    /**
     * 方法执行时   捕获的异常
     *
     * @param e      ApiException 抛出的具体异常
     * @param method 调用的方法的方法名
     */
    @Override
    public void onError(ApiException e, String method) {
        LogTool.INSTANCE.i("onError ");
        LogTool.INSTANCE.i("ApiException " + e + " , method " + method);
        commentAdapter.notifyDataSetChanged();
        ToastUtils.showToast(context, Utils.To_String(e.getMessage()));
    }

    /**
     * 评论点赞
     */
    @Override
    public void methon1(int pos) {
        if ("".equals(SPUtils.getUserInfo(context, Constants.TOKEN))) {
            startActivityForResult(new Intent(context, LoginActivity.class), 3);
        } else {
            likeType = Constants.LIKE_COMMENT;
            if (list == null || list.isEmpty()) {
            } else {
                String deviceId = Utils.getDeviceId(context);
                Map<String, String> input = new HashMap<>();
                input.put("token", SPUtils.getUserInfo(context, Constants.TOKEN));
                input.put("id", String.valueOf(list.get(pos).get("commentId")));
                input.put("contentType", "6");
                input.put("deviceId", deviceId);
                // Comment likes add "type" "0" to the same content type "6" used for the question
                // like.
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
     *  发送评论
     * @param content      内容
     */
    @Override
    public void sendComment(String id, String content, String userName) {
        if ("".equals(SPUtils.getUserInfo(context, Constants.TOKEN))) {
            startActivityForResult(new Intent(context, LoginActivity.class), 6);
        } else {
            LogTool.INSTANCE.i("sendComment  " + content);

            Map<String, String> inputC = new HashMap<>();
            inputC.put("token", SPUtils.getUserInfo(context, Constants.TOKEN));
            inputC.put("contentId", String.valueOf(questionID));
            inputC.put("type", "6");
            inputC.put("content", content);
            combinApi.addComment(inputC);
        }
    }

    @Override
    public void delComment(int pos, int type) {
        if (type == 0) {
            combinApi.deleteComment(SPUtils.getUserInfo(context, Constants.TOKEN), Utils.To_Int(list.get(pos).get("commentId")));
        } else {
            combinApi.deleteCommentReply(SPUtils.getUserInfo(context, Constants.TOKEN), Utils.To_Int(list.get(pos).get("commentId")));
        }
    }


    // 问题回答适配器
    class AnswerListAdatpter extends BaseAdapter {

        @Override
        public int getCount() {
            return mAnswerList.size();
        }

        @Override
        public Object getItem(int i) {
            return mAnswerList.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(final int i, View view, ViewGroup viewGroup) {
            ListItem1ViewHolder holder = null;
            // New rows are inflated and their holder fields injected by xUtils; recycled rows get
            // the holder back from the tag, so the rest of getView only sets data and listeners.
            if (view == null) {
                holder = new ListItem1ViewHolder();
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_list_item_1, null);
                x.view().inject(holder, view);
                view.setTag(holder);
            } else {
                holder = (ListItem1ViewHolder) view.getTag();
            }
            final ListItem1ViewHolder holder1 = holder;
            // Answer rows prefer nickName and fall back to userName, the reverse of the header.
            holder.tvListItemUsername.setText(
                    TextUtils.isEmpty(mAnswerList.get(i).nickName)
                            ? mAnswerList.get(i).userName
                            : mAnswerList.get(i).nickName
            );
            holder.imgListItemUserHead.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UIHelper.toUser(QuestionDetailActivity.this, mAnswerList.get(i).userId);
                }
            });
            holder.tvListItemUsername.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UIHelper.toUser(QuestionDetailActivity.this, mAnswerList.get(i).userId);
                }
            });
            holder.tvListItemDate.setText(
                    FormatUtils.timestamp2String(
                            mAnswerList.get(i).publishTime,
                            FormatUtils.SDF_TIME
                    )
            );
            holder.tvListItemDate.setVisibility(View.VISIBLE);
            holder.tvListItemContent.setText(
                    EmojiUtil.handleEmoj(
                            QuestionDetailActivity.this,
                            mAnswerList.get(i).content
                    )
            );
            x.image().bind(
                    holder.imgListItemUserHead,
                    TextUtils.isEmpty(mAnswerList.get(i).userHead)
                            ? mAnswerList.get(i).thumbHead
                            : mAnswerList.get(i).userHead,
                    new ImageOptions.Builder()
                            .setFailureDrawableId(R.drawable.default_image_circular)
                            .setLoadingDrawableId(R.drawable.default_image_circular)
                            .setCircular(true)
                            .build()
            );
            String picUrl;
            if (TextUtils.isEmpty(mAnswerList.get(i).userHead)) {
                picUrl = mAnswerList.get(i).thumbHead;
            } else {
                picUrl = mAnswerList.get(i).userHead;
            }
            if (picUrl != null && !"".equals(picUrl)) {
                Picasso.with(context)
                        .load(picUrl)
                        .placeholder(R.mipmap.bg_default_img)
                        .error(R.mipmap.bg_default_img)
                        .transform(new PicassoCircleTransform(context))
                        .into(holder.imgListItemUserHead);
            }

            // The author of an answer sees only Delete; everyone else, guests included, sees Reply
            // and Report.
            if (UserManager.isUserLogin() && mAnswerList.get(i).userId == UserManager.user.userId) {
                holder.tvListItemReply.setVisibility(View.GONE);
                holder.tvListItemAlert.setVisibility(View.GONE);
                holder.tvListItemDelete.setVisibility(View.VISIBLE);
            } else {
                holder.tvListItemReply.setVisibility(View.VISIBLE);
                holder.tvListItemAlert.setVisibility(View.VISIBLE);
                holder.tvListItemDelete.setVisibility(View.GONE);
            }

            holder.tvListItemReply.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!UserManager.isUserLogin()) {
                        UIHelper.toLogin(QuestionDetailActivity.this);
                    } else {
                        // Records the reply target in the shared replyUser and replyCommentID
                        // fields, then opens the input screen in reply mode with that answer id
                        // and the shown name.
                        replyUser = new User();
                        replyCommentID = mAnswerList.get(i).answerId;
                        replyUser.nickName = holder1.tvListItemUsername.getText().toString();
                        UIHelper.toInput(QuestionDetailActivity.this, InputActivity.ACTION_QUESTION, InputActivity.ACTION2_REPLY, replyCommentID, replyUser.nickName, false);
                    }
                }
            });
            holder.tvListItemAlert.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!UserManager.isUserLogin()) {
                        UIHelper.toLogin(QuestionDetailActivity.this);
                    } else {
                        CustomDialogBuilder.showReportDialog(QuestionDetailActivity.this, mAnswerList.get(i).answerId, ReportReq.CATEGORY_QUESTION_COMMENT);
                    }
                }
            });
            holder.tvListItemDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!UserManager.isUserLogin()) {
                        UIHelper.toLogin(QuestionDetailActivity.this);
                    } else {
                        if (UserManager.isUserLogin() && mAnswerList.get(i).userId == UserManager.user.userId) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(QuestionDetailActivity.this);
                            builder.setTitle(R.string.app_delete);
                            builder.setMessage(R.string.app_sure_you_want_to_delete);
                            builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int j) {
                                    // The Answer object is captured when the user confirms and
                                    // removed by reference on success, so the right entry is
                                    // deleted even if positions have shifted while the request
                                    // ran.
                                    final Answer deletedAnswer = mAnswerList.get(i);
                                    new DeleteQuestionAnswerReq(
                                            QuestionDetailActivity.this,
                                            UserManager.user.token,
                                            deletedAnswer.answerId
                                    ).execute(new Request.RequestCallback<Object>() {
                                        @Override
                                        public void onSuccess(Object o) {
                                            mAnswerList.remove(deletedAnswer);
                                            ToastUtils.showToast(QuestionDetailActivity.this, R.string.app_success_delete);
                                            AnswerListAdatpter.this.notifyDataSetChanged();
                                        }

                                        @Override
                                        public void onError(Throwable ex, boolean isOnCallback) {
                                        }

                                        @Override
                                        public void onCancelled(Callback.CancelledException cex) {
                                            // 取消之后执行
                                        }

                                        @Override
                                        public void onFinished() {
                                            // 请求结束之后执行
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
                }
            });
            return view;
        }
    }
}
