/*
 * Shows a paged list of message records for the user whose id and name come from the launching
 * intent, lets the logged-in user send a reply, and lets them delete their own messages. loadData
 * asks for 10 records after the cursor endID. It fills mMessageList, which the inner ListAdapter
 * reads directly. Pulling down resets the cursor and replaces the list, and pulling up appends the
 * next page. A successful reply triggers the same reload as a pull down, and a successful delete
 * removes one entry and refreshes the adapter.
 */
package com.zalbera.jjrb.caifu.ui.view.user;

import android.os.Bundle;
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
import com.zalbera.jjrb.caifu.data.entity.Message;
import com.zalbera.jjrb.caifu.data.io.Request;
import com.zalbera.jjrb.caifu.data.io.user.DeleteMessageReq;
import com.zalbera.jjrb.caifu.data.io.user.GetMessageRecordListReq;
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

@ContentView(R.layout.activity_my_message_detail)
public class MyMessageDetailActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2 {

    @ViewInject(R.id.listMyMessageDetailView)
    PullToRefreshListView listMyMessageDetailView;

    @ViewInject(R.id.tvMyMessageDetailAppbarTitle)
    TextView tvMyMessageDetailAppbarTitle;

    @ViewInject(R.id.layoutReplyEditBottom)
    View layoutReplyEditBottom;

    @ViewInject(R.id.editReplyText)
    EditText editReplyText;

    ListAdapter mAdapter;
    ArrayList<Message> mMessageList;
    /**
     * Paging cursor. 0 asks for the first page, and after each non-empty page it holds the
     * messageId of the last message held, which is sent as the start of the next request.
     */
    int endID;
    /**
     * Read from the "userid" extra, or 0 when the extra is absent. It is sent with the list, reply
     * and delete requests.
     */
    int userId;
    String userName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        userId = getIntent().getIntExtra("userid", 0);

        userName = getIntent().getStringExtra("username");

        // initView must run first, because the load callback writes to mMessageList and mAdapter,
        // and initView creates them.
        initView();

