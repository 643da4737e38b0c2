// Stand-in for a GMS safe-parcel enum code table (not served): code of a value.
package helpers;

public final class KindCodes {
    public static int toCode(int value) {
        return value + 1;
    }
}
