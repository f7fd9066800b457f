/*
 * Shows one conversation and sends into it through the bound XXService. mList, oldest first, is
 * the adapter's data: loadData puts server history in front of it, while addMessage and
 * onMessageEvent append to its end. A typed or picked message goes through addMessage, which
 * stores a CacheMessage row and shows the message at once. Its text, or its uploaded image path,
 * is then handed to XXService.sendMessage, whose posted XMPPMessage comes back to onMessageEvent
 * and is matched by cacheID. Unread NewMessage rows for the other user are deleted on opening and
 * on each message received from them.
 */
package com.zalbera.jjrb.caifu.xmpp.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.data.DB;
import com.zalbera.jjrb.caifu.data.entity.Event.XMPPMessage;
import com.zalbera.jjrb.caifu.data.entity.User;
import com.zalbera.jjrb.caifu.data.entity.logic.CacheMessage;
import com.zalbera.jjrb.caifu.data.entity.logic.ChatImage;
import com.zalbera.jjrb.caifu.data.entity.logic.NewMessage;
import com.zalbera.jjrb.caifu.data.io.Request;
import com.zalbera.jjrb.caifu.data.io.message.GetUserChatLogsReq;
import com.zalbera.jjrb.caifu.data.io.message.UploadChatImageReq;
import com.zalbera.jjrb.caifu.ui.Emoji.EmoJiContainerAdapter;
import com.zalbera.jjrb.caifu.ui.Emoji.EmoJiHelper;
import com.zalbera.jjrb.caifu.ui.Emoji.EmotionInputDetector;
import com.zalbera.jjrb.caifu.ui.base.BaseActivity;
import com.zalbera.jjrb.caifu.ui.view.common.PickImageActivity;
import com.zalbera.jjrb.caifu.utils.ToastUtils;
import com.zalbera.jjrb.caifu.utils.UserManager;
import com.zalbera.jjrb.caifu.xmpp.adapter.Chat2Adapter;
import com.zalbera.jjrb.caifu.xmpp.service.XXService;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.common.Callback;
import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * Chat with the user of the "user" extra: history from the server (pull down for older), live
 * messages from XXService, text with emoji and pictures. Each own message gets a CacheMessage row
 * (its cacheID) that XXService deletes once it is sent; a row still there marks it failed.
 */
@ContentView(R.layout.activity_chat)
public class ChatActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener<ListView> {

    /**
     * Request code for PickImageActivity; onActivityResult acts only on this code with RESULT_OK.
     */
    private static final int REQUEST_PICK_IMAGE = 1;

    @ViewInject(R.id.txtTitle)
    TextView txtTitle;

    @ViewInject(R.id.listChatView)
    PullToRefreshListView listChatView;

    @ViewInject(R.id.editChatContent)
    EditText editChatContent;

    @ViewInject(R.id.checkEmoji)
    CheckBox checkEmoji;

    @ViewInject(R.id.viewPagerEmoji)
    ViewPager viewPagerEmoji;

    /**
     * The other side of the chat; its userId, as a string, is what onMessageEvent compares sender
     * and receiver against.
     */
    User mUser;
    /**
     * Shared with Chat2Adapter, so every change here needs notifyDataSetChanged to show. History
     * pages are inserted at index 0 and new messages are added at the end.
     */
    ArrayList<XMPPMessage> mList = new ArrayList<>();
    Chat2Adapter mAdapter;
    /**
     * Null until onServiceConnected and again after a disconnect. While it is null, sends are
     * skipped, so the message stays in the list with its CacheMessage row.
     */
    XXService mXxService;

    ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast holds because XXService runs in this process and onBind returns its
            // XXBinder.
            mXxService = ((XXService.XXBinder) service).getService();
            // XXService skips the login when its connection is already authenticated, so rebinding
            // does not log in twice.
            mXxService.Login();
            mAdapter.setXXService(mXxService);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            mXxService = null;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The intent must carry a User under "user"; the next line dereferences it.
        mUser = (User) getIntent().getSerializableExtra("user");
        txtTitle.setText(String.format(getString(R.string.app_sb_talk), mUser.nickName));

