// Stand-in for Google Mobile Ads internals (not served): receives collected signals.
package app.ads.internal;

public interface SignalCallback {
}
