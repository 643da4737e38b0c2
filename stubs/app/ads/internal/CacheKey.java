// Stand-in for Google Mobile Ads internals (not served): only the members its callers use.
package app.ads.internal;

public class CacheKey implements android.os.Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
    }
}
