// Stand-in for Google Mobile Ads internals (not served): only the members its callers use.
package app.ads.internal;

public class AppOpenAdLoader {
    public AppOpenAdLoader(android.content.Context p0, String p1, Object p2, int p3, adcallback.LoadCallback p4) {
    }
    public void load() {
    }
}
