/*
 * Drives the interview list and detail screens under Robolectric against the stub server, with a
 * login seeded and permission granted before every test. The tests share a set of static helpers.
 * detail builds a detail screen for an interview id and returns only once that interview has
 * loaded. tab clicks the parent of the view that shows a tab title. tap waits 300 ms before a
 * click, and touch sends one MotionEvent. The tests cover listing, opening, asking and reposting;
 * a pull-up on the transcript; the favourite count seen from two screens at once; and the refusal
 * of questions on an ended interview.
 */
package com.zalbera.jjrb.caifu.ui.view.interview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

import com.zalbera.jjrb.caifu.Host;
import com.zalbera.jjrb.caifu.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Interviews: the list in three tabs, the detail with its intro, transcript and the users' questions. */
@RunWith(RobolectricTestRunner.class)
public class InterviewActivityTest {

    /**
     * Runs once for the class, so every test here talks to the one server that Host.startServer
     * brings up.
     */
    @BeforeClass
    public static void server() {
        Host.startServer();
    }

    /**
     * Runs before each test, so every test starts logged in, whatever an earlier test did.
     */
    @Before
    public void signInAndPermit() {
        Host.seedLogin();
        Host.permit();
    }

    /**
     * The title is matched on its shown text, and the click goes to that text view's parent rather
     * than to the text view itself.
     */
    static void tab(View root, String title) {
        ((View) Host.shown(root, title).getParent()).performClick();
    }

