/*
 * Drives the settings screens and the screens they lead to against a live server. Before each test
 * a fresh user signs up over HTTP and its session is stored as the app keeps it. Each test then
 * clicks through a screen and checks both the UI and the profile that mine reads back from the
 * server. The store test sets a static purchase on BillingClient before each click, and clearStore
 * resets it afterwards. The picker test goes through ProfileEditActivity's result flow, calling
 * open, pick and pickedIn in that order. The helpers body, prefs, next and dialogMessage come from
 * AccountTest.
 */
package com.evtenix.app;

import static com.evtenix.app.AccountTest.body;
import static com.evtenix.app.AccountTest.dialogMessage;
import static com.evtenix.app.AccountTest.next;
import static com.evtenix.app.AccountTest.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.evtenix.app.activity.AccountActivity;
import com.evtenix.app.activity.BlockedActivity;
import com.evtenix.app.activity.GetFeaturedActivity;
import com.evtenix.app.activity.HomeActivity;
import com.evtenix.app.activity.MySubscriptionsActivity;
import com.evtenix.app.activity.PhotoActivity;
import com.evtenix.app.activity.ProfileEditActivity;
import com.evtenix.app.activity.SelectCountryActivity;
import com.evtenix.app.activity.SelectLanguageActivity;
import com.evtenix.app.activity.SettingsActivity;

import app.adapters.CountryAdapter;
import app.media.AppHelper;
import app.profile.ProfileRepository;
import app.ui.TextFormatter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;

