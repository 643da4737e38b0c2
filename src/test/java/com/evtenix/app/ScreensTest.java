/*
 * Opens every activity the manifest declares against a live server seeded with data, so each
 * screen's lists have rows to lay out. Two users are made over HTTP. The second likes and visits
 * the first, posts a story and a post, and sends a chat message over a socket, while the first
 * reports a third user. The first user's session is then saved the way the app keeps it. Each
 * screen is built with the extras its starters give, run until its network calls finish, and torn
 * down, with failures collected per screen so one broken screen does not hide the others.
 */
package com.evtenix.app;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.evtenix.app.activity.HomeActivity;

import app.media.AppHelper;
import app.model.Story;
import app.profile.ProfileRepository;

import io.socket.client.IO;
import io.socket.client.Socket;

import java.util.ArrayList;
import java.util.List;

import model.UserProfile;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Every screen of the manifest opens with the extras its starters give it: layouts, ids and resources fit the code. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * One client is shared by every call the test makes.
     */
    private final OkHttpClient http = new OkHttpClient();

    /**
     * A null token leaves out the Authorization header and a null form makes the request a GET;
     * the body comes back as a raw string for the caller to parse.
     */
    private String call(String path, String token, FormBody form) throws Exception {
        Request.Builder b = new Request.Builder().url(server.base + path);
        if (token != null) {
            b.header("Authorization", token);
        }
        if (form != null) {
            b.post(form);
        }
        return http.newCall(b.build()).execute().body().string();
    }

    /** Signs a user up and creates its profile through the server's API; returns the token and the profile as the app reads it. */
    private Object[] user(String email, String name) throws Exception {
        String token = new JSONObject(call("/api/user/signup", null,
                new FormBody.Builder().add("email", email).add("password", "secret1").build())).getString("token");
        // 25L * 365 * 24 * 3600 * 1000 is 788,400,000,000 ms, roughly 25 years, so the birthday
        // lands about 25 years before now; it is sent as the string form of a double.
        double birthday = System.currentTimeMillis() - 25L * 365 * 24 * 3600 * 1000;
        call("/api/profile/v3", token, new FormBody.Builder().add("name", name).add("birthday", String.valueOf(birthday))
                .add("gender", "Male").add("country", "Germany").add("language", "English").build());
        // The profile is parsed with the app's own ProfileRepository.parseProfile, so its fields
        // match what screens receive as extras.
        return new Object[]{token, ProfileRepository.parseProfile(null, call("/api/profile?profileId=me", token, null))};
    }

    /** Idles the main looper until no request of the app is on its way (each goes through the app's client, http.HttpClientHandle). */
    private static void settle(String screen) {
        // Counts quiet polls in a row; it is an array so the lambda can change it.
        int[] quiet = {0};
        ServerRule.await("the requests of " + screen, () -> {
            // This is read before await idles the looper, so work queued since the last poll
            // counts as busy.
            boolean busy = !shadowOf(Looper.getMainLooper()).isIdle();
            // Any live thread with a frame from a class whose name starts with
            // http.HttpClientHandle means a request of the app is still running.
            for (StackTraceElement[] stack : Thread.getAllStackTraces().values()) {
                for (StackTraceElement at : stack) {
                    busy |= at.getClassName().startsWith("http.HttpClientHandle");
                }
            }
            quiet[0] = busy ? 0 : quiet[0] + 1;
            // Three quiet polls in a row are needed, and await sleeps about 20 ms between them, so
            // a request that starts just after one quiet poll resets the count.
            return quiet[0] >= 3;
        });
    }

    @Test
    public void everyScreenOpens() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Object[] me = user("me@mail.example", "Alex");
        String myToken = (String) me[0];
        String myId = ((UserProfile) me[1]).id;
        Object[] sam = user("other@mail.example", "Sam");
        String samToken = (String) sam[0];
        UserProfile other = (UserProfile) sam[1];
        // Rows for the lists: Sam likes and visits me, posts a story and a post, writes to me over the chat socket; I block Kim.
        call("/api/profile/like?like=true&profileId=" + myId, samToken, null);
        call("/api/profile/task?profileId=" + myId, samToken, null);
        call("/api/story", samToken, new FormBody.Builder().add("storyText", "Hello").add("storyType", "3").build());
        call("/api/hmu", samToken, new FormBody.Builder().add("bio", "Coffee anyone?").build());
        call("/api/profile/report/" + ((UserProfile) user("kim@mail.example", "Kim")[1]).id, myToken, null);
        Socket socket = IO.socket(server.base).connect();
        socket.emit("chat", new JSONObject().put("fromProfileId", other.id).put("toProfileId", myId)
                .put("message", "Hi there").put("createdAt", System.currentTimeMillis()));
        // emit returns before the server has stored the message, so the chat history is polled
        // until it holds the text.
        ServerRule.await("the chat message", () -> {
            try {
                return call("/api/chat?skip=0&limit=20&profileId=" + other.id, myToken, null).contains("Hi there");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        socket.close();
        UserProfile mine = ProfileRepository.parseProfile(null, call("/api/profile?profileId=me", myToken, null));
        // Token, profile id, profile and email are saved as the app keeps them after login, so
        // screens that read the session find the first user.
        AppHelper.saveToken(context, myToken);
        AppHelper.saveProfileId(context, mine.id);
        AppHelper.saveProfile(mine, context);
        AppHelper.saveEmail(context, "me@mail.example");

        // GET_ACTIVITIES fills the activities array with every activity in the manifest, so a
        // newly declared screen is covered without changing this test.
        ActivityInfo[] activities = context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        List<String> failures = new ArrayList<>();
        for (ActivityInfo info : activities) {
            // This sits outside the try, so a declared class that is not an Activity fails the
            // whole test instead of being listed.
            Class<? extends Activity> cls = Class.forName(info.name).asSubclass(Activity.class);
            Intent intent = new Intent(context, cls);
            // Keyed by simple name; screens not listed open with no extras. Own-profile screens
            // get the first user's profile, while the profile, chat and story screens get the
            // second user.
            switch (cls.getSimpleName()) {
                case "LoadingActivity":
                    intent.putExtra("fromMainPage", true);
                    break;
                case "HomeActivity":
                    intent.putExtra("FROM", "New");
                    break;
                case "LoginActivity":
                    intent.putExtra("FROM_SIGNUP", true);
                    break;
                case "SignUpActivity":
                    intent.putExtra("FROM_LOGIN", true);
                    break;
                case "SocialsActivity":
                case "LikesActivity":
                case "ProfileVisitorsActivity":
                    intent.putExtra("profile", mine);
                    break;
                case "UploadPhotoActivity":
                    intent.putExtra("profile", mine);
                    intent.putExtra("fromEditProfile", true);
                    break;
                case "ProfileActivity":
                    intent.putExtra("profile", other);
                    break;
                case "ChatActivity":
                    intent.putExtra("profile", other);
                    intent.putExtra("fromProfile", true);
                    break;
                case "PhotoActivity":
                    intent.putExtra("imageUrl", server.base + "/images/none.jpg");
                    intent.putExtra("isUrl", true);
                    break;
                case "StoryViewActivity":
                    intent.putExtra("story", new Story("s1", other, 3, "", "Hello", System.currentTimeMillis()));
                    break;
                default:
            }
            try {
                // setup drives the activity through create, start and resume, so layout inflation
                // and view lookups run here.
                ActivityController<? extends Activity> screen = Robolectric.buildActivity(cls, intent).setup();
                settle(cls.getSimpleName());
                if (cls == HomeActivity.class) {
                    // Its pages lay out their rows only when shown.
                    for (int tab : new int[]{R.id.picturesLayout, R.id.favLayout, R.id.storeLayout}) {
                        screen.get().findViewById(tab).performClick();
                        settle("HomeActivity's page");
                    }
                }
                // Teardown is run as well, so a crash in pause, stop or destroy is reported
                // against this screen.
                screen.pause().stop().destroy();
            } catch (Throwable e) {
                StringBuilder trace = new StringBuilder(cls.getSimpleName() + ": " + e);
                Throwable root = e;
                // Every cause in the chain is appended, since the outer exception is often only a
                // wrapper.
                while (root.getCause() != null) {
                    root = root.getCause();
                    trace.append("\n  caused by ").append(root);
                }
                int shown = 0;
                for (StackTraceElement at : e.getStackTrace()) {
                    // At most eight frames are kept and JDK, Robolectric and JUnit frames are
                    // skipped, so the lines that remain point at app code.
                    if (shown < 8 && !at.getClassName().matches("(java|jdk|sun|org\\.robolectric|org\\.junit)\\..*")) {
                        trace.append("\n    at ").append(at);
                        shown++;
                    }
                }
                failures.add(trace.toString());
            }
        }
        if (!failures.isEmpty()) {
            // With three failing screens the message opens with "3 screen(s) failed to open:"
            // followed by one block per screen.
            fail(failures.size() + " screen(s) failed to open:\n" + String.join("\n", failures));
        }
    }
}
