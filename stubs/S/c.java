// Stand-in for UMP / Google Mobile Ads (not served): kind 6 is the retry's success listener, kind 16 the ad-request extras.
package S;

import android.os.Bundle;

import app.consent.FormRequestListener;

public class c implements FormRequestListener {
    public final Object a;
    public final int b;
    public Bundle c;

    public c(int kind) {
        this(null, kind);
    }

    public c(Object target, int kind) {
        this.a = target;
        this.b = kind;
    }

    public final void l(Bundle extras) {
        this.c = extras;
    }

    @Override
    public void buildForm() {
        ((Z2.T_2) a).c(false);
    }
}
