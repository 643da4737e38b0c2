// Stand-in for Google Mobile Ads internals (not served): the seek map of an unseekable stream.
package app.ads.internal;

public class UnseekableMap implements SeekMap {
    public final long durationUs;
    public final long startPosition;

    public UnseekableMap(long durationUs, long startPosition) {
        this.durationUs = durationUs;
        this.startPosition = startPosition;
    }
}
