/*
 * Tests the Find tab of Main2Activity for a logged-in user and for a guest. find() builds a fresh
 * main screen, opens the tab and waits until the activity list has items. Rows are then looked up
 * from the root view by list, view id and text. The logged-in test joins a group, raises a
 * question's like, comment and share counts, enrolls in an activity and follows each entry to its
 * screen. The guest test checks that opening an activity or sending a comment starts
 * LoginActivity.
 */
package com.zalbera.jjrb.caifu.ui.view.index;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zalbera.jjrb.caifu.Host;
import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.ui.activity.Main2Activity;
import com.zalbera.jjrb.caifu.ui.view.act.ActActivity;
import com.zalbera.jjrb.caifu.ui.view.act.JoinActActivity;
import com.zalbera.jjrb.caifu.ui.view.find.CustomerListActivity;
import com.zalbera.jjrb.caifu.ui.view.find.QuestionsListActivity;
import com.zalbera.jjrb.caifu.ui.view.group.GroupActivity;
import com.zalbera.jjrb.caifu.ui.view.interview.InterviewActivity;
import com.zalbera.jjrb.caifu.ui.view.login.LoginActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The Find tab of the main screen: its three hot sections, their actions and its entries. */
@RunWith(RobolectricTestRunner.class)
public class FindFragmentTest {
    /**
     * Set by find(); the started-activity checks read this activity's shadow, so find() must run
     * first.
     */
    Main2Activity main;

    @BeforeClass
    public static void server() {
        Host.startServer();
    }

    @Before
    public void permit() {
        Host.permit();
    }

    /**
     * A new Main2Activity is built on every call. The wait also requires the list view to exist,
     * since the tab's fragment adds it only after the click.
     */
    View find() {
        main = Robolectric.buildActivity(Main2Activity.class).setup().get();
        main.findViewById(R.id.radiobtnFind).performClick();
        Host.waitUntil(() -> main.findViewById(R.id.recyclerViewActivity) != null
                && ((RecyclerView) main.findViewById(R.id.recyclerViewActivity)).getAdapter().getItemCount() > 0);
        // The root view is returned so that all three hot lists and the entry links can be
        // searched from one place.
        return main.findViewById(R.id.recyclerViewGroup).getRootView();
    }

    static View row(View root, int list, int id, String text) {
        return Host.row(root.findViewById(list), id, text);
    }

    /** The text of view id in the row of title, or null while the list (reloading) does not show that row. */
    static String text(View root, int list, String title, int id) {
        // Questions are matched by their title view, and the wanted view is then read from that
        // same row.
        View row = row(root, list, R.id.txtProblem, title);
        return row == null ? null : ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void findTabShowsHotSectionsActsOnThemAndLeadsOn() {
        Host.seedLogin();
        View root = find();
        String q = "如何看待最近的降准？";
        TextView join = (TextView) row(root, R.id.recyclerViewGroup, R.id.groupName, "创业者之家").findViewById(R.id.txtAddGroup);
        String before = join.getText().toString();
        join.performClick();
        // The row is looked up again on each check because the list may rebind after the join
        // request, leaving the first row view stale.
        Host.waitUntil(() -> !before.equals(((TextView) row(root, R.id.recyclerViewGroup, R.id.groupName, "创业者之家").findViewById(R.id.txtAddGroup)).getText().toString()));

        for (int id : new int[]{R.id.txtLikes, R.id.txtMsg, R.id.txtShare}) {
            // Each counter is parsed before its tap and must then read one more; for example 7
            // becomes "8". While the list reloads, text() returns null, the comparison fails and
            // the wait continues.
            int n = Integer.parseInt(text(root, R.id.recyclerViewQuestions, q, id));
            row(root, R.id.recyclerViewQuestions, R.id.txtProblem, q).findViewById(id).performClick();
            // Only the comment counter needs text sent through its dialog before the count can
            // change.
            if (id == R.id.txtMsg) {
                Dialog d = ShadowDialog.getLatestDialog();
                ((TextView) d.findViewById(R.id.editContent)).setText("降准利好债券");
                d.findViewById(R.id.btnSend).performClick();
            }
            Host.waitUntil(() -> String.valueOf(n + 1).equals(text(root, R.id.recyclerViewQuestions, q, id)));
        }

        row(root, R.id.recyclerViewActivity, R.id.txtTitle, "信托投资沙龙").findViewById(R.id.txtEnroll).performClick();
        Intent enroll = shadowOf(main).getNextStartedActivity();
        assertEquals(JoinActActivity.class.getName(), enroll.getComponent().getClassName());
        // The enroll button must carry the seeded activity's id under the extra "contentId".
        assertEquals(302, enroll.getIntExtra("contentId", 0));
        int[] entries = {R.id.txtCustomer, R.id.txtGroup, R.id.txtQuestions, R.id.txtActivity, R.id.txtInterview};
        // The two arrays are read by the same index, so each entry view is paired with the screen
        // at the same position; they must keep equal length and order.
        Class<?>[] screens = {CustomerListActivity.class, GroupActivity.class, QuestionsListActivity.class, ActActivity.class, InterviewActivity.class};
        for (int i = 0; i < entries.length; i++) {
            root.findViewById(entries[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void aGuestIsSentToLoginToCommentOrOpenAnActivity() {
        View root = find();
        row(root, R.id.recyclerViewActivity, R.id.txtTitle, "信托投资沙龙").performClick();
        // Tapping the activity row itself, not its enroll button, must send this user to login.
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        row(root, R.id.recyclerViewQuestions, R.id.txtProblem, "如何看待最近的降准？").findViewById(R.id.txtMsg).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        ((TextView) d.findViewById(R.id.editContent)).setText("请问");
        d.findViewById(R.id.btnSend).performClick();
        // The comment dialog still opens, but sending from it must lead to login.
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
