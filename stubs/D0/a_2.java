// Stand-in for Play Billing (not served): acknowledge-purchase params (u = purchase token).
package D0;

public final class a_2 {
    public String u;
}
