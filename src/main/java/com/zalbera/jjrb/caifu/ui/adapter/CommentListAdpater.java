/*
 * Lists comments with per-row reply, delete and quote actions. getView reuses a
 * ListItem1ViewHolder kept in the row's tag, fills the avatar, name, date and body, and shows
 * delete for the user's own comment or reply for others, each only when a reply EditText was
 * given. A reply tap stores the target comment id and a User carrying only a nick name in adapter
 * fields, which getReplyUser and getReplyCommentID return, and then opens the input screen that
 * aboutType selects. A delete tap asks for confirmation, sends the request chosen by itemType, and
 * on success removes the comment from the shared list and refreshes. Tapping the quote box opens
 * the quoted item, or shows a toast when the quote text is empty.
 */
package com.zalbera.jjrb.caifu.ui.adapter;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.data.entity.Comment;
import com.zalbera.jjrb.caifu.data.entity.Item;
import com.zalbera.jjrb.caifu.data.entity.User;
import com.zalbera.jjrb.caifu.data.io.Request;
import com.zalbera.jjrb.caifu.data.io.article.DeleteArticleCommentReq;
import com.zalbera.jjrb.caifu.data.io.content.DeleteContentCommentReq;
import com.zalbera.jjrb.caifu.data.io.group.DeleteGroupPostCommentReq;
import com.zalbera.jjrb.caifu.ui.UIHelper;
import com.zalbera.jjrb.caifu.ui.view.common.InputActivity;
import com.zalbera.jjrb.caifu.ui.viewholder.ListItem1ViewHolder;
import com.zalbera.jjrb.caifu.utils.EmojiUtil;
import com.zalbera.jjrb.caifu.utils.FormatUtils;
import com.zalbera.jjrb.caifu.utils.ToastUtils;
import com.zalbera.jjrb.caifu.utils.UserManager;

import java.util.ArrayList;

import org.xutils.common.Callback;
import org.xutils.image.ImageOptions;
import org.xutils.x;

public class CommentListAdpater extends BaseReplyAdapter {

    /**
     * Comment id of the last reply tapped. It is 0 until the first tap, and each later tap
     * overwrites it.
     */
    int replyCommentID;
    /**
     * Created on a reply tap with only nickName set. It is null until the first tap.
     */
    User replyUser;
    /**
     * The same list object the caller passed in. Successful deletes remove entries from it
     * directly.
     */
    ArrayList<Comment> mCommentList;
    Activity act;
    /**
     * Picks the delete request: TYPE_ARTICLE article, TYPE_CONTENT content, TYPE_POST group post.
     * Any other value makes the confirm button do nothing. It is also passed as the type of the
     * Item opened from the quote.
     */
    int itemType;
    View layoutReplyEditBottom;
    /**
     * Used here only in null checks: null hides both the reply and the delete actions on every
     * row.
     */
    EditText editReplyText;
    /**
     * Picks the input screen in publishReply: 1 and 2 map to ACTION_CONTENT and ACTION_ARTICLE, 6
     * maps to ACTION_POST, and any other value opens nothing.
     */
    int aboutType;

    public CommentListAdpater(Activity act, ArrayList<Comment> mCommentList, int aboutType, int itemType, View layoutReplyEditBottom, EditText editReplyText) {
        this.mCommentList = mCommentList;
        this.act = act;
        this.itemType = itemType;
        this.layoutReplyEditBottom = layoutReplyEditBottom;
        this.editReplyText = editReplyText;
        this.aboutType = aboutType;
    }

    @Override
    public int getCount() {
        return mCommentList.size();
    }

    @Override
    public Object getItem(int position) {
        return mCommentList.get(position);
    }

    @Override
    public long getItemId(final int position) {
        // The id is the position, so ids of later rows shift down by one when a comment is
        // removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ListItem1ViewHolder holder;
        // The first use of a row view inflates layout_list_item_1, lets xUtils inject the holder's
        // fields, and stores the holder in the tag. Later calls with a recycled view only read the
        // tag back.
        if (convertView == null) {
            holder = new ListItem1ViewHolder();
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_list_item_1, null);
            x.view().inject(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ListItem1ViewHolder) convertView.getTag();
        }

