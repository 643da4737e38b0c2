// Stand-in for an SDK-internal class (not served): only the members its callers use.
package app.products;

public class ProductParams {
    public ProductDetails details;

    public ProductParams(app.loader.ProductParamsBuilder builder) {
        details = (ProductDetails) builder.productDetails;
    }
}
