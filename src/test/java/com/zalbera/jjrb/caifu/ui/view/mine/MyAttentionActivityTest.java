/*
 * Drives the follow-list screen opened from the Mine tab, under Robolectric, against a stub server
 * started once for the class, with a seeded login before each test. The test checks that the
 * following list holds as many rows as the server has follow rows from user 1. It then switches to
 * the fans tab, follows the first fan back and polls the server for the new row. Last, it opens
 * the second fan's profile.
 */
package com.zalbera.jjrb.caifu.ui.view.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zalbera.jjrb.caifu.Host;
import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.ui.view.user.UserActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** My friends from the Mine tab: the people I follow and my fans. */
@RunWith(RobolectricTestRunner.class)
public class MyAttentionActivityTest {
    @BeforeClass
    public static void server() {
        Host.startServer();
    }

    @Before
    public void signIn() {
        Host.seedLogin();
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * True when the server holds at least one follow row from user fan to user star, so the test
     * can poll until the follow request lands.
     */
    static boolean follows(int fan, int star) {
        return Host.server().count("follows", f -> f.getIntValue("fidFollow") == fan && f.getIntValue("fidBefollowed") == star) > 0;
    }

    @Test
    public void followsAFanBackAndOpensAPerson() {
        MyAttentionActivity a = Host.open(Host.mineTab(), R.id.layoutAttention);
        Host.row((RecyclerView) a.findViewById(R.id.listview3), 1);
        assertEquals(Host.server().count("follows", f -> f.getIntValue("fidFollow") == 1), ((RecyclerView) a.findViewById(R.id.listview3)).getAdapter().getItemCount());
        a.findViewById(R.id.radioFans).performClick();
        View fan = Host.row((RecyclerView) a.findViewById(R.id.listview4), 0);
        assertEquals("王强", text(fan, R.id.txtTitle));
        assertEquals(a.getString(R.string.jiaguanzhu), text(fan, R.id.txtPicked));
        try {
            fan.findViewById(R.id.layoutPicked).performClick();
            Host.waitUntil(() -> follows(1, 3));
            // The row is fetched again after the wait so the label is read from the view the
            // adapter holds after the follow.
            assertEquals(a.getString(R.string.yiguanzhu), text(Host.row((RecyclerView) a.findViewById(R.id.listview4), 0), R.id.txtPicked));
        } finally {
            // The predicate matches only the 1-to-3 row, so seeded follows survive even when the
            // click or the wait fails.
            Host.server().t("follows").removeIf(f -> f.getIntValue("fidFollow") == 1 && f.getIntValue("fidBefollowed") == 3);
        }
        Host.row((RecyclerView) a.findViewById(R.id.listview4), 1).findViewById(R.id.layoutItemView).performClick();
        Activity user = Host.started(a);
        assertTrue(user instanceof UserActivity);
        // The second fan's row is expected to start UserActivity with userid 2 as its extra.
        assertEquals(2, user.getIntent().getIntExtra("userid", 0));
    }
}
