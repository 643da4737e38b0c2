// Stand-in for Play Billing (not served): product details (c = product id, d = type, h = subscription offers or null).
package c1;

import java.util.ArrayList;
import java.util.List;

public class i_2 {
    public final String c;
    public final String d;
    public final String e;
    public final List h;
    private final f_2 oneTime;

    /** row = {productId, type, title, price text, price micros}. */
    public i_2(String[] row) {
        this.c = row[0];
        this.d = row[1];
        this.e = row[2];
        if ("subs".equals(row[1])) {
            ArrayList<g_2> phases = new ArrayList<>();
            phases.add(new g_2(row[3], Long.parseLong(row[4])));
            ArrayList<h_2> offers = new ArrayList<>();
            // Play Billing's offer tokens are opaque strings from the Play Store; here each is
            // built as "offer-" plus the product id.
            offers.add(new h_2("offer-" + row[0], new m_2(phases)));
            this.h = offers;
            this.oneTime = null;
        } else {
            this.h = null;
            this.oneTime = new f_2(row[3], "offer-" + row[0]);
        }
    }

    /** One-time purchase offer, null for a subscription. */
    public final f_2 a() {
        return oneTime;
    }

    @Override
    public String toString() {
        return "ProductDetails{productId='" + c + "', type='" + d + "', title='" + e + "'}";
    }
}
