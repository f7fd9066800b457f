/*
 * Tests the group list reached through the Find tab and a group's own page, against a server
 * started once for the class. openGroups binds services, builds the main screen, switches to Find
 * and taps the group entry. It returns the controller of the GroupActivity that was started, so
 * tests can pause and resume it. One test joins and then leaves a group and checks the member
 * count, the label and the toasts. The other two reload the list on resume, once after a pull-up
 * and once after the server's group table was emptied.
 */
package com.zalbera.jjrb.caifu.ui.view.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zalbera.jjrb.caifu.Host;
import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.ui.activity.Main2Activity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The group list the Find tab opens, and from it a group's page with joining and leaving. */
@RunWith(RobolectricTestRunner.class)
public class GroupActivityTest {
    @BeforeClass
    public static void server() {
        Host.startServer();
    }

    /**
     * Returns the controller instead of the activity so callers can drive its lifecycle.
     */
    static ActivityController<GroupActivity> openGroups() {
        Host.bindServices();
        Main2Activity m = Robolectric.buildActivity(Main2Activity.class).setup().get();
        m.findViewById(R.id.radiobtnFind).performClick();
        // The group entry exists only once the Find tab has built its view, so the code waits for
        // it before clicking.
        Host.waitUntil(() -> m.findViewById(R.id.txtGroup) != null);
        m.findViewById(R.id.txtGroup).performClick();
        return Robolectric.buildActivity(GroupActivity.class, shadowOf(m).getNextStartedActivity()).setup();
    }

    static ListView list(android.app.Activity a, int id) {
        return ((PullToRefreshListView) a.findViewById(id)).getRefreshableView();
    }

    @Test
    public void aGroupFromTheListShowsItsPostsAndIsJoinedAndLeft() {
        Host.login("seed-token-user1", 1, true);
        GroupActivity g = openGroups().get();
        ListView groups = list(g, R.id.listGroupView);
        Host.waitUntil(() -> Host.shown(groups).contains("信托投资圈"));
        Host.tapRow(groups, "信托投资圈");
        GroupDetailActivity d = Robolectric.buildActivity(GroupDetailActivity.class, shadowOf(g).getNextStartedActivity()).setup().get();
        ListView posts = list(d, R.id.listGroupDetailView);
        // The join label is read right after this wait, so the wait needs the header as well as
        // the posts.
        Host.waitUntil(() -> Host.shown(posts).contains("标品信托入门书单") && d.findViewById(R.id.tvGroupDetailHeadJoinGroup) != null);
        TextView join = (TextView) d.findViewById(R.id.tvGroupDetailHeadJoinGroup), members = (TextView) d.findViewById(R.id.tvGroupDetailHeadMemberCount);
        assertEquals("信托投资圈", ((TextView) d.findViewById(R.id.tvGroupDetailName)).getText().toString());
        assertEquals(d.getString(R.string.app_join_group), join.getText().toString());
        // The member count text before joining; joining must change it and leaving must bring back
        // exactly this text.
        String before = members.getText().toString();

        // The same layout toggles the membership: the first click joins and the second click
        // leaves.
        d.findViewById(R.id.layoutGroupDetailHeadJoinGroupView).performClick();
        Host.waitUntil(() -> !members.getText().toString().equals(before));
        assertEquals(d.getString(R.string.app_joined_group), ShadowToast.getTextOfLatestToast());
        assertEquals(d.getString(R.string.app_exit_group), join.getText().toString());

        d.findViewById(R.id.layoutGroupDetailHeadJoinGroupView).performClick();
        Host.waitUntil(() -> members.getText().toString().equals(before));
        assertEquals(d.getString(R.string.app_exited_group), ShadowToast.getTextOfLatestToast());
        assertEquals(d.getString(R.string.app_join_group), join.getText().toString());
    }

    @Test
    public void comingBackAfterAPullUpShowsEachGroupOnce() {
        ActivityController<GroupActivity> c = openGroups();
        ListView groups = list(c.get(), R.id.listGroupView);
        Host.waitUntil(() -> Host.shown(groups).contains("信托投资圈"));
        Host.pullUp(c.get().findViewById(R.id.listGroupView));
        // The no_more toast shows that the pull-up reached the end, so no page is still loading
        // when the screen is paused.
        Host.waitUntil(() -> c.get().getString(R.string.no_more).equals(ShadowToast.getTextOfLatestToast()));
        // Pausing and resuming reloads the list; afterChange runs that step and waits for the list
        // to change before the count.
        Host.afterChange(groups, () -> c.pause().resume());
        // split with limit -1 keeps trailing empty parts, so the piece count minus one is the
        // exact number of matches: A信托投资圈B信托投资圈 gives 3 pieces, which means 2 matches; the test
        // expects 1.
        assertEquals(1, Host.shown(groups).split("信托投资圈", -1).length - 1);
    }

    @Test
    public void comingBackAfterEveryGroupWasRemovedShowsNone() {
        ActivityController<GroupActivity> c = openGroups();
        ListView groups = list(c.get(), R.id.listGroupView);
        Host.waitUntil(() -> Host.shown(groups).contains("信托投资圈"));
        // all is the server's live groups table and kept is a copy of it, so the rows can be put
        // back.
        List<Map<String, Object>> all = Host.table("groups"), kept = new ArrayList<>(all);
        all.clear();
        try {
            Host.afterChange(groups, () -> c.pause().resume());
            assertFalse(Host.shown(groups).contains("信托投资圈"));
        } finally {
            // Runs whether or not the assertion passes, so later tests in the class still find the
            // groups.
            all.addAll(kept);
        }
    }
}
