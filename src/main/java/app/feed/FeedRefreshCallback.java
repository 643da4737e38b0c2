/*
 * Serves both as the pull-to-refresh listener of the recently active screen and as the receiver of
 * the own-profile result. A refresh reloads the feed from the first page and asks the repository
 * for the signed-in profile, with a fresh instance of this class as the session listener. It also
 * refetches the story bubbles. When the profile arrives, it is handed to a task run on the UI
 * thread.
 */
package app.feed;

import app.base.RejectRequestListener;
import app.dispatch.TaskRunner;
import app.info.AppInfoRecord;
import model.UserProfile;
import app.profile.ProfileActionListener;
import app.profile.ProfileRepository;
import app.refresh.RefreshListener;

public final class FeedRefreshCallback implements RefreshListener, ProfileActionListener {
    public final RecentlyActiveFragment fragment;

    public FeedRefreshCallback(RecentlyActiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        RecentlyActiveFragment feedFragment = this.fragment;
        feedFragment.reloadFeed(true, false);
        ProfileRepository profileRepository = feedFragment.loader;
        // A new instance of this class receives the profile result in onProfileLoaded.
        profileRepository.state.sessionListener = new FeedRefreshCallback(feedFragment);
        profileRepository.fetchMyProfile(feedFragment.context.getApplicationContext());
        feedFragment.fetchFrontStories();
    }

    @Override
    public void onProfileLoaded(Boolean success, Boolean exists, UserProfile profile, AppInfoRecord appInfo, int newMessages) {
        RejectRequestListener fragment = this.fragment;
        // The fragment may be detached by the time the profile returns; in that case the result is
        // dropped.
        if (fragment.getActivity() != null) {
            fragment.getActivity().runOnUiThread(new TaskRunner(fragment, 20, profile));
        }
    }
}
