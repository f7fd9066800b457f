/*
 * Tests the browse-history screen opened from the Mine tab, backed by records in the phone's local
 * database. Before each test, open seeds three records through HistoryRecordsDao and then opens
 * the screen. The fields a and dao keep the open screen and the DAO, so each test can compare the
 * rows shown (count) with the rows the database still holds. The tests cover the default and today
 * filters, search, opening a product, and deleting one record or all of them.
 */
package com.zalbera.jjrb.caifu.ui.view.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.xudq.rxbella.bean.HistoryRecords;
import com.xudq.rxbella.bean.HistoryRecordsDao;
import com.zalbera.jjrb.caifu.Host;
import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.app.App;
import com.zalbera.jjrb.caifu.ui.view.nuggets.BankProductIntroduceActivity;
import com.zalbera.jjrb.caifu.utils.DBUtils;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubserver.Server;

/** Browse history from the Mine tab: the products seen, kept on the phone. */
@RunWith(RobolectricTestRunner.class)
public class BrowseHistoryActivityTest {
    /**
     * The screen opened for the current test, read by count.
     */
    BrowseHistoryActivity a;
    /**
     * The same DAO the records are written through, so dao.count() shows what the database keeps,
     * not what is listed.
     */
    HistoryRecordsDao dao;

    @BeforeClass
    public static void server() {
        Host.startServer();
    }

    /** Two products seen now, as their detail screens record them, and one seen a year ago. */
    @Before
    public void open() {
        Host.seedLogin();
        dao = App.getInstance().getDaoSession().getHistoryRecordsDao();
        seen("B001", "bank", "招银月月盈", System.currentTimeMillis());
        seen("T001", "trust", "中信信托·稳盈1号", System.currentTimeMillis());
        // Set 366 days back, so this record falls outside both the default list and the today
        // filter; that is why each shows 2 of the 3.
        seen("B002", "bank", "去年看过的产品", System.currentTimeMillis() - 366 * Server.DAY);
        a = Host.open(Host.mineTab(), R.id.layoutHistory);
    }

    /**
     * Fills only the fields the list and its search use, then writes the record through DBUtils.
     */
    void seen(String uuid, String type, String name, long time) {
        HistoryRecords h = new HistoryRecords();
        h.setUuid(uuid);
        h.setType(type);
        h.setProductName(name);
        h.setUpdateTime(time);
        DBUtils.insertHistory(dao, h);
    }

    int count() {
        return ((RecyclerView) a.findViewById(R.id.listview)).getAdapter().getItemCount();
    }

    /**
     * Only the two recent records are listed, whichever date filter is chosen.
     */
    @Test
    public void listsThisMonthSearchesAndOpensAProduct() {
        assertEquals(2, count());
        a.findViewById(R.id.radioCurrentToday).performClick();
        assertEquals(2, count());
        a.findViewById(R.id.imgRight).performClick();
        // Search narrows the list by product name; only "招银月月盈" matches "招银".
        Host.searchFor(a, "招银");
        assertEquals(1, count());
        Host.rowWith(a.findViewById(R.id.listview), "招银月月盈").performClick();
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(BankProductIntroduceActivity.class.getName(), detail.getComponent().getClassName());
        // A bank record opens BankProductIntroduceActivity with its uuid passed as the extra id.
        assertEquals("B001", detail.getStringExtra("id"));
    }

    @Test
    public void deletesOneOrAll() {
        Host.rowWith(a.findViewById(R.id.listview), "招银月月盈").findViewById(R.id.txtDelete).performClick();
        assertEquals(1, count());
        // Deleting one row takes it off the list, leaving 1 shown, while the database keeps T001
        // and the year-old B002.
        assertEquals(2, dao.count());
        a.findViewById(R.id.btnComparison).performClick();
        assertEquals(0, count());
        // Clearing also removes the year-old record that was never shown, so the database ends
        // empty.
        assertEquals(0, dao.count());
    }
}
