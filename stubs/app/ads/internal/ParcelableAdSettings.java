// Stand-in for Google Mobile Ads internals (not served): a parcel value read by ParcelCreator.
package app.ads.internal;

import app.ads.client.OptionsParcel;

public class ParcelableAdSettings extends AdParcel {
    public ParcelableAdSettings(int a, boolean b, int c, boolean d, int e, OptionsParcel f, boolean g, int h, int i, boolean j, int k) {
    }
}
