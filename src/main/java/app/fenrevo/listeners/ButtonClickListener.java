/*
 * Routes button taps on GetFeaturedActivity by the mode fixed at construction: 0 calls
 * activity.m().b(), 1 opens SubscriptionActivity, and the rest start a purchase for one of three
 * products.
 */
package app.fenrevo.listeners;

import android.content.Intent;
import android.view.View;

import com.evtenix.app.activity.GetFeaturedActivity;
import com.evtenix.app.activity.SubscriptionActivity;

public final class ButtonClickListener implements View.OnClickListener {
    public final int mode; public final GetFeaturedActivity activity;
public ButtonClickListener(GetFeaturedActivity activity, int mode) { this.mode = mode; this.activity = activity; }

    @Override
    public final void onClick(View v) {
        GetFeaturedActivity activity1=this.activity;
        switch(mode){
            case 0: {
                int code = GetFeaturedActivity.UNSET_VALUE;
                activity1.m().b();
            return;
            }
            case 1: {
                int code2 = GetFeaturedActivity.UNSET_VALUE;
                activity1.getClass();
                Intent intent = new Intent(activity1.getApplicationContext(), SubscriptionActivity.class);
                activity1.startActivity(intent);
            return;
            }
            case 2: {
                // When product details have not arrived, this tap only calls connectBilling and
                // nothing here retries the purchase. A later tap launches the flow once productOne
                // is non-null.
                c1.i_2 productDetails=activity1.productOne;
                if (productDetails == null) {
                    activity1.connectBilling();
                } else {
                    activity1.launchPurchaseFlow(productDetails);
                }
            return;
            }
            case 3: {
                // Same null check as mode 2, applied to productTwo.
                c1.i_2 productDetails=activity1.productTwo;
                if (productDetails == null) {
                    activity1.connectBilling();
                } else {
                    activity1.launchPurchaseFlow(productDetails);
                }
            return;
            }
            // Default serves mode 4 and every other value not matched above, using productThree
            // with the same null check.
            default: {
                c1.i_2 productDetails=activity1.productThree;
                if (productDetails == null) {
                    activity1.connectBilling();
                } else {
                    activity1.launchPurchaseFlow(productDetails);
                }
            }
        }
    }
}