        loadData();

    }

    private void initView() {
        tvMyMessageDetailAppbarTitle.setText(String.format(getString(R.string.app_sb_talk), userName));
        mMessageList = new ArrayList<>();
        mAdapter = new ListAdapter();

        listMyMessageDetailView.setAdapter(mAdapter);
        // BOTH allows pulling from either end. A pull down calls onPullDownToRefresh, and a pull
        // up calls onPullUpToRefresh.
        listMyMessageDetailView.setMode(PullToRefreshBase.Mode.BOTH);
        listMyMessageDetailView.setOnRefreshListener(this);

        layoutReplyEditBottom.setVisibility(View.VISIBLE);
    }

    private void loadData() {
        // Captured when the request is sent, so the response is judged by the cursor it was
        // requested with, not by endID when it arrives.
        final boolean firstPage = endID == 0;
        new GetMessageRecordListReq(this, UserManager.user.token, userId, endID, 10).execute(new Request.RequestCallback<ArrayList<Message>>() {
            @Override
            public void onSuccess(ArrayList<Message> result) {
                if (result != null && result.size() > 0) {
                    // Only a request for the first page replaces what is held. Any other page is
                    // appended to the end.
                    if (firstPage) {
                        mMessageList.clear();
                    }
                    mMessageList.addAll(result);
                    // For example, if the first page ends with a message whose messageId is 57,
                    // endID becomes 57, and the next pull up requests records after 57 and appends
                    // them.
                    endID = mMessageList.get(mMessageList.size() - 1).messageId;
                    mAdapter.notifyDataSetChanged();
                } else {
                    // A null or empty page leaves the list and endID as they were. The "no more"
                    // toast shows only if the user was pulling up.
                    if (listMyMessageDetailView.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_END) {
                        ToastUtils.showToast(getApplicationContext(), R.string.no_more);
                    }
                }
            }

            // Failures leave the list unchanged, and the refresh indicator is still closed in
            // onFinished.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onFinished() {
                // Called when the request ends, whether it succeeded or not, so the refresh
                // indicator never stays open.
                listMyMessageDetailView.onRefreshComplete();
            }
        });

    }

    @Event(R.id.imgMyMessageDetailBack)
    private void back(View view) {
        finish();
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // A zero cursor makes loadData treat the response as a first page, which replaces
        // everything held.
        endID = 0;
        loadData();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // endID is kept, so the page after the last held message is requested and appended.
        loadData();
    }

    @Event(R.id.btnReply)
    private void reply(View view) {
        // Trimmed, so input made only of spaces counts as empty and nothing is sent.
        String text = editReplyText.getText().toString().trim();

        if (TextUtils.isEmpty(text)) {
            ToastUtils.showToast(getApplicationContext(), R.string.content_not_empty);
        } else {
            // The input is cleared only in onSuccess, so after a failure the typed text stays for
            // another attempt.
            new PublishMessageReq(this, UserManager.user.token, userId, text, 0L).execute(new Request.RequestCallback<Object>() {
                @Override
                public void onSuccess(Object result) {
                    editReplyText.setText("");
                    DeviceUtils.toggleKeyboard(MyMessageDetailActivity.this);
                    // Shows the refresh header and reloads from the first page (this
                    // pull-to-refresh version's setRefreshing calls no listener), so the new reply
                    // can appear in the list.
                    listMyMessageDetailView.setRefreshing(true);
                    onPullDownToRefresh(listMyMessageDetailView);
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


    /**
     * Reads mMessageList directly, so every change to that list must be followed by
     * notifyDataSetChanged before the list view next draws.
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
            // The row id is just the position, so it changes when earlier messages are removed.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            ListItem1ViewHolder holder;
            // A new row inflates the layout and injects its views into a holder kept as the tag. A
            // recycled row reuses that holder.
            if (convertView == null) {
                holder = new ListItem1ViewHolder();
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_list_item_1, null);
                x.view().inject(holder, convertView);
                convertView.setTag(holder);
            } else {
                holder = (ListItem1ViewHolder) convertView.getTag();
            }

            ImageOptions options = new ImageOptions.Builder()
                    .setFailureDrawableId(R.drawable.default_image_circular)
                    .setLoadingDrawableId(R.drawable.default_image_circular)
                    .setCircular(true)
                    .build();
            // The thumbnail is preferred and the full head image is used when the thumbnail is
            // empty. The name shown falls back from nickName to userName in the same way.
            x.image().bind(holder.imgListItemUserHead, TextUtils.isEmpty(mMessageList.get(position).thumbHead) ? mMessageList.get(position).userHead : mMessageList.get(position).thumbHead, options);
            holder.tvListItemUsername.setText(TextUtils.isEmpty(mMessageList.get(position).nickName) ? mMessageList.get(position).userName : mMessageList.get(position).nickName);
            // Listeners are set again on every bind and capture this position, so a recycled row
            // opens the user of the message it now shows.
            holder.imgListItemUserHead.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UIHelper.toUser(MyMessageDetailActivity.this, mMessageList.get(position).userId);
                }
            });
            holder.tvListItemUsername.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UIHelper.toUser(MyMessageDetailActivity.this, mMessageList.get(position).userId);
                }
            });
            holder.tvListItemDate.setText(FormatUtils.timestamp2String(mMessageList.get(position).sendTime, FormatUtils.SDF_TIME));
            holder.tvListItemDate.setVisibility(View.VISIBLE);
            holder.tvListItemContent.setText(mMessageList.get(position).messageBody);
            // Delete is offered only on messages whose sender id equals the logged-in user's id.
            // Hiding the button otherwise also covers a recycled row that showed it before.
            if (mMessageList.get(position).userId != UserManager.user.userId) {
                holder.tvListItemDelete.setVisibility(View.GONE);
            } else {
                holder.tvListItemDelete.setVisibility(View.VISIBLE);
                holder.tvListItemDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The message is read at click time, and the captured object, not the
                        // position, is what gets removed once the server accepts the delete.
                        final Message message = mMessageList.get(position);
                        new DeleteMessageReq(MyMessageDetailActivity.this, UserManager.user.token, userId, message.messageId).execute(new Request.RequestCallback<Object>() {
                            @Override
                            public void onSuccess(Object result) {
                                mMessageList.remove(message);
                                notifyDataSetChanged();
                            }

                            // A failed delete leaves the message in the list.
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
            }
            return convertView;
        }

    }
}
