/*
 * Tests a group's page, opened directly with a groupid extra, against a server started once for
 * the class. open waits until the header's post button exists and the list holds a row beyond its
 * headers and footers. post writes a post through InputActivity and hands its result back. count
 * returns how many times a text appears in the shown rows. The tests cover a member posting, an
 * outsider being refused, and a pull-up followed by adding and deleting a post without duplicating
 * older posts.
 */
package com.zalbera.jjrb.caifu.ui.view.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.ListView;

import com.zalbera.jjrb.caifu.Host;
import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.ui.view.common.InputActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A group's page: posting in it, and its post list after posts come and go. */
@RunWith(RobolectricTestRunner.class)
public class GroupDetailActivityTest {
    @BeforeClass
    public static void server() {
        Host.startServer();
    }

    static GroupDetailActivity open(int groupId) {
        GroupDetailActivity d = Robolectric.buildActivity(GroupDetailActivity.class, new Intent().putExtra("groupid", groupId)).setup().get();
        ListView posts = GroupActivityTest.list(d, R.id.listGroupDetailView);
        // getCount includes header and footer views, so a count above their sum means there is at
        // least one post; for example one header, one footer and three posts give 5 > 2.
        Host.waitUntil(() -> d.findViewById(R.id.layoutGroupDetailHeadPostView) != null && posts.getCount() > posts.getHeaderViewsCount() + posts.getFooterViewsCount());
        return d;
    }

    /** Writes a post through the page's post button and hands the input screen's result back to the page. */
    static void post(GroupDetailActivity d, String title) {
        d.findViewById(R.id.layoutGroupDetailHeadPostView).performClick();
        // The request is read together with its intent, and that same intent is passed back in
        // receiveResult below.
        ShadowActivity.IntentForResult i = shadowOf(d).getNextStartedActivityForResult();
        InputActivity in = Robolectric.buildActivity(InputActivity.class, i.intent).setup().get();
        ((EditText) in.findViewById(R.id.editPublishContentTitle)).setText(title);
        ((EditText) in.findViewById(R.id.editPublishContentText)).setText("正文：" + title);
        in.findViewById(R.id.tvPublishContentSend).performClick();
        Host.waitUntil(in::isFinishing);
        // Robolectric does not route results by itself; without this step the page would not
        // receive the input screen's result.
        shadowOf(d).receiveResult(i.intent, shadowOf(in).getResultCode(), shadowOf(in).getResultIntent());
    }

    static int count(ListView l, String text) {
        // With limit -1 trailing empty parts are kept, so splitting xAyA on A gives 3 pieces and a
        // count of 2.
        return Host.shown(l).split(text, -1).length - 1;
    }

    @Test
    public void aMemberPostsAndThePostIsListed() {
        Host.login("seed-token-user1", 1, true);
        GroupDetailActivity d = open(1);
        ListView posts = GroupActivityTest.list(d, R.id.listGroupDetailView);
        post(d, "定投心得分享");
        Host.waitUntil(() -> Host.shown(posts).contains("定投心得分享"));
        assertEquals(d.getString(R.string.published), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anOutsiderMayNotPost() {
        Host.login("seed-token-user1", 1, true);
        GroupDetailActivity d = open(2);
        d.findViewById(R.id.layoutGroupDetailHeadPostView).performClick();
        // For group 2 the post button must show the not-joined toast and start nothing.
        assertEquals(d.getString(R.string.app_not_join_this_group), ShadowToast.getTextOfLatestToast());
        // getNextStartedActivity returns null when no activity was started.
        assertEquals(null, shadowOf(d).getNextStartedActivity());
    }

    @Test
    public void afterAPullUpPostsComingAndGoingAreListedOnce() {
        Host.login("seed-token-user1", 1, true);
        GroupDetailActivity d = open(4);
        ListView posts = GroupActivityTest.list(d, R.id.listGroupDetailView);
        Host.pullUp(d.findViewById(R.id.listGroupDetailView));
        // The no_more toast shows that group 4's last page has been loaded before the new post is
        // added.
        Host.waitUntil(() -> d.getString(R.string.no_more).equals(ShadowToast.getTextOfLatestToast()));
        post(d, "四月数据速评");
        Host.waitUntil(() -> Host.shown(posts).contains("四月数据速评"));
        // Adding a post after the last page must not bring back a second copy of an older post.
        assertEquals(1, count(posts, "一季度数据点评"));

        Host.tapRow(posts, "四月数据速评");
        ShadowActivity.IntentForResult i = shadowOf(d).getNextStartedActivityForResult();
        PostDetailActivity p = Robolectric.buildActivity(PostDetailActivity.class, i.intent).setup().get();
        // The delete control is waited for until it is shown, since the post detail loads after
        // the screen is set up.
        Host.waitUntil(() -> p.findViewById(R.id.tvUserHeadDelete).isShown());
        p.findViewById(R.id.tvUserHeadDelete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.waitUntil(p::isFinishing);
        // afterChange hands back the detail screen's result after the delete and waits for the
        // list to change, so the checks below see the refreshed list.
        Host.afterChange(posts, () -> shadowOf(d).receiveResult(i.intent, shadowOf(p).getResultCode(), shadowOf(p).getResultIntent()));
        assertFalse(Host.shown(posts).contains("四月数据速评"));
        // After the delete, the older post must still appear exactly once.
        assertEquals(1, count(posts, "一季度数据点评"));
    }
}
