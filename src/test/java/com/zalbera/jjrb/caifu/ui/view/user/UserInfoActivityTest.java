/*
 * Edits user 1's profile through the Mine tab and checks the stub server's users row after saving:
 * nickname, gender, the province and city chosen on two linked wheels, and an avatar taken with
 * the camera. user holds the server's own row object, and saved holds a copy made from its JSON
 * text. @After clears and refills that same object, so the server table keeps a restored row. open
 * waits for the seeded location text, so the fields and the wheels start from loaded data.
 */
package com.zalbera.jjrb.caifu.ui.view.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.wx.wheelview.widget.WheelView;
import com.zalbera.jjrb.caifu.Host;
import com.zalbera.jjrb.caifu.R;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.Map;

/** Editing the profile from the Mine tab: the fields, the location wheels, the avatar. */
@RunWith(RobolectricTestRunner.class)
public class UserInfoActivityTest {
    JSONObject user, saved;

    @BeforeClass
    public static void server() {
        Host.startServer();
    }

    @Before
    public void signIn() {
        Host.seedLogin();
        user = Host.server().one("users", "userId", 1);
        // Round-tripping through JSON text detaches saved from any later change to user.
        saved = JSONObject.parseObject(user.toJSONString());
    }

    @After
    public void restore() {
        user.clear();
        // Refilling in place keeps the row object that the server table references.
        user.putAll(saved);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    UserInfoActivity open() {
        UserInfoActivity a = Host.open(Host.mineTab(), R.id.nickName);
        Host.waitUntil(() -> text(a, R.id.tvUserInfoLocation).equals("北京市 东城区"));
        return a;
    }

    @Test
    public void savesTheEditedProfile() {
        UserInfoActivity a = open();
        assertEquals(user.getString("nickName"), text(a, R.id.editUserInfoNickName));
        ((EditText) a.findViewById(R.id.editUserInfoNickName)).setText("理财老张");
        a.findViewById(R.id.radiobtnUserInfoFeMale).performClick();
        Host.tap(a.findViewById(R.id.rlUserInfoLocal));
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        ((WheelView) d.findViewById(R.id.wheelWheelView)).setSelection(2);
        WheelView cities = d.findViewById(R.id.wheelWheelView2);
        Host.waitUntil(() -> cities.getDisplayedValues()[0].equals("深圳市"));
        cities.setSelection(1);
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Host.waitUntil(() -> text(a, R.id.tvUserInfoLocation).equals("广东省 广州市"));
        Host.tap(a.findViewById(R.id.tvUserInfoSave));
        Host.waitUntil(a::isFinishing);
        assertEquals("理财老张", user.getString("nickName"));
        // The female radio button must map to gender 0, and the chosen city to id 6.
        assertEquals(0, user.getIntValue("userGender"));
        assertEquals(6, user.getIntValue("cityId"));
    }

    @Test
    public void aProvinceWithFewerCitiesTakesItsOwnCity() {
        UserInfoActivity a = open();
        Host.tap(a.findViewById(R.id.rlUserInfoLocal));
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        WheelView cities = d.findViewById(R.id.wheelWheelView2);
        // The city wheel is set to 1 before the province changes to index 3, so the new province's
        // list must replace that choice with its own first city, cityId 7.
        cities.setSelection(1);
        ((WheelView) d.findViewById(R.id.wheelWheelView)).setSelection(3);
        Host.waitUntil(() -> cities.getDisplayedValues()[0].equals("杭州市"));
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Host.waitUntil(() -> text(a, R.id.tvUserInfoLocation).equals("浙江省 杭州市"));
        Host.tap(a.findViewById(R.id.tvUserInfoSave));
        Host.waitUntil(a::isFinishing);
        assertEquals(7, user.getIntValue("cityId"));
    }

    /** Picks "take a photo" in the open picture dialog and answers as the camera does. */
    static void takePhoto(Activity a) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // FileProvider keeps the roots it read first, but each Robolectric test has its own cache directory
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        // Item 1 of the picture dialog is the take-photo choice.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
        Intent camera = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // the camera writes where the screen asked: its FileProvider Uri names the external cache's image.png
        assertTrue(camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT).toString().endsWith("/image.png"));
        // Writes a 40x40 PNG where the camera would, so the screen finds an image file when the
        // result arrives.
        try (OutputStream os = new FileOutputStream(new File(a.getExternalCacheDir(), "image.png"))) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        // Delivers RESULT_OK for the same intent that was started, which routes to the screen's
        // activity-result handling.
        shadowOf(a).receiveResult(camera, Activity.RESULT_OK, null);
    }

    @Test
    public void uploadsAPhotoFromTheCamera() throws Exception {
        UserInfoActivity a = open();
        Host.tap(a.findViewById(R.id.rlUserInfoHead));
        takePhoto(a);
        // The upload counts as done once the server row's thumbHead points under /files/up/.
        Host.waitUntil(() -> user.getString("thumbHead").startsWith("/files/up/"));
    }
}
