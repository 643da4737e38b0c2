// Stand-in for OneSignal internals (not served): only the members its callers use.
package com.onesignal;

import V4.N;
import V4.T_2;

public class E_2 {
    public static void h(T_2 p0, N p1) {
    }
    public Object i;
    public Object a;
    public Object c;
    public static <T> T c(com.onesignal.E_2 p0, android.app.Activity p1, String p2, Object p3) {
        return null;
    }
}
