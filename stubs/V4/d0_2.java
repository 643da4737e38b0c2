// Stand-in for Play Billing (not served): the purchase-flow params builder (product params list, update params).
package V4;

import java.util.ArrayList;

public class d0_2 {
    public Object w;
    public ArrayList v;

    public d0_2(int kind, boolean unused) {
    }

    public n2.C0_2 c() {
        return new n2.C0_2();
    }
}
