/*
 * Drives the forgotten-password screen reached from the login screen, against the stub server that
 * Host starts once per class. The open helper builds a login screen and clicks its forgot-password
 * link. It takes the screen that click started and types the username. Each test then completes
 * one reset path. A phone number asks for an SMS code, reads the code back from the server and
 * logs in with the new password. An e-mail address must show the image-code row instead of the SMS
 * row, and the test checks that the server stored a reset code.
 */
package com.zalbera.jjrb.caifu.ui.view.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.zalbera.jjrb.caifu.Host;
import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.ui.view.login.LoginActivity;
import com.zalbera.jjrb.caifu.ui.view.login.LoginActivityTest;
import com.zalbera.jjrb.caifu.utils.UserManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/** The forgotten-password screen the login screen opens: by phone with an SMS code, or a mail by e-mail. */
@RunWith(RobolectricTestRunner.class)
public class ForgetActivityTest {
    @BeforeClass
    public static void server() {
        Host.startServer();
    }

    /**
     * Returns the forgot-password screen with the username already typed, since the rows each test
     * checks depend on the kind of username given.
     */
    static ForgetActivity open(String userName) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.txtForgetPassword).performClick();
        ForgetActivity a = Host.next(login, ForgetActivity.class);
        ((EditText) a.findViewById(R.id.editForgetUsername)).setText(userName);
        return a;
    }

    @Test
    public void theNewPasswordWorksAfterAResetByPhone() {
        ForgetActivity a = open("13800000006");
        a.findViewById(R.id.btnForgetSMSVerify).performClick();
        // The code is read from the server's side only after the request has landed; reading it
        // before then yields null.
        Host.waitUntil(() -> Host.smsCode("13800000006") != null);
        ((EditText) a.findViewById(R.id.editForgetSMSVerify)).setText(Host.smsCode("13800000006"));
        ((EditText) a.findViewById(R.id.editForgetNewPassword)).setText("newpass6");
        Host.tap(a.findViewById(R.id.btnForgetSubmit));
        Host.waitUntil(a::isFinishing);
        // Logging in with the new password shows the reset reached the server, and the logged-in
        // id must be 6 for this phone number.
        LoginActivityTest.login("13800000006", "newpass6");
        assertEquals(6, UserManager.user.userId);
    }

    @Test
    public void anEmailAddressAsksForTheImageCodeAndSendsTheMail() {
        ForgetActivity a = open("lina@example.com");
        assertEquals(View.VISIBLE, a.findViewById(R.id.layoutForgetVerify).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.layoutForgetSMSVerify).getVisibility());
        Host.waitUntil(() -> ((ImageView) a.findViewById(R.id.imgForgetVerify)).getDrawable() != null);
        // The last captchas row is taken as the one issued for the image just shown, so its code
        // is what the form submits.
        List<Map<String, Object>> captchas = Host.table("captchas");
        ((EditText) a.findViewById(R.id.editForgetVerify)).setText((String) captchas.get(captchas.size() - 1).get("code"));
        Host.tap(a.findViewById(R.id.btnForgetSubmit));
        Host.waitUntil(a::isFinishing);
        assertEquals(a.getString(R.string.app_mail_send_success), ShadowToast.getTextOfLatestToast());
        // After the mail is sent, the second users row must carry a non-null reset code.
        assertNotNull(Host.table("users").get(1).get("resetCode"));
    }
}
