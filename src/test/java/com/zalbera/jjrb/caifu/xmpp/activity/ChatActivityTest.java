/*
 * Robolectric tests that drive the app's chat screens against a chat server that the class starts
 * once, while other users are Smack connections from device() whose incoming chat bodies collect
 * in a thread-safe inbox list. The app's own side is user 5: each test signs in, opens
 * ChatActivity, and uses presence() to wait until the app's chat service shows online on the
 * server before sending. Each test must end with logout(), which waits for offline, so that a
 * later test starts with no connection for user 5 left over. Before each test, newProcess()
 * rebuilds the UserManager singleton against the current application.
 */
package com.zalbera.jjrb.caifu.xmpp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.app.AlertDialog;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zalbera.jjrb.caifu.Host;
import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.data.entity.Event.XMPPMessage;
import com.zalbera.jjrb.caifu.data.entity.User;
import com.zalbera.jjrb.caifu.ui.view.login.LoginActivity;
import com.zalbera.jjrb.caifu.ui.view.message.ChooseContactsActivity;
import com.zalbera.jjrb.caifu.ui.view.message.RecentContactsActivity;
import com.zalbera.jjrb.caifu.ui.view.mine.MessageCenterActivity;
import com.zalbera.jjrb.caifu.utils.UserManager;

