/*
 * Composes text that is sent to the server as a comment, reply, repost, picture post, group post
 * or question, with the kind of target and the operation taken from the "action" and "action2"
 * intent extras. onCreate reads the extras, initView picks the layout, title and limits and wires
 * listeners, and the send button checks the text and then starts one request class for each
 * action2/action pair. Picked or camera pictures collect in images, with the sentinel file add
 * kept at the end as the grid's "add" cell. After the text is created, the sentinel is dropped and
 * the files are uploaded under the returned id, with the outcome routed through handler. Success,
 * error and cancel are passed to every static OnSendListener, and question edits go through
 * combinApi and come back in onNext.
 */
package com.zalbera.jjrb.caifu.ui.view.common;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.FileProvider;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.app.Constants;
import com.zalbera.jjrb.caifu.data.entity.Category;
import com.zalbera.jjrb.caifu.data.entity.Content;
import com.zalbera.jjrb.caifu.data.entity.Emoji;
import com.zalbera.jjrb.caifu.data.entity.Question;
import com.zalbera.jjrb.caifu.data.entity.User;
import com.zalbera.jjrb.caifu.data.io.Request;
import com.zalbera.jjrb.caifu.data.io.article.CommentArticleReq;
import com.zalbera.jjrb.caifu.data.io.article.ReplyArticleCommentReq;
import com.zalbera.jjrb.caifu.data.io.content.CommentContentReq;
import com.zalbera.jjrb.caifu.data.io.content.PublishContentReq;
import com.zalbera.jjrb.caifu.data.io.content.ReplyContentCommentReq;
import com.zalbera.jjrb.caifu.data.io.content.UploadContentImageReq;
import com.zalbera.jjrb.caifu.data.io.group.CommentGroupPostReq;
import com.zalbera.jjrb.caifu.data.io.group.GroupPostingReq;
import com.zalbera.jjrb.caifu.data.io.group.ReplyGroupPostReq;
import com.zalbera.jjrb.caifu.data.io.question.AnswerQuestionReq;
import com.zalbera.jjrb.caifu.data.io.question.GetQuestionCategoryListReq;
import com.zalbera.jjrb.caifu.data.io.question.PublishQuestionReq;
import com.zalbera.jjrb.caifu.data.io.question.ReplyAnswerReq;
import com.zalbera.jjrb.caifu.net.CombinApi;
import com.zalbera.jjrb.caifu.ui.UIHelper;
import com.zalbera.jjrb.caifu.ui.activity.MainActivity;
import com.zalbera.jjrb.caifu.ui.base.BaseActivity;
import com.zalbera.jjrb.caifu.ui.interfa.OnBooleanListener;
import com.zalbera.jjrb.caifu.ui.widget.CirclePageIndicator;
import com.zalbera.jjrb.caifu.utils.AssetsUtils;
import com.zalbera.jjrb.caifu.utils.DeviceUtils;
import com.zalbera.jjrb.caifu.utils.EmojiUtil;
import com.zalbera.jjrb.caifu.utils.FileUtils;
import com.zalbera.jjrb.caifu.utils.LogTool;
import com.zalbera.jjrb.caifu.utils.ToastUtils;
import com.zalbera.jjrb.caifu.utils.UserManager;
import com.zalbera.jjrb.caifu.utils.Utils;
import com.xudq.rxbella.exception.ApiException;
import com.xudq.rxbella.listener.HttpOnNextListener;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.xutils.common.Callback;
import org.xutils.common.util.LogUtil;
import org.xutils.image.ImageOptions;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/*
* Action
* 1 - content
* 2 - article
* 3 - post
* 4 - question
*
* */
public class InputActivity extends BaseActivity implements AdapterView.OnItemClickListener,
        OnClickListener, TextWatcher, EmotionsFragment.OnEmojClickListener, HttpOnNextListener {

    /**
     * Values of the "action2" extra, the operation. They choose the title, the layout, the text
     * limit and the request that onClickTvPublishContentSend sends; a missing extra reads as 0,
     * which is ACTION2_COMMENT.
     */
    public static final int ACTION2_COMMENT = 0; //评论
    public static final int ACTION2_REPLY = 1; // 回复
    public static final int ACTION2_REPEAT = 2; // 转发
    public static final int ACTION2_PUBLISH = 3; // 发图文
    public static final int ACTION2_POST = 4; //发帖子
    public static final int ACTION2_QUESTION = 5; //提问
    public static final int ACTION2_LONG_TEXT = 6;// 输入长文
    /**
     * Values of the "action" extra, the kind of target. ACTION_INTERVIEW is only acted on under
     * ACTION2_QUESTION; the comment and reply switches have no case for it, so sending there
     * starts no request.
     */
    public static final int ACTION_ARTICLE = 2;
    public static final int ACTION_CONTENT = 1;
    public static final int ACTION_POST = 3;
    public static final int ACTION_QUESTION = 4;
    public static final int ACTION_INTERVIEW = 7;

    /**
     * Cap on entries in images. updatePickedLayoutVisibility appends the add sentinel only while
     * fewer than this many entries exist, so the grid never offers an add cell beside nine
     * pictures.
     */
    private static final int MAX_SIZE = 9;
    /**
     * msg.what values that uploadImage posts to handler; handleMessage finishes on SUCCESS and
     * stays open on ERROR.
     */
    public static final int UPLOAD_IMAGE_SUCCESS = 0;
    public static final int UPLOAD_IMAGE_ERROR = 1;
    /**
     * Upload type codes handed to UploadContentImageReq, one each for picture posts, group posts
     * and questions (interview questions included).
     */
    private static final int UPLOAD_IMAGE_CONTENT = 0;
    private static final int UPLOAD_IMAGE_POST = 1; // 发帖子图片上传
    private static final int UPLOAD_IMAGE_QUESTION = 2; // 问答图片上传
    /**
     * Request code for PickImageActivity, whose result carries a "pick_imgs" String array of file
     * paths.
     */
    public static final int REQUESTCODE_PICK_IMAGE = 1100;
    /**
     * Request code whose onActivityResult branch accepts either a returned content Uri or a
     * thumbnail Bitmap under "data"; the camera button in this class starts the camera under
     * UIHelper.CODE_CAMERA instead.
     */
    public static final int REQUEST_CODE_CAPTURE = 1101;
    ImageView imgPublishContentAddPic;
    /**
     * Id from the "id" extra: the item being commented on, replied to or reposted, the group for a
     * group post, or the interview for an interview question.
     */
    int id;
    /**
     * From the "repeatcontent" extra. For a repost it is prefilled after "//", and for a reply it
     * fills the app_reply_who_ template.
     */
    String repeatContent;
    String titleStr;
    /**
     * Static, so it is shared by every instance and outlives any one screen; entries stay until
     * removeOnSendListener is called.
     */
    private static ArrayList<OnSendListener> sendListeners = new ArrayList<>();
    int action;

    /**
     * Character limit for the body. It starts at TEXT_COUNT1 and initView raises it to TEXT_COUNT2
     * for posts and questions or sets TEXT_COUNT3 for interviews; the counter, the truncation in
     * afterTextChanged and the send check all read it.
     */
    public int CONTENT_TEXT_TOTAL = Constants.TEXT_COUNT1;

    /*
    * 0 - comment
    * 1 - reply
    * 2 - repeat
    * 3 - publish
    * 4 - post
    * 5 - question
    * 6 - long text
    *
    * */

    int action2;

    /**
     * editPublishContentTitle is null when the loaded layout has no title field, and the send path
     * then uses "1" as the title so the title check passes.
     */
    EditText editPublishContentText, editPublishContentTitle;
    GridView gridviewPublishContentPicShow;
    LinearLayout layoutPublishContentPicView;
    View layout_emoji;

    PickedAdapter mGridAdapter;
    TextView tvPublishContentRemainTextNum, tvPublishContentTextLabel;
    TextView tvPublishContentType;
    ViewPager emojiPager;

    /**
     * Category of a question. loadType sets it from the bundle's "categoryid" or from the first
     * category returned, and the picker dialog overwrites it; if loadType fails it stays 0.
     */
    int categoryID;
    /**
     * From the "origin" extra; when true a content repost starts with an empty body instead of the
     * "//" prefill.
     */
    boolean isOrigin;
    /**
     * Optional "bundle" extra. A non-zero "questionId" in it turns the question flow into an edit,
     * with "title", "content" and "categoryid" used to prefill.
     */
    Bundle mBundle;

    CombinApi combinApi;
    /**
     * Emoji table read from the emotions.config asset; EmojiFragmentAdapter slices it into pages.
     * It stays null if loading fails before the list is created.
     */
    ArrayList<Emoji> emotions;
    /**
     * Picked picture files, plus the add sentinel at the end while there is room; PickedAdapter
     * renders this same list, so every change must be followed by updatePickedLayoutVisibility or
     * notifyDataSetChanged.
     */
    ArrayList<File> images = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_content);
        // The activity is both context and listener, so modifyMyQuestion results come back through
        // onNext and onError below.
        combinApi =new CombinApi(this,this);
        // Every extra falls back to 0, false or null when absent, which gives a plain comment
        // screen with no target id.
        action = getIntent().getIntExtra("action", 0);
        action2 = getIntent().getIntExtra("action2", 0);
        id = getIntent().getIntExtra("id", 0);
        repeatContent = getIntent().getStringExtra("repeatcontent");
        isOrigin = getIntent().getBooleanExtra("origin", false);
        mBundle = getIntent().getBundleExtra("bundle");

        // initView must run first: it assigns editPublishContentText, which showKeyboard needs,
        // and may replace the layout.
        initView();

        DeviceUtils.showKeyboard(this, editPublishContentText);
        // A guest is sent to login. When that screen returns under UIHelper.CODE_LOGIN with
        // RESULT_CANCELED, onActivityResult closes this screen too.
        if (!UserManager.isUserLogin()) {
            UIHelper.toLogin(this);
        }
        Utils.requestPermission(this);

        Utils.requestPermission(this);
    }

    private void initView() {
        // Runs before any view lookup, because the post and question cases call setContentView
        // with activity_publish_content2 and every findViewById below must see the final layout.
        switch (action2) {
            case ACTION2_COMMENT:
                if (action == ACTION_QUESTION)
                    ((TextView) findViewById(R.id.tvPublishContentActionTitle)).setText(R.string.app_answer);
                else
                    ((TextView) findViewById(R.id.tvPublishContentActionTitle)).setText(R.string.comment);
                break;
            case ACTION2_REPLY:
                ((TextView) findViewById(R.id.tvPublishContentActionTitle)).setText(R.string.reply);
                break;
            case ACTION2_REPEAT:
                ((TextView) findViewById(R.id.tvPublishContentActionTitle)).setText(R.string.repeat);
                break;
            case ACTION2_PUBLISH:
                ((TextView) findViewById(R.id.tvPublishContentActionTitle)).setText(R.string.publish);
                break;
            case ACTION2_POST:

                // Group posts use the longer limit and the second layout, whose category row is
                // hidden here because posts carry no category.
                CONTENT_TEXT_TOTAL = Constants.TEXT_COUNT2;
                setContentView(R.layout.activity_publish_content2);
                ((TextView) findViewById(R.id.tvPublishContentActionTitle)).setText(R.string.post);
                findViewById(R.id.layoutPublishContentTypeView).setVisibility(View.GONE);
                break;
            case ACTION2_QUESTION:
                // A question shows the category row and loads the choices asynchronously; until
                // loadType succeeds the label keeps its layout text.
                if (action == ACTION_QUESTION) {
                    CONTENT_TEXT_TOTAL = Constants.TEXT_COUNT2;
                    setContentView(R.layout.activity_publish_content2);
                    findViewById(R.id.layoutPublishContentTypeView).setVisibility(View.VISIBLE);
                    tvPublishContentType = (TextView) findViewById(R.id.tvPublishContentType);
                    loadType();
                }
                // Interview questions keep the first layout, take the third limit and hide the
                // picture and mention buttons.
                if (action == ACTION_INTERVIEW){
                    CONTENT_TEXT_TOTAL = Constants.TEXT_COUNT3;
                    findViewById(R.id.imgPublishContentAddPic).setVisibility(View.GONE);
                    findViewById(R.id.imgPublishContentLinkUser).setVisibility(View.GONE);
                }
                ((TextView) findViewById(R.id.tvPublishContentActionTitle)).setText(R.string.question);
                // Edit mode: a non-zero questionId prefills title and body from the bundle; a zero
                // id is treated as a new question.
                if (mBundle != null) {
                    if (mBundle.getInt("questionId") != 0) {
                        ((TextView) findViewById(R.id.editPublishContentTitle)).setText(mBundle.getString("title"));
                        ((TextView) findViewById(R.id.editPublishContentText)).setText(mBundle.getString("content"));
                    }
                }
                break;
            case ACTION2_LONG_TEXT:
                ((TextView) findViewById(R.id.tvPublishContentActionTitle)).setText(R.string.app_publish_long_text);
                break;
        }

        // Looked up after the switch, so these references belong to whichever layout is now
        // showing.
        editPublishContentText = (EditText) findViewById(R.id.editPublishContentText);
        tvPublishContentRemainTextNum = (TextView) findViewById(R.id.tvPublishContentRemainTextNum);

        // Prefill only for a non-origin content repost. For repeatContent "abc" the body starts as
        // "//abc", the exact string the repost branch of the send path compares against.
        if (action2 == ACTION2_REPEAT && !TextUtils.isEmpty(repeatContent) && action == ACTION_CONTENT && !isOrigin)
            editPublishContentText.setText("//" + repeatContent);

        // The cursor goes to the end of the formatted reply prefix, so typing continues after the
        // name rather than before it.
        if (action2 == ACTION2_REPLY && !TextUtils.isEmpty(repeatContent)) {
            editPublishContentText.setText(String.format(getString(R.string.app_reply_who_), repeatContent));
            editPublishContentText.setSelection(editPublishContentText.getText().toString().length());
        }


        tvPublishContentTextLabel = (TextView) findViewById(R.id.tvPublishContentTextLabel);
        if (action2 == ACTION2_POST) {
            tvPublishContentTextLabel.setText(R.string.app_posting_content);
        }

        // initEmoji looks up vp_emoji and circlePageIndicator, so both layouts must contain them.
        initEmoji();

        gridviewPublishContentPicShow = (GridView) findViewById(R.id.gridviewPublishContentPicShow);
        layoutPublishContentPicView = (LinearLayout) findViewById(R.id.layoutPublishContentPicView);

        editPublishContentTitle = (EditText) findViewById(R.id.editPublishContentTitle);
        layout_emoji = findViewById(R.id.layout_emoji);
        findViewById(R.id.tvPublishContentCancel).setOnClickListener(this);
        findViewById(R.id.tvPublishContentSend).setOnClickListener(this);
        // Null-checked only for the listener; the hide step below and the interview case both
        // expect the view in the layout.
        imgPublishContentAddPic = (ImageView) findViewById(R.id.imgPublishContentAddPic);
        if (imgPublishContentAddPic != null)
            imgPublishContentAddPic.setOnClickListener(this);

        // Comments, reposts and replies are text only, so their add-picture button is hidden.
        if (action2 == ACTION2_COMMENT || action2 == ACTION2_REPEAT || action2 == ACTION2_REPLY) {
            imgPublishContentAddPic.setVisibility(View.GONE);
        }
        findViewById(R.id.imgPublishContentLinkUser).setOnClickListener(this);
        findViewById(R.id.imgPublishContentEmoji).setOnClickListener(this);

        editPublishContentText.addTextChangedListener(this);
        if (editPublishContentTitle != null) {

            // The title field gets its own watcher because the activity-level watcher updates the
            // body counter and limit.
            editPublishContentTitle.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    //限制emoj字符
                    int index = editPublishContentTitle.getSelectionStart()-1;
                    // Removes the single character just before the cursor when it is an emoji
                    // character. Because index must exceed 0, a character typed at position 0 is
                    // not checked.
                    if( index>0 && Utils.isEmojiCharacter(s.charAt(index)) ) {
                        Editable edit = editPublishContentTitle.getText();
                        edit.delete(index, index+1);
                    }
                }
            });
        }
        // The picture grid and its pick/take buttons are wired only when the layout has the grid.
        if (gridviewPublishContentPicShow != null) {
            findViewById(R.id.btnPublishContentPickPic).setOnClickListener(this);
            findViewById(R.id.btnPublishContentTakePic).setOnClickListener(this);
            mGridAdapter = new PickedAdapter();
            gridviewPublishContentPicShow.setAdapter(mGridAdapter);
            gridviewPublishContentPicShow.setOnItemClickListener(this);
        }

        // The counter starts at the full limit; onTextChanged then shows the limit minus the
        // current length.
        if (tvPublishContentRemainTextNum != null)
            tvPublishContentRemainTextNum.setText(String.format(getString(R.string.app_you_can_input_x_char), CONTENT_TEXT_TOTAL));
    }

    /**
     * Fetches the question categories for MainActivity.moduleID, picks the starting category and
     * installs a picker dialog on the label. onError, onCancelled and onFinished do nothing, so a
     * failed fetch leaves categoryID at 0 and the label without a picker.
     */
    private void loadType() {
        new GetQuestionCategoryListReq(this, MainActivity.moduleID).execute(new Request.RequestCallback<ArrayList<Category>>() {
            @Override
            public void onSuccess(final ArrayList<Category> categories) {
                if (categories != null) {
                    // A bundle id wins over the default. Example: categories with ids 5 and 8 and
                    // a bundle "categoryid" of 8 show 8's name; with no bundle or an id of 0, the
                    // first category, 5, is chosen.
                    if (mBundle != null)
                        categoryID = mBundle.getInt("categoryid", 0);
                    final String[] items = new String[categories.size()];

                    for (int i = 0; i < categories.size(); i++) {
                        // If the bundle's id matches none of the categories, the label keeps its
                        // old text while categoryID keeps that unmatched id.
                        if (categoryID != 0) {
                            if (categoryID == categories.get(i).categoryId)
                                tvPublishContentType.setText(categories.get(i).categoryName);
                        } else {
                            if (i == 0) {
                                categoryID = categories.get(i).categoryId;
                                tvPublishContentType.setText(categories.get(i).categoryName);
                            }
                        }
                        // items is built in the same order as categories, so the dialog's which
                        // index maps back to the same Category.
                        items[i] = categories.get(i).categoryName;
                    }
                    tvPublishContentType.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            AlertDialog.Builder builder = new AlertDialog.Builder(InputActivity.this);
                            builder.setItems(items, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Reads the final categories list captured from onSuccess, so
                                    // the choice stays correct for as long as this dialog is in
                                    // use.
                                    categoryID = categories.get(which).categoryId;
                                    tvPublishContentType.setText(categories.get(which).categoryName);
                                }
                            });
                            builder.show();
                        }
                    });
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
    }

    /**
     * Cancel sets RESULT_CANCELED and finishes without calling any OnSendListener.
     */
    private void onClickTvPublishContentCancel(View v) {
        Intent intent = new Intent();
        setResult(RESULT_CANCELED, intent);
        finish();
    }

    /**
     * Checks the input, then sends one request chosen by action2 and action. Each success callback
     * notifies the listeners, sets RESULT_OK and finishes; an error or cancel only notifies,
     * leaving the screen open to try again.
     */
    private void onClickTvPublishContentSend(View v) {
        // Default title for layouts without a title field, so the empty-title check below does not
        // block comments and replies.
        String titleStr = "1";
        if (editPublishContentTitle != null) {
            titleStr = editPublishContentTitle.getText().toString();

        }

        // Taken untrimmed, so a body of spaces passes the empty check here.
        final String contentStr = editPublishContentText.getText().toString();
        // Reposts skip both emptiness checks because an empty repost is sent with a label added;
        // the length check applies to every action2.
        if (action2 != ACTION2_REPEAT && TextUtils.isEmpty(titleStr)) {
            Toast.makeText(InputActivity.this, R.string.title_not_empty, Toast.LENGTH_SHORT).show();
        } else if (action2 != ACTION2_REPEAT && TextUtils.isEmpty(contentStr)) {
            Toast.makeText(InputActivity.this, R.string.content_not_empty, Toast.LENGTH_SHORT).show();
        } else if (contentStr.length() > CONTENT_TEXT_TOTAL) {
            Toast.makeText(this, R.string.app_content_too_large, Toast.LENGTH_SHORT).show();
        } else {
            switch (action2) {
                case ACTION2_COMMENT:
                    // Comment on content, article or group post; for a question target this sends
                    // an answer.
                    switch (action) {
                        case ACTION_CONTENT:
                            // Sent with the logged-in user's token; the request class receives the
                            // target id and the body.
                            new CommentContentReq(this, UserManager.user.token, id, contentStr).execute(new Request.RequestCallback<Object>() {
                                @Override
                                public void onSuccess(Object o) {
                                    sendSuccess();
                                    Toast.makeText(getApplicationContext(), R.string.comment_success, Toast.LENGTH_SHORT).show();
                                    Intent intent = new Intent();
                                    setResult(RESULT_OK, intent);
                                    finish();
                                }

                                @Override
                                public void onError(Throwable ex, boolean isOnCallback) {
                                    sendError();
                                }

                                @Override
                                public void onCancelled(Callback.CancelledException cex) {
                                    sendCancel();
                                }

                                @Override
                                public void onFinished() {

                                }
                            });
                            break;
                        case ACTION_ARTICLE:
                            new CommentArticleReq(this, UserManager.user.token, id, contentStr).execute(new Request.RequestCallback<Object>() {
                                @Override
                                public void onSuccess(Object o) {
                                    sendSuccess();
                                    Toast.makeText(getApplicationContext(), R.string.comment_success, Toast.LENGTH_SHORT).show();
                                    Intent intent = new Intent();
                                    setResult(RESULT_OK, intent);
                                    finish();
                                }

                                @Override
                                public void onError(Throwable ex, boolean isOnCallback) {
                                    sendError();
                                }

                                @Override
                                public void onCancelled(Callback.CancelledException cex) {
                                    sendCancel();
                                }

                                @Override
                                public void onFinished() {

                                }
                            });
                            break;
                        case ACTION_POST:
                            new CommentGroupPostReq(this, UserManager.user.token, id, contentStr).execute(new Request.RequestCallback<Object>() {
                                @Override
                                public void onSuccess(Object o) {
                                    sendSuccess();
                                    Toast.makeText(getApplicationContext(), R.string.comment_success, Toast.LENGTH_SHORT).show();
                                    Intent intent = new Intent();
                                    setResult(RESULT_OK, intent);
                                    finish();
                                }

                                @Override
                                public void onError(Throwable ex, boolean isOnCallback) {
                                    sendError();
                                }

                                @Override
                                public void onCancelled(Callback.CancelledException cex) {
                                    sendCancel();
                                }

                                @Override
                                public void onFinished() {

                                }
                            });
                            break;
                        case ACTION_QUESTION:
                            new AnswerQuestionReq(this, UserManager.user.token, id, contentStr).execute(new Request.RequestCallback<Object>() {
                                @Override
                                public void onSuccess(Object o) {
                                    sendSuccess();
                                    Toast.makeText(getApplicationContext(), R.string.comment_success, Toast.LENGTH_SHORT).show();
                                    // The answer result carries no Intent, unlike the other
                                    // comment branches; the caller only sees RESULT_OK.
                                    setResult(RESULT_OK);
                                    finish();
                                }

                                @Override
                                public void onError(Throwable ex, boolean isOnCallback) {
                                    sendError();
                                }

                                @Override
                                public void onCancelled(Callback.CancelledException cex) {
                                    sendCancel();
                                }

                                @Override
                                public void onFinished() {

                                }
                            });
                            break;
                    }
                    break;
                case ACTION2_REPLY:
                    // Reply on each target kind. The success toast comes before the listeners are
                    // notified, whereas the comment branches notify first.
                    switch (action) {
                        case ACTION_CONTENT:
                            new ReplyContentCommentReq(this, UserManager.user.token, id, contentStr).execute(new Request.RequestCallback<Object>() {
                                @Override
                                public void onSuccess(Object o) {
                                    ToastUtils.showToast(getApplicationContext(),R.string.reply_success);
                                    sendSuccess();
                                    Intent intent = new Intent();
                                    setResult(RESULT_OK, intent);
                                    finish();
                                }

                                @Override
                                public void onError(Throwable ex, boolean isOnCallback) {
                                    sendError();
                                }

                                @Override
                                public void onCancelled(Callback.CancelledException cex) {
                                    sendCancel();
                                }

                                @Override
                                public void onFinished() {

                                }
                            });
                            break;
                        case ACTION_ARTICLE:
                            // Uses the raw RequestCallback type, so onSuccess receives a plain
                            // Object as in the typed branches.
                            new ReplyArticleCommentReq(this, UserManager.user.token, id, contentStr).execute(new Request.RequestCallback() {
                                @Override
                                public void onSuccess(Object o) {
                                    ToastUtils.showToast(getApplicationContext(),R.string.reply_success);
                                    sendSuccess();
                                    Intent intent = new Intent();
                                    setResult(RESULT_OK, intent);
                                    finish();
                                }

                                @Override
                                public void onError(Throwable ex, boolean isOnCallback) {
                                    sendError();
                                }

                                @Override
                                public void onCancelled(Callback.CancelledException cex) {
                                    sendCancel();
                                }

                                @Override
                                public void onFinished() {

                                }
                            });
                            break;
                        case ACTION_POST:
                            new ReplyGroupPostReq(this, UserManager.user.token, id, contentStr).execute(new Request.RequestCallback<Object>() {
                                @Override
                                public void onSuccess(Object o) {
                                    ToastUtils.showToast(getApplicationContext(),R.string.reply_success);
                                    sendSuccess();
                                    Intent intent = new Intent();
                                    setResult(RESULT_OK, intent);
                                    finish();
                                }

                                @Override
                                public void onError(Throwable ex, boolean isOnCallback) {
                                    sendError();
                                }

                                @Override
                                public void onCancelled(Callback.CancelledException cex) {
                                    sendCancel();
                                }

                                @Override
                                public void onFinished() {

                                }
                            });
                            break;
                        case ACTION_QUESTION:
                            new ReplyAnswerReq(this, UserManager.user.token, id, contentStr).execute(new Request.RequestCallback<Object>() {
                                @Override
                                public void onSuccess(Object o) {
                                    ToastUtils.showToast(getApplicationContext(),R.string.reply_success);
                                    sendSuccess();
                                    Intent intent = new Intent();
                                    setResult(RESULT_OK, intent);
                                    finish();
                                }

                                @Override
                                public void onError(Throwable ex, boolean isOnCallback) {
                                    sendError();
                                }

                                @Override
                                public void onCancelled(Callback.CancelledException cex) {
                                    sendCancel();
                                }

                                @Override
                                public void onFinished() {

                                }
                            });
                            break;
                    }
                    break;
                // Reposts go through the same publish request as new content, with the original's
                // kind and id attached.
                case ACTION2_REPEAT:
                    //强制加 "转发" 二字显示
                    String repeatStr = contentStr;
                    // Adds the localized repost word when the body is exactly the untouched
                    // prefill or is empty. Example: repeatContent "abc" and body "//abc" match in
                    // length (5 and 5), so the label is prefixed; "hi//abc" also ends with "//abc"
                    // but is longer and is sent as typed.
                    if (contentStr.endsWith("//" + repeatContent) && repeatStr.length() == ("//" + repeatContent).length())
                        repeatStr = getString(R.string.repeat) + repeatStr;
                    else if (TextUtils.isEmpty(repeatStr))
                        repeatStr = getString(R.string.repeat) + repeatStr;
                    // action and id identify the original item, so the server can link the repost
                    // to it.
                    new PublishContentReq(this, UserManager.user.token, repeatStr, action, id).execute(new Request.RequestCallback<Object>() {
                        @Override
                        public void onSuccess(Object o) {
                            sendSuccess();
                            Toast.makeText(getApplicationContext(), R.string.publish_success, Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent();
                            setResult(RESULT_OK, intent);
                            finish();
                        }

                        @Override
                        public void onError(Throwable ex, boolean isOnCallback) {
                            sendError();
                        }

                        @Override
                        public void onCancelled(Callback.CancelledException cex) {
                            sendCancel();
                        }

                        @Override
                        public void onFinished() {

                        }
                    });
                    break;
                // Plain publish and long text share one request, with 0 and 0 meaning there is no
                // source item.
                case ACTION2_PUBLISH:
                case ACTION2_LONG_TEXT:
                    new PublishContentReq(this, UserManager.user.token,
                            contentStr, 0, 0).execute(
                            new Request.RequestCallback<Content>() {
                                @Override
                                public void onSuccess(Content o) {
                                    // Without pictures, finish at once. With pictures the screen
                                    // stays open until handler gets the upload result.
                                    if (images.size() == 0) {
                                        sendSuccess();
                                        Intent intent = new Intent();
                                        setResult(RESULT_OK, intent);
                                        finish();
                                    }
                                    if (o != null && images.size() > 0) {
                                        // The sentinel is removed before uploading, so only real
                                        // files go to UploadContentImageReq under the new
                                        // contentId.
                                        images.remove(add);
                                        uploadImage(o.contentId, images, UPLOAD_IMAGE_CONTENT, handler);
                                    }
                                }

                                @Override
                                public void onError(Throwable ex, boolean isOnCallback) {
                                    sendError();
                                    // Only the publish branch adds a failure toast to the listener
                                    // notification.
                                    ToastUtils.showToast(getApplicationContext(), R.string.app_fail_publish);
                                }

                                @Override
                                public void onCancelled(Callback.CancelledException cex) {
                                    sendCancel();
                                }

                                @Override
                                public void onFinished() {

                                }
                            });
                    break;
                case ACTION2_POST:
                    // Posts need a title after trimming, so a title of only spaces is rejected
                    // here although the first check passed; the toast reuses the content_not_empty
                    // text.
                    titleStr = editPublishContentTitle.getText().toString().trim();
                    if (TextUtils.isEmpty(titleStr)) {
                        Toast.makeText(InputActivity.this, R.string.content_not_empty, Toast.LENGTH_SHORT).show();
                        break;
                    }
                    // For a group post id is the group; the returned Content's contentId is used
                    // for the picture upload.
                    new GroupPostingReq(this, UserManager.user.token, id,
                            titleStr, contentStr).execute(
                            new Request.RequestCallback<Content>() {
                                @Override
                                public void onSuccess(Content o) {

                                    if (images.size() == 0) {
                                        sendSuccess();
                                        Toast.makeText(getApplicationContext(), R.string.published, Toast.LENGTH_SHORT).show();
                                        Intent intent = new Intent();
                                        setResult(RESULT_OK, intent);
                                        finish();
                                    }
                                    if (o != null && images.size() > 0) {
                                        images.remove(add);

                                        uploadImage(o.contentId, images, UPLOAD_IMAGE_POST, handler);
                                    }
                                }

                                @Override
                                public void onError(Throwable ex, boolean isOnCallback) {
                                    sendError();

                                }

                                @Override
                                public void onCancelled(Callback.CancelledException cex) {
                                    sendCancel();
                                }

                                @Override
                                public void onFinished() {

                                }
                            });

                    break;
                case ACTION2_QUESTION:
                    if (contentStr.length() > CONTENT_TEXT_TOTAL) {
                        Toast.makeText(this, R.string.app_content_too_large, Toast.LENGTH_SHORT).show();
                        break;
                    }

                    // Regular questions need a trimmed title and then either publish a new
                    // question or edit an existing one.
                    if (action == ACTION_QUESTION) {
                        titleStr = editPublishContentTitle.getText().toString().trim();
                        if (TextUtils.isEmpty(titleStr)) {
                            Toast.makeText(InputActivity.this, R.string.content_not_empty, Toast.LENGTH_SHORT).show();
                            break;
                        }
                        // No bundle, or a zero questionId, means a new question. A bundle with a non-zero questionId
                        // means editing an existing one, and that result arrives in onNext.
                        if (mBundle == null || mBundle.getInt("questionId") == 0)
                            new PublishQuestionReq(this, UserManager.user.token, categoryID, titleStr, contentStr).execute(
                                    new Request.RequestCallback<Content>() {
                                        @Override
                                        public void onSuccess(Content o) {
                                            if (images.size() == 0) {
                                                sendSuccess();
                                                Toast.makeText(getApplicationContext(), R.string.published, Toast.LENGTH_SHORT).show();
                                                Intent intent = new Intent();
                                                setResult(RESULT_OK, intent);
                                                finish();
                                            }

                                            if (o != null && images.size() > 0) {
                                                images.remove(add);
                                                uploadImage(o.contentId, images, UPLOAD_IMAGE_QUESTION, handler);
                                            }
                                        }

                                        @Override
                                        public void onError(Throwable ex, boolean isOnCallback) {
                                            sendError();
                                        }

                                        @Override
                                        public void onCancelled(Callback.CancelledException cex) {
                                            sendCancel();
                                        }

                                        @Override
                                        public void onFinished() {

                                        }
                                    });
                        else if (mBundle.getInt("questionId") != 0) {
                            // Edit parameters go as strings; title and body are read from the
                            // views again and sent untrimmed, unlike the trimmed title checked
                            // above. The reply arrives in onNext, which also handles pictures.
                            Map<String, String> input = new HashMap<>();
                            input.put("token", UserManager.user.token);
                            input.put("id", "" + mBundle.getInt("questionId"));
                            input.put("category", "" + categoryID);
                            input.put("content", ((TextView) findViewById(R.id.editPublishContentText)).getText().toString());
                            input.put("title", ((TextView) findViewById(R.id.editPublishContentTitle)).getText().toString());
                            combinApi.modifyMyQuestion(input);
                        }
                    }
                    // Interview questions need no title and are filed under the interview id;
                    // pictures are uploaded under the returned questionId with the question upload
                    // type.
                    if (action == ACTION_INTERVIEW){
                        new com.zalbera.jjrb.caifu.data.io.interview.PublishQuestionReq(this, UserManager.user.token, id, contentStr).execute(new Request.RequestCallback<Question>() {
                            @Override
                            public void onSuccess(Question o) {
                                if (images.size() == 0) {
                                    sendSuccess();
                                    Toast.makeText(getApplicationContext(), R.string.published, Toast.LENGTH_SHORT).show();
                                    Intent intent = new Intent();
                                    setResult(RESULT_OK, intent);
                                    finish();
                                }

                                if (o != null && images.size() > 0) {
                                    images.remove(add);
                                    uploadImage(o.questionId, images, UPLOAD_IMAGE_QUESTION, handler);
                                }
                            }

                            @Override
                            public void onError(Throwable ex, boolean isOnCallback) {
                                sendError();
                            }

                            @Override
                            public void onCancelled(Callback.CancelledException cex) {
                                sendCancel();
                            }

                            @Override
                            public void onFinished() {

                            }
                        });
                    }
                    break;
            }
        }
    }

    /**
     * Toggles the emoji panel and always hides both picture views. Closing the panel restores the
     * smile icon and toggles the soft keyboard; opening it swaps to the other icon.
     */
    private void onClickImgPublishContentEmoji(View v) {
        gridviewPublishContentPicShow.setVisibility(View.GONE);
        layoutPublishContentPicView.setVisibility(View.GONE);
        if (layout_emoji.getVisibility() == View.VISIBLE) {
            layout_emoji.setVisibility(View.GONE);
            ((ImageView) v).setImageResource(R.drawable.smile_ico);
            DeviceUtils.toggleKeyboard(this);
        } else {
            layout_emoji.setVisibility(View.VISIBLE);
            ((ImageView) v).setImageResource(R.drawable.ico_03);
        }
    }

    /**
     * Opens the user chooser; the chosen users come back to onActivityResult under
     * UIHelper.CODE_CHOOSE_USER.
     */
    private void onClickImgPublishContentLinkUser(View v) {
        UIHelper.toChooseUser(this);
    }

    /**
     * Shows the pick/take panel in place of the grid and hides the keyboard and emoji panel, so
     * only one input surface is open.
     */
    private void onClickImgPublishContentAddPic(View v) {
        DeviceUtils.hideKeyboard(this);
        if (layout_emoji.getVisibility() == View.VISIBLE) {
            layout_emoji.setVisibility(View.GONE);
        }
        gridviewPublishContentPicShow.setVisibility(View.GONE);
        layoutPublishContentPicView.setVisibility(View.VISIBLE);
    }

    private void onClickBtnPublishContentPickPic(View v) {
        // PickImageActivity receives the remaining quota in "max" and returns paths in
        // "pick_imgs".
        Intent intent = new Intent(this, PickImageActivity.class);
        // The placeholder, when present, is not counted in the remaining quota. Example: 3 pictures
        // + add = size 4, so 9 - 4 + 1 = 6 more may be picked. An empty list allows the full 9.
        intent.putExtra("max", images.contains(add) ? MAX_SIZE - images.size() + 1 : MAX_SIZE - images.size());
        startActivityForResult(intent, REQUESTCODE_PICK_IMAGE);
    }

    /**
     * Where the camera writes its photo: a FileProvider content Uri on API 23 and above, a plain
     * file Uri below.
     */
    public Uri imageUriFromCamera;
    /**
     * Static, so the target file path survives while the camera app is in front. It is read back
     * when the UIHelper.CODE_CAMERA result arrives.
     */
    private static File captureFile;

    /**
     * Prepares captureFile and starts the camera for a full-size photo written to it;
     * onActivityResult later adds that file to images.
     */
    private void onClickBtnPublishContentTakePic(View v) {
        Log.d("teejo","进入点击");

        // From API 23 the camera permission is requested first, and the camera is given a content
        // Uri with FLAG_GRANT_READ_URI_PERMISSION; without the permission only a toast is shown.
        if(Build.VERSION.SDK_INT>=23) {

            onPermissionRequests(Manifest.permission.CAMERA, new OnBooleanListener() {
                @Override
                public void onClick(boolean value) {
                    if (value) {
                        Log.d("teejo","进入权限");
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        captureFile = createImagePathFile(InputActivity.this);
                        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        imageUriFromCamera = FileProvider.getUriForFile(InputActivity.this, "com.zalbera.jjrb.caifu.fileprovider", captureFile);
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUriFromCamera);
                        // Handled at the UIHelper.CODE_CAMERA branch of onActivityResult, which reads
                        // captureFile rather than the returned Intent.
                        startActivityForResult(intent, UIHelper.CODE_CAMERA);
                    }else {
                        Toast.makeText(InputActivity.this,"扫码拍照或无法正常使用",Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }else {
            // Below API 23 no runtime permission is requested and a file Uri is passed straight to
            // the camera.
            captureFile = createImagePathFile(InputActivity.this);
            imageUriFromCamera = Uri.fromFile(captureFile);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUriFromCamera);
            startActivityForResult(intent, UIHelper.CODE_CAMERA);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogTool.INSTANCE.i("onActivityResult   requestCode  " + requestCode + "  data  " + data + "  ,captureFile  " + captureFile);
        // A result with no Intent closes this screen, except the camera's (UIHelper.CODE_CAMERA),
        // which brings none: its picture is in captureFile.
        if (data != null || requestCode == UIHelper.CODE_CAMERA) {
            // A cancelled login closes this screen as well; any other login result keeps it open.
            if (requestCode == UIHelper.CODE_LOGIN) {
                switch (resultCode) {
                    case RESULT_CANCELED:
                        finish();
                        break;
                }
            } else if (requestCode == REQUESTCODE_PICK_IMAGE && data != null) {
                // The sentinel is removed first so new pictures are appended after the real ones;
                // updatePickedLayoutVisibility puts it back. Example: two pictures plus add, then
                // three picked, gives five pictures plus add.
                if (images.contains(add)) images.remove(add);
                String[] all_path = data.getStringArrayExtra("pick_imgs");
                LogUtil.i("pick img:" + all_path.length);
                for (String string : all_path) {
                    // Each picked file is passed through FileUtils.scal, and its return value, not
                    // the original file, is stored for upload.
                    images.add(FileUtils.scal(new File(string)));
                }
                updatePickedLayoutVisibility();
            } else if (requestCode == REQUEST_CODE_CAPTURE && data != null) {
                LogTool.INSTANCE.i("REQUEST_CODE_CAPTURE   ");
                // No Uri means the camera returned only a thumbnail Bitmap in the "data" extra; it
                // is saved under Constants.imageDir and added when the file callback fires.
                Uri uri = data.getData();
                if (uri == null) {
                    Bundle bundle = data.getExtras();
                    LogUtil.i("capture img bundle:" + bundle);
                    if (bundle != null) {
                        Bitmap photo = (Bitmap) bundle.get("data");
                        FileUtils.saveImageFile(photo, FileUtils.getDir(Constants.imageDir), "caifu" + System.currentTimeMillis(), new FileUtils.FileCallback() {
                            @Override
                            public void onFileCallback(File path) {
                                if (images.contains(add)) images.remove(add);
                                images.add(FileUtils.scal(path));
                                updatePickedLayoutVisibility();
                            }
                        });

                    } else {
                        LogUtil.d("拍照取消。。");
                    }
                } else {
                    LogUtil.i("capture img:" + uri.toString());
                    if (images.contains(add)) images.remove(add);
                    // A returned Uri is resolved to a path; an empty path adds nothing and leaves
                    // the sentinel removed until the next update.
                    String path = FileUtils.imageUriToFile(this, uri);
                    if (!TextUtils.isEmpty(path)) {
                        images.add(FileUtils.scal(new File(path)));
                        updatePickedLayoutVisibility();
                    }
                }
            } else if (requestCode == UIHelper.CODE_CAMERA) {
                LogTool.INSTANCE.i("capture img save path is " + (captureFile != null ? captureFile.getPath() : null));
                if (captureFile != null && captureFile.exists()) {
                    LogTool.INSTANCE.i("exists....");
                    if (images.contains(add)) images.remove(add);
                    LogTool.INSTANCE.i("images   " + images.size());
                    images.add(FileUtils.scal(captureFile));
                    LogTool.INSTANCE.i("images   " + images.size());

                    updatePickedLayoutVisibility();
                } else {
                    LogUtil.i("capture img file is null or not exists");
                }
            } else if (requestCode == UIHelper.CODE_CHOOSE_USER && resultCode == RESULT_OK) {
                // Each chosen user becomes "@nickname " appended to the body, which is then
                // re-rendered with emoji spans and the cursor moved to the end.
                ArrayList<User> mUserList = (ArrayList<User>) data.getSerializableExtra("userlist");
                StringBuffer sb = new StringBuffer();
                for (User user : mUserList) {
                    sb.append("@" + user.nickName + " ");
                }
                editPublishContentText.setText(EmojiUtil.handleEmoj(InputActivity.this, editPublishContentText.getText().toString() + sb.toString()));
                editPublishContentText.setSelection(editPublishContentText.getText().toString().length());
            }

        } else {
            finish();
        }
    }

    /**
     * Keeps the sentinel last and present only while real pictures exist and fewer than MAX_SIZE
     * entries are in the list. Example: [a, b] becomes [a, b, add]; nine real pictures get no add
     * cell; a list holding only add is emptied, which shows the pick panel.
     */
    private void updatePickedLayoutVisibility() {
        if (images.size() >= 1) {
            if (!images.get(0).equals(add) && images.size() < MAX_SIZE) {
                if (!images.get(images.size() - 1).equals(add)) images.add(add);
            } else {
                images.remove(add);
            }
        }
        // An empty list shows the pick/take panel instead of an empty grid.
        if (images == null || images.isEmpty()) {
            layoutPublishContentPicView.setVisibility(View.VISIBLE);
            gridviewPublishContentPicShow.setVisibility(View.GONE);
        } else {
            layoutPublishContentPicView.setVisibility(View.GONE);
            gridviewPublishContentPicShow.setVisibility(View.VISIBLE);
        }
        mGridAdapter.notifyDataSetChanged();
    }

    /**
     * Sentinel for the grid's "add" cell, compared by File.equals; it is removed from images
     * before every upload.
     */
    File add = new File("add.img");

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only the add cell reacts to taps, by reopening the pick/take panel; taps on real
        // pictures are ignored.
        if (mGridAdapter.getItem(position).equals(add)) {
            gridviewPublishContentPicShow.setVisibility(View.GONE);
            layoutPublishContentPicView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Routes clicks by view id to the handlers above; the cancel, send, picture, mention and emoji
     * views all use this activity as their listener.
     */
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.tvPublishContentCancel:
                onClickTvPublishContentCancel(v);
                break;
            case R.id.tvPublishContentSend:
                onClickTvPublishContentSend(v);
                break;
            case R.id.imgPublishContentAddPic:
                onClickImgPublishContentAddPic(v);
                break;
            case R.id.imgPublishContentLinkUser:
                onClickImgPublishContentLinkUser(v);
                break;
            case R.id.imgPublishContentEmoji:
                onClickImgPublishContentEmoji(v);
                break;
            case R.id.btnPublishContentPickPic:
                onClickBtnPublishContentPickPic(v);
                break;
            case R.id.btnPublishContentTakePic:
                onClickBtnPublishContentTakePic(v);
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Shows the remaining count. If the limit were 300, a 20-character body would show 280; past
     * the limit the number goes negative until afterTextChanged cuts the text.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (tvPublishContentRemainTextNum != null)
            tvPublishContentRemainTextNum.setText(String.format(getString(R.string.app_you_can_input_x_char), CONTENT_TEXT_TOTAL - s.length()));
    }

    @Override
    public void afterTextChanged(Editable s) {
        //限制emoj字符
        int index = editPublishContentText.getSelectionStart()-1;
        // Same emoji rule as the title watcher: the character before the cursor is deleted if it
        // is an emoji, except at position 0.
        if( index>0 && Utils.isEmojiCharacter(s.charAt(index)) ) {
            Editable edit = editPublishContentText.getText();
            edit.delete(index, index+1);
        }
        // Text beyond the limit is cut from the end, not from where it was inserted. Example:
        // limit L and a paste reaching L+5 deletes the last 5 characters; the deletion fires this
        // watcher again, which then finds 0 remaining.
        int remaining = CONTENT_TEXT_TOTAL-s.length();
        if (remaining < 0) {
            s.delete(CONTENT_TEXT_TOTAL, s.length());
            ToastUtils.showToast(InputActivity.this, R.string.app_text_count_limit);
        }
    }

    /**
     * Grid adapter over images. The add sentinel is drawn with the add icon and no checkbox; every
     * other file shows a thumbnail and a checked box that removes it when tapped.
     */
    class PickedAdapter extends BaseAdapter {

        ImageOptions options;


        public PickedAdapter() {
            ImageOptions.Builder builder = new ImageOptions.Builder();
            // Thumbnails are loaded at 200 by 200 to keep grid cells light.
            builder.setSize(200, 200);
            options = builder.build();
        }

        @Override
        public int getCount() {
            return images == null ? 0 : images.size();
        }

        @Override
        public File getItem(int position) {
            return images.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Recycles cells; the ViewHolder fields are filled by xUtils from their @ViewInject
            // annotations.
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.item_pick_img, null);
                holder = new ViewHolder();
                x.view().inject(holder, convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            if (getItem(position).equals(add)) {
                holder.cb.setVisibility(View.GONE);
                holder.img.setImageResource(R.mipmap.compose_pic_add_highlighted);
            } else {
                x.image().bind(holder.img, getItem(position).getAbsolutePath(), options);
                // The listener is set on every bind, so it removes the entry at the position
                // currently shown, and updatePickedLayoutVisibility then puts the sentinel back if
                // needed.
                holder.cb.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        images.remove(position);
                        updatePickedLayoutVisibility();
                    }
                });
                holder.cb.setChecked(true);
                holder.cb.setVisibility(View.VISIBLE);
            }

            return convertView;
        }

    }

    /**
     * Holds the thumbnail and the remove checkbox of one grid cell, looked up once per inflated
     * view.
     */
    class ViewHolder {
        @ViewInject(R.id.image_item_pick)
        ImageView img;
        @ViewInject(R.id.cb_item_pick)
        CheckBox cb;
    }

    /**
     * 网络图片上传
     */
    public Handler handler = new Handler() {
        // Created when the activity is constructed on the main thread, so upload results are
        // handled on the UI thread. Success notifies, toasts and finishes with RESULT_OK; failure
        // notifies and toasts but keeps the screen open, although the text has already been
        // created.
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case UPLOAD_IMAGE_SUCCESS:
                    //图片上传成功
                    sendSuccess();
                    ToastUtils.showToast(getApplicationContext(), R.string.app_success_submit);
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();
                    break;
                case UPLOAD_IMAGE_ERROR:
                    //图片上传失败
                    sendError();
                    ToastUtils.showToast(getApplicationContext(), R.string.app_image_upload_fail);
                    break;
            }
        }
    };

    /**
     * Result of the question edit sent through combinApi. A result of Constants.ISUCCESS means
     * success. The server's msg is shown either way. Only the edit path calls combinApi here, so
     * mBundle is set when this runs.
     */
    @Override
    public void onNext(String resulte, String method) {
        // Parses the JSON reply into a map and always shows its "msg" before the result is
        // checked.
        LogTool.INSTANCE.i("onNext " + method);
        Map<String, Object> returnMap = Utils.json2Map(resulte);
        ToastUtils.showToast(this, Utils.To_String(returnMap.get("msg")));
        // Any other result code only shows the message and leaves the screen open.
        if (Constants.ISUCCESS == Utils.To_Int(returnMap.get("result"))) {


            if (images.size() == 0) {
                sendSuccess();
                Toast.makeText(getApplicationContext(), R.string.published, Toast.LENGTH_SHORT).show();
                Intent intent = new Intent();
                setResult(RESULT_OK, intent);
                finish();
            }

            if (images.size() > 0) {
                images.remove(add);
                // Pictures of an edited question are uploaded under the existing questionId from
                // the bundle, with the sentinel removed first.
                uploadImage(mBundle.getInt("questionId"), images, UPLOAD_IMAGE_QUESTION, handler);
            }
        }
    }

    @Override
    public void onError(ApiException e, String method) {
        // Transport errors from combinApi are only logged; nothing is shown and the listeners are
        // not told.
        LogTool.INSTANCE.i("onError ");
        LogTool.INSTANCE.i("ApiException " + e + " , method " + method);
    }

    /**
     * 处理图片上传
     *
     * @param contentId
     * @param images
     * @param type      //上传图片类型
     * @param handler
     */
    private void uploadImage(int contentId, ArrayList<File> images, final int type, final Handler handler) {
        // Uploads all files in one request and reports through handler messages; a cancelled
        // upload posts nothing, so the screen stays open with no listener notified.
        LogTool.INSTANCE.i("UploadContentImageReq  :    token  " + UserManager.user.token + "  ,contentId  " + contentId + " type " + type);
        new UploadContentImageReq(this, UserManager.user.token, contentId, images, type).execute(new Request.RequestCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                Message msg = new Message();
                msg.what = UPLOAD_IMAGE_SUCCESS;
                handler.sendMessage(msg);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Message msg = new Message();
                msg.what = UPLOAD_IMAGE_ERROR;
                handler.sendMessage(msg);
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
     * Each line of emotions.config is "file,face". The drawable id is looked up by file name and
     * is 0 when no such drawable exists. A line without a comma throws, which is caught, so
     * emotions keeps only the lines before it.
     */
    private void initEmotionsConfig() {
        String loadText;
        try {
            loadText = AssetsUtils.loadText(this, "emotions.config");
            emotions = new ArrayList<>();
            String lines[] = loadText.split("\n");
            for (String line : lines) {
                Emoji emoji = new Emoji();
                String fileName = line.split(",")[0];
                String faceName = line.split(",")[1];
                emoji.setFile(fileName);
                emoji.setFace(faceName);
                int rid = getResources().getIdentifier(fileName, "drawable", getPackageName());
                emoji.setRes(rid);
                emotions.add(emoji);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the table and binds the pager and its indicator; the pager needs emotions, so the
     * config is read first.
     */
    void initEmoji() {
        initEmotionsConfig();
        EmojiFragmentAdapter pageAdapter = new EmojiFragmentAdapter(getSupportFragmentManager());
        emojiPager = (ViewPager) findViewById(R.id.vp_emoji);
        emojiPager.setAdapter(pageAdapter);
        CirclePageIndicator mIndicator = (CirclePageIndicator) findViewById(R.id.circlePageIndicator);

        mIndicator.setViewPager(emojiPager);
    }

    @Override
    public void onClickEmoji(String name) {
        // The title gets the emoji when it has focus, otherwise the body does; with neither
        // focused the click is ignored.
        if (editPublishContentTitle != null && editPublishContentTitle.hasFocus()) {
            int index = editPublishContentTitle.getSelectionStart();
            Editable editable = editPublishContentTitle.getEditableText();
            editable.insert(index, name);
            String content = editPublishContentTitle.getText().toString();
            // The whole text is trimmed and re-rendered with emoji spans, which replaces the
            // field's content and moves its cursor.
            SpannableString temp = EmojiUtil.handleEmoj(InputActivity.this, content.trim());
            editPublishContentTitle.setText(temp);
            // Cursor goes to index + name.length() - 1. Example: inserting a 6-character name at
            // position 4 puts the cursor at 9.
            editPublishContentTitle.setSelection(index + name.length() - 1);
        } else if (editPublishContentText.hasFocus()) {
            int index = editPublishContentText.getSelectionStart();
            Editable editable = editPublishContentText.getEditableText();
            editable.insert(index, name);
            String content = editPublishContentText.getText().toString();
            SpannableString temp = EmojiUtil.handleEmoj(InputActivity.this, content.trim());
            editPublishContentText.setText(temp);
            editPublishContentText.setSelection(index + name.length() - 1);
        }

    }

    @Override
    public void onClickDelete() {
        // Sends a DEL key event, so deletion follows the focused field's own key handling.
        DeviceUtils.sendKeyEvent(KeyEvent.KEYCODE_DEL);
    }

    /**
     * Pages the emoji table 20 at a time, one EmotionsFragment per page.
     */
    class EmojiFragmentAdapter extends FragmentPagerAdapter {


        int pageSize = 20;

        public EmojiFragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {

            return EmotionsFragment.newInstance(getSubList(position));
        }

        private ArrayList<Emoji> getSubList(int pos) {
            // Page pos covers [20*pos, min(20*(pos+1), size)). Example: 45 emojis give page 2 as
            // entries 40 to 44.
            int end = (pos + 1) * pageSize;
            if (end > emotions.size()) {
                end = emotions.size();
            }
            ArrayList<Emoji> list = new ArrayList<>();
            list.addAll(emotions.subList(pageSize * pos, end));
            return list;
        }

        @Override
        public int getCount() {
            // Rounds up so a partial last page exists: 45 / 20.0 = 2.25 gives 3 pages, and 40
            // gives exactly 2.
            return (int) Math.ceil(emotions.size() / (double) pageSize);
        }
    }

    /**
     * Outcome callbacks for a send, called from the request callbacks, handler and onNext.
     */
    public interface OnSendListener {
        void onSuccess();

        void onError();

        void onCancel();

    }

    /**
     * Adds without checking for duplicates, so a listener added twice is called twice until
     * removed.
     */
    public static void setOnSendListener(OnSendListener onSendListener) {
        sendListeners.add(onSendListener);
    }

    public static void removeOnSendListener(OnSendListener onSendListener) {
        sendListeners.remove(onSendListener);
    }

    /**
     * Calls the listeners in the order they were added, on the thread that delivers the callback.
     */
    private void sendSuccess() {
        for (OnSendListener osl : sendListeners) {
            osl.onSuccess();
        }
    }

    /**
     * Called when a request is cancelled; the screen stays open.
     */
    private void sendCancel() {
        for (OnSendListener osl : sendListeners) {
            osl.onCancel();
        }
    }

    /**
     * Called on request or upload failure; the screen stays open for another try.
     */
    private void sendError() {
        for (OnSendListener osl : sendListeners) {
            osl.onError();
        }
    }
}