        // The adapter is given mList itself rather than a copy, so later edits to the list are
        // what it shows.
        mAdapter = new Chat2Adapter(this, mList, mUser);
        listChatView.setAdapter(mAdapter);
        // Only a pull at the top refreshes, and onRefresh then loads the next older page.
        listChatView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        listChatView.setOnRefreshListener(this);

        EmotionInputDetector.with(this).bindToEditText(editChatContent).setEmotionView(viewPagerEmoji)
                .bindToEmotionButton(checkEmoji);
        viewPagerEmoji.setAdapter(new EmoJiContainerAdapter(new EmoJiHelper(0, this, editChatContent).getPagers()));

        // Opening the chat counts this user's messages as read.
        clearUnread();
        loadData();
        // onMessageEvent gets events only between this registration and the unregister in
        // onDestroy.
        EventBus.getDefault().register(this);
        // BIND_AUTO_CREATE creates the service if it is not running. mXxService is set later, in
        // onServiceConnected.
        bindService(new Intent(this, XXService.class), mServiceConnection, BIND_AUTO_CREATE);
    }

    @Override
    protected void onDestroy() {
        // If nothing else has started or bound the service, unbinding destroys it, and its
        // onDestroy logs out.
        unbindService(mServiceConnection);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Loads the 20 messages before the oldest one shown, or the latest 20 when none is from the
     * server yet; the reply lists them newest first.
     */
    private void loadData() {
        // The anchor is the messageId of the first, oldest row. An empty list asks with 0, which
        // means the latest page.
        final int start = mList.isEmpty() ? 0 : mList.get(0).messageId;
        new GetUserChatLogsReq(this, UserManager.user.token, mUser.userId, start, 20)
                .execute(new Request.RequestCallback<ArrayList<XMPPMessage>>() {
                    @Override
                    public void onSuccess(ArrayList<XMPPMessage> result) {
                        if (result != null) {
                            // The reply is newest first, so it is reversed to match mList's
                            // oldest-first order. For example, [30, 29, …, 11] becomes [11, …, 30]
                            // before it is put in front of the rows already shown.
                            Collections.reverse(result);
                            // A start of 0 is a fresh load, so the page replaces whatever mList
                            // holds.
                            if (start == 0) {
                                mList.clear();
                            }
                            mList.addAll(0, result);
                            mAdapter.notifyDataSetChanged();
                            // A fresh load scrolls to the bottom. An older page selects position
                            // result.size(): after 20 rows are prepended, the row that was first
                            // sits at index 20, so the view stays near it.
                            listChatView.getRefreshableView().setSelection(start == 0 ? mList.size() : result.size());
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
                        // Runs after success and after error alike, so the pull indicator always
                        // closes.
                        listChatView.onRefreshComplete();
                    }
                });
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        loadData();
    }

    @Event(R.id.imgLeft)
    private void back(View view) {
        finish();
    }

    @Event(R.id.btnChatSend)
    private void send(View view) {
        // Input is trimmed first, so text that is only spaces counts as empty.
        String text = editChatContent.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            ToastUtils.showToast(getApplicationContext(), R.string.content_not_empty);
        } else {
            editChatContent.setText("");
            // The message is shown and its CacheMessage row is stored before any send is tried, so
            // a send that never happens leaves it marked failed.
            XMPPMessage message = addMessage(text);
            if (mXxService != null) {
                mXxService.sendMessage(message.cacheID, message.receiver, text);
            }
        }
    }

    @Event(R.id.imgChatPic)
    private void pickImage(View view) {
        startActivityForResult(new Intent(this, PickImageActivity.class), REQUEST_PICK_IMAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PICK_IMAGE && resultCode == RESULT_OK) {
            // Each picked path is uploaded and sent as its own message, in pick order.
            for (String path : data.getStringArrayExtra("pick_imgs")) {
                sendImage(path);
            }
        }
    }

    /**
     * Shows the local picture, uploads it and sends its server path; the row shows as failed
     * until it is sent.
     */
    private void sendImage(String path) {
        // Until the upload finishes, the row carries the local path behind ChatImage.P_IMAGE.
        final XMPPMessage message = addMessage("[" + ChatImage.P_IMAGE + path + "]");
        ArrayList<File> images = new ArrayList<>();
        images.add(new File(path));
        new UploadChatImageReq(this, UserManager.user.token, images, "")
                .execute(false, new Request.RequestCallback<ArrayList<ChatImage>>() {
                    @Override
                    public void onSuccess(ArrayList<ChatImage> chatImages) {
                        // Only one file was uploaded, so its result is the first element.
                        ChatImage chatImage = chatImages.get(0);
                        try {
                            // A failure to store the ChatImage locally is only logged; the send
                            // still goes on.
                            DB.getDbManager().save(chatImage);
                        } catch (DbException e) {
                            e.printStackTrace();
                        }
                        // The same object sits in mList, so changing its content in place switches
                        // the shown row to the server path. The CacheMessage row keeps the local
                        // form.
                        message.content = "[" + chatImage.getPath() + "]";
                        mAdapter.notifyDataSetChanged();
                        if (mXxService != null) {
                            // The send reuses the cacheID, so XXService deletes that row and
                            // onMessageEvent finds the message already shown.
                            mXxService.sendMessage(message.cacheID, message.receiver, message.content);
                        }
                    }

                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {
                        // After a failed upload nothing is sent, and the row keeps its local path
                        // and its CacheMessage row.
                        ToastUtils.showToast(ChatActivity.this, R.string.app_send_img_fail);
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
     * Creates the CacheMessage row for an own message and appends the message to the list.
     * saveBindingId writes the generated id back into cacheMessage.id, which becomes the message's
     * cacheID. A DbException is only logged.
     */
    private XMPPMessage addMessage(String content) {
        CacheMessage cacheMessage = new CacheMessage();
        cacheMessage.content = content;
        try {
            DB.getDbManager().saveBindingId(cacheMessage);
        } catch (DbException e) {
            e.printStackTrace();
        }
        XMPPMessage message = new XMPPMessage("" + UserManager.user.userId, content, System.currentTimeMillis());
        message.receiver = "" + mUser.userId;
        message.cacheID = cacheMessage.id;
        mList.add(message);
        mAdapter.notifyDataSetChanged();
        return message;
    }

    /**
     * A message from the other user is added; an own one that was sent is added unless already
     * shown (a resent one was taken out of the list).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(XMPPMessage message) {
        // Ids are compared as strings, as XMPPMessage carries them.
        String userId = "" + mUser.userId;
        // A message from the other user is appended, and since the chat is open it is counted as
        // read at once.
        if (userId.equals(message.sender)) {
            mList.add(message);
            clearUnread();
        } else if (userId.equals(message.receiver)) {
            // An own message already in the list carries the same cacheID. The whole list is
            // scanned without breaking, and one match is enough to skip adding it.
            boolean shown = false;
            for (XMPPMessage m : mList) {
                shown |= m.cacheID == message.cacheID;
            }
            if (!shown) {
                mList.add(message);
            }
        }
        // Notified even when nothing was added; this is harmless.
        mAdapter.notifyDataSetChanged();
    }

    private void clearUnread() {
        try {
            // Deletes every NewMessage row for this user; XXService saves one such row per message
            // received.
            DB.getDbManager().delete(NewMessage.class, WhereBuilder.b("userID", "=", mUser.userId));
        } catch (DbException e) {
            e.printStackTrace();
        }
    }
}
