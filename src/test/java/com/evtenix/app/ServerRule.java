/*
 * JUnit rule that gives each test its own backend on a local port and exposes its base URL. It
 * also offers helpers to sign a member in on the device and a polling loop the tests share. before
 * starts the server and sets Backend.PROPERTY; after clears the property and then stops the
 * server.
 */
package com.evtenix.app;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.http.Backend;
import app.media.AppHelper;
import app.profile.ProfileRepository;

import java.net.ServerSocket;
import java.util.function.BooleanSupplier;

import model.UserProfile;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import server.BackendServer;

/** Runs the backend stand-in on a free port of this machine and points the app at it for one test. */
public class ServerRule extends ExternalResource {
    public BackendServer server;
    public String base;

    @Override
    protected void before() throws Exception {
        int port;
        // Binding port 0 lets the system pick a free port, and the socket is closed so
        // BackendServer can bind that same number.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        server = new BackendServer(port);
        server.start();
        base = "http://127.0.0.1:" + port;
        // As a system property it holds for all code in this JVM until after clears it.
        System.setProperty(Backend.PROPERTY, base);
    }

    @Override
    protected void after() {
        // Cleared before the server stops, so no later test sees this server's address.
        System.clearProperty(Backend.PROPERTY);
        server.stop();
    }

    /** The member's own profile as the server gives it. */
    public UserProfile profile(String token) throws Exception {
        // parseProfile gets null as its first argument, the same way the tests call it.
        return ProfileRepository.parseProfile(null, AccountTest.body(base + "/api/profile?profileId=me", token));
    }

    /** Saves the member's token, profile id and profile on the device as the app does after login; returns the profile. */
    public UserProfile signIn(String token) throws Exception {
        UserProfile me = profile(token);
        AppHelper.saveToken(RuntimeEnvironment.getApplication(), token);
        AppHelper.saveProfileId(RuntimeEnvironment.getApplication(), me.id);
        AppHelper.saveProfile(me, RuntimeEnvironment.getApplication());
        return me;
    }

    /** Runs the main looper until the condition holds, failing after twenty seconds (a loaded machine is slow). */
    public static void await(String what, BooleanSupplier condition) {
        // The deadline is 20000 ms. The condition is checked first, so one that already holds
        // returns without idling the looper.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("Timed out waiting for " + what);
            }
            // Idling the main looper lets posted callbacks run between polls, and the 20 ms sleep
            // gives background threads time to move on.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt ends the wait as a test failure.
                throw new AssertionError(e);
            }
        }
    }
}
