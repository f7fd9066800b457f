/*
 * Drives the assessment hub through the static helpers of Host, keeping the current hub screen in
 * a field shared by the helper and the tests. An unassessed user is led to the hub from the main
 * screen's start dialog and answers a three-page questionnaire. The hub then switches to its
 * retake label, and the score is stored on the server. A stored expired token makes the hub close
 * and clears the token. An assessed user gets the result screen with type and rating, and then a
 * list of recommended trusts.
 */
package com.zalbera.jjrb.caifu.ui.view.assessment;

import static com.zalbera.jjrb.caifu.Host.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.zalbera.jjrb.caifu.Host;
import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.app.Constants;
import com.zalbera.jjrb.caifu.ui.activity.Main2Activity;
import com.zalbera.jjrb.caifu.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The assessment hub: its status, the questionnaires and games it opens. */
@RunWith(RobolectricTestRunner.class)
public class AssessmentIndexActivityTest {
    /**
     * Set by hubFromStartDialog, or by each test, before hubText is used.
     */
    AssessmentIndexActivity hub;

    String hubText(int id) {
        // Reads a view's text by id from the hub's whole window.
        return text(hub.getWindow().getDecorView(), id);
    }

    /** A user not yet assessed reaches the hub through the start dialog of the Nuggets tab. */
    void hubFromStartDialog(int user) {
        // Logs in with the given user's token before the main screen is built, so the start dialog
        // belongs to that user.
        login(token(user), user, false);
        Main2Activity a = home();
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.txtRight));
        AssessmentLogoActivity logo = next(a, AssessmentLogoActivity.class);
        tap(logo.findViewById(R.id.btnTest));
        hub = next(logo, AssessmentIndexActivity.class);
        // The hub counts as ready once its risk label shows the kaishiceshi string.
        Host.waitUntil(() -> hubText(R.id.txtTestRisk).equals(hub.getString(R.string.kaishiceshi)));
    }

    @Test
    public void aQuestionnaireIsAnsweredSavedAndShownRetaken() {
        hubFromStartDialog(3);
        tap(hub.findViewById(R.id.btnGetResult));
        // Asking for a result before any part is done only shows this toast.
        assertEquals(hub.getString(R.string.qingxianwanchengwenjuanhuanjiehuozheyouxihuanjie), ShadowToast.getTextOfLatestToast());
        tap(hub.findViewById(R.id.txtTestRisk));
        Intent qi = next(hub);
        QuestionnaireActivity q = start(QuestionnaireActivity.class, qi);
        RecyclerView options = (RecyclerView) q.findViewById(R.id.recyclerView);
        rows(options, 3);
        tap(q.findViewById(R.id.btnNext)); // nothing chosen yet
        assertEquals(q.getString(R.string.qingxiandati), ShadowToast.getTextOfLatestToast());
        for (int k = 0; k < 3; k++) {
            // On each of the three pages the option in row 1 is picked and confirmed. A choice
            // must come before Next, as the toast above shows.
            tap(row(options, 1).findViewById(R.id.txtContent));
            tap(q.findViewById(R.id.btnNext));
        }
        Host.waitUntil(q::isFinishing);
        // Built separately, the questionnaire hands its result to the hub only through this call.
        shadowOf(hub).receiveResult(qi, shadowOf(q).getResultCode(), shadowOf(q).getResultIntent());
        Host.waitUntil(() -> hubText(R.id.txtTestRisk).equals(hub.getString(R.string.chongxinceshi)));
        assertTrue(text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.txtContent).startsWith("为了更好的评估")); // more tests remain
        // The answers are stored for this token's user as riskPrefScore 3.0.
        assertTrue(api("/api/v3/vote/getUserEvalStatus?token=" + SPUtils.getUserInfo(app(), Constants.TOKEN)).toString().contains("\"riskPrefScore\":3.0"));
    }

    @Test
    public void anExpiredTokenLogsOut() {
        // Only the token is stored; the hub must close on its own and leave the token as an empty
        // string.
        SPUtils.putUserInfo(app(), Constants.TOKEN, "seed-token-expired");
        hub = start(AssessmentIndexActivity.class, null);
        Host.waitUntil(hub::isFinishing);
        assertEquals("", SPUtils.getUserInfo(app(), Constants.TOKEN));
    }

    @Test
    public void theResultShowsTheTypeAndLeadsToRecommendedProducts() {
        login(TOKEN, 1, true);
        hub = start(AssessmentIndexActivity.class, null);
        // The second game's retake label shows that the status of this already assessed user has
        // loaded.
        Host.waitUntil(() -> hubText(R.id.txtTestGame2).equals(hub.getString(R.string.chongxinceshi)));
        tap(hub.findViewById(R.id.btnGetResult));
        AssessmentResultActivity r = next(hub, AssessmentResultActivity.class);
        Host.waitUntil(() -> text(r.getWindow().getDecorView(), R.id.txtUserTypeStr).equals("平衡型"));
        assertEquals(3.5f, ((android.widget.RatingBar) r.findViewById(R.id.ratingBar1)).getRating(), 0.01);
        tap(r.findViewById(R.id.btnRecommend));
        Dialog d = ShadowDialog.getLatestDialog();
        // The second choice of the recommendation dialog opens the product list flagged trust.
        tap(d.findViewById(R.id.txtChoose2));
        RecommendProductActivity p = next(r, RecommendProductActivity.class);
        assertEquals("trust", p.getIntent().getStringExtra(Constants.ACTIVITY_FLAG));
        rows((RecyclerView) p.findViewById(R.id.recyclerView), 3); // trusts within risk level 3
    }
}
