/*
 * A Runnable that carries the server's answer. On success it reloads the stored profile, sets its
 * subscription expiry to 0 and saves it back.
 */
package app.tasks;

import android.content.Context;

import com.evtenix.app.activity.HomeActivity;

import app.media.AppHelper;
import model.UserProfile;

/**
 * Result of telling the server that Play holds no subscription (expiry 0): once the server took it, the stored profile
 * carries no subscription either.
 */
public final class ToggleResultTask implements Runnable {
    public final HomeActivity activity;
    public final boolean success;

    public ToggleResultTask(HomeActivity activity, boolean success) {
        this.activity = activity;
        this.success = success;
    }

    @Override
    public void run() {
        // A refused or failed call leaves the stored profile unchanged.
        if (!success) {
            return;
        }
        // Storage is read and written through the application context, not the activity itself.
        Context context = activity.getApplicationContext();
        UserProfile profile = AppHelper.getProfile(context);
        // When no profile is stored, there is nothing to clear.
        if (profile != null) {
            profile.subscriptionExpirationDate = 0;
            AppHelper.saveProfile(profile, context);
        }
    }
}
