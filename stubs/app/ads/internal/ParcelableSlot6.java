// Stand-in for Google Mobile Ads internals (not served): a parcel value read by ParcelCreator.
package app.ads.internal;

import android.os.Parcel;

public class ParcelableSlot6 extends AdParcel {
    public ParcelableSlot6(Parcel parcel) {
    }
}
