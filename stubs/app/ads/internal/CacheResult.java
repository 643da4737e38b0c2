// Stand-in for Google Mobile Ads internals (not served): only the members its callers use.
package app.ads.internal;

public class CacheResult {
    public CacheResult(app.ads.internal.CacheInputStream p0, boolean p1, boolean p2, long p3, boolean p4) {
    }
}
