// Stand-in for a Play Billing internal result listener (not served).
package billing;

import billingresult.BillingResult;

public interface ResultListener {
    void onResult(BillingResult result);
}
