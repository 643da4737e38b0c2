// Stand-in for Google Mobile Ads internals (not served): the platform version.
package app.ads.internal;

public final class SdkInfo {
    public static final int version = android.os.Build.VERSION.SDK_INT;
}
