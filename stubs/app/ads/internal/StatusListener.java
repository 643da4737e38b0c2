// Stand-in for Google Mobile Ads internals (not served): told a status.
package app.ads.internal;

public interface StatusListener {
    void onStatus(String message, int code);
}
