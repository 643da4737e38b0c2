// Stand-in for Play Billing internals (not served): only the members its callers use.
package app.products;

public class ProductParams {
    public ProductDetails details;

    public ProductParams(app.loader.ProductParamsBuilder builder) {
        details = (ProductDetails) builder.productDetails;
    }
}
