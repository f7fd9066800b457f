/*
 * Tests private letters against the stub server: sending from a user's page, replying from the
 * conversation list, and deleting a conversation or a single letter. Helpers call the server API
 * directly with another user's token, either to read a thread as the contact sees it or to post a
 * letter as the contact. letters opens the message centre, clicks its private-letter entry and
 * builds MyMessageActivity from the intent that click started. conversation then finds one
 * contact's row in that activity's mMessageList. Each test first logs in user 1 with TOKEN.
 */
package com.zalbera.jjrb.caifu.ui.view.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zalbera.jjrb.caifu.Host;
import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.data.entity.Message;
import com.zalbera.jjrb.caifu.ui.view.mine.MessageCenterActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Private letters: a user's page and the conversation list lead to a thread, and replies reach the contact. */
@RunWith(RobolectricTestRunner.class)
public class MyMessageActivityTest {
    /**
     * User 1's token, installed by Host.login and passed in direct API calls made as user 1.
     */
    static final String TOKEN = "seed-token-user1";

    @BeforeClass
    public static void server() {
        Host.startServer();
    }

    /** The letters between user 1 and the contact, newest first, as the contact's device reads them. */
    static JSONArray thread(int contact) {
        // The token belongs to the contact and contactId is 1, so the thread is read from the
        // contact's side.
        return Host.api("/api/message/getMessageRecordListById", "token", Host.token(contact), "contactId", "1").getJSONArray("data");
    }

    static ListView list(MyMessageActivity a) {
        return ((PullToRefreshListView) a.findViewById(R.id.listMyMessageView)).getRefreshableView();
    }

    /** The conversation list as the message centre opens it, once it shows the contact's conversation; returns its row. */
    static int conversation(MyMessageActivity a, int contact) {
        // A one-element array lets the lambda store the index it finds; a later match overwrites
        // an earlier one, so the last row for the contact wins.
        int[] row = {-1};
        Host.waitUntil(() -> {
            for (int i = 0; i < a.mMessageList.size(); i++) if (a.mMessageList.get(i).userId == contact) row[0] = i;
            return row[0] >= 0;
        });
        return row[0];
    }

    static MyMessageActivity letters() {
        MessageCenterActivity centre = Robolectric.buildActivity(MessageCenterActivity.class).setup().get();
        centre.findViewById(R.id.layoutPrivateLetter).performClick();
        // Building the letters screen from the intent the centre started keeps whatever extras the
        // centre put on it.
        return Robolectric.buildActivity(MyMessageActivity.class, shadowOf(centre).getNextStartedActivity()).setup().get();
    }

