// Stand-in for Play Billing (not served): product details under the renamed names (id, offers, one-time offer, price).
package app.billing;

import java.util.List;

import billing.OfferDetails;

public class Product extends app.products.ProductDetails {
    public final String productId;
    public final List<OfferDetails> offerDetails;

    @SuppressWarnings("unchecked")
    public Product(String[] row) {
        super(row);
        this.productId = row[0];
        this.offerDetails = (List<OfferDetails>) h;
    }

    public c1.f_2 getOneTimeOffer() {
        return a();
    }

    public c1.f_2 getPriceInfo() {
        return a();
    }
}
