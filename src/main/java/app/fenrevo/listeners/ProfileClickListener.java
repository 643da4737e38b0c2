/*
 * Handles taps on the profile screen by action code. Code 0 calls m().b(), 1 opens the photo
 * viewer and 2 toggles the like and sends it to the server. Code 3 opens chat and 4 asks to
 * confirm report-and-block. Any other code opens profile editing for premium users and the
 * subscription screen for everyone else.
 */
package app.fenrevo.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.evtenix.app.activity.ChatActivity;
import com.evtenix.app.activity.PhotoActivity;
import com.evtenix.app.activity.ProfileActivity;
import com.evtenix.app.activity.ProfileEditActivity;
import com.evtenix.app.activity.SubscriptionActivity;

import dialogs.ConfirmDialog;
import calls.RequestExecutor;
import requests.HttpRequest;
import app.dispatch.CallbackDispatcher;
import app.media.AppHelper;
import model.UserProfile;
import http.HttpClientHandle;
import premium.PremiumUtils;
import app.profile.MultiResponseCallback;
import app.profile.ProfileRepository;
import requests.RequestBuilder;
import app.support.CallbackAdapter;

public final class ProfileClickListener implements View.OnClickListener {
    public final int action;
    public final ProfileActivity activity;

    public ProfileClickListener(ProfileActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ProfileActivity profileActivity = this.activity;
        switch (this.action) {
        case 0:
            profileActivity.m().b();
            return;
        case 1:
            // The photo viewer opens only when the image URL is not empty. The URL is passed as an
            // extra with the isUrl flag set to true.
            if (!profileActivity.profile.getImageUrl().equals("")) {
                Intent intent = new Intent(profileActivity.getApplicationContext(), PhotoActivity.class);
                intent.putExtra("imageUrl", profileActivity.profile.getImageUrl());
                intent.putExtra("isUrl", true);
                profileActivity.startActivity(intent);
            }
            return;
        case 2:
            UserProfile profile = profileActivity.profile;
            // If no profile has loaded yet, the tap does nothing.
            if (profile != null) {
                // Toggle the like locally, then send the new state to the server
                profile.isLiked ^= true;
                // For example, with likeCount 5 and isLiked false, the flip makes isLiked true and
                // the count 6; a second tap returns it to false and 5.
                profile.likeCount = profile.isLiked ? profile.likeCount + 1 : profile.likeCount - 1;
                // The view is rebound before the request, so the new like state shows without
                // waiting for the server.
                profileActivity.bindProfile(profile);
                ProfileRepository profileRepository = profileActivity.taskLoader;
                // The dispatcher is installed on the repository's shared state before the request
                // is queued.
                profileRepository.state.profileDispatcher = new CallbackDispatcher(15);
                Context applicationContext = profileActivity.getApplicationContext();
                String profileId = profile.id;
                boolean like = profile.isLiked;
                RequestBuilder requestBuilder = new RequestBuilder(16);
                // The profile id and the boolean are concatenated into the query, so like is sent
                // as the text "true" or "false".
                requestBuilder.url("https://api.service.example/api/profile/like?profileId=" + profileId + "&like=" + like);
                // The saved token from AppHelper is sent as the Authorization header.
                requestBuilder.header("Authorization", AppHelper.getInstance().getToken(applicationContext));
                HttpRequest request = requestBuilder.build();
                HttpClientHandle client = profileRepository.client;
                RequestExecutor.newCall(client, client, request, false).enqueue(new MultiResponseCallback(profileRepository, 2));
            }

            return;
        case 3:
            if (profileActivity.profile != null) {
                Intent intent2 = new Intent(profileActivity.getApplicationContext(), ChatActivity.class);
                // The whole profile goes to ChatActivity as an extra, and fromProfile marks where
                // the chat was opened from.
                intent2.putExtra("profile", profileActivity.profile);
                intent2.putExtra("fromProfile", true);
                profileActivity.startActivity(intent2);
            }
            return;

        case 4:
            ConfirmDialog confirmDialog = new ConfirmDialog(profileActivity, "Report and Block",  "Do you want to report and block " + profileActivity.profile.getName() + "?", "Report and Block", "Cancel", 2131165347);
            // Confirming runs the app.support CallbackAdapter with code 9, a different class from
            // the app.dispatch adapter used elsewhere.
            confirmDialog.onConfirm = new CallbackAdapter(profileActivity, 9);
            confirmDialog.show();
            return;
        default:
            // Premium status is checked on each tap. Premium users see a toast and go to
            // ProfileEditActivity.
            if (PremiumUtils.isPremium(profileActivity.getApplicationContext())) {
                Toast.makeText(profileActivity.getApplicationContext(), "Add profile photo", Toast.LENGTH_LONG).show();
                profileActivity.startActivity(new Intent(profileActivity.getApplicationContext(), ProfileEditActivity.class));
            } else {
                profileActivity.startActivity(new Intent(profileActivity.getApplicationContext(), SubscriptionActivity.class));
            }
            return;
        }
    }
}
