/*
 * ToggleListener that finishes a purchase once the server reports whether it accepted it; mode
 * chooses the screen and the meaning of the fields. Modes 0 and 1 write price into the stored
 * profile's featuredUntil, mark it featured, save it and then pass the purchase token to a billing
 * call. Mode 0 uses GetFeaturedActivity with a BillingCallbacks listener, and mode 1 uses
 * HomeActivity with CallbackDispatcher mode 2. The default hands the result, success or not, to
 * PurchaseAcknowledgeTask on SubscriptionActivity's UI thread.
 */
package app.fenrevo.listeners;

import android.content.Context;

import app.dispatch.CallbackDispatcher;
import app.media.AppHelper;
import model.UserProfile;
import app.profile.ToggleListener;
import com.android.billingclient.api.Purchase;
import com.evtenix.app.activity.GetFeaturedActivity;
import com.evtenix.app.activity.HomeActivity;
import com.evtenix.app.activity.SubscriptionActivity;

public final class PurchaseCallback implements ToggleListener{
    public final base.PagerHost target;
    /**
     * When created by BillingCallbacks this holds the computed expiry time in milliseconds, not an
     * amount.
     */
    public final double price;
    /**
     * A Purchase for mode 0 and the default, but the token String itself for mode 1; the casts
     * below fail on any other type.
     */
    public final Object purchase;
    public final int mode;

    public PurchaseCallback(base.PagerHost target, double price, Object purchase, int mode) {
        this.mode = mode;
        this.target = target;
        this.price = price;
        this.purchase = purchase;
    }

    @Override
    public final void onToggled(boolean success) {
        UserProfile userProfile2;
        double price=this.price;
        base.PagerHost target1=this.target;
        Object purchase=this.purchase;
        switch(mode){
            case 0: {
                int code = GetFeaturedActivity.UNSET_VALUE;
                GetFeaturedActivity activity = (GetFeaturedActivity) target1;
                activity.getClass();
                // A failed toggle does nothing in modes 0 and 1: the profile stays as it was and
                // no billing call is made.
                if (success) {
                    AppHelper helper = AppHelper.getInstance();
                    Context applicationContext = activity.getApplicationContext();
                    helper.getClass();
                    UserProfile userProfile;

                    userProfile2 = AppHelper.getProfile(applicationContext);
                    // With no stored profile nothing is changed and null is handed to saveProfile
                    // below.
                    if (userProfile2 != null) {
                        userProfile2.featuredUntil = price;
                        userProfile2.featured = true;
                        userProfile = userProfile2;
                    } else {
                        userProfile = userProfile2;
                    }

                    AppHelper helper2 = AppHelper.getInstance();
                    Context applicationContext2 = activity.getApplicationContext();
                    helper2.getClass();
                    // Saved before the token check, so a missing token still leaves the local
                    // featured state updated.
                    AppHelper.saveProfile(userProfile, applicationContext2);

                    X5.r_2 params = new X5.r_2(1,false);
                    String token = ((Purchase) purchase).b();
                    if (token == null) {
                        // Thrown on whatever thread delivered onToggled; nothing here catches it.
                        throw new IllegalArgumentException("Purchase token must be set");
                    } else {
                        params.b=token;
                        BillingCallbacks sVar = new BillingCallbacks(activity);
                        activity.billingClient.b(params,sVar);
                        return;
                    }
                }
                return;
            }
            case 1: {
                int code = HomeActivity.HOME_DEFAULT_STATE;
                HomeActivity activity = (HomeActivity) target1;
                activity.getClass();
                if (success) {
                    AppHelper helper = AppHelper.getInstance();
                    Context applicationContext = activity.getApplicationContext();
                    helper.getClass();

                    UserProfile userProfile;
                    userProfile2 = AppHelper.getProfile(applicationContext);
                    if (userProfile2 != null) {
                        userProfile2.featuredUntil = price;
                        userProfile2.featured = true;
                        userProfile = userProfile2;
                    } else {
                        userProfile = userProfile2;
                    }

                    AppHelper helper2 = AppHelper.getInstance();
                    Context applicationContext2 = activity.getApplicationContext();
                    helper2.getClass();
                    AppHelper.saveProfile(userProfile, applicationContext2);
                    X5.r_2 params = new X5.r_2(1,false);
                    // Mode 1 receives the token directly, so no Purchase is read here.
                    String token = (String) purchase;
                    if (token == null) {
                        throw new IllegalArgumentException("Purchase token must be set");
                    } else {
                        params.b=token;
                        CallbackDispatcher s = new CallbackDispatcher(2);
                        // Uses activity.initFlow rather than a billingClient, with
                        // CallbackDispatcher mode 2 as the listener.
                        activity.initFlow.b(params,s);
                    }
                }
                return;
            }
            default: {
                int code = SubscriptionActivity.SUBSCRIPTION_DEFAULT_STATE;
                SubscriptionActivity activity = (SubscriptionActivity) target1;
                activity.getClass();
                // Unlike modes 0 and 1, a failure is forwarded too, and all work for this mode
                // happens on the UI thread.
                activity.runOnUiThread(new PurchaseAcknowledgeTask(activity, success, this.price, (Purchase) purchase));
            }
        }
    }
}
