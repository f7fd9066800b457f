package com.zalbera.jjrb.caifu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zalbera.jjrb.caifu.app.Constants;
import com.zalbera.jjrb.caifu.data.entity.User;
import com.zalbera.jjrb.caifu.data.entity.logic.Login;
import com.zalbera.jjrb.caifu.service.StockService;
import com.zalbera.jjrb.caifu.ui.activity.Main2Activity;
import com.zalbera.jjrb.caifu.utils.SPUtils;
import com.zalbera.jjrb.caifu.utils.UserManager;
import com.zalbera.jjrb.caifu.utils.Utils;
import com.zalbera.jjrb.caifu.xmpp.util.PreferenceUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;


/**
 * What the news, feed and search tests share (the server itself comes from Host): waiting with the
 * looper's clock going on, a signed-in user, the main screen on a tab, pulls, rows and clicks.
 */
public final class Screens {
    /** The seed user 1's token. */
    public static final String TOKEN = "seed-token-user1";

    private Screens() {
    }

    /** Runs the main looper, its clock going on 10 ms a turn, until the condition holds, for at most thirty seconds. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The device's user: has granted the app's permissions, and is logged in as the seed user 1 with
     * the token (the stores LoginActivity writes) or, for null, logged out as Utils.Logout does.
     */
    public static void user(Context c, String token) {
        shadowOf((Application) c.getApplicationContext()).grantPermissions("android.permission.READ_PHONE_STATE", "android.permission.CAMERA",
                "android.permission.ACCESS_COARSE_LOCATION", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        Utils.Logout(c);
        if (token == null) return;
        SPUtils.putUserInfo(c, Constants.TOKEN, token);
        SPUtils.putUserInfo(c, Constants.USERID, "1");
        Login l = new Login();
        l.token = token;
        l.expiresIn = "86400000";
        l.currentLastLogin = System.currentTimeMillis();
        UserManager.saveLogin(l);
        User u = new User();
        u.userId = 1;
        u.token = token;
        UserManager.saveUser(u);
    }

    /** A finger pulling the view down (or up, to load more) by 800 px, as on a pull-to-refresh list. */
    public static void pull(View v, boolean up) {
        long t = SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f, y = v.getHeight() / 2f, dy = up ? -40 : 40;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 20; i++) v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y + i * dy, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 300, MotionEvent.ACTION_UP, x, y + 20 * dy, 0));
    }

    /** Main2Activity, shown, with one of its five tab buttons clicked; StockService binds as the system would bind it. */
    public static Main2Activity main(int tab) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, StockService.class),
                Robolectric.buildService(StockService.class).create().get().onBind(null));
        Main2Activity a = Robolectric.buildActivity(Main2Activity.class).setup().visible().get();
        a.findViewById(tab).performClick();
        waitUntil(() -> true);
        return a;
    }

    /** The texts of the shown text views under v, one per line. */
    public static String texts(View v) {
        if (v.getVisibility() != View.VISIBLE) return "";
        if (v instanceof TextView) return ((TextView) v).getText() + "\n";
        StringBuilder b = new StringBuilder();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(texts(((ViewGroup) v).getChildAt(i)));
        return b.toString();
    }

    /** Taps the shown row of the list whose texts contain the text. */
    public static void clickRow(ListView l, String text) {
        for (int i = 0; i < l.getChildCount(); i++) {
            if (texts(l.getChildAt(i)).contains(text)) {
                int p = l.getFirstVisiblePosition() + i;
                l.performItemClick(l.getChildAt(i), p, l.getItemIdAtPosition(p));
                waitUntil(() -> true);
                return;
            }
        }
        throw new AssertionError("no row shows " + text + " in " + texts(l));
    }

    /** Asks the replacement server, as the app would, what it holds: POSTs the pairs to the path and returns the reply. */
    public static JSONObject api(String path, String... kv) {
        try {
            StringBuilder q = new StringBuilder();
            for (int i = 0; i < kv.length; i += 2) q.append(i == 0 ? "" : "&").append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
            HttpURLConnection c = (HttpURLConnection) new URL("http://localhost:" + Integer.getInteger("caifu.server.port", 8899) + path).openConnection();
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            c.getOutputStream().write(q.toString().getBytes(StandardCharsets.UTF_8));
            try (InputStream in = c.getInputStream()) {
                return JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    static long lastClick;

    /**
     * A click on the view as a finger gives it: at least 310 ms after the previous one (xUtils
     * drops clicks within 300 ms), then the main looper runs (ButterKnife takes one click a frame).
     */
    public static void click(View v) {
        try {
            Thread.sleep(Math.max(0, lastClick + 310 - System.currentTimeMillis()));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        lastClick = System.currentTimeMillis();
        v.performClick();
        waitUntil(() -> true);
    }

    /** The News tab showing only the channel (as saved by channel management), and the screen its row with the title opens. */
    public static Intent news(int channel, String title) {
        PreferenceUtils.setPrefString(RuntimeEnvironment.getApplication(), "channels", "[{\"categoryId\":" + channel + ",\"categoryName\":\"c\",\"isFocus\":0}]");
        Main2Activity main = main(R.id.radiobtnNews);
        waitUntil(() -> main.findViewById(R.id.listview) != null && texts(main.findViewById(R.id.listview)).contains(title));
        clickRow(((PullToRefreshListView) main.findViewById(R.id.listview)).getRefreshableView(), title);
        return shadowOf(main).getNextStartedActivity();
    }
}
