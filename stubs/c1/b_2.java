// Stand-in for Play Billing (not served): the billing client. Connection succeeds; products come from the stand-in catalogue;
// no purchase is owned; a purchase flow ends as cancelled by the user (unless a test set a purchase on BillingClient).
package c1;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;

import app.billing.Product;
import app.media.AppHelper;

public class b_2 {
    public final Context context;
    public final k_2 listener;
    private final Handler main = new Handler(Looper.getMainLooper());

    public b_2(AppHelper builder, Context context, k_2 listener) {
        this.context = context;
        this.listener = listener;
    }

    public b_2(AppHelper builder, Context context) {
        this(builder, context, null);
    }

    /** startConnection. */
    public void g(final c_2 stateListener) {
        // Play Billing binds to the Play Store service, and that can fail or disconnect. Here
        // setup always reports OK, and onBillingServiceDisconnected is never called.
        main.post(() -> stateListener.onBillingSetupFinished(new M0.b_2(BillingClient.OK)));
    }

    /** Product details of the given ids. */
    public void queryProductDetails(List<String> productIds, final j_2 responseListener) {
        final ArrayList<Product> products = new ArrayList<>();
        for (String[] row : BillingClient.products(null, productIds)) {
            products.add(new Product(row));
        }
        main.post(() -> responseListener.b(new M0.b_2(BillingClient.OK), products));
    }

    /** Owned purchases of a type ("subs"/"inapp"). */
    public void queryPurchases(String type, final l_2 responseListener) {
        final List<Purchase> owned = BillingClient.purchases(type);
        main.post(() -> responseListener.onPurchasesLoaded(new M0.b_2(BillingClient.OK), owned));
    }

    /** launchBillingFlow: the result reaches the purchases-updated listener. */
    public M0.b_2 d(Activity activity, Object flowParams) {
        // Play Billing opens its purchase screen over the given activity. This stub ignores the
        // activity and flowParams, shows nothing, and posts either the held test purchase or a
        // user-cancelled result.
        final Purchase bought = BillingClient.flowResult();
        if (listener != null) {
            main.post(() -> {
                if (bought != null) {
                    ArrayList<Purchase> list = new ArrayList<>();
                    list.add(bought);
                    listener.c(new M0.b_2(BillingClient.OK), list);
                } else {
                    listener.c(new M0.b_2(BillingClient.USER_CANCELED), null);
                }
            });
        }
        return new M0.b_2(BillingClient.OK);
    }

    /** acknowledgePurchase. */
    public void a(D0.a_2 params, final a_2 responseListener) {
        BillingClient.acknowledge(params.u);
        main.post(() -> responseListener.a(new M0.b_2(BillingClient.OK)));
    }

    /** consumeAsync. */
    public void b(X5.r_2 params, final e_2 responseListener) {
        BillingClient.consume(params.b);
        main.post(() -> responseListener.d(new M0.b_2(BillingClient.OK)));
    }
}
