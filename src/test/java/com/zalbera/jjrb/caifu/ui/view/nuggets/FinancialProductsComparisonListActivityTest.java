/*
 * Covers the bank comparison list, which shows products stored in the local CompareBank table, and
 * the two ways products reach it. One way is the server product chooser together with its edit
 * screen. The other is the add button on a product's own page, through addFromDetail. The field
 * initializer builds one list activity per test. The second test adds its products first and then
 * builds a new list, because the list from the initializer was started before the additions.
 */
package com.zalbera.jjrb.caifu.ui.view.nuggets;

import static com.zalbera.jjrb.caifu.Host.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;

import com.xudq.rxbella.bean.CompareBank;
import com.zalbera.jjrb.caifu.Host;
import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.app.App;
import com.zalbera.jjrb.caifu.app.Constants;
import com.zalbera.jjrb.caifu.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import stubserver.Server;

/** The local comparison list and how products get into it. */
@RunWith(RobolectricTestRunner.class)
public class FinancialProductsComparisonListActivityTest {
    FinancialProductsComparisonListActivity l = start(FinancialProductsComparisonListActivity.class, new Intent().putExtra(Constants.ACTIVITY_FLAG, "bank"));
    RecyclerView rv = (RecyclerView) l.findViewById(R.id.recyclerView);

    /** Adds a product from its page, as the user does there. */
    static void addFromDetail(String uuid) {
        BankProductIntroduceActivity d = start(BankProductIntroduceActivity.class, new Intent().putExtra("id", uuid));
        // The tap comes only after the name is filled, which shows the page has its product from
        // the server.
        Host.waitUntil(() -> !text(d.getWindow().getDecorView(), R.id.txtName).isEmpty());
        tap(d.findViewById(R.id.txtAddCompare));
    }

    @Test
    public void productsComeFromTheServerListsWithTheirScoresAndDates() {
        tap(l.findViewById(R.id.txtRight));
        ListView items = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.listView);
        assertEquals(2, items.getCount()); // logged out: all products, cancel
        // Item 0 opens the full product chooser.
        shadowOf(items).performItemClick(0);
        ChooseProductActivity c = next(l, ChooseProductActivity.class);
        RecyclerView products = (RecyclerView) c.findViewById(R.id.recyclerView);
        rows(products, 7);
        tap(c.findViewById(R.id.txtEdit));
        Intent ei = next(c);
        ChooseProductEditActivity e = start(ChooseProductEditActivity.class, ei);
        // Hiding the stopped product and then choosing all leaves the chooser with 6 of its 7 rows
        // once the edit result is back.
        tap(e.findViewById(R.id.txtHideProduct)); // the stopped one goes
        tap(e.findViewById(R.id.txtChooseAll));
        tap(e.findViewById(R.id.txtFinish));
        // The edit screen was started on its own and not by c, so its result code and intent are
        // handed back to c by hand.
        shadowOf(c).receiveResult(ei, shadowOf(e).getResultCode(), shadowOf(e).getResultIntent());
        rows(products, 6);
        tap(c.findViewById(R.id.txtAddCompare));
        // Adding to the comparison closes the chooser, and the list then shows all 6 products.
        assertTrue(c.isFinishing());
        rows(rv, 6);
        CompareBank b = null;
        // The loop keeps the last row whose uuid is B001. If there is none, b stays null and the
        // assertions below fail.
        for (CompareBank x : App.getInstance().getDaoSession().getCompareBankDao().loadAll()) if (x.getUuid().equals("B001")) b = x;
        assertEquals("高", b.getProfit());
        assertEquals("高", b.getFlow());
        // Both sides go through long2Date, so the start date must fall on the day five days before
        // now, whatever the time of day.
        assertEquals(Utils.long2Date(System.currentTimeMillis() - 5 * Server.DAY), Utils.long2Date(Long.parseLong(b.getStartDate())));
    }

    @Test
    public void editDeletesHideDropsStoppedAndTwoAreNeeded() {
        addFromDetail("B001");
        addFromDetail("B005");
        addFromDetail("B006");
        // The list is rebuilt so that it reads the three products just stored.
        l = start(FinancialProductsComparisonListActivity.class, new Intent().putExtra(Constants.ACTIVITY_FLAG, "bank"));
        rv = (RecyclerView) l.findViewById(R.id.recyclerView);
        rows(rv, 3);
        tap(l.findViewById(R.id.txtHideProduct));
        // Hiding stopped products takes the three rows down to two.
        rows(rv, 2);
        tap(row(rv, 0).findViewById(R.id.imgAddAndDel));
        tap(l.findViewById(R.id.btnComparison));
        // With only one row picked, comparing is refused with a toast.
        assertEquals(l.getString(R.string.ninbixuxuanzeliangtiaoyishangshuju), ShadowToast.getTextOfLatestToast());
        tap(l.findViewById(R.id.txtEdit));
        tap(row(rv, 1).findViewById(R.id.imgAddAndDel));
        tap(l.findViewById(R.id.layoutEdit).findViewById(R.id.txtDel)); // the edit bar's delete
        // The edit bar's delete takes the stored products from 3 to 2, and the row's own delete
        // takes them to 1.
        assertEquals(2, App.getInstance().getDaoSession().getCompareBankDao().loadAll().size());
        tap(row(rv, 0).findViewById(R.id.txtDel)); // the swipe row's own delete
        assertEquals(1, App.getInstance().getDaoSession().getCompareBankDao().loadAll().size());
    }
}
