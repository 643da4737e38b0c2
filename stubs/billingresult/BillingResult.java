// Stand-in for Play Billing's BillingResult as its internal timeout code names it (not served).
package billingresult;

public class BillingResult {
    public final int responseCode;
    public final String debugMessage;

    public BillingResult(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }
}
