/*
 * Handles the confirming button of a password-reset dialog. It reads the email typed into the
 * field and, if the text is not empty, posts it as a form body to the forgot-password endpoint
 * using the client of the LoginActivity's authManager. The activity is reached through the
 * presenter's callback, which must be a CallbackAdapter whose target is a LoginActivity, or the
 * casts throw ClassCastException. A CallbackAdapter with code 11 is stored in the repository state
 * before the request is enqueued, and a MultiResponseCallback with code 8 receives the response.
 */
package app.ui;

import app.dispatch.CallbackAdapter;

import app.profile.MultiResponseCallback;
import app.profile.ProfileRepository;

import okhttp3.Request;

import V2.AcceptActionListener;

import Z5.k_2;
import http.HttpClientHandle;

import android.content.DialogInterface;
import android.widget.EditText;

import com.evtenix.app.activity.LoginActivity;

import java.util.ArrayList;


public final class ForgotPasswordListener implements DialogInterface.OnClickListener {

    public final AcceptActionListener presenter;
    public final EditText emailField;

    public ForgotPasswordListener(AcceptActionListener activityPresenter, EditText userEmailField){
        presenter = activityPresenter;
        emailField = userEmailField;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String userEmail = emailField.getText().toString();
        // These casts run before the empty check, so a wrong callback type fails even when no
        // email was entered.
        CallbackAdapter callback = (CallbackAdapter) presenter.callback;
        LoginActivity activity = (LoginActivity) callback.target;
        // Only the exact empty string is skipped; text made only of spaces is still sent.
        if (!userEmail.equals("")) {
            ProfileRepository userApi = activity.authManager;
            // Replaced on every non-empty submit, before the request is created.
            userApi.state.loginMessageCallback = new CallbackAdapter(activity, 11);
            // Form-encoded body with the single "email" field
            ArrayList<String> names = new ArrayList<>();
            ArrayList<String> values = new ArrayList<>();
            // The name and the value go through the same call with the same character set and
            // flags, so both are encoded alike.
            names.add(Z5.b_2.b("email", 0, 0, " \"':;<=>@[]^`{}|/\\?#&!$(),~", false, false, true, false, null, 91));
            values.add(Z5.b_2.b(userEmail, 0, 0, " \"':;<=>@[]^`{}|/\\?#&!$(),~", false, false, true, false, null, 91));
            k_2 form = new k_2(names, values);
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url("https://backend.example/api/user/password/forgot");
            requestBuilder.post(form.body);
            Request request = requestBuilder.build();
            HttpClientHandle client = userApi.client;
            // The response goes to a MultiResponseCallback built on the same repository with code
            // 8.
            client.newCall(request).enqueue(new MultiResponseCallback(userApi, 8));
        }
    }

}
