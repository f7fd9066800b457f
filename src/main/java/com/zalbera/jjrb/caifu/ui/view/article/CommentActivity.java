/*
 * Shows a paged, pull-to-refresh list of the comments on one item whose kind comes from the "type"
 * extra: article comments, group post comments or question answers, with answers copied into
 * Comment rows. onCreate reads the extras, initView sets up the title and list, and loadData sends
 * the list request for that type using the commentId cursor. commentCallback or answerCallback
 * then replaces or extends mCommentList and moves the cursor forward. Writing, replying, reporting
 * and deleting go through InputActivity, the report dialog and the delete requests. Each change to
 * commentTimes is shown in the title and handed back to the caller as "count".
 */
package com.zalbera.jjrb.caifu.ui.view.article;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.data.entity.Answer;
import com.zalbera.jjrb.caifu.data.entity.Comment;
import com.zalbera.jjrb.caifu.data.entity.User;
import com.zalbera.jjrb.caifu.data.io.Request;
import com.zalbera.jjrb.caifu.data.io.article.DeleteArticleCommentReq;
import com.zalbera.jjrb.caifu.data.io.article.GetArticleCommentListReq;
import com.zalbera.jjrb.caifu.data.io.common.ReportReq;
import com.zalbera.jjrb.caifu.data.io.group.DeleteGroupPostCommentReq;
import com.zalbera.jjrb.caifu.data.io.group.GetGroupPostCommentListReq;
import com.zalbera.jjrb.caifu.data.io.question.DeleteQuestionAnswerReq;
import com.zalbera.jjrb.caifu.data.io.question.GetAnswerListReq;
import com.zalbera.jjrb.caifu.ui.UIHelper;
import com.zalbera.jjrb.caifu.ui.base.BaseActivity;
import com.zalbera.jjrb.caifu.ui.view.CustomDialogBuilder;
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
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * Lists the comments of an article (ACTION_ARTICLE), the comments of a group post (ACTION_POST)
 * or the answers to a question (ACTION_QUESTION). All three are held as Comment rows and paged
 * with a commentId cursor.
 */
@ContentView(R.layout.activity_comment)
public class CommentActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2, InputActivity.OnSendListener {

	@ViewInject(R.id.tvCommentTitle)
	TextView tvCommentTitle;

	@ViewInject(R.id.editCommentText)
	EditText editCommentText;

	@ViewInject(R.id.publtorefreshlistCommentLayout)
	PullToRefreshListView publtorefreshlistCommentLayout;

	/**
	 * Adapter over mCommentList; the callbacks change that list and then call notifyDataSetChanged
	 * on this adapter.
	 */
	CommentListAdatpter mCommentListAdatpter;

	/**
	 * Rows shared by the adapter and both request callbacks; answers are stored here as Comment
	 * objects too.
	 */
	ArrayList<Comment> mCommentList;

