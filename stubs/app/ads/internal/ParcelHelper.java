// Stand-in for Google Mobile Ads internals (not served): parcel helpers.
package app.ads.internal;

import android.os.IInterface;
import android.os.Parcel;

public class ParcelHelper {
    public static void writeBinder(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
