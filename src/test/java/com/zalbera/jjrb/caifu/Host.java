package com.zalbera.jjrb.caifu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;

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
}
