/*
 * Handles the story viewer's buttons, one action per id fixed at construction. Id 0 opens the
 * story author's profile, id 1 opens the screen for posting a story, and any other id opens a chat
 * with the author.
 */
package app.fenrevo.listeners;

import android.content.Intent;
import android.view.View;

import com.evtenix.app.activity.ChatActivity;
import com.evtenix.app.activity.ProfileActivity;
import com.evtenix.app.activity.StoryPostActivity;
import com.evtenix.app.activity.StoryViewActivity;

public final class StoryViewClickListener implements View.OnClickListener {

    private final StoryViewActivity activity;
    private final int actionId;

    public StoryViewClickListener(StoryViewActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        StoryViewActivity activity = this.activity;
        switch (actionId) {
            case 0: {
                // The profile and chat branches open only for a current story that has a profile
                // and is not hidden; otherwise the click does nothing.
                if (activity.currentStory != null && activity.currentStory.profile != null && ! activity.currentStory.hidden) {
                    Intent intent = new Intent(activity.getApplicationContext(), ProfileActivity.class);
                    intent.putExtra("profile", activity.currentStory.profile);
                    activity.startActivity(intent);
                }
                return;
            }
            case 1: {
                // Opens the posting screen without checking the current story's state.
                activity.startActivity(new Intent(activity.getApplicationContext(), StoryPostActivity.class));
                return;
            }
            default: {
                if (activity.currentStory != null && activity.currentStory.profile != null && ! activity.currentStory.hidden) {
                    Intent intent = new Intent(activity.getApplicationContext(), ChatActivity.class);
                    intent.putExtra("profile", activity.currentStory.profile);
                    // The chat receives the author's profile, and fromProfile is sent as false.
                    intent.putExtra("fromProfile", false);
                    activity.startActivity(intent);
                }
                return;
            }
        }
    }
}
