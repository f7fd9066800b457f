/*
 * Shows a paged, pull-to-refresh list of comments for the current UserManager user, either
 * received or sent depending on type, within one category chosen by commentType (0 to 3). The
 * first load in onViewCreated and each pull-down start from endID 0, while a pull-up passes endID,
 * the commentId of the last loaded comment, as the cursor. Every request reports to the one shared
 * callback, which replaces the list on a pull from the start, appends to it otherwise, and toggles
 * the empty view once the request finishes. Each row lets the user open the author's profile,
 * delete their own comment after confirming, or reply to someone else's. Tapping a row opens the
 * item the comment belongs to.
 */
package com.zalbera.jjrb.caifu.ui.view.user;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.data.entity.Comment;
import com.zalbera.jjrb.caifu.data.entity.Item;
import com.zalbera.jjrb.caifu.data.entity.User;
import com.zalbera.jjrb.caifu.data.io.Request;
import com.zalbera.jjrb.caifu.data.io.article.DeleteArticleCommentReq;
import com.zalbera.jjrb.caifu.data.io.content.DeleteContentCommentReq;
import com.zalbera.jjrb.caifu.data.io.group.DeleteGroupPostCommentReq;
import com.zalbera.jjrb.caifu.data.io.question.DeleteQuestionAnswerReq;
import com.zalbera.jjrb.caifu.data.io.user.GetRecivedCommentListReq;
import com.zalbera.jjrb.caifu.data.io.user.GetSendCommentListReq;
import com.zalbera.jjrb.caifu.ui.UIHelper;
import com.zalbera.jjrb.caifu.ui.base.BaseFragment;
import com.zalbera.jjrb.caifu.ui.view.common.InputActivity;
import com.zalbera.jjrb.caifu.ui.viewholder.ListItem1ViewHolder;
import com.zalbera.jjrb.caifu.utils.EmojiUtil;
import com.zalbera.jjrb.caifu.utils.FormatUtils;
import com.zalbera.jjrb.caifu.utils.ToastUtils;
import com.zalbera.jjrb.caifu.utils.UserManager;

import java.util.ArrayList;

import org.xutils.common.Callback;
import org.xutils.image.ImageOptions;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@ContentView(R.layout.fragment_my_comment_list)
public class MyCommentListFragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener2, AdapterView.OnItemClickListener {

    @ViewInject(R.id.listMyCommentListView)
    PullToRefreshListView listMyCommentListView;
    @ViewInject(R.id.editReplyText)
    EditText editReplyText;
    @ViewInject(R.id.layoutReplyEditBottom)
    View layoutReplyEditBottom;
    /**
     * Shown by the shared callback's onFinished whenever mCommentList is empty after a request.
     */
    @ViewInject(R.id.layoutMyCommentListNoInfoView)
    View layoutMyCommentListNoInfoView;
    @ViewInject(R.id.tvNoInfoLabel)
    TextView tvNoInfoLabel;

    CommentListAdapter mAdapter;

    /**
     * Single backing list read by the adapter, the item click handler and the row listeners. Any
     * change to it must be followed by notifyDataSetChanged for the rows to update.
     */
    ArrayList<Comment> mCommentList;

    /**
     * Paging cursor: the commentId of the last comment in mCommentList, where 0 asks for the first
     * page. loadData passes it as the fifth request argument.
     */
    int endID;

    /**
     * Compared with R.id.recived and R.id.send in loadData, and any other value sends no request.
     * Android resource ids are never 0, so the no-arg constructor's default loads nothing.
     */
    int type;
    /**
     * Category selector used throughout: it picks the quote field (contentBody for 0, title
     * otherwise), the Item type, the delete request and the reply input action.
     */
    int commentType;

    /**
     * Set by a row's reply click just before publishReply reads replyCommentID and
     * replyUser.nickName.
     */
    User replyUser;
    int replyCommentID;

    public MyCommentListFragment() {
    }

