/*
 * Handles the two buttons of the social-accounts screen. Id 0 goes straight home. Any other id
 * copies the four trimmed handles into the profile and saves it through the repository before
 * going home.
 */
package app.fenrevo.listeners;

import android.view.View;

import app.dispatch.CallbackDispatcher;
import app.profile.ProfileRepository;

import com.evtenix.app.activity.SocialsActivity;

public final class SocialsClickListener implements View.OnClickListener {
    private final SocialsActivity activity;
    private final int actionId;

    public SocialsClickListener(SocialsActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        SocialsActivity activity = this.activity;
        switch (actionId) {
            case 0: {
                activity.goHome();
                return;
            }
            default: {
                activity.profile.instagram = activity.instagramInput.getText().toString().trim();
                activity.profile.kik = activity.kikInput.getText().toString().trim();
                activity.profile.tiktok = activity.tiktokInput.getText().toString().trim();
                activity.profile.snapchat = activity.snapchatInput.getText().toString().trim();
                ProfileRepository repository = activity.profileRepository;
                // The result listener is set before updateProfile is called, and goHome() runs as
                // soon as that call returns, without waiting for any result.
                repository.state.resultListener = new CallbackDispatcher(6);
                repository.updateProfile(activity.profile, activity.getApplicationContext());
                activity.goHome();
            }
        }
    }
}
