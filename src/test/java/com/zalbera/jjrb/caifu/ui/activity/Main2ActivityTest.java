/*
 * Opens Main2Activity against the local test server and checks what it shows on opening. The
 * announcement dialog cannot be dismissed with back; declining finishes the activity, and
 * accepting keeps it from reappearing. A signed-in user who has not been assessed gets a one-time
 * assessment invitation. The unread badge adds mention and message counts from the server and caps
 * at "99+", and an expired token signs the user out. Tests compare ShadowDialog.getLatestDialog()
 * with earlier dialogs to show that a later opening showed nothing new.
 */
package com.zalbera.jjrb.caifu.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.zalbera.jjrb.caifu.Host;
import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.app.Constants;
import com.zalbera.jjrb.caifu.ui.dialog.AnnounceDialog;
import com.zalbera.jjrb.caifu.ui.dialog.AssessmentStartDialog;
import com.zalbera.jjrb.caifu.ui.view.assessment.AssessmentLogoActivity;
import com.zalbera.jjrb.caifu.utils.SPUtils;
import com.zalbera.jjrb.caifu.utils.UserManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Main2Activity's dialogs on opening, and its message badge from the server's counts. */
@RunWith(RobolectricTestRunner.class)
public class Main2ActivityTest {

    @BeforeClass
    public static void server() {
        Host.startServer();
    }

    /**
     * setup() runs the activity through create, start and resume, so dialogs and server requests
     * made on opening have already started.
     */
    static Main2Activity open() {
        return Robolectric.buildActivity(Main2Activity.class).setup().get();
    }

    static void click(Dialog d, int id) {
        d.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife take the next click
    }

    @Test
    public void theAnnouncementMustBeAcceptedAndThenStaysAway() {
        Main2Activity first = open();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d instanceof AnnounceDialog);
        // A back press leaves the announcement showing, so it can only be answered through its
        // buttons.
        d.onBackPressed();
        assertTrue(d.isShowing());
        click(d, R.id.txtLeft); // declining closes the app
        assertTrue(first.isFinishing());
        // Declining did not record acceptance, so this opening shows a new announcement.
        open();
        Dialog again = ShadowDialog.getLatestDialog();
        assertNotSame(d, again);
        click(again, R.id.txtRight);
        assertFalse(again.isShowing());
        open();
        // The latest dialog is still the accepted one, so the third opening showed no
        // announcement.
        assertSame(again, ShadowDialog.getLatestDialog());
    }

    @Test
    public void aSignedInUserNotYetAssessedIsInvitedOnceToTheAssessment() {
        Host.login("seed-token-user1", 1, false);
        // Marks the announcement as already seen, so the assessment invitation is the first
        // dialog.
        SPUtils.putIntInfo(RuntimeEnvironment.getApplication(), Constants.ANNO, 1);
        Main2Activity main = open();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d instanceof AssessmentStartDialog);
        click(d, R.id.txtRight);
        assertFalse(d.isShowing());
        assertEquals(AssessmentLogoActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        open();
        // No new dialog on the next opening: the invitation is shown only once.
        assertSame(d, ShadowDialog.getLatestDialog());
    }

    /** A new user of the server, signed in through the third-party sign-in; returns its login. */
    static JSONObject newUser(String uid) {
        // Signs in through the third-party login endpoint with userType "2" and the uid as
        // nickname, creating the user on first use.
        return Host.api("/api/user/thirdPartLogin", "userType", "2", "uid", uid, "nickName", uid).getJSONObject("data");
    }

    @Test
    public void theBadgeSumsTheUnreadCountsAndShowsMoreThan99As99Plus() {
        JSONObject reader = newUser("badgeReader"), sender = newUser("badgeSender");
        String to = reader.getString("userId"), from = sender.getString("token");
        // A post mentioning @badgeReader adds one unread mention; with the two messages below the
        // badge should read 1 + 2 = 3.
        Host.api("/api/content/publishOrRepostContent", "token", from, "fileType", "0", "content", "@badgeReader 你好");
        for (int i = 0; i < 2; i++) {
            Host.api("/api/message/publishMessage", "token", from, "contactId", to, "messagebody", "hi");
        }
        Host.login(reader.getString("token"), reader.getIntValue("userId"), true);
        ActivityController<Main2Activity> c = Robolectric.buildActivity(Main2Activity.class).setup();
        TextView badge = (TextView) c.get().findViewById(R.id.txtMessageNum);
        Host.waitUntil(() -> badge.isShown() && "3".equals(badge.getText().toString()));
        // 97 more messages make 1 + 99 = 100 unread, above 99, so the badge switches to "99+".
        for (int i = 0; i < 97; i++) {
            Host.api("/api/message/publishMessage", "token", from, "contactId", to, "messagebody", "hi");
        }
        // Pausing and resuming makes the activity fetch the counts again; without it the badge
        // would keep showing 3.
        c.pause().resume();
        Host.waitUntil(() -> "99+".equals(badge.getText().toString()));
    }

    @Test
    public void anExpiredTokenShowsTheServersMessageAndSignsOut() {
        // The seeded expired token makes the server answer with its sign-in-expired message, which
        // the activity shows as a toast.
        Host.login("seed-token-expired", 2, true);
        open();
        // Polls until the stored token has been cleared, which happens only after the server's
        // reply is handled.
        Host.waitUntil(() -> "".equals(SPUtils.getUserInfo(RuntimeEnvironment.getApplication(), Constants.TOKEN)));
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
        assertFalse(UserManager.isUserLogin());
    }
}
