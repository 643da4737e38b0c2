/*
 * Handles taps on the photo upload screen for one UploadPhotoActivity, with action picking the
 * branch. Action 0 uploads the chosen photo and the verification photo, then updates the UI and
 * closes the confirm dialog. Actions 1 and 2 open the gallery, and 4 and 6 open the camera. Action
 * 3 asks before removing the photo, 5 goes back, and any other code opens the socials screen with
 * the profile.
 */
package app.fenrevo.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.evtenix.app.activity.SocialsActivity;
import com.evtenix.app.activity.UploadPhotoActivity;

import java.io.File;

import app.profile.ProfileRepository;
import app.dispatch.CallbackDispatcher;
import app.dispatch.UiTask;
import app.media.AppHelper;
import dialogs.ConfirmDialog;
import actions.DialogActionListener;

public final class UploadPhotoClickListener implements View.OnClickListener {
    public final UploadPhotoActivity activity;
    public final int action;

    public UploadPhotoClickListener(UploadPhotoActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        UploadPhotoActivity uploadPhotoActivity = this.activity;
        switch (this.action) {
            case 0:
                ProfileRepository profileRepository = this.activity.profileRepository;
                // Each upload gets its own fresh CallbackDispatcher, set on the shared repository
                // state just before that upload starts.
                profileRepository.state.uploadCallback = new CallbackDispatcher(7);
                Context applicationContext = this.activity.getApplicationContext();
                File file = this.activity.photoFile;
                AppHelper appHelper = AppHelper.getInstance();
                appHelper.getClass();
                String profileId = AppHelper.getProfileId(uploadPhotoActivity.getApplicationContext());
                // The main photo always uses index 0 and goes to the regular upload endpoint.
                profileRepository.uploadProfileImage(0, applicationContext, file, "https://backend.example/api/image/upload/v1", profileId);
                profileRepository.state.uploadCallback = new CallbackDispatcher(7);
                Context applicationContext2 = this.activity.getApplicationContext();
                File verifyFile = uploadPhotoActivity.verifyFile;
                AppHelper appHelper2 = AppHelper.getInstance();
                appHelper2.getClass();
                String profileId2 = AppHelper.getProfileId(uploadPhotoActivity.getApplicationContext());
                // The verification photo uses the activity's avatarIndex and the verify endpoint;
                // both uploads are started before the UI task runs.
                profileRepository.uploadProfileImage(uploadPhotoActivity.avatarIndex, applicationContext2, verifyFile, "https://backend.example/api/image/upload/verify/v1", profileId2);
                this.activity.runOnUiThread(new UiTask(this.activity, 15));
                // The dialog is closed only if it exists and is showing. It is cancelled first so
                // its cancel handling runs, then dismissed.
                if (this.activity.confirmDialog != null && this.activity.confirmDialog.isShowing()) {
                    this.activity.confirmDialog.cancel();
                    this.activity.confirmDialog.dismiss();
                }
                return;
            case 1:
                // Actions 1 and 2 do the same thing, so two views can open the gallery.
                uploadPhotoActivity.chooseFromGallery();
                return;
            case 2:
                uploadPhotoActivity.chooseFromGallery();
                return;
            case 3:
                ConfirmDialog confirmDialog = new ConfirmDialog(uploadPhotoActivity.self, "", "Remove my profile photo?", "Yes", "No", 2131165347);
                // The removal itself happens in DialogActionListener with code 13, only after the
                // user confirms.
                confirmDialog.listener = new DialogActionListener(uploadPhotoActivity, 13);
                confirmDialog.open();
                return;
            case 4:
                // Actions 4 and 6 both open the camera.
                uploadPhotoActivity.takePhoto();
                return;
            case 5:
                uploadPhotoActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 6:
                uploadPhotoActivity.takePhoto();
                return;
            default:
                Intent intent = new Intent(uploadPhotoActivity.getApplicationContext(), SocialsActivity.class);
                // The profile goes along as the "profile" extra so SocialsActivity can read it.
                intent.putExtra("profile", uploadPhotoActivity.profile);
                uploadPhotoActivity.startActivity(intent);
                return;
        }
    }
}
