/*
 * Covers the signed-in user's own content and account against the server from ServerRule: profile
 * photo upload, posting, reporting and deleting posts, stories, profile edits, age change, logout
 * and account deletion. signIn creates each user through the server API and saves the token,
 * profile id and profile. The token field then goes on every call, so a test that signs in a
 * second user acts as that user from then on. Screens are driven by clicks; image picks are
 * answered by crop, text dialogs by answerTextDialog and confirmations by confirm. Results are
 * checked on the server through call and its wrappers, and @After clears the store purchase that
 * one test sets.
 */
package com.evtenix.app;

import static com.evtenix.app.AccountTest.dialogMessage;
import static com.evtenix.app.AccountTest.next;
import static com.evtenix.app.AccountTest.prefs;
import static com.evtenix.app.AccountTest.type;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import app.adapters.RequestViewHolder;
import app.feed.MyItemsFragment;
import app.model.HmuItem;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import app.media.AppHelper;
import app.profile.ProfileRepository;

import com.evtenix.app.activity.AccountActivity;
import com.evtenix.app.activity.HomeActivity;
import com.evtenix.app.activity.MainActivity;
import com.evtenix.app.activity.ProfileEditActivity;
import com.evtenix.app.activity.SettingsActivity;
import com.evtenix.app.activity.StoryPostActivity;
import com.evtenix.app.activity.SubscriptionActivity;
import com.evtenix.app.activity.UploadPhotoActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import model.UserProfile;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The user's own content and account: profile photo, posts, stories, profile edit, logout and account deletion. */
@RunWith(RobolectricTestRunner.class)
public class ContentTest {
    @Rule
    public ServerRule server = new ServerRule();
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final OkHttpClient http = new OkHttpClient();
    private String token;

    @After
    public void noPurchase() {
        BillingClient.setPurchase(null);
    }

    @Test
    public void profilePhotoIsUploadedAndHomeOpens() throws Exception {
        UserProfile me = signIn("ann@mail.example", false);
        File jpeg = jpeg();
        UploadPhotoActivity upload = Robolectric.buildActivity(UploadPhotoActivity.class,
                new Intent(context(), UploadPhotoActivity.class).putExtra("profile", me)).setup().get();

        // The first answered pick opens a dialog. Its cropButton starts a second pick, and
        // useAvatarButton finishes the flow.
        upload.findViewById(R.id.cover).performClick();
        crop(upload, jpeg);
        ShadowDialog.getLatestDialog().findViewById(R.id.cropButton).performClick();
        crop(upload, jpeg);
        ShadowDialog.getLatestDialog().findViewById(R.id.useAvatarButton).performClick();

        Intent home = next(upload);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("New", home.getStringExtra("FROM"));
        // The uploads finish after home has started, so both fields are polled until they are
        // non-empty.
        ServerRule.await("both photos on the server", () -> !mine().optString("imageUrl").isEmpty() && !mine().optString("imageUrl_verify").isEmpty());
        // The stored photo matches the picked file byte for byte.
        assertArrayEquals(Files.readAllBytes(jpeg.toPath()), bytes(mine().getString("imageUrl")));
    }

    @Test
    public void newPostIsSentAndListedAmongMine() throws Exception {
        signIn("bob@mail.example", false);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent(context(), HomeActivity.class).putExtra("FROM", "New")).setup().get();
        home.findViewById(R.id.storeLayout).performClick();
        // The fragment tagged page:3 may be added after storeLayout's click returns, so the test
        // waits for it.
        ServerRule.await("posts page", () -> home.w().manager.findFragmentByTag("page:3") != null);
        MyItemsFragment posts = (MyItemsFragment) home.w().manager.findFragmentByTag("page:3");

        // back_button on the posts page opens the text dialog that answerTextDialog fills.
        posts.getView().findViewById(R.id.back_button).performClick();
        answerTextDialog("Coffee tonight?");
        ServerRule.await("Posted dialog", () -> shown().equals("Posted: Post will be live after approval"));
        // The default "?" tells a missing key from a cleared one: only a stored empty draft
        // passes.
        assertEquals("", prefs().getString("post_draft", "?"));

