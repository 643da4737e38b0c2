// Stand-in for Play Billing (not served): purchases query response listener.
package c1;

import java.util.List;

public interface l_2 {
    void onPurchasesLoaded(M0.b_2 result, List purchases);
}
