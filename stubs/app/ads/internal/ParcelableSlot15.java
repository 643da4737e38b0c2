// Stand-in for Google Mobile Ads internals (not served): a parcel value read by ParcelCreator.
package app.ads.internal;

import java.util.List;

public class ParcelableSlot15 extends AdParcel {
    public ParcelableSlot15(String a, String b, List c) {
    }
}
