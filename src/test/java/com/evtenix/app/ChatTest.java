package com.evtenix.app;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;

import com.evtenix.app.activity.ChatActivity;

import app.media.AppHelper;
import app.model.ChatMessage;
import app.profile.ProfileRepository;

import model.UserProfile;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A chat message goes out over the socket, the stand-in relays and stores it, and the screen shows it. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void sentMessageIsRelayedAndStored() throws Exception {
        String annToken = member("ann@mail.example", "Ann");
        String bobToken = member("bob@mail.example", "Bob");
        String bobId = call("/api/profile?profileId=me", bobToken).getJSONObject("profile").getString("_id");
        // Ann has the free day the app's share offer grants, so her first message is not sent to the subscription screen.
        String annId = call("/api/profile?profileId=me", annToken).getJSONObject("profile").getString("_id");
        call("/api/feedback", "", "profileId", annId, "feedback", "", "star", "77");

        AppHelper.saveToken(RuntimeEnvironment.getApplication(), annToken);
        AppHelper.saveProfile(ProfileRepository.parseProfile(null, call("/api/profile?profileId=me", annToken).toString()), RuntimeEnvironment.getApplication());
        UserProfile bob = ProfileRepository.parseProfile(null, call("/api/profile?profileId=" + bobId, annToken).toString());

        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, new Intent().putExtra("profile", bob)).setup().get();
        ServerRule.await("chat socket signed in", () -> chat.socket.socket.hasListeners("chat-" + annId));
        ((EditText) chat.findViewById(R.id.textfield_message)).setText("Hi Bob");
        chat.findViewById(R.id.button_send).performClick();

        ServerRule.await("relayed message on screen", () -> chat.messages.size() == 1);
        assertEquals("Hi Bob", ((ChatMessage) chat.messages.get(0)).text);
        JSONArray history = new JSONArray(body("/api/chat?profileId=" + annId + "&skip=0&limit=20", bobToken));
        assertEquals(1, history.length());
        assertEquals("Hi Bob", history.getJSONObject(0).getString("message"));
        assertEquals(annId, history.getJSONObject(0).getString("fromProfile"));
    }

    /** A user with a profile, made through the stand-in's API; returns the token. */
    private String member(String email, String name) throws Exception {
        String token = call("/api/user/signup", "", "email", email, "password", "pw").getString("token");
        call("/api/profile/v3", token, "name", name, "birthday", "6.5E11", "gender", "Female", "country", "", "language", "", "old", "false");
        return token;
    }

    private JSONObject call(String path, String token, String... form) throws Exception {
        return new JSONObject(body(path, token, form));
    }

    private String body(String path, String token, String... form) throws Exception {
        Request.Builder request = new Request.Builder().url(server.base + path).header("Authorization", token);
        if (form.length > 0) {
            FormBody.Builder body = new FormBody.Builder();
            for (int i = 0; i < form.length; i += 2) {
                body.add(form[i], form[i + 1]);
            }
            request.post(body.build());
        }
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return response.body().string();
        }
    }
}
