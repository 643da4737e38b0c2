// Stand-in for OneSignal internals (not served): only the members its callers use.
package com.onesignal;

public class x_2 {
    public static final x_2 z = new x_2();

    public void C(Object messageId) {
    }
    public static void a(int p0, String p1, Exception p2) {
    }
}
