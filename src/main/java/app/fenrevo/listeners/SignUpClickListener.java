/*
 * Handles the sign-up screen's buttons, one action per id fixed at construction. Id 1 toggles the
 * remember-me flag, id 2 navigates back, and every id above 2 validates the form and sends it.
 * After validation, the credentials are saved or cleared in AppHelper, a loading dialog appears,
 * the sign-up button is disabled and a callback is stored on the repository's state. A POST with
 * email and password is then enqueued on the repository's HTTP client, and
 * ListResponseCallback(repository, 7) handles the response.
 */
package app.fenrevo.listeners;

import V4.v0_2;
import okhttp3.Request;

import app.dispatch.CallbackAdapter;
import app.media.AppHelper;
import app.profile.ListResponseCallback;
import app.profile.ProfileRepository;
import http.HttpClientHandle;

import android.view.View;
import androidx.core.content.ContextCompat;

import com.evtenix.app.activity.SignUpActivity;

public final class SignUpClickListener implements View.OnClickListener {
    private final SignUpActivity activity;
    private final int actionId;

    public SignUpClickListener(SignUpActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        SignUpActivity activity = this.activity;
        switch (actionId) {
            case 0: {
                activity.m().b();
                return;
            }
            case 1: {
                // The toggle flips rememberMe and swaps rememberMeButton's background to match, so the
                // drawable always reflects the current value.
                activity.rememberMe = !activity.rememberMe;
                if (activity.rememberMe) {
                    activity.rememberMeButton.setBackground(ContextCompat.getDrawable(activity.getApplicationContext(), 2131165431));
                    return;
                }
                activity.rememberMeButton.setBackground(ContextCompat.getDrawable(activity.getApplicationContext(), 2131165432));
                return;
            }
            case 2: {
                activity.navigateBack();
                return;
            }
            default: {
                // Only the first failing check shows a message, in this order: empty trimmed
                // email, empty password, empty confirmation, mismatch.
                if (activity.emailInput.getText().toString().trim().isEmpty()) {
                    activity.messageDialog.showMessage("", "Email is required");
                }
                else if (activity.passwordInput.getText().toString().trim().isEmpty()) {
                    activity.messageDialog.showMessage("", "Password is required");
                }
                else if (activity.confirmPasswordInput.getText().toString().trim().isEmpty()) {
                    activity.messageDialog.showMessage("", "Confirm Password is required");
                }
                else if (!activity.passwordInput.getText().toString().equals(activity.confirmPasswordInput.getText().toString())) {
                    activity.messageDialog.showMessage("", "Password don't match");
                }
                else {
                    // With rememberMe set, the trimmed values are saved. Otherwise both saved
                    // values are overwritten with empty strings, so no earlier entry remains.
                    if (activity.rememberMe) {
                        // The getInstance() result is discarded; saveTempPassword and saveEmail
                        // are called statically.
                        AppHelper.getInstance().getClass();
                        AppHelper.saveTempPassword(activity.getApplicationContext(), activity.passwordInput.getText().toString().trim());
                        AppHelper.getInstance().getClass();
                        AppHelper.saveEmail(activity.getApplicationContext(), activity.emailInput.getText().toString().trim());
                    }
                    else {
                        AppHelper.getInstance().getClass();
                        AppHelper.saveTempPassword(activity.getApplicationContext(), "");
                        AppHelper.getInstance().getClass();
                        AppHelper.saveEmail(activity.getApplicationContext(), "");
                    }
                    // Progress is shown and signUpButton is disabled before the request is sent.
                    activity.loadingDialog.show();
                    activity.signUpButton.setEnabled(false);
                    ProfileRepository repository = activity.profileRepository;
                    // The callback is stored before the call is enqueued, so it is already in
                    // place before any response can arrive.
                    repository.state.signUpCallback = new CallbackAdapter(activity, 22);
                    // username holds the trimmed email text.
                    String username = activity.emailInput.getText().toString().trim();
                    String password = activity.passwordInput.getText().toString().trim();

                    v0_2 body = new v0_2(6);
                    // The body sends emailInput text as "email" and passwordInput text as "password",
                    // both trimmed.
                    body.k("email", username);
                    body.k("password", password);

                    Z5.k_2 content = body.n();
                    Request.Builder builder = new Request.Builder();
                    builder.url("https://backend.example/api/user/signup");
                    builder.post(content.body);
                    Request request = builder.build();
                    HttpClientHandle client = repository.client;
                    // OkHttp's enqueue returns at once and runs the call on its own threads; this
                    // method leaves the dialog showing and the button disabled.
                    client.newCall(request).enqueue(new ListResponseCallback(repository, 7));
                }
            }
        }
    }
}
