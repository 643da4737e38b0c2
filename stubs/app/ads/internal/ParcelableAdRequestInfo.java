// Stand-in for Google Mobile Ads internals (not served): a parcel value read by ParcelCreator.
package app.ads.internal;

import android.os.Bundle;

public class ParcelableAdRequestInfo extends AdParcel {
    public ParcelableAdRequestInfo(String a, long b, String c, String d, String e, Bundle f, boolean g, long h, String i, int j) {
    }
}
