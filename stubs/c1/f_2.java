// Stand-in for Play Billing (not served): one-time purchase offer (a = formatted price, b = offer token).
package c1;

public class f_2 {
    public final String a;
    public final String b;
    public final String formattedPrice;
    public final String token;

    public f_2(String formattedPrice, String offerToken) {
        this.a = formattedPrice;
        this.b = offerToken;
        this.formattedPrice = formattedPrice;
        this.token = offerToken;
    }
}
