/*
 * Exercises comments with the seed user logged in, on a tall screen so that row(), which scans
 * only laid-out children, can find the rows. On an article, one test writes a comment and likes
 * it, then opens its replies, replies to it and to that reply, and deletes the second reply. After
 * the reply screen hands back its result, it checks that the row shows one reply. The other test
 * opens the comment list from a picture article, writes and likes a comment, and checks that the
 * server marks it liked.
 */
package com.zalbera.jjrb.caifu.ui.view.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zalbera.jjrb.caifu.Host;
import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.ui.view.article.ArticleDetailActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Comments on an article: write, like, open its replies, reply to it and to a reply, delete a reply. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class CommentsTest {
    @BeforeClass
    public static void server() {
        Host.startServer();
    }

    /** Types the text into the comment box the click opened and sends it. */
    static void send(View opener, String text) {
        Host.tap(opener);
        // The box is taken as the latest dialog, so it must be read right after the tap that
        // opened it.
        Dialog box = ShadowDialog.getLatestDialog();
        ((EditText) box.findViewById(R.id.editContent)).setText(text);
        Host.tap(box.findViewById(R.id.btnSend));
    }

    /** The row of the comment list that shows the text. */
    static View row(RecyclerView list, String text) {
        // Rows arrive in replies, so the text must appear somewhere in the list before the rows
        // are scanned.
        Host.waitUntil(() -> Host.texts(list).toString().contains(text));
        // Only children laid out now are searched; if none shows the text, the AssertionError
        // names it.
        for (int i = 0; i < list.getChildCount(); i++) if (Host.texts(list.getChildAt(i)).toString().contains(text)) return list.getChildAt(i);
        throw new AssertionError(text);
    }

    @Test
    public void writeLikeAndReplyToAComment() {
        Host.permit();
        Host.seedLogin();
        ArticleDetailActivity d = Robolectric.buildActivity(ArticleDetailActivity.class, Host.news(6, "多家银行下调大额存单利率")).setup().visible().get();
        RecyclerView comments = (RecyclerView) d.findViewById(R.id.recyclerView);
        // A title marks the article as loaded before the comment is written.
        Host.waitUntil(() -> ((TextView) d.findViewById(R.id.tvArticleDetailTitle)).getText().length() > 0);
        send(d.findViewById(R.id.editInput), "写得清楚");
        Host.tap(row(comments, "写得清楚").findViewById(R.id.txtLike));
        // The like count is re-read through row() each poll, since the list may rebind the row.
        Host.waitUntil(() -> "1".equals(((TextView) row(comments, "写得清楚").findViewById(R.id.txtLike)).getText().toString()));

        Host.tap(row(comments, "写得清楚"));
        // Tapping the row only records an intent; the replies screen is built from it, and the
        // same intent is used later to hand the result back.
        Intent open = shadowOf(d).getNextStartedActivity();
        ReplyCommentsActivity r = Robolectric.buildActivity(ReplyCommentsActivity.class, open).setup().visible().get();
        assertEquals("写得清楚", ((TextView) r.findViewById(R.id.txtContent)).getText().toString());
        RecyclerView replies = (RecyclerView) r.findViewById(R.id.recyclerView);
        send(r.findViewById(R.id.editInput), "同意");
        // Sending through the reply's row writes a reply to that reply.
        send(row(replies, "同意"), "再补充一点");
        Host.tap(row(replies, "再补充一点").findViewById(R.id.txtDelete));
        Host.waitUntil(() -> !Host.texts(replies).toString().contains("再补充一点"));
        assertTrue(Host.texts(replies).toString().contains("同意"));

        Host.tap(r.findViewById(R.id.imgLeft));
        // Delivering the replies screen's result by hand lets the article refresh its list, after
        // which the row shows "1" followed by the reply label.
        shadowOf(d).receiveResult(open, shadowOf(r).getResultCode(), shadowOf(r).getResultIntent());
        Host.waitUntil(() -> Host.texts(comments).toString().contains("1" + d.getString(R.string.huifu)));
    }

    @Test
    public void thePictureArticleCommentListLoadsRefreshesAndLikes() {
        Host.permit();
        Host.seedLogin();
        ImageActivity pictures = Robolectric.buildActivity(ImageActivity.class, Host.news(5, "图说：一季度银行理财收益走势")).setup().visible().get();
        Host.waitUntil(() -> pictures.findViewById(R.id.tvImageComment).getVisibility() == View.VISIBLE);
        Host.tap(pictures.findViewById(R.id.tvImageComment));
        CommentListActivity a = Robolectric.buildActivity(CommentListActivity.class, shadowOf(pictures).getNextStartedActivity()).setup().visible().get();
        RecyclerView comments = (RecyclerView) a.findViewById(R.id.recyclerView);
        send(a.findViewById(R.id.editInput), "图很直观");
        Host.tap(row(comments, "图很直观").findViewById(R.id.txtLike));
        Host.waitUntil(() -> "1".equals(((TextView) row(comments, "图很直观").findViewById(R.id.txtLike)).getText().toString()));
        // The first comment of this content's list, read with the seed token, must have isLike set
        // to 1.
        assertEquals(1, Host.api("/api/open/v3/comment/getCommentList", "contentId", "102", "type", "1", "token", Host.TOKEN)
                .getJSONArray("data").getJSONObject(0).getIntValue("isLike"));
    }
}
