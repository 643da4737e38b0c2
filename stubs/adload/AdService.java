// Stand-in for Google Mobile Ads internals (not served): the smallest declaration its callers need.
package adload;

public class AdService {
    public void loadAd(Object request) throws android.os.RemoteException {
    }
}