import javax.imageio.ImageIO;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Settings and what hangs off it: featured purchase, account visibility and subscriptions, country and language pickers, the info rows. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * One day in milliseconds: 86,400,000.
     */
    static final long DAY = 24L * 60 * 60 * 1000;

    @Rule
    public ServerRule server = new ServerRule();

    final Application app = RuntimeEnvironment.getApplication();
    String token;

    /** A user with a profile made through the server's API, signed in on the device as the app keeps it after login. */
    @Before
    public void signIn() throws Exception {
        token = new JSONObject(body(server.base + "/api/user/signup", "", "email", "ann@mail.example", "password", "pw")).getString("token");
        // 9000 * DAY is 777,600,000,000 ms, about 24.6 years, so the birthday lies that far before
        // now; the subtraction is done in double, and that double's string form is what gets sent.
        body(server.base + "/api/profile/v3", token, "name", "Ann", "birthday", String.valueOf((double) System.currentTimeMillis() - 9000 * DAY),
                "gender", "Female", "country", "Spain", "language", "English");
        AppHelper.saveToken(app, token);
        AppHelper.saveEmail(app, "ann@mail.example");
        // The profile id is read back from the server's _id rather than taken from the signup
        // reply.
        AppHelper.saveProfileId(app, mine().getString("_id"));
        AppHelper.saveProfile(ProfileRepository.parseProfile(null, body(server.base + "/api/profile?profileId=me", token)), app);
    }

    @After
    public void clearStore() {
        // The purchase set through setPurchase is static and outlives the test, so it is reset to
        // keep later tests from inheriting it.
        BillingClient.setPurchase(null);
    }

    @Test
    public void featurePurchaseFeaturesProfileConsumesItAndOpensHome() throws Exception {
        GetFeaturedActivity screen = Robolectric.buildActivity(GetFeaturedActivity.class).setup().get();
        // The store products load asynchronously, so the button is only clicked once productTwo is
        // set.
        ServerRule.await("feature products", () -> screen.productTwo != null);
        Purchase pending = new Purchase("{\"productId\":\"com.evtenix.feature5days\",\"purchaseToken\":\"tok-p\",\"purchaseState\":4}");
        // Neither no purchase nor the one the test calls pending may start a screen or feature the
        // profile, and flowResult must still hold the same object because nothing consumed it.
        for (Purchase unpaid : new Purchase[]{null, pending}) {
            BillingClient.setPurchase(unpaid);
            screen.findViewById(R.id.button_two).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(shadowOf(screen).getNextStartedActivity());
            assertFalse(mine().getBoolean("isFeatured"));
            assertSame(unpaid, BillingClient.flowResult());
        }

        BillingClient.setPurchase(new Purchase("{\"productId\":\"com.evtenix.feature5days\",\"purchaseToken\":\"tok-5d\",\"purchaseState\":0}"));
        screen.findViewById(R.id.button_two).performClick();
        assertEquals(HomeActivity.class.getName(), next(screen).getComponent().getClassName());
        // A null flowResult after the paid purchase shows that the purchase was consumed.
        assertNull("purchase consumed", BillingClient.flowResult());
        JSONObject profile = mine();
        assertTrue(profile.getBoolean("isFeatured"));
        // 5 * DAY is 432,000,000 ms; the server's featuredUntil must lie within 60,000 ms of now
        // plus that.
        assertEquals(System.currentTimeMillis() + 5 * DAY, profile.getDouble("featuredUntil"), 60000);
        // The copy saved on the device must be updated too, not only the server's.
        assertTrue(AppHelper.getProfile(app).featured);
    }

    @Test
    public void accountToggleSetsAutoAcceptAndSubscriptionsOpenPlay() throws Exception {
        AccountActivity account = Robolectric.buildActivity(AccountActivity.class).setup().get();
        // A new user starts with the switch off.
        assertEquals("Off", text(account, R.id.text_status));
        account.findViewById(R.id.button_calibrate).performClick();
        assertEquals("On", text(account, R.id.text_status));
        assertEquals("Public social account", ShadowToast.getTextOfLatestToast());
        // The label and toast change at the click, while the server value is polled until it
        // matches.
        ServerRule.await("auto-accept on", () -> mine().optBoolean("autoAcceptRequests"));
        account.findViewById(R.id.button_calibrate).performClick();
        assertEquals("Private social account", ShadowToast.getTextOfLatestToast());
        ServerRule.await("auto-accept off", () -> !mine().optBoolean("autoAcceptRequests"));

        account.findViewById(R.id.button_swipes).performClick();
        Intent subscriptions = shadowOf(account).getNextStartedActivity();
        assertEquals(MySubscriptionsActivity.class.getName(), subscriptions.getComponent().getClassName());
        // The started intent itself opens the next screen, so any extras it carries reach
        // MySubscriptionsActivity.
        MySubscriptionsActivity mySubscriptions = Robolectric.buildActivity(MySubscriptionsActivity.class, subscriptions).setup().get();
        mySubscriptions.findViewById(R.id.btn_subscribe).performClick();
        Intent play = shadowOf(mySubscriptions).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        // btn_subscribe opens the Play subscriptions page with a view intent.
        assertEquals("https://play.google.com/store/account/subscriptions", play.getDataString());
    }

    @Test
    public void countryAndLanguagePickersFillProfileEdit() throws Exception {
        ProfileEditActivity edit = Robolectric.buildActivity(ProfileEditActivity.class).setup().get();
        edit.countryRow.performClick();
        // The country picker is started with request code 1 and the language picker with 2.
        SelectCountryActivity countries = open(edit, SelectCountryActivity.class, 1);
        countries.findViewById(R.id.close_button).performClick();
        // Closing without a choice finishes the picker, and the result handed back leaves the
        // country from signup in place.
        assertTrue(countries.isFinishing());
        pickedIn(edit, countries, 1);
        assertEquals("Spain", edit.countryText.getText().toString());

        edit.countryRow.performClick();
        countries = open(edit, SelectCountryActivity.class, 1);
        // Row 0 clears the country. The label falls back to Country and the saved value becomes
        // the empty string, checked against a "?" default so a missing key fails.
        pick(countries, countries.countryList, 0);
        pickedIn(edit, countries, 1);
        assertEquals("Country", edit.countryText.getText().toString());
        assertEquals("", prefs().getString("country", "?"));

        edit.countryRow.performClick();
        countries = open(edit, SelectCountryActivity.class, 1);
        // The position is found by name in the adapter's list, so the test does not depend on row
        // order; indexOf gives -1 for a missing name, which pick rejects.
        pick(countries, countries.countryList, ((CountryAdapter) countries.countryList.getAdapter()).countries.indexOf("France"));
        pickedIn(edit, countries, 1);
        assertEquals("France", edit.countryText.getText().toString());
        assertEquals("France", prefs().getString("country", ""));

        edit.languageRow.performClick();
        SelectLanguageActivity languages = open(edit, SelectLanguageActivity.class, 2);
        pick(languages, languages.languageList, Arrays.asList(TextFormatter.labels).indexOf("French"));
        pickedIn(edit, languages, 2);
        assertEquals("French", edit.languageText.getText().toString());

        // Only the save button sends the edits; until then the server still holds the signup
        // values.
        edit.saveButton.performClick();
        // Waiting for the dialog makes sure the save has finished before the server is read.
        ServerRule.await("Profile saved dialog", () -> dialogMessage().equals("Profile saved"));
        assertEquals("France", mine().getString("country"));
        assertEquals("French", mine().getString("language"));
    }

    @Test
    public void settingsRowsShareAndOpenPages() throws Exception {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertEquals("Signed in with ann@mail.example", text(settings, R.id.email_text));
        settings.findViewById(R.id.info_row).performClick();
        Intent chooser = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the share intent in EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Meetzy - make new friends and chat.\nhttps://play.google.com/store/apps/details?id="));

        // Each pair is a row id and the exact address its view intent must carry.
        Object[][] rows = {{R.id.filter_row, "https://backend.example/mydata"}, {R.id.notification_row, "https://backend.example/tos"},
            {R.id.block_row, "https://backend.example/privacy"}, {R.id.terms_row, "https://play.google.com/store/apps/details?id=com.evtenix.app"}};
        for (Object[] row : rows) {
            settings.findViewById((Integer) row[0]).performClick();
            // These pages are read from the application's record of started activities, not from
            // the settings screen's.
            Intent page = shadowOf(app).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, page.getAction());
            assertEquals(row[1], page.getDataString());
        }
        // Each pair is a row id and the activity its click must start.
        Object[][] screens = {{R.id.policy_row, GetFeaturedActivity.class}, {R.id.contact_row, BlockedActivity.class},
            {R.id.about_row, AccountActivity.class}};
        for (Object[] row : screens) {
            settings.findViewById((Integer) row[0]).performClick();
            assertEquals(((Class<?>) row[1]).getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void ownPhotoOpensFullScreenAndTapCloses() throws Exception {
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // The image is 20 by 40, taller than wide, so the loaded bitmap can be told apart by its
        // shape in the wait below.
        ImageIO.write(new BufferedImage(20, 40, BufferedImage.TYPE_INT_RGB), "jpg", jpeg);
        MultipartBody upload = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("image", "me.jpg", RequestBody.create(jpeg.toByteArray(), MediaType.get("image/jpeg"))).build();
        // The upload goes straight over HTTP, and the response is closed without being read.
        new OkHttpClient().newCall(new Request.Builder().url(server.base + "/api/image/upload/v1").header("Authorization", token)
                .post(upload).build()).execute().close();
        // The saved profile is refreshed so it carries the new image's address for the edit
        // screen.
        AppHelper.saveProfile(ProfileRepository.parseProfile(null, body(server.base + "/api/profile?profileId=me", token)), app);

        ProfileEditActivity edit = Robolectric.buildActivity(ProfileEditActivity.class).setup().get();
        edit.avatarImage.performClick();
        Intent viewer = shadowOf(edit).getNextStartedActivity();
        assertEquals(PhotoActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(mine().getString("imageUrl"), viewer.getStringExtra("imageUrl"));
        PhotoActivity photo = Robolectric.buildActivity(PhotoActivity.class, viewer).setup().get();
        // The photo loads asynchronously, so the wait holds until the view has a bitmap drawable
        // that is taller than wide, as the uploaded image is.
        ServerRule.await("the photo shown", () -> photo.photoView.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) photo.photoView.getDrawable()).getBitmap().getHeight() > ((BitmapDrawable) photo.photoView.getDrawable()).getBitmap().getWidth());
        photo.photoView.performClick();
        // A tap on the photo finishes the viewer.
        assertTrue(photo.isFinishing());
    }

    /** The picker the screen started for the request code, opened. */
    static <T extends Activity> T open(Activity from, Class<T> picker, int requestCode) {
        // peek leaves the record in place so pickedIn can take the same one later; calling
        // pickedIn before open would consume it first.
        ShadowActivity.IntentForResult started = shadowOf(from).peekNextStartedActivityForResult();
        assertEquals(picker.getName(), started.intent.getComponent().getClassName());
        assertEquals(requestCode, started.requestCode);
        // The picker is built from the exact intent the screen sent, extras included.
        return Robolectric.buildActivity(picker, started.intent).setup().get();
    }

    /** Scrolls the picker's list to the row and taps it. */
    static void pick(Activity picker, RecyclerView list, int position) {
        // Stops indexOf's -1 for a missing label from reaching the list.
        assertTrue(position >= 0);
        list.scrollToPosition(position);
        // scrollToPosition only requests the scroll, and the row is laid out on a later looper
        // pass, so await runs the looper until the row's view exists.
        ServerRule.await("row " + position, () -> list.getLayoutManager().findViewByPosition(position) != null);
        list.getLayoutManager().findViewByPosition(position).performClick();
        // Picking must finish the picker, which is what makes its result ready for pickedIn.
        assertTrue(picker.isFinishing());
    }

    /** Hands the picker's result back to the screen that asked for it. */
    static void pickedIn(Activity from, Activity picker, int requestCode) {
        // getNext consumes the record that open only peeked at.
        ShadowActivity.IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
        assertEquals(requestCode, started.requestCode);
        // Passes the picker's result code and intent to the screen as onActivityResult would
        // receive them.
        shadowOf(from).receiveResult(started.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    static String text(Activity screen, int id) {
        // Throws ClassCastException if the view with that id is not a TextView.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Each call is a fresh read of the signed-in user's profile from the server; checked
     * exceptions become AssertionError so it can be used inside await conditions.
     */
    JSONObject mine() {
        try {
            return new JSONObject(body(server.base + "/api/profile?profileId=me", token)).getJSONObject("profile");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
