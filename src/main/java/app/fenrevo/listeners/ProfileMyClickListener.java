/*
 * Turns clicks on the user's own profile screen into actions, one listener per action id fixed at
 * construction. Most branches open another activity from the application context. The photo branch
 * first checks that some image exists. The visitors and likes branches check premium status
 * through PremiumUtils and send the user to the subscription screen when neither check passes. Ids
 * 1 and 4 both open the subscription screen, and ids 7, 8 and any other value all open the profile
 * editor.
 */
package app.fenrevo.listeners;

import android.content.Intent;
import android.view.View;

import premium.PremiumUtils;

import com.evtenix.app.activity.LikesActivity;
import com.evtenix.app.activity.PhotoActivity;
import com.evtenix.app.activity.ProfileEditActivity;
import com.evtenix.app.activity.ProfileMyActivity;
import com.evtenix.app.activity.ProfileVisitorsActivity;
import com.evtenix.app.activity.SettingsActivity;
import com.evtenix.app.activity.SubscriptionActivity;

public final class ProfileMyClickListener implements View.OnClickListener {
    private final ProfileMyActivity activity;
    /**
     * Fixed for the listener's lifetime; each click runs the one branch it selects.
     */
    private final int actionId;

    public ProfileMyClickListener(ProfileMyActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        ProfileMyActivity activity = this.activity;
        switch (actionId) {
            case 0: {
                activity.m().b();
                return;
            }
            case 1: {
                activity.startActivity(new Intent(activity.getApplicationContext(), SubscriptionActivity.class));
                return;
            }
            case 2: {
                activity.startActivity(new Intent(activity.getApplicationContext(), SettingsActivity.class));
                return;
            }
            case 3: {
                // Nothing opens when both the saved image URL and pendingPhoto are empty.
                if (activity.profile.getImageUrl().equals("") && activity.profile.pendingPhoto.equals(""))
                    return;
                Intent intent = new Intent(activity.getApplicationContext(), PhotoActivity.class);
                // The saved URL wins when both exist; with URL "" and pendingPhoto "p.jpg" the
                // extra is "p.jpg". isUrl is sent as true in either case.
                String profileImageUrl = activity.profile.getImageUrl().equals("") ? activity.profile.pendingPhoto : activity.profile.getImageUrl();
                intent.putExtra("imageUrl", profileImageUrl);
                intent.putExtra("isUrl", true);
                activity.startActivity(intent);
                return;
            }
            case 4: {
                activity.startActivity(new Intent(activity.getApplicationContext(), SubscriptionActivity.class));
                return;
            }
            case 5: {
                Intent target;
                // Either premium access or an active subscription opens the visitors list with the
                // profile attached. With neither, only the subscription screen opens and no
                // profile is passed.
                if (PremiumUtils.hasPremiumAccess(activity.getApplicationContext())) {
                    target = new Intent(activity.getApplicationContext(), ProfileVisitorsActivity.class);
                } else if (PremiumUtils.isSubscribed(activity.getApplicationContext())) {
                    target = new Intent(activity.getApplicationContext(), ProfileVisitorsActivity.class);
                } else {
                    activity.startActivity(new Intent(activity.getApplicationContext(), SubscriptionActivity.class));
                    return;
                }
                target.putExtra("profile", activity.profile);
                activity.startActivity(target);
                return;
            }
            case 6: {
                Intent target;
                // Same gating as the visitors branch, except the target is the likes screen.
                if (PremiumUtils.hasPremiumAccess(activity.getApplicationContext())) {
                    target = new Intent(activity.getApplicationContext(), LikesActivity.class);
                } else if (PremiumUtils.isSubscribed(activity.getApplicationContext())) {
                    target = new Intent(activity.getApplicationContext(), LikesActivity.class);
                } else {
                    activity.startActivity(new Intent(activity.getApplicationContext(), SubscriptionActivity.class));
                    return;
                }
                target.putExtra("profile", activity.profile);
                activity.startActivity(target);
                return;
            }
            case 7: {
                activity.startActivity(new Intent(activity.getApplicationContext(), ProfileEditActivity.class));
                return;
            }
            case 8: {
                activity.startActivity(new Intent(activity.getApplicationContext(), ProfileEditActivity.class));
                return;
            }
            default: {
                activity.startActivity(new Intent(activity.getApplicationContext(), ProfileEditActivity.class));
                return;
            }
        }
    }
}
