/*
 * Exercises the profile screens against a live local server: each test seeds data through HTTP
 * calls made with the body helper, drives activities with Robolectric, and polls with
 * ServerRule.await until asynchronous loads land. The setup creates two other members and the
 * user, then copies the user's token and profile into app storage the way login does. Premium
 * checks are flipped by posting a future subscription expiry and calling signIn again, so that the
 * saved profile carries the new state. Started activities are read from the shadow of the
 * launching activity, and each one is then built from that intent.
 */
package com.evtenix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.evtenix.app.activity.BlockedActivity;
import com.evtenix.app.activity.HomeActivity;
import com.evtenix.app.activity.LikesActivity;
import com.evtenix.app.activity.ProfileActivity;
import com.evtenix.app.activity.ProfileMyActivity;
import com.evtenix.app.activity.ProfileVisitorsActivity;
import com.evtenix.app.activity.SubscriptionActivity;

import app.feed.RecentlyActiveFragment;
import app.media.AppHelper;
import app.profile.ProfileRepository;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import model.UserProfile;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Browsing profiles and acting on them: feed and search, a visit and a like, report and block, likes and visitors behind the premium gate. */
@RunWith(RobolectricTestRunner.class)
public class ProfilesTest {
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Application whose storage AppHelper reads and writes, shared by signIn and the assertions on
     * the saved profile.
     */
    final Application app = RuntimeEnvironment.getApplication();
    String token;
    String samToken;
    String myId;
    String samId;

    /** The signed-in user, kept in prefs as the app keeps it after login, and two other members. */
    @Before
    public void signedIn() throws Exception {
        // Sam's id is read from Sam's own profile, so the like and visit routes can target it
        // later.
        samToken = member("sam@mail.example", "Sam");
        samId = new JSONObject(body("/api/profile?profileId=me", samToken)).getJSONObject("profile").getString("_id");
        member("kim@mail.example", "Kim");
        // The user is created last, and its token is the one signIn saves and list reads with.
        token = member("me@mail.example", "Alex");
        myId = signIn().getString("_id");
    }

    @Test
    public void homeLoadsOwnProfileAndFeedAndSearchNarrowsIt() throws Exception {
        // Sam likes me before Home starts, so the profile Home saves should carry a likeCount of
        // 1.
        body("/api/profile/like?profileId=" + myId + "&like=true", samToken);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent().putExtra("FROM", "New")).setup().get();
        ServerRule.await("own profile loaded", () -> AppHelper.getProfile(app).likeCount == 1);
        RecentlyActiveFragment feed = home.recentlyActiveFragment;
        // The names are sorted because only membership is checked here; the feed's own order is
        // left free.
        ServerRule.await("feed grid", () -> sorted(names(feed)).equals(List.of("Alex", "Kim", "Sam")));
        feed.getView().findViewById(R.id.searchButton).performClick();
        feed.searchInput.setText("ki");
        // The search is submitted through the IME done action, as a keyboard would submit it.
        feed.searchInput.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // This comparison is not sorted, so the order of the search result is pinned as well.
        ServerRule.await("search result", () -> names(feed).equals(List.of("Alex", "Kim")));
        assertEquals("Search: ki", feed.searchLabel.getText().toString());

