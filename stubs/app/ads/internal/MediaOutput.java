// Stand-in for Google Mobile Ads internals (not served): receives the tracks a media extractor finds.
package app.ads.internal;

public interface MediaOutput {
    TrackWriter track(int id, int type);

    void endTracks();

    void seekMap(SeekMap seekMap);
}
