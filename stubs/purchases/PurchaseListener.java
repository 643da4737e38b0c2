// Stand-in for Play Billing (not served): purchases-updated listener (renamed).
package purchases;

import java.util.List;

import billing.BillingResponse;

public interface PurchaseListener {
    void onPurchasesUpdated(BillingResponse result, List purchases);
}
