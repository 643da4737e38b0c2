// Stand-in for Google Mobile Ads internals (not served): an SDK parcel value.
package app.ads.internal;

public class AdConfigParcel {
}
