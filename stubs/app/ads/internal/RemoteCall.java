// Stand-in for Google Mobile Ads internals (not served): a call to a remote service.
package app.ads.internal;

public interface RemoteCall {
    void cancel();
}
