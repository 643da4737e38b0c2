/*
 * Handles every click on the profile-creation screen, with kind naming the button. Kind 0 submits,
 * 1 and 2 set the gender, 3 opens the policy dialog and any other kind toggles terms acceptance.
 * Submission checks, in order, the name, the birthdate text, the day, month and year stored by the
 * birthdate watchers, the gender and the terms. It then builds a birthday timestamp and applies
 * age gates before posting the profile form. All state lives on the shared activity, and the
 * server reply goes to a ListResponseCallback tied to the activity's repository.
 */
package app.fenrevo.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import dialogs.ConfirmDialog;
import requests.HttpRequest;
import calls.RequestExecutor;
import app.ui.TextFormatter;
import forms.FormBuilder;
import http.FormBody;
import http.HttpClientHandle;
import model.UserProfile;
import app.profile.ListResponseCallback;
import app.profile.ProfileRepository;
import requests.RequestBuilder;
import app.support.CallbackAdapter;
import app.media.AppHelper;

import com.evtenix.app.activity.ProfileCreateActivity;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public final class ProfileCreateClickListener implements View.OnClickListener {
    public final int kind;
    public final ProfileCreateActivity activity;

    public ProfileCreateClickListener(ProfileCreateActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ProfileCreateActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                {
                    // Holds the label of the first unmet requirement; any path that reaches the
                    // end shows one required-field error for it.
                    String missingField;
                    if (activity.nameInput.getText().toString().trim().isEmpty()) {
                        missingField = "Name";
                    } else {
                        // Blank text is reported as a missing birthdate. Text the watchers
                        // rejected has a stored value of 0 and gets the separate "not correct"
                        // message below instead.
                        if (activity.dayInput.getText().toString().trim().isEmpty() || activity.monthInput.getText().toString().trim().isEmpty()
                                || activity.yearInput.getText().toString().trim().isEmpty()) {
                            activity.showRequiredError("Birthdate");
                            return;
                        }
                        if (activity.birthDay <= 0 || activity.birthMonth <= 0 || activity.birthYear <= 0) {
                            activity.dialogFactory.showMessage("", "Birthdate is not correct");
                            return;
                        }
                        UserProfile profile = activity.profile;
                        // An empty gender string counts as not chosen; the kind 1 and 2 clicks
                        // fill it.
                        if (profile.getGender().equals("")) {
                            missingField = "Gender";
                        } else {
                            if (activity.termsAccepted) {
                                TextFormatter.getInstance().getClass();
                                // Month and day are not zero-padded, so day 7 and month 3 give
                                // text ending in -3-7. The yyyy-MM-dd pattern still parses this
                                // because numeric fields accept fewer digits when parsing.
                                String dateText = activity.birthYear + "-" + activity.birthMonth + "-" + activity.birthDay;
                                // The formatter uses the device's default time zone, so the stored
                                // value is local midnight of that date in milliseconds.
                                DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                                // If parsing throws, the stack trace is printed, birthday stays 0
                                // and the checks below continue with that value.
                                long birthday = 0L;
                                try {
                                    Date date = format.parse(dateText);
                                    if (date != null) {
                                        birthday = date.getTime();
                                    }
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                profile.birthday = birthday;
                                double birthdate = profile.birthday;
                                TextFormatter.getInstance().getClass();
                                // Age below 13 skips this block and reaches the under-13 dialog
                                // further down. 13 or over continues to the country check.
                                if (TextFormatter.getAge(birthdate) >= 13) {
                                    List list = Arrays.asList(TextFormatter.restrictedCountries);
                                    AppHelper.getInstance().getClass();
                                    // Countries listed in TextFormatter.restrictedCountries get a
                                    // second gate at 16, computed from the same stored birthday.
                                    if (list.contains(AppHelper.getCountryCode(activity.getApplicationContext()))) {
                                        double birthdate1 = profile.birthday;
                                        TextFormatter.getInstance().getClass();
                                        if (TextFormatter.getAge(birthdate1) < 16) {
                                            ConfirmDialog dialogFactory = activity.dialogFactory;
                                            // The dialog's listener is replaced before it is
                                            // shown, so its buttons go to
                                            // ProfileCreateDialogListener kind 1. That listener's
                                            // positive action refetches the current user.
                                            dialogFactory.listener = new ProfileCreateDialogListener(activity, 1);
                                            Dialog dialog = (Dialog) dialogFactory.dialog;
                                            if (dialog != null) {
                                                // Marked non-cancelable, so back presses and outside
                                                // touches do not close the message.
                                                dialog.setCancelable(false);
                                            }
                                            activity.dialogFactory.showMessage("", "You must be 16 years or older to use this app.");
                                            // ProfileCreateUiRunnable kind 0 dismisses the loading
                                            // dialog on the UI thread.
                                            activity.runOnUiThread(new ProfileCreateUiRunnable(activity, 0));
                                            return;
                                        }
                                    }
                                    // Kind 1 shows the loading dialog before the request is built.
                                    activity.runOnUiThread(new ProfileCreateUiRunnable(activity, 1));
                                    profile.name = activity.nameInput.getText().toString();
                                    AppHelper.getInstance().getClass();
                                    profile.country = AppHelper.getCountryCode(activity.getApplicationContext());
                                    // This screen always sends an empty language.
                                    profile.language = "";
                                    ProfileRepository profileRepository = activity.taskLoader;
                                    // The activity callback is placed on the repository's shared
                                    // state before the request is enqueued.
                                    profileRepository.state.profileIdCallback = new app.dispatch.CallbackAdapter(activity, 14);
                                    Context context = activity.getApplicationContext();
                                    FormBuilder params = new FormBuilder(6);
                                    params.add("name", profile.getName());
                                    // The birthday is sent as its millisecond value in decimal
                                    // text.
                                    params.add("birthday", "" + profile.birthday);
                                    params.add("gender", profile.getGender());
                                    params.add("country", profile.getCountry());
                                    String language = profile.language;
                                    params.add("language", language == null ? "" : language);
                                    AppHelper.getInstance().getClass();
                                    // Sends the stored is_old preference as "true" or "false",
                                    // with false used when it has never been set.
                                    params.add("old", "" + context.getSharedPreferences("user_prefs_fenrevo", Context.MODE_PRIVATE).getBoolean("is_old", false));
                                    FormBody body = params.build();
                                    RequestBuilder builder = new RequestBuilder(16);
                                    builder.url("https://backend.example/api/profile/v3");
                                    builder.post(body);
                                    AppHelper.getInstance().getClass();
                                    builder.header("Authorization", AppHelper.getAuthToken(context));
                                    HttpRequest request = builder.build();
                                    HttpClientHandle client = profileRepository.client;
                                    // The call is asynchronous. This method returns right after
                                    // enqueueing and leaves the loading dialog showing.
                                    RequestExecutor.newCall(client, client, request, false).enqueue(new ListResponseCallback(profileRepository, 9));
                                    return;
                                }
                                ConfirmDialog dialogFactory = activity.dialogFactory;
                                // The under-13 path mirrors the 16 gate, but its dialog buttons go
                                // to CallbackAdapter kind 10.
                                dialogFactory.listener = new CallbackAdapter(activity, 10);
                                Dialog dialog = (Dialog) dialogFactory.dialog;
                                if (dialog != null) {
                                    dialog.setCancelable(false);
                                }
                                activity.dialogFactory.showMessage("", "You must be 13 years or older to use this app.");
                                activity.runOnUiThread(new ProfileCreateUiRunnable(activity, 0));
                                return;
                            }
                            // Reached only when the name, birthdate and gender are all set but the
                            // terms are not accepted.
                            missingField = "Accept Privacy Policy and Terms of Service";
                        }
                    }
                    activity.showRequiredError(missingField);
                    return;
                }
            case 1:
                // Writes the gender string that the submit check reads, then passes the pressed
                // button to selectGenderButton.
                activity.profile.gender = "Male";
                activity.selectGenderButton(activity.maleButton);
                return;
            case 2:
                activity.profile.gender = "Female";
                activity.selectGenderButton(activity.femaleButton);
                return;
            case 3:
                {
                    activity.getClass();
                    // Via ProfileCreateDialogListener kind 0, the positive button opens the
                    // privacy page and the negative button opens the terms page.
                    ConfirmDialog alertHelper = new ConfirmDialog(activity, "", "", "Privacy Policy", "Terms of Service", 2131165333);
                    alertHelper.listener = new ProfileCreateDialogListener(activity, 0);
                    alertHelper.show();
                    return;
                }
            default:
                // Flips termsAccepted and swaps the button background between two drawables, so
                // the flag and the button change together on every click.
                if (activity.termsAccepted) {
                    activity.termsAccepted = false;
                    activity.acceptTermsButton.setBackgroundResource(2131165432);
                    return;
                }
                activity.termsAccepted = true;
                activity.acceptTermsButton.setBackgroundResource(2131165431);
                return;
        }
    }
}
