// Stand-in for Google Mobile Ads internals (not served): an unseekable index of a fixed duration.
package app.ads.internal;

public class FixedSeekIndex extends SeekIndex {
    public final long durationUs;

    public FixedSeekIndex(long durationUs, long startPosition) {
        this.durationUs = durationUs;
    }

    @Override
    public long durationUs() {
        return durationUs;
    }
}
