/*
 * Drives the trust chooser inside the home screen's Nuggets tab against the stub server. The tests
 * cover the ranking tab and company filter, the read colour a row takes after its detail page
 * returns, paging of a sorted list, a sort after a cancelled login, and leaving the chooser early.
 * JUnit builds a new instance for each test method, so the field initializers give every test a
 * fresh home screen and chooser. rv is the product list that every test reads through rows and
 * row.
 */
package com.zalbera.jjrb.caifu.ui.view.nuggets;

import static com.zalbera.jjrb.caifu.Host.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zalbera.jjrb.caifu.Host;
import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.ui.activity.Main2Activity;

import com.alibaba.fastjson.JSONObject;
import java.util.List;
import org.robolectric.shadows.ShadowToast;
import com.zalbera.jjrb.caifu.ui.view.login.LoginActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The trust product chooser the Nuggets tab opens. */
@RunWith(RobolectricTestRunner.class)
public class ChooseTrustFragmentTest {
    Main2Activity a = home();
    View c = chooser(a, R.id.layoutChooseTrust);
    RecyclerView rv = (RecyclerView) c.findViewById(R.id.recyclerView);

    @Test
    public void tabsAndFilterListTheTrusts() {
        // Five rows is the first, unsorted load, and each test waits for it before touching any
        // control.
        rows(rv, 5);
        tap(c.findViewById(R.id.radioRanking));
        // The ranking tab reorders the list, so the wait is on the first row's name.
        Host.waitUntil(() -> text(row(rv, 0), R.id.txtName).equals("平安信托·盈丰2期"));
        assertEquals("投资期限12个月", text(row(rv, 0), R.id.txtInvestmentTerm));
        tap(c.findViewById(R.id.txtFilter));
        View f = c.findViewById(R.id.layoutDrawerContent);
        RecyclerView companies = (RecyclerView) f.findViewById(R.id.recyclerView1);
        // The drawer's company list fills later, so a company is looked up only once the list has
        // items.
        Host.waitUntil(() -> companies.getAdapter().getItemCount() > 0);
        tap(rowWith(companies, "中信信托").findViewById(R.id.txtContent));
        tap(f.findViewById(R.id.btn_confirm));
        // Confirming the filter with one company chosen leaves that company's two trusts.
        rows(rv, 2);
        assertEquals("中信信托·稳盈1号", text(row(rv, 0), R.id.txtName));
    }

    @Test
    public void anOpenedTrustTurnsRead() {
        rows(rv, 5);
        tap(row(rv, 0));
        Intent i = next(a);
        assertEquals(TrustProductIntroduceActivity.class.getName(), i.getComponent().getClassName());
        // Returning RESULT_OK from the detail page is what marks the row as read, and its name
        // then takes the light_text colour.
        shadowOf(a).receiveResult(i, Activity.RESULT_OK, null);
        assertEquals(a.getResources().getColor(R.color.light_text), ((TextView) row(rv, 0).findViewById(R.id.txtName)).getCurrentTextColor());
    }

    @Test
    public void aSortedListLoadsItsNextPageInTheSameOrder() {
        // The added trusts are removed in finally, so later tests see only the five seeded rows
        // again.
        List<JSONObject> extra = ChooseBankFragmentTest.twentyMore("trusts", "T005", 8);
        try {
            rows(rv, 5);
            tap(c.findViewById(R.id.txtRankExpectedReturn));
            // Sorting by expected return gives a first page of 20 rows. The pull fetches the other
            // 5, so rows 20 to 24 are the second page, and their names check that it keeps the
            // same order.
            rows(rv, 20);
            row(rv, 19);
            pull(rv, true);
            rows(rv, 25);
            assertEquals("平安信托·盈丰2期", text(row(rv, 20), R.id.txtName));
            assertEquals("中信信托·金融优选", text(row(rv, 24), R.id.txtName));
        } finally {
            server().t("trusts").removeAll(extra);
        }
    }

    @Test
    public void sortingAfterACancelledLoginAsksNothing() {
        rows(rv, 5);
        tap(c.findViewById(R.id.radioRecommend));
        Intent login = next(a);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        shadowOf(a).receiveResult(login, Activity.RESULT_CANCELED, null);
        // Clearing the old toasts lets the wait below see only the toast raised by this sort tap.
        ShadowToast.reset();
        tap(c.findViewById(R.id.txtRankExpectedReturn));
        Host.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(a.getString(R.string.weidenglu), ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
    }

    @Test
    public void aChooserLeftEarlyCrashesNothing() {
        rows(rv, 5);
        ChooseBankFragmentTest.leaveEarly(a, c, R.id.layoutChooseTrust);
    }
}
