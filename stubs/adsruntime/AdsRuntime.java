// Stand-in for Google Mobile Ads internals (not served): the smallest declaration its callers need.
package adsruntime;

public class AdsRuntime {
    public static final AdsRuntime instance = new AdsRuntime();
    public final app.ads.internal.ErrorReporter errors = new app.ads.internal.ErrorReporter();
}
