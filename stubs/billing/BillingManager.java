// Stand-in for Play Billing (not served): the billing client under its renamed names (subscription screen). Connection succeeds;
// the queried subscriptions come from the stand-in catalogue; a purchase flow ends as cancelled by the user (unless a test set a
// purchase on BillingClient).
package billing;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;

import java.util.ArrayList;

import acknowledge.AcknowledgeParams;
import app.billing.Product;
import app.media.AppHelper;
import app.messages.WebMessage;
import app.support.CallbackAdapter;
import purchases.ProductListListener;
import purchases.PurchaseListener;
import results.BillingStateListener;

public class BillingManager {
    public final Context context;
    public final PurchaseListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());

    public BillingManager(AppHelper builder, Context context, PurchaseListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /** Setup succeeds: the state listener gets an OK result (a string message, type 0). */
    public void startConnection(final CallbackAdapter stateListener) {
        main.post(() -> stateListener.handleMessage(new WebMessage("")));
    }

    /** Product details of the subscriptions (the one query made through this client asks for the three subscriptions). */
    public void queryProducts(Object params, final ProductListListener responseListener) {
        final ArrayList<Product> products = new ArrayList<>();
        // params is ignored and every subs row of the catalogue is returned. Play Billing returns
        // only the products named in the query params.
        for (String[] row : BillingClient.products("subs", null)) {
            products.add(new Product(row));
        }
        main.post(() -> responseListener.onProductDetailsResponse(new BillingResponse(BillingClient.OK), products));
    }

    /** launchBillingFlow: the result reaches the purchases-updated listener. */
    public BillingResponse launchFlow(Activity activity, Object purchaseParams) {
        final Purchase bought = BillingClient.flowResult();
        // activity and purchaseParams are ignored and no purchase screen is shown. Play Billing
        // opens its purchase UI on the given activity.
        main.post(() -> {
            if (bought != null) {
                ArrayList<Purchase> list = new ArrayList<>();
                list.add(bought);
                listener.onPurchasesUpdated(new BillingResponse(BillingClient.OK), list);
            } else {
                listener.onPurchasesUpdated(new BillingResponse(BillingClient.USER_CANCELED), null);
            }
        });
        return new BillingResponse(BillingClient.OK);
    }

    public void acknowledge(AcknowledgeParams params, final BillingStateListener responseListener) {
        BillingClient.acknowledge(params.purchaseToken);
        // This always reports OK, whatever the token. Play Billing reports the response code of
        // the actual acknowledgement.
        main.post(() -> responseListener.onAcknowledgeResponse(new BillingResponse(BillingClient.OK)));
    }
}
