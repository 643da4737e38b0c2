// Stand-in for Google Mobile Ads internals (not served): a parcel value read by ParcelCreator.
package app.ads.internal;

import android.os.Bundle;

public class ParcelableBundleHolder extends AdParcel {
    public ParcelableBundleHolder(String a, Bundle b) {
    }
}