    @Test
    public void aLetterFromAUsersPageAndAReplyFromTheListReachTheContact() {
        Host.login(TOKEN, 1, true);
        UserActivity page = Robolectric.buildActivity(UserActivity.class, new Intent().putExtra("userid", 3)).setup().get();
        Host.waitUntil(() -> "王强".equals(((TextView) page.findViewById(R.id.tvMyUsername)).getText().toString()));
        Host.tap(page.findViewById(R.id.layoutMyUserChat));
        // The detail screen is built from the intent the user page started, so its title comes
        // from the extras that page set.
        MyMessageDetailActivity detail = Robolectric.buildActivity(MyMessageDetailActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        assertEquals("与王强的对话", ((TextView) detail.findViewById(R.id.tvMyMessageDetailAppbarTitle)).getText().toString());
        ((EditText) detail.findViewById(R.id.editReplyText)).setText("路演几点开始？");
        Host.tap(detail.findViewById(R.id.btnReply));
        Host.waitUntil(() -> !detail.mMessageList.isEmpty() && "路演几点开始？".equals(detail.mMessageList.get(0).messageBody));
        // The letter must be the newest entry of the thread as the contact reads it.
        assertEquals("路演几点开始？", thread(3).getJSONObject(0).getString("messageBody"));

        MyMessageActivity list = letters();
        int row = conversation(list, 3);
        // Clicking the row's all-message view must show the inline reply bar on the same screen.
        Host.tap(Host.row(list(list), row).findViewById(R.id.tvListItemAllMessage));
        assertEquals(View.VISIBLE, list.layoutReplyEditBottom.getVisibility());
        ((EditText) list.findViewById(R.id.editReplyText)).setText("下午三点见");
        // After viewReplyCancel is tapped, the conversation row must show the typed text and the
        // bar must be hidden, as the following lines check.
        Host.tap(list.findViewById(R.id.viewReplyCancel));
        // conversation is called again inside the wait because the reply can move the contact's
        // row.
        Host.waitUntil(() -> "下午三点见".equals(list.mMessageList.get(conversation(list, 3)).messageBody));
        assertEquals(View.GONE, list.layoutReplyEditBottom.getVisibility());
        JSONObject reply = thread(3).getJSONObject(0);
        assertEquals("下午三点见", reply.getString("messageBody"));
        // sendUid 1 shows the reply was stored as sent by user 1, not by the contact.
        assertEquals(1, reply.getIntValue("sendUid"));
    }

    @Test
    public void aLongPressDeletesTheConversationWithItsContact() {
        Host.login(TOKEN, 1, true);
        // Posting as user 6 to user 1 makes sure a conversation with user 6 exists before the list
        // opens.
        Host.api("/api/message/publishMessage", "token", Host.token(6), "contactId", "1", "messagebody", "周末有空吗？");
        MyMessageActivity letters = letters();
        ListView lv = list(letters);
        View row = Host.row(lv, conversation(letters, 6));
        long t = SystemClock.uptimeMillis();
        // A down event, one second of main-looper time and then a cancel with the same down time
        // make the list see a long press without a click, and that long press opens the confirm
        // dialog.
        lv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, row.getLeft() + 10, row.getTop() + 10, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        lv.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_CANCEL, row.getLeft() + 10, row.getTop() + 10, 0));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.waitUntil(() -> letters.mMessageList.stream().noneMatch(m -> m.userId == 6));
        // The server's own conversation list for user 1 must also lack user 6, so the deletion
        // reached the server and not only the local list.
        assertFalse(Host.api("/api/message/getMyMessageList", "token", TOKEN).getJSONArray("data").toJavaList(Message.class).stream().anyMatch(m -> m.userId == 6));
    }

    @Test
    public void onlyOwnLettersInAThreadCanBeDeleted() {
        Host.login(TOKEN, 1, true);
        // One letter from user 4 and then one from user 1 makes row 0, the newest, user 1's own
        // letter and row 1 the contact's.
        Host.api("/api/message/publishMessage", "token", Host.token(4), "contactId", "1", "messagebody", "收到，谢谢");
        Host.api("/api/message/publishMessage", "token", TOKEN, "contactId", "4", "messagebody", "不客气");
        MyMessageDetailActivity detail = Robolectric.buildActivity(MyMessageDetailActivity.class,
                new Intent().putExtra("userid", 4).putExtra("username", "陈静")).setup().get();
        ListView lv = ((PullToRefreshListView) detail.findViewById(R.id.listMyMessageDetailView)).getRefreshableView();
        Host.waitUntil(() -> detail.mMessageList.size() >= 2);
        // The contact's letter shows no delete control.
        assertEquals(View.GONE, Host.row(lv, 1).findViewById(R.id.tvListItemDelete).getVisibility());
        Host.row(lv, 0).findViewById(R.id.tvListItemDelete).performClick();
        // Once the own letter is deleted, the contact's letter is newest again, both on screen and
        // on the server.
        Host.waitUntil(() -> "收到，谢谢".equals(detail.mMessageList.get(0).messageBody));
        assertEquals("收到，谢谢", thread(4).getJSONObject(0).getString("messageBody"));
    }
}
