// Stand-in for Play Billing (not served): consume params (b = purchase token).
package X5;

public final class r_2 {
    public String b;

    public r_2(int kind, boolean unused) {
    }
}
