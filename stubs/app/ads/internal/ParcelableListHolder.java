// Stand-in for Google Mobile Ads internals (not served): a parcel value read by ParcelCreator.
package app.ads.internal;

import java.util.List;

public class ParcelableListHolder extends AdParcel {
    public ParcelableListHolder(List items) {
    }
}
