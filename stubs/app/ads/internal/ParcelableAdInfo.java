// Stand-in for Google Mobile Ads internals (not served): a parcel value read by ParcelCreator.
package app.ads.internal;

public class ParcelableAdInfo extends AdParcel {
    public ParcelableAdInfo(String a, int b, String c, boolean d) {
    }
}
