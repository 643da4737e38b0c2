// Stand-in for an SDK logger (not served): writes to the Android log.
package app.ads.internal;

public final class Logger {
    public static void logError(String message, Exception e) {
        android.util.Log.e("Logger", message, e);
    }
    public LogSink error;
    public LogSink info;
    public LogSink debug;
    public LogSink verbose;
    public LogSink warning;
    public LogSink notice;
}
