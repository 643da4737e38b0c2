/*
 * Extends the view's saved state with a position and a nested Parcelable. writeToParcel writes the
 * position before the nested state, and the Parcel constructor reads them back in that same order,
 * so the two must change together. When no class loader is given, the class's own loader is used
 * to read the nested state and is kept in classLoader.
 */
package app.pager;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

import app.parcel.StateCreator;
import calls.RequestExecutor;

public final class SavedState extends AbsSavedState {
    public static final Parcelable.Creator<SavedState> CREATOR = new StateCreator(3);

    public int position;
    public Parcelable parcelableState;
    public ClassLoader classLoader;

    public SavedState(Parcelable superState) {
        super(superState);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FragmentPager.SavedState{");
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append(" position=");
        return RequestExecutor.buildWith(sb, position, "}");
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(position);
        dest.writeParcelable(parcelableState, flags);
    }

    public SavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        if (classLoader == null) {
            classLoader = getClass().getClassLoader();
        }
        position = parcel.readInt();
        parcelableState = parcel.readParcelable(classLoader);
        this.classLoader = classLoader;
    }
}
