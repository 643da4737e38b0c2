// Stand-in for Google Mobile Ads internals (not served): the client logger, written to android.util.Log.
package client;

import android.util.Log;

public final class AdLogger {
    public static void error(String message, Throwable t) {
        Log.e("Ads", message, t);
    }
}
