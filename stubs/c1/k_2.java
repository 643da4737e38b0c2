// Stand-in for Play Billing (not served): purchases-updated listener (end of a purchase flow).
package c1;

import java.util.List;

public interface k_2 {
    void c(M0.b_2 result, List purchases);
}
