/*
 * Tests the assets screen opened from the Mine tab against the stub server's points table for user
 * 1. The total shown must be the sum of that user's points, and the points and balance detail
 * screens must repeat the totals the assets screen shows. text reads a TextView's string. firstRow
 * waits for a detail list's first row and joins its title and content with a space, so a row can
 * be compared as one string.
 */
package com.zalbera.jjrb.caifu.ui.view.mine;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.zalbera.jjrb.caifu.Host;
import com.zalbera.jjrb.caifu.R;

import java.util.Comparator;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** My assets from the Mine tab: points and balance, and their detail lists. */
@RunWith(RobolectricTestRunner.class)
public class MyAssetsActivityTest {
    @BeforeClass
    public static void server() {
        Host.startServer();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static String firstRow(Activity a) {
        RecyclerView list = (RecyclerView) a.findViewById(R.id.recyclerView);
        // The adapter may have rows before the first one is laid out, so both conditions are
        // awaited.
        Host.waitUntil(() -> list.getAdapter().getItemCount() > 0 && list.findViewHolderForAdapterPosition(0) != null);
        return ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txtTitle)).getText() + " "
                + ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txtContent)).getText();
    }

    @Test
    public void showsPointsAndBalanceWithTheirDetails() {
        Host.seedLogin();
        MyAssetsActivity a = Host.open(Host.mineTab(), R.id.layoutAssets);
        // The balance text fills in once the server answers; the points total is read only after
        // that.
        Host.waitUntil(() -> !text(a, R.id.txtAccountBalance).isEmpty());
        List<JSONObject> mine = Host.server().where("points", p -> p.getIntValue("userId") == 1);
        // Sorted by userPointId, highest first, so mine.get(0) is the newest entry, the one the
        // list's first row must show.
        mine.sort(Comparator.comparingInt(p -> -p.getIntValue("userPointId")));
        // The total is the plain sum of the points; for example entries of 10, 5 and -2 show 13.
        assertEquals(String.valueOf(mine.stream().mapToInt(p -> p.getIntValue("point")).sum()), text(a, R.id.txtNoticeScore));
        MyScoreAndBalanceActivity points = Host.open(a, R.id.layoutScore);
        assertEquals(text(a, R.id.txtNoticeScore), text(points, R.id.txtScoreContent));
        // The row reads the entry's des, a space, then "+" and its point; for example des X with 5
        // points gives "X +5".
        assertEquals(mine.get(0).getString("des") + " +" + mine.get(0).getString("point"), firstRow(points));
        MyScoreAndBalanceActivity balance = Host.open(a, R.id.layoutAccountBalance);
        assertEquals(text(a, R.id.txtAccountBalance), text(balance, R.id.txtScoreContent));
        // For the balance only the existence of a first row is checked; its text is not compared.
        firstRow(balance);
    }
}
