/*
 * Shows a code-entry screen with the stored email and done, verify and change-email buttons, which
 * are told apart by VerifyClickListener codes. If the launching intent carries any extras, the
 * message is replaced by an old-device text. If no country is stored yet, it opens
 * SelectCountryActivity with request code 2 and saves the country that comes back.
 */
package com.evtenix.app.activity;

import app.fenrevo.listeners.VerifyClickListener;
import app.media.AppHelper;
import app.profile.ProfileRepository;
import app.support.CallbackAdapter;

import com.evtenix.app.R;

import helper.ActivityHelper;

import base.PagerHost;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ProgressBar;

import dialogs.ConfirmDialog;

public class VerifyActivity extends PagerHost {
  public EditText codeInput;
  public Button verifyButton;
  public TextView messageText;

  public ActivityHelper codeVerifier;
  public CallbackAdapter loadingDialog;
  public static final int defaultValue = 0;
  public ConfirmDialog errors;
  public ProgressBar progressView;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_verify);
    codeVerifier = new ActivityHelper(this);
    loadingDialog = new CallbackAdapter(this);
    errors = new ConfirmDialog(this);
    new ProfileRepository();
    codeInput = findViewById(R.id.codeInput);

    Button doneButton = findViewById(R.id.buttonDone);
    doneButton.setOnClickListener(new VerifyClickListener(this, 0));
    verifyButton = findViewById(R.id.buttonVerify);
    verifyButton.setOnClickListener(new VerifyClickListener(this, 1));
    TextView emailValue = findViewById(R.id.emailValue);
    emailValue.setText(AppHelper.getEmail(getApplicationContext()));
    Button changeEmailButton = findViewById(R.id.changeEmailButton);
    changeEmailButton.setOnClickListener(new VerifyClickListener(this, 2));
    messageText = findViewById(R.id.messageText);
    progressView = findViewById(R.id.progressView);
    Bundle bundle = getIntent().getExtras();
    // Any extras bundle triggers the message, whatever keys it holds.
    if (bundle != null) {
      messageText.setText(R.string.old_device);
    }
    // An empty stored country is what triggers the picker; a stored value skips it.
    if (AppHelper.getCountry2(getApplicationContext()).equals("")) {
      Intent intent = new Intent(getApplicationContext(), SelectCountryActivity.class);
      startActivityForResult(intent, 2);
    }
  }

  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // The result is acted on only for request code 2 with RESULT_OK and non-null data and extras.
    if (requestCode == 2) {
      if (resultCode == RESULT_OK) {
        if (data != null) {
          Bundle extras = data.getExtras();
          if (extras != null) {
            // "Default" and "" are not saved, so the stored country stays empty and the picker
            // opens again on the next onCreate.
            if (!extras.getString("country").equals("Default") && !extras.getString("country").equals("")) {
              AppHelper.saveCountry(getApplicationContext(), extras.getString("country"));
            }
          }
        }
      }
    }
  }
}
