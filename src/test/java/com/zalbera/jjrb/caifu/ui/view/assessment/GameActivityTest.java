package com.zalbera.jjrb.caifu.ui.view.assessment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.TextView;

import com.zalbera.jjrb.caifu.Host;
import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.ui.view.nuggets.GameActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The assessment's two games played from the hub: the score the page hands GameActivity is saved as the user's game score. */
@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {
    AssessmentIndexActivity hub;
    String token;

    @BeforeClass
    public static void server() {
        Host.startServer();
    }

    void hubOf(int userId) {
        token = Host.token(userId);
        Host.login(token, userId, false);
        hub = Robolectric.buildActivity(AssessmentIndexActivity.class).setup().get();
    }

    /** Plays the game from the hub, its interface called as the page calls it, and waits for the hub to show it done. */
    void play(int gameId, double score) {
        Host.tap(hub.findViewById(gameId));
        GameActivity g = Host.next(hub, GameActivity.class);
        ((GameActivity) shadowOf((WebView) g.findViewById(R.id.webView)).getJavascriptInterface("game")).saveScore(score);
        Host.waitUntil(g::isFinishing);
        shadowOf(hub).receiveResult(g.getIntent(), shadowOf(g).getResultCode(), shadowOf(g).getResultIntent());
        Host.waitUntil(() -> done(gameId));
    }

    boolean done(int gameId) {
        return ((TextView) hub.findViewById(gameId)).getText().toString().equals(hub.getString(R.string.chongxinceshi));
    }

    double stored(String key) {
        return Host.api("/api/v3/vote/getUserEvalStatus", "token", token).getJSONObject("data").getDoubleValue(key);
    }

    @Test
    public void theCardGameGivesTheRiskPreferenceScore() {
        hubOf(5);
        play(R.id.txtTestGame1, 2.5);
        assertFalse(done(R.id.txtTestGame2));
        assertEquals(2.5, stored("riskPrefGameScore"), 0);
    }

    @Test
    public void theSpiritGameGivesTheTimePreferenceScore() {
        hubOf(6);
        play(R.id.txtTestGame2, 4);
        assertEquals(4, stored("timePrefGameScore"), 0);
    }

    @Test
    public void aUserWhoAnsweredTheQuestionnairesReachesTheResultAfterBothGames() {
        hubOf(2); // seed user 2 has answered the three questionnaires and played no game
        play(R.id.txtTestGame1, 3);
        play(R.id.txtTestGame2, 3);
        Host.tap(hub.findViewById(R.id.btnGetResult));
        Host.next(hub, AssessmentResultActivity.class);
    }
}
