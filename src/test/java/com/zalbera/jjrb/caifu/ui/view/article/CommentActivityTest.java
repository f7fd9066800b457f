/*
 * Reaches the comment page from an article, or opens it directly. Every comment and reply is
 * written through a separately built input screen, whose result is passed back by hand. Rows are
 * found by their text among the list's child views once that text has appeared. The counts on the
 * comment page, and on the article afterwards, are checked against the comment count the article
 * passed in its intent. A second test checks that a comment sent after paging to the end adds
 * exactly one row.
 */
package com.zalbera.jjrb.caifu.ui.view.article;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zalbera.jjrb.caifu.Host;
import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.ui.view.common.InputActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The older comment page of an article, written to through the full-screen input: comment, reply, report, delete. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class CommentActivityTest {
    @BeforeClass
    public static void server() {
        Host.startServer();
    }

    /** Writes the text on the input screen the click opened and hands its result back. */
    static void input(CommentActivity c, View opener, String text) {
        Host.tap(opener);
        Intent i = shadowOf(c).getNextStartedActivity();
        InputActivity in = Robolectric.buildActivity(InputActivity.class, i).setup().get();
        ((EditText) in.findViewById(R.id.editPublishContentText)).setText(text);
        Host.tap(in.findViewById(R.id.tvPublishContentSend));
        Host.waitUntil(in::isFinishing);
        // The input screen runs on its own, so the comment page receives the written text only
        // through this call.
        shadowOf(c).receiveResult(i, shadowOf(in).getResultCode(), shadowOf(in).getResultIntent());
    }

    static View row(ListView l, String text) {
        Host.waitUntil(() -> Host.texts(l).toString().contains(text));
        // Only child views currently laid out are scanned. If the text is in the list but in no
        // child view, an AssertionError naming the text is thrown.
        for (int i = 0; i < l.getChildCount(); i++) if (Host.texts(l.getChildAt(i)).toString().contains(text)) return l.getChildAt(i);
        throw new AssertionError(text);
    }

    @Test
    public void commentReplyReportAndDelete() {
        Host.permit();
        Host.seedLogin();
        ArticleDetailActivity d = Robolectric.buildActivity(ArticleDetailActivity.class, Host.news(5, "央行下调存款准备金率0.25个百分点")).setup().visible().get();
        Host.waitUntil(() -> ((TextView) d.findViewById(R.id.tvArticleDetailTitle)).getText().length() > 0);
        Host.tap(d.findViewById(R.id.tvArticleDetailComment));
        Intent open = shadowOf(d).getNextStartedActivity();
        // The article's comment count as passed to the comment page; it is the base for both count
        // checks.
        int count = open.getIntExtra("commentTimes", 0);
        CommentActivity c = Robolectric.buildActivity(CommentActivity.class, open).setup().visible().get();
        ListView list = ((PullToRefreshListView) c.findViewById(R.id.publtorefreshlistCommentLayout)).getRefreshableView();

        input(c, c.findViewById(R.id.editCommentText), "物价平稳");
        // The reply is written from the reply button on the new comment's row.
        input(c, row(list, "物价平稳").findViewById(R.id.tvListItemReply), "同感");
        row(list, "同感");
        // A comment and a reply add two; for example, a base of 3 shows 5 in the title.
        assertEquals(String.format(c.getString(R.string.app__comment2), count + 2), ((TextView) c.findViewById(R.id.tvCommentTitle)).getText().toString());

        Host.tap(row(list, "物价平稳").findViewById(R.id.tvListItemDelete));
        Host.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // Deleting needs a confirmation first; the row counts as gone once the list's texts no
        // longer contain it.
        Host.waitUntil(() -> !Host.texts(list).toString().contains("物价平稳"));

        Host.tap(row(list, "存款利率还会降吗？").findViewById(R.id.tvListItemAlert));
        // The report dialog lists items, and item 1 is chosen.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Host.waitUntil(() -> c.getString(R.string.app_alert_success).equals(ShadowToast.getTextOfLatestToast()));

        Host.tap(c.findViewById(R.id.btnCommentBack));
        // Going back finishes the comment page, whose result is passed to the article by hand.
        shadowOf(d).receiveResult(open, shadowOf(c).getResultCode(), shadowOf(c).getResultIntent());
        // Two added and one deleted: with a base of 3, the article's label shows 4.
        assertEquals(String.format(d.getString(R.string._comment_), count + 1), ((TextView) d.findViewById(R.id.tvArticleDetailComment)).getText().toString());
    }

    @Test
    public void aCommentSentAfterAPullUpListsTheOthersOnce() {
        Host.seedLogin();
        // Opened directly with id 101 and type 2, with no article screen behind it.
        CommentActivity c = Robolectric.buildActivity(CommentActivity.class, new Intent().putExtra("id", 101).putExtra("type", 2)).setup().visible().get();
        ListView list = ((PullToRefreshListView) c.findViewById(R.id.publtorefreshlistCommentLayout)).getRefreshableView();
        row(list, "存款利率还会降吗？");
        // Row count once the first page has loaded.
        int rows = list.getAdapter().getCount();
        Host.pullUp(c.findViewById(R.id.publtorefreshlistCommentLayout));
        // The no_more toast marks that paging found nothing further, so the list holds every
        // comment before sending.
        Host.waitUntil(() -> c.getString(R.string.no_more).equals(ShadowToast.getTextOfLatestToast()));
        input(c, c.findViewById(R.id.editCommentText), "降准利好");
        row(list, "降准利好");
        // The count must rise by exactly one, so rows from the earlier page are not listed twice
        // after the new comment arrives.
        assertEquals(rows + 1, list.getAdapter().getCount());
    }
}
