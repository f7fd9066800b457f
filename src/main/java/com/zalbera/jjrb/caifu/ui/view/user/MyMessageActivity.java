/*
 * Lists the user's message conversations in a pull-to-refresh list, paged ten at a time with
 * endID, the messageId of the last loaded entry, as the cursor. onCreate makes the first load,
 * pull-down resets the cursor and replaces the list, and pull-up appends. Tapping a row opens the
 * conversation with that sender, and long-pressing deletes that contact after a confirmation
 * dialog. A row's all-messages label selects its userId as the reply target and shows the reply
 * bar. reply publishes the typed text and then reloads the list from the start.
 */
package com.zalbera.jjrb.caifu.ui.view.user;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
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
import com.zalbera.jjrb.caifu.data.entity.Message;
import com.zalbera.jjrb.caifu.data.io.Request;
import com.zalbera.jjrb.caifu.data.io.user.DeleteMessageContactReq;
import com.zalbera.jjrb.caifu.data.io.user.GetMyMessageListReq;
import com.zalbera.jjrb.caifu.data.io.user.PublishMessageReq;
import com.zalbera.jjrb.caifu.ui.UIHelper;
import com.zalbera.jjrb.caifu.ui.base.BaseActivity;
import com.zalbera.jjrb.caifu.ui.viewholder.ListItem1ViewHolder;
import com.zalbera.jjrb.caifu.utils.DeviceUtils;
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

