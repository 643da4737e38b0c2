// Stand-in for Play Billing (not served): the product-details params builder of a purchase flow.
package app.loader;

public class ProductParamsBuilder {
    public Object productDetails;
    public String offerToken;

    public ProductParamsBuilder(int kind, boolean unused) {
    }
}
