/*
 * Checks that logging out of Settings, whether by the button or because the server refuses the
 * token, finishes the screen and clears the login. loggedOut requires UserManager to report no
 * login and the stored token to be empty, while the stored phone number stays. Before each test,
 * the chat service's bind is answered with a real XXService binder. User 1 then logs in through
 * the login screen, and the stored token is kept so its server row can be found.
 */
package com.zalbera.jjrb.caifu.ui.view.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;

import com.zalbera.jjrb.caifu.Host;
import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.ui.view.login.LoginActivityTest;
import com.zalbera.jjrb.caifu.utils.SPUtils;
import com.zalbera.jjrb.caifu.utils.UserManager;
import com.zalbera.jjrb.caifu.xmpp.service.XXService;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

/** Logging out from Settings, and Settings meeting a token the server no longer accepts. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    String token;

    @BeforeClass
    public static void server() {
        Host.startServer();
    }

    @Before
    public void loginAndChatService() {
        Application app = RuntimeEnvironment.getApplication();
        // Registering the binder lets Robolectric's bindService deliver a connection for
        // XXService.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, XXService.class),
                Robolectric.setupService(XXService.class).onBind(null));
        LoginActivityTest.login("13800000001", "123456");
        token = SPUtils.getUserInfo(app, "token");
    }

    static void loggedOut(SettingsActivity a) {
        assertFalse(UserManager.isUserLogin());
        assertEquals("", SPUtils.getUserInfo(a, "token"));
        // Logout clears the stored token to an empty string but must keep the phone number.
        assertEquals("13800000001", SPUtils.getUserInfo(a, "phone_num"));
    }

    @Test
    public void logoutClearsBothLoginStores() {
        SettingsActivity a = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        a.findViewById(R.id.btnSettingsLogin).performClick();
        assertTrue(a.isFinishing());
        loggedOut(a);
    }

    @Test
    public void logoutBeforeTheChatServiceConnects() {
        Application app = RuntimeEnvironment.getApplication();
        // Declaring the service unbindable makes the bind fail, covering a logout with no
        // chat-service connection.
        shadowOf(app).declareComponentUnbindable(new ComponentName(app, XXService.class));
        SettingsActivity a = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        a.findViewById(R.id.btnSettingsLogin).performClick();
        assertTrue(a.isFinishing());
        loggedOut(a);
    }

    @Test
    public void aTokenTheServerRefusesLogsOut() {
        // Setting expires to 0 on the row for this login's token makes the server refuse it, so
        // merely opening Settings must end in logout.
        for (Map<String, Object> t : Host.table("tokens")) if (token.equals(t.get("token"))) t.put("expires", 0L);
        SettingsActivity a = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        Host.waitUntil(a::isFinishing);
        loggedOut(a);
    }
}
