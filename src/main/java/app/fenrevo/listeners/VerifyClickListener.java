/*
 * Handles taps on the verification screen. Action 0 and any unknown code go back. Action 1 submits
 * the entered code, but only once a code has been typed and a country code is stored. A missing
 * country opens the country picker instead of submitting.
 */
package app.fenrevo.listeners;

import android.content.Intent;
import android.view.View;

import com.evtenix.app.activity.SelectCountryActivity;
import com.evtenix.app.activity.VerifyActivity;

import app.media.AppHelper;

public final class VerifyClickListener implements View.OnClickListener {
    public final VerifyActivity activity;
    public final int action;

    public VerifyClickListener(VerifyActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 1:
                // The code is trimmed before the check, so input made only of spaces counts as
                // missing.
                if (this.activity.codeInput.getText().toString().trim().isEmpty()) {
                    this.activity.errors.showMessage("", "Verification code is required");
                    return;
                }
                AppHelper appHelper = AppHelper.getInstance();
                appHelper.getClass();
                if (AppHelper.getCountryCode(this.activity.getApplicationContext()).equals("")) {
                    // Opened for a result with request code 2, and the code is not submitted on
                    // this tap; the user has to submit again after picking a country.
                    this.activity.startActivityForResult(new Intent(this.activity.getApplicationContext(), SelectCountryActivity.class), 2);
                    return;
                }
                this.activity.codeVerifier.submit();
                // Shown while the request runs; the answer hides it.
                this.activity.progressView.setVisibility(View.VISIBLE);
                return;
            default:
                this.activity.getOnBackPressedDispatcher().onBackPressed();
                return;
        }
    }
}
