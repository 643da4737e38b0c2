/*
 * Drives the home screen and the profile editor under Robolectric with native graphics, against
 * the server that the ServerRule field provides, and saves each screen to a PNG before checking
 * view geometry and drawables. The home test first builds state on the server over HTTP and a
 * socket, a like and one unread chat message, and only then signs in, so the activity finds both
 * when it loads. The member helper signs up and fills a profile, returning the token that later
 * requests and signIn use.
 */
package com.evtenix.app;

import static com.evtenix.app.AccountTest.body;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.evtenix.app.activity.HomeActivity;
import com.evtenix.app.activity.ProfileEditActivity;

import io.socket.client.IO;
import io.socket.client.Socket;

import java.io.File;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Home's header, badges and tab icons, and the profile editor's rows, laid out on a 1080 x 1920 screen (pictures in target/). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeScreenTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void homeHeaderStaysOnScreenWithBadgesAndTheSelectedTabShows() throws Exception {
        String samToken = member("sam@mail.example", "Sam");
        String myToken = member("me@mail.example", "Alex");
        String myId = server.profile(myToken).id;
        // Sam likes my profile, which gives the like badge something to show.
        body(server.base + "/api/profile/like?like=true&profileId=" + myId, samToken);
        // The chat is sent over a socket, and emit returns before the server has stored it, so the
        // await below polls my profile until newMessages reaches exactly 1.
        Socket socket = IO.socket(server.base).connect();
        socket.emit("chat", new JSONObject().put("fromProfileId", server.profile(samToken).id).put("toProfileId", myId).put("message", "Hi")
                .put("createdAt", System.currentTimeMillis()));
        ServerRule.await("the message", () -> {
            try {
                return new JSONObject(body(server.base + "/api/profile?profileId=me", myToken)).getInt("newMessages") == 1;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        socket.close();
        // Signing in only after the like and the message exist means Home's first load already
        // sees both.
        server.signIn(myToken);

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent().putExtra("FROM", "New")).setup().get();
        View feed = home.recentlyActiveFragment.getView();
        View badge = feed.findViewById(R.id.topBadge);
        // The badges are set after asynchronous loads, so they are polled rather than asserted at
        // once.
        ServerRule.await("both badges", () -> badge.getVisibility() == View.VISIBLE && home.firstTabDot.getVisibility() == View.VISIBLE);
        // The icon checks at the end run after these two taps, so they pin the state that the tab
        // icons are left in by this sequence.
        home.findViewById(R.id.storeLayout).performClick();
        home.findViewById(R.id.messagesLayout).performClick();
        // The picture is saved before the assertions, so it exists even when one of them fails.
        StartTest.saveScreen(home.getWindow().getDecorView(), new File("target/home-screen.png"));
        View search = feed.findViewById(R.id.searchButton);
        assertTrue(feed.findViewById(R.id.titleMain).getWidth() > 0);
        // The search button must have a width and must end within its parent, not past the
        // parent's right edge.
        assertTrue(search.getWidth() > 0 && search.getRight() <= ((View) search.getParent()).getWidth());
        assertEquals(feed.findViewById(R.id.topAvatar).getWidth(), ((View) badge.getParent()).getWidth());
        assertSame(home.findViewById(R.id.picturesLayout), home.firstTabDot.getParent());
        // getDrawable returns a new Drawable on each call, so the test compares constant states,
        // which drawables loaded from the same resource share.
        assertSame(home.getDrawable(R.drawable.settings_on).getConstantState(), home.iconTwo.getDrawable().getConstantState());
        assertSame(home.getDrawable(R.drawable.heart_off).getConstantState(), home.iconFour.getDrawable().getConstantState());
    }

    @Test
    public void profileEditorShowsCountryAndLanguageBesideTheirLabels() throws Exception {
        server.signIn(member("me@mail.example", "Alex"));
        ProfileEditActivity edit = Robolectric.buildActivity(ProfileEditActivity.class).setup().get();
        StartTest.saveScreen(edit.getWindow().getDecorView(), new File("target/profile-edit-screen.png"));
        assertEquals("France", edit.countryText.getText().toString());
        assertEquals("French", edit.languageText.getText().toString());
        for (TextView value : new TextView[]{edit.countryText, edit.languageText}) {
            // A left edge above 0 means the value does not start at the row's edge, which leaves
            // room for its label.
            assertTrue(value.getWidth() > 0 && value.getLeft() > 0);
        }
    }

    private String member(String email, String name) throws Exception {
        String token = new JSONObject(body(server.base + "/api/user/signup", "", "email", email, "password", "pw")).getString("token");
        // Country and language stored here are the values the editor test expects to read back.
        body(server.base + "/api/profile/v3", token, "name", name, "birthday", "6.5E11", "gender", "Female", "country", "France", "language", "French");
        return token;
    }
}
