/*
 * Exercises registration against the stub server. A user registers with an SMS code, then sets a
 * password and a nickname, and can later log in with that password. A wrong code and a too-short
 * password each show the server's message. open reaches RegisterActivity the way a user does: it
 * clicks the login screen's txtRight view, takes the started screen with Host.next and types the
 * phone number. Each later screen is taken from the previous one in the same way once that one has
 * finished.
 */
package com.zalbera.jjrb.caifu.ui.view.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;

import com.zalbera.jjrb.caifu.Host;
import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.utils.SPUtils;
import com.zalbera.jjrb.caifu.utils.UserManager;
import com.zalbera.jjrb.caifu.utils.Utils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Registration from the login screen: SMS code, password, nickname. */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {
    @BeforeClass
    public static void server() {
        Host.startServer();
    }

    static RegisterActivity open(String phone) {
        // A new login screen is built on each call, so registration always starts from it.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.txtRight).performClick();
        RegisterActivity a = Host.next(login, RegisterActivity.class);
        ((EditText) a.findViewById(R.id.editPhoneNum)).setText(phone);
        return a;
    }

    @Test
    public void theRegisteredUserIsLoggedInAndCanLogInWithThePassword() {
        RegisterActivity a = open("13900000010");
        a.findViewById(R.id.txtGetVerificationCode).performClick();
        // The code is read from what the server issued for this phone, so the test never
        // hard-codes it.
        Host.waitUntil(() -> Host.smsCode("13900000010") != null);
        ((EditText) a.findViewById(R.id.editVerificationCode)).setText(Host.smsCode("13900000010"));
        a.findViewById(R.id.txtNext).performClick();
        // A correct code both registers and logs in: the screen finishes, and loggedIn then finds
        // the same token in both stores.
        Host.waitUntil(a::isFinishing);
        // The id is kept so the later password login can be checked as the same user.
        int userId = UserManager.user.userId;
        LoginActivityTest.loggedIn(a);

        SetPasswordActivity p = Host.next(a, SetPasswordActivity.class);
        ((EditText) p.findViewById(R.id.editPassword)).setText("abc123");
        p.findViewById(R.id.txtNext).performClick();
        Host.waitUntil(p::isFinishing);
        SetNickNameActivity n = Host.next(p, SetNickNameActivity.class);
        ((EditText) n.findViewById(R.id.editNickName)).setText("新用户");
        n.findViewById(R.id.txtFinish).performClick();
        Host.waitUntil(n::isFinishing);
        // The nickname is checked in the server's users row for this phone, not on screen.
        assertEquals("新用户", Host.table("users").stream().filter(u -> "13900000010".equals(u.get("phoneNum")))
                .findFirst().get().get("nickName"));

        // Logging out first makes the next login depend on the password set above.
        Utils.Logout(n);
        LoginActivityTest.loggedIn(LoginActivityTest.login("13900000010", "abc123"));
        // The same id proves the new password was stored against the registered user, not against
        // a new one.
        assertEquals(userId, UserManager.user.userId);
    }

    @Test
    public void aWrongCodeShowsTheServerMessageAndStoresNoToken() {
        RegisterActivity a = open("13900000011");
        ((EditText) a.findViewById(R.id.editVerificationCode)).setText("1");
        a.findViewById(R.id.txtNext).performClick();
        Host.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        // No token was stored, so the token read back as an empty string.
        assertEquals("", SPUtils.getUserInfo(a, "token"));
    }

    @Test
    public void aTooShortPasswordShowsTheServerMessage() {
        // SetPasswordActivity is opened directly with a seeded login, skipping registration.
        Host.seedLogin();
        SetPasswordActivity p = Robolectric.buildActivity(SetPasswordActivity.class).setup().get();
        ((EditText) p.findViewById(R.id.editPassword)).setText("123");
        p.findViewById(R.id.txtNext).performClick();
        Host.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("密码至少6位", ShadowToast.getTextOfLatestToast());
    }
}
