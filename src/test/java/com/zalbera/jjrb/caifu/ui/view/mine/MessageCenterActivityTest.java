/*
 * Tests the message centre against the stub server, comparing each screen with what the same API
 * returns when called directly through Host.api with the same token. The first test follows a
 * user's path. The main screen's badge shows the sum of the counts from calMsgCount, and its icon
 * opens the centre, whose dots follow each count. The notices list shows, deletes and reads its
 * rows, and each row of the centre starts its own screen, checked with next. Other tests cover an
 * expired token, notices opening bank or trust products by their type, and the tabs of the reply
 * and reminder lists, including late rows and reloads.
 */
package com.zalbera.jjrb.caifu.ui.view.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zalbera.jjrb.caifu.Host;
import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.app.Constants;
import com.zalbera.jjrb.caifu.ui.activity.Main2Activity;
import com.zalbera.jjrb.caifu.ui.view.message.RecentContactsActivity;
import com.zalbera.jjrb.caifu.ui.view.nuggets.BankProductIntroduceActivity;
import com.zalbera.jjrb.caifu.ui.view.nuggets.TrustProductIntroduceActivity;
import com.zalbera.jjrb.caifu.ui.view.user.MyMessageActivity;
import com.zalbera.jjrb.caifu.utils.SPUtils;
import com.zalbera.jjrb.caifu.utils.UserManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The message centre: its counts (and the header badge), and the lists its rows open. */
@RunWith(RobolectricTestRunner.class)
public class MessageCenterActivityTest {
    /**
     * The token user 1 is logged in with, also passed to the direct API calls so both sides read
     * the same user's data.
     */
    static final String TOKEN = "seed-token-user1";

    @BeforeClass
    public static void server() {
        Host.startServer();
    }

