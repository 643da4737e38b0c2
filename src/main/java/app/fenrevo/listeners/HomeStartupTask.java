/*
 * Makes the home screen's startup decisions from values captured when the task was built: login
 * and profile state, the user, the app info record and a message count. The branches are
 * exclusive. A logged-in user with an incomplete profile is sent to profile creation. With a user
 * present, the profile data is saved and then one of the following comes next: an age dialog, an
 * update prompt, the subscription screen, or a bottom banner, which appears only once a day has
 * passed since install. With no user, the activity's repository is asked to fetch the profile with
 * a HomeCallbacks listener attached. run() changes views of the HomeActivity, so it has to execute
 * on the UI thread.
 */
package app.fenrevo.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;

import com.evtenix.app.activity.HomeActivity;
import com.evtenix.app.activity.ProfileCreateActivity;
import com.evtenix.app.activity.SubscriptionActivity;

import premium.PremiumUtils;
import app.info.AppInfoRecord;
import dialogs.ConfirmDialog;
import app.media.AppHelper;
import app.profile.ProfileRepository;
import app.support.CallbackAdapter;
import app.ui.TextFormatter;
import model.UserProfile;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.UUID;

public final class HomeStartupTask
implements Runnable {

    /**
     * loggedIn is always unboxed in run() and profileComplete only when loggedIn is true, so a
     * null there throws NullPointerException.
     */
    public HomeStartupTask(HomeActivity activity, Boolean loggedIn, Boolean profileComplete, UserProfile user, AppInfoRecord appInfo, int newMessages) {
        this.activity = activity;
        this.loggedIn = loggedIn;
        this.profileComplete = profileComplete;
        this.user = user;
        this.appInfo = appInfo;
        this.newMessages = newMessages;
    }

    @Override
    public final void run() {
        HomeActivity activity = this.activity;
        // This check comes before the user check, so an incomplete profile redirects even when
        // user is non-null, and nothing is saved.
        if (this.loggedIn.booleanValue() && !this.profileComplete.booleanValue()) {
            Intent intent = new Intent(activity.getApplicationContext(), ProfileCreateActivity.class);
            activity.startActivity(intent);
        } else if (this.user != null) {
            // The three saves come before every gate below, so they are stored even when the age
            // dialog or update prompt follows.
            AppHelper.getInstance().saveProfile(this.user, activity.getApplicationContext());
            AppHelper.getInstance().saveAppInfo(this.appInfo, activity.getApplicationContext());
            AppHelper.getInstance().saveProfileId(activity.getApplicationContext(), this.user.id);
            // New messages only ever make the header image visible. A count of zero or less leaves
            // it as it was.
            if (this.newMessages > 0) {
                activity.firstTabDot.setVisibility(View.VISIBLE);
            }
            String country = this.user.getCountry();
            double birthday = this.user.birthday;
            List restrictedCountries = Arrays.asList(TextFormatter.restrictedCountries);
            // users under 16 from the listed countries are stopped here
            if (restrictedCountries.contains(country) && Integer.parseInt("" + TextFormatter.getInstance().calculateAge(birthday)) < 16) {
                ConfirmDialog ageDialog = new ConfirmDialog(activity, "", "You must be 16 years or older to use this app.", "I understand", "", 2131165347);
                ageDialog.callback = new CallbackAdapter(activity, 7);
                ageDialog.show();
            } else if (this.appInfo.packageName.equals(activity.getApplicationContext().getPackageName()) && 71 >= this.appInfo.minVersion) {
                // sourceTag has equals called on it, so it must be non-null whenever the earlier
                // conditions all hold.
                if (this.appInfo.subscriptionRequired && !PremiumUtils.hasSubscription(activity.getApplicationContext()) && !PremiumUtils.isInTrial(activity.getApplicationContext()) && !activity.sourceTag.equals("Subscription") && !activity.sourceTag.equals("New")) {
                    Intent intent = new Intent(activity.getApplicationContext(), SubscriptionActivity.class);
                    activity.startActivity(intent);
                } else {
                    // A missing install_time reads as 0, so the difference below is the whole
                    // current epoch time and the banner is shown.
                    long installTime = activity.getSharedPreferences("AppPrefs", Context.MODE_PRIVATE).getLong("install_time", 0L);
                    long timeNow = new Date().getTime();
                    // the banner is shown only once a day has passed since install
                    if (timeNow - installTime > 86400000L) {
                        h2.h_2 bannerView = new h2.f_2(activity);
                        bannerView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
                        Display display = activity.getWindowManager().getDefaultDisplay();
                        DisplayMetrics outMetrics = new DisplayMetrics();
                        display.getMetrics(outMetrics);
                        // A view's width is 0 before layout, and the full display width in pixels
                        // is used then.
                        float widthPixels = activity.bannerContainer.getWidth();
                        if (widthPixels == 0.0f) {
                            widthPixels = outMetrics.widthPixels;
                        }
                        // Pixels become dp by dividing by density and truncating: 1080 px at
                        // density 2.75 gives 392.7, stored as 392.
                        int widthDp = (int) (widthPixels / outMetrics.density);
                        bannerView.setAdSize(h2.e_2.a(activity, widthDp));
                        Bundle extras = new Bundle();
                        extras.putString("collapsible", "bottom");
                        extras.putString("collapsible_request_id", UUID.randomUUID().toString());
                        // Old children are removed first, so repeated runs leave a single banner
                        // in the container.
                        activity.bannerContainer.removeAllViews();
                        activity.bannerContainer.addView(bannerView);
                        S.c extras2 = new S.c(16);
                        extras2.l(extras);
                        bannerView.a(new h2.d(extras2));
                    }
                }
            } else {
                AppInfoRecord appInfo = this.appInfo;
                String updateTitle = appInfo.title;
                String messageString = appInfo.message;
                String url = appInfo.updateUrl;
                int minVersion = appInfo.minVersion;
                ConfirmDialog updateDialog = new ConfirmDialog(activity, updateTitle, messageString, "Update", "", 2131165347);
                // The dialog's action receives minVersion and url, together with code 0.
                updateDialog.callback = new DialogAction(activity, minVersion, url, 0);
                Dialog dialog = (Dialog) updateDialog.dialog;
                if (dialog != null) {
                    dialog.setCancelable(false);
                }
                // The underlying Dialog, when present, and the wrapper's own flag are both set
                // non-cancelable before show().
                updateDialog.cancelable = false;
                updateDialog.show();
            }
        } else {
            // The listener is attached before fetchMyProfile, so it is already set when the fetch
            // reports back.
            ProfileRepository subscriptionManager = activity.subscriptionManager;
            subscriptionManager.state.sessionListener = new HomeCallbacks(activity, 4);
            subscriptionManager.fetchMyProfile(activity.getApplicationContext());
        }
    }

    /**
     * All six fields are set once in the constructor and read only in run().
     */
    public final HomeActivity activity;
    public final Boolean loggedIn;
    public final Boolean profileComplete;
    public final UserProfile user;
    public final AppInfoRecord appInfo;
    public final int newMessages;
}
