package app.profile;

import app.info.AppInfoRecord;

import model.UserProfile;

/**
 * Notified when a profile is chosen; the Boolean arguments may be null.
 */
public interface ProfileActionListener {
    void onProfileChosen(Boolean isStory, Boolean isVisitor, UserProfile profile, AppInfoRecord item, int index);
}
