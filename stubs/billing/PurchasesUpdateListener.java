// Stand-in for Play Billing's purchases-updated listener as its internals name it (not served).
package billing;

import java.util.List;

import billingmodel.BillingOutcome;

public interface PurchasesUpdateListener {
    void onUpdate(BillingOutcome result, List purchases);
}
