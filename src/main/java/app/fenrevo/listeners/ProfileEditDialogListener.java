/*
 * Handles dialog buttons on the profile-edit screen. Kind 0 answers the remove-photo confirmation
 * and any other kind answers the age-gate message; only the positive button does anything. The
 * remove path sends an authorized DELETE for the image without waiting for the reply. It then
 * clears both photo fields on the profile, saves the profile locally and calls m().b() on the
 * activity, the same call the edit screen's kind 0 click makes.
 */
package app.fenrevo.listeners;

import android.content.Context;

import requests.HttpRequest;
import dialogs.DialogListener;
import app.dispatch.CallbackAdapter;
import calls.RequestExecutor;
import http.HttpClientHandle;
import model.UserProfile;
import app.profile.ProfileRepository;
import requests.RequestBuilder;
import app.media.AppHelper;

import com.evtenix.app.activity.ProfileEditActivity;

public final class ProfileEditDialogListener implements DialogListener {
    public final int kind;
    public final ProfileEditActivity activity;

    public ProfileEditDialogListener(ProfileEditActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    private final void onCancel() {
    }

    private final void onConfirm() {
    }

    @Override
    public final void onNegative() {
        switch (this.kind) {
            case 0:
                return;
            default:
                return;
        }
    }

    @Override
    public final void onPositive() {
        switch (this.kind) {
            case 0:
                ProfileEditActivity profileEditActivity = this.activity;
                ProfileRepository profileRepository = profileEditActivity.taskLoader;
                Context appContext = profileEditActivity.getApplicationContext();
                profileRepository.getClass();
                RequestBuilder builder = new RequestBuilder(16);
                builder.url("https://backend.example/api/image");
                // The request has no body. Its response goes to an AppHelper built with 13, and
                // the local clearing below runs without waiting for it.
                builder.delete();
                AppHelper.getInstance().getClass();
                builder.header("Authorization", AppHelper.getAuthToken(appContext));
                HttpRequest request = builder.build();
                HttpClientHandle client = profileRepository.client;
                RequestExecutor.newCall(client, client, request, false).enqueue(new AppHelper(13));
                UserProfile profile = profileEditActivity.profile;
                // Both the uploaded URL and the pending photo are emptied, so the edit screen's
                // photo click finds nothing to open afterwards.
                profile.imageUrl = "";
                profile.pendingPhoto = "";
                AppHelper instance = AppHelper.getInstance();
                Context applicationContext = profileEditActivity.getApplicationContext();
                instance.getClass();
                AppHelper.saveProfile(profile, applicationContext);
                profileEditActivity.m().b();
                return;
            default:
                ProfileRepository profileRepository2 = this.activity.taskLoader;
                // The callback wraps this listener as CallbackAdapter kind 19 and is stored on the
                // shared repository state before the fetch starts.
                profileRepository2.state.resultCallback = new CallbackAdapter(this, 19);
                profileRepository2.fetchCurrentUser(this.activity.getApplicationContext());
                return;
        }
    }
}
