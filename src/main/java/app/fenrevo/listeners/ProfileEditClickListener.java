/*
 * Handles clicks on the profile-edit screen, with kind naming the button; every branch reads or
 * changes state on the shared ProfileEditActivity. Kind 1 saves the profile. It checks the name
 * and an age gate for restricted countries, then copies the form into the profile, saves it
 * locally and asks the repository to update the server. Other kinds open the photo viewer, the
 * upload or subscription screen, a remove-photo confirmation or an age-change prompt. They can
 * also set the gender, or start the country and language pickers, whose results return with
 * request codes 1 and 2.
 */
package app.fenrevo.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import dialogs.ConfirmDialog;
import app.dispatch.CallbackAdapter;
import app.dispatch.UiTask;
import app.ui.TextFormatter;
import app.activity.ActivityListener;
import model.UserProfile;
import app.profile.ProfileRepository;
import prompts.InputDialog;
import app.media.AppHelper;

import com.evtenix.app.activity.PhotoActivity;
import com.evtenix.app.activity.ProfileEditActivity;
import com.evtenix.app.activity.SelectCountryActivity;
import com.evtenix.app.activity.SelectLanguageActivity;
import com.evtenix.app.activity.SubscriptionActivity;
import com.evtenix.app.activity.UploadPhotoActivity;

import java.util.Arrays;
import java.util.List;

public final class ProfileEditClickListener implements View.OnClickListener {
    public final int kind;
    public final ProfileEditActivity activity;

    public ProfileEditClickListener(ProfileEditActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ProfileEditActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                {
                    activity.m().b();
                    return;
                }
            case 1:
                // Only the name is required here. A blank or whitespace-only name shows the
                // message and saves nothing.
                if (activity.nameInput.getText().toString().trim().isEmpty()) {
                    activity.dialogFactory.showMessage("", "Complete required* fields");
                } else {
                    List asList = Arrays.asList(TextFormatter.restrictedCountries);
                    AppHelper.getInstance().getClass();
                    if (asList.contains(AppHelper.getCountryCode(activity.getApplicationContext()))
                            && Integer.parseInt(activity.birthdayText.getText().toString()) < 16) {
                        ConfirmDialog alertHelper = new ConfirmDialog(activity.self, "", "You must be 16 years or older to use this app.",
                                "I understand", "", 2131165347);
                        // The new dialog replaces activity.dialogFactory, so later uses of that
                        // field reach this dialog until it is replaced again.
                        activity.dialogFactory = alertHelper;
                        // ProfileEditDialogListener kind 1 refetches the current user when the
                        // positive button is pressed.
                        alertHelper.listener = new ProfileEditDialogListener(activity, 1);
                        Dialog dialog = (Dialog) alertHelper.dialog;
                        if (dialog != null) {
                            dialog.setCancelable(false);
                        }
                        activity.dialogFactory.show();
                        activity.runOnUiThread(new UiTask(activity, 10));
                    } else {
                        // The loading dialog is shown first; nothing in this branch hides it
                        // again.
                        activity.loadingDialog.show();
                        activity.profile.name = activity.nameInput.getText().toString();
                        activity.profile.bio = activity.bioInput.getText().toString();
                        // Social handles are trimmed, but the name and bio keep their spacing.
                        activity.profile.snapchat = activity.snapchatInput.getText().toString().trim();
                        activity.profile.kik = activity.kikInput.getText().toString().trim();
                        activity.profile.instagram = activity.instagramInput.getText().toString().trim();
                        activity.profile.tiktok = activity.tiktokInput.getText().toString().trim();
                        AppHelper.getInstance().getClass();
                        // The country is overwritten with the current device country code on every
                        // save, replacing any value set earlier.
                        activity.profile.country = AppHelper.getCountryCode(activity.getApplicationContext());
                        AppHelper.getInstance().getClass();
                        // The profile is saved locally before the network update starts, so the
                        // local copy holds the edit whatever the request returns.
                        AppHelper.saveProfile(activity.profile, activity.getApplicationContext());
                        ProfileRepository profileRepository = activity.taskLoader;
                        // The result listener is placed on the repository's shared state before
                        // updateProfile starts.
                        profileRepository.state.resultListener = new CallbackAdapter(activity, 17);
                        profileRepository.updateProfile(activity.profile, activity.getApplicationContext());
                    }
                }
                return;
            case 2:
                {
                    UserProfile profile = activity.profile;
                    // Opens the viewer for the uploaded image URL if there is one, otherwise for
                    // the pending photo. With neither set, or with no profile, the click does
                    // nothing.
                    if (profile != null) {
                        if (!profile.getImageUrl().equals("")) {
                            Intent intent = new Intent(activity.getApplicationContext(), PhotoActivity.class);
                            intent.putExtra("imageUrl", activity.profile.getImageUrl());
                            intent.putExtra("isUrl", true);
                            activity.startActivity(intent);
                        } else if (!activity.profile.pendingPhoto.equals("")) {
                            Intent intent = new Intent(activity.getApplicationContext(), PhotoActivity.class);
                            intent.putExtra("imageUrl", activity.profile.pendingPhoto);
                            intent.putExtra("isUrl", true);
                            activity.startActivity(intent);
                        }
                    }
                    return;
                }
            case 3:
                // A null profile also goes to the upload screen, with null as its profile extra.
                // Only a profile flagged as requiring a subscription is sent to the subscription
                // screen.
                if (activity.profile == null || !activity.profile.requiresSubscription) {
                    Intent intent = new Intent(activity.getApplicationContext(), UploadPhotoActivity.class);
                    intent.putExtra("profile", activity.profile);
                    intent.putExtra("fromEditProfile", true);
                    activity.startActivity(intent);
                    return;
                }
                activity.startActivity(new Intent(activity.getApplicationContext(), SubscriptionActivity.class));
                return;
            case 4:
                {
                    activity.getClass();
                    // This confirmation goes to ProfileEditDialogListener kind 0. Its positive
                    // button deletes the photo on the server and clears it locally.
                    ConfirmDialog alertHelper = new ConfirmDialog(activity, "Remove photo", "Are you sure you want to delete your photo?",
                            "Yes, Remove", "Cancel", 2131165347);
                    activity.dialogFactory = alertHelper;
                    alertHelper.listener = new ProfileEditDialogListener(activity, 0);
                    alertHelper.show();
                    return;
                }
            case 5:
                {
                    activity.getClass();
                    InputDialog inputDialog = new InputDialog(activity);
                    // ActivityListener kind 9 handles whatever age is entered; this branch only
                    // shows the prompt.
                    inputDialog.listener = new ActivityListener(activity, 9);
                    inputDialog.show("Change age", "Request age change\nMake sure you have verified photo", "New age",
                            "Request change", "");
                    return;
                }
            case 6:
                activity.profile.gender = "Male";
                activity.selectGenderButton(activity.maleButton);
                return;
            case 7:
                activity.profile.gender = "Female";
                activity.selectGenderButton(activity.femaleButton);
                return;
            case 8:
                {
                    // Request code 1 marks the country picker's result in the activity; the
                    // language picker below uses 2.
                    activity.startActivityForResult(new Intent(activity.getApplicationContext(), SelectCountryActivity.class), 1);
                    return;
                }
            default:
                {
                    activity.startActivityForResult(new Intent(activity.getApplicationContext(), SelectLanguageActivity.class), 2);
                    return;
                }
        }
    }
}
