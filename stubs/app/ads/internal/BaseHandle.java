// Stand-in for Google Mobile Ads internals (not served): a handle that logs.
package app.ads.internal;

public abstract class BaseHandle {
    public abstract void log(String message);

    public void logValue(Object value, String message) {
        log(message + ": " + value);
    }

    public void logPair(Object first, Object second, String message) {
        log(message + ": " + first + ", " + second);
    }
}