	/**
	 * Id of the article, post or question whose list is shown; it defaults to 0 when the extra is
	 * missing.
	 */
	int id;
	/**
	 * One of InputActivity's ACTION_ARTICLE, ACTION_POST or ACTION_QUESTION; it chooses the list,
	 * report and delete requests.
	 */
	int type;
	/**
	 * Count shown in the title; it goes up by one after a send succeeds and down by one after a
	 * delete succeeds.
	 */
	int commentTimes;
	/**
	 * Paging cursor where 0 means the first page; after each non-empty page it holds the last
	 * row's commentId, so a page ending with commentId 41 makes the next pull-up ask from 41.
	 */
	int commentId = 0;
	/**
	 * Set when a reply is tapped, together with replyUser, just before InputActivity is opened in
	 * reply mode.
	 */
	int replyCommentID;
	/**
	 * String resource whose format placeholder takes commentTimes; every title update reuses it.
	 */
	int appbarTitle;
	User replyUser;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		id = getIntent().getIntExtra("id", 0);
		commentTimes = getIntent().getIntExtra("commentTimes", 0);
		type = getIntent().getIntExtra("type", 0);
		initView();
		loadData();
	}

	private void initView() {
		// Only answers (ACTION_QUESTION) get their own title and input hint; every other type uses
		// the comment strings.
		if (type == InputActivity.ACTION_QUESTION) {
			appbarTitle = R.string.app__answer2;
			editCommentText.setHint(R.string.app_answer_input_hint);
		} else {
			appbarTitle = R.string.app__comment2;
		}
		// With commentTimes 3, the chosen string's placeholder is filled with 3.
		tvCommentTitle.setText(String.format(getString(appbarTitle), commentTimes));

		mCommentList = new ArrayList<Comment>();
		mCommentListAdatpter = new CommentListAdatpter();
		publtorefreshlistCommentLayout.setAdapter(mCommentListAdatpter);
		// BOTH lets a pull-down reload the first page and a pull-up fetch the next page.
		publtorefreshlistCommentLayout.setMode(PullToRefreshBase.Mode.BOTH);
		publtorefreshlistCommentLayout.setOnRefreshListener(this);

		// Not focusable, so a tap runs the click listener and opens InputActivity instead of the
		// soft keyboard.
		editCommentText.setFocusable(false);
		editCommentText.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				UIHelper.toInput(CommentActivity.this, type, InputActivity.ACTION2_COMMENT, id);
			}
		});
		// Registers this activity with InputActivity so that onSuccess runs after a send;
		// onDestroy removes it again.
		InputActivity.setOnSendListener(this);

	}

	/**
	 * Same result as onBackPressed: the current count goes back to the caller in the "count"
	 * extra.
	 */
	@Event(R.id.btnCommentBack)
	private void onBack(View v) {
		Intent intent = new Intent();
		intent.putExtra("count", commentTimes);
		setResult(RESULT_OK, intent);
		finish();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		// Unregisters before destruction so InputActivity no longer holds or calls this finished
		// activity.
		InputActivity.removeOnSendListener(this);
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		Intent intent = new Intent();
		intent.putExtra("count", commentTimes);
		setResult(RESULT_OK, intent);
		super.onBackPressed();
	}

	/**
	 * Pages hold 10 rows and start after the commentId cursor; the post and answer requests call
	 * setShowServerMsg(false), and the article request does not.
	 */
	private void loadData() {
		// ACTION_ARTICLE: article comments, ACTION_POST: group post comments, ACTION_QUESTION:
		// question answers
		switch (type) {
			case InputActivity.ACTION_ARTICLE:
				new GetArticleCommentListReq(this, id, commentId, 10).execute(commentCallback);
				break;
			case InputActivity.ACTION_POST:
				new GetGroupPostCommentListReq(this, id, commentId, 10).setShowServerMsg(false)
						.execute(commentCallback);
				break;
			case InputActivity.ACTION_QUESTION:
				new GetAnswerListReq(this, id, commentId, 10).setShowServerMsg(false)
						.execute(answerCallback);
			default:
				break;
		}
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase refreshView) {
		// A zero cursor makes the callback clear the old rows before adding the new first page.
		commentId = 0;
		loadData();
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase refreshView) {
		// Keeps the cursor, so the request continues after the last row already shown.
		loadData();
	}

	@Event(R.id.liPostCommentInputLayout)
	private void replyInput(View v) {
		// Logged-out users go to login, and logged-in users open InputActivity in comment mode for
		// this item.
		if (!UserManager.isUserLogin()) {
			UIHelper.toLogin(this);
		} else {
			UIHelper.toInput(this, type, InputActivity.ACTION2_COMMENT, id);
		}
	}

	@Override
	public void onSuccess() {
		// Shows the refresh indicator and reloads from the first page (this pull-to-refresh
		// version's setRefreshing calls no listener). The pre-increment updates the field before
		// the title is formatted.
		publtorefreshlistCommentLayout.setRefreshing();
		onPullDownToRefresh(publtorefreshlistCommentLayout);
		tvCommentTitle.setText(String.format(getString(appbarTitle), ++commentTimes));
	}

	@Override
	public void onCancel() {

	}

	@Override
	public void onError() {

	}

	/**
	 * Binds each Comment to a ListItem1ViewHolder and wires the user, reply, report and delete
	 * actions for that row.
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
		public View getView(final int i, View view, ViewGroup viewGroup) {
			ListItem1ViewHolder holder;
			// A new view is inflated and injected only once, and recycled views reuse the holder
			// stored in their tag.
			if (view == null) {
				holder = new ListItem1ViewHolder();
				view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_list_item_1, null);
				x.view().inject(holder, view);
				view.setTag(holder);
			} else {
				holder = (ListItem1ViewHolder) view.getTag();
			}

			// Shows nickName, or userName when the nickname is null or empty.
			holder.tvListItemUsername.setText(TextUtils.isEmpty(mCommentList.get(i).nickName) ? mCommentList.get(i).userName
					: mCommentList.get(i).nickName);
			holder.tvListItemDate.setText(FormatUtils.timestamp2String(mCommentList.get(i).dateline, FormatUtils.SDF_TIME));
			holder.tvListItemDate.setVisibility(View.VISIBLE);

			holder.tvListItemContent.setText(EmojiUtil.handleEmoj(
					CommentActivity.this,
					mCommentList.get(i).commentBody));

			// Listeners are set again on each bind, so a recycled view acts on its current
			// position i and not on an earlier one.
			holder.imgListItemUserHead.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					UIHelper.toUser(CommentActivity.this, mCommentList.get(i).userId);
				}
			});

			holder.tvListItemUsername.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					UIHelper.toUser(CommentActivity.this, mCommentList.get(i).userId);
				}
			});

			x.image().bind(holder.imgListItemUserHead, mCommentList.get(i).thumbHead,
					new ImageOptions.Builder().setFailureDrawableId(R.drawable.default_image_circular)
							.setLoadingDrawableId(R.drawable.default_image_circular).setCircular(true).build());

			// The logged-in user's own rows show only Delete; all other rows, and every row when
			// logged out, show Reply and Report.
			if (UserManager.isUserLogin() && mCommentList.get(i).userId == UserManager.user.userId) {
				holder.tvListItemReply.setVisibility(View.GONE);
				holder.tvListItemAlert.setVisibility(View.GONE);
				holder.tvListItemDelete.setVisibility(View.VISIBLE);
			} else {
				holder.tvListItemReply.setVisibility(View.VISIBLE);
				holder.tvListItemAlert.setVisibility(View.VISIBLE);
				holder.tvListItemDelete.setVisibility(View.GONE);
			}


			// Final copy so the reply listener can read the name shown in this holder.
			final ListItem1ViewHolder holder1 = holder;
			holder.tvListItemReply.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					if (!UserManager.isUserLogin()) {
						UIHelper.toLogin(CommentActivity.this);
					} else {
						// The reply target's name is taken from the displayed text, which is the
						// nickname or the userName fallback.
						replyUser = new User();
						replyCommentID = mCommentList.get(i).commentId;
						replyUser.nickName = holder1.tvListItemUsername.getText().toString();
						UIHelper.toInput(CommentActivity.this, type, InputActivity.ACTION2_REPLY, replyCommentID,
								replyUser.nickName, false);
					}
				}
			});

			holder.tvListItemAlert.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (!UserManager.isUserLogin()) {
						UIHelper.toLogin(CommentActivity.this);
					} else {
						// Report category by list type: ACTION_ARTICLE→CATEGORY_ARTICLE_COMMENT,
						// ACTION_POST→CATEGORY_POST_COMMENT, ACTION_QUESTION→CATEGORY_QUESTION_COMMENT.
						// Any other type keeps CATEGORY_ARTICLE_COMMENT.
						int reportCategory = ReportReq.CATEGORY_ARTICLE_COMMENT;
						switch (type) {
							case InputActivity.ACTION_ARTICLE:
								reportCategory = ReportReq.CATEGORY_ARTICLE_COMMENT;
								break;
							case InputActivity.ACTION_POST:
								reportCategory = ReportReq.CATEGORY_POST_COMMENT;
								break;
							case InputActivity.ACTION_QUESTION:
								reportCategory = ReportReq.CATEGORY_QUESTION_COMMENT;
								break;
						}
						// Opens the report dialog for this row's commentId under the category
						// chosen above.
						CustomDialogBuilder.showReportDialog(CommentActivity.this, mCommentList.get(i).commentId,
								reportCategory);
					}
				}
			});

			holder.tvListItemDelete.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The ownership test is done again at click time before the confirm dialog is
					// shown.
					if (!UserManager.isUserLogin()) {
						UIHelper.toLogin(CommentActivity.this);
					} else if (UserManager.isUserLogin() && mCommentList.get(i).userId == UserManager.user.userId) {
						AlertDialog.Builder builder = new AlertDialog.Builder(CommentActivity.this);
						builder.setTitle(R.string.app_delete);
						builder.setMessage(R.string.app_sure_you_want_to_delete);
						builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {

								// Captured when OK is pressed, so the success callback removes
								// this object and not whatever row is at index i when the response
								// arrives.
								final Comment deletedComment = mCommentList.get(i);
								Request.RequestCallback<Object> deleteCallback = new Request.RequestCallback<Object>() {
									@Override
									public void onSuccess(Object result) {
										// Removes the row confirmed for deletion, then decrements the
										// title count before refreshing the list.
										mCommentList.remove(deletedComment);
										tvCommentTitle.setText(String.format(getString(appbarTitle), --commentTimes));
										mCommentListAdatpter.notifyDataSetChanged();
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
								// The delete request matches the list type and uses the user's
								// token; for any other type nothing is sent.
								switch (type) {
									case InputActivity.ACTION_ARTICLE:
										new DeleteArticleCommentReq(CommentActivity.this, UserManager.user.token,
												mCommentList.get(i).commentId).execute(deleteCallback);
										break;
									case InputActivity.ACTION_POST:
										new DeleteGroupPostCommentReq(CommentActivity.this, UserManager.user.token,
												mCommentList.get(i).commentId).execute(deleteCallback);
										break;
									case InputActivity.ACTION_QUESTION:
										new DeleteQuestionAnswerReq(CommentActivity.this, UserManager.user.token,
												mCommentList.get(i).commentId).execute(deleteCallback);
										break;
								}
							}
						});
						builder.setNegativeButton(R.string.cancel, null);
						builder.show();
					} else {
						finish();
					}
				}
			});
			return view;
		}
	}


	/**
	 * Handles article and post comment pages; onFinished ends the refresh indicator whether the
	 * request succeeded or not.
	 */
	Request.RequestCallback<ArrayList<Comment>> commentCallback = new Request.RequestCallback<ArrayList<Comment>>() {

		@Override
		public void onSuccess(ArrayList<Comment> result) {
			if (result != null && result.size() > 0) {
				// The cursor is read when the response arrives, so a pull-down that reset it to 0
				// replaces the list instead of appending to it.
				if (commentId == 0) {
					mCommentList.clear();
				}
				mCommentList.addAll(result);
				// Moves the cursor to the newest last row, and the next pull-up continues from
				// there.
				commentId = mCommentList.get(mCommentList.size() - 1).commentId;
				mCommentListAdatpter.notifyDataSetChanged();
			} else if (publtorefreshlistCommentLayout.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_END) {
				ToastUtils.showToast(CommentActivity.this, R.string.no_more);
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
			publtorefreshlistCommentLayout.onRefreshComplete();
		}
	};

	/**
	 * Same paging as commentCallback, except that each Answer is first copied into a Comment.
	 */
	Request.RequestCallback<ArrayList<Answer>> answerCallback = new Request.RequestCallback<ArrayList<Answer>>() {

		@Override
		public void onSuccess(ArrayList<Answer> result) {
			if (result != null && result.size() > 0) {
				if (commentId == 0) {
					mCommentList.clear();
				}
				for (Answer answer : result) {
					Comment comment = new Comment();
					comment.userId = answer.userId;
					comment.userName = answer.userName;
					comment.nickName = answer.nickName;
					comment.thumbHead = answer.thumbHead;
					comment.userHead = answer.userHead;
					// answerId becomes commentId, so the cursor, reply, report and
					// DeleteQuestionAnswerReq all work with the answer's id.
					comment.commentId = answer.answerId;
					comment.commentBody = answer.content;
					comment.dateline = answer.publishTime;
					comment.title = answer.title;
					mCommentList.add(comment);
				}
				commentId = mCommentList.get(mCommentList.size() - 1).commentId;
				mCommentListAdatpter.notifyDataSetChanged();
			} else if (publtorefreshlistCommentLayout.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_END) {
				ToastUtils.showToast(CommentActivity.this, R.string.no_more);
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
			publtorefreshlistCommentLayout.onRefreshComplete();
		}
	};
}
