// Stand-in for Google Mobile Ads internals (not served): the flags the ad code reads.
package app.ads.internal;

public final class FlagKeys {
    public static final Flag PAUSE_DETACHED_VIEW = new BooleanFlagKey(false);
    public static final BooleanFlagKey USE_CLICK_URL_APPENDER = new BooleanFlagKey(false);
    public static final Flag attachWebViewServices = new BooleanFlagKey(false);
    public static final Flag fullErrorReporting = new BooleanFlagKey(false);
    public static final Flag parcelWithParams = new BooleanFlagKey(false);
    public static final Flag interstitialVersionThreshold = new Flag(0);
    public static final Flag loadTimeoutMs = new Flag(60000L);
}
