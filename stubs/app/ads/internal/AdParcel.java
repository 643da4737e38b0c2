// Stand-in for Google Mobile Ads internals (not served): the base of the SDK's parcel values; nothing is written back.
package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class AdParcel implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
