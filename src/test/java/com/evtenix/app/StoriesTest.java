/*
 * Robolectric tests that drive the app's screens against the server run by ServerRule, checking
 * shown views, started intents and the data the server stores. Members, stories and profile reads
 * go straight to the server's HTTP API through member, call, profile and list, and chat messages
 * go over a socket.io client. Each ServerRule.await holds the test until its condition is true, so
 * the asserts after it see data that loads in the background or a timer's effect. A tap that opens
 * another screen only records an intent, which the test reads with getNextStartedActivity and
 * builds into the next activity itself.
 */
package com.evtenix.app;

import static com.evtenix.app.AccountTest.body;
import static com.evtenix.app.AccountTest.next;
import static com.evtenix.app.AccountTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import app.feed.ChatUsersFragment;
import app.feed.RecentlyActiveFragment;
import app.media.AppHelper;
import app.model.Story;

import com.evtenix.app.activity.ChatActivity;
import com.evtenix.app.activity.HomeActivity;
import com.evtenix.app.activity.ProfileActivity;
import com.evtenix.app.activity.SocialsActivity;
import com.evtenix.app.activity.StoryPostActivity;
import com.evtenix.app.activity.StoryViewActivity;
import com.evtenix.app.activity.UploadPhotoActivity;

import io.socket.client.IO;
import io.socket.client.Socket;

import model.UserProfile;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Others' stories on Home and in the story viewer, the chats page, and the social handles step after the profile photo. */
@RunWith(RobolectricTestRunner.class)
public class StoriesTest {
    /**
     * JUnit 4 makes a new test instance, and so a new ServerRule, for every test method; member,
     * call, profile and list all send to this rule's server.base.
     */
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void storyBubbleOpensAuthorsStoriesThatAdvanceAndCanBeReported() throws Exception {
        // Sam posts two stories, the later one being "Back home"; Alex signs in only afterwards,
        // so Alex has no story and slot 0 stays the empty own slot.
        String samToken = member("sam@mail.example", "Sam");
        call("/api/story", samToken, "storyText", "Out hiking", "storyType", "3");
        call("/api/story", samToken, "storyText", "Back home", "storyType", "3");
        server.signIn(member("me@mail.example", "Alex"));

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent().putExtra("FROM", "New")).setup().get();
        RecentlyActiveFragment feed = home.recentlyActiveFragment;
        // Worked count: the empty own slot plus Sam's two stories give 3 children, with Sam's
        // later story, "Back home", at index 1.
        ServerRule.await("story bubbles (own empty slot first)", () -> feed.searchBar.getChildCount() == 3);
        assertEquals("Back home", ((TextView) feed.searchBar.getChildAt(1).findViewById(R.id.storyBubbleLabel)).getText().toString());
        feed.searchBar.getChildAt(1).performClick();
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(StoryViewActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("Back home", ((Story) open.getSerializableExtra("story")).label);

        ActivityController<StoryViewActivity> viewer = Robolectric.buildActivity(StoryViewActivity.class, open).setup();
        StoryViewActivity view = viewer.get();
        assertEquals("Sam", view.titleView.getText().toString());
        assertEquals(View.VISIBLE, view.reportButton.getVisibility());
        // Three entries for Sam's two stories: the opened "Back home" at 0, then the two loaded
        // from the server, "Back home" at 1 and "Out hiking" at 2, so the counter reads "1 of 3".
        ServerRule.await("author's stories loaded", () -> view.stories.size() == 3);
        assertEquals("1 of 3", view.pageCounter.getText().toString());
        assertEquals("Out hiking", view.stories.get(2).label);
        // A java.util.Timer (real time) ticks every 3 s on the main looper; the first tick re-shows story 0.
        ServerRule.await("advance to the next story", () -> view.storyPager.getCurrentItem() == 1);
        // Page 1 shows stories.get(1), which is why the report checked below must carry that
        // entry's id.
        assertEquals("2 of 3", view.pageCounter.getText().toString());

        View page = view.storyPager.getChildAt(1);
        assertEquals("Back home", ((TextView) page.findViewById(R.id.storyText)).getText().toString());
        // On another member's story the page menu offers to report it; on one's own story it
        // offers to delete, as the next test shows.
        page.findViewById(R.id.storyMenuButton).performClick();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Report Story", shadowOf(ask).getTitle().toString());
        // Confirming sends the report; a new dialog titled "Reported" appears only after the
        // server has answered, so the await waits for that title.
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ServerRule.await("Reported", () -> "Reported".contentEquals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle()));
        // The server's first stored report must name the story shown on page 1.
        assertEquals(view.stories.get(1).id, server.server.reports.get(0).get("storyId"));

