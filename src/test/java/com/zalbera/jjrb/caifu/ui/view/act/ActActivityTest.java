/*
 * Exercises the activity pages against a local server started once for the class. Helpers build
 * each next screen from the intent the previous screen recorded, fill in forms, and wait for
 * toasts or loaded titles, because server responses arrive asynchronously. Results are confirmed
 * in the server's tables through holds, which matches rows by comparing values as strings. The
 * tests open fixed content ids from the seeded data and check the screen and the stored rows after
 * each action.
 */
package com.zalbera.jjrb.caifu.ui.view.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zalbera.jjrb.caifu.Host;
import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.ui.activity.Main2Activity;
import com.zalbera.jjrb.caifu.ui.view.article.CommentActivity;
import com.zalbera.jjrb.caifu.ui.view.common.InputActivity;

import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The activity section the Find tab opens: the list, an activity's page, enrolling, favouriting, forwarding and commenting. */
@RunWith(RobolectricTestRunner.class)
public class ActActivityTest {
    @BeforeClass
    public static void server() {
        Host.startServer();
    }

    /**
     * Opens a detail page for the given content id through the itemid extra and returns it only
     * once the title has text, which is taken as the sign that the page has loaded.
     */
    static ActDetailActivity detail(int contentId) {
        ActDetailActivity d = Robolectric.buildActivity(ActDetailActivity.class, new Intent().putExtra("itemid", contentId)).setup().get();
        Host.waitUntil(() -> ((TextView) d.findViewById(R.id.tvActDetailTitle)).length() > 0);
        return d;
    }

