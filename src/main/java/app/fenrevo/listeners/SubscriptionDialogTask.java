/*
 * Runnables for the subscription screen that show UI or send a request, with action picking the
 * job. Actions 0–2 show the same billing-not-supported alert and differ only in the
 * DismissListener code. Action 3 shows the free-access toast and opens the home screen. Any other
 * code sets a billing listener on the repository and posts a feedback form. These tasks are queued
 * with runOnUiThread by SubscriptionClickListener and SubscriptionBillingListener.
 */
package app.fenrevo.listeners;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.Toast;

import com.evtenix.app.activity.HomeActivity;
import com.evtenix.app.activity.SubscriptionActivity;

import forms.FormBuilder;
import app.profile.ProfileRepository;
import app.profile.MultiResponseCallback;
import requests.RequestBuilder;
import requests.HttpRequest;
import http.FormBody;
import http.HttpClientHandle;
import calls.RequestExecutor;
import app.media.AppHelper;

public final class SubscriptionDialogTask implements Runnable {
    public final SubscriptionActivity activity;
    /**
     * Callers use 0, 1 and 2 for monthly, six-month and annual products that failed to load.
     * SubscriptionBillingListener uses 4 on billing errors.
     */
    public final int action;

    public SubscriptionDialogTask(SubscriptionActivity subscriptionActivity, int i) {
        this.action = i;
        this.activity = subscriptionActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SubscriptionActivity subscriptionActivity = this.activity;
        switch (this.action) {
            case 0:
                int i = SubscriptionActivity.REQUEST_CODE;
                subscriptionActivity.getClass();
                // The dialog is built with the activity as its context, so it must run on the UI
                // thread while the activity is alive.
                new AlertDialog.Builder(subscriptionActivity).setTitle("Billing Not Supported").setMessage("Unfortunately, billing is not supported on this device. Please check your Google Play settings or try again later.").setPositiveButton("OK", new DismissListener(2)).setIcon(android.R.drawable.ic_dialog_alert).show();
                return;
            case 1:
                int i2 = SubscriptionActivity.REQUEST_CODE;
                subscriptionActivity.getClass();
                // Same alert as action 0, but with DismissListener code 4.
                new AlertDialog.Builder(subscriptionActivity).setTitle("Billing Not Supported").setMessage("Unfortunately, billing is not supported on this device. Please check your Google Play settings or try again later.").setPositiveButton("OK", new DismissListener(4)).setIcon(android.R.drawable.ic_dialog_alert).show();
                return;
            case 2:
                int i3 = SubscriptionActivity.REQUEST_CODE;
                subscriptionActivity.getClass();
                // Same alert again, with DismissListener code 3.
                new AlertDialog.Builder(subscriptionActivity).setTitle("Billing Not Supported").setMessage("Unfortunately, billing is not supported on this device. Please check your Google Play settings or try again later.").setPositiveButton("OK", new DismissListener(3)).setIcon(android.R.drawable.ic_dialog_alert).show();
                return;
            case 3:
                int i4 = SubscriptionActivity.REQUEST_CODE;
                // A toast length of 1 keeps the message up for the long duration.
                Toast.makeText(subscriptionActivity.getApplicationContext(), "You have now 1 day FREE Premium Access", 1).show();
                Intent intent = new Intent(subscriptionActivity.getApplicationContext(), HomeActivity.class);
                intent.putExtra("FROM", "Subscription");
                // Uses the same "FROM" extra as the other paths into HomeActivity.
                subscriptionActivity.startActivity(intent);
                return;
            default:
                int i5 = SubscriptionActivity.REQUEST_CODE;
                subscriptionActivity.getClass();
                if (System.currentTimeMillis() >= 5000L) {
                    ProfileRepository profileRepository = subscriptionActivity.profileRepository;
                    // A new SubscriptionBillingListener is set on the repository state before the
                    // request is queued.
                    profileRepository.state.billingListener = new SubscriptionBillingListener(subscriptionActivity);
                    SubscriptionActivity thisActivity = subscriptionActivity.thisActivity;
                    FormBuilder formBuilder = new FormBuilder(6);
                    AppHelper.getInstance().getClass();
                    // The form carries the stored profile id, an empty feedback field and the
                    // fixed star value.
                    formBuilder.put("profileId", AppHelper.getProfileId(thisActivity));
                    formBuilder.put("feedback", "");
                    formBuilder.put("star", "77");
                    FormBody formBody = formBuilder.build();
                    RequestBuilder requestBuilder = new RequestBuilder(16);
                    requestBuilder.setUrl("https://backend.example/api/feedback");
                    requestBuilder.setBody(formBody);
                    HttpRequest httpRequest = requestBuilder.build();
                    HttpClientHandle client = profileRepository.client;
                    // Sent without an auth header; MultiResponseCallback with code 9 on the
                    // repository handles the response.
                    RequestExecutor.execute(client, client, httpRequest, false).enqueue(new MultiResponseCallback(profileRepository, 9));
                    return;
                }
                Toast.makeText(subscriptionActivity.getApplicationContext(), "Please make sure you have shared with at-least 10 people", 1).show();
                return;
        }
    }
}
