// Stand-in for Google Mobile Ads internals (not served): a group of track formats.
package app.ads.internal;

public class FormatGroup {
    public int length;
    public MediaFormat[] formats;
}
