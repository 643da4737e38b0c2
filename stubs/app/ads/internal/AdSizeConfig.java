// Stand-in for Google Mobile Ads internals (not served): a banner's size configuration.
package app.ads.internal;

public class AdSizeConfig {
    public adsclient.AdSizeParcel adSize;
}
