// Stand-in for Google Mobile Ads internals (not served): only the members its callers use.
package app.ads.internal;

public class CacheInputStream {
    public CacheInputStream(app.ads.internal.AdContext p0, Object p1) {
    }
    public <T> T read() {
        return null;
    }
    public void unread(int p0) {
    }
}
