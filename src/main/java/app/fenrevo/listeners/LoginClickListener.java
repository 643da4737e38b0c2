/*
 * Handles taps on the login screen, and the action code picks the behaviour. Code 0 calls m().b()
 * on the activity, and code 1 toggles remember-me and swaps that button's background. Code 2 opens
 * a password-reset dialog, code 3 checks the fields and posts the login form, and any other code
 * calls onLinkClick. Before its request, both the reset and the login path install a
 * CallbackAdapter with the activity and code 11, so the response reaches this activity.
 */
package app.fenrevo.listeners;

import V2.AcceptActionListener;
import calls.RequestExecutor;
import requests.HttpRequest;
import app.ui.ForgotPasswordListener;
import app.dispatch.CallbackAdapter;
import forms.FormBuilder;
import app.media.AppHelper;
import http.FormBody;
import http.HttpClientHandle;
import app.profile.ListResponseCallback;
import app.profile.ProfileRepository;
import requests.RequestBuilder;
import app.res.DrawableUtils;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.evtenix.app.activity.LoginActivity;

public final class LoginClickListener implements View.OnClickListener {
    public final int action;
    public final LoginActivity activity;

    public LoginClickListener(LoginActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        LoginActivity loginActivity = this.activity;
        switch (this.action) {
        case 0:
            loginActivity.m().b();
            return;
        case 1:
            // The ^= flips the flag and the if tests the new value: the first drawable is shown
            // when remember-me is now on, the second when it is off.
            if (loginActivity.rememberMe ^= true) {
                loginActivity.rememberMeButton.setBackground(DrawableUtils.getDrawable(loginActivity.getApplicationContext(), 2131165431));
            } else {
                loginActivity.rememberMeButton.setBackground(DrawableUtils.getDrawable(loginActivity.getApplicationContext(), 2131165432));
            }
            return;
        case 2:
            AcceptActionListener callback = loginActivity.authHelper;
            // The adapter is set on authHelper before the dialog is built, so a reset started from
            // the dialog reports back through it.
            callback.callback = new CallbackAdapter(loginActivity, 11);

            String typedEmail = loginActivity.emailField.getText().toString().trim();
            // Ask for the account email, prefilled with the login field, to reset the password
            Context context = (Context) callback.host;
            // The dialog is built on callback.host cast to a Context, not on loginActivity
            // directly.
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            EditText emailInput = new EditText(context);
            emailInput.setSingleLine();
            ViewGroup group = new FrameLayout(context);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The left margin comes from a dimension resource and indents the single-line field
            // inside the FrameLayout.
            params.leftMargin = context.getResources().getDimensionPixelSize(2131099792);
            emailInput.setLayoutParams(params);
            emailInput.setHint("email");
            emailInput.setText(typedEmail);
            group.addView(emailInput);
            builder.setMessage("Enter your email below to reset your password.");
            builder.setTitle("Reset Password");
            builder.setView(group);
            // ForgotPasswordListener gets the helper and the EditText, so it reads the text when
            // Reset is pressed, not when the dialog opens. Cancel uses DialogDismissListener with
            // code 5.
            builder.setPositiveButton("Reset", new ForgotPasswordListener(callback, emailInput));
            builder.setNegativeButton("Cancel", new DialogDismissListener(5));
            builder.show();
            return;
        case 3:
            // Email is checked before password, and the first empty field stops the login with a
            // message. Both values are trimmed, so a field holding only spaces counts as empty.
            if (loginActivity.emailField.getText().toString().trim().isEmpty()) {
                loginActivity.messageDialog.showMessage("", "Email is required");
                return;
            }
            if (loginActivity.passwordField.getText().toString().trim().isEmpty()) {
                loginActivity.messageDialog.showMessage("", "Password is required");
                return;
            }
            // With remember-me on, the trimmed password and email are stored. Otherwise both are
            // overwritten with empty strings, which clears values saved by an earlier login.
            if (loginActivity.rememberMe) {
                AppHelper.getInstance().saveTempPassword(loginActivity.getApplicationContext(), loginActivity.passwordField.getText().toString().trim());
                AppHelper.getInstance().saveEmail(loginActivity.getApplicationContext(), loginActivity.emailField.getText().toString().trim());

            } else {
                AppHelper.getInstance().saveTempPassword(loginActivity.getApplicationContext(), "");
                AppHelper.getInstance().saveEmail(loginActivity.getApplicationContext(), "");
            }

            // The loading dialog is shown and signUpButton disabled before the asynchronous
            // request. Nothing in this method undoes either one.
            loginActivity.loadingDialog.show();
            loginActivity.signUpButton.setEnabled(false);
            String email = loginActivity.emailField.getText().toString().trim();
            String password = loginActivity.passwordField.getText().toString().trim();

            ProfileRepository repository = loginActivity.authManager;
            // loginCallback must be set on the shared repository state before the request is
            // queued, so the response handler can find it.
            repository.state.loginCallback = new CallbackAdapter(loginActivity, 11);
            FormBuilder formBuilder = new FormBuilder(6);
            formBuilder.add("email", email);
            formBuilder.add("password", password);
            FormBody formBody = formBuilder.build();
            RequestBuilder requestBuilder = new RequestBuilder(16);
            // Email and password go as form fields in a POST body, not in the URL.
            requestBuilder.url("https://api.service.example/api/user/login/v1");
            requestBuilder.post(formBody);
            HttpRequest request = requestBuilder.build();
            HttpClientHandle client = repository.client;
            // enqueue returns at once, and ListResponseCallback with code 3 handles the reply on
            // the repository.
            RequestExecutor.newCall(client, client, request, false).enqueue(new ListResponseCallback(repository, 3));
            return;
        default:
            loginActivity.onLinkClick();
            return;
        }
    }
}
