package app.profile;

import app.info.AppInfoRecord;

import model.UserProfile;

/**
 * Notified when the own profile has loaded; the Boolean arguments may be null.
 */
public interface ProfileActionListener {
    void onProfileLoaded(Boolean success, Boolean exists, UserProfile profile, AppInfoRecord appInfo, int newMessages);
}
