/*
 * Shows one post and its comments in a pull-to-refresh list, and lets the user favorite, forward,
 * comment on, report or delete them. onCreate reads the post id from the "itemid" extra.
 * loadHeadData then fetches the post and binds it into a header view that is added to the list
 * once, while loadData fetches comments ten at a time after the cursor endID. Pulling down resets
 * endID and reloads both; pulling up fetches the next page. Favorite toggles go through CombinApi,
 * whose replies land in onNext, where iAttentioned and favouriteTimes hold the toggle state.
 * Returning from login or input screens reloads the page.
 */
package com.zalbera.jjrb.caifu.ui.view.content;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.squareup.picasso.Picasso;
import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.app.Constants;
import com.zalbera.jjrb.caifu.data.entity.Comment;
import com.zalbera.jjrb.caifu.data.entity.Content;
import com.zalbera.jjrb.caifu.data.entity.Event.DelMsgEvent;
import com.zalbera.jjrb.caifu.data.entity.Item;
import com.zalbera.jjrb.caifu.data.entity.User;
import com.zalbera.jjrb.caifu.data.io.Request;
import com.zalbera.jjrb.caifu.data.io.content.DeleteContentCommentReq;
import com.zalbera.jjrb.caifu.data.io.content.DeleteContentReq;
import com.zalbera.jjrb.caifu.data.io.content.GetContentCommentListReq;
import com.zalbera.jjrb.caifu.data.io.content.GetContentReq;
import com.zalbera.jjrb.caifu.net.CombinApi;
import com.zalbera.jjrb.caifu.ui.UIHelper;
import com.zalbera.jjrb.caifu.ui.base.BaseActivity;
import com.zalbera.jjrb.caifu.ui.dialog.ReportDialog;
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
import com.xudq.rxbella.exception.ApiException;
import com.xudq.rxbella.listener.HttpOnNextListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.xutils.common.Callback;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@ContentView(R.layout.activity_content_detail)
public class ContentDetailActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2, HttpOnNextListener {


    @ViewInject(R.id.tvContentDetailAppbarTitle)
    TextView tvContentDetailAppbarTitle;

    @ViewInject(R.id.listContentViewDetailView)
    PullToRefreshListView listContentViewDetailView;

    /**
     * Built in onCreate with this activity as both context and listener, so follow and unfollow
     * replies arrive in onNext and onError below.
     */
    CombinApi combinApi;
    @ViewInject(R.id.layoutContentDetailBottom)
    View layoutContentDetailBottom;
    @ViewInject(R.id.layoutTagView)
    View layoutTagView;
    @ViewInject(R.id.layoutReplyEditBottom)
    View layoutReplyEditBottom;


    @ViewInject(R.id.editReplyText)
    EditText editReplyText;
    /**
     * These head views, down to tvListItemDelete, are found in initHeadView and stay null until
     * the first successful head load adds the header. Anything that touches them earlier would hit
     * a null reference.
     */
    View layoutListItemQuote;
    LinearLayout layoutListItemQuotePicView1;
    LinearLayout layoutListItemQuotePicView2;
    LinearLayout layoutListItemPicView1;
    LinearLayout layoutListItemPicView2;
    LinearLayout layoutListItemPicView3;
    LinearLayout layoutListItemQuotePicView3;

    @ViewInject(R.id.tvContentDetailRepeat)
    TextView tvContentDetailRepeat;
    @ViewInject(R.id.tvContentDetailComment)
    TextView tvContentDetailComment;
    @ViewInject(R.id.tvContentDetailFavorite)
    TextView tvContentDetailFavorite;
    /**
     * Lives in the head view and shows the post's comment count. It is set from the server on each
     * head load and lowered by one after each successful comment delete.
     */
    TextView tvContentDetailHeadCommentCount;

    /**
     * 1 when the current user has favorited the post, 0 otherwise. bindBottomAction seeds it from
     * mContent.isFavorited and onNext flips it, and favorite(View) reads it to choose between a
     * follow and an unfollow request.
     */
    int iAttentioned = 0;
    TextView tvListItemUsername;
    TextView tvListItemQuoteUserName;
    TextView tvListItemDate;
    ImageView imgListItemUserHead;
    TextView tvListItemContent;
    TextView tvListItemQuoteContent;
    Button btnListItemShowText;
    Button btnListItemQuoteShowText;
    Context context;

    TextView tvListItemAlert;
    TextView tvListItemDelete;
    //详情
    Content mContent;
    //评论
    ArrayList<Comment> mCommentList;
    /**
     * Reads mCommentList directly, so every change to that list must be followed by
     * notifyDataSetChanged.
     */
    CommentListAdatpter mCommentListAdatper;
    /**
     * Taken from the "itemid" intent extra, with 0 when the extra is absent. It is used both for
     * the post request and for the comment request.
     */
    int contentId;

