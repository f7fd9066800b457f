package com.zalbera.jjrb.caifu;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalbera.jjrb.caifu.app.Constants;
import com.zalbera.jjrb.caifu.data.entity.User;
import com.zalbera.jjrb.caifu.data.entity.logic.Login;
import com.zalbera.jjrb.caifu.ui.view.common.InputActivity;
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
 * (caifu.server.port), started once per JVM, waiting for the app's background work while the
 * main looper runs its callbacks, the seed user's login and a few steps through the screens.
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
            Server.start(port);
        }
    }

    /** Logs the seed user (userId 1) in with its token, writing the stores LoginActivity.toMain writes. */
    public static void seedLogin() {
        Context c = RuntimeEnvironment.getApplication();
        SPUtils.putUserInfo(c, Constants.TOKEN, "seed-token-user1");
        SPUtils.putUserInfo(c, Constants.USERID, "1");
        Login login = new Login();
        login.token = "seed-token-user1";
        login.expiresIn = "86400000";
        login.currentLastLogin = System.currentTimeMillis();
        UserManager.saveLogin(login);
        User user = new User();
        user.token = login.token;
        user.userId = 1;
        UserManager.saveUser(user);
    }

    /** Grants the permission Utils.requestPermission asks for, so screens start no permission request. */
    public static void permit() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
    }

    /** Lays a list out tall and returns its row whose view textId shows text. */
    public static View row(View list, int textId, String text) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        ViewGroup g = (ViewGroup) list;
        for (int i = 0; i < g.getChildCount(); i++) {
            View t = g.getChildAt(i).findViewById(textId);
            if (t instanceof TextView && text.equals(((TextView) t).getText().toString())) return g.getChildAt(i);
        }
        return null;
    }

    /** The text view under root that shows text, or null. */
    public static TextView shown(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return (TextView) root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView t = shown(((ViewGroup) root).getChildAt(i), text);
                if (t != null) return t;
            }
        return null;
    }

    /** Sends the input screen (InputActivity) the caller started with the title (if any) and body, and hands its result back. */
    public static void send(Activity caller, String title, String body) {
        Intent i = shadowOf(caller).getNextStartedActivityForResult().intent;
        Activity in = Robolectric.buildActivity(InputActivity.class, i).setup().get();
        if (title != null) {
            waitUntil(() -> ((TextView) in.findViewById(R.id.tvPublishContentType)).length() > 0);
            ((TextView) in.findViewById(R.id.editPublishContentTitle)).setText(title);
        }
        ((TextView) in.findViewById(R.id.editPublishContentText)).setText(body);
        in.findViewById(R.id.tvPublishContentSend).performClick();
        waitUntil(in::isFinishing);
        shadowOf(caller).receiveResult(i, shadowOf(in).getResultCode(), shadowOf(in).getResultIntent());
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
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
