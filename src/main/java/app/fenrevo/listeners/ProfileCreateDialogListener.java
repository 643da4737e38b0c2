/*
 * Handles dialog buttons on the profile-creation screen, with kind naming the dialog. Kind 0 is
 * the policy dialog: positive opens the privacy page and negative opens the terms page. Any other
 * kind is an age-gate dialog; its positive button refetches the current user and its negative
 * button does nothing.
 */
package app.fenrevo.listeners;

import dialogs.DialogListener;
import app.dispatch.CallbackAdapter;
import links.LinkOpener;
import app.profile.ProfileRepository;

import com.evtenix.app.activity.ProfileCreateActivity;

public final class ProfileCreateDialogListener implements DialogListener {
    public final int kind;
    public final ProfileCreateActivity activity;

    public ProfileCreateDialogListener(ProfileCreateActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    private final void onCancel() {
    }

    @Override
    public final void onNegative() {
        switch (this.kind) {
            case 0:
                LinkOpener.open(this.activity.getApplicationContext(), "https://backend.example/tos");
                return;
            default:
                return;
        }
    }

    @Override
    public final void onPositive() {
        switch (this.kind) {
            case 0:
                LinkOpener.open(this.activity.getApplicationContext(), "https://backend.example/privacy");
                return;
            default:
                ProfileRepository profileRepository = this.activity.taskLoader;
                // The callback is stored on the repository's shared state before fetchCurrentUser
                // starts, wrapping this listener as CallbackAdapter kind 16.
                profileRepository.state.resultCallback = new CallbackAdapter(this, 16);
                profileRepository.fetchCurrentUser(this.activity.getApplicationContext());
                return;
        }
    }
}
