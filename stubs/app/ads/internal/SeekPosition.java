// Stand-in for Google Mobile Ads internals (not served): where the next read starts.
package app.ads.internal;

public class SeekPosition {
    public long position;
}
