package com.zalbera.jjrb.caifu;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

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
}
