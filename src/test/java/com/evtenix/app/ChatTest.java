/*
 * Exercises the chat screen against the server from ServerRule. It covers messages sent over the
 * screen's socket, the rules that gate the send button, and the username request flow from a
 * profile row to acceptance or rejection in chat. Each test creates its members through the server
 * API with member, signs one in on the device by saving a token and profile, and opens
 * ChatActivity with the other member's parsed profile as the intent extra. The server answers off
 * the test thread, so the tests wait with ServerRule.await on the messages list, the RecyclerView
 * rows and the socket's listeners. The messages list holds the newest message at index 0.
 */
package com.evtenix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evtenix.app.activity.ChatActivity;
import com.evtenix.app.activity.ProfileActivity;
import com.evtenix.app.activity.ProfileEditActivity;
import com.evtenix.app.activity.SubscriptionActivity;

import app.media.AppHelper;
import app.model.ChatMessage;
import app.profile.ProfileRepository;
import app.recycler.RecyclerViewHolder;

import model.UserProfile;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A chat message goes out over the socket; the stand-in relays it back to the screen and keeps it in the history. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void sentMessageIsRelayedAndStored() throws Exception {
        String annToken = member("ann@mail.example", "Ann");
        String bobToken = member("bob@mail.example", "Bob");
        // The member's own profile, fetched with profileId=me, gives the _id used in the socket
        // event name and as the message sender.
        String bobId = call("/api/profile?profileId=me", bobToken).getJSONObject("profile").getString("_id");
        // Ann has the free day the app's share offer grants, so her first message is not sent to the subscription screen.
        String annId = call("/api/profile?profileId=me", annToken).getJSONObject("profile").getString("_id");
        call("/api/feedback", "", "profileId", annId, "feedback", "", "star", "77");

        AppHelper.saveToken(RuntimeEnvironment.getApplication(), annToken);
        AppHelper.saveProfile(ProfileRepository.parseProfile(null, call("/api/profile?profileId=me", annToken).toString()), RuntimeEnvironment.getApplication());
        // The other member is parsed as the signed-in user sees them and is passed to the chat as
        // the profile extra.
        UserProfile bob = ProfileRepository.parseProfile(null, call("/api/profile?profileId=" + bobId, annToken).toString());

        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, new Intent().putExtra("profile", bob)).setup().get();
        // A listener on chat-<own id> is taken as the sign that the socket is signed in.
        ServerRule.await("chat socket signed in", () -> chat.socket.hasListeners("chat-" + annId));
        ((EditText) chat.findViewById(R.id.textfield_message)).setText("Hi Bob");
        chat.findViewById(R.id.button_send).performClick();

        // The message shows only after the server relays it back, so the test waits for the list
        // instead of checking it right after the click.
        ServerRule.await("relayed message on screen", () -> chat.messages.size() == 1);
        assertEquals("Hi Bob", ((ChatMessage) chat.messages.get(0)).text);
        // A newly built screen for the same pair, so its one message comes from the history load,
        // with the sender's id kept.
        ChatActivity reopened = Robolectric.buildActivity(ChatActivity.class, new Intent().putExtra("profile", bob)).setup().get();
        ServerRule.await("stored message in history", () -> reopened.messages.size() == 1);
        assertEquals("Hi Bob", ((ChatMessage) reopened.messages.get(0)).text);
        assertEquals(annId, ((ChatMessage) reopened.messages.get(0)).sender);
    }

    /**
     * The send button's rules for a user without premium or photo writing to one with a photo: an empty message does
     * nothing, the first message of a conversation leads to the subscription screen, once the other has written the
     * missing photo leads to the profile editor, and a subscription (server data) lets the message go out.
     */
    @Test
    public void sendRulesGateFirstMessageAndMissingPhoto() throws Exception {
        String calToken = member("cal@mail.example", "Cal");
        String deeToken = member("dee@mail.example", "Dee");
        // Uploads a three-byte JPEG part as the other member's photo, so only the sender lacks a
        // photo.
        new OkHttpClient().newCall(new Request.Builder().url(server.base + "/api/image/upload/v1").header("Authorization", deeToken)
                .post(new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("photo", "dee.jpg",
                        RequestBody.create(new byte[]{1, 2, 3}, MediaType.get("image/jpeg"))).build()).build()).execute().close();
        String calId = call("/api/profile?profileId=me", calToken).getJSONObject("profile").getString("_id");
        String deeId = call("/api/profile?profileId=me", deeToken).getJSONObject("profile").getString("_id");
        AppHelper.saveToken(RuntimeEnvironment.getApplication(), calToken);
        AppHelper.saveProfile(ProfileRepository.parseProfile(null, call("/api/profile?profileId=me", calToken).toString()), RuntimeEnvironment.getApplication());
        UserProfile dee = ProfileRepository.parseProfile(null, call("/api/profile?profileId=" + deeId, calToken).toString());

        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, new Intent().putExtra("profile", dee)).setup().get();
        // Waits both for the socket listener and for the paginator to stop loading, so the list
        // has settled before the counts below.
        ServerRule.await("chat signed in and history loaded", () -> chat.socket.hasListeners("chat-" + calId) && !chat.paginator.loading);
        EditText input = chat.findViewById(R.id.textfield_message);
        // Whitespace alone counts as empty, so the tap starts nothing.
        input.setText("   ");
        chat.findViewById(R.id.button_send).performClick();
        assertNull(shadowOf(chat).peekNextStartedActivity());
        input.setText("Hi Dee");
        chat.findViewById(R.id.button_send).performClick();
        // The other member has not written yet, so the first send leads to the subscription screen
        // instead.
        assertEquals(SubscriptionActivity.class.getName(), shadowOf(chat).getNextStartedActivity().getComponent().getClassName());

        // Dee's answer goes through the same connection, so a message the clicks above had emitted would arrive first.
        chat.socket.emit("chat", new JSONObject().put("fromProfileId", deeId).put("toProfileId", calId)
                .put("message", "Hi Cal").put("createdAt", System.currentTimeMillis()));
        ServerRule.await("Dee's message on screen", () -> chat.messages.size() == 1);
        assertEquals("Hi Cal", ((ChatMessage) chat.messages.get(0)).text);
        // The field still holds the text from the blocked tap. Now that the other member has
        // written, the missing photo is what blocks it.
        chat.findViewById(R.id.button_send).performClick();
        assertEquals("Add profile photo", ShadowToast.getTextOfLatestToast());
        assertEquals(ProfileEditActivity.class.getName(), shadowOf(chat).getNextStartedActivity().getComponent().getClassName());

        // Adds one day of subscription on the server. The profile is saved again on the next line
        // so the device also has it.
        call("/api/v2/profile/subscription/update", calToken, "subscriptionExpirationDate", String.valueOf(System.currentTimeMillis() + 86400000.0));
        AppHelper.saveProfile(ProfileRepository.parseProfile(null, call("/api/profile?profileId=me", calToken).toString()), RuntimeEnvironment.getApplication());
        chat.findViewById(R.id.button_send).performClick();
        ServerRule.await("Cal's message on screen", () -> chat.messages.size() == 2);
        // Index 0 holds the newest message, so the sent text sits above the earlier incoming one.
        // It was never retyped, which shows that the blocked taps left it in the field.
        assertEquals("Hi Dee", ((ChatMessage) chat.messages.get(0)).text);
        assertNull(shadowOf(chat).peekNextStartedActivity());
    }

    @Test
    public void usernameRequestIsSentFromProfileAndAcceptedInChat() throws Exception {
        String annToken = member("ann@mail.example", "Ann");
        String bobToken = member("bob@mail.example", "Bob");
        // Sets a handle on the second member's profile with a PUT; the request flow later reveals
        // it.
        new OkHttpClient().newCall(new Request.Builder().url(server.base + "/api/profile/v3").header("Authorization", bobToken)
                .put(new FormBody.Builder().add("instagram", "bob.gram").build()).build()).execute().close();
        // server.signIn is called with the acting member's token before each screen opens, and its
        // id is used as that member's profile id.
        String bobId = server.signIn(bobToken).id;
        String annId = server.signIn(annToken).id;

        // Bob's profile is private and Ann has no photo: his handle shows masked, and its row asks for it.
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class, new Intent().putExtra("profile", seen(bobId, annToken))).setup().get();
        profile.findViewById(R.id.instagramRow).performClick();
        // The positive press sends the request, and the awaited text is the confirmation that
        // follows.
        assertEquals("Send username request", AccountTest.dialogMessage());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ServerRule.await("sent", () -> AccountTest.dialogMessage().equals("Username request sent"));

        server.signIn(bobToken);
        ChatActivity bobsChat = Robolectric.buildActivity(ChatActivity.class, new Intent().putExtra("profile", seen(annId, bobToken))).setup().get();
        // The incoming request is the only row, and its requestLayout is shown.
        ServerRule.await("incoming request with Accept", () -> bobsChat.messageList.getChildCount() == 1
                && bobsChat.messageList.getChildAt(0).findViewById(R.id.requestLayout).getVisibility() == View.VISIBLE);
        bobsChat.messageList.getChildAt(0).findViewById(R.id.acceptButton).performClick();
        assertEquals("Accept username request?", AccountTest.dialogMessage());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // After acceptance the same row hides its requestLayout.
        ServerRule.await("accepted", () -> bobsChat.messageList.getChildAt(0).findViewById(R.id.requestLayout).getVisibility() == View.GONE);

        server.signIn(annToken);
        ChatActivity annsChat = Robolectric.buildActivity(ChatActivity.class, new Intent().putExtra("profile", seen(bobId, annToken))).setup().get();
        // For the member who asked, the accepted request's row shows text ending with the handle
        // after an @.
        ServerRule.await("the handle shows to Ann", () -> annsChat.messageList.getChildCount() == 1
                && ((TextView) annsChat.messageList.getChildAt(0).findViewById(R.id.outgoingText)).getText().toString().endsWith("@bob.gram"));

        // The accepted request's row, recycled for a plain message of Ann's, no longer takes the tap that reports the request.
        View row = annsChat.messageList.getChildAt(0);
        // Before rebinding, the accepted request's text takes taps.
        assertTrue(row.findViewById(R.id.outgoingText).hasOnClickListeners());
        ChatMessage plain = new ChatMessage();
        plain.sender = annId;
        plain.text = "Hi Bob";
        // Inserting at index 0 and binding into the existing holder is the reuse a scroll would
        // cause. The bind must clear the click listener, not only replace the text.
        annsChat.messages.add(0, plain);
        annsChat.messageAdapter.onBindViewHolder((RecyclerViewHolder) annsChat.messageList.getChildViewHolder(row), 0);
        assertEquals("Hi Bob", ((TextView) row.findViewById(R.id.outgoingText)).getText().toString());
        assertFalse(row.findViewById(R.id.outgoingText).hasOnClickListeners());
    }

    @Test
    public void rejectedUsernameRequestLeavesAndAutoAcceptAcceptsAtOnce() throws Exception {
        String annToken = member("ann@mail.example", "Ann");
        String bobToken = member("bob@mail.example", "Bob");
        new OkHttpClient().newCall(new Request.Builder().url(server.base + "/api/profile/v3").header("Authorization", bobToken)
                .put(new FormBody.Builder().add("kik", "bobkik").add("snapchat", "bob.snaps").build()).build()).execute().close();
        String bobId = server.signIn(bobToken).id;
        String annId = server.signIn(annToken).id;
        // Two requests from the first member, for two different handles, sent in this order.
        call("/api/chat/request", annToken, "profileId", bobId, "requestedItemType", "Snapchat");
        call("/api/chat/request", annToken, "profileId", bobId, "requestedItemType", "Kik");

        // Bob accepts the first request (the lower row) and rejects the second; the row left, redrawn, shows no buttons.
        server.signIn(bobToken);
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, new Intent().putExtra("profile", seen(annId, bobToken))).setup().get();
        // Newest first, so row 1 holds the first request and row 0 the second.
        ServerRule.await("incoming requests", () -> chat.messageList.getChildCount() == 2);
        chat.messageList.getChildAt(1).findViewById(R.id.acceptButton).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // messages index 1 matches row 1, so its accepted flag confirms the first request.
        ServerRule.await("accepted", () -> ((ChatMessage) chat.messages.get(1)).accepted);
        // Reject takes effect with no dialog press, and the rejected message leaves both the list
        // and the view.
        chat.messageList.getChildAt(0).findViewById(R.id.rejectButton).performClick();
        ServerRule.await("rejected row gone", () -> chat.messages.size() == 1 && chat.messageList.getChildCount() == 1);
        View left = chat.messageList.getChildAt(0);
        assertEquals(View.GONE, left.findViewById(R.id.requestLayout).getVisibility());
        // The remaining row is the accepted first request, which now shows the revealed handle
        // instead of buttons.
        assertTrue(((TextView) left.findViewById(R.id.incomingText)).getText().toString().endsWith("@bob.snaps"));
        // The server history keeps only the accepted request, so the rejected one was removed
        // rather than marked.
        JSONArray history = new JSONArray(AccountTest.body(server.base + "/api/chat?profileId=" + annId, bobToken));
        assertEquals(1, history.length());
        assertTrue(history.getJSONObject(0).getBoolean("requestAccepted"));

        // With auto-accept on, the next request is stored already accepted and already carries the
        // handle.
        AccountTest.body(server.base + "/api/profile/auto_accept?autoAccept=true", bobToken);
        call("/api/chat/request", annToken, "profileId", bobId, "requestedItemType", "Kik");
        // Index 0 is the request just made, so the server also returns the history newest first.
        JSONObject request = new JSONArray(AccountTest.body(server.base + "/api/chat?profileId=" + bobId, annToken)).getJSONObject(0);
        assertTrue(request.getBoolean("requestAccepted"));
        assertEquals("bobkik", request.getString("requestedItem"));
    }

    /** A member's profile as another sees it. */
    private UserProfile seen(String id, String token) throws Exception {
        // Fetched with the viewer's token, so the profile holds what that viewer is allowed to
        // see.
        return ProfileRepository.parseProfile(null, call("/api/profile?profileId=" + id, token).toString());
    }

    /** A user with a profile, made through the stand-in's API; returns the token. */
    private String member(String email, String name) throws Exception {
        // Signup goes out with an empty token.
        String token = call("/api/user/signup", "", "email", email, "password", "pw").getString("token");
        // Creates the profile with the token just issued.
        call("/api/profile/v3", token, "name", name, "birthday", "6.5E11", "gender", "Female", "country", "", "language", "", "old", "false");
        return token;
    }

    private JSONObject call(String path, String token, String... form) throws Exception {
        // The name, value pairs in form go to AccountTest.body, and its response text is parsed as
        // one JSON object.
        return new JSONObject(AccountTest.body(server.base + path, token, form));
    }
}
