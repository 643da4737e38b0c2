/*
 * Handles the story-posting screen's buttons, one action per id fixed at construction. Several ids
 * set the activity's mode (1 or 2 for an image cropped in two ways, 3 for text only) and then crop
 * or confirm. Any id above 7 posts the story, but only for subscribers. Mode 1 and 2 upload the
 * selected file through ProfileRepository.uploadStory, and mode 3 sends a text story as a POST
 * with the stored token. After a post starts, a preference flag is set before leaving the screen.
 */
package app.fenrevo.listeners;

import V4.v0_2;
import okhttp3.Request;

import app.media.AppHelper;
import premium.PremiumUtils;
import app.profile.ProfileRepository;
import http.HttpClientHandle;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.evtenix.app.activity.StoryPostActivity;
import com.evtenix.app.activity.SubscriptionActivity;

import java.io.File;

public final class StoryPostClickListener implements View.OnClickListener {
    private final StoryPostActivity activity;
    private final int actionId;

    public StoryPostClickListener(StoryPostActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        StoryPostActivity activity = this.activity;
        switch (actionId) {
            case 0: {
                // mode is read later by the post branch: 1 uploads the file with its caption, 2
                // uploads it with an empty caption, 3 sends text only.
                activity.mode = 1;
                activity.startCrop(false);
                return;
            }
            case 1: {
                activity.showConfirmDialog();
                return;
            }
            case 2: {
                activity.mode = 2;
                activity.startCrop(true);
                return;
            }
            case 3: {
                activity.showConfirmDialog();
                return;
            }
            case 4: {
                activity.m().b();
                return;
            }
            case 5: {
                activity.mode = 1;
                activity.startCrop(false);
                return;
            }
            case 6: {
                activity.mode = 2;
                activity.startCrop(true);
                return;
            }
            case 7: {
                activity.mode = 3;
                // Mode 3 has no image, so the preview is cleared with null before the confirm
                // dialog opens.
                activity.showPreview(null);
                activity.showConfirmDialog();
                return;
            }
            default: {
                // Subscription is checked before mode or input, so a non-subscriber is redirected
                // even with nothing selected.
                if (!PremiumUtils.isSubscribed(activity.thisActivity)) {
                    activity.startActivity(new Intent(activity.getApplicationContext(), SubscriptionActivity.class));
                    return;
                }
                int mode = activity.mode;
                ProfileRepository repository = activity.profileRepository;
                if (mode != 1) {
                    if (mode != 2) {
                        // Any mode other than 1, 2 or 3 returns with no toast and no post.
                        if (mode != 3) return;
                        // Only an exactly empty caption blocks; the text is not trimmed, so
                        // whitespace alone is posted.
                        if (activity.captionText.getText().toString().equals("")) return;
                        // The toast appears before the request is queued, so it shows however the
                        // request ends.
                        Toast.makeText(activity.getApplicationContext(), "Story submitted for review", Toast.LENGTH_LONG).show();
                        StoryPostActivity thisActivity = activity.thisActivity;
                        String storyText = activity.captionText.getText().toString();
                        repository.getClass();
                        v0_2 body = new v0_2(6);
                        body.k("storyText", storyText);
                        // storyType is sent as the string "3", while file stories pass 1 or 2 as
                        // uploadStory's first argument.
                        body.k("storyType", "3");
                        Z5.k_2 content = body.n();
                        Request.Builder builder = new Request.Builder();
                        builder.url("https://backend.example/api/story");
                        builder.post(content.body);
                        AppHelper.getInstance().getClass();
                        builder.header("Authorization", AppHelper.getToken(thisActivity));
                        Request request = builder.build();
                        HttpClientHandle client = repository.client;
                        // The Authorization header carries the token stored for thisActivity, and
                        // AppHelper(13) receives the response.
                        client.newCall(request).enqueue(new AppHelper(13));
                    } else {
                        if (activity.selectedFile == null) return;
                        Toast.makeText(activity.getApplicationContext(), "Story submitted for review", Toast.LENGTH_LONG).show();
                        StoryPostActivity thisActivity = activity.thisActivity;
                        File selectedFile = activity.selectedFile;
                        AppHelper.getInstance().getClass();
                        String profileId = AppHelper.getProfileId(activity.thisActivity);
                        repository.getClass();
                        // Mode 2 passes an empty caption where mode 1 passes captionText as typed.
                        ProfileRepository.uploadStory(2, thisActivity, selectedFile, profileId, "");
                    }
                } else {
                    if (activity.selectedFile == null) return;
                    Toast.makeText(activity.getApplicationContext(), "Story submitted for review", Toast.LENGTH_LONG).show();
                    StoryPostActivity thisActivity = activity.thisActivity;
                    File selectedFile = activity.selectedFile;
                    AppHelper.getInstance().getClass();
                    String profileId = AppHelper.getProfileId(activity.thisActivity);
                    String caption = activity.captionText.getText().toString();
                    repository.getClass();
                    ProfileRepository.uploadStory(1, thisActivity, selectedFile, profileId, caption);
                }
                // m().b() runs only after a post has started. Every early return above skips it.
                // Home reloads its story bubbles on return.
                activity.getSharedPreferences("user_prefs_fenrevo", Context.MODE_PRIVATE).edit().putBoolean("refresh_story", true).apply();
                activity.m().b();
            }
        }
    }
}
