// Stand-in for Play Billing (not served): the subscription-update params builder of a purchase flow.
package T2;

public class y0_2 {
    public boolean v;

    public y0_2(int kind) {
    }
}
