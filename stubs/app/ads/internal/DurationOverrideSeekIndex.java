// Stand-in for Google Mobile Ads internals (not served): a seek index whose duration is the loader's.
package app.ads.internal;

public class DurationOverrideSeekIndex extends SeekIndex {
    public final ProgressiveLoader loader;
    public final SeekIndex index;

    public DurationOverrideSeekIndex(ProgressiveLoader loader, SeekIndex index) {
        this.loader = loader;
        this.index = index;
    }

    @Override
    public long durationUs() {
        return loader.durationUs;
    }

    @Override
    public boolean isSeekable() {
        return index.isSeekable();
    }
}
