/*
 * Tests the bank product chooser that the home screen opens, using the fields a, c and rv that
 * open fills. Tests cover the recommended, ranking, all and followed tabs and sorting, login
 * prompts when signed out, the filter drawer, unfollowing in edit mode, the more and comparison
 * buttons, row taps, leaving the chooser with a request still out, and paging a sorted list.
 * leaveEarly takes the host, the chooser and the button that reopens it; twentyMore adds rows to
 * the server and returns them, and the caller removes them afterwards.
 */
package com.zalbera.jjrb.caifu.ui.view.nuggets;

import static com.zalbera.jjrb.caifu.Host.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.zalbera.jjrb.caifu.Host;
import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.app.Constants;
import com.zalbera.jjrb.caifu.ui.activity.Main2Activity;
import com.zalbera.jjrb.caifu.ui.view.assessment.AssessmentLogoActivity;
import com.zalbera.jjrb.caifu.ui.view.login.LoginActivity;
import com.zalbera.jjrb.caifu.utils.SPUtils;

import com.alibaba.fastjson.JSONObject;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import stubserver.Server;
import org.robolectric.shadows.ShadowToast;
import com.zalbera.jjrb.caifu.utils.Utils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The bank product chooser the Nuggets tab opens. */
@RunWith(RobolectricTestRunner.class)
public class ChooseBankFragmentTest {
    Main2Activity a;
    View c;
    RecyclerView rv;

    /**
     * Tests that log in do so before calling this, and the starting tab follows from it: signed in
     * the list shows 6 rows, signed out all 7.
     */
    void open() {
        a = home();
        c = chooser(a, R.id.layoutChooseBank);
        rv = (RecyclerView) c.findViewById(R.id.recyclerView);
    }

    @Test
    public void tabsListAndSortTheProducts() {
        login(TOKEN, 1, true);
        open();
        rows(rv, 6); // recommended: within the seed user's risk level 3
        assertEquals(View.VISIBLE, row(rv, 0).findViewById(R.id.halfCircleNumberProgress).getVisibility());
        tap(c.findViewById(R.id.radioRanking));
        rows(rv, 7);
        assertEquals("工银进取一号", text(row(rv, 0), R.id.txtName));
        // Ranking numbers its rows from 1.
        assertEquals("1", text(row(rv, 0), R.id.txtRank));
        tap(c.findViewById(R.id.txtRankInitialAmount));
        // Sorting by initial amount reorders the same seven rows; the count check keeps row 0 from
        // being read in the middle of a reload.
        Host.waitUntil(() -> rv.getAdapter().getItemCount() == 7 && text(row(rv, 0), R.id.txtName).equals("招银美元理财"));
        pull(rv, true); // page 2 is empty: the rows stay
        rows(rv, 7);
        tap(c.findViewById(R.id.radioAttention));
        // The followed tab shows fewer than seven; its exact count depends on the seeded follows.
        Host.waitUntil(() -> rv.getAdapter().getItemCount() < 7);
    }

