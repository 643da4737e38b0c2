// Stand-in for Google Mobile Ads internals (not served): a handle that logs.
package app.ads.internal;

public abstract class BaseHandle {
    public abstract void log(String message);
}
