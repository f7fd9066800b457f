/*
 * Tests the help and feedback screens from the Mine tab against a shared stub server. The tests
 * read a help entry with an empty token, send feedback and see it both in its thread and in my
 * feedback list, pull a thread down to load a reply added on the server, and pull the help list up
 * to load its next page. Rows these tests add carry ids above the @After limits, so that hook
 * removes them while lower ids stay.
 */
package com.zalbera.jjrb.caifu.ui.view.mine.feedback;

import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.zalbera.jjrb.caifu.Host;
import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.app.Constants;
import com.zalbera.jjrb.caifu.utils.SPUtils;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import stubserver.Server;

/** Help and feedback from the Mine tab. */
@RunWith(RobolectricTestRunner.class)
public class HelpFeedbackActivityTest {
    @BeforeClass
    public static void server() {
        Host.startServer();
    }

    @After
    public void dropNewRows() {
        // Rows added below use feedback id 4 and help ids 101 to 120, all over these limits; the
        // @After hook runs even when a test fails.
        Host.server().t("feedbacks").removeIf(f -> f.getIntValue("id") > 3);
        Host.server().t("help").removeIf(h -> h.getIntValue("id") > 100);
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    static int count(Activity a) {
        return ((RecyclerView) a.findViewById(R.id.recyclerView)).getAdapter().getItemCount();
    }

    /** Drags the view by dy pixels (down when positive), as a finger does, then lets a second pass. */
    static void drag(View v, float dy) {
        // All three events share downTime t, sit 50 ms apart and keep x at 10; the move and the up
        // both land at 10 + dy, so a positive dy pulls down and a negative one pulls up.
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 10, 10 + dy, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 10, 10 + dy, 0));
        // Idling the main looper for a second lets callbacks posted by the gesture run before the
        // caller starts polling.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void readsAHelpEntryWithoutSigningIn() {
        // Stores an empty token so the help screens run with no signed-in user.
        SPUtils.putUserInfo(RuntimeEnvironment.getApplication(), Constants.TOKEN, "");
        HelpFeedbackActivity help = Host.open(Host.mineTab(), R.id.layoutHelp);
        View first = Host.row((RecyclerView) help.findViewById(R.id.recyclerView), 0);
        assertEquals("如何进行风险测评？", text(first, R.id.txtContent));
        first.performClick();
        FeedbackDetailActivity detail = Host.started(help);
        // The detail body fills after its request returns, so the test polls for its start before
        // checking the title.
        Host.waitUntil(() -> text(detail.getWindow().getDecorView(), R.id.txtFeedbackContent).startsWith("在“我的”页面"));
        assertEquals("如何进行风险测评？", text(detail.getWindow().getDecorView(), R.id.txtFeedbackTitle));
    }

    @Test
    public void sendsFeedbackAndListsIt() {
        Host.seedLogin();
        HelpFeedbackActivity help = Host.open(Host.mineTab(), R.id.layoutHelp);
        InputFeedbackActivity input = Host.open(help, R.id.txtWantFeedback);
        ((EditText) input.findViewById(R.id.editFeedback)).setText("希望增加夜间模式");
        Host.tap(input.findViewById(R.id.txtFeedback));
        View mine = Host.row((RecyclerView) input.findViewById(R.id.recyclerView), 0);
        // The sent text is expected in the thread's right-hand column, in the first row.
        assertEquals("希望增加夜间模式", text(mine, R.id.txtRightContent));
        assertEquals(View.VISIBLE, mine.findViewById(R.id.layoutRight).getVisibility());
        FeedbackListActivity list = Host.open(help, R.id.txtMyFeedback);
        assertEquals("希望增加夜间模式", text(Host.row((RecyclerView) list.findViewById(R.id.recyclerView), 0), R.id.txtContent));
    }

    @Test
    public void pullingDownShowsNewReplies() {
        Host.seedLogin();
        FeedbackListActivity list = Host.open(Host.open(Host.mineTab(), R.id.layoutHelp), R.id.txtMyFeedback);
        Host.waitUntil(() -> count(list) == 2);
        // This thread is expected to hold one message before the server reply is added.
        Host.row((RecyclerView) list.findViewById(R.id.recyclerView), 0).performClick(); // the newest: feedId 2, not answered yet
        InputFeedbackActivity thread = Host.started(list);
        Host.waitUntil(() -> count(thread) == 1);
        // The reply is added straight to the server's data for thread feedId 2, so only a refresh
        // can bring it onto the screen; the test expects it in the left column.
        Host.server().t("feedbacks").add(JSONObject.parseObject("{id:4,feedId:2,userId:0,feedbackContent:'已修复，请更新。',type:1}").fluentPut("createTime", Server.now()));
        // A 300 px downward drag is the pull-down gesture that should reload the thread.
        drag(thread.findViewById(R.id.recyclerView), 300);
        Host.waitUntil(() -> count(thread) == 2);
        assertEquals("已修复，请更新。", text(Host.row((RecyclerView) thread.findViewById(R.id.recyclerView), 1), R.id.txtLeftContent));
    }

    @Test
    public void pullingUpTheHelpListAddsItsNextPage() {
        // Adds help rows with ids 101 to 120; the count then goes from 20 on the first page to 24
        // after the pull, so the second page holds four rows.
        for (int i = 1; i <= 20; i++) Host.server().t("help").add(new JSONObject().fluentPut("id", 100 + i).fluentPut("title", "帮助" + i));
        HelpFeedbackActivity help = Host.open(Host.mineTab(), R.id.layoutHelp);
        RecyclerView list = (RecyclerView) help.findViewById(R.id.recyclerView);
        Host.waitUntil(() -> count(help) == 20);
        list.scrollToPosition(19);
        // The upward drag is meant to happen at the end of the list, so the test first waits until
        // it can scroll down no further.
        Host.waitUntil(() -> !list.canScrollVertically(1));
        drag(list, -300);
        Host.waitUntil(() -> count(help) == 24);
    }
}
