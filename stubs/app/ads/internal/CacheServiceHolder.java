// Stand-in for Google Mobile Ads internals (not served): only the members its callers use.
package app.ads.internal;

public class CacheServiceHolder {
    public <T> T getService() {
        return null;
    }
    public <T> T isExtended() {
        return null;
    }
}
