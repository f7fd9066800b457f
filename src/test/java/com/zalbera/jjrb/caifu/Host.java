package com.zalbera.jjrb.caifu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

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
}
