// Stand-in for Google Mobile Ads internals (not served): a mediation adapter's name and version.
package app.ads.internal;

public class AdapterInfo {
    public VersionInfo version;
}
