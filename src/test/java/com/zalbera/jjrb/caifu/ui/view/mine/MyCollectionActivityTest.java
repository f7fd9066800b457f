/*
 * Exercises the favorites screen opened from the Mine tab against a shared stub server, with each
 * test starting from a seeded login. Tests read list sizes and row titles through the RecyclerView
 * adapters, delete one favorite, search the question tab, step through the dynamic, interview and
 * post tabs, and make a refresh fail by pointing BaseApi at an address with no server. The deleted
 * favorite row and the static base URL are both put back in finally blocks, so later tests see the
 * seeded data.
 */
package com.zalbera.jjrb.caifu.ui.view.mine;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.xudq.rxbella.api.BaseApi;
import com.zalbera.jjrb.caifu.Host;
import com.zalbera.jjrb.caifu.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** My collection from the Mine tab. */
@RunWith(RobolectricTestRunner.class)
public class MyCollectionActivityTest {
    @BeforeClass
    public static void server() {
        Host.startServer();
    }

    @Before
    public void signIn() {
        Host.seedLogin();
    }

    /**
     * Reads the title of row `row` of list `list` through Host.row and the row's txtTitle.
     */
    static String title(Activity a, int list, int row) {
        return ((TextView) Host.row((RecyclerView) a.findViewById(list), row).findViewById(R.id.txtTitle)).getText().toString();
    }

    static int count(Activity a, int list) {
        return ((RecyclerView) a.findViewById(list)).getAdapter().getItemCount();
    }

    @Test
    public void listsTheFavouritesAndDropsOne() {
        MyCollectionActivity a = Host.open(Host.mineTab(), R.id.layoutCollection);
        // The list fills only after the server replies, so the test polls for two rows before
        // reading any title.
        Host.waitUntil(() -> count(a, R.id.listview1) == 2);
        assertEquals("多家银行下调大额存单利率", title(a, R.id.listview1, 0));
        // Keeps the server row for user 1's type-1 favorite with id 104 before deleting it, so it
        // can be restored afterwards; the first row in the list is expected to be this one.
        JSONObject fav = Host.server().where("favorites", f -> f.getIntValue("userId") == 1 && f.getIntValue("type") == 1 && "104".equals(f.getString("id"))).get(0);
        try {
            Host.row((RecyclerView) a.findViewById(R.id.listview1), 0).findViewById(R.id.txtDel).performClick();
            Host.waitUntil(() -> count(a, R.id.listview1) == 1);
            assertEquals("央行下调存款准备金率0.25个百分点", title(a, R.id.listview1, 0));
        } finally {
            // The contains check adds the row back only if the delete removed it, so a delete that
            // never reached the server leaves no second copy.
            if (!Host.server().t("favorites").contains(fav)) Host.server().t("favorites").add(fav);
        }
    }

    @Test
    public void searchesTheOpenTab() {
        MyCollectionActivity a = Host.open(Host.mineTab(), R.id.layoutCollection);
        a.findViewById(R.id.radioQuestion).performClick();
        Host.waitUntil(() -> count(a, R.id.listview2) == 2);
        // imgRight opens the search on the question tab; the query should narrow its two rows to
        // the one matching.
        a.findViewById(R.id.imgRight).performClick();
        Host.searchFor(a, "信托");
        Host.waitUntil(() -> count(a, R.id.listview2) == 1);
        assertEquals("信托产品的起投金额为什么这么高？", title(a, R.id.listview2, 0));
        // The list must still be shown after the search, not swapped for an empty view.
        assertEquals(View.VISIBLE, a.findViewById(R.id.listview2).getVisibility());
    }

    @Test
    public void theDynamicInterviewAndPostTabsShowTheirRows() {
        Host.permit();
        // Built straight from Robolectric after Host.permit, not opened through the Mine tab.
        MyCollectionActivity a = Robolectric.buildActivity(MyCollectionActivity.class).setup().get();
        Host.tap(a.findViewById(R.id.radioDynamic));
        Host.waitUntil(() -> Host.texts(a.findViewById(R.id.listview5)).contains("今天整理了一份银行理财产品对比表，欢迎交流。"));
        Host.tap(a.findViewById(R.id.radioInterview));
        Host.waitUntil(() -> Host.texts(a.findViewById(R.id.listview6)).contains("对话资深理财师：低利率时代如何配置"));
        Host.tap(a.findViewById(R.id.radioPost));
        Host.waitUntil(() -> Host.texts(a.findViewById(R.id.listview7)).contains("本周高收益理财汇总"));
    }

    @Test
    public void aFailedRefreshOfTheDynamicTabStopsItsSpinner() {
        Host.permit();
        MyCollectionActivity a = Robolectric.buildActivity(MyCollectionActivity.class).setup().get();
        Host.tap(a.findViewById(R.id.radioDynamic));
        PullToRefreshListView list = (PullToRefreshListView) a.findViewById(R.id.listview5);
        Host.waitUntil(() -> Host.texts(list).contains("今天整理了一份银行理财产品对比表，欢迎交流。"));
        // BaseApi.baseUrl is a static read by every request; it is saved here and restored in
        // finally, since left changed, later tests in the run could not reach the stub server.
        String baseUrl = BaseApi.baseUrl;
        BaseApi.baseUrl = "http://localhost:1/"; // no server there: the request fails
        try {
            Host.pull(list, false);
            // Passes only when the failed request stops the pull-to-refresh spinner; otherwise the
            // wait never succeeds.
            Host.waitUntil(() -> !list.isRefreshing());
        } finally {
            BaseApi.baseUrl = baseUrl;
        }
    }
}
