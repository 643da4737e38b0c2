// Stand-in for Google Mobile Ads internals (not served): an ad format's load callback.
package app.ads.internal;

public class NativeAdCallback {
    public FailedLoadListener listener;
}