    @Test
    public void loggedOutStartsOnAllAndRecommendAsksForLogin() {
        open();
        rows(rv, 7);
        tap(c.findViewById(R.id.radioRecommend));
        Intent login = next(a);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        shadowOf(a).receiveResult(login, Activity.RESULT_CANCELED, null);
        // Clears older toasts so the wait below passes only on a toast shown after the sort tap.
        ShadowToast.reset();
        tap(c.findViewById(R.id.txtRankExpectedReturn)); // recommend stays chosen: nothing is asked without a login
        Host.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(a.getString(R.string.weidenglu), ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
    }

    @Test
    public void aLoginFromRecommendShowsOnlyItsRows() {
        login(TOKEN, 1, true);
        open();
        rows(rv, 6);
        tap(c.findViewById(R.id.radioAll));
        rows(rv, 7);
        Utils.Logout(app()); // as the Mine tab logs out
        tap(c.findViewById(R.id.radioRecommend));
        Intent i = next(a);
        login(TOKEN, 1, true);
        // The login is stored before the result arrives, so on RESULT_OK the recommend tab reloads
        // with the signed-in user's six rows.
        shadowOf(a).receiveResult(i, Activity.RESULT_OK, new Intent().putExtra("token", TOKEN));
        rows(rv, 6);
    }

    @Test
    public void filterDrawerNarrowsByBankAndWords() {
        open();
        rows(rv, 7);
        View f = c.findViewById(R.id.layoutDrawerContent);
        RecyclerView banks = (RecyclerView) f.findViewById(R.id.recyclerView1);
        // The drawer's bank list is polled until it holds rows before a bank is picked.
        Host.waitUntil(() -> banks.getAdapter().getItemCount() > 0);
        tap(rowWith(banks, "招商银行").findViewById(R.id.txtContent));
        ((EditText) f.findViewById(R.id.editSearch)).setText("美元");
        tap(f.findViewById(R.id.btn_confirm));
        // The bank and the keyword together leave a single product.
        rows(rv, 1);
        assertEquals("招银美元理财", text(row(rv, 0), R.id.txtName));
    }

    @Test
    public void selectedFollowsAreUnfollowed() {
        login(TOKEN, 1, true);
        SPUtils.putBooleanInfo(app(), "isEval", false); // starts on all products
        // Follows B004 straight on the server, so the followed tab holds the row this test
        // unfollows.
        api("/api/v3/favorite/followContent?token=seed-token-user1&type=6&id=B004");
        open();
        rows(rv, 7);
        tap(c.findViewById(R.id.radioAttention));
        Host.waitUntil(() -> rv.getAdapter().getItemCount() < 7);
        // The count is read once the tab has loaded, so n - 1 is checked against that list rather
        // than a fixed number.
        int n = rv.getAdapter().getItemCount();
        tap(c.findViewById(R.id.txtEdit));
        tap(rowWith(rv, "中银日积月累").findViewById(R.id.imgAddAndDel));
        tap(c.findViewById(R.id.txtDel));
        rows(rv, n - 1);
        // The server's follow list must no longer hold B004, showing that the delete reached the
        // server.
        assertFalse(api("/api/v3/bank/getBankFollowList?token=seed-token-user1&page=1&pageSize=20").toString().contains("B004"));
    }

    @Test
    public void cancelledLoginFromMoreListsEachProductOnce() {
        open();
        rows(rv, 7);
        tap(c.findViewById(R.id.imgRight));
        Intent i = next(a);
        assertEquals(LoginActivity.class.getName(), i.getComponent().getClassName());
        shadowOf(a).receiveResult(i, Activity.RESULT_CANCELED, null);
        // After the cancelled login the list still holds exactly seven rows, each product once.
        assertEquals(7, rv.getAdapter().getItemCount());
    }

    @Test
    public void moreButtonOffersTheAssessment() {
        login(TOKEN, 1, true);
        open();
        tap(c.findViewById(R.id.imgRight));
        Dialog d = ShadowDialog.getLatestDialog();
        tap(d.findViewById(R.id.txtChoose1));
        assertEquals(AssessmentLogoActivity.class.getName(), next(a).getComponent().getClassName());
    }

    @Test
    public void comparisonButtonOpensTheBankList() {
        open();
        tap(c.findViewById(R.id.imgComparison));
        Intent i = next(a);
        assertEquals(FinancialProductsComparisonListActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("bank", i.getStringExtra(Constants.ACTIVITY_FLAG));
    }

    @Test
    public void rowsOpenTheDetailAndTheRiskPublicity() {
        open();
        rows(rv, 7);
        View r = row(rv, 0);
        String name = text(r, R.id.txtName);
        tap(r);
        Intent i = next(a);
        assertEquals(BankProductIntroduceActivity.class.getName(), i.getComponent().getClassName());
        String id = i.getStringExtra("id");
        // Scans the seven rows for the first one with a visible risk icon; the test fails only if
        // no row shows one.
        for (int k = 0; k < 7; k++) if (row(rv, k).findViewById(R.id.imgRisk).getVisibility() == View.VISIBLE) {
            tap(row(rv, k).findViewById(R.id.imgRisk));
            i = next(a);
            assertEquals(InfoPublicityActivity.class.getName(), i.getComponent().getClassName());
            assertEquals("本产品不保证本金和收益", i.getStringExtra("riskWarning"));
            return;
        }
        fail("no risk icon for " + name + id);
    }

    /** Leaves the chooser while its sort request is out, then, reopened on recommend without a login, within its pull's 1 s delay. */
    static void leaveEarly(Main2Activity a, View c, int button) {
        // The thread's handler is swapped so an exception from a late reply lands in crash instead
        // of propagating; the old handler is restored in finally.
        Thread.UncaughtExceptionHandler old = Thread.currentThread().getUncaughtExceptionHandler();
        Throwable[] crash = {null};
        Thread.currentThread().setUncaughtExceptionHandler((t, e) -> crash[0] = e); // where a reply's exception goes
        try {
            // A sort request is sent and the chooser is left at once; executing the pending
            // transactions removes it before the reply can arrive.
            c.findViewById(R.id.txtRankExpectedReturn).performClick();
            c.findViewById(R.id.imgLeft).performClick();
            a.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().executePendingTransactions(); // gone before the reply
            // Polls for one second of wall time so the abandoned reply can come back while the
            // first chooser is gone.
            long end = System.currentTimeMillis() + 1000;
            Host.waitUntil(() -> System.currentTimeMillis() > end);
            View again = chooser(a, button);
            tap(again.findViewById(R.id.radioRecommend));
            // The login that recommend starts is cancelled, then the reopened chooser is dragged
            // and left again at once.
            shadowOf(a).receiveResult(next(a), Activity.RESULT_CANCELED, null);
            drag(again.findViewById(R.id.recyclerView), false);
            tap(again.findViewById(R.id.imgLeft));
            // 1100 ms outlasts the pull's 1 s delay, so any delayed callback runs while the
            // swapped handler still records it.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
            assertNull(crash[0]);
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(old);
        }
    }

    @Test
    public void aChooserLeftEarlyCrashesNothing() {
        open();
        rows(rv, 7);
        leaveEarly(a, c, R.id.layoutChooseBank);
    }

    /** Adds twenty copies of the product to the server's table, older than every seed one and returning from fromReturn up; returns them. */
    static List<JSONObject> twentyMore(String table, String uuid, double fromReturn) {
        // Rows built from the product's row through Server.copy get uuid and name X0 to X19,
        // startDate 0, and expectedReturn fromReturn plus i/10; with fromReturn 6 they run 6.0,
        // 6.1 and so on up to 7.9.
        List<JSONObject> extra = new ArrayList<>();
        for (int i = 0; i < 20; i++)
            extra.add(Server.copy(server().one(table, "uuid", uuid)).fluentPut("uuid", "X" + i).fluentPut("productName", "X" + i)
                    .fluentPut("expectedReturn", fromReturn + i / 10.0).fluentPut("startDate", 0L));
        server().t(table).addAll(extra);
        return extra;
    }

    @Test
    public void aSortedListLoadsItsNextPageInTheSameOrder() {
        open();
        rows(rv, 7);
        // Sorted by expected return, the twenty added rows fill the first page of 20, and after
        // the pull the seven seeded products follow at indices 20 to 26.
        List<JSONObject> extra = twentyMore("banks", "B004", 6);
        try {
            tap(c.findViewById(R.id.txtRankExpectedReturn));
            rows(rv, 20);
            row(rv, 19);
            pull(rv, true);
            rows(rv, 27);
            assertEquals("工银进取一号", text(row(rv, 20), R.id.txtName));
            assertEquals("中银日积月累", text(row(rv, 26), R.id.txtName));
        } finally {
            // The added rows are removed even when an assertion fails, so later tests see seven
            // products.
            server().t("banks").removeAll(extra);
        }
    }
}
