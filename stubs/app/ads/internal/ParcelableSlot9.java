// Stand-in for Google Mobile Ads internals (not served): a parcel value read by ParcelCreator.
package app.ads.internal;

import android.os.Parcel;

public class ParcelableSlot9 extends AdParcel {
    public ParcelableSlot9(Parcel parcel) {
    }
}
