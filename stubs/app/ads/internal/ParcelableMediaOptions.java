// Stand-in for Google Mobile Ads internals (not served): a parcel value read by ParcelCreator.
package app.ads.internal;

public class ParcelableMediaOptions extends AdParcel {
    public ParcelableMediaOptions(boolean a, String b, int c, byte[] d, String[] e, String[] f, boolean g, long h) {
    }
}
