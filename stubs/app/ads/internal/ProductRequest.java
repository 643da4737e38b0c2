// Stand-in for Play Billing's QueryProductDetailsParams.Product.Builder (not served).
package app.ads.internal;

public class ProductRequest {
    public String productId;
    public String type;

    public ProductRequest(char unused, int kind) {
    }

    /**
     * Returns this builder unchecked, unlike Play Billing, whose build gives a Product.
     */
    public Object build() {
        return this;
    }
}
