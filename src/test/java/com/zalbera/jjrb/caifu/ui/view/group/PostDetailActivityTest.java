/*
 * Drives PostDetailActivity under Robolectric against a local server started once for the class,
 * and checks reading, commenting, liking, collecting, paging comments, deleting, forwarding,
 * sharing and reporting. The static helpers do the shared work: open builds the screen and waits
 * for its header title, row waits for a comment text and returns its row, comment posts through
 * the input dialog, tapUntilToast clicks and waits for one toast, and icon reads the collect
 * icon's resource id. Each test logs in before opening a post. After every test the main looper is
 * idled, so the next test's clicks are accepted.
 */
package com.zalbera.jjrb.caifu.ui.view.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.zalbera.jjrb.caifu.Host;
import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.app.Constants;
import com.zalbera.jjrb.caifu.ui.view.common.InputActivity;
import com.zalbera.jjrb.caifu.utils.SPUtils;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A post's page: the post, its comments, likes, collecting, forwarding, sharing and reporting. */
@RunWith(RobolectricTestRunner.class)
public class PostDetailActivityTest {
    @BeforeClass
    public static void server() {
        Host.startServer();
    }

    /** ButterKnife takes no click until the main looper has run the click's re-enabling task. */
    @After
    public void enableClicks() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * setup() takes the activity through create, start and resume, but the post loads
     * asynchronously, so the activity is returned only once the header title has text.
     */
    static PostDetailActivity open(Intent i) {
        PostDetailActivity p = Robolectric.buildActivity(PostDetailActivity.class, i).setup().get();
        Host.waitUntil(() -> ((TextView) p.findViewById(R.id.tvQuestionDetailHeadTitle)).length() > 0);
        return p;
    }

    static PostDetailActivity open(int postId) {
        // The "itemid" extra carries the post id, so this is the same screen the group list opens
        // for that post.
        return open(new Intent().putExtra("itemid", postId));
    }

    static RecyclerView comments(PostDetailActivity p) {
        return (RecyclerView) p.findViewById(R.id.recyclerView);
    }

    /**
     * The first wait proves that the text is shown somewhere in the list. The unbounded scan then
     * returns the first attached child that shows it, so a row scrolled out of the attached
     * children is never found.
     */
    static View row(PostDetailActivity p, String text) {
        Host.waitUntil(() -> Host.shown(comments(p)).contains(text));
        for (int i = 0; ; i++) if (Host.shown(comments(p).getChildAt(i)).contains(text)) return comments(p).getChildAt(i);
    }

