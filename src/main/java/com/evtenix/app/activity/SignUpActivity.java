/*
 * Presents the sign-up form. onCreate creates the message dialog, the loading helper and a
 * ProfileRepository, and reads FROM_LOGIN from the extras. It wires the close button and three
 * action buttons to SignUpClickListener codes 0 to 3, then prefills the email and password fields
 * from values AppHelper has stored. navigateBack picks one of two exits depending on how the
 * screen was opened.
 */
package com.evtenix.app.activity;

import app.fenrevo.listeners.SignUpClickListener;

import dialogs.ConfirmDialog;

import app.profile.ProfileRepository;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import app.media.AppHelper;

import base.PagerHost;

import app.support.CallbackAdapter;

import com.evtenix.app.R;

public class SignUpActivity extends PagerHost {
    public final static int defaultCode = 0;

    // Common Variables and Components
    public boolean rememberMe = true;
    /**
     * Set from the FROM_LOGIN extra and read by navigateBack.
     */
    public boolean fromLogin = false;
    public CallbackAdapter loadingDialog;

    public ProfileRepository profileRepository;

    // Services
    public ConfirmDialog messageDialog;

    // View Variables
    public EditText emailInput, passwordInput, confirmPasswordInput;
    public Button rememberMeButton, signUpButton;

    // Utility Methods
    public void navigateBack() {
        // When the screen was opened from login, the m().b() call handles going back; otherwise
        // LoginActivity is started with FROM_SIGNUP set to true.
        if (fromLogin) {
            m().b();
        } else {
            Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
            intent.putExtra("FROM_SIGNUP", true);

            startActivity(intent);
        }
    }

    // Activity Methods
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signup);

        // Services
        messageDialog = new ConfirmDialog(this);
        loadingDialog = new CallbackAdapter(SignUpActivity.this);
        profileRepository = new ProfileRepository();

        // Extract Data
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Bundle.getBoolean returns false for a missing key, so fromLogin stays false unless
            // the extra is present and true.
            fromLogin = extras.getBoolean("FROM_LOGIN");
        }

        // Close Button
        Button closeButton = findViewById(R.id.close_button);
        closeButton.setOnClickListener(new SignUpClickListener(SignUpActivity.this, 0));

        // Input
        emailInput = findViewById(R.id.name_input);
        // Field names and layout ids differ here: emailInput uses name_input, passwordInput uses
        // email_input, and confirmPasswordInput uses password_input.
        passwordInput = findViewById(R.id.email_input);
        confirmPasswordInput = findViewById(R.id.password_input);

        // Action Buttons
        rememberMeButton = findViewById(R.id.next_button);
        rememberMeButton.setOnClickListener(new SignUpClickListener(SignUpActivity.this, 1));

        Button haveAccountButton = findViewById(R.id.facebook_button);
        haveAccountButton.setOnClickListener(new SignUpClickListener(SignUpActivity.this, 2));

        signUpButton = findViewById(R.id.login_button);
        signUpButton.setOnClickListener(new SignUpClickListener(SignUpActivity.this, 3));

        // Each field is prefilled only when the stored value is non-empty, and the lookup is
        // repeated for setText.
        if (!AppHelper.getInstance().getEmail(getApplicationContext()).equals(""))
            emailInput.setText(AppHelper.getInstance().getEmail(getApplicationContext()));

        if (!AppHelper.getInstance().getTempPassword(getApplicationContext()).equals(""))
            passwordInput.setText(AppHelper.getInstance().getTempPassword(getApplicationContext()));
    }
}
