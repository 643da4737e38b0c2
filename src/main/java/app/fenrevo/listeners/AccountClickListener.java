/*
 * Turns taps on the account screen into actions on the AccountActivity it was built for. Each
 * instance is bound to one view, and its fixed action code picks what onClick does. Action 0 goes
 * back, 1 flips whether the social profile is public, and 2 opens the subscriptions list. Any
 * other code asks for confirmation before deleting the account.
 */
package app.fenrevo.listeners;

import android.content.Intent;
import android.view.View;

import com.evtenix.app.activity.AccountActivity;
import com.evtenix.app.activity.MySubscriptionsActivity;

import model.UserProfile;
import app.media.AppHelper;
import dialogs.ConfirmDialog;
import app.support.CallbackAdapter;

public final class AccountClickListener implements View.OnClickListener {
    public final AccountActivity activity;
    /**
     * Chosen at construction and never changed, so one instance always runs the same branch.
     */
    public final int action;

    public AccountClickListener(AccountActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AccountActivity accountActivity = this.activity;
        switch (this.action) {
            case 0:
                accountActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 1:
                AppHelper appHelper = AppHelper.getInstance();
                appHelper.getClass();
                // The toggle works from the stored profile, so nothing happens when no profile is
                // saved.
                UserProfile profile = AppHelper.getProfile(accountActivity.getApplicationContext());
                if (profile != null) {
                    // The new state is the opposite of the stored one, so true becomes false and
                    // false becomes true.
                    boolean nowPublic = !profile.socialPublic;
                    if (profile.socialPublic) {
                        // Going from public to private turns auto-accept off and shows the off
                        // state; the else branch does the reverse.
                        accountActivity.apiClient.setAutoAccept(accountActivity.getApplicationContext(), false);
                        accountActivity.showOffState();
                    } else {
                        accountActivity.apiClient.setAutoAccept(accountActivity.getApplicationContext(), true);
                        accountActivity.showOnState();
                    }
                    // Runs after the server call and the view update, so the activity records the
                    // state that was just shown.
                    accountActivity.setSocialVisibility(nowPublic);
                    return;
                }
                return;
            case 2:
                accountActivity.startActivity(new Intent(accountActivity.getApplicationContext(), MySubscriptionsActivity.class));
                return;
            default:
                ConfirmDialog confirmDialog = new ConfirmDialog(accountActivity.thisActivity, "Delete Account", "Do you want to permanently delete your account?", "Delete", "Cancel", 2131165347);
                // The delete itself happens only if the dialog's listener is triggered; opening
                // the dialog changes nothing.
                confirmDialog.listener = new CallbackAdapter(accountActivity, 5);
                confirmDialog.open();
                return;
        }
    }
}
