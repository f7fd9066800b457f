/*
 * Drives QuestionnaireActivity under Robolectric with seed user 6 logged in, so each request
 * carries that user's token. One test answers the risk-tolerance questionnaire through to its
 * free-text question and checks that the server stored the typed text. The other clicks Next
 * before any question reply is handled and checks that the list still fills with its three
 * options.
 */
package com.zalbera.jjrb.caifu.ui.view.assessment;

import static com.zalbera.jjrb.caifu.Host.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.zalbera.jjrb.caifu.Host;
import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.app.Constants;
import com.zalbera.jjrb.caifu.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The risk-tolerance questionnaire, whose last question takes free text. */
@RunWith(RobolectricTestRunner.class)
public class QuestionnaireActivityTest {

    @Test
    public void aFreeTextAnswerIsSentAsItsContent() {
        login(token(6), 6, false);
        // The activityFlag value picks the questionnaire. The three score extras go in as empty
        // strings.
        QuestionnaireActivity q = start(QuestionnaireActivity.class, new Intent().putExtra("activityFlag", "risk_affo")
                .putExtra("riskPrefScore", "").putExtra("timePrefScore", "").putExtra("riskToleranceScore", ""));
        RecyclerView options = (RecyclerView) q.findViewById(R.id.recyclerView);
        rows(options, 3);
        // Each of the two passes taps the first option of the current question and moves on, which
        // leaves the third question, the free-text one, on screen.
        for (int k = 0; k < 2; k++) {
            tap(row(options, 0).findViewById(R.id.txtContent));
            tap(q.findViewById(R.id.btnNext));
        }
        assertEquals(View.VISIBLE, q.findViewById(R.id.layoutValue).getVisibility());
        ((EditText) q.findViewById(R.id.editValue)).setText("每月定投");
        tap(q.findViewById(R.id.btnNext));
        Host.waitUntil(q::isFinishing);
        // Reads the stored answers back with the token saved at login and looks for the typed text
        // as a content field.
        assertTrue(api("/api/v3/vote/getVoteForRiskTolerance?token=" + SPUtils.getUserInfo(app(), Constants.TOKEN)).toString().contains("\"content\":\"每月定投\""));
    }

    @Test
    public void nextBeforeTheQuestionsArriveIsIgnored() {
        login(token(6), 6, false);
        QuestionnaireActivity q = Robolectric.buildActivity(QuestionnaireActivity.class, new Intent().putExtra("activityFlag", "risk")).create().get();
        // Calling the handler straight after create() reaches it before any reply is handled; the
        // rows check below must still see three options.
        q.onViewClicked(q.findViewById(R.id.btnNext)); // the tap's handler, before any reply is handled
        rows((RecyclerView) q.findViewById(R.id.recyclerView), 3);
    }
}
