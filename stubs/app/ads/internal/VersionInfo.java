// Stand-in for Google Mobile Ads internals (not served): an SDK version.
package app.ads.internal;

public class VersionInfo {
    public int version;
}
