/*
 * Sign-in screen that fills in the saved email and password from AppHelper and sends each button
 * to a LoginClickListener with its own index from 0 to 4. fromSignUp comes from the FROM_SIGNUP
 * extra. When it is false, onLinkClick opens SignUpActivity with FROM_LOGIN set to true.
 * onActivityResult saves the country returned under request code 1.
 */
package com.evtenix.app.activity;

import app.fenrevo.listeners.LoginClickListener;

import dialogs.ConfirmDialog;

import app.profile.ProfileRepository;

import V2.AcceptActionListener;

import app.support.CallbackAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import com.evtenix.app.R;

import k.j_2;

import app.media.AppHelper;

/**
 * Email/password sign-in screen. {@code fromSignUp} decides whether going on
 * returns to the previous screen or opens the sign-up screen.
 */
public class LoginActivity extends j_2 {

    public static final int LOGIN_DEFAULT_STATE = 0, defaultState = 0;
    public EditText emailField;
    public EditText passwordField;
    public Button rememberMeButton;
    public ProfileRepository authManager;
    public Button signUpButton;
	    public AcceptActionListener authHelper;
    public ConfirmDialog messageDialog;
    public CallbackAdapter loadingDialog;

    public boolean rememberMe = true;
	    public boolean fromSignUp = false;

	    public final void onLinkClick() {

        if (fromSignUp) {
            m().b();
        } else {

            Intent intent = new Intent(getApplicationContext(), SignUpActivity.class);
            intent.putExtra("FROM_LOGIN", true);
            startActivity(intent);

        }
    }

	
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_activity);
		
    				messageDialog = new ConfirmDialog(this);
			loadingDialog = new CallbackAdapter(this);
			authManager = new ProfileRepository();
			authHelper = new AcceptActionListener(this, 8);
			
			Bundle extras = getIntent().getExtras();

            if (extras != null) {
                // getBoolean returns false when the key is missing, so a plain launch opens the
                // sign-up screen from the link.
                fromSignUp = extras.getBoolean("FROM_SIGNUP");
            }

        Button bkButton = findViewById(R.id.btnBack);
        bkButton.setOnClickListener(new LoginClickListener(this, 0));

		emailField = findViewById(R.id.txtEmail);
        passwordField = findViewById(R.id.txtPassword);

        rememberMeButton = findViewById(R.id.btnSignIn);
		// The index is the only thing that tells these five listeners apart, so follow the index,
		// not the field or view name, when tracing a click.
		rememberMeButton.setOnClickListener(new LoginClickListener(this, 1));

        Button forgotPasswordButton = findViewById(R.id.btnSigninGoogle);
        forgotPasswordButton.setOnClickListener(new LoginClickListener(this, 2));

        Button logInButton = findViewById(R.id.btnSigninFB);
        logInButton.setOnClickListener(new LoginClickListener(this, 3));

        signUpButton = findViewById(R.id.btnSignUp);
        signUpButton.setOnClickListener(new LoginClickListener(this, 4));

        // A field is filled only when its saved value is non-empty, so an empty saved value leaves
        // the layout's initial text in place.
        if (!AppHelper.getInstance().getEmail(getApplicationContext()).equals("")) {
            emailField.setText(AppHelper.getInstance().getEmail(getApplicationContext()));
        }

        if (!AppHelper.getInstance().getPassword(getApplicationContext()).equals("")) {
            passwordField.setText(AppHelper.getInstance().getPassword(getApplicationContext()));
        }

    }

  
	
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 1 with RESULT_OK is handled; missing data or extras are ignored, and a
        // missing country key passes null to saveCountry.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            if (data != null) {

                Bundle extras = data.getExtras();

                if (extras != null) {
                    AppHelper.getInstance().saveCountry(getApplicationContext(), extras.getString("country"));
                }
            }
        }
    }

	    
  
}
