// Stand-in for Google Mobile Ads (not served): the SDK's settings singleton; initializing only records that it ran.
package n2;

import android.content.Context;

public class C0_2 {
    public static C0_2 i;
    public final Object d = new Object();
    public final Object e = new Object();
    public boolean a;
    public boolean c;
    public Object f;

    public static C0_2 e() {
        synchronized (C0_2.class) {
            if (i == null) {
                i = new C0_2();
            }
            return i;
        }
    }

    public final void a(Context context) {
        if (f == null) {
            f = new a0_2();
        }
    }

    public final void n(Context context) {
        synchronized (d) {
            a = false;
            c = true;
        }
    }
}
