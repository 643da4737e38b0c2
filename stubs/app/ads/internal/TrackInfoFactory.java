// Stand-in for Google Mobile Ads internals (not served): chooses tracks of a group.
package app.ads.internal;

public interface TrackInfoFactory {
    StringArrayWrapper chooseLayout(int index, FormatGroup group, int[] itemSpecs);
}