    /**
     * Takes the next started intent and asserts its target class, so each call uses up one start
     * and the calls must follow the clicks in order.
     */
    static Intent next(Activity from, Class<?> type) {
        Intent i = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), i.getComponent().getClassName());
        return i;
    }

    /** The notice list's row once the list has laid it out. */
    static RecyclerView.ViewHolder notice(NoticeRemindActivity a, int row) {
        RecyclerView list = (RecyclerView) a.findViewById(R.id.recyclerView);
        Host.waitUntil(() -> {
            // Each poll idles the main looper by 20 ms so the RecyclerView can bind and lay out
            // the row; until then findViewHolderForAdapterPosition returns null.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return list.findViewHolderForAdapterPosition(row) != null;
        });
        return list.findViewHolderForAdapterPosition(row);
    }

    static int dot(int count) {
        // A zero count hides the dot as INVISIBLE, not GONE; for example 3 gives VISIBLE and 0
        // gives INVISIBLE.
        return count > 0 ? View.VISIBLE : View.INVISIBLE;
    }

    @Test
    public void theHeaderBadgeLeadsToTheCentreWhoseRowsOpenTheirLists() {
        Host.login(TOKEN, 1, true);
        // User 2 first sends user 1 a private message, so the private-letter count, and with it
        // the badge, is not zero.
        Host.api("/api/message/publishMessage", "token", Host.token(2), "contactId", "1", "messagebody", "明天路演见");
        JSONObject c = Host.api("/api/v3/warnMsg/calMsgCount", "token", TOKEN).getJSONObject("data");
        // The badge must equal the sum of five counts, the comment count read under the key
        // comemntCount; for example 1 reply, 1 private letter, 0 at-me, 2 comments and 1 state
        // change give 5.
        int total = c.getIntValue("replyCount") + c.getIntValue("priMsgCount") + c.getIntValue("atMeCount") + c.getIntValue("comemntCount") + c.getIntValue("stateChange");
        Main2Activity main = Robolectric.buildActivity(Main2Activity.class).setup().get();
        TextView badge = (TextView) main.findViewById(R.id.txtMessageNum);
        Host.waitUntil(() -> badge.getText().toString().equals(String.valueOf(total)));
        assertEquals(View.VISIBLE, badge.getVisibility());

        main.findViewById(R.id.imgMessage).performClick();
        // The centre is built from the intent the icon started, so any extras it carries reach the
        // centre.
        ActivityController<MessageCenterActivity> centreC = Robolectric.buildActivity(MessageCenterActivity.class, next(main, MessageCenterActivity.class)).setup();
        MessageCenterActivity centre = centreC.get();
        // The private-letter dot is awaited first, since the message sent above must show it; the
        // other dots are then checked against their counts.
        Host.waitUntil(() -> centre.viewPrivateLetter.getVisibility() == View.VISIBLE);
        assertEquals(dot(c.getIntValue("stateChange")), centre.viewNotice.getVisibility());
        assertEquals(dot(c.getIntValue("replyCount")), centre.viewReply.getVisibility());
        assertEquals(dot(c.getIntValue("comemntCount")), centre.viewComment.getVisibility());
        assertEquals(dot(c.getIntValue("atMeCount")), centre.viewMine.getVisibility());

        // the notices: listed (and so read), one swiped away
        centre.layoutNoticeReminding.performClick();
        NoticeRemindActivity notices = Robolectric.buildActivity(NoticeRemindActivity.class, next(centre, NoticeRemindActivity.class)).setup().get();
        // The notices as the server holds them before the swipe; the first one must be the
        // screen's first row.
        JSONArray held = Host.api("/api/v3/warnMsg/queryFinanceChangeList", "token", TOKEN, "page", "1", "pageSize", "10").getJSONArray("data");
        JSONObject first = held.getJSONObject(0);
        RecyclerView.ViewHolder row = notice(notices, 0);
        assertEquals(first.getString("productName") + "-" + first.getString("msg"), ((TextView) row.itemView.findViewById(R.id.txtProductName)).getText().toString());
        row.itemView.findViewById(R.id.txtDel).performClick();
        // The swipe removes the row on screen first, leaving one row fewer, and the next call
        // checks that the server no longer returns its id.
        Host.waitUntil(() -> notices.list.size() == held.size() - 1);
        assertFalse(Host.api("/api/v3/warnMsg/queryFinanceChangeList", "token", TOKEN, "page", "1", "pageSize", "10").getJSONArray("data")
                .stream().anyMatch(n -> ((JSONObject) n).getIntValue("id") == first.getIntValue("id")));
        // Pausing and resuming the centre brings its counts up to date; with the notices now read,
        // the state-change count is 0 and its dot turns INVISIBLE.
        centreC.pause().resume();
        Host.waitUntil(() -> centre.viewNotice.getVisibility() == View.INVISIBLE);

        centre.layoutReply.performClick();
        // Replies and comments open the same ReplyMineActivity, told apart only by the
        // activityFlag extra.
        assertEquals("reply", next(centre, ReplyMineActivity.class).getStringExtra("activityFlag"));
        centre.layoutComment.performClick();
        assertEquals("comment", next(centre, ReplyMineActivity.class).getStringExtra("activityFlag"));
        centre.layoutMine.performClick();
        next(centre, RemindMeListActivity.class);
        centre.layoutPrivateLetter.performClick();
        next(centre, MyMessageActivity.class);
        centre.layoutMyContacts.performClick();
        next(centre, RecentContactsActivity.class);
    }

    @Test
    public void anExpiredTokenShowsTheServerMessageLogsOutAndCloses() {
        // User 2 logs in with a token the server treats as expired, so the centre's first request
        // fails.
        Host.login("seed-token-expired", 2, true);
        MessageCenterActivity centre = Robolectric.buildActivity(MessageCenterActivity.class).setup().get();
        Host.waitUntil(centre::isFinishing);
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
        // Logging out clears the stored token to an empty string as well as UserManager's login.
        assertEquals("", SPUtils.getUserInfo(centre, Constants.TOKEN));
        assertFalse(UserManager.isUserLogin());
    }

    @Test
    public void aNoticeOpensTheBankOrTheTrustProductByItsType() {
        Host.login(TOKEN, 1, true);
        NoticeRemindActivity notices = Robolectric.buildActivity(NoticeRemindActivity.class).setup().get();
        JSONArray held = Host.api("/api/v3/warnMsg/queryFinanceChangeList", "token", TOKEN, "page", "1", "pageSize", "10").getJSONArray("data");
        for (int i = 0; i < held.size(); i++) {
            notice(notices, i).itemView.findViewById(R.id.layoutItemView).performClick();
            // Type 0 opens the bank product screen and any other type the trust screen; either way
            // contentId is passed as the extra id.
            Intent product = next(notices, held.getJSONObject(i).getIntValue("type") == 0 ? BankProductIntroduceActivity.class : TrustProductIntroduceActivity.class);
            assertEquals(held.getJSONObject(i).getString("contentId"), product.getStringExtra("id"));
        }
    }

    @Test
    public void theCommentsSecondTabShowsTheCommentsOnMyDynamics() {
        Host.login(TOKEN, 1, true);
        ReplyMineActivity a = Robolectric.buildActivity(ReplyMineActivity.class, new Intent().putExtra("activityFlag", "comment")).setup().get();
        Host.tap(a.findViewById(R.id.radioDynamicComment));
        // The second tab's list is filled only after the tab is chosen, so the text is awaited
        // after the tap.
        Host.waitUntil(() -> Host.texts(a.findViewById(R.id.listMyCommentListView)).contains("转发得好。"));
    }

    @Test
    public void theRemindersSecondTabShowsTheCommentsMentioningMe() {
        Host.login(TOKEN, 1, true);
        RemindMeListActivity a = Robolectric.buildActivity(RemindMeListActivity.class).setup().get();
        Host.tap(a.findViewById(R.id.radioDynamicComment));
        Host.waitUntil(() -> Host.texts(a.findViewById(R.id.listMyCommentListView2)).contains("同感"));
    }

    @Test
    public void theRemindersFirstTabsRowsArrivingAfterASwitchStayInTheFirstList() {
        Host.login(TOKEN, 1, true);
        RemindMeListActivity a = Robolectric.buildActivity(RemindMeListActivity.class).setup().get();
        a.findViewById(R.id.radioDynamicComment).performClick(); // before the first tab's rows arrive
        // The first tab's 2 rows must end up in mItemList while the second list still shows 同感, so
        // rows that arrive late go to the first list instead of replacing the second.
        Host.waitUntil(() -> a.mItemList.size() == 2 && Host.texts(a.findViewById(R.id.listMyCommentListView2)).contains("同感"));
    }

    @Test
    public void theCommentsSecondTabShownAgainAfterAPullUpListsEachCommentOnce() {
        Host.login(TOKEN, 1, true);
        ReplyMineActivity a = Robolectric.buildActivity(ReplyMineActivity.class, new Intent().putExtra("activityFlag", "comment")).setup().get();
        PullToRefreshListView l = (PullToRefreshListView) a.findViewById(R.id.listMyCommentListView);
        Host.tap(a.findViewById(R.id.radioDynamicComment));
        Host.waitUntil(() -> Host.texts(l).contains("转发得好。"));
        // The count before the pull-up, which the tab shown again must match.
        int n = a.mCommentList.size();
        Host.pullUp(l);
        Host.waitUntil(() -> !l.isRefreshing());
        Host.tap(a.findViewById(R.id.radioMyComment));
        // The tap back to the second tab runs inside Host.afterChange on the list view, so the
        // size is read only once the list has changed; n comments must not have become 2n.
        Host.afterChange(l.getRefreshableView(), () -> Host.tap(a.findViewById(R.id.radioDynamicComment)));
        assertEquals(n, a.mCommentList.size());
    }
}
