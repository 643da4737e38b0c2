// Stand-in for a Play Billing internal list-result listener (not served).
package billing;

import java.util.List;

import billingresult.BillingResult;

public interface ListResultListener {
    void onResult(BillingResult result, List list);
}
