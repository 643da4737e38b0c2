// Stand-in for Google Mobile Ads (not served): the SDK logger, written to android.util.Log.
package r2;

import android.util.Log;

public class g_2 {
    public static void b(String msg) {
        Log.d("Ads", msg);
    }

    public static void h(String msg, Throwable t) {
        Log.w("Ads", msg, t);
    }

    public static void e(String msg, Throwable t) {
        Log.e("Ads", msg, t);
    }
}
