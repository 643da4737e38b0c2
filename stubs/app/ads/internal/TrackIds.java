// Stand-in for Google Mobile Ads internals (not served): generates track ids.
package app.ads.internal;

public class TrackIds {
    public final int prefix;
    public final int first;
    public final int step;

    public TrackIds(int prefix, int first, int step) {
        this.prefix = prefix;
        this.first = first;
        this.step = step;
    }
}
