/*
 * Exercises the login screen against the stub server: password login, the close arrow, a wrong
 * password, SMS-code login, third-party login, the login's expiry, and the binding to the chat
 * service. open builds the screen with a phone and a password typed in. login also clicks the
 * login button and returns once the screen is finishing, and RegisterActivityTest reuses it.
 * loggedIn asserts that SPUtils and UserManager agree on the token and the user id, and returns
 * that token for further checks.
 */
package com.zalbera.jjrb.caifu.ui.view.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.widget.EditText;

import com.zalbera.jjrb.caifu.Host;
import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.utils.SPUtils;
import com.zalbera.jjrb.caifu.utils.UserManager;
import com.zalbera.jjrb.caifu.xmpp.service.XXService;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import stubserver.Server;

/** The login screen UIHelper.toLogin and the "please log in" paths open: password, SMS code, third party. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * Runs once for the class, so all these tests share the one server.
     */
    @BeforeClass
    public static void server() {
        Host.startServer();
    }

    /**
     * Builds a fresh screen on each call and clicks nothing, so each test chooses which button to
     * press.
     */
    static LoginActivity open(String phone, String password) {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.editPhoneNum)).setText(phone);
        ((EditText) a.findViewById(R.id.editPassword)).setText(password);
        return a;
    }

    /** Logs in with a password through the screen; returns it once it has finished. */
    public static LoginActivity login(String phone, String password) {
        LoginActivity a = open(phone, password);
        a.findViewById(R.id.txtLogin).performClick();
        // Finishing is the screen's signal that the login has completed, so the stores can be read
        // as soon as this returns.
        Host.waitUntil(a::isFinishing);
        return a;
    }

    /** Both stores hold the same login: the SPUtils token the CombinApi screens read and UserManager's. */
    static String loggedIn(Activity a) {
        // The stored token is read first, so UserManager's copy is compared against it and then
        // handed back.
        String token = SPUtils.getUserInfo(a, "token");
        assertTrue(UserManager.isUserLogin());
        assertEquals(token, UserManager.user.token);
        // SPUtils keeps userId as a string, so the int is compared through String.valueOf; for
        // example 1 must match "1".
        assertEquals(SPUtils.getUserInfo(a, "userId"), String.valueOf(UserManager.user.userId));
        return token;
    }

    @Test
    public void passwordLoginStoresTheLoginAndReturnsIt() {
        // The seeded phone 13800000001 with password 123456 belongs to user 1, as the userId check
        // below confirms.
        LoginActivity a = login("13800000001", "123456");
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        // The result intent hands the same token back to the screen that opened the login.
        assertEquals(loggedIn(a), shadowOf(a).getResultIntent().getStringExtra("token"));
        assertEquals(1, UserManager.user.userId);
        assertEquals("13800000001", SPUtils.getUserInfo(a, "phone_num"));
    }

    @Test
    public void theCloseArrowReportsNoLogin() {
        // The credentials are typed but never sent, so closing must still give RESULT_CANCELED.
        LoginActivity a = open("13800000001", "123456");
        a.findViewById(R.id.imgLeft).performClick();
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(a).getResultCode());
    }

    @Test
    public void aWrongPasswordShowsTheServerMessageAndStays() {
        // Same phone with the wrong password: the server's message is shown as a toast and the
        // screen stays open.
        LoginActivity a = open("13800000001", "654321");
        a.findViewById(R.id.txtLogin).performClick();
        Host.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
    }

    @Test
    public void smsCodeLoginUsesTheCodeTheServerSent() {
        // The password field still holds "1" when the code option is chosen, so the first click
        // sends it as a wrong code and gets 验证码错误.
        LoginActivity a = open("13800000003", "1");
        a.findViewById(R.id.radioVerification).performClick();
        a.findViewById(R.id.txtLogin).performClick();
        Host.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());

        // A real code is requested next; Host.smsCode reads the code the server issued for this
        // phone, and it is typed into the same password field.
        a.findViewById(R.id.txtGetVerificationCode).performClick();
        Host.waitUntil(() -> Host.smsCode("13800000003") != null);
        ((EditText) a.findViewById(R.id.editPassword)).setText(Host.smsCode("13800000003"));
        a.findViewById(R.id.txtLogin).performClick();
        Host.waitUntil(a::isFinishing);
        loggedIn(a);
        assertEquals(3, UserManager.user.userId);
    }

    @Test
    public void thirdPartyLoginKeepsNoTypedPassword() {
        // The property is set before the WeChat click and gives the third-party account as
        // "wx-7:微信用户".
        System.setProperty("caifu.umeng.account", "wx-7:微信用户");
        try {
            LoginActivity a = open("13800000001", "123456");
            a.findViewById(R.id.imgLoginWechat).performClick();
            Host.waitUntil(a::isFinishing);
            loggedIn(a);
            // The phone and password typed into the form must not be stored for a third-party
            // login; both read back as empty strings.
            assertEquals("", SPUtils.getUserInfo(a, "phone_num"));
            assertEquals("", SPUtils.getUserInfo(a, "password"));
            // The users row whose third field is "2:wx-7", carrying the account id from the
            // property, must be the user now logged in.
            assertEquals(UserManager.user.userId, Host.table("users").stream()
                    .filter(u -> "2:wx-7".equals(u.get("third"))).findFirst().get().get("userId"));
        } finally {
            // Cleared in finally, so a failure here still leaves the later tests without the
            // third-party account.
            System.clearProperty("caifu.umeng.account");
        }
    }

    /** The server's expiresIn is in milliseconds: the login lasts 30 days from the moment it was made. */
    @Test
    public void theLoginExpiresAfterTheServersExpiresInMilliseconds() {
        login("13800000001", "123456");
        assertEquals(String.valueOf(30 * Server.DAY), UserManager.user.expiresIn);
        // Moving the login back by 30 days less one minute leaves one minute of validity, so the
        // user is still logged in.
        UserManager.user.currentLastLogin -= 30 * Server.DAY - 60000;
        assertTrue(UserManager.isUserLogin());
        // Two more minutes put the login one minute past its 30 days; isUserLogin then reports
        // false and clears UserManager.user to null.
        UserManager.user.currentLastLogin -= 120000;
        assertFalse(UserManager.isUserLogin());
        assertNull(UserManager.user);
    }

    @Test
    public void theClosedScreenLeavesTheChatServiceUnbound() {
        Application app = RuntimeEnvironment.getApplication();
        // Registers XXService's binder with the shadow application, so bindService for that
        // component succeeds and the connection is recorded.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, XXService.class),
                Robolectric.setupService(XXService.class).onBind(null));
        ActivityController<LoginActivity> c = Robolectric.buildActivity(LoginActivity.class).setup();
        ((EditText) c.get().findViewById(R.id.editPhoneNum)).setText("13800000001");
        ((EditText) c.get().findViewById(R.id.editPassword)).setText("123456");
        c.get().findViewById(R.id.txtLogin).performClick();
        Host.waitUntil(c.get()::isFinishing);
        // After the login exactly one connection is bound.
        assertEquals(1, shadowOf(app).getBoundServiceConnections().size());
        // Taking the screen through pause, stop and destroy must leave no bound connection behind.
        c.pause().stop().destroy();
        assertTrue(shadowOf(app).getBoundServiceConnections().isEmpty());
    }
}
