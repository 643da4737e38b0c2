// Stand-in for Google Mobile Ads internals (not served): only the members its callers use.
package app.ads.internal;

public class CacheService {
    public <T> T obtainParcel() {
        return null;
    }
    public <T> T transact(Object p0, int p1) throws android.os.RemoteException {
        return null;
    }
}
