// Stand-in for Google Mobile Ads internals (not served): a selectable track.
package app.ads.internal;

public class TrackInfo {
    public TrackInfo(int rendererIndex, FormatGroup group, int trackIndex, SelectionParameters params, int support, boolean withinViewport) {
    }
}
