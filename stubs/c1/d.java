// Stand-in for Play Billing (not served): product details params of a purchase flow (product, offer token).
package c1;

public final class d {
    public final i_2 a;
    public final String b;

    public d(V4.v0_2 builder) {
        this.a = (i_2) builder.v;
        this.b = (String) builder.w;
    }
}
