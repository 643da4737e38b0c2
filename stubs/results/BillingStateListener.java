// Stand-in for Play Billing (not served): acknowledge-purchase response listener (renamed).
package results;

import billing.BillingResponse;

public interface BillingStateListener {
    void onAcknowledgeResponse(BillingResponse result);
}
