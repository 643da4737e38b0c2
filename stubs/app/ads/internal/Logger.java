// Stand-in for an SDK logger (not served): writes to the Android log.
package app.ads.internal;

public final class Logger {
    public static void logError(String message, Exception e) {
        android.util.Log.e("Logger", message, e);
    }
    public Object error;
    public Object info;
    public Object debug;
    public Object verbose;
    public Object warning;
}
