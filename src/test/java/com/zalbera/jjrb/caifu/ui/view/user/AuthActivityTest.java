/*
 * Checks identity verification started from IdentityAuthListActivity: a full send with both ID
 * photos, a verification already under review, and a send with only the front photo. The server
 * starts once for the class, and every test begins logged in. auth(type) opens AuthActivity for
 * one verification type. The first test restores its server rows in finally, so the other tests
 * see the seeded state.
 */
package com.zalbera.jjrb.caifu.ui.view.user;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.alibaba.fastjson.JSONObject;
import com.zalbera.jjrb.caifu.Host;
import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.ui.view.mine.IdentityAuthListActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Identity verification from the Mine tab's list. */
@RunWith(RobolectricTestRunner.class)
public class AuthActivityTest {
    @BeforeClass
    public static void server() {
        Host.startServer();
    }

    @Before
    public void signIn() {
        // Runs before each test, so none of them starts logged out.
        Host.seedLogin();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    /** Pauses and resumes the screen, as when the screen it started closes. */
    static void resume(Activity a) {
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(a);
        // This puts the list through its resume path again, where the test expects the statuses to
        // be read anew.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(a);
    }

    @Test
    public void sendsBothIdPhotosAndShowsTheReview() throws Exception {
        IdentityAuthListActivity list = Host.open(Host.mineTab(), R.id.layoutId);
        // At the start, the Licai verification is under review and the Chuangye one has not been
        // sent.
        Host.waitUntil(() -> text(list, R.id.tvSettingsAuthLicai).equals(list.getString(R.string.app_auditing)));
        assertEquals(list.getString(R.string.app_un_auth), text(list, R.id.tvSettingsAuthChuangye));
        AuthActivity a = Host.open(list, R.id.layoutSettingsAuthChuangyeView);
        type(a, R.id.editAuthName, "张伟");
        type(a, R.id.editAuthPhoneNum, "13800000001");
        type(a, R.id.editAuthCardNum, "110101199001011234");
        type(a, R.id.editAuthAddress, "北京市东城区");
        type(a, R.id.editAuthIntro, "创业者");
        Host.tap(a.findViewById(R.id.tvAuthPicFront));
        // takePhoto answers the photo request the tap just started, and it is called once for each
        // side.
        UserInfoActivityTest.takePhoto(a);
        Host.tap(a.findViewById(R.id.tvAuthPicBack));
        UserInfoActivityTest.takePhoto(a);
        Host.tap(a.findViewById(R.id.tvAuthSave));
        try {
            Host.waitUntil(a::isFinishing);
            // The row with verifyType 2 is the one this send stored, and get(0) throws if none was
            // stored.
            JSONObject row = Host.server().where("auths", r -> r.getIntValue("userId") == 1 && r.getIntValue("verifyType") == 2).get(0);
            assertEquals(1, row.getIntValue("status"));
            // The back photo was uploaded, and its stored path starts with /files/up/.
            assertEquals(true, row.getString("idcardImg2").startsWith("/files/up/"));
            resume(list);
            Host.waitUntil(() -> text(list, R.id.tvSettingsAuthChuangye).equals(list.getString(R.string.app_auditing)));
        } finally {
            // Removing the row and resetting startupVerified to 0 restores the server even when an
            // assertion fails, so other tests still see this verification as not sent.
            Host.server().t("auths").removeIf(r -> r.getIntValue("userId") == 1 && r.getIntValue("verifyType") == 2);
            Host.server().one("users", "userId", 1).put("startupVerified", 0);
        }
    }

    static AuthActivity auth(int type) {
        // type picks which verification the page handles, and the tests below use 0 and 2.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), AuthActivity.class).putExtra("type", type);
        return Robolectric.buildActivity(AuthActivity.class, i).setup().get();
    }

    @Test
    public void aVerificationUnderReviewCannotBeSentAgain() {
        AuthActivity a = auth(0);
        // Type 0 is already under review, so its fields come filled from the server and txtRight
        // stays GONE.
        Host.waitUntil(() -> text(a, R.id.editAuthName).equals("张伟"));
        assertEquals(View.GONE, a.findViewById(R.id.txtRight).getVisibility());
    }

    @Test
    public void bothIdPhotosAreNeeded() throws Exception {
        AuthActivity a = auth(2);
        type(a, R.id.editAuthName, "张伟");
        type(a, R.id.editAuthPhoneNum, "13800000001");
        type(a, R.id.editAuthCardNum, "110101199001011234");
        type(a, R.id.editAuthAddress, "北京市东城区");
        type(a, R.id.editAuthIntro, "创业者");
        Host.tap(a.findViewById(R.id.tvAuthPicFront));
        UserInfoActivityTest.takePhoto(a);
        // Only the front photo was taken, so saving stops with the app_need_back_paper toast.
        Host.tap(a.findViewById(R.id.tvAuthSave));
        assertEquals(a.getString(R.string.app_need_back_paper), ShadowToast.getTextOfLatestToast());
    }
}
