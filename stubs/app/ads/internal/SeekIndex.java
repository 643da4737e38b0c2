// Stand-in for Google Mobile Ads internals (not served): a seek index.
package app.ads.internal;

public class SeekIndex {
    public long durationUs() {
        return -9223372036854775807L;
    }

    public boolean isSeekable() {
        return false;
    }
}
