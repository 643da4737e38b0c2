// Stand-in for Play Billing (not served): product details as the renamed billing code reads them (type and JSON).
package app.products;

import org.json.JSONException;
import org.json.JSONObject;

public class ProductDetails extends c1.i_2 {
    public final String productType;
    public final JSONObject json;

    public ProductDetails(String[] row) {
        super(row);
        this.productType = row[1];
        // Builds the JSON from a row, unlike Play Billing, which parses a JSON string.
        JSONObject o = new JSONObject();
        try {
            o.put("productId", row[0]).put("type", row[1]).put("title", row[2]).put("packageName", "com.evtenix.app");
        } catch (JSONException ignored) {
        }
        this.json = o;
    }
}