    /**
     * Both values live only in fields rather than in fragment arguments, so an instance built
     * through the no-arg constructor has type and commentType at 0.
     */
    @SuppressLint({"NewApi", "ValidFragment"})
    public MyCommentListFragment(int type, int commentType) {
        this.type = type;
        this.commentType = commentType;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mCommentList = new ArrayList<>();
        mAdapter = new CommentListAdapter();
        // Enables both pull directions. The callback tells a reload from a next-page load by
        // reading getCurrentMode.
        listMyCommentListView.setMode(PullToRefreshBase.Mode.BOTH);
        listMyCommentListView.setOnItemClickListener(this);
        listMyCommentListView.setOnRefreshListener(this);
        listMyCommentListView.setAdapter(mAdapter);
        // Fills the app_no__info format string with the app_comment text for the empty view.
        tvNoInfoLabel.setText(String.format(getString(R.string.app_no__info), getString(R.string.app_comment)));
        endID = 0;
        loadData();
    }

    /**
     * Shared by every loadData call and kept as a field, so the initial load, pull-downs and
     * pull-ups all update the list the same way.
     */
    Request.RequestCallback callback = new Request.RequestCallback<ArrayList<Comment>>() {
        @Override
        public void onSuccess(ArrayList<Comment> result) {
            if (result != null && result.size() > 0) {
                // A pull from the start means a fresh first page, so old rows are dropped. Any
                // other mode appends the result after the existing rows.
                if (listMyCommentListView.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_START) {
                    mCommentList.clear();
                }
                mCommentList.addAll(result);
                // Advances the cursor. For example, if the last appended comment has commentId 57,
                // the next pull-up requests with endID 57.
                endID = mCommentList.get(mCommentList.size() - 1).commentId;
                mAdapter.notifyDataSetChanged();
            } else {
                // An empty or null result leaves the list untouched. The toast appears only when
                // the fragment is visible and the user pulled up for more.
                if (getUserVisibleHint() && listMyCommentListView.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_END) {
                    ToastUtils.showToast(getActivity(), R.string.no_more);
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
            // Recomputes the cursor after errors and cancellations too. With an empty list endID
            // keeps its current value, which is 0 after a pull-down.
            if (!mCommentList.isEmpty()) endID = mCommentList.get(mCommentList.size() - 1).commentId;
            // Hides the pull-to-refresh header or footer whatever the outcome of the request.
            listMyCommentListView.onRefreshComplete();
            if (mCommentList.size() == 0) {
                layoutMyCommentListNoInfoView.setVisibility(View.VISIBLE);
            } else {
                layoutMyCommentListNoInfoView.setVisibility(View.GONE);
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
    }

    private void loadData() {
        // Requests a page of 10. The last argument is always 0 here, and the user fields of
        // UserManager.user are read without a login check.
        if (type == R.id.recived) {
            new GetRecivedCommentListReq(getActivity(), UserManager.user.token, commentType, UserManager.user.userId, endID, 10, 0).execute(callback);
        } else if (type == R.id.send) {
            new GetSendCommentListReq(getActivity(), UserManager.user.token, commentType, UserManager.user.userId, endID, 10, 0).execute(callback);
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // Resetting the cursor makes the request start from the first page. The old rows are
        // cleared only if the response is non-empty.
        endID = 0;
        loadData();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // Continues from the current endID without resetting it.
        loadData();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        String content;
        if (commentType == 0) {
            // id comes from the adapter's getItemId, which returns the adapter position. It
            // therefore indexes mCommentList directly even when list header rows shift position.
            // An empty quoted text means the target was deleted, so a toast replaces navigation.
            content = mCommentList.get((int) id).contentBody;
        } else {
            content = mCommentList.get((int) id).title;
        }
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showToast(getActivity(), R.string.app_this_into_is_deleted);
        } else {
        Item item = new Item();
        // The Item's itemId is the commented target's contentId, not the comment's own id.
        item.itemId = mCommentList.get((int) id).contentId;
        // Maps commentType to Item.type (0→TYPE_CONTENT, 1→TYPE_ARTICLE, 2→TYPE_QUESTION, 3→TYPE_POST).
        // Only articles carry contentType. Any other commentType leaves item.type at its default.
        switch (commentType) {
            case 0:
                item.type = Item.TYPE_CONTENT;
                break;
            case 1:
                item.type = Item.TYPE_ARTICLE;
                item.contentType = mCommentList.get((int) id).contentType;
                break;
            case 2:
                item.type = Item.TYPE_QUESTION;
                break;
            case 3:
                item.type = Item.TYPE_POST;
                break;
        }
        // Opens the target item. For a commentType outside 0 to 3, item.type keeps its default.
        UIHelper.toItem(getActivity(), item);
        }
    }

    /**
     * Renders each comment row from mCommentList using ListItem1ViewHolder and attaches per-row
     * click listeners that capture the row position.
     */
    class CommentListAdapter extends BaseAdapter {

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
            // Returns the position itself, which is what onItemClick relies on when it uses id as
            // a list index.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ListItem1ViewHolder mHolder;
            // Inflates and injects a new holder only for a fresh view. Recycled views reuse the
            // holder stored in their tag, so every field is set again below.
            if (convertView == null) {
                mHolder = new ListItem1ViewHolder();
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_list_item_1, null);
                x.view().inject(mHolder, convertView);
                convertView.setTag(mHolder);
            } else {
                mHolder = (ListItem1ViewHolder) convertView.getTag();
            }
            // Prefers thumbHead and falls back to userHead when it is empty, loaded as a circle
            // with the same placeholder for loading and failure.
            x.image().bind(mHolder.imgListItemUserHead, TextUtils.isEmpty(mCommentList.get(position).thumbHead) ? mCommentList.get(position).userHead : mCommentList.get(position).thumbHead, new ImageOptions.Builder().setFailureDrawableId(R.drawable.default_image_circular).setLoadingDrawableId(R.drawable.default_image_circular).setCircular(true).build());
            // Shows nickName, or userName when nickName is empty. The reply handler later reads
            // this displayed text back as the reply target's name.
            mHolder.tvListItemUsername.setText(TextUtils.isEmpty(mCommentList.get(position).nickName) ? mCommentList.get(position).userName : mCommentList.get(position).nickName);
            mHolder.imgListItemUserHead.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UIHelper.toUser(getActivity(), mCommentList.get(position).userId);
                }
            });
            mHolder.tvListItemUsername.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UIHelper.toUser(getActivity(), mCommentList.get(position).userId);
                }
            });
            // The date is set visible on every bind because the row view may be recycled.
            mHolder.tvListItemDate.setText(FormatUtils.timestamp2InfoString(parent.getContext(), mCommentList.get(position).dateline));
            mHolder.tvListItemDate.setVisibility(View.VISIBLE);

            // The delete and reply conditions are exact opposites, so each row shows exactly one
            // of the two actions: delete for the user's own comments, reply for others'.
            if (mCommentList.get(position).userId == UserManager.user.userId) {
                mHolder.tvListItemDelete.setVisibility(View.VISIBLE);
                mHolder.tvListItemDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Re-checks login and ownership at click time, since both were only
                        // checked when the row was bound.
                        if (!UserManager.isUserLogin()) {
                            UIHelper.toLogin(getActivity());
                        } else if (UserManager.isUserLogin() && (mCommentList.get(position).userId == UserManager.user.userId)) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                            builder.setTitle(R.string.app_delete);
                            builder.setMessage(R.string.app_sure_you_want_to_delete);
                            builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Captures the comment object at confirmation so onSuccess
                                    // removes that object rather than whatever sits at the index
                                    // by then.
                                    final Comment deletedComment = mCommentList.get(position);
                                    Request.RequestCallback<Object> callback = new Request.RequestCallback<Object>() {
                                        @Override
                                        public void onSuccess(Object result) {
                                            mCommentList.remove(deletedComment);
                                            ToastUtils.showToast(getActivity(), R.string.app_success_delete);
                                            // This is the adapter's own notifyDataSetChanged. The
                                            // empty view toggle in the shared callback is not run
                                            // here.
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
                                    };
                                    // Chooses the delete request that matches the category,
                                    // sending the comment's commentId. Any other commentType sends
                                    // nothing.
                                    switch (commentType) {
                                        case 0:
                                            new DeleteContentCommentReq(getActivity(), UserManager.user.token, mCommentList.get(position).commentId).execute(callback);
                                            break;
                                        case 1:
                                            new DeleteArticleCommentReq(getActivity(), UserManager.user.token, mCommentList.get(position).commentId).execute(callback);
                                            break;
                                        case 2:
                                            new DeleteQuestionAnswerReq(getActivity(), UserManager.user.token, mCommentList.get(position).commentId).execute(callback);
                                            break;
                                        case 3:
                                            new DeleteGroupPostCommentReq(getActivity(), UserManager.user.token, mCommentList.get(position).commentId).execute(callback);
                                            break;

                                    }
                                }
                            });
                            // A null listener means Cancel just dismisses the dialog.
                            builder.setNegativeButton(R.string.cancel, null);
                            builder.show();
                        } else {
                            getActivity().finish();
                        }
                    }
                });
            } else {
                mHolder.tvListItemDelete.setVisibility(View.GONE);
            }

            if (mCommentList.get(position).userId != UserManager.user.userId) {
                mHolder.tvListItemReply.setVisibility(View.VISIBLE);
                // Copied into a final local so the anonymous listener can read the row's displayed
                // username.
                final ListItem1ViewHolder holder = mHolder;
                mHolder.tvListItemReply.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!UserManager.isUserLogin()) {
                            UIHelper.toLogin(getActivity());
                        } else {
                            replyUser = new User();
                            // Stores the target comment in fields because publishReply takes no
                            // parameters and reads them from there.
                            replyCommentID = mCommentList.get(position).commentId;
                            replyUser.nickName = holder.tvListItemUsername.getText().toString();
                            publishReply();
                        }
                    }
                });
            } else {
                mHolder.tvListItemReply.setVisibility(View.GONE);
            }
            // The comment body goes through EmojiUtil.handleEmoj before display.
            mHolder.tvListItemContent.setText(EmojiUtil.handleEmoj(getActivity(), mCommentList.get(position).commentBody));

            // Picks the quoted text with the same rule as onItemClick. The quote area is always
            // shown, with a "deleted" label when the text is empty.
            String content;
            if (commentType == 0) {
                content = mCommentList.get(position).contentBody;
            } else {
                content = mCommentList.get(position).title;
            }
            mHolder.layoutListItemQuote.setVisibility(View.VISIBLE);
            mHolder.tvListItemQuoteContent.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(content)) {
                mHolder.tvListItemQuoteContent.setText(EmojiUtil.handleEmoj(getActivity(), content));
            } else {
                mHolder.tvListItemQuoteContent.setText(R.string.app_this_into_is_deleted);
            }
            return convertView;
        }
    }

    /**
     * Opens the input screen in reply mode for replyCommentID, prefilled with the reply target's
     * displayed name. It does nothing for a commentType outside 0 to 3.
     */
    private void publishReply() {
        // The first argument does not follow commentType order: 0→ACTION_CONTENT, 1→ACTION_ARTICLE,
        // 2→ACTION_QUESTION, 3→ACTION_POST.
        switch (commentType) {
            case 0:
                UIHelper.toInput(getActivity(), InputActivity.ACTION_CONTENT, InputActivity.ACTION2_REPLY, replyCommentID, replyUser.nickName, false);
                break;
            case 1:
                UIHelper.toInput(getActivity(), InputActivity.ACTION_ARTICLE, InputActivity.ACTION2_REPLY, replyCommentID, replyUser.nickName, false);
                break;
            case 2:
                UIHelper.toInput(getActivity(), InputActivity.ACTION_QUESTION, InputActivity.ACTION2_REPLY, replyCommentID, replyUser.nickName, false);
                break;
            case 3:
                UIHelper.toInput(getActivity(), InputActivity.ACTION_POST, InputActivity.ACTION2_REPLY, replyCommentID, replyUser.nickName, false);
                break;
        }
    }
}
