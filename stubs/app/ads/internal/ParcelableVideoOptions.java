// Stand-in for Google Mobile Ads internals (not served): a parcel value read by ParcelCreator.
package app.ads.internal;

import android.os.ParcelFileDescriptor;

public class ParcelableVideoOptions extends AdParcel {
    public ParcelableVideoOptions(ParcelFileDescriptor fd, boolean a, boolean b, long c, boolean d) {
    }
}
