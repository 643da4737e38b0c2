/*
 * Receives data chunks, sample and end events and flushes for a media output and its track ids.
 */
package app.ads.internal;

public interface OutputSink {
    void onSample(int offset, long sampleSize);
    void onEnd();
    void flush();
    void consume(ByteReader data) throws MalformedDataException;
    void setOutput(MediaOutput output, TrackIds trackOutput);
}
