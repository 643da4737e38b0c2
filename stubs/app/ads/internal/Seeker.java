// Stand-in for Google Mobile Ads internals (not served): seeks within an Ogg stream.
package app.ads.internal;

public interface Seeker {
    void startSeek(long granule);

    long read(DefaultInput input);

    SeekMap createSeekMap();
}
