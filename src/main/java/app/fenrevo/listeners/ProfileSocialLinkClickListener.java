/*
 * Maps each action code to one of three actions on a social-network username from the profile
 * given to the constructor. It can show the username request dialog, copy the username through
 * ReportSender, or send a report with the profile id and a network label. The codes are grouped by
 * network (TikTok, Snapchat, Kik, Instagram), but not evenly. Several codes open the same dialog,
 * and code 13 opens the Snapchat dialog among the Instagram codes.
 */
package app.fenrevo.listeners;

import android.view.View;

import com.evtenix.app.activity.ProfileActivity;

import model.UserProfile;
import app.report.ReportSender;

public final class ProfileSocialLinkClickListener implements View.OnClickListener {
    public final int action;
    public final ProfileActivity activity;
    public final UserProfile profile;

    /**
     * The profile is stored in the listener, so taps act on the profile it was built with and not
     * on whatever the activity holds later.
     */
    public ProfileSocialLinkClickListener(ProfileActivity activity, UserProfile profile, int action) {
        this.action = action;
        this.activity = activity;
        this.profile = profile;
    }


    @Override
    public final void onClick(View view) {
        UserProfile userProfile = this.profile;
        ProfileActivity profileActivity = this.activity;
        switch (this.action) {
        case 0:
            profileActivity.showUsernameRequestDialog("TikTok", userProfile.getTikTok());
            return;
        case 1:
            profileActivity.showUsernameRequestDialog("TikTok", userProfile.getTikTok());
            return;
        case 2:
            // The copy actions pass only the username and the application context.
            ReportSender.copyUsername(profileActivity.getApplicationContext(), userProfile.getTikTok());
            return;
        case 3:
            // Reports carry the username, the profile id and the network label, so they can be
            // traced to both the account and the network.
            ReportSender.sendReport(profileActivity.getApplicationContext(), userProfile.getTikTok(), userProfile.id, "TikTok");
            return;
        case 4:
            profileActivity.showUsernameRequestDialog("Snapchat", userProfile.getSnapchat());
            return;
        case 5:
            ReportSender.copyUsername(profileActivity.getApplicationContext(), userProfile.getSnapchat());
            return;
        case 6:
            ReportSender.sendReport(profileActivity.getApplicationContext(), userProfile.getSnapchat(), userProfile.id, "Snapchat");
            return;
        case 7:
            profileActivity.showUsernameRequestDialog("Kik", userProfile.getKik());
            return;
        case 8:
            profileActivity.showUsernameRequestDialog("Kik", userProfile.getKik());
            return;
        case 9:
            ReportSender.copyUsername(profileActivity.getApplicationContext(), userProfile.getKik());
            return;
        case 10:
            ReportSender.sendReport(profileActivity.getApplicationContext(), userProfile.getKik(), userProfile.id, "Kik");
            return;
        case 11:
            profileActivity.showUsernameRequestDialog("Instagram", userProfile.getInstagram());
            return;
        case 12:
            profileActivity.showUsernameRequestDialog("Instagram", userProfile.getInstagram());
            return;
        case 13:
            profileActivity.showUsernameRequestDialog("Snapchat", userProfile.getSnapchat());
            return;
        case 14:
            ReportSender.copyUsername(profileActivity.getApplicationContext(), userProfile.getInstagram());
            return;
        default:
            // Any code above 14 also reaches this Instagram report.
            ReportSender.sendReport(profileActivity.getApplicationContext(), userProfile.getInstagram(), userProfile.id, "Instagram");
        }
    }
}
