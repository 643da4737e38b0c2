// Stand-in for Google Mobile Ads internals (not served): a parcel value read by ParcelCreator.
package app.ads.internal;

public class ParcelableStringSet extends AdParcel {
    public ParcelableStringSet(String a, String[] b, String[] c) {
    }
}