@ContentView(R.layout.activity_my_message)
public class MyMessageActivity extends BaseActivity
        implements AdapterView.OnItemLongClickListener, AdapterView.OnItemClickListener,
        PullToRefreshBase.OnRefreshListener2 {

    @ViewInject(R.id.listMyMessageView)
    PullToRefreshListView listMyMessageView;

    @ViewInject(R.id.tvNoInfoLabel)
    TextView tvNoInfoLabel;

    @ViewInject(R.id.layoutMyMessageNoInfoView)
    View layoutMyMessageNoInfoView;

    @ViewInject(R.id.layoutReplyEditBottom)
    View layoutReplyEditBottom;

    @ViewInject(R.id.editReplyText)
    EditText editReplyText;

    ArrayList<Message> mMessageList;
    ListAdapter mAdapter;
    /**
     * Paging cursor: 0 asks for the first page, otherwise it holds the messageId of the last entry
     * in mMessageList.
     */
    int endID;
    /**
     * Recipient of a reply. It is set when a row's all-messages label is tapped and read by reply.
     */
    int userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mMessageList = new ArrayList<Message>();
        mAdapter = new ListAdapter();
        listMyMessageView.setAdapter(mAdapter);
        listMyMessageView.setMode(PullToRefreshBase.Mode.BOTH);
        listMyMessageView.setOnItemClickListener(this);
        listMyMessageView.setOnRefreshListener(this);
        // The long-click listener is set on the inner ListView returned by getRefreshableView.
        listMyMessageView.getRefreshableView().setOnItemLongClickListener(this);
        tvNoInfoLabel.setText(String.format(getString(R.string.app_no__info),
                getString(R.string.app_message)));
        // The first page is loaded here while endID is still 0. Later loads come only from pulls
        // and from a sent reply.
        loadData();
    }

    private void loadData() {
        // Requests up to 10 messages positioned by endID, using the logged-in user's token.
        new GetMyMessageListReq(this, UserManager.user.token, endID, 10)
                .execute(new Request.RequestCallback<ArrayList<Message>>() {
                    // Set by onError so that onFinished can tell a failed load from an empty one.
                    // Each loadData builds a new callback, so the flag starts false for every
                    // request.
                    boolean failed;

                    @Override
                    public void onSuccess(ArrayList<Message> result) {
                        if (result != null && result.size() > 0) {
                            if (listMyMessageView.getCurrentMode()
                                    == PullToRefreshBase.Mode.PULL_FROM_START) {
                                // A pull-down replaces the shown entries with the first page.
                                // Other modes append the new page after the existing entries.
                                mMessageList.clear();
                            }
                            mMessageList.addAll(result);
                            endID = mMessageList.get(mMessageList.size() - 1).messageId;
                            mAdapter.notifyDataSetChanged();
                        } else {
                            // An empty or null page changes nothing in the list. The "no more"
                            // message appears only for a pull-up.
                            if (listMyMessageView.getCurrentMode()
                                    == PullToRefreshBase.Mode.PULL_FROM_END) {
                                ToastUtils.showToast(getApplicationContext(), R.string.no_more);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {
                        failed = true;
                    }

                    @Override
                    public void onCancelled(Callback.CancelledException cex) {

                    }

                    @Override
                    public void onFinished() {
                        // Runs after success or error: stops the refresh indicator and shows the
                        // empty view only when the load succeeded and no messages are loaded.
                        listMyMessageView.onRefreshComplete();
                        if (mMessageList.size() == 0 && !failed) {
                            layoutMyMessageNoInfoView.setVisibility(View.VISIBLE);
                        } else {
                            layoutMyMessageNoInfoView.setVisibility(View.GONE);
                        }
                        // Keeps the cursor on the last shown entry even after an error, so a later
                        // pull-up continues from what is on screen.
                        if (mMessageList.size() > 0) {
                            endID = mMessageList.get(mMessageList.size() - 1).messageId;
                        }
                    }
                });
    }

    /**
     * Bound to the title bar's left button, which closes this screen.
     */
    @Event(R.id.layoutLeftBtn)
    private void back(View view) {
        finish();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // id equals the position because the adapter's getItemId returns it, so it indexes
        // mMessageList. The conversation title falls back to userName when nickName is empty.
        Message mMessage = mMessageList.get((int) id);
        UIHelper.toMyMessageDetail(this, mMessage.userId,
                TextUtils.isEmpty(mMessage.nickName) ? mMessage.userName : mMessage.nickName);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // With the cursor reset, loadData fetches the first page, and the PULL_FROM_START mode
        // makes onSuccess replace the list.
        endID = 0;
        loadData();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        loadData();
    }

    /**
     * Bound by click to viewReplyCancel. It sends the reply bar's text to the contact stored in
     * userId.
     */
    @Event(R.id.viewReplyCancel)
    private void reply(View view) {
        String content = editReplyText.getText().toString().trim();
        // The text is trimmed first, so input made only of spaces counts as empty, shows a hint
        // and sends nothing.
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showToast(getApplicationContext(), R.string.content_not_empty);
        } else {
            // Publishes the trimmed text to the contact picked through a row's all-messages label,
            // using the logged-in user's token.
            new PublishMessageReq(this, UserManager.user.token, userId, content, 0L)
                    .execute(new Request.RequestCallback<Object>() {
                        @Override
                        public void onSuccess(Object result) {
                            // After a successful send, hide the reply bar, clear the text and
                            // toggle the keyboard. Then start a refresh so the list shows the new
                            // message (this pull-to-refresh version's setRefreshing calls no
                            // listener).
                            layoutReplyEditBottom.setVisibility(View.GONE);
                            editReplyText.setText("");
                            DeviceUtils.toggleKeyboard(MyMessageActivity.this);
                            listMyMessageView.setRefreshing(true);
                            onPullDownToRefresh(listMyMessageView);
                        }

                        // A failed send leaves the reply bar open with its text, so the user can
                        // try again.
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

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, final int position,
                                   final long id) {
        // Asks for confirmation first. The negative button has no listener, so it only dismisses
        // the dialog.
        new AlertDialog.Builder(this)
                .setTitle(R.string.app_delete_point)
                .setMessage(R.string.app_sure_you_want_delete_message)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Login is checked when the user confirms. Without a logged-in user the
                        // login screen opens and nothing is deleted.
                        if (!UserManager.isUserLogin()) {
                            UIHelper.toLogin(MyMessageActivity.this);
                        } else {
                            // The row's sender userId identifies the contact. It is captured as a
                            // final local so that the callback removes entries for the same
                            // contact that was sent, even if the list changes meanwhile.
                            final int contactId = mMessageList.get((int) id).userId;
                            new DeleteMessageContactReq(MyMessageActivity.this,
                                    UserManager.user.token,
                                    contactId)
                                    .execute(new Request.RequestCallback<Object>() {
                                        @Override
                                        public void onSuccess(Object result) {
                                            // The contact's entry is removed only after the server
                                            // confirms the delete. It is found by the userId that
                                            // was sent.
                                            for (int i = mMessageList.size() - 1; i >= 0; i--) {
                                                if (mMessageList.get(i).userId == contactId) {
                                                    // Walking from the end means that removing index i
                                                    // never shifts the indexes still to visit, so every
                                                    // entry of that contact goes. For example, matches
                                                    // at 2 and 3 are removed as 3, then 2.
                                                    mMessageList.remove(i);
                                                }
                                            }
                                            mAdapter.notifyDataSetChanged();
                                            ToastUtils.showToast(MyMessageActivity.this, R
                                                    .string.app_success_delete);
                                        }

                                        // A failed delete leaves the list unchanged and shows no
                                        // message.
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
                }).show();
        // Returning true consumes the long press, so the item click does not also open the
        // conversation.
        return true;
    }

    /**
     * List adapter that reads mMessageList directly. Each change to that list is followed by
     * notifyDataSetChanged.
     */
    class ListAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mMessageList.size();
        }

        @Override
        public Object getItem(int position) {
            return mMessageList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ListItem1ViewHolder holder;
            // A row is inflated, and its views are injected into a ListItem1ViewHolder, only when
            // there is no recycled view. Later binds reuse the holder kept in the view's tag.
            if (convertView == null) {
                holder = new ListItem1ViewHolder();
                convertView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.layout_list_item_1, null);
                x.view().inject(holder, convertView);
                convertView.setTag(holder);
            } else {
                holder = (ListItem1ViewHolder) convertView.getTag();
            }
            // The avatar uses thumbHead and falls back to userHead when it is empty. It is drawn
            // circular, with a circular default image while loading and on failure.
            x.image().bind(holder.imgListItemUserHead,
                    TextUtils.isEmpty(mMessageList.get(position).thumbHead) ? mMessageList
                            .get(position).userHead : mMessageList.get(position).thumbHead,
                    new ImageOptions.Builder()
                            .setFailureDrawableId(R.drawable.default_image_circular)
                            .setLoadingDrawableId(R.drawable.default_image_circular)
                            .setCircular(true)
                            .build());
            // The shown name is nickName, or userName when nickName is empty, matching the title
            // passed by onItemClick.
            holder.tvListItemUsername
                    .setText(TextUtils.isEmpty(mMessageList.get(position).nickName) ? mMessageList
                            .get(position).userName : mMessageList.get(position).nickName);
            // sendTime is formatted with FormatUtils.SDF_TIME, and the date view is made visible
            // because this shared row layout is also used elsewhere.
            holder.tvListItemDate.setText(FormatUtils.timestamp2String(mMessageList.get(position)
                    .sendTime, FormatUtils.SDF_TIME));
            holder.tvListItemDate.setVisibility(View.VISIBLE);
            holder.tvListItemContent.setText(mMessageList.get(position).messageBody);
            // Fills the all_message format string with the conversation's numOfMessage count.
            holder.tvListItemAllMessage.setText(String.format(getString(R.string.all_message),
                    mMessageList.get(position).numOfMessage));
            holder.tvListItemAllMessage.setVisibility(View.VISIBLE);
            // A new listener is set on every bind because recycled rows keep the old one. It
            // captures this position, so the reply goes to this row's userId.
            holder.tvListItemAllMessage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    userId = mMessageList.get(position).userId;
                    layoutReplyEditBottom.setVisibility(View.VISIBLE);
                }
            });
            holder.viewListItemBootomDoubleLine.setVisibility(View.VISIBLE);
            return convertView;
        }
    }

}
