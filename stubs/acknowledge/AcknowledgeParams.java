// Stand-in for Play Billing (not served): acknowledge-purchase params.
package acknowledge;

public final class AcknowledgeParams {
    public String purchaseToken;
}