    /**
     * Local copy of the favorite count shown on the bottom button. It is seeded from the server in
     * bindBottomAction, then moved by exactly one on each successful follow or unfollow reply,
     * without a refetch.
     */
    int favouriteTimes;
    /**
     * Set from the tapped comment just before the reply input screen is opened.
     */
    int replyCommentID;
    User replyUser;
    /**
     * Paging cursor holding the commentId of the last comment loaded, where 0 means start from the
     * first page. If a page ends with commentId 345, the next pull-up asks for comments after 345.
     */
    int endID = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept so inner listeners and dialogs can reach the activity as a Context.
        context = this;
        tvContentDetailAppbarTitle.setText(R.string.app_content_detail);
        combinApi = new CombinApi(this, this);
        contentId = getIntent().getIntExtra("itemid", 0);
        // Must run before the loads, because their callbacks write to mCommentList and call the
        // adapter that initView creates.
        initView();
        loadHeadData();
        loadData();

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful login reloads everything as the new user: the cursor is reset and the list
        // emptied so no old comments show before page one returns. A cancelled login closes the
        // screen.
        if (requestCode == UIHelper.CODE_LOGIN) {
            switch (resultCode) {
                case Activity.RESULT_OK:
                    contentId = getIntent().getIntExtra("itemid", 0);
                    endID = 0;
                    // Cleared here as well as in loadData, because loadData only clears on a
                    // pull-from-start mode, which the list may not be in at this point.
                    mCommentList.clear();
                    mCommentListAdatper.notifyDataSetChanged();
                    loadHeadData();
                    loadData();
                    break;
                case Activity.RESULT_CANCELED:
                    finish();
                default:
                    break;
            }
        }
        // This puts the list into its refreshing state and reloads the head and the first page
        // (this pull-to-refresh version's setRefreshing calls no listener).
        if (requestCode == UIHelper.CODE_INPUT && resultCode == Activity.RESULT_OK) {
            listContentViewDetailView.setRefreshing();
            onPullDownToRefresh(listContentViewDetailView);
        }
    }

    /**
     * Mode.BOTH makes both pull directions fire the callbacks below. The header is not added here;
     * it is added after the post first loads.
     */
    private void initView() {
        mCommentList = new ArrayList<>();
        mCommentListAdatper = new CommentListAdatpter();
        listContentViewDetailView.setAdapter(mCommentListAdatper);
        listContentViewDetailView.setMode(PullToRefreshBase.Mode.BOTH);
        listContentViewDetailView.setOnRefreshListener(this);
    }

    /**
     * Inflates the head layout with no parent and caches its child views in fields, so later binds
     * can update them without looking them up again. The date stays hidden until a post is bound.
     */
    private View initHeadView() {
        View headView = LayoutInflater.from(this).inflate(R.layout.layout_content_detail_head, null);

        imgListItemUserHead = (ImageView) headView.findViewById(R.id.imgListItemUserHead);
        tvListItemUsername = (TextView) headView.findViewById(R.id.tvListItemUsername);
        tvListItemDate = (TextView) headView.findViewById(R.id.tvListItemDate);
        tvListItemDelete = (TextView) headView.findViewById(R.id.tvListItemDelete);
        tvListItemAlert = (TextView) headView.findViewById(R.id.tvListItemAlert);
        tvListItemDate.setVisibility(View.GONE);
        tvListItemContent = (TextView) headView.findViewById(R.id.tvListItemContent);
        btnListItemShowText = (Button) headView.findViewById(R.id.btnListItemShowText);
        tvContentDetailHeadCommentCount = (TextView) headView.findViewById(R.id.tvContentDetailHeadCommentCount);

        layoutListItemQuote = (View) headView.findViewById(R.id.layoutListItemQuote);
        tvListItemQuoteUserName = (TextView) headView.findViewById(R.id.tvListItemQuoteUserName);
        tvListItemQuoteContent = (TextView) headView.findViewById(R.id.tvListItemQuoteContent);
        layoutListItemQuotePicView1 = (LinearLayout) headView.findViewById(R.id.layoutListItemQuotePicView1);
        layoutListItemQuotePicView2 = (LinearLayout) headView.findViewById(R.id.layoutListItemQuotePicView2);
        layoutListItemQuotePicView3 = (LinearLayout) headView.findViewById(R.id.layoutListItemQuotePicView3);
        btnListItemQuoteShowText = (Button) headView.findViewById(R.id.btnListItemQuoteShowText);

        layoutListItemPicView1 = (LinearLayout) headView.findViewById(R.id.layoutListItemPicView1);
        layoutListItemPicView2 = (LinearLayout) headView.findViewById(R.id.layoutListItemPicView2);
        layoutListItemPicView3 = (LinearLayout) headView.findViewById(R.id.layoutListItemPicView3);

        return headView;
    }

    /**
     * An empty token is sent when no one is logged in, so guests can still view the post. The
     * success path binds every head view; the error path closes the screen.
     */
    private void loadHeadData() {
        new GetContentReq(this, UserManager.isUserLogin() ? UserManager.user.token : "", contentId).setShowServerMsg(false).execute(new Request.RequestCallback<Content>() {
            @Override
            public void onSuccess(Content content) {
                if (content != null) {
                    mContent = content;
                    // A header count of exactly 1 is taken to mean the post header is not yet
                    // added. After the first add, the count is 2, so later reloads rebind the same
                    // cached views instead of stacking another header.
                    if (listContentViewDetailView.getRefreshableView().getHeaderViewsCount() == 1) {
                        listContentViewDetailView.getRefreshableView().addHeaderView(initHeadView());
                    }
                    // Runs before the head binding so the bottom bar and favorite state show as
                    // soon as the post arrives.
                    bindBottomAction();
                    // The nickname wins, and the user name is the fallback when the nickname is
                    // empty. The same rule is used for comments and for the forward prefill.
                    tvListItemUsername.setText(TextUtils.isEmpty(mContent.nickName) ? mContent.userName : mContent.nickName);
                    tvListItemDate.setText(FormatUtils.timestamp2InfoString(ContentDetailActivity.this, mContent.posttime));
                    tvListItemDate.setVisibility(View.VISIBLE);
                    btnListItemShowText.setVisibility(View.GONE);
                    // This resets to unlimited lines on every bind, because the head views are
                    // reused across reloads and TYPE_LONG_TEXT below limits it to 2.
                    tvListItemContent.setMaxLines(Integer.MAX_VALUE);
                    // TYPE_REPEAT_CONTENT shows the quoted post block. Every other value hides it
                    // and may show the button that opens the linked item.
                    if (mContent.filetype == Content.TYPE_REPEAT_CONTENT) {
                        layoutListItemQuote.setVisibility(View.VISIBLE);
                        // An empty relayed body is treated as a deleted source: only a "deleted"
                        // notice shows, all picture rows and the open button are hidden, and the
                        // quote block gets no click handler.
                        if (TextUtils.isEmpty(mContent.relayContentBody)) {
                            tvListItemQuoteUserName.setVisibility(View.GONE);
                            tvListItemQuoteContent.setVisibility(View.VISIBLE);
                            tvListItemQuoteContent.setText(R.string.app_this_content_is_deleted);
                            layoutListItemQuotePicView1.setVisibility(View.GONE);
                            layoutListItemQuotePicView2.setVisibility(View.GONE);
                            layoutListItemQuotePicView3.setVisibility(View.GONE);
                            btnListItemQuoteShowText.setVisibility(View.GONE);
                            layoutListItemQuote.setOnClickListener(null);
                        } else {
                            tvListItemQuoteUserName.setVisibility(View.VISIBLE);
                            tvListItemQuoteUserName.setText(mContent.authorName);
                            tvListItemQuoteContent.setVisibility(View.VISIBLE);
                            tvListItemQuoteContent.setText(EmojiUtil.handleEmoj(ContentDetailActivity.this, mContent.relayContentBody));
                            final String imgageUrls = mContent.relayImageUrls;

                            if (!TextUtils.isEmpty(imgageUrls)) {
                                // Each address is split on "|", and "/origin" is put before its
                                // last path segment to form the full-size address for the gallery.
                                // For example, ".../img/a.jpg" becomes ".../img/origin/a.jpg". The
                                // thumbnails themselves still load from the plain address.
                                final String[] urlArr = imgageUrls.split("\\|");
                                final ArrayList<String> imgUrlList = new ArrayList<>();
                                for (String url : urlArr) {
                                    int index = url.lastIndexOf("/");
                                    imgUrlList.add(url.substring(0, index) + "/origin" + url.substring(index));
                                }
                                // Pictures go three to a row. One to three URLs show row 1, four
                                // to six show rows 1–2, and seven or more show all three. With 5
                                // URLs, rows 1 and 2 are visible and row 3 is gone.
                                if (urlArr.length > 0) {
                                    layoutListItemQuotePicView1.setVisibility(View.VISIBLE);
                                }
                                if (urlArr.length > 3) {
                                    layoutListItemQuotePicView2.setVisibility(View.VISIBLE);
                                }
                                if (urlArr.length > 6) {
                                    layoutListItemQuotePicView3.setVisibility(View.VISIBLE);
                                }
                                if (urlArr.length <= 6) {
                                    layoutListItemQuotePicView3.setVisibility(View.GONE);
                                }
                                if (urlArr.length <= 3) {
                                    layoutListItemQuotePicView2.setVisibility(View.GONE);
                                }
                                if (urlArr.length == 0) {
                                    layoutListItemQuotePicView1.setVisibility(View.GONE);
                                }
                                // Slot j lives in row j/3 at column j%3, and only the first nine
                                // URLs are used. Slots past the URL count are made INVISIBLE
                                // rather than GONE so the row keeps its spacing. With 5 URLs, slot
                                // 5 (row 2, column 2) is invisible, and slots 6–8 sit in the
                                // hidden row 3.
                                for (int j = 0; j < 9; j++) {
                                    LinearLayout picView;
                                    if (j < 3) {
                                        picView = layoutListItemQuotePicView1;
                                    } else if (j < 6) {
                                        picView = layoutListItemQuotePicView2;
                                    } else {
                                        picView = layoutListItemQuotePicView3;
                                    }
                                    if (j < urlArr.length) {
                                        bindPic(picView, j % 3, urlArr[j]);
                                        final int finalJ = j;

                                        // This must come after bindPic, which sets an empty click
                                        // listener on the same child. The gallery opens at index
                                        // finalJ over the full-size list.
                                        picView.getChildAt(j % 3).setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                UIHelper.toImage(ContentDetailActivity.this, imgUrlList, finalJ);
                                            }
                                        });
                                    } else {
                                        picView.getChildAt(j % 3).setVisibility(View.INVISIBLE);
                                    }

                                }
                            } else {
                                layoutListItemQuotePicView1.setVisibility(View.GONE);
                                layoutListItemQuotePicView2.setVisibility(View.GONE);
                                layoutListItemQuotePicView3.setVisibility(View.GONE);
                            }
                            // Relay types TYPE_CONTENT and TYPE_REPEAT_CONTENT get no open button.
                            // The other types map to an Item below, and TYPE_QUESTIONNAIRE opens
                            // the vote page instead.
                            if (mContent.relayFiletype != Content.TYPE_REPEAT_CONTENT && mContent.relayFiletype != Content.TYPE_CONTENT) {
                                btnListItemQuoteShowText.setVisibility(View.VISIBLE);
                                // Unlike the non-relay branch, the Item here is built inside the
                                // click, from whatever mContent holds at tap time.
                                btnListItemQuoteShowText.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Item item = new Item();
                                        // Relay TYPE_LONG_TEXT uses relayRetid as the item id,
                                        // while the non-relay TYPE_LONG_TEXT below uses this
                                        // post's own contentId.
                                        switch (mContent.relayFiletype) {
                                            case Content.TYPE_REPEAT_ARTICLE:
                                                item.itemId = mContent.relayRetid;
                                                item.type = Item.TYPE_ARTICLE;
                                                break;
                                            case Content.TYPE_REPEAT_POST:
                                                item.itemId = mContent.relayRetid;
                                                item.type = Item.TYPE_POST;
                                                break;
                                            case Content.TYPE_REPEAT_QUESTION:
                                                item.itemId = mContent.relayRetid;
                                                item.type = Item.TYPE_QUESTION;
                                                break;
                                            // Questionnaires get no Item; the check after the
                                            // switch sends them to the vote page.
                                            case Content.TYPE_QUESTIONNAIRE:

                                                break;
                                            case Content.TYPE_INTERVIEW:
                                                item.itemId = mContent.relayRetid;
                                                item.type = Item.TYPE_INTERVIEW;
                                                break;
                                            case Content.TYPE_LONG_TEXT:
                                                item.itemId = mContent.relayRetid;
                                                item.type = Item.TYPE_CONTENT;
                                                item.contentType = Content.TYPE_LONG_TEXT;
                                                break;
                                        }
                                        // TYPE_QUESTIONNAIRE leaves item unset in the switch, so it
                                        // must take this branch rather than toItem.
                                        if (mContent.relayFiletype == Content.TYPE_QUESTIONNAIRE) {
                                            // The vote page address is the server base plus the
                                            // relayed vote id, and the button text resource is
                                            // passed as the web view's third argument.
                                            UIHelper.toWebView(ContentDetailActivity.this, "", getString(R.string.app_participate_questionnaire), Request.SERVER + "/m/vote/attendVote?voteId=" + mContent.relayRetid);
                                        } else {

                                            UIHelper.toItem(ContentDetailActivity.this, item);
                                        }
                                    }
                                });
                            } else {
                                btnListItemQuoteShowText.setVisibility(View.GONE);
                            }
                            // A tap anywhere on the quote block opens retid as an item of type
                            // TYPE_CONTENT, whatever the relay type.
                            layoutListItemQuote.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Item item = new Item();
                                    item.itemId = mContent.retid;
                                    item.type = Item.TYPE_CONTENT;
                                    UIHelper.toItem(ContentDetailActivity.this, item);
                                }
                            });
                        }
                    } else {
                        // Hiding the quote block matters because the head views are reused, and a
                        // previous bind may have shown it.
                        layoutListItemQuote.setVisibility(View.GONE);
                        // TYPE_CONTENT shows no open button. Any value not listed in the switch
                        // opens an Item with default fields.
                        if (mContent.filetype != Content.TYPE_CONTENT) {
                            btnListItemShowText.setVisibility(View.VISIBLE);
                            // This Item is built once at bind time and captured by the click
                            // listener below. A later reload replaces both the Item and the
                            // listener.
                            final Item item = new Item();
                            switch (mContent.filetype) {
                                case Content.TYPE_REPEAT_ARTICLE:
                                    item.itemId = mContent.retid;
                                    item.type = Item.TYPE_ARTICLE;
                                    break;
                                case Content.TYPE_REPEAT_POST:
                                    item.itemId = mContent.retid;
                                    item.type = Item.TYPE_POST;
                                    break;
                                case Content.TYPE_REPEAT_QUESTION:
                                    item.itemId = mContent.retid;
                                    item.type = Item.TYPE_QUESTION;
                                    break;
                                case Content.TYPE_QUESTIONNAIRE:

                                    break;
                                case Content.TYPE_INTERVIEW:
                                    item.itemId = mContent.retid;
                                    item.type = Item.TYPE_INTERVIEW;
                                    break;
                                // TYPE_LONG_TEXT points at this post itself and cuts the body to
                                // two lines.
                                case Content.TYPE_LONG_TEXT:
                                    item.itemId = mContent.contentId;
                                    item.type = Item.TYPE_CONTENT;
                                    item.contentType = Content.TYPE_LONG_TEXT;
                                    tvListItemContent.setMaxLines(2);
                                    break;
                            }

                            btnListItemShowText.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (mContent.filetype == Content.TYPE_QUESTIONNAIRE) {
                                        // A questionnaire post opens the vote page for retid, with
                                        // the button text resource passed as the second argument.
                                        // Every other type opens the Item prepared above.
                                        UIHelper.toWebView(ContentDetailActivity.this, getString(R.string.app_participate_questionnaire), "", Request.SERVER + "/m/vote/attendVote?voteId=" + mContent.retid);
                                    } else {
                                        UIHelper.toItem(ContentDetailActivity.this, item);
                                    }
                                }
                            });
                        }
                    }
                    // Set after the line limit is chosen, and passed through EmojiUtil so emoji
                    // codes in the body are rendered.
                    tvListItemContent.setText(EmojiUtil.handleEmoj(ContentDetailActivity.this, mContent.contentBody));

                    // The avatar prefers userHead and falls back to thumbHead. When both are
                    // empty, no request is made.
                    String picUrl = "";
                    if (TextUtils.isEmpty(mContent.userHead)) {
                        picUrl = mContent.thumbHead;
                    } else {
                        picUrl = mContent.userHead;
                    }
                    if (picUrl != null && !"".equals(picUrl)) {
                        // Loaded with Picasso through a circle transform, with the default image
                        // used while loading and on failure.
                        Picasso.with(context).load(picUrl)
                                .placeholder(R.mipmap.bg_default_img)
                                .error(R.mipmap.bg_default_img)
                                .transform(new PicassoCircleTransform(context))
                                .into(imgListItemUserHead);
                    }
                    // Both the avatar and the name open the author's profile, read from mContent
                    // when tapped.
                    imgListItemUserHead.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            UIHelper.toUser(ContentDetailActivity.this, mContent.userId);
                        }
                    });
                    tvListItemUsername.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            UIHelper.toUser(ContentDetailActivity.this, mContent.userId);
                        }
                    });

                    // The post's own pictures follow the same three-per-row slot rules and
                    // "/origin" gallery addresses as the quoted pictures above, using the
                    // non-quote rows.
                    final String imgageUrls = mContent.imageUrls;

                    if (!TextUtils.isEmpty(imgageUrls)) {
                        final String[] urlArr = imgageUrls.split("\\|");
                        final ArrayList<String> imgUrlList = new ArrayList<>();
                        for (String url : urlArr) {
                            int index = url.lastIndexOf("/");
                            imgUrlList.add(url.substring(0, index) + "/origin" + url.substring(index));
                        }
                        if (urlArr.length > 0) {
                            layoutListItemPicView1.setVisibility(View.VISIBLE);
                        }
                        if (urlArr.length > 3) {
                            layoutListItemPicView2.setVisibility(View.VISIBLE);
                        }
                        if (urlArr.length > 6) {
                            layoutListItemPicView3.setVisibility(View.VISIBLE);
                        }
                        if (urlArr.length <= 6) {
                            layoutListItemPicView3.setVisibility(View.GONE);
                        }
                        if (urlArr.length <= 3) {
                            layoutListItemPicView2.setVisibility(View.GONE);
                        }
                        if (urlArr.length == 0) {
                            layoutListItemPicView1.setVisibility(View.GONE);
                        }
                        for (int j = 0; j < 9; j++) {
                            LinearLayout picView;
                            if (j < 3) {
                                picView = layoutListItemPicView1;
                            } else if (j < 6) {
                                picView = layoutListItemPicView2;
                            } else {
                                picView = layoutListItemPicView3;
                            }
                            if (j < urlArr.length) {
                                bindPic(picView, j % 3, urlArr[j]);
                                final int finalJ = j;
                                picView.getChildAt(j % 3).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        UIHelper.toImage(ContentDetailActivity.this, imgUrlList, finalJ);
                                    }
                                });
                            } else {
                                picView.getChildAt(j % 3).setVisibility(View.INVISIBLE);
                            }


                        }
                    } else {
                        layoutListItemPicView1.setVisibility(View.GONE);
                        layoutListItemPicView2.setVisibility(View.GONE);
                        layoutListItemPicView3.setVisibility(View.GONE);
                    }
                    // Fills the comment count from the server value in the post. Later comment
                    // deletes adjust it locally.
                    tvContentDetailHeadCommentCount.setText(String.format(getString(R.string.app_comment_), content.commentTimes));
                    // The author sees Delete, and everyone else, guests included, sees Report.
                    if (UserManager.isUserLogin() && mContent.userId == UserManager.user.userId) {
                        tvListItemDelete.setVisibility(View.VISIBLE);
                        tvListItemAlert.setVisibility(View.GONE);
                        tvListItemDelete.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Login and ownership are checked again at tap time, because the
                                // login state can change after the head was bound.
                                if (!UserManager.isUserLogin()) {
                                    UIHelper.toLogin(ContentDetailActivity.this);
                                } else if (UserManager.isUserLogin() && mContent.userId == UserManager.user.userId) {
                                    AlertDialog.Builder builder = new AlertDialog.Builder(ContentDetailActivity.this);
                                    builder.setTitle(R.string.app_delete);
                                    builder.setMessage(R.string.app_sure_you_want_to_delete);
                                    builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // A successful delete shows a toast and closes the
                                            // screen. A failure or a cancel only shows a toast,
                                            // and the post stays.
                                            new DeleteContentReq(ContentDetailActivity.this, UserManager.user.token, mContent.contentId).execute(new Request.RequestCallback<Object>() {
                                                @Override
                                                public void onSuccess(Object object) {
                                                    ToastUtils.showToast(ContentDetailActivity.this, R.string.app_success_delete);
                                                    ContentDetailActivity.this.finish();
                                                }

                                                @Override
                                                public void onError(Throwable ex, boolean isOnCallback) {
                                                    ToastUtils.showToast(ContentDetailActivity.this, R.string.app_fail_delete);
                                                }

                                                @Override
                                                public void onCancelled(Callback.CancelledException cex) {
                                                    ToastUtils.showToast(ContentDetailActivity.this, R.string.app_cancel_delete);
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
                                    ContentDetailActivity.this.finish();
                                }
                            }
                        });
                    } else {
                        tvListItemDelete.setVisibility(View.GONE);
                        tvListItemAlert.setVisibility(View.VISIBLE);
                        tvListItemAlert.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (!UserManager.isUserLogin()) {
                                    UIHelper.toLogin(ContentDetailActivity.this);
                                } else {
                                    // Report flag DYNAMIC is used for the post here; comments use
                                    // DYNAMIC_COMMENT.
                                    ReportDialog dlg = new ReportDialog(context, R.style.dialog, ContentDetailActivity.this, Constants.DYNAMIC, Utils.To_String(mContent.contentId));
                                    if (!dlg.isShowing()) {
                                        dlg.show();
                                    }

                                }

                            }
                        });
                    }
                } else {
                    // A null post leaves the head unbound and shows layoutTagView instead.
                    layoutTagView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Any request failure shows layoutTagView and a toast, then posts a DelMsgEvent
                // with an empty message to EventBus subscribers and closes the screen.
                layoutTagView.setVisibility(View.VISIBLE);
                ToastUtils.showToast(context,getString(R.string.wangluoxinhaobuhaohuoneirongbeishanchu));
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
     * Asks for at most 10 comments after endID, with the same guest token rule as the head
     * request.
     */
    private void loadData() {
        new GetContentCommentListReq(this, UserManager.isUserLogin() ? UserManager.user.token : "", contentId, endID, 10).setShowServerMsg(false).execute(new Request.RequestCallback<ArrayList<Comment>>() {
            @Override
            public void onSuccess(ArrayList<Comment> comments) {
                if (comments != null && comments.size() > 0) {
                    // When the current mode is PULL_FROM_START, the page replaces the list;
                    // otherwise it is appended to the comments already shown.
                    if (listContentViewDetailView.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_START) {
                        mCommentList.clear();
                    }
                    mCommentList.addAll(comments);
                    // Moves the cursor to the last comment now held, so the next pull-up continues
                    // after it.
                    endID = mCommentList.get(mCommentList.size() - 1).commentId;
                    mCommentListAdatper.notifyDataSetChanged();
                } else {
                    // An empty page only shows "no more" on a pull-up. In any other mode it leaves
                    // the current list as it is.
                    if (listContentViewDetailView.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_END) {
                        ToastUtils.showToast(ContentDetailActivity.this, R.string.no_more);
                    }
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
                // onFinished is where the refresh indicator is stopped for every outcome, since
                // the error and cancel handlers are empty.
                listContentViewDetailView.onRefreshComplete();
            }
        });
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // Resetting the cursor makes loadData fetch page one. The head is also refetched, so
        // counts and favorite state are refreshed too.
        endID = 0;
        loadHeadData();
        loadData();

    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {

        // Keeps the current endID, so the next page follows the last comment loaded.
        loadData();
    }

    @Event(R.id.img_back)
    private void back(View v) {
        finish();
    }

    @Event(R.id.img_edit)
    private void publicContent(View v) {
        // Opens the input screen to publish a new post, with target id 0 since there is no parent.
        UIHelper.toInput(this, InputActivity.ACTION_CONTENT, InputActivity.ACTION2_PUBLISH, 0);
    }


    @Event(R.id.tvContentDetailComment)
    private void comment(View v) {
        // Opens the input screen to comment on this post by its id.
        UIHelper.toInput(this, InputActivity.ACTION_CONTENT, InputActivity.ACTION2_COMMENT, contentId);
    }


    @Event(R.id.tvContentDetailRepeat)
    private void repeat(View v) {

        // A relayed post (TYPE_REPEAT_CONTENT) is forwarded by its retid; any other post by its
        // own contentId. The text is prefilled as "@name:body", and the last flag is true only for
        // TYPE_CONTENT. mContent must already be loaded.
        UIHelper.toInput(this, InputActivity.ACTION_CONTENT, InputActivity.ACTION2_REPEAT, mContent.filetype == Content.TYPE_REPEAT_CONTENT ? mContent.retid : mContent.contentId, "@" + (TextUtils.isEmpty(mContent.nickName) ? mContent.userName : mContent.nickName) + ":" + mContent.contentBody, mContent.filetype == Content.TYPE_CONTENT);
    }

    @Event(R.id.tvContentDetailFavorite)
    private void favorite(View v) {
        // Requests permissions first, then checks the token kept in SPUtils rather than
        // UserManager. With no stored token, LoginActivity opens for a result with request code 2.
        Utils.requestPermission(this);
        if ("".equals(SPUtils.getUserInfo(context, Constants.TOKEN))) {
            startActivityForResult(new Intent(context, LoginActivity.class), 2);
        } else {
            // Request fields: the token, type "0" and the device id. A follow sends the post id
            // under "id", and an unfollow sends it under "ids". Which one is sent depends on
            // iAttentioned, and mContent must already be loaded.
            Map<String, Object> inputF = new HashMap<String, Object>();
            inputF.put("token", SPUtils.getUserInfo(context, Constants.TOKEN));
            inputF.put("type", "0");
            inputF.put("deviceId", Utils.getDeviceId(context));
            if (iAttentioned == 0) {
                inputF.put("id", Utils.To_String(mContent.contentId));
                combinApi.followContent(inputF);
            } else {
                inputF.put("ids", Utils.To_String(mContent.contentId));
                combinApi.unFollowContent(inputF);
            }

        }
    }

    /**
     * Shows the bottom bar, then fills its labels from mContent. The forward label is only
     * replaced when the count is above zero. The favorite label reads plain "favorite" at zero and
     * shows the count otherwise. The icon and colour follow isFavorited == 1.
     */
    private void bindBottomAction() {
        layoutContentDetailBottom.setVisibility(View.VISIBLE);
        if (mContent != null) {
            if (mContent.zftimes > 0) {
                tvContentDetailRepeat.setText(String.format(getString(R.string._repeat_), mContent.zftimes));
            }
            favouriteTimes = mContent.favouriteTimes;
            if (favouriteTimes == 0) {
                tvContentDetailFavorite.setText(R.string.app_favorite);
            } else {
                tvContentDetailFavorite.setText(String.format(getString(R.string._favorite_), favouriteTimes));
            }
            iAttentioned = mContent.isFavorited;
            if (iAttentioned == 1) {
                tvContentDetailFavorite.setCompoundDrawablesWithIntrinsicBounds(R.drawable.article_ico_03_pre, 0, 0, 0);
                tvContentDetailFavorite.setTextColor(context.getResources().getColor(R.color.app_pinkish_red));
            } else {
                tvContentDetailFavorite.setCompoundDrawablesWithIntrinsicBounds(R.drawable.article_ico_03, 0, 0, 0);
                tvContentDetailFavorite.setTextColor(context.getResources().getColor(R.color.app_gray_dark));
            }
        }
    }


    private void favorite() {
        if (!UserManager.isUserLogin()) {
            UIHelper.toLogin(this);
        } else {
            if (mContent.isFavorited == 1) {//已经关注

            } else {//还没有关注
            }
        }
    }

    /**
     * combineApi 的接口回调
     */

    @Override
    public void onNext(String resulte, String method) {
        // The reply JSON is parsed into a map. Its "msg" is always shown as a toast, and only
        // "result" == 1 changes the local state.
        LogTool.INSTANCE.i("onNext " + method);
        Map<String, Object> returnMap = Utils.json2Map(resulte);
        // An unfollow success sets iAttentioned to 0, lowers the count and restores the grey icon.
        // A follow success does the reverse. For example, with a count of 3, a follow success
        // gives 4 and the label then shows 4.
        if (method.contains("unFollowContent")) {//取消收藏
            ToastUtils.showToast(context, Utils.To_String(returnMap.get("msg")));
            if (1 == Utils.To_Int(returnMap.get("result"))) {
                iAttentioned = 0;
                --favouriteTimes;
                tvContentDetailFavorite.setCompoundDrawablesWithIntrinsicBounds(R.drawable.article_ico_03, 0, 0, 0);
                tvContentDetailFavorite.setTextColor(context.getResources().getColor(R.color.app_gray_dark));
            }
        } else if (method.contains("followContent")) {//收藏
            ToastUtils.showToast(context, Utils.To_String(returnMap.get("msg")));
            if (1 == Utils.To_Int(returnMap.get("result"))) {
                ++favouriteTimes;
                iAttentioned = 1;
                tvContentDetailFavorite.setTextColor(context.getResources().getColor(R.color.app_pinkish_red));
                tvContentDetailFavorite.setCompoundDrawablesWithIntrinsicBounds(R.drawable.article_ico_03_pre, 0, 0, 0);
            }
        }
        // Redrawn after either branch, so a failed reply still rewrites the label with the
        // unchanged count.
        if (favouriteTimes == 0) {
            tvContentDetailFavorite.setText(R.string.app_favorite);
        } else {
            tvContentDetailFavorite.setText(String.format(getString(R.string._favorite_), favouriteTimes));
        }

    }

    @Override
    public void onError(ApiException e, String method) {
        // A failed CombinApi call is only logged, leaving iAttentioned, the count and the button
        // as they were.
        LogTool.INSTANCE.i("onError ");
        LogTool.INSTANCE.i("ApiException " + e + " , method " + method);
    }

    /**
     * Fills column index of a picture row with a Glide load. It also makes the slot VISIBLE again,
     * undoing an earlier INVISIBLE from a bind with fewer pictures. The empty click listener is
     * replaced by each caller right after.
     */
    private void bindPic(LinearLayout view, int index, String url) {
        ImageView imageView = (ImageView) view.getChildAt(index);
        imageView.setVisibility(View.VISIBLE);
        String picUrl = url;
        if (picUrl != null && !"".equals(picUrl)) {
            Glide.with(ContentDetailActivity.this).load(picUrl).placeholder(R.drawable.default_image).error(R.drawable.default_image).into(imageView);
        }
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    /**
     * Adapts mCommentList for the list, using the row position as the item id.
     */
    class CommentListAdatpter extends BaseAdapter {

        @Override
        public int getCount() {
            return mCommentList.size();
        }

        @Override
        public Object getItem(int position) {
            return mCommentList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ListItem1ViewHolder holder;
            // A new row is inflated and xUtils injects its views into a ListItem1ViewHolder stored
            // as the tag. Recycled rows reuse that holder.
            if (view == null) {
                holder = new ListItem1ViewHolder();
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_list_item_1, null); //加载布局
                x.view().inject(holder, view); //注入View
                view.setTag(holder);
            } else {
                holder = (ListItem1ViewHolder) view.getTag();
            }

            String picUrl = "";
            // Same avatar rule as the post: userHead first, thumbHead as the fallback.
            if (TextUtils.isEmpty(mCommentList.get(i).userHead)) {
                picUrl = mCommentList.get(i).thumbHead;
            } else {
                picUrl = mCommentList.get(i).userHead;
            }
            if (picUrl != null && !"".equals(picUrl)) {
                Picasso.with(context).load(picUrl)
                        .placeholder(R.mipmap.bg_default_img)
                        .error(R.mipmap.bg_default_img)
                        .transform(new PicassoCircleTransform(context))
                        .into(holder.imgListItemUserHead);
            } else {
                // On a recycled row, any pending Picasso load is cancelled so an earlier row's
                // avatar cannot arrive late, and the default image is set.
                Picasso.with(context).cancelRequest(holder.imgListItemUserHead);
                holder.imgListItemUserHead.setImageResource(R.mipmap.bg_default_img);
            }
            holder.tvListItemUsername.setText(TextUtils.isEmpty(mCommentList.get(i).nickName) ? mCommentList.get(i).userName : mCommentList.get(i).nickName);
            // The listeners capture position i and are set again on every getView, so a recycled
            // row always acts on the comment it currently shows.
            holder.imgListItemUserHead.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UIHelper.toUser(ContentDetailActivity.this, mCommentList.get(i).userId);
                }
            });
            holder.tvListItemUsername.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UIHelper.toUser(ContentDetailActivity.this, mCommentList.get(i).userId);
                }
            });
            // Comment times use the SDF_TIME pattern, unlike the head, which uses
            // timestamp2InfoString.
            holder.tvListItemDate.setText(FormatUtils.timestamp2String(mCommentList.get(i).dateline, FormatUtils.SDF_TIME));
            holder.tvListItemDate.setVisibility(View.VISIBLE);
            holder.tvListItemContent.setText(EmojiUtil.handleEmoj(ContentDetailActivity.this, mCommentList.get(i).commentBody));

            // The comment's author sees only Delete, and others see Reply and Report. The rule is
            // evaluated per row on each bind, so it follows the login state at draw time.
            if (UserManager.isUserLogin() && mCommentList.get(i).userId == UserManager.user.userId) {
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
                        UIHelper.toLogin(ContentDetailActivity.this);
                    } else {
                        replyUser = new User();
                        replyCommentID = mCommentList.get(i).commentId;
                        // Takes the name as shown in the row, which is the nickname or, failing
                        // that, the user name, and prefills the reply with it.
                        replyUser.nickName = holder.tvListItemUsername.getText().toString();
                        UIHelper.toInput(ContentDetailActivity.this, InputActivity.ACTION_CONTENT, InputActivity.ACTION2_REPLY, replyCommentID, replyUser.nickName, false);
                    }
                }
            });
            holder.tvListItemAlert.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!UserManager.isUserLogin()) {
                        UIHelper.toLogin(ContentDetailActivity.this);
                    } else {
                        // Report flag DYNAMIC_COMMENT is used for a comment; the post uses DYNAMIC.
                        ReportDialog dlg = new ReportDialog(context, R.style.dialog, ContentDetailActivity.this, Constants.DYNAMIC_COMMENT, Utils.To_String(mCommentList.get(i).commentId));
                        if (!dlg.isShowing()) {
                            dlg.show();
                        }
                    }
                }
            });
            holder.tvListItemDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!UserManager.isUserLogin()) {
                        // Login and ownership are checked again at tap time. If neither branch
                        // matches, the screen is closed.
                        UIHelper.toLogin(ContentDetailActivity.this);
                    } else if (UserManager.isUserLogin() && mCommentList.get(i).userId == UserManager.user.userId) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(ContentDetailActivity.this);
                        builder.setTitle(R.string.app_delete);
                        builder.setMessage(R.string.app_sure_you_want_to_delete);
                        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The comment is captured when the user confirms and removed by
                                // object, not by index, so a list reload before the reply arrives
                                // does not remove the wrong row.
                                final Comment comment = mCommentList.get(i);
                                new DeleteContentCommentReq(ContentDetailActivity.this, UserManager.user.token, comment.commentId).execute(new Request.RequestCallback<Object>() {
                                    @Override
                                    public void onSuccess(Object object) {
                                        // After the server confirms the delete, the row is
                                        // removed, the list redrawn, and the head count lowered by
                                        // one. A failed delete changes nothing on screen.
                                        mCommentList.remove(comment);
                                        mCommentListAdatper.notifyDataSetChanged();
                                        mContent.commentTimes--;
                                        tvContentDetailHeadCommentCount.setText(String.format(getString(R.string.app_comment_), mContent.commentTimes));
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
                        ContentDetailActivity.this.finish();
                    }
                }
            });


            // Returns the recycled or new row with all its views and listeners bound for comment
            // i.
            return view;
        }

    }
}
