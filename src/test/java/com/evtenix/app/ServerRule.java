package com.evtenix.app;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.http.Backend;

import java.net.ServerSocket;
import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;

import server.BackendServer;

/** Runs the backend stand-in on a free port of this machine and points the app at it for one test. */
public class ServerRule extends ExternalResource {
    public BackendServer server;
    public String base;

    @Override
    protected void before() throws Exception {
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        server = new BackendServer(port);
        server.start();
        base = "http://127.0.0.1:" + port;
        System.setProperty(Backend.PROPERTY, base);
    }

    @Override
    protected void after() {
        System.clearProperty(Backend.PROPERTY);
        server.stop();
    }

    /** Runs the main looper until the condition holds, failing after twenty seconds (a loaded machine is slow). */
    public static void await(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("Timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
