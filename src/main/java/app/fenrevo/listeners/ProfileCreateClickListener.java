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

/**
 * Click handler for the profile-create screen. Kind 0 submits, 1 picks male, 2 picks female, 3
 * opens the policy and terms chooser, and any other kind toggles terms acceptance.
 */
public final class ProfileCreateClickListener implements View.OnClickListener {
    public final int kind;
    public final ProfileCreateActivity activity;

    public ProfileCreateClickListener(ProfileCreateActivity a, int i) {
        this.kind = i;
        this.activity = a;
    }

    @Override
    public final void onClick(View view) {
        ProfileCreateActivity pa = this.activity;
        switch (this.kind) {
            // Checks run in a fixed order, and the first failure ends the submit: name, the three
            // birthdate fields, a valid birthdate, gender, then terms.
            case 0:
                {
                    String str;
                    if (pa.nameInput.getText().toString().trim().isEmpty()) {
                        str = "Name";
                    } else {
                        if (pa.dayInput.getText().toString().trim().isEmpty() || pa.monthInput.getText().toString().trim().isEmpty()
                                || pa.yearInput.getText().toString().trim().isEmpty()) {
                            pa.showRequiredError("Birthdate");
                            return;
                        }
                        // These counts hold the day, month and year accepted by
                        // BirthdateTextWatcher. Each is 0 when its field is empty or out of range.
                        if (pa.birthDay <= 0 || pa.birthMonth <= 0 || pa.birthYear <= 0) {
                            pa.dialogFactory.showMessage("", "Birthdate is not correct");
                            return;
                        }
                        UserProfile profile = pa.profile;
                        if (profile.getGender().equals("")) {
                            str = "Gender";
                        } else {
                            if (pa.termsAccepted) {
                                TextFormatter.getInstance().getClass();
                                // Builds year-month-day text, e.g. "2005-3-7". The '-' separators
                                // let single-digit months and days parse. Parsing is lenient by
                                // default, so "2005-2-31" becomes 3 March instead of failing.
                                String dateText = pa.birthYear + "-" + pa.birthMonth + "-" + pa.birthDay;
                                DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                                // If parsing fails, birthday stays 0, the epoch start, in local
                                // midnight terms.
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
                                // Under 13 falls through to the blocking dialog below. In
                                // countries listed in restrictedCountries, a second check requires
                                // 16.
                                if (TextFormatter.getAge(birthdate) >= 13) {
                                    List list = Arrays.asList(TextFormatter.restrictedCountries);
                                    AppHelper.getInstance().getClass();
                                    if (list.contains(AppHelper.getCountryCode(pa.getApplicationContext()))) {
                                        double birthdate1 = profile.birthday;
                                        TextFormatter.getInstance().getClass();
                                        if (TextFormatter.getAge(birthdate1) < 16) {
                                            ConfirmDialog dialogFactory = pa.dialogFactory;
                                            dialogFactory.listener = new ProfileCreateDialogListener(pa, 1);
                                            Dialog dialog = (Dialog) dialogFactory.dialog;
                                            // The dialog may not exist yet. Making it
                                            // non-cancelable leaves only its button, which reloads
                                            // the current user through ProfileCreateDialogListener
                                            // kind 1.
                                            if (dialog != null) {
                                                dialog.setCancelable(false);
                                            }
                                            pa.dialogFactory.showMessage("", "You must be 16 years or older to use this app.");
                                            pa.runOnUiThread(new ProfileCreateUiRunnable(pa, 0));
                                            return;
                                        }
                                    }
                                    // Progress is shown before the request, and the
                                    // ProfileCreateUiRunnable kind 0 paths hide it again.
                                    pa.runOnUiThread(new ProfileCreateUiRunnable(pa, 1));
                                    profile.name = pa.nameInput.getText().toString();
                                    AppHelper.getInstance().getClass();
                                    profile.country = AppHelper.getCountryCode(pa.getApplicationContext());
                                    profile.language = "";
                                    ProfileRepository profileRepository = pa.taskLoader;
                                    // The callback is stored before the request is enqueued, so
                                    // the response always finds it.
                                    profileRepository.state.profileIdCallback = new app.dispatch.CallbackAdapter(pa, 14);
                                    Context c = pa.getApplicationContext();
                                    FormBuilder params = new FormBuilder(6);
                                    params.add("name", profile.getName());
                                    // Sent as epoch milliseconds in decimal text, "0" when the
                                    // date failed to parse.
                                    params.add("birthday", "" + profile.birthday);
                                    params.add("gender", profile.getGender());
                                    params.add("country", profile.getCountry());
                                    String language = profile.language;
                                    params.add("language", language == null ? "" : language);
                                    AppHelper.getInstance().getClass();
                                    // Sends the stored is_old flag as "true" or "false",
                                    // defaulting to false.
                                    params.add("old", "" + c.getSharedPreferences("user_prefs_fenrevo", 0).getBoolean("is_old", false));
                                    FormBody body = params.build();
                                    RequestBuilder builder = new RequestBuilder(16);
                                    builder.url("https://backend.example/api/profile/v3");
                                    builder.post(body);
                                    AppHelper.getInstance().getClass();
                                    builder.header("Authorization", AppHelper.getAuthToken(c));
                                    HttpRequest request = builder.build();
                                    HttpClientHandle client = profileRepository.client;
                                    RequestExecutor.newCall(client, client, request, false).enqueue(new ListResponseCallback(profileRepository, 9));
                                    return;
                                }
                                ConfirmDialog dialogFactory = pa.dialogFactory;
                                dialogFactory.listener = new CallbackAdapter(pa, 10);
                                Dialog dialog = (Dialog) dialogFactory.dialog;
                                if (dialog != null) {
                                    dialog.setCancelable(false);
                                }
                                pa.dialogFactory.showMessage("", "You must be 13 years or older to use this app.");
                                pa.runOnUiThread(new ProfileCreateUiRunnable(pa, 0));
                                return;
                            }
                            str = "Accept Privacy Policy and Terms of Service";
                        }
                    }
                    pa.showRequiredError(str);
                    return;
                }
            case 1:
                pa.profile.gender = "Male";
                pa.selectGenderButton(pa.maleButton);
                return;
            case 2:
                pa.profile.gender = "Female";
                pa.selectGenderButton(pa.femaleButton);
                return;
            case 3:
                {
                    int i = ProfileCreateActivity.REQUEST_CODE;
                    pa.getClass();
                    ConfirmDialog alertHelper = new ConfirmDialog(pa, "", "", "Privacy Policy", "Terms of Service", 2131165333);
                    alertHelper.listener = new ProfileCreateDialogListener(pa, 0);
                    alertHelper.show();
                    return;
                }
            default:
                // Toggles acceptance and swaps the button background so it matches the new state.
                if (pa.termsAccepted) {
                    pa.termsAccepted = false;
                    pa.acceptTermsButton.setBackgroundResource(2131165432);
                    return;
                }
                pa.termsAccepted = true;
                pa.acceptTermsButton.setBackgroundResource(2131165431);
                return;
        }
    }
}
