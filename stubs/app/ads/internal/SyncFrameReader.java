// Stand-in for Google Mobile Ads internals (not served): reads (E-)AC-3 sync frames; the stand-in writes no samples.
package app.ads.internal;

public class SyncFrameReader implements OutputSink {
    public long timeUs;

    public SyncFrameReader(int kind, int type, String language) {
    }

    @Override
    public void onSample(int offset, long sampleSize) {
    }

    @Override
    public void onEnd() {
    }

    @Override
    public void flush() {
    }

    @Override
    public void consume(ByteReader data) throws MalformedDataException {
        data.setPosition(data.limit);
    }

    @Override
    public void setOutput(MediaOutput output, TrackIds trackOutput) {
    }
}
