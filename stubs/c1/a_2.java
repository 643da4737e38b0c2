// Stand-in for Play Billing (not served): acknowledge-purchase response listener.
package c1;

public interface a_2 {
    void a(M0.b_2 result);
}