        // Posting reloads the list, and sent_button is tapped only after that load ends.
        ServerRule.await("reload after posting", () -> !posts.pager.loading);
        posts.getView().findViewById(R.id.sent_button).performClick();
        // A tap on the empty text while that page loads sets the list up again; the page still shows.
        posts.getView().findViewById(R.id.empty_text).performClick();
        ServerRule.await("own post listed", () -> shows(posts.recyclerView, "Coffee tonight?"));
        assertEquals("Coffee tonight?", call("/api/hmu?skip=0&limit=20&mine=true").getJSONArray("hmuArray").getJSONObject(0).getString("bio"));
    }

    @Test
    public void reportAndBlockOfAPostBlocksItsAuthor() throws Exception {
        signIn("eve@mail.example", false);
        // The first user's post. signIn names every profile Ann, so the block question later names
        // the author Ann.
        call("/api/hmu", "bio", "Tennis anyone?");
        signIn("fay@mail.example", false);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent(context(), HomeActivity.class).putExtra("FROM", "New")).setup().get();
        home.findViewById(R.id.storeLayout).performClick();
        ServerRule.await("posts page", () -> home.w().manager.findFragmentByTag("page:3") != null);
        MyItemsFragment posts = (MyItemsFragment) home.w().manager.findFragmentByTag("page:3");
        ServerRule.await("Eve's post listed (its text masked: Fay has no photo)", () -> posts.recyclerView.getChildCount() == 1);

        // The row menu's dialog is confirmed, and the block question follows it.
        posts.recyclerView.getChildAt(0).findViewById(R.id.menuButton).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ServerRule.await("block question", () -> dialogMessage().equals("Do you want to report the Post and block Ann?"));
        confirm("Do you want to report the Post and block Ann?");
        ServerRule.await("post gone from the list", () -> posts.recyclerView.getAdapter().getItemCount() == 0);
        assertEquals("the author is blocked, so the server hides the post", 0, othersPosts().length());

        // One row, as scrolling recycles it, bound to a masked post, an open one, Fay's own and an open one again.
        UserProfile open = new UserProfile();
        open.socialPublic = true;
        UserProfile own = new UserProfile();
        own.id = AppHelper.getProfileId(context());
        // The block emptied the list, so these three items take positions 0, 1 and 2.
        posts.adapter.items.add(new HmuItem("1", new UserProfile(), "Hi", 0));
        posts.adapter.items.add(new HmuItem("2", open, "Hello", 0));
        posts.adapter.items.add(new HmuItem("3", own, "Mine", 0));
        RequestViewHolder row = (RequestViewHolder) posts.adapter.onCreateViewHolder(posts.recyclerView);
        posts.adapter.onBindViewHolder(row, 0);
        // A post from a default profile is masked and shows primaryButton, while the open one
        // hides it. This checks that each bind sets the visibility both ways.
        assertEquals(View.VISIBLE, row.primaryButton.getVisibility());
        posts.adapter.onBindViewHolder(row, 1);
        assertEquals(View.GONE, row.primaryButton.getVisibility());
        posts.adapter.onBindViewHolder(row, 2);
        // tertiaryButton is hidden on the user's own post and shown again on the open post, so a
        // bind never keeps the previous item's state.
        assertEquals(View.GONE, row.tertiaryButton.getVisibility());
        posts.adapter.onBindViewHolder(row, 1);
        assertEquals(View.VISIBLE, row.tertiaryButton.getVisibility());
    }

    @Test
    public void ownPostIsDeletedOnTheServer() throws Exception {
        signIn("hal@mail.example", false);
        // The post is made through the API, so the page must load it from the server.
        call("/api/hmu", "bio", "Coffee tonight?");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent(context(), HomeActivity.class).putExtra("FROM", "New")).setup().get();
        home.findViewById(R.id.storeLayout).performClick();
        ServerRule.await("posts page", () -> home.w().manager.findFragmentByTag("page:3") != null);
        MyItemsFragment posts = (MyItemsFragment) home.w().manager.findFragmentByTag("page:3");
        ServerRule.await("first page", () -> !posts.pager.loading);
        // sent_button brings up the user's own posts, as in the posting test.
        posts.getView().findViewById(R.id.sent_button).performClick();
        ServerRule.await("own post listed", () -> shows(posts.recyclerView, "Coffee tonight?"));

        // secondaryButton on the user's own post asks to delete it; confirming removes both the
        // row and the server copy.
        posts.recyclerView.getChildAt(0).findViewById(R.id.secondaryButton).performClick();
        confirm("Do you want to delete this Post?");
        ServerRule.await("row gone", () -> posts.recyclerView.getAdapter().getItemCount() == 0);
        assertEquals(0, call("/api/hmu?skip=0&limit=20&mine=true").getJSONArray("hmuArray").length());
    }

    @Test
    public void postedStoryShowsInHomeBubblesOnReturn() throws Exception {
        // Subscribed on the server for 30 days.
        UserProfile me = signIn("jo@mail.example", true);
        // The store holds the subscription, so Home keeps it.
        BillingClient.setPurchase(new Purchase("{\"productId\":\"com.evtenix.monthly\",\"purchaseToken\":\"t\",\"purchaseState\":0,\"acknowledged\":true}"));
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class, new Intent(context(), HomeActivity.class).putExtra("FROM", "New")).setup();
        // Only the user's own bubble shows, since no story exists yet.
        ServerRule.await("own empty bubble", () -> home.get().recentlyActiveFragment.searchBar.getChildCount() == 1);
        // Home is paused while the story screen runs and resumed afterwards, as when the user
        // comes back to it.
        home.pause();
        StoryPostActivity post = Robolectric.buildActivity(StoryPostActivity.class).setup().get();
        // remove_button clears the image, so this is a text story. The first post tap opens the
        // caption dialog.
        post.findViewById(R.id.remove_button).performClick();
        post.findViewById(R.id.post_button).performClick();
        answerTextDialog("Out hiking");
        post.findViewById(R.id.post_button).performClick();
        ServerRule.await("story on the server", () -> stories(me).length() == 1);

        // Resuming home reloads the bubbles, and the user's own bubble label becomes the story
        // text.
        home.resume();
        ServerRule.await("own bubble shows the story", () -> {
            View own = home.get().recentlyActiveFragment.searchBar.getChildAt(0);
            return own != null && "Out hiking".contentEquals(((TextView) own.findViewById(R.id.storyBubbleLabel)).getText());
        });
    }

    @Test
    public void textStoryNeedsCaptionAndSubscription() throws Exception {
        UserProfile me = signIn("cat@mail.example", true);
        StoryPostActivity post = Robolectric.buildActivity(StoryPostActivity.class).setup().get();
        post.findViewById(R.id.remove_button).performClick();
        post.findViewById(R.id.post_button).performClick();
        // Without a caption, the post tap opens the caption dialog and shows no toast.
        assertNull(ShadowToast.getLatestToast());
        answerTextDialog("Out hiking");
        post.findViewById(R.id.post_button).performClick();
        assertEquals("Story submitted for review", ShadowToast.getTextOfLatestToast());
        ServerRule.await("story on the server", () -> stories(me).length() == 1);
        assertEquals("Out hiking", stories(me).getJSONObject(0).getString("text"));
        // A text story, posted after remove_button, is stored with storyType 3.
        assertEquals(3, stories(me).getJSONObject(0).getInt("storyType"));

        // A second, unsubscribed user: the same steps lead to the subscription screen and leave no
        // story.
        UserProfile other = signIn("dan@mail.example", false);
        StoryPostActivity gated = Robolectric.buildActivity(StoryPostActivity.class).setup().get();
        gated.findViewById(R.id.remove_button).performClick();
        gated.findViewById(R.id.post_button).performClick();
        assertEquals(SubscriptionActivity.class.getName(), shadowOf(gated).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, stories(other).length());
    }

    @Test
    public void imageStoryIsUploaded() throws Exception {
        UserProfile me = signIn("ida@mail.example", true);
        File jpeg = jpeg();
        StoryPostActivity post = Robolectric.buildActivity(StoryPostActivity.class).setup().get();
        post.findViewById(R.id.gallery_button).performClick();
        // The picked image becomes the story, and the caption dialog shows after it.
        crop(post, jpeg);
        answerTextDialog("Sunset");
        post.findViewById(R.id.post_button).performClick();
        assertEquals("Story submitted for review", ShadowToast.getTextOfLatestToast());
        ServerRule.await("image story on the server", () -> stories(me).length() == 1);
        JSONObject story = stories(me).getJSONObject(0);
        assertEquals("Sunset", story.getString("text"));
        // An image story is stored with storyType 1, and its bytes are unchanged.
        assertEquals(1, story.getInt("storyType"));
        assertArrayEquals(Files.readAllBytes(jpeg.toPath()), bytes(story.getString("imageUrl")));
    }

    @Test
    public void profileEditSavesToServerAndNeedsName() throws Exception {
        signIn("eve@mail.example", false);
        ProfileEditActivity edit = Robolectric.buildActivity(ProfileEditActivity.class).setup().get();
        // An empty name blocks the save with the required-fields dialog.
        type(edit, R.id.name, "");
        edit.findViewById(R.id.saveButton).performClick();
        assertEquals("Complete required* fields", dialogMessage());

        type(edit, R.id.name, "Evelyn");
        type(edit, R.id.bio, "Runner");
        // The website field is stored under a different server key, as the assertion below shows.
        type(edit, R.id.website, "eve_snap");
        type(edit, R.id.instagram, "eve.gram");
        edit.findViewById(R.id.saveButton).performClick();
        // shown() joins title and message; this dialog's title is empty, which gives ": Profile
        // saved".
        ServerRule.await("Profile saved dialog", () -> shown().equals(": Profile saved"));
        JSONObject saved = mine();
        assertEquals("Evelyn", saved.getString("name"));
        assertEquals("Runner", saved.getString("bio"));
        assertEquals("eve_snap", saved.getString("snapchat"));
        assertEquals("eve.gram", saved.getString("instagram"));
    }

    @Test
    public void ageChangeIsRequestedFromProfileEdit() throws Exception {
        signIn("kay@mail.example", false);
        ProfileEditActivity edit = Robolectric.buildActivity(ProfileEditActivity.class).setup().get();
        edit.findViewById(R.id.birthday).performClick();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Change age", shadowOf(ask).getTitle().toString());
        ((EditText) shadowOf(ask).getView()).setText("27");
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ServerRule.await("Age change requested", () -> "Age change requested".equals(ShadowToast.getTextOfLatestToast()));
        // The server records each age request, and the first one holds the typed value.
        assertEquals("27", server.server.ageRequests.get(0).get("age"));
    }

    @Test
    public void logoutAndDeleteAccountEndTheSession() throws Exception {
        signIn("fay@mail.example", false);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // Tapping faq_row asks "Are you sure?" and, once confirmed, logs out.
        settings.findViewById(R.id.faq_row).performClick();
        confirm("Are you sure?");
        assertEquals(MainActivity.class.getName(), next(settings).getComponent().getClassName());
        assertEquals("", prefs().getString("token", ""));
        // Logout only clears the device's token; the server profile still exists.
        assertTrue(call("/api/profile?profileId=me").getBoolean("exist"));

        signIn("gus@mail.example", false);
        AccountActivity account = Robolectric.buildActivity(AccountActivity.class).setup().get();
        // A stale token saved after the screen opened makes the delete request fail.
        AppHelper.saveToken(context(), "stale");
        account.findViewById(R.id.button_social).performClick();
        confirm("Do you want to permanently delete your account?");
        ServerRule.await("failure message", () -> shown().equals(": \uD83D\uDE14\nOh! something went wrong"));
        // After the failure the screen stays and nothing starts.
        assertNull(shadowOf(account).getNextStartedActivity());

        // The real token is restored, so the second attempt deletes the account.
        AppHelper.saveToken(context(), token);
        account.findViewById(R.id.button_social).performClick();
        confirm("Do you want to permanently delete your account?");
        assertEquals(MainActivity.class.getName(), next(account).getComponent().getClassName());
        assertEquals("", prefs().getString("token", ""));
        // The server refuses the deleted account's token.
        assertEquals("Unauthorized", call("/api/profile?profileId=me").getString("message"));
    }

    /** A user with a profile made through the server's API, signed in on the device as the app does after login. */
    private UserProfile signIn(String email, boolean subscribed) throws Exception {
        // The current token field goes out as the header and is then replaced by the new user's
        // token, so every later call acts as this user.
        token = call("/api/user/signup", "email", email, "password", "pw").getString("token");
        // 25 years of 365 days back, in milliseconds, held as a double and sent as a string.
        double birthday = System.currentTimeMillis() - 25L * 365 * 24 * 3600 * 1000;
        call("/api/profile/v3", "name", "Ann", "birthday", String.valueOf(birthday), "gender", "Female", "country", "Germany", "language", "English");
        if (subscribed) {
            // 30 days ahead in milliseconds. The 86400000.0 makes the product a double, because 30
            // * 86400000 = 2592000000 would overflow an int.
            call("/api/v2/profile/subscription/update", "subscriptionExpirationDate", String.valueOf(System.currentTimeMillis() + 30 * 86400000.0));
        }
        // The profile is read back from the server, so the saved copy holds server fields such as
        // id.
        UserProfile profile = ProfileRepository.parseProfile(null, call("/api/profile?profileId=me").toString());
        AppHelper.saveToken(context(), token);
        AppHelper.saveProfileId(context(), profile.id);
        AppHelper.saveProfile(profile, context());
        return profile;
    }

    /** A small real JPEG file. */
    private File jpeg() throws Exception {
        // newFile fails if photo.jpg already exists, so this is called at most once per test.
        File jpeg = folder.newFile("photo.jpg");
        // An 8 by 10 black RGB image written as JPEG gives a real file that the app can decode.
        ImageIO.write(new BufferedImage(8, 10, BufferedImage.TYPE_INT_RGB), "jpg", jpeg);
        return jpeg;
    }

    /**
     * The crop screen's answer to the last request: the cropped image file, as a path URI (a file:// URI would make
     * ImageView open it through Robolectric's file descriptors, which need java.io opened to it on JDK 17).
     */
    private static void crop(Activity activity, File jpeg) {
        // The pick request the screen just started; the result has to answer that intent.
        Intent pick = shadowOf(activity).getNextStartedActivity();
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse(jpeg.getPath())));
    }

    /** Types into the showing text dialog (the app's post and caption dialogs: a field and a button) and presses its button. */
    private static void answerTextDialog(String text) {
        // The dialog's view is the content frame's first child: a group with the field at index 0
        // and the button at index 1.
        ViewGroup form = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) form.getChildAt(0)).setText(text);
        form.getChildAt(1).performClick();
    }

    /** Whether a text view under root shows text. */
    private static boolean shows(View root, String text) {
        // Searches the view tree depth first and stops at the first exact match; a partial match
        // does not count.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (shows(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return root instanceof TextView && ((TextView) root).getText().toString().equals(text);
    }

    /** The showing alert dialog as "title: message", or "" when none shows. */
    private static String shown() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // A dismissed dialog reads as "", so awaits on shown() wait for the next dialog.
        return dialog == null || !dialog.isShowing() ? "" : shadowOf(dialog).getTitle() + ": " + shadowOf(dialog).getMessage();
    }

    private static void confirm(String message) {
        // Fails at once if the showing dialog is not the expected one, before its positive button
        // is pressed.
        assertEquals(message, dialogMessage());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private JSONObject mine() {
        // Checked failures become an AssertionError, so callers such as the await conditions need
        // no throws clause.
        try {
            return call("/api/profile?profileId=me").getJSONObject("profile");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private JSONArray othersPosts() {
        try {
            // mine=false lists other users' posts.
            return call("/api/hmu?skip=0&limit=20&mine=false").getJSONArray("hmuArray");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private JSONArray stories(UserProfile profile) {
        try {
            // The profile's stories; the limit of 100 covers the few that a test makes.
            return call("/api/story/query?skip=0&limit=100&profileId=" + profile.id).getJSONArray("storyArray");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private byte[] bytes(String url) throws Exception {
        // Fetched without an Authorization header, as raw bytes.
        try (Response response = http.newCall(new Request.Builder().url(url).build()).execute()) {
            return response.body().bytes();
        }
    }

    /** One request to the stand-in as the signed-in user (form fields as name, value pairs make it a POST). */
    private JSONObject call(String path, String... form) throws Exception {
        // With no token yet, the header is sent empty rather than left out.
        Request.Builder request = new Request.Builder().url(server.base + path).header("Authorization", token == null ? "" : token);
        if (form.length > 0) {
            FormBody.Builder body = new FormBody.Builder();
            // form holds name, value pairs, so its length must be even; an odd length throws at
            // form[i + 1].
            for (int i = 0; i < form.length; i += 2) {
                body.add(form[i], form[i + 1]);
            }
            request.post(body.build());
        }
        // The response body is parsed as one JSON object, and the response is then closed.
        try (Response response = http.newCall(request.build()).execute()) {
            return new JSONObject(response.body().string());
        }
    }

    private static Context context() {
        // The Robolectric application, used as the context for prefs and for the app's helpers.
        return RuntimeEnvironment.getApplication();
    }
}
