// Stand-in for Google Mobile Ads internals (not served): a track format.
package app.ads.internal;

public class TrackFormat {
    public int sampleRate;
}
