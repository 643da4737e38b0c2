// Stand-in for Google Mobile Ads internals (not served): a progressive media period.
package app.ads.internal;

public class ProgressiveLoader {
    public ParcelableSlot5 streamHeaders;
    public SeekIndex seekIndex;
    public long durationUs = -9223372036854775807L;
    public boolean lengthKnown;
    public boolean live;
    public int dataType;
    public boolean prepared;
    public SourceInfoListener listener;

    public void maybeFinishPrepare() {
    }
}
