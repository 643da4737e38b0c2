// Stand-in for androidx ViewPager saved-state internals (declarations that the copied library code calls).
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import app.pager.SavedState;

/**
 * Parcelable creator for saved view states; kind 3 makes the pager's SavedState.
 */
public final class StateCreator implements Parcelable.ClassLoaderCreator {
    public final int kind;

    public StateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel source, ClassLoader loader) {
        return new SavedState(source, loader);
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return createFromParcel(source, null);
    }

    @Override
    public Object[] newArray(int size) {
        return new SavedState[size];
    }
}
