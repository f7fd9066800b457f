/*
 * Renders a list of answers, each showing the author's avatar, name, time, emoji-processed text
 * and a quoted question, and wires up the actions for each row. Rows written by the logged-in user
 * offer delete, and other rows offer reply. Delete asks for confirmation, sends a delete request
 * and, on success, drops the answer from the list and refreshes. A reply tap stores the target
 * answer's id and display name in this adapter's fields, and the BaseReplyAdapter getters then
 * expose them to whoever holds the adapter. The answer list is stored as passed, not copied.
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
import com.zalbera.jjrb.caifu.data.entity.Answer;
import com.zalbera.jjrb.caifu.data.entity.Item;
import com.zalbera.jjrb.caifu.data.entity.User;
import com.zalbera.jjrb.caifu.data.io.Request;
import com.zalbera.jjrb.caifu.data.io.question.DeleteQuestionAnswerReq;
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

/**
 * @Description 回答列表
 **/
public class AnswerListAdpater extends BaseReplyAdapter {
    ArrayList<Answer> mAnswerList;
    Activity act;
    /**
     * Stays null until a reply is tapped, then keeps the last target. It is read through
     * getReplyUser.
     */
    User replyUser;
    /**
     * Answer id of the last reply target, 0 until a reply is tapped. It is read through
     * getReplyCommentID.
     */
    int replyCommentID;
    View layoutReplyEditBottom;
    EditText editReplyText;

    public AnswerListAdpater(Activity act, ArrayList<Answer> mAnswerList ,View layoutReplyEditBottom, EditText editReplyText) {
        this.mAnswerList = mAnswerList;
        this.act = act;
        this.layoutReplyEditBottom = layoutReplyEditBottom;
        this.editReplyText = editReplyText;
    }

    @Override
    public int getCount() {
        return mAnswerList.size();
    }

    @Override
    public Object getItem(int position) {
        return mAnswerList.get(position);
    }

    @Override
    public long getItemId(int i) {
        // The position serves as the id, so an id follows the row's position, not the answer.
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        final ListItem1ViewHolder holder;
        // A new row inflates the layout, lets xUtils inject the holder's views and stores the
        // holder as the tag. A recycled row just reads the tag back, so every setter below must
        // overwrite whatever the previous answer left.
        if (view == null) {
            holder = new ListItem1ViewHolder();

            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_list_item_1, null);

            x.view().inject(holder, view);
            view.setTag(holder);
        } else {
            holder = (ListItem1ViewHolder) view.getTag();
        }

        //设置头像
        x.image().bind(holder.imgListItemUserHead, TextUtils.isEmpty(mAnswerList.get(i).thumbHead) ?
                        mAnswerList.get(i).userHead : mAnswerList.get(i).thumbHead
                ,
                new ImageOptions.Builder()
                        .setCircular(true)
                        .setLoadingDrawableId(R.drawable.default_image_circular)
                        .setFailureDrawableId(R.drawable.default_image_circular)
                        .build());

        // Like the avatar above, which prefers thumbHead and falls back to userHead when that is
        // empty, the name prefers nickName and falls back to userName.
        holder.tvListItemUsername.setText(TextUtils.isEmpty(mAnswerList.get(i).nickName) ?
                mAnswerList.get(i).userName : mAnswerList.get(i).nickName);
        holder.tvListItemDate.setText(FormatUtils.timestamp2InfoString(viewGroup.getContext(), mAnswerList.get(i).publishTime));
        holder.tvListItemDate.setVisibility(View.VISIBLE);
        holder.tvListItemContent.setText(EmojiUtil.handleEmoj(viewGroup.getContext(), mAnswerList.get(i).content));

        // Login is checked first, so the userId comparison runs only for a logged-in user.
        // Example: if the logged-in userId is 42 and the answer's userId is 42, delete shows and
        // reply is hidden; any other answer shows reply instead. Both views are set in each branch
        // because a recycled row may carry the opposite state.
        if (UserManager.isUserLogin() && mAnswerList.get(i).userId == UserManager.user.userId) {
            holder.tvListItemReply.setVisibility(View.GONE);
            holder.tvListItemDelete.setVisibility(View.VISIBLE);
        } else {
            holder.tvListItemReply.setVisibility(View.VISIBLE);
            holder.tvListItemDelete.setVisibility(View.GONE);
        }