import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.filter.MessageTypeFilter;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.jxmpp.jid.impl.JidCreate;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Instant chat through the chat server stand-in: the app's user on one side, another device on the other. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ChatActivityTest {

    /**
     * The server is started once for the whole class, so what one test leaves on it, such as chat
     * logs, stays there for the next tests.
     */
    @BeforeClass
    public static void server() {
        Host.startServer();
    }

    /** Another user on their own device; what reaches them goes into inbox. */
    static XMPPTCPConnection device(int userId, List<String> inbox) throws Exception {
        // attempt counts connection tries: a NoResponseException on the first try closes that
        // connection and builds a new one, and on the second try it is rethrown. Any other
        // exception ends the loop at once.
        for (int attempt = 1; ; attempt++) {
            // The port comes from the system property caifu.xmpp.port, which must be set, because
            // Integer.getInteger gives null and unboxing null for the int port throws. The
            // password is "token=" followed by the user's token from Host.
            XMPPTCPConnection x = new XMPPTCPConnection(XMPPTCPConnectionConfiguration.builder().setXmppDomain("localhost")
                    .setHost("localhost").setPort(Integer.getInteger("caifu.xmpp.port")).setUsernameAndPassword("" + userId, "token=" + Host.token(userId)).build());
            // A 30-second reply timeout allows for the slow first login of the JVM.
            x.setReplyTimeout(30000);
            // The listener is added before connect and login, so messages that the server pushes
            // right after login are also caught, as the offline-delivery test needs. The cast is
            // sound because MessageTypeFilter.CHAT passes only chat Message stanzas. The listener
            // runs on Smack's threads, so the inbox must tolerate writes from another thread.
            x.addAsyncStanzaListener(p -> inbox.add(((Message) p).getBody()), MessageTypeFilter.CHAT);
            try {
                x.connect();
            } catch (SmackException.NoResponseException e) {
                // the JVM's first TLS handshake with the chat server stand-in may go unanswered: the device connects again
                x.disconnect();
                if (attempt == 2) throw e;
                continue;
            }
            x.login();
            return x;
        }
    }

    static void say(XMPPTCPConnection x, int to, String text) throws Exception {
        // The stanza goes to the bare JID "<to>@localhost" with type chat, so the other side's
        // CHAT filter accepts it.
        x.sendStanza(x.getStanzaFactory().buildMessageStanza().to(JidCreate.entityBareFrom(to + "@localhost"))
                .ofType(Message.Type.chat).setBody(text).build());
    }

    /** Waits (the first login of the JVM is slow) until the chat server holds the user's presence as given. */
    static void presence(int userId, String status) throws Exception {
        // Polls the presence plugin's status for the user every 100 ms until it equals the wanted
        // status, and fails once 30 seconds have passed.
        for (long end = System.currentTimeMillis() + 30000; !status.equals(Host.api("/plugins/presence/status", "jid", "" + userId).getString("data")); Thread.sleep(100)) {
            assertTrue(System.currentTimeMillis() < end);
            // Idling the main looper on each turn lets the app's posted main-thread work run, such
            // as the service's login, while the test waits.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The chat screen as the contact lists open it (UIHelper.toChat), user 5 signed in; once its service has logged in. */
    static ChatActivity chatWith(int userId, String nickName) throws Exception {
        // Signs in user 5 with that user's token before the activity is built, so the screen
        // starts with a logged-in user.
        Host.login(Host.token(5), 5, true);
        User u = new User();
        u.userId = userId;
        u.nickName = nickName;
        // The intent carries a User with only userId and nickName set. setup() runs the create,
        // start and resume steps.
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, new Intent().putExtra("user", u)).setup().get();
        // Waiting for online means messages sent afterwards go out over a live connection and are
        // not marked as failed.
        presence(5, "online");
        return chat;
    }

    static void send(ChatActivity chat, String text) throws Exception {
        ((EditText) chat.findViewById(R.id.editChatContent)).setText(text);
        click(chat, R.id.btnChatSend);
    }

    /** The chat connection of this test ends, so that the next test's is the only one. */
    static void logout(ChatActivity chat) throws Exception {
        // If user 5 stayed online, the next test would have a second connection for the same user.
        chat.mXxService.logout();
        presence(5, "offline");
    }

    static <T extends Activity> ActivityController<T> next(Activity from, Class<T> type) {
        // Takes the next intent the activity started, checks which class it targets, and then
        // builds and sets up that activity. The controller is returned so the test can move it
        // through later lifecycle steps.
        Intent i = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(type, i).setup();
    }

    static void tapRow(PullToRefreshListView list, int row) {
        ListView lv = list.getRefreshableView();
        // Rows are offset by header views; for example, with one header, row 0 is adapter position
        // 1.
        int pos = lv.getHeaderViewsCount() + row;
        // The click gets a fresh view from the adapter, not the row that is on screen.
        lv.performItemClick(lv.getAdapter().getView(pos, null, lv), pos, lv.getAdapter().getItemId(pos));
    }

    static int items(ListView lv) {
        // Counts data rows only; for example, an adapter count of 5 with one header and one footer
        // gives 3.
        return lv.getAdapter().getCount() - lv.getHeaderViewsCount() - lv.getFooterViewsCount();
    }

    static void click(Activity a, int id) {
        Host.tap(a.findViewById(id));
    }

    static View shown(ChatActivity chat, int i) {
        // The row comes from the list through Host.row, as it is displayed.
        return Host.row(chat.listChatView.getRefreshableView(), i);
    }

    static View row(ChatActivity chat, int i) {
        // A new view is built from mAdapter for item i with no recycled view, so it reflects the
        // adapter's data whether or not the list has laid the row out.
        return chat.mAdapter.getView(i, null, chat.listChatView.getRefreshableView());
    }

    /** Each test is a new start of the app, but UserManager holds the first one's context in its statics. */
    @Before
    public void newProcess() throws Exception {
        // Clears the static field um by reflection so that getInstance builds a new instance bound
        // to this test's application.
        Field um = UserManager.class.getDeclaredField("um");
        um.setAccessible(true);
        um.set(null, null);
        UserManager.getInstance(RuntimeEnvironment.getApplication());
    }

    @Test
    public void textEmojiAndPictureReachTheOtherUserAndTheirAnswerComesBack() throws Exception {
        // Logs in through the login screen's own fields and button rather than through Host.login.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.editPhoneNum)).setText("13800000005");
        ((EditText) login.findViewById(R.id.editPassword)).setText("123456");
        click(login, R.id.txtLogin);
        Host.waitUntil(login::isFinishing);
        presence(5, "online"); // the login started the chat service, which logged in
        List<String> inbox = new CopyOnWriteArrayList<>();
        // User 4 connects before anything is sent, so its inbox receives all three messages.
        XMPPTCPConnection chen = device(4, inbox);

        // The path goes from the message centre to recent contacts to choosing a contact, and
        // next() checks each screen that is opened.
        MessageCenterActivity centre = Robolectric.buildActivity(MessageCenterActivity.class).setup().get();
        click(centre, R.id.layoutMyContacts);
        ActivityController<RecentContactsActivity> recentC = next(centre, RecentContactsActivity.class);
        RecentContactsActivity recent = recentC.get();
        click(recent, R.id.btnAddContacts);
        ChooseContactsActivity choose = next(recent, ChooseContactsActivity.class).get();
        ((EditText) choose.findViewById(R.id.editChooseContactsKeyWord)).setText("陈静");
        click(choose, R.id.searchBtn);
        PullToRefreshListView found = (PullToRefreshListView) choose.findViewById(R.id.listChooseContactsView);
        // The search reply arrives asynchronously, so the test waits until exactly one contact row
        // is present.
        Host.waitUntil(() -> items(found.getRefreshableView()) == 1);
        tapRow(found, 0);
        ActivityController<ChatActivity> chatC = next(choose, ChatActivity.class);
        ChatActivity chat = chatC.get();
        // The title is built from the contact's nickname.
        assertEquals("与陈静的对话", ((TextView) chat.findViewById(R.id.txtTitle)).getText().toString());

        send(chat, "你好");
        click(chat, R.id.checkEmoji);
        // The emoji pager fills asynchronously, so the main looper is advanced 20 ms at a time
        // until a page exists.
        Host.waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return chat.viewPagerEmoji.getChildCount() > 0;
        });
        AdapterView<?> faces = (AdapterView<?>) chat.viewPagerEmoji.getChildAt(0);
        // Clicking the first face of the first page puts it into the input, and the next send
        // sends it.
        faces.performItemClick(faces.getAdapter().getView(0, null, faces), 0, 0);
        click(chat, R.id.btnChatSend);
        File picture = File.createTempFile("pic", ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // The bytes written are decoded from the Base64 literal with flags 0, which is
            // Base64.DEFAULT.
            out.write(android.util.Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==", 0));
        }
        click(chat, R.id.imgChatPic);
        // Plays the part of the image picker: the started intent is answered with RESULT_OK and a
        // pick_imgs array holding the file's path.
        shadowOf(chat).receiveResult(shadowOf(chat).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("pick_imgs", new String[]{picture.getPath()}));
        // The bodies arrive in send order: text, face, then picture.
        Host.waitUntil(() -> inbox.size() == 3);
        assertEquals("你好", inbox.get(0));
        assertEquals("[微笑]", inbox.get(1));
        assertTrue(inbox.get(2), inbox.get(2).matches("\\[http://localhost:\\d+/files/up/.*\\.png]"));
        // The face's row shows one ImageSpan within its first six characters, so it is drawn as an
        // image rather than as its text code.
        assertEquals(1, ((Spanned) ((TextView) row(chat, 1).findViewById(R.id.textView2)).getText()).getSpans(0, 6, ImageSpan.class).length);
        // The upload is asynchronous; a hidden fail label marks the picture message as sent.
        Host.waitUntil(() -> row(chat, 2).findViewById(R.id.failTextLabel).getVisibility() == View.GONE);

        say(chen, 5, "收到");
        // The reply is appended as the fourth entry, index 3, with the sender's id as a string.
        Host.waitUntil(() -> chat.mList.size() == 4);
        XMPPMessage answer = chat.mList.get(3);
        assertEquals("4", answer.sender);
        assertEquals("收到", ((TextView) row(chat, 3).findViewById(R.id.textView2)).getText().toString());
        // Seen from user 4's side, the server log lists messages newest first: index 0 is the
        // reply and index 3 is the first greeting.
        List<JSONObject> logs = Host.api("/api/chat/getUserChatLogs", "token", Host.token(4), "contactId", "5").getJSONArray("data").toJavaList(JSONObject.class);
        assertEquals("收到", logs.get(0).getString("content"));
        assertEquals(inbox.get(2), logs.get(1).getString("content"));
        assertEquals("[微笑]", logs.get(2).getString("content"));
        assertEquals("你好", logs.get(3).getString("content"));

        chatC.pause().stop().destroy();
        // Resuming the recent-contacts screen triggers its reload.
        recentC.resume();
        ListView contacts = ((PullToRefreshListView) recent.findViewById(R.id.listRecentContactsView)).getRefreshableView();
        int first = contacts.getHeaderViewsCount();
        Host.waitUntil(() -> items(contacts) > 0); // the resume's reload is in: a later reply of it would hide the new message
        say(chen, 5, "再见");
        // A new incoming message should put the contact in the first data row, with that message
        // as lastMessage.
        Host.waitUntil(() -> items(contacts) > 0 && "再见".equals(((User) contacts.getAdapter().getItem(first)).lastMessage));
        View top = contacts.getAdapter().getView(first, null, contacts);
        assertEquals("陈静", ((TextView) top.findViewById(R.id.tvListItemUsername)).getText().toString());
        // "(1)" is the unread count of the one message that arrived while the chat was closed.
        assertEquals("(1)", ((TextView) top.findViewById(R.id.tvListItemUsernameTag)).getText().toString());

        // the contact's row opens the chat again, with its history from the server
        tapRow((PullToRefreshListView) recent.findViewById(R.id.listRecentContactsView), 0);
        ChatActivity again = next(recent, ChatActivity.class).get();
        // The reopened chat loads five entries from the server: the four earlier ones plus the
        // last reply.
        Host.waitUntil(() -> again.mList.size() == 5);
        assertEquals("你好", again.mList.get(0).content);
        assertEquals("5", again.mList.get(0).sender);
        assertEquals("再见", again.mList.get(4).content);
        assertEquals("4", again.mList.get(4).sender);
        chen.disconnect();
        logout(again);
    }

    @Test
    public void aFailedMessageIsMarkedAndALongPressResendsIt() throws Exception {
        List<String> inbox = new CopyOnWriteArrayList<>();
        // User 2 connects first, so the inbox can prove that nothing arrived while the app was
        // offline.
        XMPPTCPConnection li = device(2, inbox);
        ChatActivity chat = chatWith(2, "李娜");
        // Sending after this logout must fail and be marked as failed.
        chat.mXxService.logout(); // the connection drops
        send(chat, "还在吗");
        // Logs back in and waits for online, so the resend has a live connection.
        chat.mXxService.Login();
        presence(5, "online");
        // last is the index of the failed message.
        int last = chat.mList.size() - 1;
        View failed = shown(chat, last);
        TextView text = (TextView) failed.findViewById(R.id.textView2);
        assertEquals("还在吗", text.getText().toString());
        assertEquals(View.VISIBLE, failed.findViewById(R.id.failTextLabel).getVisibility());
        // An empty inbox shows that the failed message was never delivered.
        assertTrue(inbox.isEmpty());

        long t = SystemClock.uptimeMillis();
        // A long press is built from a DOWN event, then a real wait of 1100 ms, then an UP event
        // whose event time is 1100 ms later.
        text.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        Thread.sleep(1100);
        text.dispatchTouchEvent(MotionEvent.obtain(t, t + 1100, MotionEvent.ACTION_UP, 6, 6, 0));
        AlertDialog resend = (AlertDialog) ShadowDialog.getLatestDialog();
        // Confirms the resend dialog.
        resend.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The size check shows that the resend reuses the failed entry instead of appending a new
        // one.
        Host.waitUntil(() -> inbox.contains("还在吗") && chat.mList.size() == last + 1);
        // The same row now counts as sent.
        assertEquals(View.GONE, shown(chat, last).findViewById(R.id.failTextLabel).getVisibility());
        li.disconnect();
        logout(chat);
    }

    @Test
    public void aPictureWhoseResentUploadFailsStaysMarked() throws Exception {
        // No device for user 2 is connected here; this test only follows the picture upload.
        ChatActivity chat = chatWith(2, "李娜");
        String gone = new File(chat.getCacheDir(), "gone.png").getPath(); // the picked picture was deleted
        click(chat, R.id.imgChatPic);
        shadowOf(chat).receiveResult(shadowOf(chat).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("pick_imgs", new String[]{gone}));
        // The first toast comes from the upload failing on the missing file.
        Host.waitUntil(() -> ShadowToast.shownToastCount() == 1);
        int last = chat.mList.size() - 1;
        View image = shown(chat, last).findViewById(R.id.imgChatContent);
        long t = SystemClock.uptimeMillis();
        // The same long press as in the text case, this time on the picture.
        image.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        Thread.sleep(1100);
        image.dispatchTouchEvent(MotionEvent.obtain(t, t + 1100, MotionEvent.ACTION_UP, 6, 6, 0));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The resend's upload fails too, which shows a second toast.
        Host.waitUntil(() -> ShadowToast.shownToastCount() == 2);
        assertEquals("图片发送失败", ShadowToast.getTextOfLatestToast());
        // The resend added no entry, and the row keeps its fail mark.
        assertEquals(last + 1, chat.mList.size());
        assertEquals(View.VISIBLE, shown(chat, last).findViewById(R.id.failTextLabel).getVisibility());
        logout(chat);
    }

    @Test
    public void aMessageForAnOfflineUserReachesThemAtTheirNextLogin() throws Exception {
        // User 6 has no connection yet, so the server has to keep the message.
        ChatActivity chat = chatWith(6, "赵磊");
        send(chat, "明天见");
        // A hidden fail label on the last row shows that the server accepted the message.
        Host.waitUntil(() -> chat.mList.size() > 0 && row(chat, chat.mList.size() - 1).findViewById(R.id.failTextLabel).getVisibility() == View.GONE);
        List<String> inbox = new CopyOnWriteArrayList<>();
        // Because device() adds its listener before login, a message the server delivers right at
        // login still reaches the inbox.
        XMPPTCPConnection zhao = device(6, inbox);
        Host.waitUntil(() -> inbox.contains("明天见"));
        zhao.disconnect();
        logout(chat);
    }
}
