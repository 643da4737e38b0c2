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

/**
 * Click handler for the profile-edit screen. kind selects which control this instance serves.
 */
public final class ProfileEditClickListener implements View.OnClickListener {
    public final int kind;
    public final ProfileEditActivity activity;

    public ProfileEditClickListener(ProfileEditActivity a, int i) {
        this.kind = i;
        this.activity = a;
    }

    @Override
    public final void onClick(View view) {
        ProfileEditActivity pea = this.activity;
        switch (this.kind) {
            case 0:
                {
                    int i = ProfileEditActivity.REQUEST_CODE;
                    pea.m().b();
                    return;
                }
            // Saving requires a non-empty name. In listed countries, an age below 16 blocks the
            // save with a non-cancelable dialog whose button reloads the current user.
            case 1:
                if (pea.nameInput.getText().toString().trim().isEmpty()) {
                    pea.dialogFactory.showMessage("", "Complete required* fields");
                } else {
                    List asList = Arrays.asList(TextFormatter.restrictedCountries);
                    AppHelper.getInstance().getClass();
                    // The && short-circuit means birthdayText is parsed as an integer age only for
                    // listed countries.
                    if (asList.contains(AppHelper.getCountryCode(pea.getApplicationContext()))
                            && Integer.parseInt(pea.birthdayText.getText().toString()) < 16) {
                        ConfirmDialog alertHelper = new ConfirmDialog(pea.self, "", "You must be 16 years or older to use this app.",
                                "I understand", "", 2131165347);
                        // dialogFactory is replaced so that later uses refer to this dialog.
                        pea.dialogFactory = alertHelper;
                        alertHelper.listener = new ProfileEditDialogListener(pea, 1);
                        Dialog dialog = (Dialog) alertHelper.dialog;
                        if (dialog != null) {
                            dialog.setCancelable(false);
                        }
                        pea.dialogFactory.show();
                        pea.runOnUiThread(new UiTask(pea, 10));
                    } else {
                        pea.loadingDialog.show();
                        pea.profile.name = pea.nameInput.getText().toString();
                        pea.profile.bio = pea.bioInput.getText().toString();
                        pea.profile.snapchat = pea.snapchatInput.getText().toString().trim();
                        pea.profile.kik = pea.kikInput.getText().toString().trim();
                        pea.profile.instagram = pea.instagramInput.getText().toString().trim();
                        pea.profile.tiktok = pea.tiktokInput.getText().toString().trim();
                        AppHelper.getInstance().getClass();
                        pea.profile.country = AppHelper.getCountryCode(pea.getApplicationContext());
                        AppHelper.getInstance().getClass();
                        // The profile is saved locally before the server update, so the local copy
                        // keeps the edits whatever the update returns.
                        AppHelper.saveProfile(pea.profile, pea.getApplicationContext());
                        ProfileRepository profileRepository = pea.taskLoader;
                        // The callback is registered before updateProfile starts.
                        profileRepository.state.resultListener = new CallbackAdapter(pea, 17);
                        profileRepository.updateProfile(pea.profile, pea.getApplicationContext());
                    }
                }
                return;
            case 2:
                {
                    UserProfile profile = pea.profile;
                    if (profile != null) {
                        // imageUrl takes priority over photoUrl. Nothing opens when both are empty
                        // or the profile is null.
                        if (!profile.getImageUrl().equals("")) {
                            Intent in = new Intent(pea.getApplicationContext(), PhotoActivity.class);
                            in.putExtra("imageUrl", pea.profile.getImageUrl());
                            in.putExtra("isUrl", true);
                            pea.startActivity(in);
                        } else if (!pea.profile.pendingPhoto.equals("")) {
                            Intent in2 = new Intent(pea.getApplicationContext(), PhotoActivity.class);
                            in2.putExtra("imageUrl", pea.profile.pendingPhoto);
                            in2.putExtra("isUrl", true);
                            pea.startActivity(in2);
                        }
                    }
                    return;
                }
            case 3:
                // A null profile or one not requiring a subscription opens the upload screen.
                // Otherwise the subscription screen opens.
                if (pea.profile == null || !pea.profile.requiresSubscription) {
                    Intent i3 = new Intent(pea.getApplicationContext(), UploadPhotoActivity.class);
                    i3.putExtra("profile", pea.profile);
                    i3.putExtra("fromEditProfile", true);
                    pea.startActivity(i3);
                    return;
                }
                pea.startActivity(new Intent(pea.getApplicationContext(), SubscriptionActivity.class));
                return;
            case 4:
                {
                    int i4 = ProfileEditActivity.REQUEST_CODE;
                    pea.getClass();
                    ConfirmDialog alertHelper = new ConfirmDialog(pea, "Remove photo", "Are you sure you want to delete your photo?",
                            "Yes, Remove", "Cancel", 2131165347);
                    pea.dialogFactory = alertHelper;
                    // Confirming with positive runs ProfileEditDialogListener kind 0, which
                    // deletes the photo.
                    alertHelper.listener = new ProfileEditDialogListener(pea, 0);
                    alertHelper.show();
                    return;
                }
            case 5:
                {
                    int i5 = ProfileEditActivity.REQUEST_CODE;
                    pea.getClass();
                    InputDialog inputDialog = new InputDialog(pea);
                    inputDialog.listener = new ActivityListener(pea, 9);
                    inputDialog.show("Change age", "Request age change\nMake sure you have verified photo", "New age",
                            "Request change", "");
                    return;
                }
            case 6:
                pea.profile.gender = "Male";
                pea.selectGenderButton(pea.maleButton);
                return;
            case 7:
                pea.profile.gender = "Female";
                pea.selectGenderButton(pea.femaleButton);
                return;
            case 8:
                {
                    int i7 = ProfileEditActivity.REQUEST_CODE;
                    pea.getClass();
                    // Request code 1 marks the country result and 2 the language result. Results
                    // must be told apart by these codes.
                    pea.startActivityForResult(new Intent(pea.getApplicationContext(), SelectCountryActivity.class), 1);
                    return;
                }
            default:
                {
                    int i8 = ProfileEditActivity.REQUEST_CODE;
                    pea.getClass();
                    pea.startActivityForResult(new Intent(pea.getApplicationContext(), SelectLanguageActivity.class), 2);
                    return;
                }
        }
    }
}
