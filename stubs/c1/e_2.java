// Stand-in for Play Billing (not served): consume response listener.
package c1;

public interface e_2 {
    void d(M0.b_2 result);
}
