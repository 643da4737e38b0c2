// Stand-in for Play Billing (not served): pricing phase (a = formatted price).
package c1;

public class g_2 {
    public final String a;
    public final long b;

    public g_2(String formattedPrice, long micros) {
        this.a = formattedPrice;
        this.b = micros;
    }
}
