// Stand-in for Play Billing's internal standard results (not served).
package billing;

import billingresult.BillingResult;

public final class StandardResults {
    public static final BillingResult TIMED_OUT = new BillingResult(-3, "Timeout communicating with service.");
}
