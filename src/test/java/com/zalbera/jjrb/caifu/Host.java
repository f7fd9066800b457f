package com.zalbera.jjrb.caifu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.zalbera.jjrb.caifu.app.Constants;
import com.zalbera.jjrb.caifu.data.entity.User;
import com.zalbera.jjrb.caifu.data.entity.logic.Login;
import com.zalbera.jjrb.caifu.utils.SPUtils;
import com.zalbera.jjrb.caifu.utils.UserManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.Socket;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import stubserver.Server;

/**
 * What the tests share: the replacement server on the port the surefire settings give the app
 * (caifu.server.port), started once per JVM, and waiting for the app's background work while
 * the main looper runs its callbacks.
 */
public final class Host {
    private Host() {
    }

    public static synchronized void startServer() {
        int port = Integer.getInteger("caifu.server.port", 8899);
        // Robolectric may load this class once per sandbox: the first one starts the server.
        try (Socket ignored = new Socket(InetAddress.getLoopbackAddress(), port)) {
            return;
        } catch (IOException notYet) {
            // kept where the tests of every sandbox find it (each sandbox loads its own Server class)
            System.getProperties().put(SERVER, Server.start(port));
        }
    }

    private static final String SERVER = "caifu.test.server";

    /** A field of the server's state, read by reflection since its sandbox may not be this one. */
    private static Object state(String field) {
        Object s = System.getProperties().get(SERVER);
        try {
            Field f = s.getClass().getDeclaredField(field);
            f.setAccessible(true);
            return f.get(s);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The SMS code the server last sent to the phone, as the phone would show it. */
    public static String smsCode(String phone) {
        return (String) ((Map<?, ?>) state("sms")).get(phone);
    }

    /** The rows of one of the server's tables (users, tokens, captchas ...). */
    @SuppressWarnings("unchecked")
    public static List<Map<String, Object>> table(String name) {
        return (List<Map<String, Object>>) ((Map<?, ?>) state("db")).get(name);
    }

    /** Builds the activity the given one started last, after checking it is of the expected class. */
    public static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent i = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(cls, i).setup().get();
    }

    /** Runs the main looper until the condition holds, for at most thirty seconds (a loaded machine is slow). */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Writes the stores the login screen writes, for the seed user (userId 1). */
    public static void login() {
        Context c = RuntimeEnvironment.getApplication();
        SPUtils.putUserInfo(c, Constants.TOKEN, "seed-token-user1");
        SPUtils.putUserInfo(c, Constants.USERID, "1");
        Login l = new Login();
        l.token = "seed-token-user1";
        l.expiresIn = "86400000";
        l.currentLastLogin = System.currentTimeMillis();
        UserManager.saveLogin(l);
        User u = new User();
        u.userId = 1;
        UserManager.saveUser(u);
    }

    /** The texts a view shows (its TextViews, depth first), or for an AdapterView the texts of every row its adapter makes. */
    public static String shown(View v) {
        StringBuilder b = new StringBuilder();
        if (v instanceof AdapterView) {
            Adapter a = ((AdapterView<?>) v).getAdapter();
            for (int i = 0; a != null && i < a.getCount(); i++) b.append(shown(a.getView(i, null, (ViewGroup) v)));
        } else if (v instanceof TextView) {
            b.append(((TextView) v).getText()).append('|');
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(shown(((ViewGroup) v).getChildAt(i)));
        }
        return b.toString();
    }

    /** Taps the first row of the list that shows the text. */
    public static void tapRow(ListView l, String text) {
        for (int i = 0; i < l.getAdapter().getCount(); i++) {
            View row = l.getAdapter().getView(i, null, l);
            if (shown(row).contains(text)) {
                l.performItemClick(row, i, l.getItemIdAtPosition(i));
                return;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /** A finger that scrolls the list to its end, then pulls it further up (a pull-to-refresh list loads its next page). */
    public static void pullUp(View v) {
        ((ListView) ((PullToRefreshBase<?>) v).getRefreshableView()).scrollListBy(100000);
        int x = v.getWidth() / 2, y = v.getHeight() - 10;
        long t = android.os.SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int d = 10; d <= 400; d += 10) v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, y - d, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y - 400, 0));
    }

    /** Waits until the loading dialog a request showed is gone again (Request dismisses it after delivering its reply). */
    public static void waitLoaded() {
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        waitUntil(() -> d == null || !d.isShowing());
    }

    /** A click on a view whose handler is an xUtils @Event: xUtils drops a click that comes less than 300 ms (wall clock) after the last one. */
    public static void eventClick(View v) {
        try {
            Thread.sleep(310);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        v.performClick();
    }
}
