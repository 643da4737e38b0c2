package com.evtenix.app;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;

import com.evtenix.app.activity.ChatActivity;

import app.media.AppHelper;
import app.model.ChatMessage;
import app.profile.ProfileRepository;

import model.UserProfile;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A chat message goes out over the socket; the stand-in relays it back to the screen and keeps it in the history. */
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
        ChatActivity reopened = Robolectric.buildActivity(ChatActivity.class, new Intent().putExtra("profile", bob)).setup().get();
        ServerRule.await("stored message in history", () -> reopened.messages.size() == 1);
        assertEquals("Hi Bob", ((ChatMessage) reopened.messages.get(0)).text);
        assertEquals(annId, ((ChatMessage) reopened.messages.get(0)).sender);
    }

    /** A user with a profile, made through the stand-in's API; returns the token. */
    private String member(String email, String name) throws Exception {
        String token = call("/api/user/signup", "", "email", email, "password", "pw").getString("token");
        call("/api/profile/v3", token, "name", name, "birthday", "6.5E11", "gender", "Female", "country", "", "language", "", "old", "false");
        return token;
    }

    private JSONObject call(String path, String token, String... form) throws Exception {
        return new JSONObject(AccountTest.body(server.base + path, token, form));
    }
}
