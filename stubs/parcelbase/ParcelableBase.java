// Stand-in for GMS AbstractSafeParcelable (not served).
package parcelbase;

public abstract class ParcelableBase implements android.os.Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
