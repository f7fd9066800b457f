package com.zalbera.jjrb.caifu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zalbera.jjrb.caifu.app.Constants;
import com.zalbera.jjrb.caifu.data.entity.User;
import com.zalbera.jjrb.caifu.data.entity.logic.Login;
import com.zalbera.jjrb.caifu.utils.SPUtils;
import com.zalbera.jjrb.caifu.utils.UserManager;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Proxy;
import java.net.Socket;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Scanner;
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
            Server.start(port);
        }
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

    /** Writes the stores the login screen writes on a login (ui/view/login/LoginActivity.toMain). */
    public static void login(String token, int userId, boolean isEval) {
        Application c = RuntimeEnvironment.getApplication();
        SPUtils.putUserInfo(c, Constants.TOKEN, token);
        SPUtils.putUserInfo(c, Constants.LOGIN_STATUS, Constants.LOGIN);
        Login login = new Login();
        login.token = token;
        login.expiresIn = String.valueOf(30 * 86400000L);
        login.currentLastLogin = System.currentTimeMillis();
        UserManager.saveLogin(login);
        User user = new User();
        user.token = token;
        user.userId = userId;
        UserManager.saveUser(user);
        SPUtils.putUserInfo(c, Constants.USERID, String.valueOf(userId));
        SPUtils.putBooleanInfo(c, "isEval", isEval);
    }

    /** Posts a form to the server as another client would; returns its reply. */
    public static JSONObject api(String path, String... form) {
        try {
            StringBuilder b = new StringBuilder();
            for (int i = 0; i < form.length; i += 2) {
                b.append(i == 0 ? "" : "&").append(form[i]).append('=').append(URLEncoder.encode(form[i + 1], "UTF-8"));
            }
            URLConnection c = new URL("http://localhost:" + Integer.getInteger("caifu.server.port", 8899) + path).openConnection(Proxy.NO_PROXY);
            c.setDoOutput(true);
            c.getOutputStream().write(b.toString().getBytes(StandardCharsets.UTF_8));
            try (Scanner in = new Scanner(c.getInputStream(), "UTF-8")) {
                return JSON.parseObject(in.useDelimiter("\\A").next());
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** A token of seed user n (phone 1380000000n, password 123456), as the user's own device logs in. */
    public static String token(int userId) {
        return api("/api/open/v3/user/quickLogin", "phoneNo", "1380000000" + userId, "password", "e10adc3949ba59abbe56e057f20f883e")
                .getJSONObject("data").getString("token");
    }

    /** A user's tap; xUtils drops a click that comes within 300 ms (of the computer's clock) of the one before. */
    public static void tap(View v) {
        try {
            Thread.sleep(300);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        v.performClick();
    }

    /** The list's row of item i (headers apart) once the list has laid it out. */
    public static View row(ListView list, int i) {
        int pos = list.getHeaderViewsCount() + i;
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return pos >= list.getFirstVisiblePosition() && pos <= list.getLastVisiblePosition();
        });
        return list.getChildAt(pos - list.getFirstVisiblePosition());
    }
}