        // Tapping the label clears the search: the full feed returns and the label is hidden.
        feed.searchLabel.performClick();
        ServerRule.await("search cleared", () -> sorted(names(feed)).equals(List.of("Alex", "Kim", "Sam")));
        assertEquals(View.GONE, feed.searchLabel.getVisibility());
    }

    @Test
    public void profilesTabOpensProfilesOnlyForPremium() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent().putExtra("FROM", "New")).setup().get();
        home.findViewById(R.id.favLayout).performClick();
        ServerRule.await("profiles grid", () -> home.homeFragment.recyclerView.getLayoutManager().findViewByPosition(0) != null);
        View cell = home.homeFragment.recyclerView.getLayoutManager().findViewByPosition(0);
        // Before any subscription exists, a tap on a profile cell leads to the subscription
        // screen.
        cell.performClick();
        assertEquals(SubscriptionActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // Thirty days are computed in double arithmetic, because 30 * 86400000 as an int is
        // 2,592,000,000, which exceeds Integer.MAX_VALUE and would wrap to a negative number.
        body("/api/v2/profile/subscription/update", token, "subscriptionExpirationDate", String.valueOf(System.currentTimeMillis() + 30 * 86400000.0));
        signIn();
        // The same cell now opens the profile, so the premium gate reads the saved profile when
        // the tap happens, not when the cell was bound.
        cell.performClick();
        assertEquals(ProfileActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void openedProfileRecordsVisitAndLikeButtonLikes() throws Exception {
        ProfileActivity profile = openFromFeed("Sam");
        // The follow button is shown once the like state has loaded; isLiked is only meaningful
        // after that.
        ServerRule.await("like state", () -> profile.followButton.getVisibility() == View.VISIBLE);
        assertFalse(profile.profile.isLiked);
        // Opening the profile is enough to record my visit; Sam's views list names me as the
        // viewer.
        assertEquals("Alex", list("/api/profile/view/" + samId).getJSONObject(0).getJSONObject("viewer").getString("name"));

        profile.followButton.performClick();
        // The like is sent asynchronously, so the test polls Sam's likes until exactly one
        // appears.
        ServerRule.await("like stored", () -> list("/api/profile/like/" + samId).length() == 1);
        assertEquals(1, new JSONObject(body("/api/profile?profileId=me", samToken)).getJSONObject("profile").getInt("likeCount"));
        // A freshly built screen must read isLiked back from the server, not from the earlier
        // screen's state.
        ProfileActivity again = openFromFeed("Sam");
        ServerRule.await("like state", () -> again.followButton.getVisibility() == View.VISIBLE);
        assertTrue("liked state comes back from the server", again.profile.isLiked);
    }

    @Test
    public void reportAndBlockThenUnblockFromBlockedList() throws Exception {
        ProfileActivity profile = openFromFeed("Kim");
        // The share button raises the report dialog, whose title confirm checks before pressing
        // its positive button.
        profile.shareButton.performClick();
        confirm("Report and Block");
        // The outcome is shown in a second dialog, so the latest dialog's title is polled.
        ServerRule.await("report answered", () -> "Reported and blocked".contentEquals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle()));
        assertEquals(1, list("/api/profile/blocked").length());
        assertEquals("Kim", list("/api/profile/blocked").getJSONObject(0).getJSONObject("blockedProfile").getString("name"));

        BlockedActivity screen = Robolectric.buildActivity(BlockedActivity.class).setup().get();
        ServerRule.await("blocked row", () -> shows(screen.blockedList, "Kim"));
        ((ViewGroup) screen.blockedList.getChildAt(0)).findViewById(R.id.unblockButton).performClick();
        confirm("Unblock");
        ServerRule.await("unblocked on server", () -> list("/api/profile/blocked").length() == 0);
        // Both the server list and the row on screen must clear; the row is awaited separately
        // because it is removed after the server replies.
        ServerRule.await("row removed", () -> !shows(screen.blockedList, "Kim"));
    }

    @Test
    public void likesAndVisitorsListsArePremiumOnly() throws Exception {
        body("/api/profile/like?profileId=" + myId + "&like=true", samToken);
        // Sam calls the task route for my profile, which is what later puts Sam in the visitors
        // list.
        body("/api/profile/task?profileId=" + myId, samToken);
        ProfileMyActivity mine = Robolectric.buildActivity(ProfileMyActivity.class).setup().get();
        // getNextStartedActivity consumes the intent it returns, so each button's check sees only
        // its own tap.
        for (int button : new int[]{R.id.likes_button, R.id.view_button}) {
            mine.findViewById(button).performClick();
            assertEquals(SubscriptionActivity.class.getName(), shadowOf(mine).getNextStartedActivity().getComponent().getClassName());
        }

        body("/api/v2/profile/subscription/update", token, "subscriptionExpirationDate", String.valueOf(System.currentTimeMillis() + 30 * 86400000.0));
        signIn();
        // The screen is rebuilt after signIn so that it starts from the saved premium profile.
        mine = Robolectric.buildActivity(ProfileMyActivity.class).setup().get();
        mine.findViewById(R.id.likes_button).performClick();
        Intent likes = shadowOf(mine).getNextStartedActivity();
        assertEquals(LikesActivity.class.getName(), likes.getComponent().getClassName());
        // The started intent is passed on so that LikesActivity gets the extras ProfileMyActivity
        // put in it.
        LikesActivity likesScreen = Robolectric.buildActivity(LikesActivity.class, likes).setup().get();
        ServerRule.await("like row", () -> shows(likesScreen.likesList, "Sam"));
        likesScreen.likesList.getChildAt(0).performClick();
        // Tapping a like row starts a screen carrying the liked member as a serializable "profile"
        // extra.
        assertEquals("Sam", ((UserProfile) shadowOf(likesScreen).getNextStartedActivity().getSerializableExtra("profile")).name);

        mine.findViewById(R.id.view_button).performClick();
        Intent visitors = shadowOf(mine).getNextStartedActivity();
        assertEquals(ProfileVisitorsActivity.class.getName(), visitors.getComponent().getClassName());
        ProfileVisitorsActivity visitorsScreen = Robolectric.buildActivity(ProfileVisitorsActivity.class, visitors).setup().get();
        ServerRule.await("visitor row", () -> shows(visitorsScreen.visitorList, "Sam"));
    }

    /** Opens Home, waits for the named member's cell in the feed and taps it; opens the profile screen it starts. */
    ProfileActivity openFromFeed(String name) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent().putExtra("FROM", "New")).setup().get();
        RecentlyActiveFragment feed = home.recentlyActiveFragment;
        // The cell is looked up by the name's index in the adapter's items; while the name is
        // missing, indexOf gives -1, findViewByPosition returns null and the wait does not pass.
        ServerRule.await("feed cell of " + name, () -> feed.recyclerView.getLayoutManager().findViewByPosition(names(feed).indexOf(name)) != null);
        feed.recyclerView.getLayoutManager().findViewByPosition(names(feed).indexOf(name)).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(ProfileActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(ProfileActivity.class, intent).setup().get();
    }

    /**
     * Only the latest dialog is checked; a wrong title fails before any button is pressed.
     */
    static void confirm(String title) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(title, shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    static List<String> names(RecentlyActiveFragment feed) {
        List<String> names = new ArrayList<>();
        // Before the first load the adapter is null, and an empty list lets polls keep comparing
        // instead of throwing.
        for (Object p : feed.adapter == null ? new ArrayList<>() : feed.adapter.items) {
            names.add(((UserProfile) p).name);
        }
        return names;
    }

    static List<String> sorted(List<String> names) {
        // Sorts in place and returns the same list; callers pass the fresh list that names builds.
        Collections.sort(names);
        return names;
    }

    /** Whether a TextView under root shows the text. */
    static boolean shows(View root, String text) {
        // Searches depth-first; contentEquals compares against any CharSequence, including styled
        // text.
        if (root instanceof TextView) {
            return text.contentEquals(((TextView) root).getText());
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (shows(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Saves the token, the profile id and the profile as the app does after login; returns the profile JSON. */
    JSONObject signIn() throws Exception {
        String me = body("/api/profile?profileId=me", token);
        AppHelper.saveToken(app, token);
        AppHelper.saveProfileId(app, new JSONObject(me).getJSONObject("profile").getString("_id"));
        // parseProfile gets the raw reply with null as its first argument, and the parsed profile
        // is what premium and like counts are read from.
        AppHelper.saveProfile(ProfileRepository.parseProfile(null, me), app);
        return new JSONObject(me).getJSONObject("profile");
    }

    /** A list route of the server, read with the signed-in user's token. */
    JSONArray list(String path) {
        try {
            // Checked exceptions become AssertionError so that the method can be called inside
            // await conditions.
            return new JSONArray(body(path, token));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** A member with a profile, made through the stand-in's API; returns the token. */
    String member(String email, String name) throws Exception {
        String t = new JSONObject(body("/api/user/signup", "", "email", email, "password", "secret1")).getString("token");
        body("/api/profile/v3", t, "name", name, "birthday", "6.5E11", "gender", "Female", "country", "US", "language", "en");
        return t;
    }

    String body(String path, String auth, String... form) throws Exception {
        // The token goes into Authorization as-is, and an empty string is sent for signup.
        Request.Builder request = new Request.Builder().url(server.base + path).header("Authorization", auth);
        // Form values come in name, value pairs; with any pairs the request is a POST, otherwise a
        // GET.
        if (form.length > 0) {
            FormBody.Builder b = new FormBody.Builder();
            for (int i = 0; i < form.length; i += 2) {
                b.add(form[i], form[i + 1]);
            }
            request.post(b.build());
        }
        // A new client is made per call, and try-with-resources closes the response after its body
        // is read.
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return response.body().string();
        }
    }
}
