// Stand-in for Play Billing (not served): product details response listener (renamed).
package purchases;

import java.util.ArrayList;

import billing.BillingResponse;

public interface ProductListListener {
    void onProductDetailsResponse(BillingResponse result, ArrayList productDetailsList);
}
