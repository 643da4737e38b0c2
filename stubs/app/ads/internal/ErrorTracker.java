// Stand-in for Google Mobile Ads internals: reports SDK errors to the log (not served): the smallest declaration its callers need.
package app.ads.internal;

public class ErrorTracker {
    public static ErrorTracker from(android.content.Context context) {
        return new ErrorTracker();
    }

    public void report(String where, Throwable error) {
        android.util.Log.w("Ads", where, error);
    }
}
