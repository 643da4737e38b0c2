// Stand-in for an ads SDK dependency (not served): parcel helpers.
package binders;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelCodec {
    public static void write(Parcel parcel, Parcelable value) {
        app.ads.internal.ParcelUtils.writeParcelable(parcel, value);
    }

    public static Object read(Parcel parcel, Parcelable.Creator creator) {
        return app.ads.internal.ParcelUtils.createParcelable(parcel, creator);
    }
}
