// Stand-in for Play Billing (not served): subscription offer details (its offer token).
package billing;

public class OfferDetails {
    public final String offerToken;

    public OfferDetails(String offerToken) {
        this.offerToken = offerToken;
    }
}
