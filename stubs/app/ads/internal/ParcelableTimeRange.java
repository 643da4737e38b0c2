// Stand-in for Google Mobile Ads internals (not served): a parcel value read by ParcelCreator.
package app.ads.internal;

public class ParcelableTimeRange extends AdParcel {
    public ParcelableTimeRange(int kind, long start, long end) {
    }
}
