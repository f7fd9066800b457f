package com.zalbera.jjrb.caifu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.zalbera.jjrb.caifu.app.Constants;
import com.zalbera.jjrb.caifu.data.entity.User;
import com.zalbera.jjrb.caifu.data.entity.logic.Login;
import com.zalbera.jjrb.caifu.ui.activity.Main2Activity;
import com.zalbera.jjrb.caifu.ui.view.common.SearchActivity;
import com.zalbera.jjrb.caifu.utils.SPUtils;
import com.zalbera.jjrb.caifu.utils.UserManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.util.function.BooleanSupplier;

import stubserver.Server;

/**
 * What the tests share: the replacement server on the port the surefire settings give the app
 * (caifu.server.port), started once per JVM, and waiting for the app's background work while
 * the main looper runs its callbacks.
 */
public final class Host {
    /** The server this class started (null when another sandbox's copy of Host started it): tests read its state. */
    public static Server server;

    private Host() {
    }

    public static synchronized void startServer() {
        int port = Integer.getInteger("caifu.server.port", 8899);
        // Robolectric may load this class once per sandbox: the first one starts the server.
        try (Socket ignored = new Socket(InetAddress.getLoopbackAddress(), port)) {
            return;
        } catch (IOException notYet) {
            server = Server.start(port);
        }
    }

    /** Signs in the seed user (userId 1, token seed-token-user1) by writing the stores LoginActivity.toMain writes. */
    public static void loginSeedUser() {
        Context c = RuntimeEnvironment.getApplication();
        SPUtils.putUserInfo(c, Constants.TOKEN, "seed-token-user1");
        SPUtils.putUserInfo(c, Constants.USERID, "1");
        Login l = new Login();
        l.token = "seed-token-user1";
        l.expiresIn = "2592000000";
        l.currentLastLogin = System.currentTimeMillis();
        UserManager.saveLogin(l);
        User u = new User();
        u.token = l.token;
        u.userId = 1;
        UserManager.saveUser(u);
    }

    /** The app's main screen with its fifth tab, Mine, shown. */
    public static Main2Activity mineTab() {
        Main2Activity a = Robolectric.buildActivity(Main2Activity.class).setup().get();
        a.findViewById(R.id.radiobtnMine).performClick();
        waitUntil(() -> a.findViewById(R.id.layoutHelp) != null);
        return a;
    }

    /** Clicks the view as a user does: xUtils' @Event drops a click that comes within 300 ms of the one before. */
    public static void click(Activity a, int viewId) {
        try {
            Thread.sleep(310);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        a.findViewById(viewId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the view and starts the screen the click asked for (null when it asked for none). */
    public static <T extends Activity> T open(Activity from, int viewId) {
        click(from, viewId);
        return started(from);
    }

    /** Starts the screen the given one asked for last (null when it asked for none). */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T started(Activity from) {
        shadowOf(Looper.getMainLooper()).idle();
        Intent i = shadowOf(from).getNextStartedActivity();
        try {
            return i == null ? null : Robolectric.buildActivity((Class<T>) Class.forName(i.getComponent().getClassName()), i).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Answers the search screen the given one started for a result: types the word and hands the screen's answer back. */
    public static void searchFor(Activity from, String word) {
        Intent i = shadowOf(from).getNextStartedActivityForResult().intent;
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, i).setup().get();
        shadowOf(search).setCallingActivity(from.getComponentName());
        ((EditText) search.findViewById(R.id.editSearchKeyWord)).setText(word);
        click(search, R.id.tvSearch);
        shadowOf(from).receiveResult(i, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
    }

    /** The view of a list's row once the list shows it. */
    public static View row(Activity a, int listId, int position) {
        RecyclerView list = (RecyclerView) a.findViewById(listId);
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The row of a list (a RecyclerView or ListView inside the given view) showing the text, once it shows. */
    public static View rowWith(View list, String text) {
        View[] row = new View[1];
        waitUntil(() -> (row[0] = find(list, text)) != null);
        return row[0];
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            for (View c = v; c.getParent() instanceof View; c = (View) c.getParent()) {
                if (c.getParent() instanceof AdapterView) return c;
                // a list changed but not laid out again still shows rows of the old data
                if (c.getParent() instanceof RecyclerView) return ((RecyclerView) c.getParent()).hasPendingAdapterUpdates() ? null : c;
            }
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View r = find(((ViewGroup) v).getChildAt(i), text);
            if (r != null) return r;
        }
        return null;
    }

    /** Runs the main looper until the condition holds, for at most thirty seconds (the machine may be busy). */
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
}
