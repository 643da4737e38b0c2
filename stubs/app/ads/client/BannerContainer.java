// Stand-in for an SDK-internal class (not served): only the members its callers use.
package app.ads.client;

public class BannerContainer {
    public Object container;
}
