// Stand-in for Google Mobile Ads internals (not served): only the members its callers use.
package app.ads.client;

public class BannerContainer {
    public android.view.ViewGroup container;
}
