/*
 * Builds Parcelable objects from parcels for many types through one Creator, choosing the type by
 * the integer given to the constructor. Types 0 to 14, 16, 17, 20 and 21 hand the parcel to their
 * own constructors. Types 15, 18 and 19 read untagged values in a fixed order. Types 22 to 28, and
 * any other value, read a size-prefixed block of tagged fields through ActivityHelper; fields that
 * are absent keep their defaults and unknown tags are skipped. newArray switches on the same
 * number, so its arrays match the objects createFromParcel returns.
 */
package app.ads.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Objects;

import app.ads.client.OptionsParcel;
import helper.ActivityHelper;

public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Both createFromParcel and newArray switch on this value. Any value outside 0 to 28,
     * including negative ones, falls through to ParcelableDefaultHolder.
     */
    public final int type;

    public ParcelCreator(int i) {
        this.type = i;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Holds the parcel position where the current tagged block ends, as returned by
        // readHeader. Each loop reads field headers until dataPosition reaches it.
        int end;
        switch (this.type) {
            case 0:
                return new ParcelableSlot0(parcel);
            case 1:
                return new ParcelableSlot1(parcel);
            case 2:
                return new ParcelableSlot2(parcel);
            case 3:
                return new ParcelableSlot3(parcel);
            case 4:
                return new ParcelableSlot4(parcel);
            case 5:
                return new ParcelableSlot5(parcel);
            case 6:
                return new ParcelableSlot6(parcel);
            case 7:
                return new ParcelableSlot7(parcel);
            case 8:
                return new ParcelableSlot8(parcel);
            case 9:
                return new ParcelableSlot9(parcel);
            case 10:
                return new ParcelableSlot10(parcel);
            case 11:
                return new ParcelableSlot11(parcel);
            case 12:
                return new ParcelableSlot12(parcel);
            case 13:
                return new ParcelableSlot13(parcel);
            case 14:
                return new ParcelableSlot14(parcel);
            case 15:
                String readString = parcel.readString();
                // The first string must not be null and the string array must be present, or
                // NullPointerException is thrown; the second string may be null.
                Objects.requireNonNull(readString);
                // Java evaluates arguments left to right, so the second readString runs before
                // createStringArray, matching the order in which they were written.
                return new ParcelableSlot15(readString, parcel.readString(), StringArrayUtils.fromArray(Objects.requireNonNull(parcel.createStringArray())));
            case 16:
                return new ParcelableSlot16(parcel);
            case 17:
                return new ParcelableSlot17(parcel);
            case 18:
                ArrayList arrayList6 = new ArrayList();
                // The list's elements are unmarshalled with ParcelableTimeRange's class loader.
                parcel.readList(arrayList6, ParcelableTimeRange.class.getClassLoader());
                return new ParcelableListHolder(arrayList6);
            case 19:
                long readLong = parcel.readLong();
                long readLong2 = parcel.readLong();
                // The two longs are read first and the int last, but the int is passed first. For
                // example, a parcel holding 100, 200, 3 yields ParcelableTimeRange(3, 100, 200).
                return new ParcelableTimeRange(parcel.readInt(), readLong, readLong2);
            case 20:
                return new ParcelableSlot20(parcel);
            case 21:
                return new ParcelableSlot21(parcel);
            case 22:
                // readHeader consumes the block header and returns its end position. Nothing past
                // that position belongs to this object.
                end = ActivityHelper.readHeader(parcel);
                ParcelFileDescriptor parcelFileDescriptor = null;
                long j3 = 0;
                boolean z4 = false;
                boolean z5 = false;
                boolean z6 = false;
                while (parcel.dataPosition() < end) {
                    // Each field header keeps its field id in the low 16 bits, which the char cast
                    // extracts; for example, header 0x00080003 gives id 3. The whole header is
                    // passed on to the read and skip helpers.
                    int readInt8 = parcel.readInt();
                    char c7 = (char) readInt8;
                    if (c7 == 2) {
                        parcelFileDescriptor = (ParcelFileDescriptor) ActivityHelper.readParcelable(parcel, readInt8, ParcelFileDescriptor.CREATOR);
                    } else if (c7 == 3) {
                        z4 = ActivityHelper.readBoolean(parcel, readInt8);
                    } else if (c7 == 4) {
                        z5 = ActivityHelper.readBoolean(parcel, readInt8);
                    } else if (c7 == 5) {
                        j3 = ActivityHelper.readLong(parcel, readInt8);
                    } else if (c7 != 6) {
                        ActivityHelper.skipField(parcel, readInt8);
                    } else {
                        z6 = ActivityHelper.readBoolean(parcel, readInt8);
                    }
                }
                // checkEnd runs once the loop stops, when dataPosition is no longer below end.
                ActivityHelper.checkEnd(parcel, end);
                // The constructor order differs from the id order: id 5's long comes fourth,
                // before id 6's boolean.
                return new ParcelableVideoOptions(parcelFileDescriptor, z4, z5, j3, z6);
            case 23:
                end = ActivityHelper.readHeader(parcel);
                String str15 = null;
                String str16 = null;
                String str17 = null;
                String str18 = null;
                Bundle bundle6 = null;
                String str19 = null;
                long j4 = 0;
                long j5 = 0;
                boolean z7 = false;
                int i5 = 0;
                while (parcel.dataPosition() < end) {
                    int readInt9 = parcel.readInt();
                    switch ((char) readInt9) {
                        case 2:
                            str15 = ActivityHelper.readString(parcel, readInt9);
                            break;
                        case 3:
                            j4 = ActivityHelper.readLong(parcel, readInt9);
                            break;
                        case 4:
                            str16 = ActivityHelper.readString(parcel, readInt9);
                            break;
                        case 5:
                            str17 = ActivityHelper.readString(parcel, readInt9);
                            break;
                        case 6:
                            str18 = ActivityHelper.readString(parcel, readInt9);
                            break;
                        case 7:
                            bundle6 = ActivityHelper.readBundle(parcel, readInt9);
                            break;
                        // The literals '\b', '\t' and '\n' are simply field ids 8, 9 and 10
                        // written as chars; the same applies in cases 24 and 26.
                        case '\b':
                            z7 = ActivityHelper.readBoolean(parcel, readInt9);
                            break;
                        case '\t':
                            j5 = ActivityHelper.readLong(parcel, readInt9);
                            break;
                        case '\n':
                            str19 = ActivityHelper.readString(parcel, readInt9);
                            break;
                        case 11:
                            i5 = ActivityHelper.readInt(parcel, readInt9);
                            break;
                        default:
                            ActivityHelper.skipField(parcel, readInt9);
                            break;
                    }
                }
                ActivityHelper.checkEnd(parcel, end);
                // The arguments follow id order from 2 to 11, so adding a field means adding both
                // a case and a constructor argument in step.
                return new ParcelableAdRequestInfo(str15, j4, str16, str17, str18, bundle6, z7, j5, str19, i5);
            case 24:
                end = ActivityHelper.readHeader(parcel);
                OptionsParcel optionsParcel = null;
                int i12 = 0;
                boolean z11 = false;
                int i13 = 0;
                boolean z12 = false;
                int i14 = 0;
                boolean z13 = false;
                int i15 = 0;
                int i16 = 0;
                boolean z14 = false;
                int i17 = 0;
                while (parcel.dataPosition() < end) {
                    int readInt10 = parcel.readInt();
                    switch ((char) readInt10) {
                        case 1:
                            i12 = ActivityHelper.readInt(parcel, readInt10);
                            break;
                        case 2:
                            z11 = ActivityHelper.readBoolean(parcel, readInt10);
                            break;
                        case 3:
                            i13 = ActivityHelper.readInt(parcel, readInt10);
                            break;
                        case 4:
                            z12 = ActivityHelper.readBoolean(parcel, readInt10);
                            break;
                        case 5:
                            i14 = ActivityHelper.readInt(parcel, readInt10);
                            break;
                        case 6:
                            // The nested OptionsParcel is decoded with its own CREATOR. It stays
                            // null when id 6 is absent.
                            optionsParcel = (OptionsParcel) ActivityHelper.readParcelable(parcel, readInt10, OptionsParcel.CREATOR);
                            break;
                        case 7:
                            z13 = ActivityHelper.readBoolean(parcel, readInt10);
                            break;
                        case '\b':
                            i15 = ActivityHelper.readInt(parcel, readInt10);
                            break;
                        case '\t':
                            i16 = ActivityHelper.readInt(parcel, readInt10);
                            break;
                        case '\n':
                            z14 = ActivityHelper.readBoolean(parcel, readInt10);
                            break;
                        case 11:
                            i17 = ActivityHelper.readInt(parcel, readInt10);
                            break;
                        default:
                            ActivityHelper.skipField(parcel, readInt10);
                            break;
                    }
                }
                ActivityHelper.checkEnd(parcel, end);
                // The arguments follow id order from 1 to 11, with the OptionsParcel in the sixth
                // slot.
                return new ParcelableAdSettings(i12, z11, i13, z12, i14, optionsParcel, z13, i15, i16, z14, i17);
            case 25:
                end = ActivityHelper.readHeader(parcel);
                String str26 = null;
                String[] strArr = null;
                String[] strArr2 = null;
                while (parcel.dataPosition() < end) {
                    int readInt11 = parcel.readInt();
                    char c8 = (char) readInt11;
                    if (c8 == 1) {
                        str26 = ActivityHelper.readString(parcel, readInt11);
                    } else if (c8 == 2) {
                        strArr = ActivityHelper.readStringArray(parcel, readInt11);
                    } else if (c8 != 3) {
                        ActivityHelper.skipField(parcel, readInt11);
                    } else {
                        strArr2 = ActivityHelper.readStringArray(parcel, readInt11);
                    }
                }
                ActivityHelper.checkEnd(parcel, end);
                // A string array stays null, not empty, when its id is absent.
                return new ParcelableStringSet(str26, strArr, strArr2);
            case 26:
                end = ActivityHelper.readHeader(parcel);
                boolean z8 = false;
                int i7 = 0;
                boolean z9 = false;
                String str27 = null;
                byte[] bArr = null;
                String[] strArr3 = null;
                String[] strArr4 = null;
                long j6 = 0;
                while (parcel.dataPosition() < end) {
                    int readInt12 = parcel.readInt();
                    switch ((char) readInt12) {
                        case 1:
                            z8 = ActivityHelper.readBoolean(parcel, readInt12);
                            break;
                        case 2:
                            str27 = ActivityHelper.readString(parcel, readInt12);
                            break;
                        case 3:
                            i7 = ActivityHelper.readInt(parcel, readInt12);
                            break;
                        case 4:
                            bArr = ActivityHelper.readByteArray(parcel, readInt12);
                            break;
                        case 5:
                            strArr3 = ActivityHelper.readStringArray(parcel, readInt12);
                            break;
                        case 6:
                            strArr4 = ActivityHelper.readStringArray(parcel, readInt12);
                            break;
                        case 7:
                            z9 = ActivityHelper.readBoolean(parcel, readInt12);
                            break;
                        case '\b':
                            j6 = ActivityHelper.readLong(parcel, readInt12);
                            break;
                        default:
                            ActivityHelper.skipField(parcel, readInt12);
                            break;
                    }
                }
                ActivityHelper.checkEnd(parcel, end);
                // The arguments follow id order from 1 to 8. The byte array and both string arrays
                // stay null when they are absent.
                return new ParcelableMediaOptions(z8, str27, i7, bArr, strArr3, strArr4, z9, j6);
            case 27:
                end = ActivityHelper.readHeader(parcel);
                String str28 = null;
                String str29 = null;
                boolean z10 = false;
                int i8 = 0;
                while (parcel.dataPosition() < end) {
                    int readInt13 = parcel.readInt();
                    char c9 = (char) readInt13;
                    if (c9 == 1) {
                        str28 = ActivityHelper.readString(parcel, readInt13);
                    } else if (c9 == 2) {
                        z10 = ActivityHelper.readBoolean(parcel, readInt13);
                    } else if (c9 == 3) {
                        i8 = ActivityHelper.readInt(parcel, readInt13);
                    } else if (c9 != 4) {
                        ActivityHelper.skipField(parcel, readInt13);
                    } else {
                        str29 = ActivityHelper.readString(parcel, readInt13);
                    }
                }
                ActivityHelper.checkEnd(parcel, end);
                // The constructor order differs from the id order: id 1's string, id 3's int and
                // id 4's string come first, and id 2's boolean comes last.
                return new ParcelableAdInfo(str28, i8, str29, z10);
            case 28:
                end = ActivityHelper.readHeader(parcel);
                String str30 = null;
                Bundle bundle11 = null;
                while (parcel.dataPosition() < end) {
                    int readInt14 = parcel.readInt();
                    char c10 = (char) readInt14;
                    if (c10 == 1) {
                        str30 = ActivityHelper.readString(parcel, readInt14);
                    } else if (c10 != 2) {
                        ActivityHelper.skipField(parcel, readInt14);
                    } else {
                        bundle11 = ActivityHelper.readBundle(parcel, readInt14);
                    }
                }
                ActivityHelper.checkEnd(parcel, end);
                // Both fields are null when their ids are absent from the block.
                return new ParcelableBundleHolder(str30, bundle11);
            // Any type without its own case decodes this four-field layout.
            default:
                end = ActivityHelper.readHeader(parcel);
                int i9 = 0;
                String str31 = null;
                int i10 = 0;
                int i11 = 0;
                while (parcel.dataPosition() < end) {
                    int readInt15 = parcel.readInt();
                    char c11 = (char) readInt15;
                    if (c11 == 1) {
                        i9 = ActivityHelper.readInt(parcel, readInt15);
                    } else if (c11 == 2) {
                        str31 = ActivityHelper.readString(parcel, readInt15);
                    } else if (c11 == 3) {
                        i10 = ActivityHelper.readInt(parcel, readInt15);
                    } else if (c11 != 1000) {
                        ActivityHelper.skipField(parcel, readInt15);
                    } else {
                        i11 = ActivityHelper.readInt(parcel, readInt15);
                    }
                }
                ActivityHelper.checkEnd(parcel, end);
                // Id 1000's int goes first, ahead of ids 1, 3 and 2; for example, fields 1=5,
                // 2="a", 3=7, 1000=2 give ParcelableDefaultHolder(2, 5, 7, "a").
                return new ParcelableDefaultHolder(i11, i9, i10, str31);
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 0:
                return new ParcelableSlot0[i];
            case 1:
                return new ParcelableSlot1[i];
            case 2:
                return new ParcelableSlot2[i];
            case 3:
                return new ParcelableSlot3[i];
            case 4:
                return new ParcelableSlot4[i];
            case 5:
                return new ParcelableSlot5[i];
            case 6:
                return new ParcelableSlot6[i];
            case 7:
                return new ParcelableSlot7[i];
            case 8:
                return new ParcelableSlot8[i];
            case 9:
                return new ParcelableSlot9[i];
            case 10:
                return new ParcelableSlot10[i];
            case 11:
                return new ParcelableSlot11[i];
            case 12:
                return new ParcelableSlot12[i];
            case 13:
                return new ParcelableSlot13[i];
            case 14:
                return new ParcelableSlot14[i];
            case 15:
                return new ParcelableSlot15[i];
            case 16:
                return new ParcelableSlot16[i];
            case 17:
                return new ParcelableSlot17[i];
            case 18:
                return new ParcelableListHolder[i];
            case 19:
                return new ParcelableTimeRange[i];
            case 20:
                return new ParcelableSlot20[i];
            case 21:
                return new ParcelableSlot21[i];
            case 22:
                return new ParcelableVideoOptions[i];
            case 23:
                return new ParcelableAdRequestInfo[i];
            case 24:
                return new ParcelableAdSettings[i];
            case 25:
                return new ParcelableStringSet[i];
            case 26:
                return new ParcelableMediaOptions[i];
            case 27:
                return new ParcelableAdInfo[i];
            case 28:
                return new ParcelableBundleHolder[i];
            default:
                return new ParcelableDefaultHolder[i];
        }
    }
}
