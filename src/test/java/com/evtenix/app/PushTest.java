/*
 * Checks the push path end to end: the manifest must route the messaging action to
 * MyFirebaseMessagingService, a delivered message must raise a toast and a notification that opens
 * MainActivity, and a refreshed token must reach the server's profile. Each test gets its own
 * server from ServerRule. The token test first creates a user and profile over HTTP and stores the
 * session token on the device, then polls the server until the new token shows up.
 */
package com.evtenix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.Looper;

import com.evtenix.app.activity.MainActivity;

import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Push: the messaging service is registered, shows a notification per message and sends a new token to the server. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    /**
     * Started before and stopped after each test; its base address is what call puts in front of
     * every path.
     */
    @Rule
    public ServerRule server = new ServerRule();

    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void messageShowsToastAndNotification() {
        // Only services in this app's own package are searched, and get(0) throws if the manifest
        // declares none for the action, which fails the test.
        List<ResolveInfo> found = app.getPackageManager().queryIntentServices(
                new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName()), 0);
        assertEquals(MyFirebaseMessagingService.class.getName(), found.get(0).serviceInfo.name);

        Bundle extras = new Bundle();
        extras.putString("gcm.notification.body", "You have a new message");
        deliver(new Intent("com.google.android.c2dm.intent.RECEIVE").putExtras(extras));
        // The toast is posted to the main looper, so the looper must be idled before the latest
        // toast can be read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("You have a new message", ShadowToast.getTextOfLatestToast());
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Both deliveries are read back at id 0, so the second notification takes the first one's
        // place under that id.
        Notification shown = shadowOf(manager).getNotification(0);
        assertEquals("HMU", shadowOf(shown).getContentTitle().toString());
        assertEquals("You have a new message", shadowOf(shown).getContentText().toString());
        assertEquals(MainActivity.class.getName(), shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());

        Bundle titleOnly = new Bundle();
        titleOnly.putString("gcm.notification.title", "Ann");
        deliver(new Intent("com.google.android.c2dm.intent.RECEIVE").putExtras(titleOnly));
        // The second payload has a title but no body key, so the content text comes back null
        // rather than empty.
        assertNull("a notification without body text still shows", shadowOf(shadowOf(manager).getNotification(0)).getContentText());
    }

    @Test
    public void newTokenIsSentToTheServer() throws Exception {
        String token = call("/api/user/signup", "", "email", "fay@mail.example", "password", "pw").getString("token");
        call("/api/profile/v3", token, "name", "Fay", "birthday", "0", "gender", "Female", "country", "US", "language", "en");
        // commit writes synchronously, so the token is stored before the service is started below.
        app.getSharedPreferences("user_prefs_fenrevo", Context.MODE_PRIVATE).edit().putString("token", token).commit();

        deliver(new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "fcm-123"));
        // The new token reaches the server only after the service has run, so the profile is
        // polled instead of read once; checked exceptions become AssertionError because a
        // BooleanSupplier cannot throw them.
        ServerRule.await("fcmToken on the server", () -> {
            try {
                return "fcm-123".equals(call("/api/profile?profileId=me", token).getJSONObject("profile").optString("fcmToken"));
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    /** Hands an intent to the service as the messaging SDK does. */
    private static void deliver(Intent intent) {
        // After create, startCommand(0, 1) passes flags 0 and start id 1, which is the route by
        // which the intent reaches the service.
        Robolectric.buildService(MyFirebaseMessagingService.class, intent).create().startCommand(0, 1);
    }

    /**
     * The form holds names and values in turn, and an odd count throws at form[i + 1]. With no
     * pairs the request stays a GET. The token is sent as the raw Authorization value, which is
     * empty at signup.
     */
    JSONObject call(String path, String token, String... form) throws Exception {
        Request.Builder request = new Request.Builder().url(server.base + path).header("Authorization", token);
        if (form.length > 0) {
            FormBody.Builder body = new FormBody.Builder();
            for (int i = 0; i < form.length; i += 2) {
                body.add(form[i], form[i + 1]);
            }
            request.post(body.build());
        }
        // try-with-resources closes the response once its body has been read into JSON.
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return new JSONObject(response.body().string());
        }
    }
}
