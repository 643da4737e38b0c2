/*
 * Handles billing events for a SubscriptionActivity. A product list with code 0 is handed to the
 * UI thread. Each qualifying purchase gets an expiry time and is sent on to
 * ProfileRepository.updateSubscription. An acknowledgement with code 0 opens the home screen.
 * Errors queue SubscriptionDialogTask action 4. All callbacks act on the one activity given at
 * construction.
 */
package app.fenrevo.listeners;

import android.content.Intent;
import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.evtenix.app.activity.HomeActivity;
import com.evtenix.app.activity.SubscriptionActivity;

import app.profile.ProfileRepository;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import billing.BillingResponse;
import results.BillingStateListener;
import purchases.ProductListListener;
import purchases.PurchaseListener;
import purchases.BillingErrorListener;

public final class SubscriptionBillingListener implements BillingStateListener, ProductListListener, PurchaseListener, BillingErrorListener {
    public final SubscriptionActivity activity;

    public SubscriptionBillingListener(SubscriptionActivity subscriptionActivity) {
        this.activity = subscriptionActivity;
    }

    @Override
    public final void onAcknowledgeResponse(BillingResponse result) {
        SubscriptionActivity subscriptionActivity = this.activity;
        int i = SubscriptionActivity.REQUEST_CODE;
        subscriptionActivity.getClass();
        // Any other response code leaves the user on the subscription screen.
        if (result.responseCode == 0) {
            Intent intent = new Intent(subscriptionActivity.getApplicationContext(), HomeActivity.class);
            intent.putExtra("FROM", "Subscription");
            subscriptionActivity.startActivity(intent);
        }
    }

    @Override
    public final void onProductDetailsResponse(BillingResponse billingResult, ArrayList productDetailsList) {
        SubscriptionActivity subscriptionActivity = this.activity;
        int i = SubscriptionActivity.REQUEST_CODE;
        subscriptionActivity.getClass();
        Log.d("Billing response code", String.valueOf(billingResult.responseCode));
        if (billingResult.responseCode == 0) {
            // The product list is handed on only with code 0; other codes are just logged.
            subscriptionActivity.runOnUiThread(new ActionTask(subscriptionActivity, productDetailsList, 1));
        }
    }

    @Override
    public final void onPurchasesUpdated(BillingResponse result, List list) {
        SubscriptionActivity subscriptionActivity = this.activity;
        int i = SubscriptionActivity.REQUEST_CODE;
        subscriptionActivity.getClass();
        // A non-zero code or a null list ends here; an empty list simply loops zero times.
        if (result.responseCode != 0 || list == null) {
            return;
        }
        for (Purchase purchase : (List<Purchase>) list) {
            // Purchases in state 4 are skipped, and a missing state counts as 1. Only the first
            // product id is checked, and it must be one of the three subscription ids.
            if (purchase.c.optInt("purchaseState", 1) != 4 && (purchase.a().get(0).equals("com.evtenix.monthly") || purchase.a().get(0).equals("com.evtenix.6_month") || purchase.a().get(0).equals("com.evtenix.annually"))) {
                // Premium expiry: 30 days by default, 180 days for 6 months, 360 days for a year
                Date date = new Date();
                // Times are milliseconds since the epoch, held as doubles. For example, a
                // "com.evtenix.6_month" purchase at time T gets T + 15,552,000,000, while an
                // unknown id would keep the 30-day default.
                double offset = date.getTime() + 2.592E9d;
                String str = purchase.a().get(0);
                str.getClass();
                if (str.equals("com.evtenix.6_month")) {
                    offset = 1.5552E10d + date.getTime();
                } else if (str.equals("com.evtenix.annually")) {
                    offset = 3.1104E10d + date.getTime();
                }
                ProfileRepository profileRepository = subscriptionActivity.profileRepository;
                // The listener is set before updateSubscription so that it is in place when the
                // repository reports back.
                profileRepository.state.toggleListener = new PurchaseCallback(subscriptionActivity, offset, purchase, 2);
                profileRepository.updateSubscription(subscriptionActivity.getApplicationContext(), offset, purchase);
            }
        }
    }

    @Override
    public final void onResult(Object failure) {
        SubscriptionActivity subscriptionActivity = this.activity;
        // Any failure queues SubscriptionDialogTask action 4 on the UI thread.
        subscriptionActivity.thisActivity.runOnUiThread(new SubscriptionDialogTask(subscriptionActivity, 4));
    }
}
