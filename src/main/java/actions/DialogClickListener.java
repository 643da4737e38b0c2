/*
 * Each button press casts activity to the screen its kind names, so the listener must be built
 * with the matching activity.
 */
package actions;

import com.evtenix.app.activity.LoginActivity;
import com.evtenix.app.activity.SignUpActivity;

import dialogs.DialogListener;

/**
 * Kind 8: login's "No user with this email address exists." dialog; "Sign Up" goes to sign-up.
 * Kind 11: sign-up's "Account with this email address already exists." dialog; "Log In" goes to login.
 */
public final class DialogClickListener implements DialogListener {
    public final Object activity;
    public final int kind;

    public DialogClickListener(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onPositive() {
        // Any kind other than 8 is taken as the sign-up case.
        if (kind == 8) {
            ((LoginActivity) activity).onLinkClick();
        } else {
            ((SignUpActivity) activity).navigateBack();
        }
    }

    /**
     * The negative button does nothing for either kind.
     */
    @Override
    public void onNegative() {
    }
}
