// Stand-in for Google Mobile Ads internals (not served): the platform version.
package app.ads.internal;

public final class PlatformInfo {
    public static final int sdkVersion = android.os.Build.VERSION.SDK_INT;
}
