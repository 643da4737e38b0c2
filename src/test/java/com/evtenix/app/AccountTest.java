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
import android.widget.EditText;

import com.evtenix.app.activity.CheckActivity;
import com.evtenix.app.activity.LoginActivity;
import com.evtenix.app.activity.ProfileCreateActivity;
import com.evtenix.app.activity.SignUpActivity;
import com.evtenix.app.activity.UploadPhotoActivity;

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
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void signUpSavesTokenAndLeadsToProfileCreate() throws Exception {
        SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        type(signUp, R.id.name_input, "ann@mail.example");
        type(signUp, R.id.email_input, "secret1");
        type(signUp, R.id.password_input, "secret1");
        signUp.findViewById(R.id.login_button).performClick();

        Intent check = next(signUp);
        assertEquals(CheckActivity.class.getName(), check.getComponent().getClassName());
        String token = prefs().getString("token", "");
        assertEquals(call("/api/user/login/v1", "", "email", "ann@mail.example", "password", "secret1").getString("token"), token);

        CheckActivity checkActivity = Robolectric.buildActivity(CheckActivity.class, check).setup().get();
        assertEquals(ProfileCreateActivity.class.getName(), next(checkActivity).getComponent().getClassName());
    }

    @Test
    public void logInChecksFieldsAndEmail() throws Exception {
        String token = call("/api/user/signup", "", "email", "bob@mail.example", "password", "pw123").getString("token");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.btnSigninFB).performClick();
        assertEquals("Email is required", dialogMessage());
        type(login, R.id.txtEmail, "nobody@mail.example");
        login.findViewById(R.id.btnSigninFB).performClick();
        assertEquals("Password is required", dialogMessage());

        type(login, R.id.txtPassword, "pw123");
        login.findViewById(R.id.btnSigninFB).performClick();
        ServerRule.await("unknown-email dialog", () -> dialogMessage().contains("No user with this email address exists."));
        assertNull(shadowOf(login).peekNextStartedActivity());
        assertEquals("", prefs().getString("token", ""));

        type(login, R.id.txtEmail, "bob@mail.example");
        login.findViewById(R.id.btnSigninFB).performClick();
        assertEquals(CheckActivity.class.getName(), next(login).getComponent().getClassName());
        assertEquals(token, prefs().getString("token", ""));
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
        assertEquals(mine.getString("_id"), prefs().getString("profile_id", ""));
    }

    @Test
    public void profileCreateBlocksUnderThirteen() throws Exception {
        String token = signedUp("dan@mail.example");
        ProfileCreateActivity create = fillProfile("Dan", "2020");
        assertEquals("You must be 13 years or older to use this app.", dialogMessage());
        assertNull(shadowOf(create).peekNextStartedActivity());
        assertFalse(call("/api/profile?profileId=me", token).getBoolean("exist"));
    }

    /** A user made through the server's API, signed in on the device. */
    private String signedUp(String email) throws Exception {
        String token = call("/api/user/signup", "", "email", email, "password", "pw").getString("token");
        prefs().edit().putString("token", token).commit();
        return token;
    }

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

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static Intent next(Activity activity) {
        ServerRule.await("next screen after " + activity.getClass().getSimpleName(), () -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    static String dialogMessage() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog != null && dialog.isShowing());
        return String.valueOf(shadowOf(dialog).getMessage());
    }

    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("user_prefs_fenrevo", Context.MODE_PRIVATE);
    }

    /** One request straight to the stand-in (form fields as name, value pairs make it a POST). */
    JSONObject call(String path, String token, String... form) throws Exception {
        Request.Builder request = new Request.Builder().url(server.base + path).header("Authorization", token);
        if (form.length > 0) {
            FormBody.Builder body = new FormBody.Builder();
            for (int i = 0; i < form.length; i += 2) {
                body.add(form[i], form[i + 1]);
            }
            request.post(body.build());
        }
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return new JSONObject(response.body().string());
        }
    }
}
