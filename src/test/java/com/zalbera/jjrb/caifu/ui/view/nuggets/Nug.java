package com.zalbera.jjrb.caifu.ui.view.nuggets;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.zalbera.jjrb.caifu.Host;
import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.app.Constants;
import com.zalbera.jjrb.caifu.ui.activity.Main2Activity;
import com.zalbera.jjrb.caifu.utils.SPUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** What the nuggets, assessment and cash tests share: the seed user's login, starting and following screens, rows, gestures. */
public final class Nug {
    private Nug() {
    }

    static { Host.startServer(); }

    public static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The stores the login screen writes, for the seed user (already assessed). */
    public static void login() {
        SPUtils.putUserInfo(app(), Constants.TOKEN, "seed-token-user1");
        SPUtils.putUserInfo(app(), Constants.USERID, "1");
        SPUtils.putBooleanInfo(app(), "isEval", true);
    }

    /** Signs a seed user in on the server (password 123456) and writes the stores the login screen writes. */
    public static void loginAs(String phone) {
        com.alibaba.fastjson.JSONObject l = com.alibaba.fastjson.JSON.parseObject(api("/api/open/v3/user/quickLogin?phoneNo=" + phone
                + "&password=e10adc3949ba59abbe56e057f20f883e")).getJSONObject("data");
        SPUtils.putUserInfo(app(), Constants.TOKEN, l.getString("token"));
        SPUtils.putUserInfo(app(), Constants.USERID, l.getString("userId"));
        SPUtils.putBooleanInfo(app(), "isEval", l.getBooleanValue("isEval"));
    }

    /** The app's first screen, Main2Activity, whose first tab is Nuggets (announcement already agreed to). */
    public static Main2Activity home() {
        SPUtils.putIntInfo(app(), Constants.ANNO, 1);
        return start(Main2Activity.class, null);
    }

    public static <T extends Activity> T start(Class<T> cls, Intent i) {
        return Robolectric.buildActivity(cls, i).setup().get();
    }

    /** Starts the screen the activity just asked for, after checking which it is. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T follow(Activity from, Class<T> cls) {
        Intent i = next(from);
        assertEquals(cls.getName(), i.getComponent().getClassName());
        return start(cls, i);
    }

    /** The next screen the activity started, passing over permission prompts. */
    public static Intent next(Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        return i != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(i.getAction()) ? next(a) : i;
    }

    /** The row view at pos, after laying the list out tall enough to hold it. */
    public static View row(RecyclerView rv, int pos) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static void click(Activity a, int id) {
        tap(a.findViewById(id));
    }

    /** Clicks, then lets the main looper run what the click posted (ButterKnife re-enables clicks that way). */
    public static void tap(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Pushes the list up past its end (load more) or pulls it down (refresh), then lets the screens' 1 s delay pass. */
    public static void drag(View v, boolean up) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 500, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, up ? 0 : 1500, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
    }

    /** The laid-out row of the list that shows text, or null. */
    public static View shows(RecyclerView rv, String text) {
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            java.util.ArrayList<View> found = new java.util.ArrayList<>();
            row(rv, i).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            if (!found.isEmpty()) return row(rv, i);
        }
        return null;
    }

    /** The laid-out row of the list that shows text, once it does. */
    public static View rowWith(RecyclerView rv, String text) {
        Host.waitUntil(() -> shows(rv, text) != null);
        return shows(rv, text);
    }

    /** Opens the bank or trust chooser from the Nuggets tab and gives its view. */
    public static View chooser(Main2Activity a, int button) {
        tap(a.findViewById(button));
        Host.waitUntil(() -> a.findViewById(R.id.radioAll) != null);
        return a.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments().get(0).getView();
    }

    /** Asks the replacement server directly (POST, as the app does) and gives the reply text. */
    public static String api(String pathAndQuery) {
        try {
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL("http://localhost:" + Integer.getInteger("caifu.server.port", 8899) + pathAndQuery).openConnection(java.net.Proxy.NO_PROXY);
            c.setRequestMethod("POST");
            return new String(c.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits until the list holds n rows. */
    public static void rows(RecyclerView rv, int n) {
        Host.waitUntil(() -> rv.getAdapter().getItemCount() == n);
    }
}
