// Stand-in for Google Mobile Ads internals (not served): an ad web view's overlay.
package app.ads.internal;

public class ConnectionProvider {
    public void applyAdSize(adsclient.AdSizeParcel adSize) {
    }
}
