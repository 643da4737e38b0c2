/*
 * Drives the sign-up, log-in, verify, profile-create and profile-edit screens in Robolectric
 * against the server that ServerRule starts, checking both what each screen does and what the
 * server ends up holding. Results that depend on a server answer are polled with ServerRule.await,
 * directly or through next and dialogMessage, rather than asserted at once. call sends requests
 * straight to the server with OkHttp, both to set up accounts and to read back what a screen did.
 * prefs reads the token and profile id the app keeps on the device.
 */
package com.evtenix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;

import com.evtenix.app.activity.CheckActivity;
import com.evtenix.app.activity.LoginActivity;
import com.evtenix.app.activity.MainActivity;
import com.evtenix.app.activity.ProfileCreateActivity;
import com.evtenix.app.activity.ProfileEditActivity;
import com.evtenix.app.activity.SelectCountryActivity;
import com.evtenix.app.activity.SignUpActivity;
import com.evtenix.app.activity.UploadPhotoActivity;
import com.evtenix.app.activity.VerifyActivity;

import app.media.AppHelper;
import app.profile.ProfileRepository;

import java.text.SimpleDateFormat;
import java.util.Calendar;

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
import org.robolectric.shadows.ShadowAlertDialog;

/** Sign-up, log-in and profile creation, each through its screen against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * A fresh rule for each test; server.base prefixes every call path, and server.server.users
     * exposes accounts for direct checks.
     */
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void signUpSavesTokenAndLeadsToProfileCreate() throws Exception {
        SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        // On this screen, name_input, email_input and password_input take the email, the password
        // and its confirmation, as the typed values show.
        type(signUp, R.id.name_input, "ann@mail.example");
        type(signUp, R.id.email_input, "secret1");
        type(signUp, R.id.password_input, "secret1");
        signUp.findViewById(R.id.login_button).performClick();

        Intent check = next(signUp);
        assertEquals(CheckActivity.class.getName(), check.getComponent().getClassName());
        String token = prefs().getString("token", "");
        // Logging in again with the same credentials must return the token the screen saved, so
        // the stored value is the account's server token.
        assertEquals(call("/api/user/login/v1", "", "email", "ann@mail.example", "password", "secret1").getString("token"), token);

        // Starting the check screen with the intent it was given, an account without a profile
        // leads on to profile creation.
        CheckActivity checkActivity = Robolectric.buildActivity(CheckActivity.class, check).setup().get();
        assertEquals(ProfileCreateActivity.class.getName(), next(checkActivity).getComponent().getClassName());
    }

    @Test
    public void signUpChecksFieldsAndTakenEmail() throws Exception {
        // The account is created through the API first, so the screen's sign-up meets an email
        // that is already taken.
        call("/api/user/signup", "", "email", "eve@mail.example", "password", "pw");
        SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        type(signUp, R.id.name_input, "eve@mail.example");
        type(signUp, R.id.email_input, "pw");
        // With the confirmation empty, the error dialog is checked at once without waiting, so it
        // is raised before any request.
        signUp.findViewById(R.id.login_button).performClick();
        assertEquals("Confirm Password is required", dialogMessage());
        // A confirmation that differs is the next check.
        type(signUp, R.id.password_input, "pw2");
        signUp.findViewById(R.id.login_button).performClick();
        assertEquals("Password don't match", dialogMessage());

        type(signUp, R.id.password_input, "pw");
        signUp.findViewById(R.id.login_button).performClick();
        // The server's refusal arrives later, so the test waits for its dialog and then confirms
        // no token was saved.
        ServerRule.await("taken-email dialog", () -> dialogMessage().contains("Account with this email address already exists."));
        assertEquals("", prefs().getString("token", ""));
        // The refusal dialog's positive button leads to the log-in screen.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(LoginActivity.class.getName(), next(signUp).getComponent().getClassName());
    }

    @Test
    public void logInSavesTokenAndOpensCheck() throws Exception {
        // The token from the API sign-up must be the one the log-in screen saves.
        String token = call("/api/user/signup", "", "email", "bob@mail.example", "password", "pw123").getString("token");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.txtEmail, "bob@mail.example");
        type(login, R.id.txtPassword, "pw123");
        // btnSigninFB is the button that submits email and password on this screen.
        login.findViewById(R.id.btnSigninFB).performClick();
        assertEquals(CheckActivity.class.getName(), next(login).getComponent().getClassName());
        assertEquals(token, prefs().getString("token", ""));
    }

    @Test
    public void logInChecksFieldsAndUnknownEmail() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // With both fields empty, the email is reported first and the password only after an email
        // is typed.
        login.findViewById(R.id.btnSigninFB).performClick();
        assertEquals("Email is required", dialogMessage());
        type(login, R.id.txtEmail, "nobody@mail.example");
        login.findViewById(R.id.btnSigninFB).performClick();
        assertEquals("Password is required", dialogMessage());

        type(login, R.id.txtPassword, "pw123");
        login.findViewById(R.id.btnSigninFB).performClick();
        // An unknown email produces a server dialog whose button leads to sign-up.
        ServerRule.await("unknown-email dialog", () -> dialogMessage().contains("No user with this email address exists."));
        assertEquals("", prefs().getString("token", ""));
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(SignUpActivity.class.getName(), next(login).getComponent().getClassName());
    }

    @Test
    public void resetPasswordShowsServerAnswer() throws Exception {
        call("/api/user/signup", "", "email", "fay@mail.example", "password", "pw");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.txtEmail, "fay@mail.example");
        // btnSigninGoogle opens the reset prompt, and its positive button sends the request whose
        // answer the test waits for.
        login.findViewById(R.id.btnSigninGoogle).performClick();
        assertEquals("Enter your email below to reset your password.", dialogMessage());
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ServerRule.await("reset answer", () -> dialogMessage().contains("A link to reset your password was sent"));
    }

    @Test
    public void verifyScreenAcceptsOnlyTheAccountsCode() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Token, email and country are stored directly through AppHelper instead of going through
        // the sign-up screen.
        AppHelper.saveToken(app, call("/api/user/signup", "", "email", "vic@mail.example", "password", "pw").getString("token"));
        AppHelper.saveEmail(app, "vic@mail.example");
        AppHelper.saveCountry(app, "Germany");
        // The account's real code is read from the server's user map.
        String code = (String) server.server.users.get("vic@mail.example").get("code");
        VerifyActivity verify = Robolectric.buildActivity(VerifyActivity.class).setup().get();

        // Picks whichever of two fixed codes differs from the account's code, so this first
        // attempt is always wrong.
        type(verify, R.id.codeInput, code.equals("771204") ? "771205" : "771204");
        verify.findViewById(R.id.buttonVerify).performClick();
        // The progress view shows as soon as the request starts and hides once the refusal dialog
        // appears, while the screen stays open.
        assertEquals(View.VISIBLE, verify.progressView.getVisibility());
        ServerRule.await("refusal", () -> dialogMessage().equals("The verification code is not correct"));
        assertEquals(View.GONE, verify.progressView.getVisibility());
        assertFalse(verify.isFinishing());

        type(verify, R.id.codeInput, code);
        verify.findViewById(R.id.buttonVerify).performClick();
        // The right code closes the screen and marks the account verified on the server.
        ServerRule.await("screen closes", verify::isFinishing);
        assertEquals(true, server.server.users.get("vic@mail.example").get("verified"));
    }

    @Test
    public void profileCreateSavesProfileAndOpensUploadPhoto() throws Exception {
        String token = signedUp("cat@mail.example");
        ProfileCreateActivity create = fillProfile("Cat", "1990");
        Intent upload = next(create);
        assertEquals(UploadPhotoActivity.class.getName(), upload.getComponent().getClassName());

        JSONObject mine = call("/api/profile?profileId=me", token).getJSONObject("profile");
        assertEquals("Cat", mine.getString("name"));
        assertEquals("Male", mine.getString("gender"));
        // The stored birthday must be the epoch milliseconds of local midnight on the day
        // fillProfile types, day 05 of month 03 in the given year, with no tolerance.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").parse("1990-3-5").getTime(), mine.getDouble("birthday"), 0);
        // The profile id kept on the device must be the server's _id.
        assertEquals(mine.getString("_id"), prefs().getString("profile_id", ""));
    }

    @Test
    public void profileCreateBlocksUnderThirteen() throws Exception {
        String token = signedUp("dan@mail.example");
        // The birth year makes the user younger than 13, so the screen refuses without starting
        // another screen and the server holds no profile.
        ProfileCreateActivity create = fillProfile("Dan", "2020");
        assertEquals("You must be 13 years or older to use this app.", dialogMessage());
        assertNull(shadowOf(create).peekNextStartedActivity());
        assertFalse(call("/api/profile?profileId=me", token).getBoolean("exist"));
    }

    /**
     * Day, month and year out of range each give "Birthdate is not correct"; a 14-year-old in a country that needs 16
     * gets a dialog that cannot be cancelled and whose button deletes the account and returns to the start screen.
     */
    @Test
    public void profileCreateChecksBirthdateAndRestrictedCountryAge() throws Exception {
        String token = signedUp("eli@mail.example");
        ProfileCreateActivity create = Robolectric.buildActivity(ProfileCreateActivity.class).setup().get();
        // Name and gender are filled once; only the three date fields change between attempts.
        type(create, R.id.name, "Eli");
        create.findViewById(R.id.maleButton).performClick();
        create.findViewById(R.id.otherButton).performClick();
        // A year fourteen years back makes the user older than 13 but younger than the 16 the
        // restricted country needs.
        String year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR) - 14);
        // Rows are day, month and year. The first two fail on day and month; the last two differ
        // only in year, one far past and one recent, and both fall outside the accepted range.
        for (String[] date : new String[][]{{"32", "01", year}, {"01", "13", year}, {"01", "01", "1900"}, {"01", "01", "2022"}}) {
            type(create, R.id.usernameInput, date[0]);
            type(create, R.id.emailInput, date[1]);
            type(create, R.id.passwordInput, date[2]);
            create.findViewById(R.id.closeButton).performClick();
            // The joined date is the assertion message, so a failure names the row.
            assertEquals(String.join(".", date), "Birthdate is not correct", dialogMessage());
            // Dismissing matters because dialogMessage returns "" for a dialog that is no longer
            // showing, so the next row reads only its own dialog.
            ShadowAlertDialog.getLatestAlertDialog().dismiss();
        }

        // Day and month still hold 01 from the last row, so the date becomes 1 January fourteen
        // years back; only the stored country brings in the 16-year rule.
        AppHelper.saveCountry(create, "Germany");
        type(create, R.id.passwordInput, year);
        create.findViewById(R.id.closeButton).performClick();
        assertEquals("You must be 16 years or older to use this app.", dialogMessage());
        // The dialog cannot be cancelled, and no profile exists before its button is pressed.
        assertFalse(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).isCancelable());
        assertFalse(call("/api/profile?profileId=me", token).getBoolean("exist"));
        // After the button, an empty stored token and an Unauthorized answer for the old token
        // show the account is gone on both sides.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(MainActivity.class.getName(), next(create).getComponent().getClassName());
        assertEquals("", prefs().getString("token", ""));
        assertEquals("Unauthorized", call("/api/profile?profileId=me", token).getString("message"));
    }

    /** A 14-year-old who moves to a country that needs 16 cannot save; the dialog's button deletes the account. */
    @Test
    public void profileEditBlocksUnderSixteenInRestrictedCountry() throws Exception {
        String token = signedUp("fin@mail.example");
        // The birthday is exactly fourteen years before now, sent as epoch milliseconds with empty
        // country and language, so the profile is valid until a restricted country is chosen.
        Calendar birth = Calendar.getInstance();
        birth.add(Calendar.YEAR, -14);
        call("/api/profile/v3", token, "name", "Fin", "birthday", String.valueOf(birth.getTimeInMillis()), "gender", "Male", "country", "", "language", "");
        // The server's profile is stored through AppHelper before the edit screen starts.
        AppHelper.saveProfile(ProfileRepository.parseProfile(null, call("/api/profile?profileId=me", token).toString()), RuntimeEnvironment.getApplication());
        ProfileEditActivity edit = Robolectric.buildActivity(ProfileEditActivity.class).setup().get();
        edit.findViewById(R.id.countryRow).performClick();
        // The country row starts SelectCountryActivity, and its result is fed back by hand with
        // the country extra.
        Intent pick = shadowOf(edit).getNextStartedActivity();
        assertEquals(SelectCountryActivity.class.getName(), pick.getComponent().getClassName());
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("country", "Germany"));

        edit.findViewById(R.id.saveButton).performClick();
        assertEquals("You must be 16 years or older to use this app.", dialogMessage());
        assertFalse(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).isCancelable());
        // The server still holds the empty country, so the refused save sent nothing.
        assertEquals("", call("/api/profile?profileId=me", token).getJSONObject("profile").getString("country"));
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(MainActivity.class.getName(), next(edit).getComponent().getClassName());
        assertEquals("", prefs().getString("token", ""));
        assertEquals("Unauthorized", call("/api/profile?profileId=me", token).getString("message"));
    }

    /** A user made through the server's API, signed in on the device. */
    private String signedUp(String email) throws Exception {
        // commit rather than apply writes the token synchronously, before any screen under test
        // reads the preferences.
        String token = call("/api/user/signup", "", "email", email, "password", "pw").getString("token");
        prefs().edit().putString("token", token).commit();
        return token;
    }

    /**
     * Types day 05, month 03 and the given year into usernameInput, emailInput and passwordInput,
     * picks maleButton, then presses otherButton and closeButton; the callers check what that
     * submit did.
     */
    private ProfileCreateActivity fillProfile(String name, String year) {
        ProfileCreateActivity create = Robolectric.buildActivity(ProfileCreateActivity.class).setup().get();
        type(create, R.id.name, name);
        type(create, R.id.usernameInput, "05");
        type(create, R.id.emailInput, "03");
        type(create, R.id.passwordInput, year);
        create.findViewById(R.id.maleButton).performClick();
        create.findViewById(R.id.otherButton).performClick();
        create.findViewById(R.id.closeButton).performClick();
        return create;
    }

    /**
     * The test thread is Robolectric's main thread, so views are changed directly.
     */
    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Waits until the activity has started another screen, then consumes that intent, so each
     * started intent is returned once.
     */
    static Intent next(Activity activity) {
        ServerRule.await("next screen after " + activity.getClass().getSimpleName(), () -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Returns "" when no dialog is showing, so polling with contains or equals never meets null.
     */
    static String dialogMessage() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return dialog != null && dialog.isShowing() ? String.valueOf(shadowOf(dialog).getMessage()) : "";
    }

    /**
     * The preference file where the app keeps its token and profile id.
     */
    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("user_prefs_fenrevo", Context.MODE_PRIVATE);
    }

    /** One request straight to the stand-in (form fields as name, value pairs make it a POST). */
    JSONObject call(String path, String token, String... form) throws Exception {
        return new JSONObject(body(server.base + path, token, form));
    }

    /**
     * The token always goes in the Authorization header, even when empty. Form entries alternate
     * name and value, so an odd count throws ArrayIndexOutOfBoundsException. Any fields make the
     * request a URL-encoded POST; with none it is a GET.
     */
    static String body(String url, String token, String... form) throws Exception {
        Request.Builder request = new Request.Builder().url(url).header("Authorization", token);
        if (form.length > 0) {
            FormBody.Builder body = new FormBody.Builder();
            for (int i = 0; i < form.length; i += 2) {
                body.add(form[i], form[i + 1]);
            }
            request.post(body.build());
        }
        // try-with-resources closes the response once its body has been read as text.
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return response.body().string();
        }
    }
}
