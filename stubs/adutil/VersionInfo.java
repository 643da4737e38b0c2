// Stand-in for Google Mobile Ads internals (not served): a version.
package adutil;

public class VersionInfo {
    public int clientVersion;
}
