// Stand-in for Play Billing (not served): subscription offer details (b = pricing phases).
package c1;

public class h_2 extends billing.OfferDetails {
    public final m_2 b;

    public h_2(String offerToken, m_2 phases) {
        super(offerToken);
        this.b = phases;
    }
}
