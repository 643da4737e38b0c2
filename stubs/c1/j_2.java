// Stand-in for Play Billing (not served): product details response listener.
package c1;

import java.util.ArrayList;

public interface j_2 {
    void b(M0.b_2 result, ArrayList products);
}
