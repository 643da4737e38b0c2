// Stand-in for Google Mobile Ads internals (not served): an ad request as sent to the SDK; data holds the request's internals.
package app.ads.client;

import android.os.Parcel;
import android.os.Parcelable;

public class AdRequest implements Parcelable {
    public Object data;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
