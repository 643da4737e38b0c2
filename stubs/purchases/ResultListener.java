// Stand-in for a Play Billing internal list-result listener (not served).
package purchases;

import java.util.List;

import billingmodel.BillingOutcome;

public interface ResultListener {
    void onResult(BillingOutcome result, List list);
}
