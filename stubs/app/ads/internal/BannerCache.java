// Stand-in for Google Mobile Ads internals (not served): a service handed to the listener registry.
package app.ads.internal;

public class BannerCache {
}