        // Once the viewer is closed its timer stops: no tick moves on to another story.
        viewer.pause().stop().destroy();
        // The index is read after destroy, and 3.5 s is longer than the 3 s tick, so if the timer
        // still ran after destroy, at least one tick would have moved currentIndex.
        int index = view.currentIndex;
        long tickPassed = System.currentTimeMillis() + 3500;
        ServerRule.await("a tick's time", () -> System.currentTimeMillis() > tickPassed);
        assertEquals(index, view.currentIndex);
    }

    @Test
    public void ownStoryIsDeletedFromTheViewer() throws Exception {
        String myToken = member("me@mail.example", "Alex");
        // No other member has stories, so both of the bar's 2 children belong to Alex, and slot 0
        // opens the viewer rather than StoryPostActivity.
        server.signIn(myToken);
        call("/api/story", myToken, "storyText", "My morning", "storyType", "3");
        call("/api/story", myToken, "storyText", "My day", "storyType", "3");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent().putExtra("FROM", "New")).setup().get();
        ServerRule.await("own bubbles", () -> home.recentlyActiveFragment.searchBar.getChildCount() == 2);
        home.recentlyActiveFragment.searchBar.getChildAt(0).performClick();
        StoryViewActivity view = Robolectric.buildActivity(StoryViewActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // Three entries for two stories: the opened one plus both stories loaded from the server.
        ServerRule.await("own stories loaded", () -> view.stories.size() == 3);

        // The opened story is also in the loaded list, so deleting it leaves one page, which the pager builds again.
        assertEquals("My morning", view.stories.get(0).label);
        view.storyPager.getChildAt(0).findViewById(R.id.storyMenuButton).performClick();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Delete Story", shadowOf(ask).getTitle().toString());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Worked count: 3 entries become 1, since both entries of "My morning" go and only "My
        // day" remains.
        ServerRule.await("deleted story leaves the viewer", () -> view.stories.size() == 1);
        assertFalse(view.isFinishing());
        assertEquals(1, view.storyPager.getAdapter().getCount());
        assertEquals("My day", ((TextView) view.storyPager.getChildAt(0).findViewById(R.id.storyText)).getText().toString());
        // The server also keeps only one of Alex's stories; limit=100 is wide enough to hold every
        // story this test makes.
        assertEquals(1, call("/api/story/query/front?skip=0&limit=100", myToken).getJSONArray("storyArray").length());
    }

    @Test
    public void storyViewerLeadsToAuthorAndClosesOnDoubleTap() throws Exception {
        call("/api/story", member("sam@mail.example", "Sam"), "storyText", "Out hiking", "storyType", "3");
        server.signIn(member("me@mail.example", "Alex"));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent().putExtra("FROM", "New")).setup().get();
        ServerRule.await("bubbles", () -> home.recentlyActiveFragment.searchBar.getChildCount() == 2);
        home.recentlyActiveFragment.searchBar.getChildAt(1).performClick();
        StoryViewActivity view = Robolectric.buildActivity(StoryViewActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // The viewer shows this toast as soon as it is set up, before any tap.
        assertEquals("Double Tap to Close", ShadowToast.getTextOfLatestToast());

        // The cover image opens the author's profile and passes the author as a serialized
        // UserProfile extra.
        view.coverImage.performClick();
        Intent profile = shadowOf(view).getNextStartedActivity();
        assertEquals(ProfileActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("Sam", ((UserProfile) profile.getSerializableExtra("profile")).name);
        // On another member's story, reportButton opens a chat with the author; reporting itself
        // goes through the page menu, as in the first test.
        view.reportButton.performClick();
        Intent chat = shadowOf(view).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("Sam", ((UserProfile) chat.getSerializableExtra("profile")).name);

        // Both events are ACTION_DOWN at time 0 and point (5,5); one tap alone must leave the
        // viewer open, and the second, within 250 ms, must finish it.
        view.storyPager.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        assertFalse(view.isFinishing());
        view.storyPager.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        assertTrue("a second tap within 250 ms closes the viewer", view.isFinishing());
    }

    @Test
    public void ownStoryLeadsTheBubblesAndEmptyOwnSlotOpensStoryPost() throws Exception {
        // At first only Sam has a story, so slot 0 is Alex's empty own slot, and tapping it starts
        // StoryPostActivity.
        call("/api/story", member("sam@mail.example", "Sam"), "storyText", "Out hiking", "storyType", "3");
        String myToken = member("me@mail.example", "Alex");
        server.signIn(myToken);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent().putExtra("FROM", "New")).setup().get();
        ServerRule.await("bubbles", () -> home.recentlyActiveFragment.searchBar.getChildCount() == 2);
        home.recentlyActiveFragment.searchBar.getChildAt(0).performClick();
        assertEquals(StoryPostActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // A fresh HomeActivity loads the bubbles again after Alex posts; the count stays 2 because
        // Alex's story now fills slot 0 in place of the empty slot.
        call("/api/story", myToken, "storyText", "My day", "storyType", "3");
        HomeActivity again = Robolectric.buildActivity(HomeActivity.class, new Intent().putExtra("FROM", "New")).setup().get();
        ServerRule.await("bubbles", () -> again.recentlyActiveFragment.searchBar.getChildCount() == 2);
        View mine = again.recentlyActiveFragment.searchBar.getChildAt(0);
        assertEquals("My day", ((TextView) mine.findViewById(R.id.storyBubbleLabel)).getText().toString());
        mine.performClick();
        StoryViewActivity view = Robolectric.buildActivity(StoryViewActivity.class, shadowOf(again).getNextStartedActivity()).setup().get();
        // For one's own story, deleteButton shows and reportButton is GONE, the reverse of what
        // the first test sees on Sam's story.
        assertEquals(View.VISIBLE, view.deleteButton.getVisibility());
        assertEquals(View.GONE, view.reportButton.getVisibility());
    }

    @Test
    public void chatsPageListsChatPartnersUnseenInBoldAndOpensChat() throws Exception {
        String samId = profile(member("sam@mail.example", "Sam")).getString("_id");
        String kimId = profile(member("kim@mail.example", "Kim")).getString("_id");
        String myToken = member("me@mail.example", "Alex");
        String myId = server.signIn(myToken).id;
        // Both messages go through a socket.io client connected to server.base: one from Alex to
        // Kim and one from Sam to Alex.
        Socket socket = IO.socket(server.base);
        socket.connect();
        socket.emit("chat", new JSONObject().put("fromProfileId", myId).put("toProfileId", kimId).put("message", "Hi Kim").put("createdAt", System.currentTimeMillis()));
        socket.emit("chat", new JSONObject().put("fromProfileId", samId).put("toProfileId", myId).put("message", "Hey Alex").put("createdAt", System.currentTimeMillis()));
        // The emits are asynchronous; when the chat_user list reaches 2, the server has stored
        // both messages, and only then is the socket closed.
        ServerRule.await("messages stored", () -> list("/api/chat_user?skip=0&limit=20", myToken).length() == 2);
        socket.disconnect();

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent().putExtra("FROM", "New")).setup().get();
        // Tapping picturesLayout switches Home to its chats page; that page's recyclerView is made
        // later, hence the null check in the await.
        home.findViewById(R.id.picturesLayout).performClick();
        ChatUsersFragment chats = home.chatUsersFragment;
        ServerRule.await("chat rows", () -> chats.recyclerView != null && chats.recyclerView.getChildCount() == 2);
        // Alex sent Kim's last message, so that row is not bold; Sam's last message came to Alex
        // and has not been seen, so that row is bold.
        assertFalse("Kim's row: my own message, seen", bold(row(chats, "Kim")));
        assertTrue("Sam's row: unseen", bold(row(chats, "Sam")));
        // Tapping a row starts ChatActivity with that partner's profile, whose id must be the _id
        // the server gave Sam.
        row(chats, "Sam").performClick();
        Intent chat = shadowOf(home).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(samId, ((UserProfile) chat.getSerializableExtra("profile")).id);
    }

    @Test
    public void chatsPageWithoutChatsSaysSoAndItsMembersRowOpensChat() throws Exception {
        // Sam exists but has never chatted with Alex, so the chats page shows its empty state, and
        // emptyLayout holds a single member row, which leads to Sam.
        String samId = profile(member("sam@mail.example", "Sam")).getString("_id");
        server.signIn(member("me@mail.example", "Alex"));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent().putExtra("FROM", "New")).setup().get();
        home.findViewById(R.id.picturesLayout).performClick();
        ChatUsersFragment chats = home.chatUsersFragment;
        // The header must equal the escaped character, then a newline, then "no chats"; headerText
        // stays null until the page's views exist.
        ServerRule.await("empty state", () -> chats.headerText != null && "\uD83E\uDD17\nno chats".contentEquals(chats.headerText.getText()));
        ServerRule.await("members row", () -> chats.emptyLayout.getChildCount() == 1);
        chats.emptyLayout.getChildAt(0).performClick();
        Intent chat = shadowOf(home).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(samId, ((UserProfile) chat.getSerializableExtra("profile")).id);
    }

    @Test
    public void socialsSavesFilteredHandlesAndOpensHome() throws Exception {
        String token = member("ann@mail.example", "Ann");
        // Reaches SocialsActivity the way a new user does: sign in, then the photo step's
        // Continue.
        SocialsActivity socials = socialsFromUploadPhoto(token);
        // The fields filter text as it is typed: spaces and a leading @ are dropped and letters
        // are lowered, so " @Ann.Gram " becomes "ann.gram", "ann snap" becomes "annsnap" and
        // "@ANN" becomes "ann".
        type(socials, R.id.instagram_text, " @Ann.Gram ");
        type(socials, R.id.twitter_text, "AnnTweets");
        type(socials, R.id.snapchat_text, "ann snap");
        type(socials, R.id.tiktok_text, "@ANN");
        assertEquals("ann.gram", socials.instagramInput.getText().toString());
        // add_button starts Home with FROM "New" before saving finishes, so the test first awaits
        // the saved tiktok value and only then reads the other fields.
        socials.findViewById(R.id.add_button).performClick();

        assertEquals("New", next(socials).getStringExtra("FROM"));
        ServerRule.await("handles saved", () -> "ann".equals(profile(token).optString("tiktok")));
        JSONObject saved = profile(token);
        assertEquals("ann.gram", saved.getString("instagram"));
        // The Twitter field's value is stored under the profile's kik key.
        assertEquals("anntweets", saved.getString("kik"));
        assertEquals("annsnap", saved.getString("snapchat"));
        // The name set at signup is still there, so saving the handles leaves other profile fields
        // alone.
        assertEquals("Ann", saved.getString("name"));
    }

    @Test
    public void socialsSkipAndMissingProfileOpenHomeWithoutSaving() throws Exception {
        String token = member("bob@mail.example", "Bob");
        SocialsActivity socials = socialsFromUploadPhoto(token);
        type(socials, R.id.instagram_text, "bobgram");
        // Skip starts Home with FROM "New" and does not save the typed "bobgram".
        socials.findViewById(R.id.skip_button).performClick();
        Intent home = next(socials);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("New", home.getStringExtra("FROM"));
        // optString gives "" both when instagram is missing and when it is empty, so either state
        // passes.
        assertEquals("", profile(token).optString("instagram"));

        // Built with no intent and so with no "profile" extra; with no tap at all, the screen goes
        // on to HomeActivity.
        SocialsActivity bare = Robolectric.buildActivity(SocialsActivity.class).setup().get();
        assertEquals(HomeActivity.class.getName(), next(bare).getComponent().getClassName());
    }

    /** Signs the user in, opens the photo step with the profile and taps Continue; opens the screen it starts. */
    private SocialsActivity socialsFromUploadPhoto(String token) throws Exception {
        server.signIn(token);
        UserProfile me = AppHelper.getProfile(RuntimeEnvironment.getApplication());
        UploadPhotoActivity upload = Robolectric.buildActivity(UploadPhotoActivity.class, new Intent().putExtra("profile", me)).setup().get();
        upload.findViewById(R.id.buttonContinue).performClick();
        Intent intent = next(upload);
        assertEquals(SocialsActivity.class.getName(), intent.getComponent().getClassName());
        // The new SocialsActivity is built from the intent Continue started, so it gets the extras
        // Continue put on it.
        return Robolectric.buildActivity(SocialsActivity.class, intent).setup().get();
    }

    /** A member with a profile, made through the stand-in's API; returns the token. */
    private String member(String email, String name) throws Exception {
        // Signup is sent with an empty token, and the token it returns then authorises the profile
        // call.
        String token = call("/api/user/signup", "", "email", email, "password", "pw").getString("token");
        // Every member gets the same fixed birthday, gender, country and language; only the name
        // differs.
        call("/api/profile/v3", token, "name", name, "birthday", "6.5E11", "gender", "Female", "country", "US", "language", "en");
        return token;
    }

    /**
     * profileId=me returns the profile of whoever owns the token; failures are rethrown as
     * AssertionError so that await conditions can call this method without a checked exception.
     */
    private JSONObject profile(String token) {
        try {
            return call("/api/profile?profileId=me", token).getJSONObject("profile");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Parses the reply as a bare JSON array, whereas call expects an object; it is wrapped like
     * profile because it is used inside an await condition.
     */
    private org.json.JSONArray list(String path, String token) {
        try {
            return new org.json.JSONArray(body(server.base + path, token));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Whether the chat row's last message shows in bold (unseen). */
    private static boolean bold(View row) {
        // An identity check: true only when the subtitle uses exactly the instance that
        // Typeface.defaultFromStyle(BOLD) returns.
        return ((TextView) row.findViewById(R.id.subtitle)).getTypeface() == Typeface.defaultFromStyle(Typeface.BOLD);
    }

    private static View row(ChatUsersFragment chats, String name) {
        // Scans only the RecyclerView's attached children, so the wanted row must already be laid
        // out; with two chats, both rows are.
        for (int i = 0; i < chats.recyclerView.getChildCount(); i++) {
            if (name.contentEquals(((TextView) chats.recyclerView.getChildAt(i).findViewById(R.id.titleText)).getText())) {
                return chats.recyclerView.getChildAt(i);
            }
        }
        // Fails the test when no laid-out row's title equals name.
        throw new AssertionError("no chat row of " + name);
    }

    private JSONObject call(String path, String token, String... form) throws Exception {
        // form holds key and value pairs, as in the calls above, passed on to body; the reply must
        // parse as a JSON object.
        return new JSONObject(body(server.base + path, token, form));
    }
}