        holder.tvListItemReply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Anonymous users are sent to login. Otherwise the target's id and display name
                // are saved into the fields before the input screen opens, so the reply getters
                // report this answer afterwards.
                if (!UserManager.isUserLogin()) {
                    UIHelper.toLogin(act);
                }else {
                    replyUser = new User();
                    replyCommentID = mAnswerList.get(i).answerId;
                    replyUser.nickName = TextUtils.isEmpty(mAnswerList.get(i).nickName) ? mAnswerList.get(i).userName : mAnswerList.get(i).nickName;
                    UIHelper.toInput(act, InputActivity.ACTION_QUESTION, InputActivity.ACTION2_REPLY, replyCommentID, replyUser.nickName, false);
                }
            }
        });

        holder.tvListItemDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Login and ownership are tested again when the button is tapped, not only when
                // the row is bound, since login state may change in between.
                if (!UserManager.isUserLogin()) {
                    UIHelper.toLogin(act);
                }else if (UserManager.isUserLogin() && mAnswerList.get(i).userId == UserManager.user.userId) {
                    AlertDialog.Builder build = new AlertDialog.Builder(act);
                    build.setTitle(R.string.app_delete);
                    build.setMessage(R.string.app_sure_you_want_to_delete);
                    build.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int j) {
                            // The answer is read when OK is tapped and kept as an object. On
                            // success it is removed by object rather than by index, so the entry
                            // that was requested is the one removed even if positions shift while
                            // the request runs.
                            final Answer deletedAnswer = mAnswerList.get(i);
                            new DeleteQuestionAnswerReq(act, UserManager.user.token, deletedAnswer.answerId)
                                    .execute(new Request.RequestCallback<Object>() {
                                        @Override
                                        public void onSuccess(Object result) {
                                            //删除回复
                                            mAnswerList.remove(deletedAnswer);

                                            ToastUtils.showToast(act, R.string.app_success_delete);

                                            // The refresh after removal shrinks the list by one
                                            // row. On error the list stays unchanged and only a
                                            // toast is shown.
                                            notifyDataSetChanged();
                                        }

                                        @Override
                                        public void onError(Throwable ex, boolean isOnCallback) {
                                            ToastUtils.showToast(act, R.string.app_fail_delete);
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
                    // A null listener lets Cancel simply close the dialog.
                    build.setNegativeButton(R.string.cancel, null);
                    build.show();
                }else {
                    act.finish();
                }
            }
        });

        //查看被引用内容
        final String content = mAnswerList.get(i).title;
        // Both quote views are made visible on every bind, whatever the content. A null or empty
        // title counts as deleted: the text shows the deleted message, and tapping the quote shows
        // a toast instead of opening anything.
        holder.layoutListItemQuote.setVisibility(View.VISIBLE);
        holder.tvListItemQuoteContent.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(content)) {
            holder.tvListItemQuoteContent.setText(EmojiUtil.handleEmoj(viewGroup.getContext(), content));
        } else {
            holder.tvListItemQuoteContent.setText(R.string.app_this_into_is_deleted);
        }
        holder.layoutListItemQuote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showToast(act, R.string.app_this_content_is_deleted);
                }else {
                    // Opens the answer's question as an Item of TYPE_QUESTION, using the
                    // questionId of the row bound at this position.
                    UIHelper.toItem(act, new Item(mAnswerList.get(i).questionId, Item.TYPE_QUESTION));
                }
            }
        });

        return view;
    }


    /**
     * Returns the reply target stored by the last reply tap, or null if none has happened yet.
     */
    @Override
    public User getReplyUser() {
        return replyUser;
    }

    @Override
    public int getReplyCommentID() {
        return replyCommentID;
    }

}