        // Prefers thumbHead and falls back to userHead when thumbHead is null or empty. The image
        // is drawn circular, with default_image_circular shown while loading and on failure.
        x.image().bind(holder.imgListItemUserHead, TextUtils.isEmpty(mCommentList.get(position).thumbHead) ? mCommentList.get(position).userHead : mCommentList.get(position).thumbHead,
                new ImageOptions.Builder().setCircular(true)
                        .setLoadingDrawableId(R.drawable.default_image_circular)
                        .setFailureDrawableId(R.drawable.default_image_circular)
                        .build());

        // nickName falls back to userName under the same null-or-empty rule.
        holder.tvListItemUsername.setText(TextUtils.isEmpty(mCommentList.get(position).nickName) ? mCommentList.get(position).userName : mCommentList.get(position).nickName);
        holder.tvListItemDate.setText(FormatUtils.timestamp2InfoString(parent.getContext(), mCommentList.get(position).dateline));
        holder.tvListItemDate.setVisibility(View.VISIBLE);

        holder.tvListItemContent.setText(EmojiUtil.handleEmoj(parent.getContext(), mCommentList.get(position).commentBody));

        // Own comments can be deleted but not replied to; both actions need the reply input
        if (UserManager.isUserLogin() && mCommentList.get(position).userId == UserManager.user.userId) {
            holder.tvListItemReply.setVisibility(View.GONE);
            // Even for the user's own comment, delete appears only when a reply EditText was
            // supplied.
            if (editReplyText == null)
                holder.tvListItemDelete.setVisibility(View.GONE);
            else
                holder.tvListItemDelete.setVisibility(View.VISIBLE);
        } else {
            if (editReplyText == null)
                holder.tvListItemReply.setVisibility(View.GONE);
            else
                holder.tvListItemReply.setVisibility(View.VISIBLE);
            holder.tvListItemDelete.setVisibility(View.GONE);
        }

