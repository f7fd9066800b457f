/*
 * Tests the question list screen against a server started once for the class, with permissions
 * reset before each test. open builds the activity and waits for a known question. row looks a
 * question up by its text and gives null when it is not shown. The tests cover keyword search, a
 * category chosen in a dialog, a pull-up that must not add rows, asking a question, an expired
 * token that closes the screen, and a row tapped while a search is pending.
 */
package com.zalbera.jjrb.caifu.ui.view.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.zalbera.jjrb.caifu.Host;
import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.app.Constants;
import com.zalbera.jjrb.caifu.ui.view.question.QuestionDetailActivity;
import com.zalbera.jjrb.caifu.utils.SPUtils;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The question list the Find tab opens: search, category filter, paging, asking. */
@RunWith(RobolectricTestRunner.class)
public class QuestionsListActivityTest {
    QuestionsListActivity a;

    @BeforeClass
    public static void server() {
        Host.startServer();
    }

    @Before
    public void permit() {
        Host.permit();
    }

    RecyclerView list() {
        return (RecyclerView) a.findViewById(R.id.recyclerView);
    }

    View row(String title) {
        return Host.row(list(), R.id.txtProblem, title);
    }

    void open() {
        a = Robolectric.buildActivity(QuestionsListActivity.class).setup().get();
        // Waiting for this question makes sure the first page has been bound before any click.
        Host.waitUntil(() -> row("信托产品的起投金额为什么这么高？") != null);
    }

    @Test
    public void searchFilterPageAndOpen() {
        open();
        ((TextView) a.findViewById(R.id.editSearchQuestion)).setText("信托");
        a.findViewById(R.id.imgSearch).performClick();
        // The question without the keyword disappearing shows that the filtered reply has replaced
        // the list; the matching question must still be there.
        Host.waitUntil(() -> row("银行理财和货币基金哪个更稳？") == null);
        assertNotNull(row("信托产品的起投金额为什么这么高？"));

        ((TextView) a.findViewById(R.id.editSearchQuestion)).setText("");
        a.findViewById(R.id.imgRight).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        Host.row(d.findViewById(R.id.recyclerView), R.id.txtContent, "宏观经济").findViewById(R.id.txtContent).performClick();
        // With the keyword cleared, choosing 宏观经济 must bring in 如何看待最近的降准？ and drop the trust
        // question.
        Host.waitUntil(() -> row("如何看待最近的降准？") != null && row("信托产品的起投金额为什么这么高？") == null);

        int rows = list().getAdapter().getItemCount();
        // A one-element array lets the anonymous observer set a flag that the lambda passed to
        // waitUntil can read.
        boolean[] changed = {false};
        list().getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            public void onChanged() {
                changed[0] = true;
            }
        });
        long t = SystemClock.uptimeMillis();
        // Both events share one start time; a drag from y 400 to y 100 within 100 ms swipes the
        // list upward to ask for the next page.
        list().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 400, 0));
        list().dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 100, 0));
        // Advancing the main looper by one second lets anything posted by the swipe run before the
        // wait starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Host.waitUntil(() -> changed[0]);
        // onChanged firing shows that the reply was applied, and the item count must still equal
        // the count taken before the pull.
        assertEquals(rows, list().getAdapter().getItemCount());

        row("如何看待最近的降准？").performClick();
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(QuestionDetailActivity.class.getName(), i.getComponent().getClassName());
        // 4 is the question id passed as the itemid extra; a missing extra reads as 0.
        assertEquals(4, i.getIntExtra("itemid", 0));
    }

    @Test
    public void askedQuestionIsListed() {
        Host.seedLogin();
        open();
        a.findViewById(R.id.txtToAnswer).performClick();
        Host.send(a, "定投基金该选哪一只？", "每月一千元");
        // The asked question must then appear in the list.
        Host.waitUntil(() -> row("定投基金该选哪一只？") != null);
    }

    @Test
    public void anExpiredTokenLogsOutAndCloses() {
        // The expired token is written into the stored user info before the activity exists, so
        // the screen's first request carries it.
        SPUtils.putUserInfo(RuntimeEnvironment.getApplication(), Constants.TOKEN, "seed-token-expired");
        a = Robolectric.buildActivity(QuestionsListActivity.class).setup().get();
        Host.waitUntil(a::isFinishing);
        // After the logout, the stored token reads back as the empty string.
        assertEquals("", SPUtils.getUserInfo(a, Constants.TOKEN));
    }

    @Test
    public void aRowTappedWhileASearchIsPendingOpensItsQuestion() {
        open();
        // The search click leaves a request pending, and the row is tapped before that request
        // returns.
        a.findViewById(R.id.imgSearch).performClick();
        row("信托产品的起投金额为什么这么高？").performClick();
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes the next click
        assertEquals(QuestionDetailActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
