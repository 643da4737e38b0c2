// Stand-in for Google Mobile Ads internals (not served): the seeker of a stream of unknown length.
package app.ads.internal;

public class UnseekableSeeker implements Seeker {
    public final int kind;

    public UnseekableSeeker(int kind) {
        this.kind = kind;
    }

    @Override
    public void startSeek(long granule) {
    }

    @Override
    public long read(DefaultInput input) {
        return -1L;
    }

    @Override
    public SeekMap createSeekMap() {
        return new UnseekableMap(-9223372036854775807L, 0L);
    }
}
