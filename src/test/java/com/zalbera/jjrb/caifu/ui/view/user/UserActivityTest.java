/*
 * Tests user 2's page as reached from the friends list in the Mine tab: the fans count, follow
 * toggling, starting a letter, blacklisting and the first tab. The @After step removes user 1's
 * blacklist entry for user 2 and re-adds the follow from 1 to 2. As a result every test after the
 * first begins with user 1 following user 2 and not blocking them. follows counts matching follows
 * rows on the stub server, and the tests wait on it after each tap.
 */
package com.zalbera.jjrb.caifu.ui.view.user;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.zalbera.jjrb.caifu.Host;
import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.ui.view.mine.MyAttentionActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import android.support.v7.widget.RecyclerView;

/** Another user's page, opened from my friends. */
@RunWith(RobolectricTestRunner.class)
public class UserActivityTest {
    @BeforeClass
    public static void server() {
        Host.startServer();
    }

    @Before
    public void signIn() {
        Host.seedLogin();
    }

    @After
    public void restore() {
        Host.server().t("blacklist").removeIf(b -> b.getIntValue("userId") == 1 && b.getIntValue("blackUid") == 2);
        // Re-adding only when missing avoids a duplicate follow row.
        if (!follows(1, 2)) Host.server().t("follows").add(new com.alibaba.fastjson.JSONObject().fluentPut("fidFollow", 1).fluentPut("fidBefollowed", 2));
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static boolean follows(int fan, int star) {
        return Host.server().count("follows", f -> f.getIntValue("fidFollow") == fan && f.getIntValue("fidBefollowed") == star) > 0;
    }

    /** 李娜's page, as my friends list opens it. */
    static UserActivity page() {
        MyAttentionActivity friends = Host.open(Host.mineTab(), R.id.layoutAttention);
        // The loop has no stop condition: it scans rows until a title matches, so it needs the
        // name to be in the list.
        for (int i = 0; ; i++) {
            View row = Host.row((RecyclerView) friends.findViewById(R.id.listview3), i);
            if ("李娜".equals(((TextView) row.findViewById(R.id.txtTitle)).getText().toString())) {
                row.findViewById(R.id.layoutItemView).performClick();
                break;
            }
        }
        // Host.started gives the screen that the row click started, and the wait ensures its
        // profile has loaded.
        UserActivity a = Host.started(friends);
        Host.waitUntil(() -> text(a, R.id.tvMyUsername).equals("李娜"));
        return a;
    }

    @Test
    public void showsTheUserAndFollowsOrUnfollows() {
        UserActivity a = page();
        assertEquals(String.valueOf(Host.server().count("follows", f -> f.getIntValue("fidBefollowed") == 2)), text(a, R.id.tvMyFansCount));
        // Before any tap the label shows the followed text, which matches the follow row that
        // @After restores.
        assertEquals(a.getString(R.string.app_followed), text(a, R.id.tvMyUserFollow));
        Host.tap(a.findViewById(R.id.layoutMyUserFollow));
        // The first tap unfollows and the label turns to the add-follow text; the second tap
        // follows again.
        Host.waitUntil(() -> !follows(1, 2));
        Host.waitUntil(() -> text(a, R.id.tvMyUserFollow).equals(a.getString(R.string.app_add_follow)));
        Host.tap(a.findViewById(R.id.layoutMyUserFollow));
        Host.waitUntil(() -> follows(1, 2));
        Host.tap(a.findViewById(R.id.layoutMyUserChat));
        Intent letter = shadowOf(a).getNextStartedActivity();
        // The letter intent must target the detail screen and carry userid 2.
        assertEquals(MyMessageDetailActivity.class.getName(), letter.getComponent().getClassName());
        assertEquals(2, letter.getIntExtra("userid", 0));
    }

    @Test
    public void blacklistingAlsoUnfollows() {
        UserActivity a = page();
        Host.tap(a.findViewById(R.id.layoutMyUserAddBlacklist));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Host.waitUntil(() -> text(a, R.id.tvMyUserAddBlacklist).equals(a.getString(R.string.app_added_blacklist)));
        // Blacklisting also drops the follow: the label reverts, exactly one blacklist row exists
        // and the follows row is gone.
        assertEquals(a.getString(R.string.app_add_follow), text(a, R.id.tvMyUserFollow));
        assertEquals(1, Host.server().count("blacklist", b -> b.getIntValue("userId") == 1 && b.getIntValue("blackUid") == 2));
        assertEquals(false, follows(1, 2));
    }

    @Test
    public void theFirstTabShowsTheUsersDynamics() {
        // Built straight from an intent with userid 2, skipping the friends list, and the first
        // tab's list must contain text with the user's name.
        UserActivity a = Robolectric.buildActivity(UserActivity.class, new Intent().putExtra("userid", 2)).setup().get();
        Host.waitUntil(() -> Host.texts(a.findViewById(R.id.listContentView)).contains("李娜"));
    }
}
