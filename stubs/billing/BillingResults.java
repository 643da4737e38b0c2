// Stand-in for Play Billing's internal standard results (not served).
package billing;

import billingmodel.BillingOutcome;

public final class BillingResults {
    public static final BillingOutcome TIMEOUT = new BillingOutcome(-3, "Timeout communicating with service.");
}
