/*
 * Posted by PurchaseVerifyCallback to HomeActivity's UI thread after the server answers a
 * subscription update. On success it writes price into the stored profile's
 * subscriptionExpirationDate and saves it. For purchases that were not restored it then sends the
 * purchase token through activity.initFlow.a with activity.updateListener. A failed update does
 * nothing.
 */
package app.fenrevo.listeners;

import android.content.Context;

import app.media.AppHelper;
import model.UserProfile;
import com.android.billingclient.api.Purchase;
import com.evtenix.app.activity.HomeActivity;

public final class UpdatePurchaseTask implements Runnable{

    public UpdatePurchaseTask(HomeActivity activity, boolean success, double price, boolean restored, Purchase purchase) {
        this.activity = activity;
        this.success = success;
        this.price = price;
        this.restored = restored;
        this.purchase = purchase;
    }

    public final HomeActivity activity;
    public final boolean success;
    public final double price;
    public final boolean restored;
    public final Purchase purchase;

    @Override
    public final void run() {
        int code = HomeActivity.HOME_DEFAULT_STATE;
        HomeActivity activity = this.activity;
        activity.getClass();
        if (this.success) {
            AppHelper helper = AppHelper.getInstance();
            Context applicationContext = activity.getApplicationContext();
            helper.getClass();

            UserProfile userProfile;
            UserProfile userProfile2 = AppHelper.getProfile(applicationContext);
            // Without a stored profile nothing is set and null goes to saveProfile.
            if (userProfile2 != null) {
                userProfile2.subscriptionExpirationDate = this.price;
                userProfile = userProfile2;
            } else {
                userProfile = userProfile2;
            }

            AppHelper helper2 = AppHelper.getInstance();
            Context applicationContext2 = activity.getApplicationContext();
            helper2.getClass();
            AppHelper.saveProfile(userProfile, applicationContext2);
            // Restored purchases skip the billing call; only new ones have their token passed on.
            if (!this.restored) {
                D0.a_2 params = new D0.a_2();
                String token = this.purchase.b();
                if (token == null) {
                    // Thrown on the UI thread after the profile is already saved, so the local
                    // expiration stays updated.
                    throw new IllegalArgumentException("Purchase token must be set");
                } else {
                    params.u=token;
                    activity.initFlow.a(params,activity.updateListener);
                    return;
                }
            }
        }

    }
}
