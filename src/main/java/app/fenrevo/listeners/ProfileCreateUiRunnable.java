/*
 * Posted with runOnUiThread by the creation click listener, so the activity's loading dialog is
 * changed on the main thread. Kind 0 dismisses the dialog and any other kind shows it.
 */
package app.fenrevo.listeners;

import com.evtenix.app.activity.ProfileCreateActivity;

public final class ProfileCreateUiRunnable implements Runnable {
    public final int kind;
    public final ProfileCreateActivity activity;

    public ProfileCreateUiRunnable(ProfileCreateActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.activity.loadingDialog.dismiss();
                return;
            default:
                this.activity.loadingDialog.show();
                return;
        }
    }
}