    static void toastAfter(Runnable tap, String toast) {
        // Clearing the toast record first keeps an identical toast left by an earlier step from
        // satisfying the wait before the tap has had any effect.
        ShadowToast.reset();
        tap.run();
        Host.waitUntil(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Taps the enrol button and builds the form from the intent that tap started. Name and e-mail
     * are fixed and only the phone varies, so callers can pass eleven digits to get through or ten
     * to hit the length check.
     */
    static JoinActActivity form(ActDetailActivity d, String phone) {
        Host.tap(d.findViewById(R.id.tvActDetailApply));
        JoinActActivity j = Robolectric.buildActivity(JoinActActivity.class, shadowOf(d).getNextStartedActivity()).setup().get();
        ((EditText) j.findViewById(R.id.editJoinActYourName)).setText("张伟");
        ((EditText) j.findViewById(R.id.editJoinActPhone)).setText(phone);
        ((EditText) j.findViewById(R.id.editJoinActEMail)).setText("zhangwei@example.com");
        return j;
    }

    @Test
    public void anActivityFromTheListIsReadAndEnrolledIn() {
        Host.login("seed-token-user1", 1, true);
        Host.bindServices();
        Main2Activity m = Robolectric.buildActivity(Main2Activity.class).setup().get();
        m.findViewById(R.id.radiobtnFind).performClick();
        // The Find tab's content is created after the click, so the activity entry is looked up
        // only once it exists.
        Host.waitUntil(() -> m.findViewById(R.id.txtActivity) != null);
        m.findViewById(R.id.txtActivity).performClick();
        ActActivity a = Robolectric.buildActivity(ActActivity.class, shadowOf(m).getNextStartedActivity()).setup().get();
        // list returns null until the list page fragment has a view, so the null check must come
        // before reading its rows.
        Host.waitUntil(() -> list(a) != null && Host.shown(list(a)).contains("创业项目路演日"));
        Host.tapRow(list(a), "创业项目路演日");
        ActDetailActivity d = Robolectric.buildActivity(ActDetailActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        Host.waitUntil(() -> "创业项目路演日".equals(((TextView) d.findViewById(R.id.tvActDetailTitle)).getText().toString()));
        assertEquals(String.format(d.getString(R.string.app_act_address_), "深圳市南山区"), ((TextView) d.findViewById(R.id.tvActDetailActAddress)).getText().toString());

        JoinActActivity j = form(d, "13800000001");
        ((Spinner) j.findViewById(R.id.spinnerJoinActGender)).setSelection(1);
        toastAfter(() -> Host.tap(j.findViewById(R.id.btnSubmit)), j.getString(R.string.app_success_submit));
        assertTrue(j.isFinishing());
        // The row must carry the tapped activity's id, 303, together with every typed field.
        // Because holds compares values as text, the number 1 matches a stored 1 of any numeric
        // type.
        assertTrue(holds("enrollForms", "contentId", 303, "userId", 1, "realName", "张伟", "sex", 1, "phoneNum", "13800000001"));
    }

    static ListView list(ActActivity a) {
        // The list sits two fragment levels down: the fragment in actFragment holds child pages,
        // and the first ActListFragment whose view exists supplies the list. The page list itself
        // may be null before any child is added.
        List<Fragment> pages = a.getSupportFragmentManager().findFragmentById(R.id.actFragment).getChildFragmentManager().getFragments();
        for (int i = 0; pages != null && i < pages.size(); i++)
            if (pages.get(i) instanceof ActListFragment && pages.get(i).getView() != null)
                return ((PullToRefreshListView) pages.get(i).getView().findViewById(R.id.listview)).getRefreshableView();
        // Null tells callers the list is not ready yet.
        return null;
    }

    /** Whether the server's table holds a row with these values. */
    static boolean holds(String table, Object... kv) {
        for (Map<String, Object> r : Host.table(table)) {
            boolean all = true;
            // Keys sit at even indexes with their values right after them. For example,
            // holds("favorites", "userId", 1, "id", 301) compares "1" with r.get("userId") and
            // "301" with r.get("id"). A missing column reads as "null" and fails the match. An odd
            // argument count throws on kv[i + 1]. No pairs at all matches the first row, and an
            // empty table gives false.
            for (int i = 0; i < kv.length; i += 2) all &= String.valueOf(kv[i + 1]).equals(String.valueOf(r.get(kv[i])));
            if (all) return true;
        }
        return false;
    }

    @Test
    public void enrolmentChecksTheWindowAndThePhone() {
        Host.login("seed-token-user1", 1, true);
        // For content 304 the tap only shows the ended toast and starts no form.
        ActDetailActivity ended = detail(304);
        Host.tap(ended.findViewById(R.id.tvActDetailApply));
        assertEquals(ended.getString(R.string.huodongyijieshu), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(ended).getNextStartedActivity());

        // Ten digits, one fewer than the phone accepted in the first test, trip the length check,
        // and the form stays open.
        JoinActActivity j = form(detail(302), "1380000000");
        Host.tap(j.findViewById(R.id.btnSubmit));
        assertEquals(j.getString(R.string.app_phone_enough_length), ShadowToast.getTextOfLatestToast());
        assertFalse(j.isFinishing());
    }

    @Test
    public void anActivityIsFavouritedForwardedAndCommentedOn() {
        Host.login("seed-token-user1", 1, true);
        ActDetailActivity d = detail(301);
        Host.tap(d.findViewById(R.id.tvActDetailFavorite));
        // The favourite label switching to the favourited text shows the server call has returned,
        // so the table is not read too early.
        Host.waitUntil(() -> d.getString(R.string.favorited).equals(((TextView) d.findViewById(R.id.tvActDetailFavorite)).getText().toString()));
        assertTrue(holds("favorites", "userId", 1, "type", 1, "id", 301));

        Host.tap(d.findViewById(R.id.tvActDetailRepeat));
        InputActivity in = write(d, "活动不错");
        toastAfter(() -> in.findViewById(R.id.tvPublishContentSend).performClick(), in.getString(R.string.publish_success));
        // A repost is stored as a content row whose retid is the activity's id.
        assertTrue(holds("contents", "userId", 1, "retid", 301, "contentBody", "活动不错"));

        Host.tap(d.findViewById(R.id.tvActDetailComment));
        // The comment page is started for a result, so its intent comes from
        // getNextStartedActivityForResult rather than getNextStartedActivity.
        CommentActivity c = Robolectric.buildActivity(CommentActivity.class, shadowOf(d).getNextStartedActivityForResult().intent).setup().get();
        Host.tap(c.findViewById(R.id.liPostCommentInputLayout));
        InputActivity cin = write(c, "报名了，期待");
        cin.findViewById(R.id.tvPublishContentSend).performClick();
        // No toast is checked for the comment; the input screen finishing is the signal that
        // sending is done before the table is read.
        Host.waitUntil(cin::isFinishing);
        assertTrue(holds("comments", "contentId", 301, "userId", 1, "commentBody", "报名了，期待"));
    }

    @Test
    public void theButtonsOfAMissingActivityDoNothing() {
        Host.login("seed-token-user1", 1, true);
        // Id 399 is built directly rather than through detail, whose wait needs a filled title;
        // readiness is taken from the tag layout becoming visible instead.
        ActDetailActivity d = Robolectric.buildActivity(ActDetailActivity.class, new Intent().putExtra("itemid", 399)).setup().get();
        Host.waitUntil(() -> d.findViewById(R.id.layoutTagView).getVisibility() == View.VISIBLE);
        Host.tap(d.findViewById(R.id.tvActDetailFavorite));
        Host.tap(d.findViewById(R.id.tvActDetailApply));
        // Neither tap may start a screen, so no started activity is recorded.
        assertNull(shadowOf(d).getNextStartedActivity());
    }

    /**
     * Builds the input screen from the last activity the given screen started for a result, and
     * types the text without sending it; callers press send themselves.
     */
    static InputActivity write(Activity from, String text) {
        InputActivity in = Robolectric.buildActivity(InputActivity.class, shadowOf(from).getNextStartedActivityForResult().intent).setup().get();
        ((EditText) in.findViewById(R.id.editPublishContentText)).setText(text);
        return in;
    }
}