    /**
     * Clicking the input field opens a dialog, and the latest dialog is assumed to be that one.
     * The method returns only after the new comment appears in the list.
     */
    static void comment(PostDetailActivity p, String text) {
        p.findViewById(R.id.editInput).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.editContent)).setText(text);
        d.findViewById(R.id.btnSend).performClick();
        row(p, text);
    }

    /**
     * The wait ends as soon as the latest toast equals the expected text. If the same text was
     * already the latest toast before the click, the wait passes at once without proving anything.
     */
    static void tapUntilToast(View v, String toast) {
        v.performClick();
        Host.waitUntil(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * The icon's state is compared by the resource id the drawable was created from, not by its
     * pixels.
     */
    static int icon(PostDetailActivity p) {
        return shadowOf(((ImageView) p.findViewById(R.id.imgCollection)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void aPostIsReadCommentedLikedAndCollected() {
        Host.login("seed-token-user1", 1, true);
        GroupDetailActivity g = GroupDetailActivityTest.open(1);
        Host.tapRow(GroupActivityTest.list(g, R.id.listGroupDetailView), "本周高收益理财汇总");
        // The intent the group screen actually started is reused, so the post opens with the
        // extras the app itself built.
        PostDetailActivity p = open(shadowOf(g).getNextStartedActivity());
        assertEquals("本周高收益理财汇总", ((TextView) p.findViewById(R.id.tvQuestionDetailHeadTitle)).getText().toString());
        row(p, "收藏了，感谢整理");

        comment(p, "写得清楚，谢谢");

        TextView like = (TextView) p.findViewById(R.id.txtFabulous);
        // The starting like count depends on whether this user has already liked the post. The
        // test therefore checks only that one click moves the count by exactly one, either way
        // (for example 4 to 5 or 4 to 3), and that a second click restores it.
        int likes = Integer.parseInt(like.getText().toString());
        like.performClick();
        Host.waitUntil(() -> !like.getText().toString().equals("" + likes));
        assertEquals(1, Math.abs(Integer.parseInt(like.getText().toString()) - likes));
        like.performClick();
        Host.waitUntil(() -> like.getText().toString().equals("" + likes));

        // the icon and the favourite button keep one stored state
        int icon = icon(p);
        p.findViewById(R.id.imgCollection).performClick();
        Host.waitUntil(() -> icon(p) != icon);
        // The state after the first click decides which toast the favourite button must show when
        // it toggles the state back.
        boolean collected = icon(p) == R.mipmap.img_collection_un;
        // A second, freshly loaded screen must show the same icon. This shows that the collect
        // state comes from the server and not from the first screen.
        PostDetailActivity again = open(1);
        assertEquals(icon(p), icon(again));
        tapUntilToast(again.findViewById(R.id.tvQuestionDetailFavorite), p.getString(collected ? R.string.app_cancel_favorite : R.string.app_success_favorite));
        // After the favourite button toggles the state back, a third fresh screen shows the icon
        // the test started with.
        assertEquals(icon, icon(open(1)));
    }

    @Test
    public void moreCommentsFollowTheFirstTen() {
        Host.login("seed-token-user1", 1, true);
        PostDetailActivity p = open(6);
        // Eleven new comments exceed the first page of ten, so the earliest of them is not shown
        // until more are loaded.
        for (int i = 1; i <= 11; i++) comment(p, "第" + i + "条评论");
        assertTrue(p.findViewById(R.id.txtMoreComment).isShown());
        assertFalse(Host.shown(comments(p)).contains("第1条评论|"));
        p.findViewById(R.id.txtMoreComment).performClick();
        row(p, "第1条评论|");
        // Loading the next page must both show the missing comment and report through a toast that
        // there is no more data, after which the more link is hidden.
        assertEquals(p.getString(R.string.yiwugengduoshuju), ShadowToast.getTextOfLatestToast());
        assertFalse(p.findViewById(R.id.txtMoreComment).isShown());
    }

    @Test
    public void deletingOnesCommentKeepsTheLikesShown() {
        Host.login("seed-token-user1", 1, true);
        PostDetailActivity p = open(1);
        // The seeded comment is liked first, so that the final tap must report a cancelled like.
        // That proves the like was still shown after the delete refreshed the list.
        tapUntilToast(row(p, "收藏了，感谢整理").findViewById(R.id.txtLike), "点赞成功");
        comment(p, "稍后删除");
        tapUntilToast(row(p, "稍后删除").findViewById(R.id.txtDelete), "删除成功");
        Host.waitUntil(() -> !Host.shown(comments(p)).contains("稍后删除"));
        tapUntilToast(row(p, "收藏了，感谢整理").findViewById(R.id.txtLike), "已取消点赞");
    }

    @Test
    public void aCollectThatFailedIsTriedAgain() {
        Host.login("seed-token-user1", 1, true);
        // The token is replaced only after logging in, so the post still loads but the collect
        // request is refused.
        SPUtils.putUserInfo(org.robolectric.RuntimeEnvironment.getApplication(), Constants.TOKEN, "seed-token-expired");
        PostDetailActivity p = open(5);
        tapUntilToast(p.findViewById(R.id.imgCollection), "登录已失效，请重新登录");
        // The failed request must leave the icon in its uncollected state.
        assertEquals(R.mipmap.img_collection, icon(p));
        Host.login("seed-token-user1", 1, true);
        // Once logged in again, the same button must succeed and then undo itself, which leaves
        // post 5 uncollected for later runs.
        tapUntilToast(p.findViewById(R.id.imgCollection), "收藏成功");
        tapUntilToast(p.findViewById(R.id.imgCollection), "已取消收藏");
    }

    @Test
    public void sharesForwardsAndReportsReachTheServer() {
        Host.login("seed-token-user1", 1, true);
        PostDetailActivity p = open(3);
        TextView repeat = (TextView) p.findViewById(R.id.tvQuestionDetailRepeat);
        String before = repeat.getText().toString();
        // The count is every digit in the label joined together, or 0 when the label has no digit.
        // For example, a label reading "Forward 12" gives 12.
        int count = before.matches(".*\\d.*") ? Integer.parseInt(before.replaceAll("\\D", "")) : 0;
        p.findViewById(R.id.imgShare).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Sharing may start an activity of its own, so the queue is cleared; the next activity
        // started for a result is then the forward input screen.
        shadowOf(p).clearNextStartedActivities();
        repeat.performClick();
        ShadowActivity.IntentForResult i = shadowOf(p).getNextStartedActivityForResult();
        InputActivity in = Robolectric.buildActivity(InputActivity.class, i.intent).setup().get();
        ((EditText) in.findViewById(R.id.editPublishContentText)).setText("值得一读");
        in.findViewById(R.id.tvPublishContentSend).performClick();
        Host.waitUntil(in::isFinishing);
        // Robolectric does not route results between activities, so the input screen's result code
        // and intent are handed back by hand.
        shadowOf(p).receiveResult(i.intent, shadowOf(in).getResultCode(), shadowOf(in).getResultIntent());
        assertEquals(String.format(p.getString(R.string._repeat_), count + 1), repeat.getText().toString());
        // The current screen is expected one above the starting count and a freshly loaded one two
        // above it. For example, starting from 3, the label shows 4 here and 5 after a reload.
        assertEquals(String.format(p.getString(R.string._repeat_), count + 2), ((TextView) open(3).findViewById(R.id.tvQuestionDetailRepeat)).getText().toString());

        p.findViewById(R.id.tvUserHeadAlert).performClick();
        ListView reasons = ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // The report dialog's reasons are a list, and choosing the first one submits the report.
        reasons.performItemClick(reasons.getAdapter().getView(0, null, reasons), 0, 0);
        Host.waitUntil(() -> p.getString(R.string.app_alert_success).equals(ShadowToast.getTextOfLatestToast()));
    }
}
