// Stand-in for Google Mobile Ads internals (not served): the service log.
package adservice;

import android.util.Log;

public class ServiceLog {
    public static void warn(String message, Throwable t) {
        Log.w("Ads", message, t);
    }
}
