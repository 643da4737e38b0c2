// Stand-in for Play Billing (not served): BillingResult (b = response code, 0 = OK, 1 = user cancelled).
package M0;

public final class b_2 {
    public final int b;
    public final String a;

    public b_2(int code) {
        this.b = code;
        this.a = "";
    }
}
