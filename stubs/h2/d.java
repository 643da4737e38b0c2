// Stand-in for Google Mobile Ads (not served): an ad request; it carries the network extras.
package h2;

import android.os.Bundle;

public class d {
    public final Bundle extras;

    public d(S.c builder) {
        this.extras = builder.c;
    }
}
