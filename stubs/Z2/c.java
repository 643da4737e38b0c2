// Stand-in for UMP (not served): the SDK component holding the consent information, form holder and executor.
package Z2;

import android.content.Context;

import java.util.concurrent.Executor;

public class c {
    public static c B;
    public final Executor w = Runnable::run;
    public final N y;
    public final N A;

    public c(Context context) {
        n_2 holder = new n_2();
        this.y = new N(holder);
        this.A = new N(new T_2(this, holder));
    }

    public static synchronized c b(Context context) {
        if (B == null) {
            B = new c(context.getApplicationContext());
        }
        return B;
    }
}
