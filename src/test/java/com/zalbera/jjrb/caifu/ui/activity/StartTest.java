/*
 * Starts a local server once for the class, logs the seeded user in, launches the app from its
 * launch screen and follows it into the main screen. Each of the five bottom tabs is then clicked
 * in turn, and the test waits until the shared content area shows a text expected from that tab's
 * data. The last two expected texts are read from the server's own API with the same token, so
 * they follow the seeded data rather than a fixed string.
 */
package com.zalbera.jjrb.caifu.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import com.zalbera.jjrb.caifu.Host;
import com.zalbera.jjrb.caifu.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The start path: the launcher's LaunchActivity to Main2Activity, whose five tabs show the server's data. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Used both for the login and for the API calls that produce the expected nicknames; if the
     * two differed, the screen and the expectation would describe different users.
     */
    static final String TOKEN = "seed-token-user1";

    @BeforeClass
    public static void server() {
        Host.startServer();
    }

    @Test
    public void theLauncherOpensTheMainScreenWithItsFiveTabsFilledByTheServer() {
        Host.login(TOKEN, 1, true);
        Activity main = Host.intoMain(Robolectric.buildActivity(LaunchActivity.class).setup().get());
        assertEquals(Main2Activity.class, main.getClass());
        assertNull(ShadowAlertDialog.getLatestAlertDialog()); // the current version: no update offered
        tab(main, R.id.radiobtnNuggets, "工银进取一号"); // the bank product on sale with the highest return
        tab(main, R.id.radiobtnNews, "央行下调存款准备金率0.25个百分点");
        tab(main, R.id.radiobtnFind, "宏观经济观察");
        tab(main, R.id.radiobtnDynamic, Host.api("/api/v3/content/queryUserContents", "token", TOKEN)
                .getJSONArray("data").getJSONObject(0).getString("nickName"));
        tab(main, R.id.radiobtnMine, Host.api("/api/user/getUserBasicInfo", "token", TOKEN)
                .getJSONArray("data").getJSONObject(0).getString("nickName"));
    }

    static void tab(Activity main, int id, String text) {
        main.findViewById(id).performClick();
        // The click only starts loading, so the check is polled until the text turns up among all
        // the texts under the content area.
        Host.waitUntil(() -> Host.texts(main.findViewById(R.id.layoutContent)).contains(text));
    }
}