    /**
     * The interview id travels as the int extra itemid, the same key the first test checks the
     * list's enter button sends.
     */
    static ActivityController<InterviewDetailActivity> detail(int id) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), InterviewDetailActivity.class).putExtra("itemid", id);
        ActivityController<InterviewDetailActivity> c = Robolectric.buildActivity(InterviewDetailActivity.class, i).setup();
        // Returns only once getInterview is non-null, so callers can read loaded fields such as
        // commentTimes at once.
        Host.waitUntil(() -> c.get().getInterview() != null);
        return c;
    }

    static String text(InterviewDetailActivity d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    /**
     * The same run covers the list, the detail's three tabs, a question and a repost, in that
     * order.
     */
    @Test
    public void interviewsAreListedReadAskedAndReposted() {
        InterviewActivity a = Robolectric.buildActivity(InterviewActivity.class).setup().get();
        View list = a.getWindow().getDecorView();
        Host.waitUntil(() -> Host.shown(list, "对话资深理财师：低利率时代如何配置") != null);
        ((View) Host.shown(list, "128人参与").getParent()).findViewById(R.id.btnInterviewListItemEnter).performClick();
        assertEquals(1, shadowOf(a).getNextStartedActivity().getIntExtra("itemid", 0));
        // The past-interviews tab loads its own rows, so its title is awaited separately from the
        // current tab's.
        tab(list, "往期回顾");
        Host.waitUntil(() -> Host.shown(list, "创业投资的十年") != null);

        // A new detail screen for interview 1 is built directly; the started intent above is only
        // inspected.
        ActivityController<InterviewDetailActivity> c = detail(1);
        InterviewDetailActivity d = c.get();
        View root = d.getWindow().getDecorView();
        Host.waitUntil(() -> Host.shown(root, "财富理财工作室首席理财师 李娜") != null);
        tab(root, "访谈实录");
        Host.waitUntil(() -> Host.shown(root, "存款和理财收益都在下行，需要拉长期限、分散配置。") != null);
        tab(root, "网友提问");
        Host.waitUntil(() -> Host.shown(root, "现在买银行理财还是存款好？") != null);

        // The count is read before asking, so the label is checked as asked + 1; for example 5
        // earlier questions must give "提问 6".
        int asked = d.getInterview().commentTimes;
        d.findViewById(R.id.tvArticleDetailComment).performClick();
        Host.send(d, null, "利率还会降吗？");
        Host.waitUntil(() -> Host.shown(root, "利率还会降吗？") != null);
        assertEquals("提问 " + (asked + 1), text(d, R.id.tvArticleDetailComment));
        // The repost goes through the same Host.send step as the question, and its success shows
        // only as the toast checked below.
        d.findViewById(R.id.tvInterviewDetailRepeat).performClick();
        Host.send(d, null, "好访谈");
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        c.destroy();
    }

    /** Clicks a view bound by xUtils, which drops a click that comes within 300 ms of the last one. */
    static void tap(InterviewDetailActivity d, int id) throws InterruptedException {
        // Sleeping the full 300 ms before each click keeps back-to-back taps, such as the
        // favourite loop's, from being dropped.
        Thread.sleep(300);
        d.findViewById(id).performClick();
    }

    static void touch(View v, int action, int y) {
        // Down time and event time are both now, x is fixed at 160 and metaState is 0, so only y
        // changes between the steps of a gesture.
        v.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, 160, y, 0));
    }

    @Test
    public void pullingUpTheTranscriptRepeatsNoRecord() {
        ActivityController<InterviewDetailActivity> c = detail(1);
        View root = c.get().getWindow().getDecorView();
        tab(root, "访谈实录");
        String last = "存款和理财收益都在下行，需要拉长期限、分散配置。";
        Host.waitUntil(() -> Host.shown(root, last) != null);
        View ptr = Host.shown(root, last);
        while (!(ptr instanceof PullToRefreshListView)) ptr = (View) ptr.getParent();
        int[] moves = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        // Down at 300, moves to 280, 270 and 50, then up at 50: an upward drag of 250 pixels, the
        // gesture that asks the list for more rows.
        int[] ys = {300, 280, 270, 50, 50};
        for (int k = 0; k < moves.length; k++) touch(ptr, moves[k], ys[k]);
        Host.waitUntil(() -> "没有更多了".equals(ShadowToast.getTextOfLatestToast()));
        // The list's adapter wraps the rows for header and footer views; the wrapped adapter must
        // still hold 2 rows, so the empty load neither repeated nor added a record.
        assertEquals(2, ((HeaderViewListAdapter) ((PullToRefreshListView) ptr).getRefreshableView().getAdapter()).getWrappedAdapter().getCount());
        c.destroy();
    }

    @Test
    public void theFavouriteShowsTheServersCountAndARefusalKeepsItsState() throws InterruptedException {
        // Two separate screens load interview 2 in the same unfavourited state; a favourites it
        // while b keeps its stale view.
        InterviewDetailActivity a = detail(2).get(), b = detail(2).get();
        tap(a, R.id.tvInterviewDetailFavorite);
        Host.waitUntil(() -> text(a, R.id.tvInterviewDetailFavorite).equals("收藏 1"));
        // Each of b's two taps must be refused with 已收藏; waiting on the toast count instead of the
        // latest text tells a new toast from the identical previous one.
        for (int k = 1; k <= 2; k++) {
            int toasts = ShadowToast.shownToastCount();
            tap(b, R.id.tvInterviewDetailFavorite);
            Host.waitUntil(() -> ShadowToast.shownToastCount() > toasts);
            assertEquals("已收藏", ShadowToast.getTextOfLatestToast());
        }
        // A fresh screen must still read "收藏 1", so b's refused taps added nothing on the server.
        InterviewDetailActivity again = detail(2).get();
        assertEquals("收藏 1", text(again, R.id.tvInterviewDetailFavorite));
        tap(again, R.id.tvInterviewDetailFavorite);
        // Tapping on a screen that already shows the favourite removes it, and the label drops its
        // count to plain "收藏".
        Host.waitUntil(() -> text(again, R.id.tvInterviewDetailFavorite).equals("收藏"));
    }

    @Test
    public void anEndedInterviewTakesNoQuestions() throws InterruptedException {
        // Interview 3 is an ended interview, so the question button shows the string resource as a
        // toast and starts no screen.
        InterviewDetailActivity d = detail(3).get();
        tap(d, R.id.tvArticleDetailComment);
        assertEquals(d.getString(R.string.app_interview_end_so_do_not_ask_question), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(d).getNextStartedActivity());
    }
}
