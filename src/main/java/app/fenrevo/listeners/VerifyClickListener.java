package app.fenrevo.listeners;

import android.content.Intent;
import android.view.View;

import com.evtenix.app.activity.SelectCountryActivity;
import com.evtenix.app.activity.VerifyActivity;

import app.media.AppHelper;

public final class VerifyClickListener implements View.OnClickListener {
    public final VerifyActivity activity;
    public final int action;

    public VerifyClickListener(VerifyActivity verifyActivity, int i) {
        this.action = i;
        this.activity = verifyActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        VerifyActivity verifyActivity;
        switch (this.action) {
            case 0:
                int i = VerifyActivity.defaultValue;
                verifyActivity = this.activity;
                verifyActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 1:
                if (this.activity.codeInput.getText().toString().trim().isEmpty()) {
                    this.activity.errors.showMessage("", "Verification code is required");
                    return;
                }
                AppHelper appHelper = AppHelper.getInstance();
                VerifyActivity verifyActivity2 = this.activity;
                appHelper.getClass();
                if (AppHelper.getCountryCode(verifyActivity2.getApplicationContext()).equals("")) {
                    VerifyActivity verifyActivity3 = this.activity;
                    verifyActivity3.startActivityForResult(new Intent(verifyActivity3.getApplicationContext(), SelectCountryActivity.class), 2);
                    return;
                }
                this.activity.codeVerifier.submit();
                // Shown while the request runs; the answer hides it.
                this.activity.progressView.setVisibility(0);
                return;
            default:
                int i2 = VerifyActivity.defaultValue;
                verifyActivity = this.activity;
                verifyActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
        }
    }
}
