// Stand-in for Firebase Messaging's FirebaseMessaging (not served): one device token per process, made here.
package com.google.firebase.messaging;

import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import U3.g_2;

public class FirebaseMessaging {
    public static l1.f_2 k;
    private static FirebaseMessaging instance;
    private static String token;

    public final Executor f = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "Firebase-Messaging");
        t.setDaemon(true);
        return t;
    });

    public static synchronized FirebaseMessaging getInstance(g_2 app) {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    /** blockingGetToken: the device token. */
    public String a() {
        // Firebase fetches a registration token from its servers; here a random UUID is made once
        // per process.
        synchronized (FirebaseMessaging.class) {
            if (token == null) {
                token = UUID.randomUUID().toString();
            }
            return token;
        }
    }
}
