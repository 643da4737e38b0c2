// Stand-in for Google Mobile Ads internals (not served): a parcel value read by ParcelCreator.
package app.ads.internal;

public class ParcelableDefaultHolder extends AdParcel {
    public ParcelableDefaultHolder(int a, int b, int c, String d) {
    }
}
