// Stand-in for Play Billing (not served): BillingResult under its renamed name (responseCode 0 = OK, 1 = user cancelled).
package billing;

public final class BillingResponse {
    public final int responseCode;

    public BillingResponse(int responseCode) {
        this.responseCode = responseCode;
    }
}
