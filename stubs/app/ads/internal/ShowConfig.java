// Stand-in for Google Mobile Ads internals (not served): how an interstitial is shown.
package app.ads.internal;

public class ShowConfig {
    public Object versionInfo;
}
