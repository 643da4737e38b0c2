// Stand-in for Google Mobile Ads internals (not served): receives one track's format and samples.
package app.ads.internal;

public interface TrackWriter {
    void format(TrackFormat format);

    void sampleData(ByteReader data, int length, int part);

    void sampleMetadata(long timeUs, int flags, int size, int offset, Object cryptoData);
}
