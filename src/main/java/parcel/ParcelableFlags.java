/*
 * Parcelable value of a flag, a label and two codes, written in a field-tagged layout. The
 * constructor stores kind and level as their helper codes minus one; writeToParcel opens an object
 * header, writes each field after a header carrying its id and size 4 (1 flag as a 0/1 int, 2
 * label, 3 kind, 4 level), then closes the header at the saved start position.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableFlags extends parcelbase.ParcelableBase {

    public static final Parcelable.Creator<ParcelableFlags> CREATOR = new app.ads.internal.ParcelCreator(4);
    public final int kind;
    public final int level;
    public final String label;
    public final boolean flag;

    public ParcelableFlags(int kind, int level, String label, boolean flag) {

        this.flag = flag;
        this.label = label;
        this.kind = helpers.KindCodes.toCode(kind) - 1;
        this.level = helpers.Helpers.toLevelCode(level) - 1;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = parcelwriter.ParcelWriter.beginObject(parcel, 20293);
        parcelwriter.ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(flag ? 1 : 0);
        parcelwriter.ParcelWriter.writeString(parcel, 2, label);
        parcelwriter.ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(kind);
        parcelwriter.ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(level);
        parcelwriter.ParcelWriter.finishObject(parcel, headerStart);
    }
}
