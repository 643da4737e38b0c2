// Stand-in for Google Mobile Ads internals (not served): only the members its callers use.
package app.ads.internal;

public class InterstitialAdLoader {
    public InterstitialAdLoader(android.content.Context p0, String p1) {
    }
    public <T> T load(Object p0, adcallback.LoadCallback p1) {
        return null;
    }
}
