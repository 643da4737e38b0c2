// Stand-in for Google Mobile Ads internals (not served): only the members its callers use.
package app.ads.client;

public class AdRegistry {
    public Object lock;
    public <T> T initialize(android.content.Context p0) {
        return null;
    }
    public boolean isRegistered(android.content.Context p0, String p1, String p2) {
        return false;
    }
    public void register(android.content.Context p0, String p1, String p2) {
    }
}
