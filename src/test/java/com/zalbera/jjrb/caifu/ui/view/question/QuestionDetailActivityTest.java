/*
 * Drives QuestionDetailActivity against the stub server. A question asked from
 * QuestionsListActivity is liked, followed, favoured, answered, reposted and deleted by its owner.
 * Other tests cover another user's question, a guest and a missing id. open() builds the page and
 * waits for its title, answers() builds the CommentActivity that the answer count starts, and
 * question() makes the intent that opens a question by id. Screens started for a result are built
 * by hand from the recorded intent, and their results come back through receiveResult.
 */
package com.zalbera.jjrb.caifu.ui.view.question;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zalbera.jjrb.caifu.Host;
import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.ui.view.article.CommentActivity;
import com.zalbera.jjrb.caifu.ui.view.find.QuestionsListActivity;
import com.zalbera.jjrb.caifu.ui.view.login.LoginActivity;
import com.zalbera.jjrb.caifu.utils.Utils;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The question's detail: its head, likes, follow, favourite, answers, reposts, deletion, reports. */
@RunWith(RobolectricTestRunner.class)
public class QuestionDetailActivityTest {

    @BeforeClass
    public static void server() {
        Host.startServer();
    }

    @Before
    public void permit() {
        // Runs before every test, after the class-wide server start.
        Host.permit();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static QuestionDetailActivity open(Intent i) {
        QuestionDetailActivity d = Robolectric.buildActivity(QuestionDetailActivity.class, i).setup().get();
        // A non-empty title is the sign that the question has loaded. A missing question never
        // gets a title, which is why the last test builds its activity directly.
        Host.waitUntil(() -> text(d, R.id.tvQuestionDetailHeadTitle).length() > 0);
        return d;
    }

    static CommentActivity answers(QuestionDetailActivity d) {
        d.findViewById(R.id.tvQuestionDetailComment).performClick();
        // CommentActivity is built from the same intent that was started for a result, so that
        // c.getIntent() matches it later in receiveResult.
        return Robolectric.buildActivity(CommentActivity.class, shadowOf(d).getNextStartedActivityForResult().intent).setup().get();
    }

    @Test
    public void askedQuestionIsLikedFollowedFavouredAnsweredRepostedAndDeleted() {
        Host.seedLogin();
        QuestionsListActivity list = Robolectric.buildActivity(QuestionsListActivity.class).setup().get();
        list.findViewById(R.id.txtToAnswer).performClick();
        Host.send(list, "存款利息要交税吗？", "个人存款利息");
        View listView = list.findViewById(R.id.recyclerView);
        // The new question reaches the list only after the server answers, so its row is waited
        // for before the tap.
        Host.waitUntil(() -> Host.row(listView, R.id.txtProblem, "存款利息要交税吗？") != null);
        Host.row(listView, R.id.txtProblem, "存款利息要交税吗？").performClick();
        QuestionDetailActivity d = open(shadowOf(list).getNextStartedActivityForResult().intent);
        // The delete button shows because the question belongs to the logged-in user.
        assertEquals(View.VISIBLE, d.findViewById(R.id.tvUserHeadDelete).getVisibility());

        d.findViewById(R.id.txtFabulous).performClick();
        // A new question starts with no likes or follows, so one tap brings each count to 1.
        Host.waitUntil(() -> text(d, R.id.txtFabulous).equals("1"));
        d.findViewById(R.id.tvQuestionDetailFocus).performClick();
        Host.waitUntil(() -> text(d, R.id.tvQuestionDetailFocus).equals("已关注 1"));
        d.findViewById(R.id.imgCollection).performClick();
        Host.waitUntil(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));

        CommentActivity c = answers(d);
        c.findViewById(R.id.editCommentText).performClick();
        Host.send(c, null, "不用交税");
        // Back press sets the comment screen's result, which is then passed to the detail page by
        // hand so it can update its answer count.
        c.onBackPressed();
        shadowOf(d).receiveResult(c.getIntent(), shadowOf(c).getResultCode(), shadowOf(c).getResultIntent());
        assertEquals("回答 1", text(d, R.id.tvQuestionDetailComment));
        // A second comment screen is opened to read the answer list.
        View answers = ((PullToRefreshListView) answers(d).findViewById(R.id.publtorefreshlistCommentLayout)).getRefreshableView();
        Host.waitUntil(() -> Host.row(answers, R.id.tvListItemContent, "不用交税") != null);
        Host.row(answers, R.id.tvListItemContent, "不用交税").findViewById(R.id.tvListItemDelete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.waitUntil(() -> Host.row(answers, R.id.tvListItemContent, "不用交税") == null);

        d.findViewById(R.id.tvQuestionDetailRepeat).performClick();
        Host.send(d, null, "值得一看");
        // The repost count is checked straight after send, with no wait.
        assertEquals("转发 1", text(d, R.id.tvQuestionDetailRepeat));

        d.findViewById(R.id.tvUserHeadDelete).performClick();
        Host.waitUntil(d::isFinishing);
        // After the delete, the page closes with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(d).getResultCode());
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
    }

    static Intent question(int id) {
        return new Intent(RuntimeEnvironment.getApplication(), QuestionDetailActivity.class).putExtra("itemid", id).putExtra("type", 3);
    }

    @Test
    public void theStarShowsTheFavouriteNotTheFollow() {
        Host.seedLogin(); // favours question 2 and does not follow it
        // Each pass opens a new page, so the star shows the server's state. The first tap removes
        // the seeded favourite and the second adds it back, leaving the seed as it was.
        for (String msg : new String[]{"已取消收藏", "收藏成功"}) {
            QuestionDetailActivity q = open(question(2));
                q.findViewById(R.id.imgCollection).performClick();
                Host.waitUntil(() -> msg.equals(ShadowToast.getTextOfLatestToast()));
        }
    }

    @Test
    public void othersQuestionsAreReportedNotDeleted() {
        Host.seedLogin();
        QuestionDetailActivity d = open(question(2));
        // On another user's question, delete is hidden, and the alert offers a list of report
        // reasons, of which item 0 is picked.
        assertEquals(View.GONE, d.findViewById(R.id.tvUserHeadDelete).getVisibility());
        d.findViewById(R.id.tvUserHeadAlert).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 0, 0);
        Host.waitUntil(() -> "举报成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aGuestIsSentToLoginAndLeavesWhenItIsCancelled() {
        Utils.Logout(RuntimeEnvironment.getApplication());
        QuestionDetailActivity d = open(question(2));
        // As a guest, following asks for a login, and cancelling that login closes the page.
        d.findViewById(R.id.tvQuestionDetailFocus).performClick();
        Intent login = shadowOf(d).getNextStartedActivityForResult().intent;
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        shadowOf(d).receiveResult(login, Activity.RESULT_CANCELED, null);
        Host.waitUntil(d::isFinishing);
    }

    @Test
    public void aMissingQuestionClosesWithANotice() {
        // No question has id 9999, so open() is not used: its title wait would never end.
        QuestionDetailActivity d = Robolectric.buildActivity(QuestionDetailActivity.class, question(9999)).setup().get();
        Host.waitUntil(d::isFinishing);
        assertEquals(d.getString(R.string.wangluoxinhaobuhaohuoneirongbeishanchu), ShadowToast.getTextOfLatestToast());
    }
}
