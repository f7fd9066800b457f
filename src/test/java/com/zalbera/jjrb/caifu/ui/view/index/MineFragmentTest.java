/*
 * Tests the Mine tab of Main2Activity: the signed-in header, the verification badges, sign-out on
 * an expired token, and rows that need login first. User data comes from the local server's seeded
 * "users" records. One test edits a record in place and restores it afterwards. The signed-out
 * tests set an empty token, answer the login screen by hand and then expect the row's own screen
 * to start.
 */
package com.zalbera.jjrb.caifu.ui.view.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.zalbera.jjrb.caifu.Host;
import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.app.Constants;
import com.zalbera.jjrb.caifu.ui.activity.Main2Activity;
import com.zalbera.jjrb.caifu.ui.view.login.LoginActivity;
import com.zalbera.jjrb.caifu.ui.view.mine.MyAssetsActivity;
import com.zalbera.jjrb.caifu.ui.view.mine.MyAttentionActivity;
import com.zalbera.jjrb.caifu.ui.view.mine.MyCollectionActivity;
import com.zalbera.jjrb.caifu.utils.SPUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The Mine tab: the signed-in header, its badges, and the rows. */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {
    @BeforeClass
    public static void server() {
        Host.startServer();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheSignedInUserAndOpensTheRows() {
        Host.seedLogin();
        Main2Activity a = Host.mineTab();
        // The expected nickname is read from the server's record for user 1, so the test follows
        // the seed data rather than a fixed string.
        String nick = Host.server().one("users", "userId", 1).getString("nickName");
        Host.waitUntil(() -> nick.equals(text(a, R.id.nickName)));
        assertEquals(View.VISIBLE, a.findViewById(R.id.txtLogout).getVisibility());
        // Host.open is given a row id and must return the screen that row opens.
        assertTrue(Host.open(a, R.id.layoutAssets) instanceof MyAssetsActivity);
    }

    @Test
    public void badgesShowOnlyWhatIsVerified() {
        JSONObject u = Host.server().one("users", "userId", 1);
        // The original flag values are kept so the finally block can put them back. The record is
        // shared with later tests, so leaving the edited flags would change what they see.
        Object f = u.get("financeVerified"), i = u.get("investVerified");
        // A value of 3 must show the finance badge, while 1 must leave the invest badge hidden.
        u.put("financeVerified", 3);
        u.put("investVerified", 1); // under review
        try {
            Host.seedLogin();
            Main2Activity a = Host.mineTab();
            Host.waitUntil(() -> a.findViewById(R.id.financeVerified).getVisibility() == View.VISIBLE);
            assertEquals(View.GONE, a.findViewById(R.id.investVerified).getVisibility());
        } finally {
            u.put("financeVerified", f);
            u.put("investVerified", i);
        }
    }

    @Test
    public void anExpiredTokenSignsOut() {
        Host.seedLogin();
        // The token is swapped after login, so the tab's request is made with a token the server
        // refuses.
        SPUtils.putUserInfo(RuntimeEnvironment.getApplication(), Constants.TOKEN, "seed-token-expired");
        Host.mineTab();
        // An expired token must leave the stored token as an empty string, not remove it, and show
        // the sign-out toast.
        Host.waitUntil(() -> "".equals(SPUtils.getUserInfo(RuntimeEnvironment.getApplication(), Constants.TOKEN)));
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSignedOutRowOpensLoginThenItsScreen() {
        // An empty stored token is what these tests treat as signed out.
        SPUtils.putUserInfo(RuntimeEnvironment.getApplication(), Constants.TOKEN, "");
        Main2Activity a = Host.mineTab();
        a.findViewById(R.id.layoutCollection).performClick();
        Intent login = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // Login's answer is delivered by hand with RESULT_OK and a token extra, which is what
        // makes the tab go on to the collection screen.
        shadowOf(a).receiveResult(login, Activity.RESULT_OK, new Intent().putExtra("token", "t"));
        assertEquals(MyCollectionActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aSignedOutAttentionRowOpensLoginThenTheAttentionScreen() {
        SPUtils.putUserInfo(RuntimeEnvironment.getApplication(), Constants.TOKEN, "");
        Main2Activity a = Host.mineTab();
        a.findViewById(R.id.layoutAttention).performClick();
        Intent login = shadowOf(a).getNextStartedActivityForResult().intent;
        shadowOf(a).receiveResult(login, Activity.RESULT_OK, new Intent().putExtra("token", "t"));
        assertEquals(MyAttentionActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
