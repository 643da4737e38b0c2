package app.fenrevo.listeners;

import android.view.View;

import com.evtenix.app.activity.ProfileActivity;

import model.UserProfile;
import app.report.ReportSender;

public final class ProfileSocialLinkClickListener implements View.OnClickListener {
    public final int action;
    public final ProfileActivity activity;
    public final UserProfile profile;

    public ProfileSocialLinkClickListener(ProfileActivity profileActivity1, UserProfile userProfile, int i) {
        this.action = i;
        this.activity = profileActivity1;
        this.profile = userProfile;
    }


    @Override
    public final void onClick(View view) {
        UserProfile userProfile = this.profile;
        ProfileActivity profileActivity = this.activity;
        switch (this.action) {
        case 0:
            int i = ProfileActivity.REQUEST_CODE;
            profileActivity.getClass();
            profileActivity.showUsernameRequestDialog("TikTok", userProfile.getTikTok());
            return;
        case 1:
            int i2 = ProfileActivity.REQUEST_CODE;
            profileActivity.getClass();
            profileActivity.showUsernameRequestDialog("TikTok", userProfile.getTikTok());
            return;
        case 2:
            int i3 = ProfileActivity.REQUEST_CODE;
            ReportSender.copyUsername(profileActivity.getApplicationContext(), userProfile.getTikTok());
            return;
        case 3:
            int i4 = ProfileActivity.REQUEST_CODE;
            ReportSender.sendReport(profileActivity.getApplicationContext(), userProfile.getTikTok(), userProfile.id, "TikTok");
            return;
        case 4:
            int i5 = ProfileActivity.REQUEST_CODE;
            profileActivity.getClass();
            profileActivity.showUsernameRequestDialog("Snapchat", userProfile.getSnapchat());
            return;
        case 5:
            int i6 = ProfileActivity.REQUEST_CODE;
            ReportSender.copyUsername(profileActivity.getApplicationContext(), userProfile.getSnapchat());
            return;
        case 6:
            int i7 = ProfileActivity.REQUEST_CODE;
            ReportSender.sendReport(profileActivity.getApplicationContext(), userProfile.getSnapchat(), userProfile.id, "Snapchat");
            return;
        case 7:
            int i8 = ProfileActivity.REQUEST_CODE;
            profileActivity.getClass();
            profileActivity.showUsernameRequestDialog("Kik", userProfile.getKik());
            return;
        case 8:
            int i9 = ProfileActivity.REQUEST_CODE;
            profileActivity.getClass();
            profileActivity.showUsernameRequestDialog("Kik", userProfile.getKik());
            return;
        case 9:
            int i10 = ProfileActivity.REQUEST_CODE;
            ReportSender.copyUsername(profileActivity.getApplicationContext(), userProfile.getKik());
            return;
        case 10:
            int i11 = ProfileActivity.REQUEST_CODE;
            ReportSender.sendReport(profileActivity.getApplicationContext(), userProfile.getKik(), userProfile.id, "Kik");
            return;
        case 11:
            int i12 = ProfileActivity.REQUEST_CODE;
            profileActivity.getClass();
            profileActivity.showUsernameRequestDialog("Instagram", userProfile.getInstagram());
            return;
        case 12:
            int i13 = ProfileActivity.REQUEST_CODE;
            profileActivity.getClass();
            profileActivity.showUsernameRequestDialog("Instagram", userProfile.getInstagram());
            return;
        case 13:
            int i14 = ProfileActivity.REQUEST_CODE;
            profileActivity.getClass();
            profileActivity.showUsernameRequestDialog("Snapchat", userProfile.getSnapchat());
            return;
        case 14:
            int i15 = ProfileActivity.REQUEST_CODE;
            ReportSender.copyUsername(profileActivity.getApplicationContext(), userProfile.getInstagram());
            return;
        default:
            int i16 = ProfileActivity.REQUEST_CODE;
            ReportSender.sendReport(profileActivity.getApplicationContext(), userProfile.getInstagram(), userProfile.id, "Instagram");
        }
    }
}
