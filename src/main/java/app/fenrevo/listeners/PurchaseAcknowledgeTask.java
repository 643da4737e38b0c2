/*
 * Runs after a subscription purchase to record the new expiry on the stored profile and to
 * acknowledge the purchase if needed. The expiry is written and saved first. Then the purchase is
 * acknowledged through the activity's billing client, and purchaseListener receives the reply.
 * When subscribed is false the task does nothing.
 */
package app.fenrevo.listeners;

import android.content.Context;

import com.android.billingclient.api.Purchase;
import com.evtenix.app.activity.SubscriptionActivity;

import acknowledge.AcknowledgeParams;
import model.UserProfile;
import app.media.AppHelper;

public final class PurchaseAcknowledgeTask implements Runnable {
    public final Purchase purchase;
    public final boolean subscribed;
    public final SubscriptionActivity activity;
    /**
     * Expiry time as a double, stored on the profile as it is.
     */
    public final double expiryTime;

    public PurchaseAcknowledgeTask(SubscriptionActivity subscriptionActivity, boolean z, double d, Purchase purchase) {
        this.activity = subscriptionActivity;
        this.subscribed = z;
        this.expiryTime = d;
        this.purchase = purchase;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SubscriptionActivity subscriptionActivity = this.activity;
        int i = SubscriptionActivity.REQUEST_CODE;
        subscriptionActivity.getClass();
        if (this.subscribed) {
            AppHelper appHelper = AppHelper.getInstance();
            Context applicationContext = subscriptionActivity.getApplicationContext();
            appHelper.getClass();
            UserProfile profile = AppHelper.getProfile(applicationContext);
            if (profile != null) {
                // A missing profile skips the assignment, but saveProfile below is still called
                // with it.
                profile.subscriptionExpirationDate = this.expiryTime;
            }
            AppHelper appHelper2 = AppHelper.getInstance();
            Context applicationContext2 = subscriptionActivity.getApplicationContext();
            appHelper2.getClass();
            AppHelper.saveProfile(profile, applicationContext2);
            Purchase purchase = this.purchase;
            // A missing "acknowledged" entry counts as true, so an acknowledgement is sent only
            // when the purchase says false outright.
            if (!purchase.c.optBoolean("acknowledged", true)) {
                String token = purchase.b();
                // An acknowledgement with no token can't be built, so this fails fast with an
                // exception instead of sending one.
                if (token == null) {
                    throw new IllegalArgumentException("Purchase token must be set");
                }
                AcknowledgeParams acknowledgeParams = new AcknowledgeParams();
                acknowledgeParams.purchaseToken = token;
                subscriptionActivity.billingClient.acknowledge(acknowledgeParams, subscriptionActivity.purchaseListener);
            }
        }
    }
}