        // Listeners are replaced on every bind and capture this bind's position. A logged-out user
        // is sent to login instead.
        holder.tvListItemReply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UserManager.isUserLogin()) {
                    UIHelper.toLogin(act);
                }
                else {//跳转发布评论页面
                    // A fresh User is made on each tap. Only nickName is filled, using the same
                    // nickName or userName fallback as the row.
                    replyUser = new User();
                    replyCommentID = mCommentList.get(position).commentId;
                    replyUser.nickName = TextUtils.isEmpty(mCommentList.get(position).nickName) ? mCommentList.get(position).userName : mCommentList.get(position).nickName;
                    // publishReply reads replyCommentID and replyUser, so both must be assigned
                    // before this call.
                    publishReply();
                }
            }
        });

        holder.tvListItemDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UserManager.isUserLogin()) {
                    UIHelper.toLogin(act);
                } else if (UserManager.isUserLogin() && mCommentList.get(position).userId == UserManager.user.userId) {
                    //删除按照类型判断，分别调用不同的实体类，不同接口
                    AlertDialog.Builder builder = new AlertDialog.Builder(act);
                    builder.setTitle(R.string.app_delete);
                    builder.setMessage(R.string.app_sure_you_want_to_delete);
                    builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The comment is read when OK is pressed, using the position captured
                            // at bind time. The callbacks remove this object rather than an index,
                            // so they remove this comment wherever it now sits.
                            final Comment deletedComment = mCommentList.get(position);
                            // An itemType outside these three cases sends no request. The dialog
                            // still closes, as it does for any positive button.
                            switch (itemType) {
                                case Item.TYPE_ARTICLE:
                                    new DeleteArticleCommentReq(act, UserManager.user.token, deletedComment.commentId).execute(new Request.RequestCallback<Object>() {
                                        @Override
                                        public void onSuccess(Object result) {
                                            // Removal uses the comment picked when the delete was confirmed.
                                            // notifyDataSetChanged rebinds rows so later positions
                                            // shift down. Unlike TYPE_CONTENT and TYPE_POST,
                                            // TYPE_ARTICLE shows no success toast.
                                            mCommentList.remove(deletedComment);
                                            notifyDataSetChanged();
                                        }

                                        // Failure, cancellation and completion do nothing here, so
                                        // the list stays unchanged.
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
                                    break;
                                case Item.TYPE_CONTENT:
                                    new DeleteContentCommentReq(act, UserManager.user.token, deletedComment.commentId).execute(new Request.RequestCallback<Object>() {
                                        @Override
                                        public void onSuccess(Object result) {
                                            // For TYPE_CONTENT and TYPE_POST, the comment is
                                            // removed first, then a success toast is shown, then
                                            // rows are rebound.
                                            mCommentList.remove(deletedComment);
                                            ToastUtils.showToast(act, R.string.app_success_delete);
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
                                    break;
                                case Item.TYPE_POST:
                                    new DeleteGroupPostCommentReq(act, UserManager.user.token, deletedComment.commentId).execute(new Request.RequestCallback<Object>() {
                                        @Override
                                        public void onSuccess(Object result) {
                                            mCommentList.remove(deletedComment);
                                            ToastUtils.showToast(act, R.string.app_success_delete);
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
                                    break;
                            }
                        }

                    });
                    // A null listener means the cancel button only dismisses the dialog.
                    builder.setNegativeButton(R.string.cancel, null);
                    builder.show();
                } else {
                    act.finish();
                }
            }
        });

        //评论引用
        String content;
        final String quoteContent;
        // The quote shows title when it is present and otherwise contentBody. For example, an
        // empty title and a contentBody of "abc" show "abc".
        if (TextUtils.isEmpty(mCommentList.get(position).title))
            content = mCommentList.get(position).contentBody;
        else
            content = mCommentList.get(position).title;
        // quoteContent keeps the same text for the quote click listener below.
        quoteContent = content;

        // Both views are made visible on every bind, so the quote always appears, even when its
        // text is empty.
        holder.layoutListItemQuote.setVisibility(View.VISIBLE);
        holder.tvListItemQuoteContent.setVisibility(View.VISIBLE);

        if (!TextUtils.isEmpty(content)) {
            holder.tvListItemQuoteContent.setText(EmojiUtil.handleEmoj(parent.getContext(), content));
        } else {
            // An empty quote shows the app_this_into_is_deleted text. The click handler tests the
            // same emptiness, so tapping such a quote shows that toast instead of opening
            // anything.
            holder.tvListItemQuoteContent.setText(R.string.app_this_into_is_deleted);
        }

        holder.layoutListItemQuote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(quoteContent))
                    ToastUtils.showToast(act, R.string.app_this_into_is_deleted);
                else {
                    // The Item is built from the comment's contentId and this adapter's itemType.
                    // The comment's contentType is copied over before UIHelper.toItem opens it.
                    Item item = new Item(mCommentList.get(position).contentId, itemType);
                    item.contentType = mCommentList.get(position).contentType;
                    UIHelper.toItem(act, item);
                }
            }
        });

        return convertView;
    }

    @Override
    public User getReplyUser() {
        // Null before any reply tap, and otherwise the User from the most recent tap.
        return replyUser;
    }

    @Override
    public int getReplyCommentID() {
        // 0 before any reply tap.
        return replyCommentID;
    }

    /**
     * 发布评论
     */

    private void publishReply() {
        // Every case passes ACTION2_REPLY with the stored replyCommentID and replyUser.nickName.
        // replyUser must therefore be non-null here, which the reply click ensures by setting it
        // just before the call.
        switch (aboutType) {
            case 1:
                UIHelper.toInput(act, InputActivity.ACTION_CONTENT, InputActivity.ACTION2_REPLY, replyCommentID, replyUser.nickName, false);
                break;
            case 2:
                UIHelper.toInput(act, InputActivity.ACTION_ARTICLE, InputActivity.ACTION2_REPLY, replyCommentID, replyUser.nickName, false);
                break;
            case 6:
                UIHelper.toInput(act, InputActivity.ACTION_POST, InputActivity.ACTION2_REPLY, replyCommentID, replyUser.nickName, false);
                break;
        }
    }
}
