// Stand-in for Google Mobile Ads internals (not served): reports SDK errors; with no server it only logs them.
package app.ads.internal;

import android.content.Context;
import android.util.Log;

public class ErrorReporter {
    public static ErrorReporter full(Context context) {
        return new ErrorReporter();
    }

    public static ErrorReporter sampled(Context context) {
        return new ErrorReporter();
    }

    public void report(String where, Throwable error) {
        Log.w("Ads", where, error);
    }
}
