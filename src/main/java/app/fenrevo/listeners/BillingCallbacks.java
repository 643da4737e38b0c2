/*
 * Receives billing results for GetFeaturedActivity through three interfaces, and acts only when
 * s.b is 0. In that case b posts the returned list to the UI thread through TaskRunner mode 5. c
 * turns each purchase into a featured-until time and starts the server update, and d opens
 * HomeActivity. PurchaseCallback mode 0 also passes a new BillingCallbacks to
 * activity.billingClient.b, so one class serves several steps of the same purchase flow.
 */
package app.fenrevo.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import app.dispatch.TaskRunner;
import com.android.billingclient.api.Purchase;
import com.evtenix.app.activity.GetFeaturedActivity;
import com.evtenix.app.activity.HomeActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public final class BillingCallbacks implements c1.k_2, c1.j_2, c1.e_2{
    public final GetFeaturedActivity activity;
    public BillingCallbacks(GetFeaturedActivity activity){
        this.activity=activity;
    }
    @Override
    public void b(M0.b_2 s, ArrayList l) {
        int code= GetFeaturedActivity.UNSET_VALUE;
        Activity activity2 = activity;
        Log.d("biling response",String.valueOf(s.b));
        // Only an s.b of 0 posts the list; any other value stops after the log line above.
        if (s.b == 0) {
            activity2.runOnUiThread(new TaskRunner(activity2,5,l));
        }
    }

    @Override
    public void c(M0.b_2 s, List l) {
        int code=GetFeaturedActivity.UNSET_VALUE;
        GetFeaturedActivity activity=this.activity;
        if(s.b==0){
            if(l!=null) {
                Iterator iterator = l.iterator();
                while (iterator.hasNext()) {
                    Purchase purchase = (Purchase) iterator.next();
                    // A purchase is skipped when purchaseState in purchase.c reads 4; a missing
                    // key defaults to 1, so such a purchase is still processed.
                    if (purchase.c.optInt("purchaseState", 1) != 4) {
                        double expiresAt;
                        Date date = new Date();
                        double time = ((double) date.getTime()) + 86400000.0d;
                        // Only the first product id of the purchase picks the duration. 432*1E6 ms
                        // is 5 × 86400000 ms (five days), the ten-day id adds 864000000 ms, and
                        // any other id falls back to the one-day value in time.
                        String productId=(String) purchase.a().get(0);
                        switch (productId){
                            case "com.evtenix.feature5days":
                                expiresAt=((double)date.getTime())+(432*1E6);
                                break;
                            case "com.evtenix.feature10days":
                                expiresAt=((double)date.getTime())+86400000.0d*10.0d;
                                break;
                            default:
                                expiresAt = time;
                        }
                        // Set before featureProfile is called so the callback is already in place.
                        // With several purchases each pass replaces it, so the last one stays. The
                        // expiry goes in as the price argument.
                        activity.apiClient.state.purchaseCallback= new PurchaseCallback(activity, expiresAt, purchase,0);
                        activity.apiClient.featureProfile(activity.getApplicationContext(), expiresAt);
                    }
                }
            }
        }
    }

    @Override
    public void d(M0.b_2 s) {
        int code=GetFeaturedActivity.UNSET_VALUE;
        Context context = activity;
        if(s.b==0){
            Intent intent = new Intent(context.getApplicationContext(), HomeActivity.class);
            context.startActivity(intent);
        }
    }
}
