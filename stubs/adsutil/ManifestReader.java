// Stand-in for Google Mobile Ads internals (not served): the smallest declaration its callers need.
package adsutil;

public class ManifestReader {
    public static String readAppId(Object context) throws android.os.RemoteException {
        return null;
    }
}
