// Stand-in for Firebase Messaging's FirebaseMessagingService (not served): a delivered message goes to c(), a new token to d().
package com.google.firebase.messaging;

import android.content.Intent;

import r4.f_2;
import r4.q_2;

public class FirebaseMessagingService extends f_2 {
    public static final String ACTION_RECEIVE = "com.google.android.c2dm.intent.RECEIVE";
    public static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";

    @Override
    public void b(Intent intent) {
        // The Firebase service also handles deleted, sent and send-error events; here any other
        // action is ignored.
        if (ACTION_NEW_TOKEN.equals(intent.getAction())) {
            onNewToken(intent.getStringExtra("token"));
        } else if (ACTION_RECEIVE.equals(intent.getAction())) {
            onMessageReceived(new q_2(intent.getExtras()));
        }
    }

    public final void onMessageReceived(q_2 message) {
        c(message);
    }

    public final void onNewToken(String token) {
        d(token);
    }

    /** onMessageReceived under its obfuscated name. */
    public void c(q_2 message) {
    }

    /** onNewToken under its obfuscated name. */
    public void d(String token) {
    }
}
