/*
 * Walks from the Mine tab into Settings and the screens it opens: interest tags, password change,
 * cache clearing and the blacklist. settings registers the chat service's binder before opening
 * the screen. passwordScreen fills in the change-password form and submits it, and the tests then
 * read the outcome from the server row or from the latest toast. Server rows a test changes are
 * saved and restored in finally blocks, because the server runs once per class.
 */
package com.zalbera.jjrb.caifu.ui.view.user;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.xudq.rxbella.bean.HistoryRecords;
import com.xudq.rxbella.bean.HistoryRecordsDao;
import com.zalbera.jjrb.caifu.app.App;
import com.zalbera.jjrb.caifu.xmpp.db.ChatProvider;
import com.zalbera.jjrb.caifu.Host;
import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.xmpp.service.XXService;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.Server;

/** The settings screen the Mine tab opens, and the screens it leads to. */
@RunWith(RobolectricTestRunner.class)
public class SettingsItemsTest {
    @BeforeClass
    public static void server() {
        Host.startServer();
    }

    @Before
    public void signIn() {
        Host.seedLogin();
    }

    /** Settings binds the chat service: the host hands it the real service's binder. */
    static SettingsActivity settings() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, XXService.class),
                Robolectric.setupService(XXService.class).onBind(null));
        return Host.open(Host.mineTab(), R.id.layoutSettings);
    }

    @Test
    public void savesTheChosenInterestTags() {
        InterestingLabelActivity a = Host.open(settings(), R.id.tvSettingsInterestingLabel);
        GridView grid = (GridView) a.findViewById(R.id.gridInterestingLabelView);
        // Waiting for more than two tags makes sure position 2 exists before it is clicked.
        Host.waitUntil(() -> grid.getCount() > 2);
        // Clicking positions 0 and 2 chooses the first and third tags, and the server must then
        // hold tags [1,3] for user 1.
        grid.performItemClick(null, 0, 0);
        grid.performItemClick(null, 2, 2);
        Host.tap(a.findViewById(R.id.tvInterestingLabelSave));
        Host.waitUntil(a::isFinishing);
        assertEquals(JSONArray.parseArray("[1,3]"), Host.server().one("users", "userId", 1).getJSONArray("tags"));
    }

    ModifyPasswordActivity passwordScreen(String old, String pwd) {
        ModifyPasswordActivity a = Host.open(settings(), R.id.tvSettingsModifyPasswd);
        View oldRow = a.findViewById(R.id.layoutModifyPasswordOldPwdView);
        // A null old password stands for a user without one: the old-password row must then be
        // hidden, and otherwise visible, before anything is typed.
        Host.waitUntil(() -> oldRow.getVisibility() == (old == null ? View.GONE : View.VISIBLE));
        if (old != null) ((EditText) a.findViewById(R.id.editModifyPasswordOldPwd)).setText(old);
        ((EditText) a.findViewById(R.id.editModifyPasswordNewPwd)).setText(pwd);
        ((EditText) a.findViewById(R.id.editModifyPasswordConfirmPwd)).setText(pwd);
        Host.tap(a.findViewById(R.id.btnModifyPasswordSubmit));
        return a;
    }

    @Test
    public void changesThePassword() {
        JSONObject u = Host.server().one("users", "userId", 1);
        String was = u.getString("password");
        try {
            Host.waitUntil(passwordScreen("123456", "654321")::isFinishing);
            // The server stores Server.md5 of the password text, so the check compares hashes.
            assertEquals(Server.md5("654321"), u.getString("password"));
        } finally {
            // Puts the original hash back even if the wait or the assertion fails.
            u.put("password", was);
        }
    }

    @Test
    public void aWrongOldPasswordShowsTheServerMessage() {
        passwordScreen("1234567", "654321");
        // The toast must show the server's error text behind a "server : " prefix.
        Host.waitUntil(() -> "server : 原密码错误".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aUserWithoutPasswordSetsOneWithoutTheOldOne() {
        JSONObject u = Host.server().one("users", "userId", 1);
        // Removing the password field puts user 1 in the no-password case, and remove returns the
        // old value so it can be restored.
        Object was = u.remove("password");
        try {
            Host.waitUntil(passwordScreen(null, "654321")::isFinishing);
            assertEquals(Server.md5("654321"), u.getString("password"));
        } finally {
            u.put("password", was);
        }
    }

    @Test
    public void clearingTheCacheEmptiesTheLocalTables() {
        // Seeds one row in the DAO history table and one in the chat content provider, so clearing
        // the cache has something to empty in each store.
        HistoryRecordsDao history = App.getInstance().getDaoSession().getHistoryRecordsDao();
        HistoryRecords h = new HistoryRecords();
        h.setUuid("B001");
        history.insert(h);
        ContentValues chat = new ContentValues();
        chat.put("message", "hi");
        ContentResolver cr = RuntimeEnvironment.getApplication().getContentResolver();
        cr.insert(ChatProvider.CONTENT_URI, chat);
        // Both stores must be empty right after the click, since the counts are read without
        // waiting.
        settings().findViewById(R.id.layoutSettingsCleanCacheView).performClick();
        assertEquals(0, history.count());
        try (Cursor c = cr.query(ChatProvider.CONTENT_URI, null, null, null, null)) {
            assertEquals(0, c.getCount());
        }
    }

    @Test
    public void takesAUserOffTheBlacklist() {
        // Adds a blacklist entry for user 5 so the list has a row to cancel, and the removeIf in
        // finally drops it whether or not the click did.
        Host.server().t("blacklist").add(new JSONObject().fluentPut("userId", 1).fluentPut("blackUid", 5).fluentPut("dateLine", Server.now()));
        try {
            BlacklistActivity a = Host.open(settings(), R.id.tvSettingsBlackList);
            Host.rowWith(a.findViewById(R.id.listBlacklistView), "刘洋").findViewById(R.id.tvListItemCancel).performClick();
            Host.waitUntil(() -> Host.server().count("blacklist", b -> b.getIntValue("userId") == 1) == 0);
        } finally {
            Host.server().t("blacklist").removeIf(b -> b.getIntValue("userId") == 1 && b.getIntValue("blackUid") == 5);
        }
    }
}
