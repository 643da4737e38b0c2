// Stand-in for Google Mobile Ads internals (not served): native asset names.
package app.ads.internal;

public class NativeAssets {
    public static final StringArrayWrapper CLICK_KEYS = StringArrayUtils.fromArray(new Object[0]);
}
